/*
 * Message catalogue of the MIR model and bridge runtime: one literal, EXCEPTION, whose text is
 * just its String argument, plus a nested class that formats and logs one-argument messages.
 * Callers such as CppBridge wrap their text with EXCEPTION.getMessage before throwing a
 * MIRException.
 */
package MITI.messages.MIR;

import MITI.util.log.LogEvent;
import MITI.util.log.MIRLogger;
import MITI.util.text.MessageLiteral;
import MITI.util.text.PossibleCause;
import MITI.util.text.TextLiteralParameter;
import MITI.util.text.TextLiteralsCollection;

import java.util.Map;

/**
 * Messages of the MIR model and the bridge runtime.
 */
public class MIRC extends TextLiteralsCollection
{
	// class prefix
	public static final String PREFIX = "MIRC";

	protected String getDocumentId()
	{
		return "MIR";
	}

	/**
	 * Message with one String parameter.
	 */
	public static class MessageInstance_String extends MessageLiteral
	{
		public MessageInstance_String(String code, String id, String text, TextLiteralParameter[] parameters, String level, PossibleCause[] causes)
		{
			super(code, id, text, parameters, level, causes);
		}

		public String getGlobalCode()
		{
			// Prefixes the inherited code with "MIRC_", so every code this catalogue produces
			// names its catalogue.
			return new StringBuffer().append(PREFIX).append("_").append(super.getGlobalCode()).toString();
		}

		public final String toString(String arg1)
		{
			Object parameters = prapareForParameters();
			setParameterValue(parameters, 0, arg1);
			return createParametrizedText(parameters);
		}

		/**
		 * Every other log overload ends here; a null exc logs the event without a stack trace.
		 */
		public final void log(MIRLogger logger, Throwable exc, String arg1)
		{
			LogEvent event = new LogEvent(toString(arg1), getLevel(), getGlobalCode(), null);
			if (exc != null)
			{
				event.setStackTrace(exc);
			}
			logger.log(event);
		}

		public final void log(String arg1)
		{
			log(MIRLogger.getLogger(), null, arg1);
		}

		public final void log(MIRLogger logger, String arg1)
		{
			log(logger, null, arg1);
		}

		public final void log(Throwable exc, String arg1)
		{
			log(MIRLogger.getLogger(), exc, arg1);
		}

		public final String getMessage(String arg1)
		{
			// Gives "[" + global code + "] " + text; for CppBridge's "No import bridge x" the text
			// part is exactly that string, since EXCEPTION's text is just {0}.
			return new StringBuffer().append("[").append(getGlobalCode()).append("] ").append(toString(arg1)).toString();
		}
	}

	public static final MessageInstance_String EXCEPTION = new MessageInstance_String("1", "EXCEPTION", "{0}", new TextLiteralParameter[]{new TextLiteralParameter("0", "String", "")}, "FATAL", null);

	/**
	 * Static initializers run in textual order, so EXCEPTION is already built when this block
	 * runs.
	 */
	static
	{
		new MIRC().loadLocalizations();
	}

	protected void listAllTextLiterals(Map map)
	{
		map.put(EXCEPTION.getId(), EXCEPTION);
	}
}
