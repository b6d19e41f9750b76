/*
 * Key that may be flagged primary; the flag reads false until set.
 */
package MITI.sdk;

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
}
