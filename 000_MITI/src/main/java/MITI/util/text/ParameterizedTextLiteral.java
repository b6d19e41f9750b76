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

	protected String createParametrizedText(Object holder)
	{
		String[] values = (String[]) holder;
		StringBuffer buffer = new StringBuffer(getText());
		for (int i = 0; i < values.length; i++)
		{
			String placeholder = "{" + i + "}";
			String value = String.valueOf(values[i]);
			int pos = buffer.indexOf(placeholder);
			while (pos >= 0)
			{
				buffer.replace(pos, pos + placeholder.length(), value);
				pos = buffer.indexOf(placeholder, pos + value.length());
			}
		}
		return buffer.toString();
	}
}
