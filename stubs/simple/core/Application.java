package simple.core;

/**
 * Stand-in for the engine's application base class (the engine is not part of this project).
 * InlogicSimpleActivity creates the one application and drives it: update and paintScreen on
 * every frame, onEventFired for input, and the lifecycle calls.
 */
public abstract class Application
{
	static Application	pSingleton	= null;

	protected Application()
	{
		pSingleton = this;
	}

	public static Application getSingleton()
	{
		return pSingleton;
	}

	public Device getDevice()
	{
		return Device.getSingleton();
	}

	public void update()
	{
	}

	public void paintScreen(simple.video.Screen pScreen)
	{
	}

	public void onEventFired(simple.events.Event pEvent)
	{
	}

	public void onStart()
	{
	}

	public void onPause()
	{
	}

	public void onResume()
	{
	}

	public void onStop()
	{
	}
}
