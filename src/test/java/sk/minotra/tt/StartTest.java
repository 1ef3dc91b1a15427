/*
 * Starts the app and expects the splash screen first. Within 100 idle steps of 33 ms, at least one
 * step must show bLoading set, and the run must end on the menu with music playing.
 */
package sk.minotra.tt;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest
{
	@Test
	public void splashThenLoadingThenMenuWithMusic()
	{
		Game.start();
		assertTrue(MyApplication.pActiveScreen instanceof ScreenSplash);
		boolean bLoadingSeen = false;
		for (int i = 0; i < 100 && !(MyApplication.pActiveScreen instanceof ScreenMenu); i++)
		{
			Game.idle(33);
			bLoadingSeen |= MyApplication.bLoading;
		}
		assertTrue(bLoadingSeen);
		assertTrue(MyApplication.pActiveScreen instanceof ScreenMenu);
		assertTrue(Sounds.musicPlaying());
	}
}
