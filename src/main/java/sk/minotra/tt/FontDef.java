package sk.minotra.tt;

import simple.video.BitmapFont;

/**
 * Glyph tables of the two bitmap fonts. font_instructions.png and font_menu.png hold the glyphs
 * of caFontInstrChar side by side, each iaFontInstrCharWidth wide, in the same sizes (only their
 * colours differ), so both fonts are cut by these tables.
 */
public class FontDef
{
	public static char[]	caFontInstrChar			= " !,-.0123456789:?ABCDEFGHIJKLMNOPQRSTUVWXYZ`¡¿ÀÁÃÄÇÉÍÓÔÖÚÜĘ".toCharArray();

	public static int[]		iaFontInstrCharWidth	= { 5, 6, 5, 6, 5, 9, 9, 9, 9, 9, 9, 9, 9, 9, 9, 6, 8, 10, 10, 10, 11, 9,
			9, 11, 11, 5, 5, 10, 8, 13, 11, 11, 10, 11, 10, 9, 9, 11, 10, 14, 10, 10, 9, 7, 6, 8, 10, 10, 10, 10, 10, 9,
			5, 11, 11, 11, 11, 11, 9						};

	public static int		iCharGapSmall			= 0;

	/** The menu font, for Texts; TextsDescription loads the instructions font itself. */
	public static void loadFonts()
	{
		Texts.pBitmapFont = new BitmapFont(Resources.pImgMenuFont, caFontInstrChar, iaFontInstrCharWidth, iCharGapSmall);
	}
}
