package inlogic.android.app;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import simple.core.Application;
import simple.core.Device;
import simple.events.Event;
import simple.input.Key;
import simple.input.Keys;
import simple.input.Pointer;
import simple.video.Screen;

/**
 * Stand-in for the engine's Android activity (the engine is not part of this project). The app's
 * own activity extends it and hands it the application in createApplication(). It picks the game
 * resolution from the registered lists, runs the frame loop on the main Looper (update, then
 * paintScreen on a screen cleared to black, about 30 times a second), turns touches into Pointer
 * events (2 pressed, 4 dragged, 3 released) and the back key into KEY_FNRIGHT Key events (1
 * pressed, 2 released), and hands the lifecycle and screen off / user present to the flags and to
 * the application.
 */
public abstract class InlogicSimpleActivity extends Activity
{
	public static InlogicSimpleActivity	DEFAULT_ACTIVITY	= null;
	public static boolean				bAppStoppedBefore	= false;

	static ArrayList<int[]>				alSupported			= new ArrayList<int[]>();
	static ArrayList<int[]>				alReplacement		= new ArrayList<int[]>();

	public boolean						bScreenLocked		= false;
	public boolean						bUserPresent		= true;
	public boolean						bAppStopped			= false;

	Application							pApplication;
	Screen								pScreen;
	Handler								pHandler			= new Handler(Looper.getMainLooper());

	protected abstract Application createApplication();

	public static void addSupportedResolution(int iWidth, int iHeight)
	{
		alSupported.add(new int[] { iWidth, iHeight });
	}

	public static void addReplacementResolution(int iWidth, int iHeight, int iToWidth, int iToHeight)
	{
		alReplacement.add(new int[] { iWidth, iHeight, iToWidth, iToHeight });
	}

	/**
	 * The display's own size where it is supported, else its replacement, else the largest
	 * supported size that fits the display, else the smallest one.
	 */
	static int[] pickResolution(int iWidth, int iHeight)
	{
		for (int[] ai : alSupported)
			if (ai[0] == iWidth && ai[1] == iHeight)
				return ai;
		for (int[] ai : alReplacement)
			if (ai[0] == iWidth && ai[1] == iHeight)
				return new int[] { ai[2], ai[3] };
		int[] aiBest = null;
		for (int[] ai : alSupported)
			if (ai[0] <= iWidth && ai[1] <= iHeight && (aiBest == null || ai[0] * ai[1] > aiBest[0] * aiBest[1]))
				aiBest = ai;
		if (aiBest != null)
			return aiBest;
		for (int[] ai : alSupported)
			if (aiBest == null || ai[0] * ai[1] < aiBest[0] * aiBest[1])
				aiBest = ai;
		return aiBest;
	}

	Runnable	pFrame	= new Runnable()
						{
							public void run()
							{
								pApplication.update();
								pScreen.getBitmap().eraseColor(Color.BLACK);
								pApplication.paintScreen(pScreen);
								pView.invalidate();
								pHandler.postDelayed(this, 1000 / 30);
							}
						};

	View		pView;

	BroadcastReceiver	pReceiver	= new BroadcastReceiver()
									{
										public void onReceive(Context pContext, Intent pIntent)
										{
											bScreenLocked = Intent.ACTION_SCREEN_OFF.equals(pIntent.getAction());
											bUserPresent = !bScreenLocked;
										}
									};

	@Override
	protected void onCreate(Bundle pSavedInstanceState)
	{
		super.onCreate(pSavedInstanceState);
		DEFAULT_ACTIVITY = this;
		pApplication = createApplication();

		DisplayMetrics pMetrics = getResources().getDisplayMetrics();
		int[] aiSize = pickResolution(Math.max(pMetrics.widthPixels, pMetrics.heightPixels), Math.min(pMetrics.widthPixels, pMetrics.heightPixels));
		pScreen = new Screen(aiSize[0], aiSize[1]);
		Device.setScreen(pScreen);

		pView = new View(this)
		{
			@Override
			protected void onDraw(Canvas pCanvas)
			{
				pCanvas.drawBitmap(pScreen.getBitmap(), null, new Rect(0, 0, getWidth(), getHeight()), null);
			}

			@Override
			public boolean onTouchEvent(MotionEvent pMotionEvent)
			{
				int iAction;
				switch (pMotionEvent.getActionMasked())
				{
					case MotionEvent.ACTION_DOWN:
						iAction = 2;
						break;
					case MotionEvent.ACTION_MOVE:
						iAction = 4;
						break;
					case MotionEvent.ACTION_UP:
						iAction = 3;
						break;
					default:
						return true;
				}
				int iX = (int) (pMotionEvent.getX() * pScreen.getWidth() / Math.max(1, getWidth()));
				int iY = (int) (pMotionEvent.getY() * pScreen.getHeight() / Math.max(1, getHeight()));
				pApplication.onEventFired(new Event(new Pointer(iAction, iX, iY)));
				return true;
			}
		};
		setContentView(pView);

		IntentFilter pFilter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
		pFilter.addAction(Intent.ACTION_USER_PRESENT);
		registerReceiver(pReceiver, pFilter);
		pHandler.post(pFrame);
	}

	@Override
	public boolean onKeyDown(int iKeyCode, KeyEvent pKeyEvent)
	{
		if (iKeyCode != KeyEvent.KEYCODE_BACK)
			return super.onKeyDown(iKeyCode, pKeyEvent);
		pApplication.onEventFired(new Event(new Key(1, Keys.KEY_FNRIGHT)));
		return true;
	}

	@Override
	public boolean onKeyUp(int iKeyCode, KeyEvent pKeyEvent)
	{
		if (iKeyCode != KeyEvent.KEYCODE_BACK)
			return super.onKeyUp(iKeyCode, pKeyEvent);
		pApplication.onEventFired(new Event(new Key(2, Keys.KEY_FNRIGHT)));
		return true;
	}

	@Override
	protected void onStart()
	{
		super.onStart();
		bAppStopped = false;
		pApplication.onStart();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		pApplication.onResume();
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		pApplication.onPause();
	}

	@Override
	protected void onStop()
	{
		super.onStop();
		bAppStopped = true;
		pApplication.onStop();
	}

	@Override
	protected void onDestroy()
	{
		pHandler.removeCallbacks(pFrame);
		unregisterReceiver(pReceiver);
		super.onDestroy();
	}
}
