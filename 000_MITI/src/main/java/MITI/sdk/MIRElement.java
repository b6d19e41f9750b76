/*
 * Element whose property values are read through the PropertyValue link role.
 */
package MITI.sdk;

import MITI.util.MIRIterator;

public abstract class MIRElement extends MIRObject
{
	public MIRIterator getPropertyValueIterator()
	{
		return getLinkIterator("PropertyValue");
	}
}
