package simple.input;

/** Stand-in for the engine's key event data: iAction 1 pressed, 2 released; iValue a Keys code. */
public class Key
{
	public int	iAction;
	public int	iValue;

	public Key(int iAction, int iValue)
	{
		this.iAction = iAction;
		this.iValue = iValue;
	}
}
