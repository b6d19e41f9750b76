/*
 * Business rule whose Type reads as 0 until a value is stored.
 */
package MITI.sdk;

public class MIRBusinessRule extends MIRModelObject
{
	public byte getType()
	{
		return (byte) getInt("Type");
	}
}
