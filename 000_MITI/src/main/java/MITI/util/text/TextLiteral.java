package MITI.util.text;

/**
 * A text with an id (the first constructor argument, by which it is registered and compared), a
 * name (the constant that holds it) and its text.
 */
public class TextLiteral
{
	private String id;
	private String name;
	private String text;

	public TextLiteral(String id, String name, String text)
	{
		this.id = id;
		this.name = name;
		this.text = text;
	}

	public String getId()
	{
		return id;
	}

	public String getText()
	{
		return text;
	}

	public String toString()
	{
		return getText();
	}
}
