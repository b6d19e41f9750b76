/*
 * Structural feature with a multiplicity and read access to the keys and name maps that list it.
 */
package MITI.sdk;

import MITI.util.MIRIterator;

public class MIRAttribute extends MIRStructuralFeature
{
	public MIRIterator getDestinationOfAssociationRoleNameMapIterator()
	{
		return getLinkIterator("DestinationOfAssociationRoleNameMap");
	}

	public MIRIterator getKeyIterator()
	{
		// Filled by MIRKey.addAttribute, which links back under Key.
		return getLinkIterator("Key");
	}

	public String getMultiplicity()
	{
		return getString("Multiplicity");
	}

	public void setMultiplicity(String value)
	{
		setStoredValue("Multiplicity", value);
	}
}
