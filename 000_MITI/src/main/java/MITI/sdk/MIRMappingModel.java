/*
 * Mapping model that owns classifier maps and reads back its owning mapping format.
 */
package MITI.sdk;

public class MIRMappingModel extends MIRObject
{
	public MIRMappingFormat getMappingFormat()
	{
		return (MIRMappingFormat) getLink("MappingFormat");
	}

	public boolean addClassifierMap(MIRClassifierMap value)
	{
		return addLink("ClassifierMap", value, "MappingModel", true);
	}
}
