package MITI.util.text;

/**
 * A bridge option: its text is the option name shown to the user, its parameter id the name a
 * caller puts in OptionInfo.getName(), with a value type, a help text, the allowed values and a
 * default.
 */
public class BridgeOptionLiteral extends TextLiteral
{
	private String parameterId;
	private String type;
	private String description;
	private BridgeOptionEnumerationLiteral enumeration;
	private TextLiteral defaultValue;

	public BridgeOptionLiteral(String id, String name, String text, String parameterId, String type, String description, BridgeOptionEnumerationLiteral enumeration, TextLiteral defaultValue)
	{
		super(id, name, text);
		this.parameterId = parameterId;
		this.type = type;
		this.description = description;
		this.enumeration = enumeration;
		this.defaultValue = defaultValue;
	}

	public String getParameterId()
	{
		return parameterId;
	}

	public BridgeOptionEnumerationLiteral getEnumeration()
	{
		return enumeration;
	}

	public TextLiteral getDefaultValue()
	{
		return defaultValue;
	}
}
