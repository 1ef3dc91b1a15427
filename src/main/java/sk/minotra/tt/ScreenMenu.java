/*
 * Shows the menu as three pages selected by iPage, all over one background. The constructor loads
 * the menu resources, lays out the levels grid through Levels.init and centres the four icons in a
 * row. openPage switches pages, plays the back or ok sound and prepares the side buttons again.
 * Pointer releases are routed by page: icons start a game or open a page, the left button goes
 * back or switches sound, and the right button quits or plays the selected level. startGame
 * releases the menu resources and installs a ScreenGame as MyApplication's active screen.
 */
package sk.minotra.tt;

import inlogic.android.app.InlogicSimpleActivity;

import simple.input.Key;
import simple.video.Graphics;
import sk.minotra.game.Levels;

/**
 * The menu: the main page with the four game choices and the sound and quit buttons, the memory
 * levels page and the help page.
 */
public class ScreenMenu implements IScreen
{
	public static final int	PAGE_MAIN	= 0;
	public static final int	PAGE_LEVELS	= 1;
	public static final int	PAGE_HELP	= 2;

	/** Menu icon frames: 0 arcade, 1 challenge, 2 memory, 3 instructions. */
	static final int		ICON_COUNT	= 4;

	/**
	 * Per instance, so each new ScreenMenu (after a game or at start) opens on the main page.
	 */
	public int				iPage		= PAGE_MAIN;
	int[]					iIconX		= new int[ICON_COUNT];
	int						iIconY;

	public ScreenMenu()
	{
		Resources.loadMenuResources();
		Levels.init();
		Resources.prepareRightAndLeftButtons();

		// The gap is a quarter of an icon's width, and the row is centred. With an 800-wide screen
		// and 100-wide icons: gap 25, x = (800 - 400 - 75) >> 1 = 162, so the icons sit at 162,
		// 287, 412 and 537.
		int iGap = Resources.iWMenuIcons >> 2;
		int x = (Resources.iScreenW - ICON_COUNT * Resources.iWMenuIcons - (ICON_COUNT - 1) * iGap) >> 1;
		for (int i = 0; i < ICON_COUNT; i++)
			iIconX[i] = x + i * (Resources.iWMenuIcons + iGap);
		iIconY = (Resources.iScreenH - Resources.iHMenuIcons) >> 1;

		if (Profile.bMusic)
			Sounds.playMenuMusic();
	}

	public void update(int iFps)
	{
		Resources.update();
	}

	void paintBoard(Graphics g)
	{
		// The board sits a quarter of its own height below the top; the title is centred across
		// the screen, lowered by iPosYBoardShift.
		int iY = Resources.iHBoard >> 2;
		String sTitle = TextsDescription.getString(TextsDescription.ID_MENU);
		Resources.pImgBoard.drawAtPoint(g, Resources.iPosXBoard, iY);
		Texts.drawTextAtPos(g, (Resources.iScreenW - Texts.getTextWidth(sTitle)) >> 1, iY + Resources.iPosYBoardShift, sTitle);
	}

	public void paintScreen(Graphics g)
	{
		Resources.paintBackground(g);
		if (iPage == PAGE_MAIN)
		{
			paintBoard(g);
			for (int i = 0; i < ICON_COUNT; i++)
				Resources.paintSprite(g, Resources.pSprMenuIcons, i, iIconX[i], iIconY);
			Resources.paintLeftMenuButton(g, Profile.bMusic ? Resources.BUTTON_SOUND_ONN : Resources.BUTTON_SOUND_OFF);
			Resources.paintRightMenuButton(g, Resources.BUTTON_QUIT);
		} else if (iPage == PAGE_LEVELS)
		{
			paintBoard(g);
			int iW = Resources.pImgScreenButtons.getWidth();
			int iH = Resources.pImgScreenButtons.getHeight();
			for (int i = 0; i < Levels.MAX_LEVELS; i++)
			{
				// The selected level is framed.
				if (i == Levels.selectedLevel)
				{
					g.setColor(0xffffff);
					// White rectangle 4 px larger on every side, painted before the button so only
					// a border shows.
					g.fillRect(Levels.posX[i] - 4, Levels.posY[i] - 4, iW + 8, iH + 8);
				}
				Resources.pImgScreenButtons.drawAtPoint(g, Levels.posX[i], Levels.posY[i]);
				// Labels are 1-based while indices are 0-based.
				String sNumber = Integer.toString(i + 1);
				Texts.drawTextAtPos(g, Levels.posX[i] + ((iW - Texts.getTextWidth(sNumber)) >> 1),
						Levels.posY[i] + ((iH - Texts.getFontHeight()) >> 1), sNumber);
			}
			Resources.paintLeftMenuButton(g, Resources.BUTTON_BACK);
			Resources.paintRightMenuButton(g, Resources.BUTTON_PLAY);
		} else
		{
			// The help page uses the same table painting as the game's help, with only a back
			// button.
			Resources.paintListAnimation2(g);
			Resources.paintMultilineTextInTable(g);
			Resources.paintLeftMenuButton(g, Resources.BUTTON_BACK);
		}
	}

