/*
 * Index with a unique flag, false until set, over linked attributes it does not own.
 */
package MITI.sdk;

import MITI.util.MIRIterator;

public class MIRIndex extends MIRModelObject
{
	public boolean getUnique()
	{
		return getBoolean("Unique");
	}

	public void setUnique(boolean value)
	{
		setStoredValue("Unique", Boolean.valueOf(value));
	}

	/**
	 * The attribute sees this index under Index.
	 */
	public boolean addAttribute(MIRAttribute value)
	{
		return addLink("Attribute", value, "Index", false);
	}

	public MIRIterator getAttributeIterator()
	{
		return getLinkIterator("Attribute");
	}
}
