/*
 * Abstract data package whose model objects are linked, not owned.
 */
package MITI.sdk;

import MITI.util.MIRIterator;

public abstract class MIRDataPackage extends MIRPackage
{

	public void setDirection(byte value)
	{
		setStoredValue("Direction", Byte.valueOf(value));
	}

	/**
	 * The object sees this package under DataPackage, which MIRClassifier.getDataPackage reads.
	 */
	public boolean addModelObject(MIRModelObject value)
	{
		return addLink("ModelObject", value, "DataPackage", false);
	}

	public MIRIterator getModelObjectIterator()
	{
		return getLinkIterator("ModelObject");
	}
}
