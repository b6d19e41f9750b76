package MITI.util.text;

/**
 * A message with a code and a level. The levels are ints, most severe first; the level string
 * given at construction maps to them.
 */
public class MessageLiteral extends ParameterizedTextLiteral
{
	public static final int FATAL = 1;
	public static final int ERROR = 2;
	public static final int WARNING = 3;
	public static final int STATUS = 4;
	public static final int INFO = 5;
	public static final int DEBUG = 6;

	private static final String[] LEVEL_NAMES = {"", "FATAL", "ERROR", "WARNING", "STATUS", "INFO", "DEBUG"};

	private int level;

	public MessageLiteral(String id, String name, String text, TextLiteralParameter[] parameters, String level, PossibleCause[] causes)
	{
		super(id, name, text, parameters);
		this.level = toLevel(level);
	}

	// the level int of a level string, INFO for an unknown one
	public static int toLevel(String level)
	{
		for (int i = 1; i < LEVEL_NAMES.length; i++)
		{
			if (LEVEL_NAMES[i].equalsIgnoreCase(level))
			{
				return i;
			}
		}
		return INFO;
	}

	public static String getLevelName(int level)
	{
		return level > 0 && level < LEVEL_NAMES.length ? LEVEL_NAMES[level] : String.valueOf(level);
	}

	public int getLevel()
	{
		return level;
	}

	// the bare code; the message classes prefix it
	public String getGlobalCode()
	{
		return getId();
	}
}
