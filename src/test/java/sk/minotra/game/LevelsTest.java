/*
 * Checks the Levels layout against the real menu resources, after Game.toMenu has started the app
 * and waited out the splash.
 */
package sk.minotra.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sk.minotra.tt.Game;
import sk.minotra.tt.Profile;
import sk.minotra.tt.Resources;

@RunWith(RobolectricTestRunner.class)
public class LevelsTest
{
	@Test
	public void initLaysOutACentredRowMajorGridAndSelectsTheLastPlayedLevel()
	{
		Game.toMenu();
		// Level 12 is saved with a score of 0, which still counts as played, since -1 marks a
		// level never played; init must pick 12 over 3.
		Profile.iBestScoreMemory[3] = 10;
		Profile.iBestScoreMemory[12] = 0;
		Profile.save();
		Levels.init();
		assertEquals(12, Levels.selectedLevel);
		int iW = Resources.pImgScreenButtons.getWidth();
		// Equal x for 2 and 7 and equal y for 5 and 7 mean five columns filled row by row.
		assertEquals(Levels.posX[2], Levels.posX[7]);
		assertEquals(Levels.posY[5], Levels.posY[7]);
		assertTrue(Levels.posY[5] > Levels.posY[0] && Levels.posX[1] > Levels.posX[0]);
		// Centred grid: the left margin of column 0 equals the right margin of column 4.
		assertEquals(Levels.posX[0], Resources.iScreenW - Levels.posX[4] - iW);
	}

	@Test
	public void containsIncludesTheButtonEdges()
	{
		Game.toMenu();
		int x = Levels.posX[6], y = Levels.posY[6];
		int iW = Resources.pImgScreenButtons.getWidth(), iH = Resources.pImgScreenButtons.getHeight();
		// Both corners, including the far edge at width and height, count as inside; one pixel
		// beyond does not.
		assertTrue(Levels.contains(6, x, y) && Levels.contains(6, x + iW, y + iH));
		assertFalse(Levels.contains(6, x - 1, y) || Levels.contains(6, x, y + iH + 1));
	}

	@Test
	public void setLevelCountsIngredientsInOneOrTwoColumns()
	{
		Game.toMenu();
		// Sets the area that setLevel lays the recipe into.
		Resources.countingForScrolling(220, 120);
		Levels.selectedLevel = 2;
		Levels.setLevel();
		// Level 2 asks for three ingredients totalling 9, placed in one column centred as a unit
		// of button, sprite and an eighth-width gap.
		assertEquals(3, Levels.ingredients);
		assertEquals(9, Levels.ingredientsCount);
		int iItemW = Resources.pImgScreenButtons.getWidth() + Resources.sprGameObject[0].getWidth()
				+ (Resources.sprGameObject[0].getWidth() >> 3);
		for (int i = 0; i < 3; i++)
			assertEquals((Resources.iScreenW >> 1) - (iItemW >> 1), Levels.posX[i]);
		assertTrue(Levels.posY[0] < Levels.posY[1] && Levels.posY[1] < Levels.posY[2]);

		Levels.selectedLevel = 8;
		Levels.setLevel();
		// Five ingredients split three and two into two columns whose rows line up.
		assertEquals(5, Levels.ingredients);
		assertEquals(Levels.posX[0], Levels.posX[2]);
		assertEquals(Levels.posX[3], Levels.posX[4]);
		assertTrue(Levels.posX[0] < Levels.posX[3]);
		assertEquals(Levels.posY[0], Levels.posY[3]);
		assertEquals(Levels.posY[1], Levels.posY[4]);
	}
}
