/*
 * A product tree built from ChildProduct and ParentProduct links, with the versions the product
 * contains and the other products it names as components.
 */
package MITI.sdk;

import MITI.util.MIRIterator;

public class MIRProduct extends MIRObject
{
	public void setProductType(short value)
	{
		// The code is boxed as a Short, so whatever reads ProductType gets a Short back.
		setStoredValue("ProductType", Short.valueOf(value));
	}

	public boolean addChildProduct(MIRProduct value)
	{
		return addLink("ChildProduct", value, "ParentProduct", true);
	}

	public MIRIterator getChildProductIterator()
	{
		return getLinkIterator("ChildProduct");
	}

	public MIRProduct getChildProduct(String name)
	{
		return (MIRProduct) getLink("ChildProduct", name);
	}

	public boolean removeChildProduct(MIRProduct value)
	{
		return removeLink("ChildProduct", value);
	}

	public MIRProduct getParentProduct()
	{
		// Reads the reverse end that addChildProduct sets on the child.
		return (MIRProduct) getLink("ParentProduct");
	}

	public boolean addVersion(MIRVersion value)
	{
		return addLink("Version", value, "Product", true);
	}

	public int getVersionCount()
	{
		return getLinkCount("Version");
	}

	public MIRVersion getVersion(String name)
	{
		return (MIRVersion) getLink("Version", name);
	}

	public boolean addReferencedComponent(MIRProduct value)
	{
		// The false flag differs from the tree and version links: a referenced component is only
		// referred to and is not contained.
		return addLink("ReferencedComponent", value, "ReferencingComponent", false);
	}
}
