package simple.video;

import android.graphics.Canvas;
import android.graphics.Paint;

/** Stand-in for the engine's graphics context: draws on an android Canvas. */
public class Graphics
{
	Canvas	pCanvas;
	Paint	pPaint	= new Paint();
	int		iWidth, iHeight;

	public Graphics(Canvas pCanvas, int iWidth, int iHeight)
	{
		this.pCanvas = pCanvas;
		this.iWidth = iWidth;
		this.iHeight = iHeight;
	}

	public Canvas getCanvas()
	{
		return pCanvas;
	}

	public int getWidth()
	{
		return iWidth;
	}

	public int getHeight()
	{
		return iHeight;
	}

	/** rgb is 0xRRGGBB; the colour is opaque. */
	public void setColor(int iRGB)
	{
		pPaint.setColor(0xff000000 | iRGB);
	}

	public void fillRect(int x, int y, int w, int h)
	{
		pCanvas.drawRect(x, y, x + w, y + h, pPaint);
	}
}
