package MITI.sdk;

public class MIRMappingModel extends MIRObject
{
	public MIRMappingFormat getMappingFormat()
	{
		return (MIRMappingFormat) getLink("MappingFormat");
	}
}
