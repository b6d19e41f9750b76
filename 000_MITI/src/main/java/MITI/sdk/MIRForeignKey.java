/*
 * Foreign key that refers to a candidate key and owns the attribute name maps pairing its columns.
 */
package MITI.sdk;

import MITI.util.MIRIterator;

public class MIRForeignKey extends MIRKey
{
	public void setDesignLevel(byte value)
	{
		setStoredValue("DesignLevel", Byte.valueOf(value));
	}

	/**
	 * Not owning; getCandidateKey returns the first such link or null.
	 */
	public boolean addCandidateKey(MIRCandidateKey value)
	{
		return addLink("CandidateKey", value, "ForeignKey", false);
	}

	public MIRCandidateKey getCandidateKey()
	{
		return (MIRCandidateKey) getLink("CandidateKey");
	}

	public boolean addAssociationRoleNameMap(MIRAssociationRoleNameMap value)
	{
		return addLink("AssociationRoleNameMap", value, "ForeignKey", true);
	}

	public MIRIterator getAssociationRoleNameMapIterator()
	{
		return getLinkIterator("AssociationRoleNameMap");
	}
}
