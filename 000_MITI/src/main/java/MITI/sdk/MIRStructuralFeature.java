/*
 * Feature base that stores an Optional flag as a Boolean and an initial value as a String.
 */
package MITI.sdk;

public abstract class MIRStructuralFeature extends MIRFeature
{
	public boolean getOptional()
	{
		return getBoolean("Optional");
	}

	public void setOptional(boolean value)
	{
		setStoredValue("Optional", Boolean.valueOf(value));
	}

	public String getInitialValue()
	{
		return getString("InitialValue");
	}

	public void setInitialValue(String value)
	{
		setStoredValue("InitialValue", value);
	}
}
