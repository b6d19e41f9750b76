/*
 * Stored procedure that contains its arguments and can count them.
 */
package MITI.sdk;

public class MIRStoredProcedure extends MIRModelElement
{
	public boolean addArgument(MIRArgument value)
	{
		return addLink("Argument", value, "StoredProcedure", true);
	}

	public int getArgumentCount()
	{
		return getLinkCount("Argument");
	}
}
