/*
 * Association that owns its roles; each role links back to it under Association.
 */
package MITI.sdk;

import MITI.util.MIRIterator;

public class MIRAssociation extends MIRModelElement
{
	public void setAggregation(boolean value)
	{
		setStoredValue("Aggregation", Boolean.valueOf(value));
	}

	/**
	 * Refused when the role already has a parent.
	 */
	public boolean addAssociationRole(MIRAssociationRole value)
	{
		return addLink("AssociationRole", value, "Association", true);
	}

	public MIRIterator getAssociationRoleIterator()
	{
		return getLinkIterator("AssociationRole");
	}
}
