package simple.events;

/** Stand-in for the engine's input event: it carries a Key or a Pointer. */
public class Event
{
	Object	pData;

	public Event(Object pData)
	{
		this.pData = pData;
	}

	public Object getData()
	{
		return pData;
	}
}
