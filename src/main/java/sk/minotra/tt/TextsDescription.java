/*
 * Returns UI strings by language and ID, and wraps one shared bitmap font that measures and draws
 * text. getString picks a language block with the static Texts.iLanguage and then a string with an
 * ID switch, falling back to "NAN". The font is loaded once in the static initializer when the
 * class is first initialized, and every measuring and drawing method delegates to it. separateText
 * uses that font's width measure to break a string into rows that fit a pixel width, splitting
 * only at spaces and newlines.
 */
package sk.minotra.tt;

import java.util.Vector;

import simple.video.BitmapFont;
import simple.video.Graphics;

public class TextsDescription {

	/**
	 * These values are switch keys for getString; 3 is not assigned, so getString(3) matches no
	 * case and returns "NAN".
	 */
	public static final int ID_NEXT_LEVEL				= 0;
	public static final int ID_INSTRUCTION				= 1;
	public static final int ID_CONTROLS					= 2;
	public static final int ID_MENU						= 4;
	public static final int ID_BACK						= 5;
	public static final int ID_HELP_STRING_ARCADE		= 6;
	public static final int ID_HELP_STRING_CHALLENGE	= 7;
	public static final int ID_HELP_STRING_MEMORY		= 8;
	
	/**
	 * Each language block is its own if; an ID the switch doesn't match falls out of the block,
	 * the later blocks can't match the same language, and the method reaches the final "NAN". A
	 * language index outside 0 to 4 also returns "NAN".
	 */
	public static String getString(int iStrID){
		if(Texts.iLanguage == 0) {
			switch (iStrID) {
			case ID_NEXT_LEVEL:
				return "LOADING...";
			case ID_INSTRUCTION:
				// The embedded "\n\n" pairs become row ends in separateText; the second newline of
				// each pair yields an empty row there, which gives a blank line.
				return "AIM:\n\nORDERS WHIZZ IN AND INGREDIENTS NEED CHOPPING! HELP CHEF MARO TO CHOP ALL HE NEEDS FOR THE BEST PIZZAS!\n\nIN INFINITE ARCADE MODE TRY TO SURVIVE AS LONG AS YOU CAN. DON`T MISS GLOWING BONUS INGREDIENTS TO HELP YOU.\n\nIN CHALLENGE MODE YOU MUST CHOP YOUR WAY AND BEAT THE MANY MINIGAMES. CAN YOU GET THE GOLDEN CUP?\n\nIN MEMORY MODE YOU MUST CHOP ONLY INGREDIENTS NEEDED FOR THE GIVEN RECIPE.\n\nBUT WHATEVER YOU DO, DON`T CHOP THE RANDOM BOMBS!\n\nIT`S CHOPTIME!";

			case ID_CONTROLS:
				return "CONTROLS:\n\nSLICE YOUR FINGER THROUGH EACH INGREDIENT TO CHOP IT! NAVIGATE THROUGH MENU BY TAPPING MENU ITEMS.";
			case ID_MENU:
				return "MENU";	
			case ID_BACK:
				return "BACK";
			case ID_HELP_STRING_ARCADE:
				return "SLIDE WITH FINGER TO CHOP! DON`T LET THE GOOD STUFF FALL! DON`T HIT ANY BOMB!";
			case ID_HELP_STRING_CHALLENGE:
				return "ACHIEVE THE GOAL OF EACH STAGE. DON`T HIT ANY BOMB!";
			case ID_HELP_STRING_MEMORY:
				return "CHOP ONLY INGREDIENTS NEEDED FOR THE RECIPE!";
			}
		}
		if (Texts.iLanguage == 1) {
			switch (iStrID) {
			case ID_NEXT_LEVEL:
				return "CHARGEMENT...";
			case ID_INSTRUCTION:
				return "BUT:\n\nLES COMMANDES AFFLUENT ET IL FAUT COUPER LES INGRÉDIENTS! AIDE CHEF MARIO Á TRANCHER LES INGRÉDIENTS LES MEILLEURES PIZZAS!\n\nEN MODE ARCADE INFINI, ESSAYEZ DE SURVIVRE AUSSI LONGTEMPS QUE POSSIBLE. N`OUBLIEZ PAS LES BONS INGRÉDIENTS BONUS QUI VOUS AIDERONS À AVANCER.\n\nEN MODE DÉFI, AFFRONTEZ LES NOMBREUX MINI JEUX AFIN D`OBTENIR LA COUPE D`OR.\n\nEN MODE MÉMOIRE, VOUS DEVEZ SUIVRE UNE RECETTE EN NE DÉCOUPANT QUE CERTAINS INGRÉDIENTS.\n\nQUEL QUE SOIT LE MODE, NE JAMAIS TRANCHER LES BOMBES!";

			case ID_CONTROLS:
				return "COMMANDES:\n\nGLISSEZ VOTRE DOIGT SUR CHAQUE INGRÉDIENT POUR LE COUPER! NAVIGUEZ DANS LE MENU EN APPUYANT SUR LES ÉLÉMENTS.";
			case ID_MENU:
				return "MENU";
			case ID_BACK:
				return "RETOUR";
			case ID_HELP_STRING_ARCADE:
				return "GLISSEZ VOTRE DOIGT SUR CHAQUE INGRÉDIENT POUR LE COUPER! NE LAISSEZ PAS TOMBER LES BONS INGRÉDIENTS! NE COUPEZ PAS LES BOMBES!";
			case ID_HELP_STRING_CHALLENGE:
				return "RÉALISEZ L`OBJECTIF DE CHAQUE ÉTAPE. NE TOUCHEZ PAS LES BOMBES!";
			case ID_HELP_STRING_MEMORY:
				return "TRANCHEZ UNIQUEMENT LES INGRÉDIENTS DE LA RECETTE!";

			}
		}
		if (Texts.iLanguage == 2) {
			switch (iStrID) {
			case ID_NEXT_LEVEL:
				return "LADEN...";
			case ID_INSTRUCTION:
				return "ZIEL:\n\nBESTELLUNGEN SAMMELN SICH UND ZUTATEN MÜSSEN GESCHNITTEN WERDEN! HILF MARO DABEI, ALLES, WAS ER FÜR EINE PIZZA BRAUCHT, ZU SCHNEIDEN!\n\nIM UNENDLICHEN ARKADENMODUS MUSST DU VERSUCHEN, SO LANGE WIE MÖGLICH ZU ÜBERLEBEN. VERPASSE DIE LEUCHTENDEN BONUSZUTATEN NICHT, DIE SEHR HILFSREICH SIND.\n\nIM AUFGABENMODUS MUSST DU MEHRERE ZUFÄLLIGE MINISPIELE SCHAFFEN. KANNST DU DEN GOLDPOKAL GEWINNEN?\n\nIM GEDÄCHTNISMODUS MUSST DU NUR DIE ZUTATEN SCHNEIDEN, DIE IM REZEPT SIND.\n\nWAS AUCH IMMER DU MACHST, SCHNEIDE NICHT IN DIE BOMBEN, DIE ZUFÄLLIG AUFTAUCHEN!\n\nRAN AN DIE ZUTATEN!";

			case ID_CONTROLS:
				return "STEUERUNG:\n\nGLEITE MIT DEM FINGER ÜBER DAS DISPLAY, UM ZU SCHNEIDEN! NAVIGIERE DURCH DRÜCKEN DER MENÜ-ELEMENTE DURCH DAS MENÜ.";
			case ID_MENU:
				return "MENÜ";
			case ID_BACK:
				return "ZURÜCK";
			case ID_HELP_STRING_ARCADE:
				return "GLEITE MIT DEM FINGER ÜBER DAS DISPLAY, UM ZU SCHNEIDEN! LASS DIE GUTEN SACHEN NICHT RUNTERFALLEN! TRIFF DIE BOMBEN NICHT!";
			case ID_HELP_STRING_CHALLENGE:
				return "ERREICHE DAS ZIEL IN JEDER STUFE! TRIFF KEINE BOMBE!";
			case ID_HELP_STRING_MEMORY:
				return "SCHNEIDE NUR ZUTATEN AUS DEM REZEPT!";
			}
		}
		if (Texts.iLanguage == 3) {
			switch (iStrID) {
			case ID_NEXT_LEVEL:
				return "CARGANDO...";
			case ID_INSTRUCTION:
				return "OBJETIVO DE JUEGO:\n\n¡LOS PEDIDOS VUELAN Y HAY QUE CORTAR LOS INGREDIENTES! ¡AYUDA AL CHEF MARO CORTAR TODO LO NECESARIO PARA LAS MEJORES PIZZAS!\n\nEN EL MODO INFINITO DE ARCADE INTENTAS AGUANTAR EL MAYOR TIEMPO POSIBLE. NO DEJES ESCAPAR LOS INGREDIENTES BRILLANTES DE BONIFICACIÓN QUE TE AYUDARÁN.\n\nEN EL MODO DE DESAFÍO DEBES PASAR CORTANDO POR VARIOS NIVELES DE MINIJUEGOS AL AZAR. ¿ERES CAPAZ CONSEGUIR LA COPA DE ORO?\n\nEN MODO DE MEMORIA DEBES CORTAR SÓLO LOS INGREDIENTES NECESARIOS PARA LA RECETA DADA.\n\n¡HAGAS LO QUE HAGAS, NO CORTES NINGÚNA BOMBA!\n\n¡ES HORA DE CORTAR!";

			case ID_CONTROLS:
				return "CONTROL:\n\n¡CORTA CON DEDO LOS INGREDIENTES! NAVEGA A TRAVÉS DE LOS ÍTEMS DEL MENÚ.";
			case ID_MENU:
				return "MENÚ";
			case ID_BACK:
				return "ATRÁS";
			case ID_HELP_STRING_ARCADE:
				return "¡RESBALA CON EL DEDO PARA CORTAR! ¡NO PERMITAS QUE SE CAIGAN LAS ESPECIAS! ¡NO DES CON NINGÚNA BOMBA!";
			case ID_HELP_STRING_CHALLENGE:
				return "CUMPLE CON LOS OBJETIVOS EN DIFERENTES NIVELES. ¡NO DES CON NINGÚNA BOMBA!";
			case ID_HELP_STRING_MEMORY:
				return "¡CORTA SÓLO LOS INGREDIENTES NECESARIOS PARA LA RECETA!";
			}
		}
		if (Texts.iLanguage == 4) {
			switch (iStrID) {
			case ID_NEXT_LEVEL:
				return "A CARREGAR...";
			case ID_INSTRUCTION:
				return "OBJETIVO DO JOGO:\n\nAS ORDENS ESTÃO VOANDO NO AR E OS INGREDIENTES DEVEM SER PICADOS! AJUDA O COZINHEIRO CHEFE MARO A CORTAR TUDO O QUE PRECISA PARA AS MELHORES PIZZAS!\n\nTENTE RESISTIR O MAIOR TEMPO POSSÍVEL NO MODO ARCADE INFINITO. NÃO PERCA OS BRILHANTES INGREDIENTES DE BÔNUS, QUE VÃO AJUDÁ-LO.\n\nNO MODO DE DESAFIOS VOCĘ DEVE CORTAR O SEU CAMINHO ATRAVÉS DE VÁRIOS NÍVEIS DE MINIJOGOS ALEATÓRIOS. CONSEGUE GANHAR O COPO DE OURO?\n\nNO MODO DE MEMÓRIA VOCĘ TEM QUE CORTAR SOMENTE OS INGREDIENTES NECESSÁRIOS PARA A RECEITA DETERMINADA.\n\nFAÇA O QUE FIZER, NÃO CORTE A BOMBA!\n\nÉ HORA DE CORTAR!";
			case ID_CONTROLS:
				return "CONTROLES:\n\nCORTE COM O DEDO ATRAVÉS DOS INGREDIENTES! NAVEGUE ATRAVÉS DO MENU TOCANDO NOS ITENS DO MENU.";
			case ID_MENU:
				return "MENU";
			case ID_BACK:
				return "VOLTAR";
			case ID_HELP_STRING_ARCADE:
				return "DESLIZE O DEDO PARA CORTAR! NÃO DEIXE OS INGREDIENTES CAIR! NÃO BATA A BOMBA!";
			case ID_HELP_STRING_CHALLENGE:
				return "CUMPRA OS OBJETIVOS EM CADA NÍVEL. NÃO BATA A BOMBA!";
			case ID_HELP_STRING_MEMORY:
				return "CORTE APENAS INGREDIENTES NECESSÁRIOS PARA A RECEITA!";
			}
		}		

		// Fallback for an unknown language index or string ID; it is returned as a normal string,
		// not as an error.
		return "NAN";
	}
	
	
	/**
	 * Pixel width of a whole string, measured by the shared font.
	 */
	public final static int getTextWidth(String sText)
	{
		return pBitmapFont.getTextWidth(sText);
	}
	
