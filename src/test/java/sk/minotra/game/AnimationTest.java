/*
 * Checks Animation's frame stepping by calling animation() directly, with no activity running.
 */
package sk.minotra.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AnimationTest
{
	/** Calls animation() n times; true when the last call ended the set. */
	static boolean run(Animation pAnimation, int n)
	{
		boolean bEnded = false;
		for (int i = 0; i < n; i++)
			bEnded = pAnimation.animation();
		return bEnded;
	}

	@Test
	public void framesAdvanceEveryEndSpeedPlusOneCallsAndStopAfterTheLast()
	{
		Animation pAnimation = new Animation();
		pAnimation.setAnimation(new int[] { 5, 6, 7 }, 1, true);
		pAnimation.startAnimation(0, false, 0);
		// At speed 1 the first frame (5) shows only on the third call; frames 6 and 7 follow, the
		// call that ends the set returns true, and further calls keep 7 showing.
		run(pAnimation, 2);
		assertEquals(0, pAnimation.getFrame());
		run(pAnimation, 1);
		assertEquals(5, pAnimation.getFrame());
		run(pAnimation, 3);
		assertEquals(6, pAnimation.getFrame());
		assertTrue(run(pAnimation, 3));
		assertEquals(7, pAnimation.getFrame());
		assertFalse(pAnimation.isRunning());
		run(pAnimation, 6);
		assertEquals(7, pAnimation.getFrame());

		// At speed 0 one call is enough to show the first frame.
		pAnimation.setAnimation(new int[] { 5, 6 }, 0, false);
		pAnimation.startAnimation(0, false, 0);
		run(pAnimation, 1);
		assertEquals(5, pAnimation.getFrame());
	}

	@Test
	public void rotationWrapsAndAPeriodRestarts() throws Exception
	{
		Animation pAnimation = new Animation();
		pAnimation.setAnimation(new int[] { 5, 6 }, 0, true);
		pAnimation.startAnimation(0, true, 0);
		// With rotation a pass of two frames returns true, yet the animation keeps running and the
		// next call wraps to frame 5.
		assertTrue(run(pAnimation, 2));
		assertTrue(pAnimation.isRunning());
		run(pAnimation, 1);
		assertEquals(5, pAnimation.getFrame());

		pAnimation.setAnimation(new int[] { 5, 6 }, 0, false);
		// With a third argument of 20, a stopped animation runs again once 40 ms have passed.
		pAnimation.startAnimation(0, false, 20);
		run(pAnimation, 1);
		assertFalse(pAnimation.isRunning());
		Thread.sleep(40);
		run(pAnimation, 1);
		assertTrue(pAnimation.isRunning());
	}
}
