/*
 * Plays the game's audio on two channels: looping background tracks, one prepared MediaPlayer per
 * entry of GAME_MUSIC_FILES addressed by index, and short effects loaded into a shared SoundPool
 * addressed by file name through mapSfxPlayers. LoadPlayList and LoadSfxList must run first, as
 * MyApplication's constructor does; before LoadPlayList the player array is null and music calls
 * do nothing. bMusicOn and the activity's bScreenLocked flag gate every Play and playSfx call.
 * Each stop is followed by prepare, so the next Play can seek to 0 and start without reloading.
 */
package sk.minotra.tt;

import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.SystemClock;

import inlogic.android.app.InlogicSimpleActivity;

import java.util.HashMap;

public class Sounds
{
	public static boolean	bMusicOn			= false;

	/**
	 * Parallel to apPlayers: pauseAll marks a slot true when it stops a playing track, and Play
	 * sets it back to false.
	 */
	private static boolean[]		abPaused	= null;
	/**
	 * Slot i plays GAME_MUSIC_FILES[i]; a slot is null if the name has another extension or the
	 * file failed to load or re-prepare.
	 */
	private static MediaPlayer[]	apPlayers	= null;

	/**
	 * Effect constants are positions in GAME_SOUND_FILES, in the order of the numbered list before
	 * that array.
	 */
	public static int	SOUND_GAME_OVER		= 5;

	public static int	SOUND_MENU_OK		= 8;
	public static int	SOUND_MENU_BACK		= 7;

	public static int	SOUND_WIN_CHALLENGE	= 0;
	public static int	SOUND_WIN_ROUND		= 6;
	
	public static int	SOUND_UP			= 3;

	public static int	SOUND_BONUS			= 2;

	public static int	SOUND_COMBO			= 1;
	

	public static int	SOUND_PERFECT		= 4;
	
	public static int	SOUND_BOMB			= 13;
	public static int	SOUND_BOMB_2		= 20;
	public static int	SOUND_BALOON		= 11;
	public static int	SOUND_OUT			= 12;
	
	public static int	SOUND_TIME_COUNTER = 9;
	public static int	SOUND_TIME_COUNTER_END = 10;
	
	public static int	SOUND_OBJECT_BAD 	= 14;								
	public static int	SOUND_OBJECT 		= 15;
	
	public static int	SOUND_AHA  			= 16;
	public static int	SOUND_GOOD 			= 17;
	public static int	SOUND_SPICY 		= 18;
	public static int	SOUND_FIASCO 		= 19;

	
	/**
	 * Equals the last index of GAME_SOUND_FILES, the same value as SOUND_BOMB_2.
	 */
	public static int	SOUND_ALL			= 20;


	/**
	 * Music constants index GAME_MUSIC_FILES; SOUND_MEMORY reuses the arcade track at index 1.
	 */
	public static int	SOUND_MENU			= 0;
	public static int	SOUND_ARCADE		= 1;
	public static int	SOUND_CHALLENGE_1 	= 2;
	public static int	SOUND_CHALLENGE_2 	= 3;
	public static int	SOUND_CHALLENGE_3 	= 4;
	public static int	SOUND_MEMORY 		= 1;
	
	/**
	 * Volumes for menu music, in-game music and effects, applied equally to left and right.
	 */
	public static float SOUND_VOLUME 			= 0.3f;
	public static float SOUND_VOLUME_GAME		= 0.2f;
	public static float SOUND_VOLUME_SFX	 	= 0.3f;
	
	public static final String[]	GAME_MUSIC_FILES = new String[] {"PizzaNinja2-menu_mp3.mp3", "PizzaNinja2-arcade_mp3.mp3", "PizzaNinja2-challenge1_mp3.mp3", "PizzaNinja2-challenge2_mp3.mp3", "PizzaNinja2-challenge3_mp3.mp3"};
	
	// 0 - WIN CHALLENGE 
	// 1 - combo
	// 2 - bonus
	// 3 - up
	// 4 - perfect
	// 5 - game over
	// 6 - win round level
	// 7 - menu back
	// 8 - menu ok
	// 9 - odpocitavanie
	// 10 - odpocitavanie - koniec
	// 11 - sefIP BALOK
	// 12 - sefIP VON
	// 13 - sefIP BOMBA
	// 14 - object bad
	// 15 - object
	// 16 - aha
	// 17 - good
	// 18 - spicy
	// 19 - fiasko
	// 20 - vybuch 2
	
