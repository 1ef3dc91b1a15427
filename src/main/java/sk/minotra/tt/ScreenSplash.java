package sk.minotra.tt;

import simple.input.Key;
import simple.video.Graphics;

/**
 * The first screen: the splash picture over the background for about two seconds, or until a
 * tap. It then shows the loading text for one frame and hands on to a new ScreenMenu.
 */
public class ScreenSplash implements IScreen
{
	int		iFrames		= 0;
	boolean	bTapped		= false;

	public ScreenSplash()
	{
		Resources.loadInitialResources();
		Resources.loadSplashResources();
	}

	public void update(int iFps)
	{
		if (MyApplication.bLoading)
		{
			Resources.releaseSplashResources();
			MyApplication.pScrMenu = new ScreenMenu();
			MyApplication.pActiveScreen = MyApplication.pScrMenu;
			MyApplication.bLoading = false;
		} else if (bTapped || ++iFrames >= iFps * 2)
		{
			// MyApplication paints the loading text on the next frame, before the menu loads.
			MyApplication.bLoading = true;
		}
	}

	public void paintScreen(Graphics g)
	{
		Resources.paintBackground(g);
		Resources.pImgSplash.drawAtPoint(g, (Resources.iScreenW - Resources.pImgSplash.getWidth()) >> 1,
				(Resources.iScreenH - Resources.pImgSplash.getHeight()) >> 1);
	}

	public void pointerPressed(int iX, int iY)
	{
	}

	public void pointerDragged(int iX, int iY)
	{
	}

	public void pointerReleased(int iX, int iY)
	{
		bTapped = true;
	}

	public void keyReleased(Key pKey)
	{
	}

	public void onPause()
	{
	}

	public void onResume()
	{
	}
}