	void openPage(int iNewPage)
	{
		// Returning to main plays the back sound; opening any other page plays the ok sound.
		Sounds.playSfx(Sounds.GAME_SOUND_FILES[iNewPage == PAGE_MAIN ? Sounds.SOUND_MENU_BACK : Sounds.SOUND_MENU_OK]);
		iPage = iNewPage;
		Resources.prepareRightAndLeftButtons();
		if (iPage == PAGE_HELP)
		{
			// Instructions and controls joined by a blank line, wrapped to the table width less
			// two table heights, with the scroll height worked out again on each opening.
			Resources.prepareMultiLineDescriptionText(TextsDescription.getString(TextsDescription.ID_INSTRUCTION) + "\n\n"
					+ TextsDescription.getString(TextsDescription.ID_CONTROLS), Resources.iWTable - (Resources.iHTable << 1));
			Resources.countingForScrolling(Resources.vecMultipleLinesDescription.size() * TextsDescription.getFontHeight()
					+ (Resources.iHTable << 1), 0);
		}
	}

	void startGame(int iGameType)
	{
		Sounds.playSfx(Sounds.GAME_SOUND_FILES[Sounds.SOUND_MENU_OK]);
		// Menu resources go before ScreenGame's constructor loads the game's.
		Resources.releaseMenuResources();
		MyApplication.pScrGame = new ScreenGame(iGameType);
		MyApplication.pActiveScreen = MyApplication.pScrGame;
	}

	void switchSound()
	{
		// Saved at once, so the choice holds after a restart; turning it off also stops the
		// playing music.
		Profile.bMusic = !Profile.bMusic;
		Profile.save();
		if (Profile.bMusic)
		{
			Sounds.playMenuMusic();
			Sounds.playSfx(Sounds.GAME_SOUND_FILES[Sounds.SOUND_MENU_OK]);
		} else
		{
			Sounds.stopMusic();
			Sounds.SetMusicOn(false);
		}
	}

	public void pointerPressed(int iX, int iY)
	{
	}

	public void pointerDragged(int iX, int iY)
	{
	}

	public void pointerReleased(int iX, int iY)
	{
		if (iPage == PAGE_MAIN)
		{
			if (Resources.pressedLeftButton(iX, iY))
				switchSound();
			else if (Resources.pressedRightButton(iX, iY))
				InlogicSimpleActivity.DEFAULT_ACTIVITY.finish();
			// The icon loop runs after the button checks as well, testing every icon.
			for (int i = 0; i < ICON_COUNT; i++)
			{
				// Hit test is inclusive on both edges, matching the drawn icon's size.
				if (iX < iIconX[i] || iX > iIconX[i] + Resources.iWMenuIcons || iY < iIconY || iY > iIconY + Resources.iHMenuIcons)
					continue;
				// Icon 0 starts arcade, icon 1 challenge, icon 2 opens the levels page and icon 3
				// the help page.
				if (i == 0)
					startGame(Resources.GT_ARCADE);
				else if (i == 1)
					startGame(Resources.GT_CHALLENGE);
				else
					openPage(i == 2 ? PAGE_LEVELS : PAGE_HELP);
			}
		} else if (Resources.pressedLeftButton(iX, iY))
		{
			// On both sub pages the left button is back to main.
			openPage(PAGE_MAIN);
		} else if (iPage == PAGE_LEVELS)
		{
			if (Resources.pressedRightButton(iX, iY))
			{
				// Play does nothing until a level has been chosen (INT_NULL marks none); the
				// return keeps that tap from also being tested as a level pick.
				if (Levels.selectedLevel != Levels.INT_NULL)
					startGame(Resources.GT_MEMORY);
				return;
			}
			for (int i = 0; i < Levels.MAX_LEVELS; i++)
			{
				// Every button containing the point is selected in turn, so the last match wins.
				if (Levels.contains(i, iX, iY))
				{
					Levels.selectedLevel = i;
					Sounds.playSfx(Sounds.GAME_SOUND_FILES[Sounds.SOUND_MENU_OK]);
				}
			}
		}
	}

	public void keyReleased(Key pKey)
	{
		// The key finishes the activity from main and only steps back from a sub page.
		if (iPage == PAGE_MAIN)
			InlogicSimpleActivity.DEFAULT_ACTIVITY.finish();
		else
			openPage(PAGE_MAIN);
	}

	public void onPause()
	{
	}

	public void onResume()
	{
		if (Profile.bMusic)
			Sounds.playMenuMusic();
	}
}
