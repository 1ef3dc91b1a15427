/*
 * Exercises the static helpers of Resources: image folder and language choice, the clock and move
 * counters, the DDA stepper, button hit areas and object zoom. The screen size lives in static
 * fields that screen() sets directly, so a test that changes it can affect the tests that run
 * after it.
 */
package sk.minotra.tt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest
{
	static void screen(int iWidth, int iHeight)
	{
		Resources.iScreenW = iWidth;
		Resources.iScreenH = iHeight;
	}

	@Test
	public void imageFolderFollowsTheScreenSize()
	{
		Game.start();
		// Each size maps to the folder at the same index, and a size between entries falls to a
		// smaller folder: 1024x768 goes to /800x480 and 480x320 to /320x240. For 1024x768,
		// createSizeImage uses /1024x600 instead.
		int[][] aiSizes = { { 2560, 1440 }, { 1280, 800 }, { 1024, 768 }, { 800, 480 }, { 640, 360 }, { 480, 320 }, { 240, 160 } };
		String[] asFolders = { "/1920x1080", "/1280x720", "/800x480", "/800x480", "/640x360", "/320x240", "/240x160" };
		for (int i = 0; i < aiSizes.length; i++)
		{
			screen(aiSizes[i][0], aiSizes[i][1]);
			Resources.createImage("/a.png");
			assertEquals(asFolders[i] + "/a.png", Resources.pStringBuffer.toString());
		}
		screen(1024, 768);
		Resources.createSizeImage("/a.png");
		assertEquals("/1024x600/a.png", Resources.pStringBuffer.toString());
		screen(800, 480);
		Resources.createSizeImage("/a.png");
		assertEquals("/800x480/a.png", Resources.pStringBuffer.toString());
	}

	@Test
	public void languageFollowsTheLocale()
	{
		Game.start();
		String[] asLocales = { "de", "fr", "es", "pt", "it", "en" };
		// The index at each position belongs to the locale at the same position; Italian and
		// English both expect 0.
		int[] aiLanguages = { 2, 1, 3, 4, 0, 0 };
		for (int i = 0; i < asLocales.length; i++)
		{
			RuntimeEnvironment.setQualifiers("+" + asLocales[i]);
			Resources.loadInitialResources();
			assertEquals(asLocales[i], aiLanguages[i], Texts.iLanguage);
		}
	}

	@Test
	public void clockAndMoveCounters()
	{
		// Each decrementTime takes 1000 off. 1500 becomes 500 and returns false, then 0 and
		// returns true. A further call stays at 0, still returns true and shows "0".
		Resources.setTime(1500);
		assertFalse(Resources.decrementTime());
		assertEquals(500, Resources.lTime);
		assertTrue(Resources.decrementTime());
		assertEquals(0, Resources.lTime);
		assertTrue(Resources.decrementTime());
		assertEquals("0", Resources.sTime);
		Resources.setTime(75000);
		assertEquals("15", Resources.sTime);

		// incrementMove adds one and pads to three digits, so 6 reads "007", while 1233 becomes
		// "1234" and is not cut.
		int[] aiMoves = { 6, 41, 1233 };
		String[] asMoves = { "007", "042", "1234" };
		for (int i = 0; i < aiMoves.length; i++)
		{
			Resources.iCountMove = aiMoves[i];
			Resources.incrementMove();
			assertEquals(asMoves[i], Resources.sCountMove);
		}
	}

	@Test
	public void ddaStepsAlongTheLongerAxisAndSnapsToTheEnd()
	{
		// From (0,0) toward (100,40) with step 2, X moves 4 and Y moves 1. Starting at (98,40),
		// one call lands on 100 rather than passing it, and the next call keeps the point at the
		// target.
		Resources.setDda(0, 0);
		Resources.dda(100, 40, 2);
		assertEquals(4, Resources.getDdaPosX());
		assertEquals(1, Resources.getDdaPosY());
		Resources.setDda(98, 40);
		Resources.dda(100, 40, 2);
		assertEquals(100, Resources.getDdaPosX());
		Resources.dda(100, 40, 2);
		assertEquals(100, Resources.getDdaPosX());
		assertEquals(40, Resources.getDdaPosY());
	}

	@Test
	public void cornerAndPauseButtonAreasIncludeTheirEdges()
	{
		Game.toMenu();
		Resources.loadStatusBarResources();
		int iW = Resources.pImgScreenButtons.getWidth() + 10, iH = Resources.pImgScreenButtons.getHeight() + 10;
		// Both corner areas are the image size plus 10 pixels, anchored at the bottom corners.
		// Their edges count as inside, and one pixel beyond does not; the pause area follows the
		// same rule.
		int iTop = Resources.iScreenH - iH, iLeft = Resources.iScreenW - iW;
		assertTrue(Resources.pressedLeftButton(0, iTop) && Resources.pressedLeftButton(iW, Resources.iScreenH));
		assertFalse(Resources.pressedLeftButton(iW + 1, iTop) || Resources.pressedLeftButton(0, iTop - 1));
		assertTrue(Resources.pressedRightButton(iLeft, iTop) && Resources.pressedRightButton(Resources.iScreenW, Resources.iScreenH));
		assertFalse(Resources.pressedRightButton(iLeft - 1, iTop) || Resources.pressedRightButton(iLeft, iTop - 1));
		iW = Resources.pImgPauseButton.getWidth() + 10;
		iH = Resources.pImgPauseButton.getHeight() + 10;
		assertTrue(Resources.pressedPauseButton(Resources.iScreenW - iW, Resources.iScreenH - iH));
		assertFalse(Resources.pressedPauseButton(Resources.iScreenW - iW - 1, Resources.iScreenH - iH));
	}

	@Test
	public void objectZoomGrowsWithWholeMultiplesOfTheAssetHeight()
	{
		// Each row holds width, height, expected zoomMax and expected zoomMin. Every pair is 1500
		// and 720 times the same factor of 1, 2 or 3.
		int[][] aiCases = { { 1920, 2160, 3000, 1440 }, { 1920, 1000, 1500, 720 }, { 200, 100, 1500, 720 }, { 800, 1440, 4500, 2160 } };
		for (int[] ai : aiCases)
		{
			screen(ai[0], ai[1]);
			Resources.initObjectsZoom();
			assertEquals(ai[2], Resources.zoomMax);
			assertEquals(ai[3], Resources.zoomMin);
		}
		// Puts the size back to 800x480, because the fields are static and shared with other
		// tests.
		screen(800, 480);
	}
}
