/*
 * Abstract key over linked attributes, owned by a classifier through MIRClassifier.addKey.
 */
package MITI.sdk;

import MITI.util.MIRIterator;

public abstract class MIRKey extends MIRModelObject
{
	/**
	 * Compares by identity, not name; another attribute object with the same name gives false.
	 */
	public boolean containsAttribute(MIRAttribute attribute)
	{
		MIRIterator iterator = getAttributeIterator();
		while (iterator.hasNext())
		{
			if (iterator.next() == attribute)
			{
				return true;
			}
		}
		return false;
	}

	public boolean addAttribute(MIRAttribute value)
	{
		return addLink("Attribute", value, "Key", false);
	}

	public MIRIterator getAttributeIterator()
	{
		return getLinkIterator("Attribute");
	}

	public int getAttributeCount()
	{
		return getLinkCount("Attribute");
	}

	public MIRClassifier getClassifier()
	{
		return (MIRClassifier) getLink("Classifier");
	}
}
