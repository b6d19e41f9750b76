package MITI.util;

/**
 * The texts shown to a user. The code base has no translations, so a message is shown as written.
 */
public class Resource
{
	public String uiString(String message)
	{
		return message;
	}
}
