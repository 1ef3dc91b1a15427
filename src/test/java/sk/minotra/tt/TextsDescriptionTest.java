/*
 * Checks the per-language texts of TextsDescription and how separateText breaks a string into
 * lines.
 */
package sk.minotra.tt;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextsDescriptionTest
{
	@Test
	public void eachLanguageHasItsTextsAndNanForTheRest()
	{
		// Indexes 0 to 4 are English, French, German, Spanish and Portuguese. Id 3 in any of them,
		// and language 5, give "NAN". The language is reset to 0 at the end because the field is
		// static.
		String[] asBack = { "BACK", "RETOUR", "ZURÜCK", "ATRÁS", "VOLTAR" };
		String[] asLoading = { "LOADING...", "CHARGEMENT...", "LADEN...", "CARGANDO...", "A CARREGAR..." };
		for (int i = 0; i < 5; i++)
		{
			Texts.iLanguage = i;
			assertEquals(asBack[i], TextsDescription.getString(TextsDescription.ID_BACK));
			assertEquals(asLoading[i], Texts.getString(0));
			assertEquals("NAN", TextsDescription.getString(3));
		}
		Texts.iLanguage = 5;
		assertEquals("NAN", TextsDescription.getString(TextsDescription.ID_MENU));
		Texts.iLanguage = 0;
	}

	@Test
	public void separateTextBreaksAtSpacesAndNewlines()
	{
		Game.start();
		// The limit is one pixel wider than "AA BB", so that pair fits on one line and a third
		// word does not. A newline always breaks the line, a word wider than the limit stays whole
		// on a line of its own, and empty text gives no lines.
		int iWidth = TextsDescription.getTextWidth("AA BB") + 1;
		assertEquals(Arrays.asList("AA BB", "CC"), TextsDescription.separateText("AA BB CC", iWidth));
		assertEquals(Arrays.asList("AA", "BB"), TextsDescription.separateText("AA\nBB", iWidth));
		assertEquals(Arrays.asList("AAAAAAAA", "BB"), TextsDescription.separateText("AAAAAAAA BB", iWidth));
		assertEquals(Arrays.asList("AA BB", "AA BB"), TextsDescription.separateText("AA BB AA BB", iWidth));
		assertEquals(Arrays.asList("AA", "AAAAAAAA", "BB"), TextsDescription.separateText("AA\nAAAAAAAA BB", iWidth));
		assertEquals(Arrays.asList("AAAAAAAA"), TextsDescription.separateText("AAAAAAAA", iWidth));
		assertEquals(0, TextsDescription.separateText("", iWidth).size());
	}
}
