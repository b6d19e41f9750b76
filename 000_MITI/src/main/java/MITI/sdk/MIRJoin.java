/*
 * Classifier with a stored Type and user-defined flag; join roles are added from MIRJoinRole.
 */
package MITI.sdk;

public class MIRJoin extends MIRClassifier
{
	public void setType(byte value)
	{
		setStoredValue("Type", Byte.valueOf(value));
	}

	public void setUserDefined(boolean value)
	{
		setStoredValue("UserDefined", Boolean.valueOf(value));
	}
}
