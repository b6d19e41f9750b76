/*
 * One property value: a string that refers to its element and is contained by its property type.
 */
package MITI.sdk;

public class MIRPropertyValue extends MIRObject
{
	public String getValue()
	{
		return getString("Value");
	}

	public void setValue(String value)
	{
		setStoredValue("Value", value);
	}

	public boolean addElement(MIRElement value)
	{
		return addLink("Element", value, "PropertyValue", false);
	}

	public boolean addPropertyType(MIRPropertyType value)
	{
		// Called on the type, so the type is the container and this value joins its PropertyValue
		// list.
		return value.addLink("PropertyValue", this, "PropertyType", true);
	}

	public MIRPropertyType getPropertyType()
	{
		return (MIRPropertyType) getLink("PropertyType");
	}
}
