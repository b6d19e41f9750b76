package MITI.util.log;

/**
 * One logged event: its text, its level (a MessageLiteral level), its global code and an optional
 * stack trace.
 */
public class LogEvent
{
	private String text;
	private int level;
	private String code;
	private Object source;
	private Throwable stackTrace;

	public LogEvent(String text, int level, String code, Object source)
	{
		this.text = text;
		this.level = level;
		this.code = code;
		this.source = source;
	}

	public String getText()
	{
		return text;
	}

	public int getLevel()
	{
		return level;
	}

	public String getCode()
	{
		return code;
	}

	public Throwable getStackTrace()
	{
		return stackTrace;
	}

	public void setStackTrace(Throwable throwable)
	{
		stackTrace = throwable;
	}
}
