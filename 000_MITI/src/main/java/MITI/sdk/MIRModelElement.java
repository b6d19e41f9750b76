/*
 * Model element that can be placed in a design package, which becomes its owner.
 */
package MITI.sdk;

public abstract class MIRModelElement extends MIRModelObject
{
	public boolean addDesignPackage(MIRDesignPackage value)
	{
		return value.addLink("ModelElement", this, "DesignPackage", true);
	}

	public MIRDesignPackage getDesignPackage()
	{
		return (MIRDesignPackage) getLink("DesignPackage");
	}
}
