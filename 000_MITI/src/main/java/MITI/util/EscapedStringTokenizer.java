package MITI.util;

/**
 * Splits a list of items separated by ';' in which '\' escapes the next character: an item holds
 * ';' as "\;" and '\' as "\\".
 */
public class EscapedStringTokenizer
{
	private String text;
	private int position = 0;

	public EscapedStringTokenizer(String text)
	{
		this.text = text;
	}

	// the next item without its escapes, or null after the last one
	public String getNextToken()
	{
		if (position > text.length())
		{
			return null;
		}
		StringBuffer token = new StringBuffer();
		while (position < text.length())
		{
			char c = text.charAt(position++);
			if (c == '\\' && position < text.length())
			{
				token.append(text.charAt(position++));
			}
			else if (c == ';')
			{
				return token.toString();
			}
			else
			{
				token.append(c);
			}
		}
		position++;
		return token.toString();
	}

	// the item escaped for such a list
	public static String escapeChar(String item)
	{
		StringBuffer escaped = new StringBuffer();
		for (int i = 0; i < item.length(); i++)
		{
			char c = item.charAt(i);
			if (c == '\\' || c == ';')
			{
				escaped.append('\\');
			}
			escaped.append(c);
		}
		return escaped.toString();
	}
}
