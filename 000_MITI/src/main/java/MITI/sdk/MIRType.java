package MITI.sdk;

public abstract class MIRType extends MIRModelElement
{
	// the type itself: no alias types are kept
	public MIRType getActualType()
	{
		return this;
	}

	public String getDataType()
	{
		return getString("DataType");
	}

	public void setDataType(String value)
	{
		setStoredValue("DataType", value);
	}
}
