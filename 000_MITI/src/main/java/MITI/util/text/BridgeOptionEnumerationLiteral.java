package MITI.util.text;

/**
 * The set of values an enumerated bridge option accepts.
 */
public class BridgeOptionEnumerationLiteral extends TextLiteral
{
	private TextLiteral[] values;

	public BridgeOptionEnumerationLiteral(String id, String name, String text, TextLiteral[] values)
	{
		super(id, name, text);
		this.values = values;
	}
}
