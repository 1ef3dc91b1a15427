package simple.video;

import android.graphics.Bitmap;

/**
 * Stand-in for the engine's screen: a bitmap of the game resolution that the application paints
 * into and that InlogicSimpleActivity shows scaled to the display.
 */
public class Screen
{
	Bitmap		pBitmap;
	Graphics	pGraphics;

	public Screen(int iWidth, int iHeight)
	{
		pBitmap = Bitmap.createBitmap(iWidth, iHeight, Bitmap.Config.ARGB_8888);
		pGraphics = new Graphics(new android.graphics.Canvas(pBitmap), iWidth, iHeight);
	}

	public Bitmap getBitmap()
	{
		return pBitmap;
	}

	public Graphics getGraphics()
	{
		return pGraphics;
	}

	public int getWidth()
	{
		return pBitmap.getWidth();
	}

	public int getHeight()
	{
		return pBitmap.getHeight();
	}
}
