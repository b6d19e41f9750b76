/*
 * Text literals shared by the model bridges: a True/False option enumeration and two one-argument
 * error messages, with a nested class that formats, prefixes and logs them. The static block runs
 * loadLocalizations once all literals are built, and listAllTextLiterals maps each literal's id to
 * the literal.
 */
package MITI.messages.MIRModelBridge;

import MITI.util.text.BridgeOptionEnumerationLiteral;
import MITI.util.text.TextLiteral;
import MITI.util.log.LogEvent;
import MITI.util.log.MIRLogger;
import MITI.util.text.MessageLiteral;
import MITI.util.text.PossibleCause;
import MITI.util.text.TextLiteralParameter;
import MITI.util.text.TextLiteralsCollection;

import java.util.Map;

/**
 * Texts shared by all model bridges: the Boolean option values and the messages of the bridge library.
 */
public class MBCM extends TextLiteralsCollection
{
	// class prefix
	public static final String PREFIX = "MBCM";

	protected String getDocumentId()
	{
		return "MIRModelBridge";
	}

	public static final TextLiteral BOOLEAN_ENUM_VALUE_TRUE = new TextLiteral("True", "BOOLEAN_ENUM_VALUE_TRUE", "True");

	public static final TextLiteral BOOLEAN_ENUM_VALUE_FALSE = new TextLiteral("False", "BOOLEAN_ENUM_VALUE_FALSE", "False");

	/**
	 * Enumerates the two Boolean values in this order, True then False.
	 */
	public static final BridgeOptionEnumerationLiteral BOOLEAN_ENUM = new BridgeOptionEnumerationLiteral("BOOLEAN_ENUM", "BOOLEAN_ENUM", "", new TextLiteral[]{BOOLEAN_ENUM_VALUE_TRUE, BOOLEAN_ENUM_VALUE_FALSE});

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
			// Adds the "MBCM_" prefix so these codes stay apart from MIRC's, whose nested class
			// has the same shape.
			return new StringBuffer().append(PREFIX).append("_").append(super.getGlobalCode()).toString();
		}

		public final String toString(String arg1)
		{
			Object parameters = prapareForParameters();
			setParameterValue(parameters, 0, arg1);
			return createParametrizedText(parameters);
		}

		public final void log(MIRLogger logger, Throwable exc, String arg1)
		{
			// All log overloads route here; the shorter ones pass MIRLogger.getLogger() and/or a
			// null exc, and a null exc skips the stack trace.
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
			// Wraps the filled-in text as "[MBCM_<code>] text", the same layout MIRC uses.
			return new StringBuffer().append("[").append(getGlobalCode()).append("] ").append(toString(arg1)).toString();
		}
	}

	/**
	 * Its one String parameter, id "0", fills {0}: for file a.txt the text reads "The file a.txt
	 * has an unknown extension...". Level is ERROR.
	 */
	public static final MessageInstance_String UNKNOWN_MIR_FILE_EXTENSION = new MessageInstance_String("1", "UNKNOWN_MIR_FILE_EXTENSION", "The file {0} has an unknown extension: a MIR file ends with .xml or .mim", new TextLiteralParameter[]{new TextLiteralParameter("0", "String", "")}, "ERROR", null);

	public static final MessageInstance_String MISSING_REQUIRED_OPTION = new MessageInstance_String("2", "MISSING_REQUIRED_OPTION", "The required option {0} is missing", new TextLiteralParameter[]{new TextLiteralParameter("0", "String", "")}, "ERROR", null);

	static
	{
		new MBCM().loadLocalizations();
	}

	/**
	 * Five entries keyed by getId(), including BOOLEAN_ENUM itself as well as its two values.
	 */
	protected void listAllTextLiterals(Map map)
	{
		map.put(BOOLEAN_ENUM_VALUE_TRUE.getId(), BOOLEAN_ENUM_VALUE_TRUE);
		map.put(BOOLEAN_ENUM_VALUE_FALSE.getId(), BOOLEAN_ENUM_VALUE_FALSE);
		map.put(BOOLEAN_ENUM.getId(), BOOLEAN_ENUM);
		map.put(UNKNOWN_MIR_FILE_EXTENSION.getId(), UNKNOWN_MIR_FILE_EXTENSION);
		map.put(MISSING_REQUIRED_OPTION.getId(), MISSING_REQUIRED_OPTION);
	}
}
