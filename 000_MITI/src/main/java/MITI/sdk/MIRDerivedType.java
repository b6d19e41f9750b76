/*
 * Type derived from a concrete type, with length, scale, native type name and a user-defined flag;
 * unset numbers read 0 and an unset name reads "".
 */
package MITI.sdk;

public class MIRDerivedType extends MIRType
{
	public boolean getUserDefined()
	{
		return getBoolean("UserDefined");
	}

	public void setUserDefined(boolean value)
	{
		setStoredValue("UserDefined", Boolean.valueOf(value));
	}

	public int getLength()
	{
		return getInt("Length");
	}

	public void setLength(int value)
	{
		setStoredValue("Length", Integer.valueOf(value));
	}

	public int getScale()
	{
		return getInt("Scale");
	}

	public void setScale(int value)
	{
		setStoredValue("Scale", Integer.valueOf(value));
	}

	public String getNativeDataType()
	{
		return getString("NativeDataType");
	}

	public void setNativeDataType(String value)
	{
		setStoredValue("NativeDataType", value);
	}

	/**
	 * Not owning, so one concrete type can back many derived types; getDerivedFromConcreteType
	 * returns the first link or null.
	 */
	public boolean addDerivedFromConcreteType(MIRType value)
	{
		return addLink("DerivedFromConcreteType", value, "DerivedType", false);
	}

	public MIRType getDerivedFromConcreteType()
	{
		return (MIRType) getLink("DerivedFromConcreteType");
	}
}
