package sk.minotra.tt;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import sk.minotra.pizzaninja3.MainActivity;

/** Drives the launcher activity as a user does: start, time, touches, the back key, the lifecycle. */
public class Game
{
	public static ActivityController<MainActivity>	pController;

	/** Starts the app as a new process would, with media the fake device can play. */
	public static MainActivity start()
	{
		MyApplication.pActiveScreen = null;
		MyApplication.bLoading = false;
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		pController = Robolectric.buildActivity(MainActivity.class).setup();
		return pController.get();
	}

	/** Starts the app and waits out the splash. */
	public static MainActivity toMenu()
	{
		MainActivity pActivity = start();
		idle(2500);
		return pActivity;
	}

	public static void idle(long lMillis)
	{
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(lMillis));
	}

	static void touch(int iAction, int x, int y)
	{
		long lNow = SystemClock.uptimeMillis();
		pController.get().dispatchTouchEvent(MotionEvent.obtain(lNow, lNow, iAction, x, y, 0));
	}

	public static void tap(int x, int y)
	{
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		idle(100);
	}

	public static void drag(int x1, int y1, int x2, int y2)
	{
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		touch(MotionEvent.ACTION_MOVE, x2, y2);
		touch(MotionEvent.ACTION_UP, x2, y2);
		idle(100);
	}

	public static void back()
	{
		pController.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		pController.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		idle(100);
	}

	/** Screen off (lock) or the user present again (unlock). */
	public static void screen(boolean bOff)
	{
		pController.get().sendBroadcast(new Intent(bOff ? Intent.ACTION_SCREEN_OFF : Intent.ACTION_USER_PRESENT));
		idle(100);
	}
}
