/*
 * Drives the game as a single Application: the constructor registers display resolutions and loads
 * all music and effects, then the framework calls update and paintScreen repeatedly, and input
 * arrives through onEventFired. All three routes forward to the IScreen stored in pActiveScreen,
 * which update fills with a new ScreenSplash on the first running frame. update and paintScreen
 * are synchronized on the instance, so a frame's logic and its drawing never overlap. Lifecycle
 * callbacks and the activity's lock, presence and stopped flags pause music and pass pause and
 * resume on to the active screen.
 */
package sk.minotra.tt;

import inlogic.android.app.InlogicSimpleActivity;

import simple.core.Application;
import simple.debug.DebugOutput;
import simple.events.Event;
import simple.input.Key;
import simple.input.Keys;
import simple.input.Pointer;
import simple.input.Pointers;
import simple.video.Graphics;
import simple.video.Screen;

public class MyApplication extends Application
{

	/**
	 * Single target for update, paint and input; every forwarding call checks it for null first,
	 * and replacing it switches which screen runs.
	 */
	public static IScreen			pActiveScreen	= null;
	public static ScreenSplash		pScrSplash		= null;

	public static ScreenMenu		pScrMenu		= null;
	public static ScreenGame		pScrGame		= null;

	/**
	 * Set on the first pointer press and never cleared in this class.
	 */
	public static boolean			bTouchScreen	= false;

	/**
	 * While true, paintScreen draws the loading panel instead of the active screen.
	 */
	public static boolean			bLoading		= false;

	public static int				ikey			= 0;

	static MyApplication			pInstance;
	static int						FRAMES_PER_SECOND	= 30;
	/**
	 * Integer division gives 33 ms per frame, so the real rate is slightly above 30 (1000 / 33 is
	 * about 30.3).
	 */
	static int						SKIP_TICKS			= 1000 / FRAMES_PER_SECOND;

	long							lLastRun			, start_time, sleep_time;

	boolean							bPausedSounds		= false;

	public MyApplication()
	{
		System.out.println("* MyApplication() *");
		DebugOutput.setDebugLevel(0);

		// Sizes the game lays out directly; each replacement entry below pairs a larger device
		// size with one of these, for example 1920x1080 with 960x540.
		InlogicSimpleActivity.addSupportedResolution(320, 240);
		InlogicSimpleActivity.addSupportedResolution(400, 240);
		InlogicSimpleActivity.addSupportedResolution(480, 320);

		InlogicSimpleActivity.addSupportedResolution(640, 360);
		InlogicSimpleActivity.addSupportedResolution(640, 480);
		InlogicSimpleActivity.addSupportedResolution(800, 480);
		InlogicSimpleActivity.addSupportedResolution(854, 480);
		InlogicSimpleActivity.addSupportedResolution(960, 540);		
		InlogicSimpleActivity.addSupportedResolution(1024, 600);
		InlogicSimpleActivity.addSupportedResolution(1024, 640);
		InlogicSimpleActivity.addSupportedResolution(1024, 768);
		
		InlogicSimpleActivity.addReplacementResolution(1280,  720, 960, 540);
		InlogicSimpleActivity.addReplacementResolution(1280, 768, 1024, 600);
		InlogicSimpleActivity.addReplacementResolution(1280, 800, 1024, 640);
		InlogicSimpleActivity.addReplacementResolution(1366, 768, 960, 540);
		InlogicSimpleActivity.addReplacementResolution(1440,  900, 1024, 640);
		InlogicSimpleActivity.addReplacementResolution(1920,  1080, 960, 540);
		InlogicSimpleActivity.addReplacementResolution(1920,  1200, 1024, 640);
		InlogicSimpleActivity.addReplacementResolution(1920,  1280, 1024, 640);
		InlogicSimpleActivity.addReplacementResolution(2560,  1440, 960, 540);
		InlogicSimpleActivity.addReplacementResolution(1196,  720, 1024, 600);
		
		InlogicSimpleActivity.addReplacementResolution(1440,  820, 960, 540);
		InlogicSimpleActivity.addReplacementResolution(1794,  1080, 1024, 600);
		

		// Both lists must be loaded before any screen plays music or effects.
		Sounds.LoadPlayList(Sounds.GAME_MUSIC_FILES);
		Sounds.LoadSfxList(Sounds.GAME_SOUND_FILES);

		// Assigned last, so getInstance returns null until the constructor has finished.
		pInstance = this;
	}

	public static MyApplication getInstance()
	{
		return pInstance;
	}

	@Override
	public synchronized void update()
	{
		if (InlogicSimpleActivity.DEFAULT_ACTIVITY.bScreenLocked
				|| !InlogicSimpleActivity.DEFAULT_ACTIVITY.bUserPresent || InlogicSimpleActivity.DEFAULT_ACTIVITY.bAppStopped)
		{
			// The flag makes pauseAll run once per locked or stopped period rather than on every
			// frame.
			if (!bPausedSounds)
			{
				bPausedSounds = true;
				Sounds.pauseAll();
			}
		} else
		{
			if (bPausedSounds)
			{
				// The first call after unlocking only clears the pause flag and resumes the active
				// screen; game logic runs again from the next call.
				onResume();
			} else
			{
				start_time = System.currentTimeMillis();

				// The splash screen is created lazily on the first running frame.
				if (pActiveScreen == null)
				{
					pScrSplash = new ScreenSplash();
					pActiveScreen = pScrSplash;
				}

				if (pActiveScreen != null)
					pActiveScreen.update(FRAMES_PER_SECOND);

				lLastRun = start_time;

				// Sleeps until one frame length after start: if the update began at 1000 ms and
				// ended at 1010 ms, sleep_time is 1033 - 1010 = 23 ms; an update longer than 33 ms
				// gives a negative value and no sleep.
				start_time += SKIP_TICKS;
				sleep_time = start_time - System.currentTimeMillis();

				if (sleep_time >= 0)
				{
					try
					{
						// An interrupted sleep just ends the frame early.
						Thread.sleep(sleep_time);
					} catch (Exception e)
					{
					}
				}

			}
		}

	}