	public static final String[] GAME_SOUND_FILES = new String[] {"challengeWin111.wav", "jingle111-combo.wav","jingle211-bonus.wav",
																  "jingle311-1up.wav", "jingle-perfect212.wav", "level-lost1.wav",
																  "level-win1.wav", "menu-cancel1.wav", "menu-ok1.wav",
																  "odpocitavani-casu1.wav", "odpocitavani-casu-konec1.wav", "sek-balonek1.wav",
																  "palica-svih.wav", "sek-plechovka1.wav", "sek-ovoce1.wav",
																  "sek-fruit41.wav", "voice-aha1.wav", "voice-good2.wav",
																  "voice-spicy1-prejdenie.wav", "voice-fiasko2-fail.wav", "vybuch-hlasnejsie.wav" };
	
	
	static HashMap<String,Integer> mapSfxPlayers = new HashMap<String,Integer>();
	/**
	 * Up to 10 effects can sound at once.
	 */
	static SoundPool pSoundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
	/**
	 * Raised on every effect play, so the newest sound has the highest priority when all 10
	 * streams are busy.
	 */
	static int priority = 0;
	
	
	public static void LoadPlayList(String[] asSoundFiles)
	{
		apPlayers = null;
		System.gc();

		apPlayers = new MediaPlayer[asSoundFiles.length];
		abPaused = new boolean[asSoundFiles.length];
		for (int i = 0; i < asSoundFiles.length; i++)
		{
			abPaused[i] = false;
			// Only .mid, .mp3 and .ogg names get a player; other slots stay null and Play skips
			// them.
			if (asSoundFiles[i].endsWith("mid") || asSoundFiles[i].endsWith("mp3") || asSoundFiles[i].endsWith("ogg"))
			{
				try
				{
					String sAudioFile = asSoundFiles[i];
					apPlayers[i] = new MediaPlayer();

					// Asset paths are relative, so a leading slash is dropped.
					if (sAudioFile.startsWith("/"))
					{
						sAudioFile = sAudioFile.substring(1);
					}

					AssetFileDescriptor afd = InlogicSimpleActivity.DEFAULT_ACTIVITY.getAssets()
							.openFd(sAudioFile);

					apPlayers[i].reset();
					apPlayers[i].setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
					afd.close();
					// Preparing synchronously here lets Play start the track immediately later.
					apPlayers[i].prepare();

				} catch (Exception e)
				{
					// A failed track leaves a null slot instead of aborting the rest of the list.
					apPlayers[i] = null;
					e.printStackTrace();
				}
			}
		}
	}

	public static void pauseAll()
	{
		if (apPlayers == null)
			return;

		for (int i = 0; i < apPlayers.length; i++)
		{
			if (apPlayers[i] == null)
				continue;
			if (apPlayers[i].isPlaying())
			{
				abPaused[i] = true;
				// A stopped MediaPlayer cannot start again until it is prepared, so stop is
				// followed by prepare.
				apPlayers[i].stop();
				try
				{
					apPlayers[i].prepare();
				} catch (Exception e)
				{
					apPlayers[i] = null;
					e.printStackTrace();
				}
			}
		}

	}

	public void stop(int ID)
	{
		try
		{
			// Any failure, including a null slot or an index outside the array, is silently
			// ignored.
			apPlayers[ID].stop();
			apPlayers[ID].prepare();
		}
		catch(Exception e)
		{

		}
	}
	
	public boolean IsMusicOn()
	{
		return bMusicOn;
	}
	
	public static void SetMusicOn(boolean musicOn)
	{
		bMusicOn = musicOn;
	}
	
