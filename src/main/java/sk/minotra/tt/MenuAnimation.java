package sk.minotra.tt;

/**
 * State of the menu table's slide (Resources.paintMenuTableBackground): 0 at rest, 1 sliding in
 * from above, 2 sliding out.
 */
public class MenuAnimation
{
	public static int	iState	= 0;
}
