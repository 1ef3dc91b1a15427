package simple.input;

import simple.events.Event;

/** Stand-in for the engine's key source. The Android back key comes as KEY_FNRIGHT. */
public class Keys
{
	public static final int	KEY_FNRIGHT	= -7;

	public static boolean isEventSender(Event pEvent)
	{
		return pEvent.getData() instanceof Key;
	}
}
