package MITI.sdk;

import MITI.util.MIRIterator;

/**
 * Root package of a model, owning its types, property element type scopes and metadata origin.
 */
public class MIRModel extends MIRPackage
{
	/**
	 * The Type role skips the duplicate-name check, so two types named alike can both be added.
	 */
	public boolean addType(MIRType value)
	{
		return addLink("Type", value, "Model", true);
	}

	public boolean addPropertyElementTypeScope(MIRPropertyElementTypeScope value)
	{
		return addLink("PropertyElementTypeScope", value, "Model", true);
	}

	public MIRIterator getPropertyElementTypeScopeIterator()
	{
		return getLinkIterator("PropertyElementTypeScope");
	}

	public MIRModelFormat getModelFormat()
	{
		return (MIRModelFormat) getLink("ModelFormat");
	}

	public boolean addMetadataOrigin(MIRMetadataOrigin value)
	{
		return addLink("MetadataOrigin", value, "Model", true);
	}

	public MIRMetadataOrigin getMetadataOrigin()
	{
		return (MIRMetadataOrigin) getLink("MetadataOrigin");
	}
}