	// change display size
	public static boolean	bChangeSize	= false;

	// change display size
	public static void sizeChanged()
	{

		// Each call flips the flag, so two resize notifications in a row cancel out.
		if (bChangeSize)
		{
			bChangeSize = false;
		} else
		{
			bChangeSize = true;

		}

	}

	@Override
	public void onEventFired(Event pEvent)
	{
		if (Pointers.isEventSender(pEvent))
		{
			Pointer pPointer = (Pointer) pEvent.getData();
			// Action codes 2, 4 and 3 go to press, drag and release; any other code is ignored.
			switch (pPointer.iAction)
			{
				case 2:
					pointerPressed(pPointer.iPositionX, pPointer.iPositionY);
					break;

				case 4:
					pointerDragged(pPointer.iPositionX, pPointer.iPositionY);
					break;

				case 3:
					pointerReleased(pPointer.iPositionX, pPointer.iPositionY);
					break;
			}
		}

		if (Keys.isEventSender(pEvent))
		{
			Key pKey = (Key) pEvent.getData();
			// Key action 1 is handled as a press and 2 as a release.
			switch (pKey.iAction)
			{
				case 1:
					DebugOutput.trace(100, "MyApplication", "onEventFired - pressed");
					keyPressed(pKey);
					break;

				case 2:
					DebugOutput.trace(100, "MyApplication", "onEventFired - released");
					keyReleased(pKey);
					break;
			}
		}
	}

	private void pointerPressed(int iX, int iY)
	{
		DebugOutput.traceIn(100, "MyApplication", "pointerPressed(" + iX + ", " + iY + ")");
		bTouchScreen = true;

		if (pActiveScreen != null)
			pActiveScreen.pointerPressed(iX, iY);

		DebugOutput.traceOut(100, "MyApplication", "pointerPressed()");
	}

	private void pointerDragged(int iX, int iY)
	{
		DebugOutput.traceIn(100, "MyApplication", "pointerDragged(" + iX + ", " + iY + ")");

		if (pActiveScreen != null)
			pActiveScreen.pointerDragged(iX, iY);

		DebugOutput.traceOut(100, "MyApplication", "pointerDragged()");
	}

	private void pointerReleased(int iX, int iY)
	{
		DebugOutput.traceIn(100, "MyApplication", "pointerReleased(" + iX + ", " + iY + ")");

		if (pActiveScreen != null)
			pActiveScreen.pointerReleased(iX, iY);

		DebugOutput.traceOut(100, "MyApplication", "pointerReleased()");
	}

	private void keyPressed(Key pKey)
	{
		// Only KEY_FNRIGHT reaches the active screen, delivered through the screen's keyReleased
		// handler; every other key is dropped.
		if (pKey.iValue == Keys.KEY_FNRIGHT)
		{
			if (pActiveScreen != null)
				pActiveScreen.keyReleased(pKey);
		}
	}

	private void keyReleased(Key pKey)
	{

	}

	private void paintLoading(Graphics g)
	{
		int iScreenW = g.getWidth();
		int iScreenH = g.getHeight();

		g.setColor(0x8D5923);
		g.fillRect(0, 0, iScreenW, iScreenH);

		String sText = Texts.getString(TextsDescription.ID_NEXT_LEVEL);
		// Shift binds looser than subtraction, so this is (width - textWidth) / 2: on a 480-pixel
		// screen a 100-pixel text starts at 190.
		Texts.drawTextAtPos(g, iScreenW - Texts.getTextWidth(sText) >> 1,
				iScreenH - Texts.getFontHeight() >> 1, sText);
	}

	@Override
	public synchronized void paintScreen(Screen pScreen)
	{
		Graphics g = pScreen.getGraphics();

		if (bLoading)
		{
			paintLoading(g);
		} else
		{
			if (pActiveScreen != null)
				pActiveScreen.paintScreen(g);
		}
	}

	@Override
	public void onPause()
	{
		DebugOutput.traceIn(100, "MyApplication", "onPause()");
		// Unlike the locked-screen path in update, this does not set bPausedSounds.
		if (Profile.bMusic)
		{
			Sounds.pauseAll();
		}

		if (pActiveScreen != null)
			pActiveScreen.onPause();

		DebugOutput.traceOut(100, "MyApplication", "onPause()");

	}

	@Override
	public void onStart()
	{
		DebugOutput.traceIn(100, "MyApplication", "onStart()");
		onResume();
		DebugOutput.traceOut(100, "MyApplication", "onStart()");
	}

	@Override
	public void onResume()
	{
		DebugOutput.traceIn(100, "MyApplication", "onResume()");
		// Clearing the flag lets the next update run a normal frame; music itself is not restarted
		// here.
		bPausedSounds = false;

		if (pActiveScreen != null)
			pActiveScreen.onResume();

		DebugOutput.traceOut(100, "MyApplication", "onResume()");
	}

	@Override
	public void onStop()
	{
		DebugOutput.trace(100, "MyApplication", "onStop()");

		// Resets the activity's stopped-before flag unless the package name contains ".nook".
		if (!InlogicSimpleActivity.DEFAULT_ACTIVITY.getPackageName().contains(".nook"))
			InlogicSimpleActivity.bAppStoppedBefore = false;

		if (Profile.bMusic)
		{
			Sounds.pauseAll();
		}

		// The screen receives onPause for a stop as well.
		if (pActiveScreen != null)
			pActiveScreen.onPause();
	}

}
