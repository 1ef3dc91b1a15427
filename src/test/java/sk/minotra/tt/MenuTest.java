/*
 * Drives ScreenMenu by tapping its computed icon and button positions. It checks page changes,
 * game starts, the saved sound switch, level choice, quitting, the French help and the layout on
 * smaller displays.
 */
package sk.minotra.tt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import sk.minotra.game.Levels;
import sk.minotra.pizzaninja3.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class MenuTest
{
	static ScreenMenu menu()
	{
		return (ScreenMenu) MyApplication.pActiveScreen;
	}

	static void tapIcon(int iIcon)
	{
		// Taps 5 px inside the icon so the inclusive edges and any rounding do not matter.
		Game.tap(menu().iIconX[iIcon] + 5, menu().iIconY + 5);
	}

	static void tapLeft()
	{
		Game.tap(Resources.iLeftButtonX + 5, Resources.iLeftButtonY + 5);
	}

	static void tapRight()
	{
		Game.tap(Resources.iRightButtonX + 5, Resources.iRightButtonY + 5);
	}

	@Test
	public void eachChoiceOpensItsPage()
	{
		Game.toMenu();
		tapIcon(2);
		assertEquals(ScreenMenu.PAGE_LEVELS, menu().iPage);
		tapLeft();
		assertEquals(ScreenMenu.PAGE_MAIN, menu().iPage);
		tapIcon(3);
		assertEquals(ScreenMenu.PAGE_HELP, menu().iPage);
		tapLeft();
		tapIcon(0);
		assertTrue(MyApplication.pActiveScreen == MyApplication.pScrGame);
		assertEquals(Resources.GT_ARCADE, Resources.iGameType);
		// In help mode the key leaves the game at once, returning to the menu.
		Game.back();
		tapIcon(1);
		assertEquals(Resources.GT_CHALLENGE, Resources.iGameType);
		assertTrue(MyApplication.pActiveScreen instanceof ScreenGame);
	}

	@Test
	public void soundSwitchIsSavedForTheNextStart()
	{
		Game.toMenu();
		assertTrue(Profile.bMusic && Sounds.musicPlaying());
		tapLeft();
		assertFalse(Profile.bMusic || Sounds.musicPlaying());
		// After a fresh start the switch is still off and no music plays; tapping again turns both
		// back on.
		Game.toMenu();
		assertFalse(Profile.bMusic || Sounds.musicPlaying());
		tapLeft();
		assertTrue(Profile.bMusic && Sounds.musicPlaying());
	}

	@Test
	public void playStartsTheSelectedLevelAndNothingWithoutOne()
	{
		// Cleared before the start, so Play on the levels page does nothing until a level is
		// tapped.
		Levels.selectedLevel = Levels.INT_NULL;
		Game.toMenu();
		tapIcon(2);
		tapRight();
		assertTrue(MyApplication.pActiveScreen instanceof ScreenMenu);
		Game.tap(Levels.posX[8] + 5, Levels.posY[8] + 5);
		assertEquals(8, Levels.selectedLevel);
		tapRight();
		assertTrue(MyApplication.pActiveScreen instanceof ScreenGame);
		assertEquals(Resources.GT_MEMORY, Resources.iGameType);
		assertEquals(5, Levels.ingredients);
	}

	@Test
	public void backKeyReturnsToMainThenQuits()
	{
		MainActivity pActivity = Game.toMenu();
		// Icons 2 and 3 open the sub pages; the key brings each back to main without finishing the
		// activity, and only a key press on main finishes it.
		for (int iIcon = 2; iIcon <= 3; iIcon++)
		{
			tapIcon(iIcon);
			Game.back();
			assertEquals(ScreenMenu.PAGE_MAIN, menu().iPage);
		}
		assertFalse(pActivity.isFinishing());
		Game.back();
		assertTrue(pActivity.isFinishing());
	}

	@Test
	public void quitButtonEndsTheApp()
	{
		MainActivity pActivity = Game.toMenu();
		// On the main page the right button is quit.
		tapRight();
		assertTrue(pActivity.isFinishing());
	}

	@Test
	@Config(qualifiers = "fr-w800dp-h480dp-land-mdpi")
	public void helpIsInFrenchOnAFrenchDevice()
	{
		Game.toMenu();
		tapIcon(3);
		// The French help's first wrapped line is its heading alone, and the controls heading is
		// also a line of its own.
		assertEquals("BUT:", Resources.vecMultipleLinesDescription.firstElement());
		assertTrue(Resources.vecMultipleLinesDescription.contains("COMMANDES:"));
	}

	@Test
	public void smallDisplaysShowTheMenuAndFitTheHelp()
	{
		for (int[] aiSize : new int[][] { { 640, 360 }, { 320, 240 } })
		{
			// Changes the display size before the start, so the app loads that size's assets.
			RuntimeEnvironment.setQualifiers("+w" + aiSize[0] + "dp-h" + aiSize[1] + "dp");
			Game.toMenu();
			assertTrue(MyApplication.pActiveScreen instanceof ScreenMenu);
			// The background matches the display width, proving the smaller asset folder was used.
			assertEquals(aiSize[0], Resources.pImgBck.getWidth());
			assertTrue(Resources.iWMenuIcons > 0 && Resources.pSprTable.getHeight() > 0);
			int iFontW = 0;
			for (int iW : FontDef.iaFontInstrCharWidth)
				iFontW += iW;
			// The chosen width table must add up to the font image's width, which checks that
			// loadFonts picked the table for this folder.
			assertEquals(Resources.pImgMenuFont.getWidth(), iFontW);
			tapIcon(3);
			// The wrapped help must fit within the display's height.
			assertTrue(Resources.vecMultipleLinesDescription.size() * TextsDescription.getFontHeight() <= aiSize[1]);
		}
	}
}
