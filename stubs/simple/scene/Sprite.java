package simple.scene;

import android.graphics.Rect;

import simple.video.Graphics;
import simple.video.Image;

/**
 * Stand-in for the engine's sprite: an image cut into iColumns x iRows frames, numbered row by
 * row, one frame painted at a position, mirrored and zoomed (in thousandths) as set.
 */
public class Sprite
{
	Image	pImage;
	int		iColumns, iRows;
	int		iFrame		= 0;
	int		iX, iY;
	int		iZoom		= 1000;
	boolean	bVerticalFlip, bHorizontalFlip;

	public Sprite(Image pImage, int iColumns, int iRows)
	{
		this.pImage = pImage;
		this.iColumns = iColumns;
		this.iRows = iRows;
	}

	/** One frame's width as painted, zoom included. */
	public int getWidth()
	{
		return pImage.getWidth() / iColumns * iZoom / 1000;
	}

	public int getHeight()
	{
		return pImage.getHeight() / iRows * iZoom / 1000;
	}

	public void setFrame(int iFrame)
	{
		this.iFrame = iFrame;
	}

	public void setPosition(int x, int y)
	{
		iX = x;
		iY = y;
	}

	public void setVerticalFlip(boolean bFlip)
	{
		bVerticalFlip = bFlip;
	}

	public void setHorizontalFlip(boolean bFlip)
	{
		bHorizontalFlip = bFlip;
	}

	public void setZoomRatio(int iZoomRatio)
	{
		iZoom = iZoomRatio;
	}

	public void paint(Graphics g)
	{
		if (!pImage.isLoaded())
			return;
		int iW = pImage.getWidth() / iColumns;
		int iH = pImage.getHeight() / iRows;
		int iSrcX = iFrame % iColumns * iW;
		int iSrcY = iFrame / iColumns * iH;
		android.graphics.Canvas pCanvas = g.getCanvas();
		pCanvas.save();
		// A horizontal flip mirrors left and right, a vertical flip top and bottom.
		pCanvas.scale(bHorizontalFlip ? -1 : 1, bVerticalFlip ? -1 : 1, iX + getWidth() / 2f, iY + getHeight() / 2f);
		pCanvas.drawBitmap(pImage.getBitmap(), new Rect(iSrcX, iSrcY, iSrcX + iW, iSrcY + iH),
				new Rect(iX, iY, iX + getWidth(), iY + getHeight()), null);
		pCanvas.restore();
	}
}
