package sk.minotra.tt;

import simple.video.BitmapFont;

/**
 * Glyph tables of the two bitmap fonts. font_instructions.png and font_menu.png hold the glyphs
 * of caFontInstrChar side by side, each iaFontInstrCharWidth wide, in the same sizes (only their
 * colours differ), so both fonts are cut by these tables. Each asset folder has its own widths.
 */
public class FontDef
{
	public static char[]	caFontInstrChar			= " !,-.0123456789:?ABCDEFGHIJKLMNOPQRSTUVWXYZ`¡¿ÀÁÃÄÇÉÍÓÔÖÚÜĘ".toCharArray();

	/** Widths in the 800x480 folder. */
	public static int[]		iaFontInstrCharWidth800	= { 5, 6, 5, 6, 5, 9, 9, 9, 9, 9, 9, 9, 9, 9, 9, 6, 8, 10, 10, 10, 11, 9,
			9, 11, 11, 5, 5, 10, 8, 13, 11, 11, 10, 11, 10, 9, 9, 11, 10, 14, 10, 10, 9, 7, 6, 8, 10, 10, 10, 10, 10, 9,
			5, 11, 11, 11, 11, 11, 9						};

	/** Widths in the 640x360 folder. */
	public static int[]		iaFontInstrCharWidth640	= { 4, 5, 4, 5, 4, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 5, 6, 8, 8, 8, 8, 7,
			7, 8, 9, 4, 4, 8, 7, 10, 9, 9, 8, 9, 8, 7, 7, 8, 8, 11, 8, 8, 8, 5, 5, 6, 8, 8, 8, 8, 8, 7,
			4, 9, 9, 9, 8, 8, 7								};

	/** Widths in the 320x240 folder. */
	public static int[]		iaFontInstrCharWidth320	= { 2, 3, 3, 3, 3, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 3, 4, 6, 5, 5, 6, 5,
			5, 6, 6, 3, 3, 6, 5, 7, 6, 6, 5, 6, 6, 5, 5, 6, 6, 8, 6, 5, 5, 4, 3, 4, 6, 6, 6, 6, 5, 5,
			3, 6, 6, 6, 6, 6, 5								};

	/** The widths of the folder that Resources.createImage reads for this screen. */
	public static int[]		iaFontInstrCharWidth	= iaFontInstrCharWidth800;

	public static int		iCharGapSmall			= 0;

	/** Both fonts, cut from the folder of the screen's size. */
	public static void loadFonts()
	{
		iaFontInstrCharWidth = Resources.iScreenW >= 800 ? iaFontInstrCharWidth800
				: Resources.iScreenW >= 640 ? iaFontInstrCharWidth640 : iaFontInstrCharWidth320;
		Texts.pBitmapFont = new BitmapFont(Resources.pImgMenuFont, caFontInstrChar, iaFontInstrCharWidth, iCharGapSmall);
		TextsDescription.pBitmapFont = new BitmapFont(Resources.createImage("/font_instructions.png"), caFontInstrChar,
				iaFontInstrCharWidth, iCharGapSmall);
	}
}
