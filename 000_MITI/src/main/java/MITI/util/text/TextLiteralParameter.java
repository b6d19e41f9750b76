package MITI.util.text;

/**
 * Describes one placeholder of a parameterized text: its index, its type ("String", "int") and a
 * default value.
 */
public class TextLiteralParameter
{
	private String index;
	private String type;
	private String defaultValue;

	public TextLiteralParameter(String index, String type, String defaultValue)
	{
		this.index = index;
		this.type = type;
		this.defaultValue = defaultValue;
	}
}
