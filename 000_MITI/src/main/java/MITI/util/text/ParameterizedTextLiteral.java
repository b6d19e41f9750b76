package MITI.util.text;

/**
 * A text literal whose text holds placeholders {0}, {1}... that are replaced literally by the
 * values set with setParameterValue (no MessageFormat: quotes and '$' stay as written).
 */
public class ParameterizedTextLiteral extends TextLiteral
{
	private TextLiteralParameter[] parameters;

	public ParameterizedTextLiteral(String id, String name, String text, TextLiteralParameter[] parameters)
	{
		super(id, name, text);
		this.parameters = parameters;
	}

	// a fresh holder of parameter values for one call
	protected Object prapareForParameters()
	{
		return new String[parameters == null ? 0 : parameters.length];
	}

	protected void setParameterValue(Object holder, int index, String value)
	{
		String[] values = (String[]) holder;
		if (index < values.length)
		{
			values[index] = value;
		}
	}

	// one pass over the text, so a value that holds "{1}" is not filled again
	protected String createParametrizedText(Object holder)
	{
		String[] values = (String[]) holder;
		String text = getText();
		StringBuffer buffer = new StringBuffer();
		int start = 0;
		for (int open = text.indexOf('{'); open >= 0; open = text.indexOf('{', open + 1))
		{
			int close = text.indexOf('}', open);
			String index = close < 0 ? "" : text.substring(open + 1, close);
			if (index.matches("[0-9]{1,2}") && Integer.parseInt(index) < values.length)
			{
				buffer.append(text, start, open).append(values[Integer.parseInt(index)]);
				start = close + 1;
			}
		}
		return buffer.append(text.substring(start)).toString();
	}
}
