package sk.minotra.tt;

import java.util.Vector;

import simple.video.BitmapFont;
import simple.video.Graphics;

/**
 * The menu font's twin of TextsDescription. The font is made by FontDef.loadFonts() from
 * Resources.pImgMenuFont; the texts and the word wrap are TextsDescription's, as both fonts have
 * the same glyph widths.
 */
public class Texts
{
	/** 0 English, 1 French, 2 German, 3 Spanish, 4 Portuguese; set by Resources from the locale. */
	public static int			iLanguage	= 0;

	public static BitmapFont	pBitmapFont	= null;

	public static String getString(int iStrID)
	{
		return TextsDescription.getString(iStrID);
	}

	public final static int getTextWidth(String sText)
	{
		return pBitmapFont.getTextWidth(sText);
	}

	public final static int getFontHeight()
	{
		return pBitmapFont.getHeight();
	}

	public static void drawTextAtPos(Graphics pGraphics, int iPosX, int iPosY, String sText)
	{
		pBitmapFont.drawTextAtPos(pGraphics, iPosX, iPosY, sText);
	}

	public final static Vector separateText(String strText, int iWidth)
	{
		return TextsDescription.separateText(strText, iWidth);
	}
}
