package MITI.sdk;

import MITI.util.MIRIterator;

public class MIRStoredProcedure extends MIRModelElement
{
	public boolean addArgument(MIRArgument value)
	{
		return addLink("Argument", value, "StoredProcedure", true);
	}

	public MIRIterator getArgumentIterator()
	{
		return getLinkIterator("Argument");
	}

	public int getArgumentCount()
	{
		return getLinkCount("Argument");
	}
}
