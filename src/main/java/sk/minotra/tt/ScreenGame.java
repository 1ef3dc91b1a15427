/*
 * Runs one round of a game type through three modes held in the static iMode. The constructor
 * loads the game and status-bar resources, wraps the type's help text, lays out the scroll area
 * and enters help. The first pointer release starts play. The pause button, the key or the
 * activity's onPause switch play to pause. From pause, the left button or the key (or, in a
 * challenge, the clock running out) releases the game resources and installs a new ScreenMenu as
 * MyApplication's active screen. Frames are counted only during challenge play, so the clock
 * stands still in help and pause.
 */
package sk.minotra.tt;

import simple.input.Key;
import simple.scene.Sprite;
import simple.video.Graphics;
import sk.minotra.game.Levels;

/**
 * The game screen of one game type (Resources.GT_ARCADE, GT_CHALLENGE, GT_MEMORY): the type's
 * help first (with a memory level's recipe), then play with the status bar, and pause.
 */
public class ScreenGame implements IScreen
{
	public static final int	MODE_HELP				= 1;
	public static final int	MODE_PLAY				= 2;
	public static final int	MODE_PAUSE				= 3;

	/** The time of a challenge round, in milliseconds. */
	public static final int	CHALLENGE_ROUND_TIME	= 30000;

	/**
	 * Static, so tests and other code read it without an instance; the constructor always resets
	 * it to MODE_HELP.
	 */
	public static int		iMode					= MODE_HELP;
	public static int		iBestScore				= 0;
	public static int		iChallengeRoundCount	= 0;
	public static int		iChallengeType			= 0;

	/**
	 * Frames since the challenge clock last ticked; per instance, so each new game starts counting
	 * from zero.
	 */
	int						iFrames					= 0;

	public ScreenGame(int iGameType)
	{
		Resources.iGameType = iGameType;
		Resources.iPlayerLife = 3;
		Resources.loadGameResources();
		// Only a challenge gets the 30-second clock, a round count of 1 and a slice count of "0",
		// all set before the status bar is loaded.
		if (iGameType == Resources.GT_CHALLENGE)
		{
			Resources.setTime(CHALLENGE_ROUND_TIME);
			iChallengeRoundCount = 1;
			Resources.sSliceCount = Integer.toString(0);
		}
		Resources.loadStatusBarResources();
		Resources.prepareRightAndLeftButtons();

		// The help ID is ID_HELP_STRING_ARCADE plus the type, so the three help strings must
		// follow the GT_ARCADE, GT_CHALLENGE, GT_MEMORY order; lines wrap to the table width less
		// two table heights.
		Resources.prepareMultiLineDescriptionText(TextsDescription.getString(TextsDescription.ID_HELP_STRING_ARCADE + iGameType),
				Resources.iWTable - (Resources.iHTable << 1));
		if (iGameType == Resources.GT_MEMORY)
		{
			// The recipe list fills the lower half, under the help text in the middle.
			Resources.countingForScrolling((Resources.iScreenH >> 1) - Resources.iHTable, Resources.iScreenH >> 2);
			// Fills Levels.levelTask and the recipe slots posX/posY for Levels.selectedLevel,
			// which the menu's levels page chose.
			Levels.setLevel();
		} else
		{
			// The other types scroll over the whole text: its line count times the font height,
			// plus one table height above and one below.
			Resources.countingForScrolling(Resources.vecMultipleLinesDescription.size() * TextsDescription.getFontHeight()
					+ (Resources.iHTable << 1), 0);
		}
		iMode = MODE_HELP;
		playMusic();
	}

	void playMusic()
	{
		// Sound is off when the saved switch is off; called at start and again from onResume.
		if (!Profile.bMusic)
			return;
		if (Resources.iGameType == Resources.GT_ARCADE)
			Sounds.playGameArcadeMusic();
		else if (Resources.iGameType == Resources.GT_CHALLENGE)
			Sounds.playGameChallengeMusic(0);
		else
			Sounds.playGameMemoryMusic();
	}

