package simple.debug;

/**
 * Stand-in for the engine's debug log: a message is printed when its level is at or below the
 * level set.
 */
public class DebugOutput
{
	static int	iDebugLevel	= 0;

	public static void setDebugLevel(int iLevel)
	{
		iDebugLevel = iLevel;
	}

	public static void trace(int iLevel, String sClass, String sMessage)
	{
		if (iLevel <= iDebugLevel)
			System.out.println(sClass + ": " + sMessage);
	}

	public static void traceIn(int iLevel, String sClass, String sMessage)
	{
		trace(iLevel, sClass, "> " + sMessage);
	}

	public static void traceOut(int iLevel, String sClass, String sMessage)
	{
		trace(iLevel, sClass, "< " + sMessage);
	}
}
