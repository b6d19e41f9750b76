/*
 * Argument of an operation, holding kind and position as stored values and one non-owning Type
 * link.
 */
package MITI.sdk;

public class MIRArgument extends MIRModelObject
{
	// 0 in, 1 out, 2 in and out, 3 return value
	public byte getKind()
	{
		return (byte) getInt("Kind");
	}

	public void setKind(byte value)
	{
		setStoredValue("Kind", Byte.valueOf(value));
	}

	public short getPosition()
	{
		return (short) getInt("Position");
	}

	public void setPosition(short value)
	{
		setStoredValue("Position", Short.valueOf(value));
	}

	/**
	 * The type is not contained; it sees this argument under its Argument role.
	 */
	public boolean addType(MIRType value)
	{
		return addLink("Type", value, "Argument", false);
	}

	public MIRType getType()
	{
		return (MIRType) getLink("Type");
	}
}
