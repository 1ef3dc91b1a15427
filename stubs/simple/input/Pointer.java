package simple.input;

/**
 * Stand-in for the engine's pointer event data: iAction 2 pressed, 4 dragged, 3 released, at a
 * position in game screen pixels.
 */
public class Pointer
{
	public int	iAction;
	public int	iPositionX;
	public int	iPositionY;

	public Pointer(int iAction, int iPositionX, int iPositionY)
	{
		this.iAction = iAction;
		this.iPositionX = iPositionX;
		this.iPositionY = iPositionY;
	}
}
