package simple.core;

import inlogic.android.app.InlogicSimpleActivity;

import simple.video.Screen;

/**
 * Stand-in for the engine's device: the game screen that InlogicSimpleActivity chose, and the
 * device's properties.
 */
public class Device
{
	static Device	pSingleton	= new Device();
	Screen			pScreen;

	public static Device getSingleton()
	{
		return pSingleton;
	}

	public static void setScreen(Screen pScreen)
	{
		pSingleton.pScreen = pScreen;
	}

	public Screen getScreen()
	{
		return pScreen;
	}

	/** "locale" gives the device's language and country, e.g. "fr_FR"; other names give null. */
	public String getPropertyAsString(String sName)
	{
		if ("locale".equals(sName))
			return InlogicSimpleActivity.DEFAULT_ACTIVITY.getResources().getConfiguration().getLocales().get(0).toString();
		return null;
	}
}
