/*
 * Plays each game type through the menu under Robolectric, tapping as a user would through Game
 * and MenuTest's helpers. It checks ScreenGame's mode changes, the help text, the status-bar
 * strings, the memory recipe, the challenge clock and pausing.
 */
package sk.minotra.tt;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sk.minotra.game.Levels;

@RunWith(RobolectricTestRunner.class)
public class GameTest
{
	/** From the menu's main page: 0 arcade, 1 challenge, 2 memory with level iLevel. */
	static void startGame(int iGameType, int iLevel)
	{
		// A memory game needs the levels page, a tap 5 px inside the level's button and then Play.
		if (iGameType == Resources.GT_MEMORY)
		{
			MenuTest.tapIcon(2);
			Game.tap(Levels.posX[iLevel] + 5, Levels.posY[iLevel] + 5);
			MenuTest.tapRight();
		} else
			MenuTest.tapIcon(iGameType);
	}

	static void tapPause()
	{
		// The pause button is tapped 5 px in from the bottom-right corner.
		Game.tap(Resources.iScreenW - 5, Resources.iScreenH - 5);
	}

	@Test
	public void eachTypeShowsItsHelpThenPlaysWithItsStatusBar()
	{
		Game.toMenu();
		for (int iType = Resources.GT_ARCADE; iType <= Resources.GT_MEMORY; iType++)
		{
			startGame(iType, 0);
			assertEquals(iType, Resources.iGameType);
			assertEquals(ScreenGame.MODE_HELP, ScreenGame.iMode);
			assertEquals(TextsDescription.getString(TextsDescription.ID_HELP_STRING_ARCADE + iType),
					String.join(" ", (java.util.List<String>) Resources.vecMultipleLinesDescription));
			assertTrue(Sounds.musicPlaying());
			Game.tap(400, 100);
			assertEquals(ScreenGame.MODE_PLAY, ScreenGame.iMode);
			assertEquals(3, Resources.iPlayerLife);
			assertEquals("0", Resources.sScore);
			// The first key press pauses play and the second leaves to the menu.
			Game.back();
			Game.back();
			assertTrue(MyApplication.pActiveScreen instanceof ScreenMenu);
		}
		assertEquals("30", Resources.sTime);
	}

	@Test
	public void memoryRecipeListsTheLevelsIngredients()
	{
		Game.toMenu();
		startGame(Resources.GT_MEMORY, 8);
		// Level 8's counts per ingredient; the five non-zero entries give five slots and a total
		// of 17.
		assertArrayEquals(new int[] { 0, 2, 0, 0, 0, 0, 5, 4, 3, 0, 3 }, Levels.levelTask);
		assertEquals(5, Levels.posX.length);
		assertEquals(17, Levels.ingredientsCount);
	}

	@Test
	public void challengeClockEndsTheRoundButNotWhilePaused()
	{
		Game.toMenu();
		startGame(Resources.GT_CHALLENGE, 0);
		Game.tap(400, 100);
		// Two seconds of play take the clock from 30 to 28, and three seconds in pause leave it
		// there.
		Game.idle(2000);
		assertEquals("28", Resources.sTime);
		tapPause();
		Game.idle(3000);
		assertEquals("28", Resources.sTime);
		MenuTest.tapRight();
		// With 2 s left, the game is still on at 1.5 s and back in the menu by 2.5 s.
		Resources.setTime(2000);
		Game.idle(1500);
		assertTrue(MyApplication.pActiveScreen instanceof ScreenGame);
		Game.idle(1000);
		assertTrue(MyApplication.pActiveScreen instanceof ScreenMenu);
	}

	@Test
	public void pauseByButtonAndLifecycleResumeAndLeave()
	{
		Game.toMenu();
		startGame(Resources.GT_ARCADE, 0);
		Game.tap(400, 100);
		tapPause();
		assertEquals(ScreenGame.MODE_PAUSE, ScreenGame.iMode);
		MenuTest.tapRight();
		assertEquals(ScreenGame.MODE_PLAY, ScreenGame.iMode);
		// The lifecycle pause stops play; resuming keeps the pause but restarts the music.
		Game.pController.pause();
		assertEquals(ScreenGame.MODE_PAUSE, ScreenGame.iMode);
		Game.pController.resume();
		Game.idle(100);
		assertEquals(ScreenGame.MODE_PAUSE, ScreenGame.iMode);
		assertTrue(Sounds.musicPlaying());
		MenuTest.tapRight();
		// The key during play pauses rather than leaving.
		Game.back();
		assertEquals(ScreenGame.MODE_PAUSE, ScreenGame.iMode);
		MenuTest.tapLeft();
		assertTrue(MyApplication.pActiveScreen instanceof ScreenMenu);
	}
}
