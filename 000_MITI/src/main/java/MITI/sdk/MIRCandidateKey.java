package MITI.sdk;

import MITI.util.MIRIterator;

public class MIRCandidateKey extends MIRKey
{
	public boolean getPrimaryKey()
	{
		return getBoolean("PrimaryKey");
	}

	public void setPrimaryKey(boolean value)
	{
		setStoredValue("PrimaryKey", Boolean.valueOf(value));
	}

	public MIRIterator getForeignKeyIterator()
	{
		return getLinkIterator("ForeignKey");
	}
}