	/**
	 * Measures iLength chars starting at iOffset; separateText uses it to measure a candidate row
	 * without building a substring.
	 */
	public final static int getCharsWidth(char[] acText, int iOffset, int iLength)
	{
		return pBitmapFont.getCharsWidth(acText, iOffset, iLength );
	}
	
	public final static int getFontHeight()
	{
		return pBitmapFont.getHeight();
	}
	
	/**
	 * Public and static, so every caller shares one font; the static block below assigns it when
	 * the class is first initialized, before any static method here runs.
	 */
	public static BitmapFont pBitmapFont = null;
	static {
		// load font
		if(pBitmapFont==null){
			// The font is built from the instruction font image with FontDef's character table,
			// per-character widths and small gap.
			pBitmapFont = new BitmapFont(Resources.createImage("/font_instructions.png"), FontDef.caFontInstrChar, FontDef.iaFontInstrCharWidth, FontDef.iCharGapSmall);
		}
	}
	
	public static void drawTextAtPos(Graphics pGraphics, int iPosX, int iPosY, String sText) 
	{
		pBitmapFont.drawTextAtPos(pGraphics, iPosX, iPosY, sText);
	}
	
	
	/**
	 * Returns a Vector of row strings. A row fits only if its width is strictly less than iWidth.
	 * An empty string returns an empty Vector, because the loop and the tail step are both
	 * skipped. A single word wider than iWidth still becomes one overlong row.
	 */
	public final static Vector separateText(String strText, int iWidth)
	{
		
		char[] acText = strText.toCharArray();
		
		Vector vecResult = new Vector();
		
		int iLen = acText.length;
		
		int iStartIndex = 0;
		int iLastOkIndex = 0;
		// Only spaces and newlines are examined; the text between them is measured later as part
		// of a span. Example with 10 px per char, iWidth 50, "AB CD EF": the space at 2 fits (20)
		// and is remembered. The space at 5 gives 50, which is not below 50, so "AB" is emitted
		// and the row restarts at 3. The tail "CD EF" (50) is then split into "CD" and "EF".
		for(int i = 0; i < iLen; i++)
		{
			if((acText[i] == ' ')||(acText[i] == '\n')){ // space found - test if still fits (or newline)
				
				// The span runs from the row start up to, but not including, the current break
				// character.
				if(getCharsWidth(acText, iStartIndex, i - iStartIndex) < iWidth)
				{
					// whole row fits, just save the index as last ok one

					if(acText[i] == '\n') // newline: end the row here
					{
						// A newline that fits ends the row at once; the newline itself is not
						// kept, and the next row starts just after it.
						vecResult.addElement(new String(acText, iStartIndex, i - iStartIndex));
						iStartIndex = i + 1;
						// Setting iLastOkIndex to the row start marks that no fitting space has
						// yet been seen in the new row.
						iLastOkIndex = iStartIndex;
						
					}
					else
					{
						// Records the latest space at which the row still fits; if a later break
						// overflows, the row is cut here.
						iLastOkIndex = i;
					}

				}
				else
				{
					// An iLastOkIndex at iStartIndex means no fitting break has been seen since the
					// row began.
					if(iLastOkIndex > iStartIndex)
					{
						vecResult.addElement(new String(acText, iStartIndex, iLastOkIndex - iStartIndex));
						// The loop's i++ brings i back to this break, which is then measured
						// against the new row start.
						i--; // process the break again
						
						// The next row starts after the last fitting space, which is dropped.
						iStartIndex = iLastOkIndex + 1;
						iLastOkIndex = iStartIndex;
					}
					else
					{
						// No fitting space since the row start, so the whole span up to this break
						// is emitted even though it is too wide, and the break character is
						// dropped.
						vecResult.addElement(new String(acText, iStartIndex, i - iStartIndex));
						iStartIndex = i + 1;
						iLastOkIndex = iStartIndex;
					}
				}
			}
		}
		
		// Handles the text after the last break. It is emitted whole if it fits, or if the row has
		// no fitting space to split at. Otherwise it is cut at the last fitting space.
		if(iStartIndex < iLen)
		{
			if(getCharsWidth(acText, iStartIndex, acText.length - iStartIndex) < iWidth || iLastOkIndex <= iStartIndex)
			{
				vecResult.addElement(new String(acText, iStartIndex, iLen - iStartIndex));
			}
			else
			{
				// The space at iLastOkIndex is dropped between the two rows. The second row holds
				// no break, so it is not measured again.
				vecResult.addElement(new String(acText, iStartIndex, iLastOkIndex - iStartIndex));
				vecResult.addElement(new String(acText, iLastOkIndex + 1, acText.length - iLastOkIndex - 1));
			}
		}
		// Requests a garbage collection after the char array and substrings have been built; the
		// JVM may ignore the request, and the result does not depend on it.
		System.gc();
		return vecResult;
	}
	
}
