/*
 * Model object with a physical name, "" until set, and associated business rules.
 */
package MITI.sdk;

import MITI.util.MIRIterator;

public abstract class MIRModelObject extends MIRElement
{
	public String getPhysicalName()
	{
		return getString("PhysicalName");
	}

	/**
	 * A null value removes the name.
	 */
	public void setPhysicalName(String value)
	{
		setStoredValue("PhysicalName", value);
	}

	public MIRIterator getAssociatedBusinessRuleIterator()
	{
		return getLinkIterator("AssociatedBusinessRule");
	}
}