	public void update(int iFps)
	{
		Resources.update();
		// The challenge clock loses a second every iFps frames of play.
		if (iMode == MODE_PLAY && Resources.iGameType == Resources.GT_CHALLENGE && ++iFrames >= iFps)
		{
			iFrames = 0;
			// True once the time has run out; the round then ends straight to the menu, so a 2000
			// ms clock leaves the game between 2 and 3 seconds later.
			if (Resources.decrementTime())
			{
				Sounds.playSfx(Sounds.GAME_SOUND_FILES[Sounds.SOUND_TIME_COUNTER_END]);
				leave();
			}
		}
	}

	void paintRecipe(Graphics g)
	{
		int iW = Resources.pImgScreenButtons.getWidth();
		int iH = Resources.pImgScreenButtons.getHeight();
		// Levels.posX and posY hold one slot for each ingredient the level asks for, in order.
		for (int i = 0, iSlot = 0; i < Levels.MAX_INGREDIENTS; i++)
		{
			// Ingredients with a zero count take no slot. For levelTask {0,2,0,0,0,0,5,4,3,0,3},
			// ingredient 1 fills slot 0 and ingredients 6, 7, 8 and 10 fill slots 1 to 4.
			if (Levels.levelTask[i] <= 0)
				continue;
			int x = Levels.posX[iSlot], y = Levels.posY[iSlot++];
			String sCount = Integer.toString(Levels.levelTask[i]);
			Resources.pImgScreenButtons.drawAtPoint(g, x, y);
			Texts.drawTextAtPos(g, x + ((iW - Texts.getTextWidth(sCount)) >> 1), y + ((iH - Texts.getFontHeight()) >> 1), sCount);
			// The small sprites are used when loaded. The sprite sits right of the button with a
			// gap of an eighth of its width, centred on the button's height.
			Sprite pSpr = Resources.sprGameObjectMin != null ? Resources.sprGameObjectMin[i] : Resources.sprGameObject[i];
			Resources.paintSprite(g, pSpr, 0, x + iW + (pSpr.getWidth() >> 3), y + ((iH - pSpr.getHeight()) >> 1));
		}
	}

	public void paintScreen(Graphics g)
	{
		Resources.paintBackground(g);
		// Help paints only the table and, for memory, the recipe, then returns before the status
		// bar.
		if (iMode == MODE_HELP)
		{
			Resources.paintListAnimation2(g);
			Resources.paintMultilineTextInTable(g);
			if (Resources.iGameType == Resources.GT_MEMORY)
				paintRecipe(g);
			return;
		}
		Resources.paintStatusBar2(g);
		if (iMode == MODE_PAUSE)
		{
			Resources.paintFlashScreen(g, true);
			Resources.paintLeftMenuButton(g, Resources.BUTTON_BACK);
			Resources.paintRightMenuButton(g, Resources.BUTTON_PLAY);
		}
	}

	void pause()
	{
		iMode = MODE_PAUSE;
		// The side buttons are prepared again so pause paints and hit-tests its back and play
		// pair.
		Resources.prepareRightAndLeftButtons();
	}

	void leave()
	{
		// Game resources go before the menu's constructor loads the menu's.
		Resources.releaseGameResources();
		MyApplication.pScrMenu = new ScreenMenu();
		MyApplication.pActiveScreen = MyApplication.pScrMenu;
	}

	public void pointerPressed(int iX, int iY)
	{
	}

	public void pointerDragged(int iX, int iY)
	{
	}

	public void pointerReleased(int iX, int iY)
	{
		// In help, a release anywhere starts play; in play, only the pause button reacts; in
		// pause, left leaves and right resumes.
		if (iMode == MODE_HELP)
			iMode = MODE_PLAY;
		else if (iMode == MODE_PLAY && Resources.pressedPauseButton(iX, iY))
			pause();
		else if (iMode == MODE_PAUSE && Resources.pressedLeftButton(iX, iY))
			leave();
		else if (iMode == MODE_PAUSE && Resources.pressedRightButton(iX, iY))
			iMode = MODE_PLAY;
	}

	public void keyReleased(Key pKey)
	{
		// A key in play only pauses, so leaving from play takes two presses.
		if (iMode == MODE_PLAY)
			pause();
		else
			leave();
	}

	public void onPause()
	{
		// Help and pause are left as they are; only running play is paused.
		if (iMode == MODE_PLAY)
			pause();
	}

	public void onResume()
	{
		// Music restarts, but the mode is kept, so a game paused by the lifecycle stays paused.
		playMusic();
	}
}
