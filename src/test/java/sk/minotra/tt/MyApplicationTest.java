/*
 * Checks how MyApplication passes input and lifecycle changes to the active screen. It swaps in a
 * Recorder screen that logs pointer and key calls as text and counts updates and resumes. Each
 * test calls record() first, so the events it sends land on the recorder.
 */
package sk.minotra.tt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import simple.events.Event;
import simple.input.Key;
import simple.input.Keys;
import simple.input.Pointer;
import simple.video.Graphics;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest
{
	/** A screen that writes down what reaches it. */
	static class Recorder implements IScreen
	{
		String	sCalls		= "";
		int		iUpdates	= 0, iResumes = 0;

		public void update(int iFps)
		{
			iUpdates++;
		}

		public void paintScreen(Graphics g)
		{
		}

		public void pointerPressed(int iX, int iY)
		{
			sCalls += "pressed " + iX + "," + iY + "; ";
		}

		public void pointerDragged(int iX, int iY)
		{
			sCalls += "dragged " + iX + "," + iY + "; ";
		}

		public void pointerReleased(int iX, int iY)
		{
			sCalls += "released " + iX + "," + iY + "; ";
		}

		public void keyReleased(Key pKey)
		{
			sCalls += "key " + pKey.iValue + "; ";
		}

		public void onPause()
		{
		}

		public void onResume()
		{
			iResumes++;
		}
	}

	/**
	 * The recorder is installed after Game.toMenu, so it is the active screen when the test starts
	 * sending events.
	 */
	static Recorder record()
	{
		Game.toMenu();
		Recorder pRecorder = new Recorder();
		MyApplication.pActiveScreen = pRecorder;
		return pRecorder;
	}

	@Test
	public void onlyPointerCodes243AndTheBackKeyReachTheScreen()
	{
		Recorder pRecorder = record();
		// The drag must arrive as pressed, dragged and released. Pointer actions 1 and 5 fall
		// outside 2, 3 and 4 and must leave no trace. Of the two key events, only the back key,
		// sent as KEY_FNRIGHT, may be logged.
		Game.drag(10, 20, 30, 40);
		MyApplication.getInstance().onEventFired(new Event(new Pointer(1, 5, 5)));
		MyApplication.getInstance().onEventFired(new Event(new Pointer(5, 5, 5)));
		Game.back();
		MyApplication.getInstance().onEventFired(new Event(new Key(1, Keys.KEY_FNRIGHT + 1)));
		assertEquals("pressed 10,20; dragged 30,40; released 30,40; key " + Keys.KEY_FNRIGHT + "; ", pRecorder.sCalls);
	}

	@Test
	public void lockedOrStoppedAppSkipsUpdatesAndPausesMusicOnce()
	{
		Recorder pRecorder = record();
		Game.screen(true);
		int iUpdates = pRecorder.iUpdates;
		Game.idle(500);
		assertEquals(iUpdates, pRecorder.iUpdates);
		assertFalse(Sounds.musicPlaying());

		Game.screen(false);
		assertEquals(1, pRecorder.iResumes);
		assertTrue(pRecorder.iUpdates > iUpdates);

		// Once the activity is paused and stopped, idle frames must not update the screen, yet
		// music started after the stop is expected to keep playing.
		Game.pController.pause().stop();
		iUpdates = pRecorder.iUpdates;
		Game.idle(100);
		Sounds.playMenuMusic();
		Game.idle(500);
		assertEquals(iUpdates, pRecorder.iUpdates);
		assertTrue(Sounds.musicPlaying());
	}
}
