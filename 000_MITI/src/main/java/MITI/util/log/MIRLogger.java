package MITI.util.log;

import MITI.util.text.MessageLiteral;

/**
 * The one logger: writes each event at or above its level to standard error as
 * "LEVEL [code] text", with the stack trace only while its level is DEBUG.
 */
public class MIRLogger
{
	private static MIRLogger logger = new MIRLogger();

	private int level = MessageLiteral.INFO;

	public static MIRLogger getLogger()
	{
		return logger;
	}

	public int getLevel()
	{
		return level;
	}

	public void setLocalLevel(int level)
	{
		this.level = level;
	}

	public void log(LogEvent event)
	{
		if (event.getLevel() > level)
		{
			return;
		}
		StringBuffer line = new StringBuffer(MessageLiteral.getLevelName(event.getLevel()));
		if (event.getCode() != null)
		{
			line.append(" [").append(event.getCode()).append("]");
		}
		line.append(" ").append(event.getText());
		System.err.println(line.toString());
		if (event.getStackTrace() != null && level >= MessageLiteral.DEBUG)
		{
			event.getStackTrace().printStackTrace(System.err);
		}
	}
}
