package simple.video;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import inlogic.android.app.InlogicSimpleActivity;

import java.io.InputStream;

/**
 * Stand-in for the engine's image: a picture decoded from the app's assets. The path starts with
 * "/" and names a file under the assets folder; a missing file gives an image that is not loaded.
 * RGB_565 is applied to opaque pictures only: one with transparent pixels keeps them.
 */
public class Image
{
	static Bitmap.Config	pConfig	= Bitmap.Config.ARGB_8888;
	Bitmap					pBitmap	= null;

	public Image(String sPath)
	{
		try
		{
			InputStream pStream = InlogicSimpleActivity.DEFAULT_ACTIVITY.getAssets().open(sPath.substring(1));
			pBitmap = BitmapFactory.decodeStream(pStream);
			pStream.close();
			if (pConfig == Bitmap.Config.RGB_565 && !pBitmap.hasAlpha())
				pBitmap = pBitmap.copy(pConfig, false);
		} catch (Exception e)
		{
			pBitmap = null;
		}
	}

	public static void setImageConfig(Bitmap.Config pImageConfig)
	{
		pConfig = pImageConfig;
	}

	public Bitmap getBitmap()
	{
		return pBitmap;
	}

	public boolean isLoaded()
	{
		return pBitmap != null;
	}

	public int getWidth()
	{
		return pBitmap == null ? 0 : pBitmap.getWidth();
	}

	public int getHeight()
	{
		return pBitmap == null ? 0 : pBitmap.getHeight();
	}

	public void drawAtPoint(Graphics g, int x, int y)
	{
		if (pBitmap != null)
			g.getCanvas().drawBitmap(pBitmap, x, y, null);
	}
}
