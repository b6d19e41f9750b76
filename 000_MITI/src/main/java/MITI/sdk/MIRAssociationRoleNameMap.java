/*
 * Pairs a source and a destination attribute for a foreign key; neither attribute is owned, so
 * either can appear in several maps.
 */
package MITI.sdk;

public class MIRAssociationRoleNameMap extends MIRModelObject
{
	public MIRForeignKey getForeignKey()
	{
		// The foreign key that contains this map through addAssociationRoleNameMap, or null.
		return (MIRForeignKey) getLink("ForeignKey");
	}

	public boolean addSourceAttribute(MIRAttribute value)
	{
		return addLink("SourceAttribute", value, "SourceOfAssociationRoleNameMap", false);
	}

	public MIRAttribute getSourceAttribute()
	{
		return (MIRAttribute) getLink("SourceAttribute");
	}

	public boolean addDestinationAttribute(MIRAttribute value)
	{
		return addLink("DestinationAttribute", value, "DestinationOfAssociationRoleNameMap", false);
	}

	public MIRAttribute getDestinationAttribute()
	{
		return (MIRAttribute) getLink("DestinationAttribute");
	}
}
