/*
 * Keeps a tree of packages through the ChildPackage role, with ParentPackage as its reverse, so
 * the same link can be built from either end.
 */
package MITI.sdk;

import MITI.util.MIRIterator;

public abstract class MIRPackage extends MIRModelObject
{
	public boolean addChildPackage(MIRPackage value)
	{
		return addLink("ChildPackage", value, "ParentPackage", true);
	}

	public MIRIterator getChildPackageIterator()
	{
		return getLinkIterator("ChildPackage");
	}

	public MIRPackage getChildPackage(String name)
	{
		return (MIRPackage) getLink("ChildPackage", name);
	}

	public boolean addParentPackage(MIRPackage value)
	{
		// addLink is called on value, not on this, so value becomes the containing parent and this
		// its child.
		return value.addLink("ChildPackage", this, "ParentPackage", true);
	}
}
