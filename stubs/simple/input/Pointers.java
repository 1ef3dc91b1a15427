package simple.input;

import simple.events.Event;

/** Stand-in for the engine's pointer (touch) source. */
public class Pointers
{
	public static boolean isEventSender(Event pEvent)
	{
		return pEvent.getData() instanceof Pointer;
	}
}
