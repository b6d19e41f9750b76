/*
 * Directory that owns products, looked up by name, and property element type scopes.
 */
package MITI.sdk;

import MITI.util.MIRIterator;

public class MIRDirectory extends MIRObject
{
	public boolean addProduct(MIRProduct value)
	{
		return addLink("Product", value, "Directory", true);
	}

	public MIRIterator getProductIterator()
	{
		return getLinkIterator("Product");
	}

	public MIRProduct getProduct(String name)
	{
		return (MIRProduct) getLink("Product", name);
	}

	/**
	 * Unlinks both ends and clears the product's parent when this directory held it; false when
	 * the product was not linked.
	 */
	public boolean removeProduct(MIRProduct value)
	{
		return removeLink("Product", value);
	}

	public boolean addPropertyElementTypeScope(MIRPropertyElementTypeScope value)
	{
		return addLink("PropertyElementTypeScope", value, "Directory", true);
	}

	public MIRIterator getPropertyElementTypeScopeIterator()
	{
		return getLinkIterator("PropertyElementTypeScope");
	}
}
