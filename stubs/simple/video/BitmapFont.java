package simple.video;

import android.graphics.Rect;

/**
 * Stand-in for the engine's bitmap font: a strip image that holds the glyphs of acChars side by
 * side, glyph i aiWidths[i] pixels wide. Each drawn glyph is followed by iGap pixels; a character
 * that the font lacks is skipped.
 */
public class BitmapFont
{
	Image	pImage;
	char[]	acChars;
	int[]	aiWidths;
	int[]	aiOffsets;
	int		iGap;

	public BitmapFont(Image pImage, char[] acChars, int[] aiWidths, int iGap)
	{
		this.pImage = pImage;
		this.acChars = acChars;
		this.aiWidths = aiWidths;
		this.iGap = iGap;
		aiOffsets = new int[acChars.length];
		for (int i = 1; i < acChars.length; i++)
			aiOffsets[i] = aiOffsets[i - 1] + aiWidths[i - 1];
	}

	int indexOf(char c)
	{
		for (int i = 0; i < acChars.length; i++)
			if (acChars[i] == c)
				return i;
		return -1;
	}

	public int getCharsWidth(char[] acText, int iOffset, int iLength)
	{
		int iWidth = 0;
		for (int i = iOffset; i < iOffset + iLength; i++)
		{
			int iIndex = indexOf(acText[i]);
			if (iIndex >= 0)
				iWidth += aiWidths[iIndex] + iGap;
		}
		return iWidth;
	}

	public int getTextWidth(String sText)
	{
		return getCharsWidth(sText.toCharArray(), 0, sText.length());
	}

	public int getHeight()
	{
		return pImage.getHeight();
	}

	public void drawTextAtPos(Graphics g, int x, int y, String sText)
	{
		for (int i = 0; i < sText.length(); i++)
		{
			int iIndex = indexOf(sText.charAt(i));
			if (iIndex < 0)
				continue;
			int iW = aiWidths[iIndex];
			if (pImage.isLoaded())
				g.getCanvas().drawBitmap(pImage.getBitmap(), new Rect(aiOffsets[iIndex], 0, aiOffsets[iIndex] + iW, getHeight()),
						new Rect(x, y, x + iW, y + getHeight()), null);
			x += iW + iGap;
		}
	}
}
