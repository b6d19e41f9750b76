package MITI.bridges;

/**
 * One bridge option as the host hands it to a bridge: its name, the value given (if any) and its
 * default.
 */
public class OptionInfo
{
	private String name;
	private String value;
	private String defaultValue;

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	// the value given, else the default
	public String getValue()
	{
		return value != null ? value : defaultValue;
	}

	// the value given, or null
	public String getSpecifiedValue()
	{
		return value;
	}

	public void setValue(String value)
	{
		this.value = value;
	}

	public void setDefaultValue(String defaultValue)
	{
		this.defaultValue = defaultValue;
	}
}
