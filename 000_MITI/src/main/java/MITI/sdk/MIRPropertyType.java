/*
 * Describes a kind of property: its design level, usage, group and data type are stored values,
 * scopes contain it, and property values are attached under PropertyValue.
 */
package MITI.sdk;

import MITI.util.MIRIterator;

public class MIRPropertyType extends MIRObject
{
	public byte getDesignLevel()
	{
		// The value comes back as an int and is cast to byte, which keeps only the low 8 bits; for
		// example, 200 would read as -56.
		return (byte) getInt("DesignLevel");
	}

	public void setDesignLevel(byte value)
	{
		setStoredValue("DesignLevel", Byte.valueOf(value));
	}

	public String getUsage()
	{
		return getString("Usage");
	}

	public void setUsage(String value)
	{
		setStoredValue("Usage", value);
	}

	public String getGroup()
	{
		return getString("Group");
	}

	public void setGroup(String value)
	{
		setStoredValue("Group", value);
	}

	public void setDataType(String value)
	{
		setStoredValue("DataType", value);
	}

	public boolean addPropertyElementTypeScope(MIRPropertyElementTypeScope value)
	{
		// The link is added from the scope's side with true, so the scope contains this type under
		// PropertyType.
		return value.addLink("PropertyType", this, "PropertyElementTypeScope", true);
	}

	public MIRIterator getPropertyValueIterator()
	{
		return getLinkIterator("PropertyValue");
	}
}