	public static void Play(int iSoundID, boolean bMenu)
	{
		// iSoundID is used as an index before the try, so it must lie within the array.
		if(bMusicOn && !InlogicSimpleActivity.DEFAULT_ACTIVITY.bScreenLocked && apPlayers != null && apPlayers[iSoundID] != null)
		{
			try
			{
				System.out.println("try");
				
				apPlayers[iSoundID].setLooping(true);

				// Every Play restarts the track from the beginning and loops it indefinitely.
				apPlayers[iSoundID].seekTo(0);
				apPlayers[iSoundID].start();
				
				abPaused[iSoundID] = false;
				
				if(bMenu)
					apPlayers[iSoundID].setVolume(SOUND_VOLUME, SOUND_VOLUME);
				else
					apPlayers[iSoundID].setVolume(SOUND_VOLUME_GAME, SOUND_VOLUME_GAME);
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}
	}

	
	
	public static void LoadSfxList( String[] asSoundFiles ){
		// Resets priority and forgets all earlier ids before reloading.
		priority = 0;
		mapSfxPlayers.clear();
		for( int i = 0; i < asSoundFiles.length; i++ ){
			try {
				AssetFileDescriptor pAFD = InlogicSimpleActivity.DEFAULT_ACTIVITY.getAssets().openFd( asSoundFiles[i] );
				// SoundPool loads asynchronously; the id is usable at once, but play returns 0
				// until loading finishes.
				Integer pID = pSoundPool.load(pAFD, 1);
				pAFD.close();
				mapSfxPlayers.put(asSoundFiles[i], pID);
			}
			catch ( Exception e ){
				// A failed file is left out of the map, so playSfx tries to load it again on first
				// use.
				e.printStackTrace();
			}
		}
	}
	
	public static void playSfx( String strFileName ){
		if( bMusicOn && !InlogicSimpleActivity.DEFAULT_ACTIVITY.bScreenLocked ){
			playSfx(strFileName,1.0f);
		}
		
	}
	
	public static void playSfx( String strFileName, float fRate ){
		if( bMusicOn && !InlogicSimpleActivity.DEFAULT_ACTIVITY.bScreenLocked ){
			priority++;
			Integer pID = null;
			// Names not preloaded are loaded on first use and cached under the same name.
			if( mapSfxPlayers.containsKey(strFileName) ){
				pID = mapSfxPlayers.get(strFileName);
			}
			else {
				try {
					AssetFileDescriptor pAFD = InlogicSimpleActivity.DEFAULT_ACTIVITY.getAssets().openFd( strFileName );
					pID = pSoundPool.load(pAFD, 1);
					pAFD.close();
					mapSfxPlayers.put(strFileName, pID);
				}
				catch ( Exception e ){
					e.printStackTrace();
				}
			}
			
			if( pID == null )
				return;
			
			// play() returns 0 until the sample has finished loading
			int waitLimit = 1000; 		// ten seconds
			int waitCounter = 0; 
			int throttle = 10;			// sleep interval, 10 milliseconds
			
			// Retries every 10 ms while the sample is still loading; a sample ready after 35 ms
			// plays on about the fourth retry, and the caller's thread is blocked meanwhile.
			while( pSoundPool.play( pID, SOUND_VOLUME_SFX , SOUND_VOLUME_SFX , priority, 0, fRate) == 0 && waitCounter < waitLimit){
				waitCounter++;
				SystemClock.sleep(throttle);
			}
			
			return;
		}
		
	}
	
	public static void playGameArcadeMusic()
	{
		pauseAll();
		
		SetMusicOn(true);
		Play(SOUND_ARCADE, false);
	}

	public static void playGameChallengeMusic( int iLevel )
	{
		pauseAll();
		SetMusicOn(true);

		// Levels 0 to 2 map to tracks 2 to 4; any other level leaves all music stopped.
		switch(iLevel)
		{
			case 0:
				Play(SOUND_CHALLENGE_1, false);
				break;
			case 1:
				Play(SOUND_CHALLENGE_2, false);
				break;
			case 2:
				Play(SOUND_CHALLENGE_3, false);
				break;
		}
		
	}

	public static void playGameMemoryMusic()
	{
		pauseAll();
		SetMusicOn(true);
		Play(SOUND_MEMORY, false);
	}
	
	public static void playMenuMusic()
	{
		pauseAll();
		SetMusicOn(true);
		Play(SOUND_MENU, true);
	}

	public static boolean musicPlaying()
	{
		// Returns true as soon as any loaded track is playing.
		if (apPlayers == null)
			return false;

		for (int i = 0; i < apPlayers.length; i++)
		{
			if (apPlayers[i] == null)
				continue;
			if (apPlayers[i].isPlaying())
			{
				return true;
			}
		}

		return false;

	}
	
	public static void stopMusic(){
		
		if (apPlayers == null)
			return;

		for (int i = 0; i < apPlayers.length; i++)
		{
			if (apPlayers[i] == null)
				continue;
			if (apPlayers[i].isPlaying())
			{
				// Works like pauseAll, except that abPaused is left untouched.
				apPlayers[i].stop();
				try
				{
					apPlayers[i].prepare();
				} catch (Exception e)
				{
					apPlayers[i] = null;
					e.printStackTrace();
				}
			}
		}
		
		
	}

}
