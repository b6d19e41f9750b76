/*
 * Mapping format owning its mapping model and linking source and destination model formats.
 */
package MITI.sdk;

public class MIRMappingFormat extends MIRFormat
{
	public boolean addMappingModel(MIRMappingModel value)
	{
		return addLink("MappingModel", value, "MappingFormat", true);
	}

	/**
	 * First MappingModel link or null; addMappingModel fails if the model already has a parent.
	 */
	public MIRMappingModel getMappingModel()
	{
		return (MIRMappingModel) getLink("MappingModel");
	}

	public boolean addDestinationModelFormat(MIRModelFormat value)
	{
		return addLink("DestinationModelFormat", value, "DestinationOfMappingFormat", false);
	}

	public boolean addSourceModelFormat(MIRModelFormat value)
	{
		return addLink("SourceModelFormat", value, "SourceOfMappingFormat", false);
	}
}
