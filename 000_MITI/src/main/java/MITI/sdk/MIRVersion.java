/*
 * Product version that contains its formats, finds one by name, and links back to the product that
 * holds it.
 */
package MITI.sdk;

public class MIRVersion extends MIRObject
{
	public boolean addFormat(MIRFormat value)
	{
		return addLink("Format", value, "Version", true);
	}

	public MIRFormat getFormat(String name)
	{
		return (MIRFormat) getLink("Format", name);
	}

	public MIRProduct getProduct()
	{
		// Reads the reverse end set by MIRProduct.addVersion.
		return (MIRProduct) getLink("Product");
	}
}
