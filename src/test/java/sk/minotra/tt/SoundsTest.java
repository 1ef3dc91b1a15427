/*
 * Checks when Sounds starts music: only a track from GAME_MUSIC_FILES, with music switched on and
 * the screen not locked. Pausing or stopping must end it. It also checks that an effect missing
 * from mapSfxPlayers is added on first play, and that challenge music plays for level 2 but not
 * for level 3.
 */
package sk.minotra.tt;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import inlogic.android.app.InlogicSimpleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SoundsTest
{
	@Test
	public void musicPlaysOnlyFromMusicFilesWhenOnAndUnlocked()
	{
		Game.start();
		// Index 0 of this playlist is a sound file and index 1 is a music file, so only Play(1)
		// can start music.
		Sounds.LoadPlayList(new String[] { Sounds.GAME_SOUND_FILES[0], Sounds.GAME_MUSIC_FILES[0] });
		Sounds.SetMusicOn(true);
		Sounds.Play(0, true);
		assertFalse(Sounds.musicPlaying());

		Sounds.SetMusicOn(false);
		Sounds.Play(1, true);
		assertFalse(Sounds.musicPlaying());
		Sounds.SetMusicOn(true);
		InlogicSimpleActivity.DEFAULT_ACTIVITY.bScreenLocked = true;
		Sounds.Play(1, true);
		assertFalse(Sounds.musicPlaying());
		InlogicSimpleActivity.DEFAULT_ACTIVITY.bScreenLocked = false;

		Sounds.Play(1, true);
		assertTrue(Sounds.musicPlaying());
		Sounds.pauseAll();
		assertFalse(Sounds.musicPlaying());
		Sounds.Play(1, true);
		Sounds.stopMusic();
		assertFalse(Sounds.musicPlaying());
	}

	@Test
	public void unlistedEffectIsLoadedAndChallengeMusicOnlyForLevels0To2()
	{
		Game.start();
		Sounds.SetMusicOn(true);
		String sName = Sounds.GAME_MUSIC_FILES[4];
		assertFalse(Sounds.mapSfxPlayers.containsKey(sName));
		Sounds.playSfx(sName);
		assertTrue(Sounds.mapSfxPlayers.containsKey(sName));

		Sounds.playGameChallengeMusic(3);
		assertFalse(Sounds.musicPlaying());
		Sounds.playGameChallengeMusic(2);
		assertTrue(Sounds.musicPlaying());
	}
}
