/*
 * Stores a Scope code as a Short and lists the property types that
 * MIRPropertyType.addPropertyElementTypeScope adds to it.
 */
package MITI.sdk;

import MITI.util.MIRIterator;

public class MIRPropertyElementTypeScope extends MIRObject
{
	public short getScope()
	{
		return (short) getInt("Scope");
	}

	public void setScope(short value)
	{
		setStoredValue("Scope", Short.valueOf(value));
	}

	public MIRIterator getPropertyTypeIterator()
	{
		return getLinkIterator("PropertyType");
	}
}
