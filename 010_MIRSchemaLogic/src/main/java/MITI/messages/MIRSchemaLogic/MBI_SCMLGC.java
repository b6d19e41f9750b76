/*
 * Defines, as static constants, every text, bridge option and log message for the SchemaLogic
 * import, and registers them all with the TextLiteralsCollection parent. Message literals come in
 * four shapes, one nested class per argument list: none, one String, two Strings, or one int. Each
 * builds its text by filling numbered slots, prefixes its code with PREFIX, and routes every log
 * overload into one method that wraps the text in a LogEvent. Option literals take their defaults
 * from text literals declared above them, so declaration order matters. A static block at the end
 * runs loadLocalizations when the class initializes, and listAllTextLiterals maps each literal by
 * id.
 */
package MITI.messages.MIRSchemaLogic;

import MITI.messages.MIRModelBridge.MBCM;
import MITI.util.log.LogEvent;
import MITI.util.log.MIRLogger;
import MITI.util.text.BridgeOptionLiteral;
import MITI.util.text.MessageLiteral;
import MITI.util.text.ParameterizedTextLiteral;
import MITI.util.text.PossibleCause;
import MITI.util.text.TextLiteralParameter;
import MITI.util.text.TextLiteralsCollection;

import java.util.Map;

/**
 * Instances carry no state of their own; the only instance created in this file is the one in the
 * static block, and callers work with the static fields directly.
 */
public class MBI_SCMLGC extends TextLiteralsCollection
{
	// class prefix
	public static final String PREFIX = "MBI_SCMLGC";

	/**
	 * Returns the same fixed id for every instance, independent of any literal declared below.
	 */
	protected String getDocumentId()
	{
		return "MIRSchemaLogic";
	}

	/**
	 * Class that represents text instance.
	 */
	public static class TextInstance extends ParameterizedTextLiteral
	{
		public TextInstance(String name, String id, String text, TextLiteralParameter[] parameters)
		{
			// delegate to parent
			super(name, id, text, parameters);
		}

		/**
		 * Overrides toString() to return the text value.
		 * 
		 * @return text value
		 */
		public final String toString()
		{
			// return the text value
			return getText();
		}
	}
	
	/**
	 * Plain texts use the TextInstance wrapper with null parameters, so its toString hands back
	 * the stored text as is.
	 */
	public static final TextInstance BRIDGE_SPEC_SCHEMA_LOGIC_IMPORT_DESCRIPTION =
		new TextInstance(
			"SchemaLogicImportDescription",
			"BRIDGE_SPEC_SCHEMA_LOGIC_IMPORT_DESCRIPTION",
			"Importing from SchemaLogic repository.",
			null);
	
	/**
	 * Must stay above OPTION_URL: static fields initialize in textual order, so declaring this
	 * later would hand OPTION_URL a null default.
	 */
	public static final TextInstance SERVER_URL_DEFAULT_VALUE =
		new TextInstance(
			"SERVER_URL_DEFAULT_VALUE",
			"SERVER_URL_DEFAULT_VALUE",
			"http://localhost:8080/SchemaServer/services/SchemaServer",
			null);
	
	/**
	 * The last argument links the option to its default text literal; OPTION_USER and
	 * OPTION_PASSWORD pass null there instead.
	 */
	public static final BridgeOptionLiteral OPTION_URL =
		new BridgeOptionLiteral(
			"Server URL",
			"OPTION_URL",
			"Server URL",
			"Server URL",
			"String",
			"URL of the SchemaServer.",
			null,
			SERVER_URL_DEFAULT_VALUE);
	
	public static final BridgeOptionLiteral OPTION_USER =
		new BridgeOptionLiteral(
			"User name",
			"OPTION_USER",
			"User name",
			"User name",
			"String",
			"User name.",
			null,
			null);
	
	/**
	 * Differs from OPTION_USER in its labels and in the type argument "Password", and like it has
	 * no default.
	 */
	public static final BridgeOptionLiteral OPTION_PASSWORD =
		new BridgeOptionLiteral(
			"User password",
			"OPTION_PASSWORD",
			"User password",
			"User password",
			"Password",
			"User password.",
			null,
			null);
	
	/**
	 * Unlike the other options, this one takes both an enumeration and its default from MBCM,
	 * choosing the false value.
	 */
	public static final BridgeOptionLiteral OPTION_INCLUDE_PENDING =
		new BridgeOptionLiteral(
			"Include pending changes",
			"OPTION_INCLUDE_PENDING",
			"Include pending changes",
			"Include pending changes",
			"Boolean",
			"Specifies if import should include all pending changes or only approved ones.",
			MBCM.BOOLEAN_ENUM,
			MBCM.BOOLEAN_ENUM_VALUE_FALSE);
	
	/**
	 * Declared ahead of OPTION_LIB_PATH for the same initialization-order reason as
	 * SERVER_URL_DEFAULT_VALUE.
	 */
	public static final TextInstance LIB_PATH_DEFAULT_VALUE =
		new TextInstance(
			"LIB_PATH_DEFAULT_VALUE",
			"LIB_PATH_DEFAULT_VALUE",
			"",
			null);
	
	/**
	 * Typed as a directory; its default is the literal declared just above.
	 */
	public static final BridgeOptionLiteral OPTION_LIB_PATH =
		new BridgeOptionLiteral(
			"SchemaLogic libraries path",
			"OPTION_LIB_PATH",
			"SchemaLogic libraries path",
			"SchemaLogic libraries path",
			"Directory",
			"Path to the SchemaLogic Java library files directory.",
			null,
			LIB_PATH_DEFAULT_VALUE);
	
	/**
	 * Class that represents message instance.
	 */
	public static class MessageInstance_String extends MessageLiteral
	{
		/**
		 * The parameters array should hold one entry, named 0, for the single slot this class
		 * fills; every instance below passes exactly that.
		 */
		public MessageInstance_String(String code, String id, String text, TextLiteralParameter[] parameters, String level, PossibleCause[] causes)
		{
			// delegate to parent
			super(code, id, text, parameters, level, causes);
		}
		
		// override parent to provide fully qualified get global code method
		public String getGlobalCode()
		{
			// return code with prefix
			return new StringBuffer().append(PREFIX).append("_").append(super.getGlobalCode()).toString();
		}
		
		/**
		 * Fills slot 0 of a fresh holder from prapareForParameters, then renders it. With
		 * LOGIN_SUCCESS and arg1 "srv", slot 0 matches the {0} placeholder, so "srv" is the value
		 * meant to appear after "logged in to".
		 */
		public final String toString(String arg1)
		{
			// init text parameters
			Object parameters = prapareForParameters();
			// set text parameters
			setParameterValue(parameters, 0, arg1);
			
			// return parametrized text
			return createParametrizedText(parameters);
		}
		
		/**
		 * Every other log overload of this class ends here. The text is rendered first, then
		 * wrapped together with the level and the prefixed code; a null exc simply skips attaching
		 * a stack trace.
		 */
		public final void log(MIRLogger logger, Throwable exc, String arg1)
		{
			// build message
			String message = toString(arg1);
			
			// create log event
			LogEvent event = new LogEvent(message, getLevel(), getGlobalCode(), null);

			// check for throwable
			if (exc != null)
			{
				// set stack trace
				event.setStackTrace(exc);
			}
			
			// logger is dereferenced without a check, so a null logger throws
			// NullPointerException; the short overloads avoid this by supplying
			// MIRLogger.getLogger().
			logger.log(event);
		}
		
		/**
		 * Overloads without a logger take the default from MIRLogger.getLogger(), and those
		 * without an exception pass null.
		 */
		public final void log(String arg1)
		{
			// call own method using default logger
			log(MIRLogger.getLogger(), null, arg1);
		}
		
		public final void log(MIRLogger logger, String arg1)
		{
			// delegate call to other method
			log(logger, null, arg1);
		}
		
		public final void log(Throwable exc, String arg1)
		{
			// call own method using default logger
			log(MIRLogger.getLogger(), exc, arg1);
		}
		
		/**
		 * Builds "[" + global code + "] " + rendered text. For INCORRECT_SERVER_URL with "x", if
		 * the parent code is 3, the result is "[MBI_SCMLGC_3] Server URL is not accepted: x".
		 */
		public final String getMessage(String arg1)
		{
			// get message
			return new StringBuffer()
				.append("[")
				.append(getGlobalCode())
				.append("] ")
				.append(this.toString(arg1))
				.toString();
		}
	}
	
	/**
	 * The codes passed as the first argument run from 1 to 17 across this file, each used once;
	 * BRIDGE_FORMAT_NAME takes 14 in the same sequence.
	 */
	public static final MessageInstance_String LOGIN_SUCCESS = 
		new MessageInstance_String(
			"1",
			"LOGIN_SUCCESS",
			"Successfuly logged in to {0}",
			new TextLiteralParameter[]{
				new TextLiteralParameter("0", "String", "")
			},
			"STATUS",
			null);
	
	/**
	 * Class that represents message instance.
	 */
	public static class MessageInstance_String_String extends MessageLiteral
	{
		/**
		 * Needs two parameter entries, 0 and 1, matching the two slots that toString fills.
		 */
		public MessageInstance_String_String(String code, String id, String text, TextLiteralParameter[] parameters, String level, PossibleCause[] causes)
		{
			// delegate to parent
			super(code, id, text, parameters, level, causes);
		}
		
		// override parent to provide fully qualified get global code method
		public String getGlobalCode()
		{
			// return code with prefix
			return new StringBuffer().append(PREFIX).append("_").append(super.getGlobalCode()).toString();
		}
		
		public final String toString(String arg1, String arg2)
		{
			// init text parameters
			Object parameters = prapareForParameters();
			// set text parameters
			setParameterValue(parameters, 0, arg1);
			// Slot indexes are zero-based and follow argument order, so arg2 feeds {1}; in
			// LOGIN_FAILED that is the client message that follows the login target.
			setParameterValue(parameters, 1, arg2);
			
			// return parametrized text
			return createParametrizedText(parameters);
		}
		
		/**
		 * Same flow as the one-argument log: render, wrap in a LogEvent, attach a stack trace only
		 * for a non-null exc, then pass the event to logger, which must not be null.
		 */
		public final void log(MIRLogger logger, Throwable exc, String arg1, String arg2)
		{
			// build message
			String message = toString(arg1, arg2);
			
			// create log event
			LogEvent event = new LogEvent(message, getLevel(), getGlobalCode(), null);

			// check for throwable
			if (exc != null)
			{
				// set stack trace
				event.setStackTrace(exc);
			}
			
			logger.log(event);
		}
		
		public final void log(String arg1, String arg2)
		{
			// call own method using default logger
			log(MIRLogger.getLogger(), null, arg1, arg2);
		}
		
		public final void log(MIRLogger logger, String arg1, String arg2)
		{
			// delegate call to other method
			log(logger, null, arg1, arg2);
		}
		
		public final void log(Throwable exc, String arg1, String arg2)
		{
			// call own method using default logger
			log(MIRLogger.getLogger(), exc, arg1, arg2);
		}
		
		public final String getMessage(String arg1, String arg2)
		{
			// get message
			return new StringBuffer()
				.append("[")
				.append(getGlobalCode())
				.append("] ")
				.append(this.toString(arg1, arg2))
				.toString();
		}
	}
	
	/**
	 * Example: toString("srv", "denied") puts srv in slot 0 for {0} and denied in slot 1 for {1}.
	 */
	public static final MessageInstance_String_String LOGIN_FAILED = 
		new MessageInstance_String_String(
			"2",
			"LOGIN_FAILED",
			"Failed to login to {0}. Message from client: {1}",
			new TextLiteralParameter[]{
				new TextLiteralParameter("0", "String", ""),
				new TextLiteralParameter("1", "String", "")
			},
			"ERROR",
			null);
	
	public static final MessageInstance_String INCORRECT_SERVER_URL = 
		new MessageInstance_String(
			"3",
			"INCORRECT_SERVER_URL",
			"Server URL is not accepted: {0}",
			new TextLiteralParameter[]{
				new TextLiteralParameter("0", "String", "")
			},
			"ERROR",
			null);
	
	public static final MessageInstance_String UNRECOGNIZED_SERVER_RESPONSE = 
		new MessageInstance_String(
			"4",
			"UNRECOGNIZED_SERVER_RESPONSE",
			"Server reponse was not recognized. Make sure server URL is not pointing to non-SchemaLogic server. Message from client: {0}",
			new TextLiteralParameter[]{
				new TextLiteralParameter("0", "String", "")
			},
			"ERROR",
			null);
	
	/**
	 * Class that represents message instance.
	 */
	public static class MessageInstance extends MessageLiteral
	{
		/**
		 * Instances of this class are built with null parameters, and their texts contain no
		 * placeholders.
		 */
		public MessageInstance(String code, String id, String text, TextLiteralParameter[] parameters, String level, PossibleCause[] causes)
		{
			// delegate to parent
			super(code, id, text, parameters, level, causes);
		}
		
		// override parent to provide fully qualified get global code method
		public String getGlobalCode()
		{
			// return code with prefix
			return new StringBuffer().append(PREFIX).append("_").append(super.getGlobalCode()).toString();
		}
		
		/**
		 * Returns the stored text directly, without a parameter holder, since there are no slots
		 * to fill.
		 */
		public final String toString()
		{
			// return text value
			return getText();
		}
		
		/**
		 * The no-argument counterpart of the other log methods; the message text comes from
		 * toString() rather than from parametrized rendering.
		 */
		public final void log(MIRLogger logger, Throwable exc)
		{
			// build message
			String message = toString();
			
			// create log event
			LogEvent event = new LogEvent(message, getLevel(), getGlobalCode(), null);

			// check for throwable
			if (exc != null)
			{
				// set stack trace
				event.setStackTrace(exc);
			}
			
			logger.log(event);
		}
		
		public final void log()
		{
			// call own method using default logger
			log(MIRLogger.getLogger(), null);
		}
		
		public final void log(MIRLogger logger)
		{
			// delegate call to other method
			log(logger, null);
		}
		
		public final void log(Throwable exc)
		{
			// call own method using default logger
			log(MIRLogger.getLogger(), exc);
		}
		
		/**
		 * Same bracketed format as the other getMessage methods, but using the unparametrized
		 * text.
		 */
		public final String getMessage()
		{
			// get message
			return new StringBuffer()
				.append("[")
				.append(getGlobalCode())
				.append("] ")
				.append(this.toString())
				.toString();
		}
	}
	
	/**
	 * Marked FATAL, as are SERVICE_EXCEPTION, COMMUNICATION_EXCEPTION and GENERAL_FAILURE; the
	 * other messages use STATUS, ERROR or DEBUG.
	 */
	public static final MessageInstance UNEXPECTED_RESULT = 
		new MessageInstance(
			"5",
			"UNEXPECTED_RESULT",
			"Unexpected return from SchemaLogic API call.",
			null,
			"FATAL",
			null);
	
	public static final MessageInstance PROCESSING_MODEL = 
		new MessageInstance(
			"6",
			"PROCESSING_MODEL",
			"Processing SchemaLogic metadata...",
			null,
			"STATUS",
			null);
	
	public static final MessageInstance COMPLETED_PROCESSING_MODEL = 
		new MessageInstance(
			"7",
			"COMPLETED_PROCESSING_MODEL",
			"Completed processing SchemaLogic metadata.",
			null,
			"STATUS",
			null);
	
	public static final MessageInstance_String SERVICE_EXCEPTION = 
		new MessageInstance_String(
			"8",
			"SERVICE_EXCEPTION",
			"SchemaLogic service call failed: {0}",
			new TextLiteralParameter[]{
				new TextLiteralParameter("0", "String", "")
			},
			"FATAL",
			null);
	
	public static final MessageInstance_String COMMUNICATION_EXCEPTION = 
		new MessageInstance_String(
			"9",
			"COMMUNICATION_EXCEPTION",
			"Communication process with SchemaLogic service failed: {0}",
			new TextLiteralParameter[]{
				new TextLiteralParameter("0", "String", "")
			},
			"FATAL",
			null);
	
	public static final MessageInstance_String GENERAL_FAILURE = 
		new MessageInstance_String(
			"10",
			"GENERAL_FAILURE",
			"General failure: {0}",
			new TextLiteralParameter[]{
				new TextLiteralParameter("0", "String", "")
			},
			"FATAL",
			null);
	
	public static final MessageInstance_String_String FOUND_CONTENT_CLASS = 
		new MessageInstance_String_String(
			"11",
			"FOUND_CONTENT_CLASS",
			"Fetched content class: {0} ({1})",
			new TextLiteralParameter[]{
				new TextLiteralParameter("0", "String", ""),
				new TextLiteralParameter("1", "String", "")
			},
			"DEBUG",
			null);
	
	/**
	 * Class that represents message instance.
	 */
	public static class MessageInstance_int extends MessageLiteral
	{
		/**
		 * Parameter entries here are typed "int", although toString stores the value in its slot
		 * as a string.
		 */
		public MessageInstance_int(String code, String id, String text, TextLiteralParameter[] parameters, String level, PossibleCause[] causes)
		{
			// delegate to parent
			super(code, id, text, parameters, level, causes);
		}
		
		// override parent to provide fully qualified get global code method
		public String getGlobalCode()
		{
			// return code with prefix
			return new StringBuffer().append(PREFIX).append("_").append(super.getGlobalCode()).toString();
		}
		
		/**
		 * Converts the int with Integer.toString before storing it. For example, 42 becomes "42"
		 * for the {0} of FETCHED_CONTENT_CLASSES, and a negative number keeps its minus sign.
		 */
		public final String toString(int arg1)
		{
			// init text parameters
			Object parameters = prapareForParameters();
			// set text parameters
			setParameterValue(parameters, 0, Integer.toString(arg1));
			
			// return parametrized text
			return createParametrizedText(parameters);
		}
		
		public final void log(MIRLogger logger, Throwable exc, int arg1)
		{
			// build message
			String message = toString(arg1);
			
			// create log event
			LogEvent event = new LogEvent(message, getLevel(), getGlobalCode(), null);

			// check for throwable
			if (exc != null)
			{
				// set stack trace
				event.setStackTrace(exc);
			}
			
			logger.log(event);
		}
		
		public final void log(int arg1)
		{
			// call own method using default logger
			log(MIRLogger.getLogger(), null, arg1);
		}
		
		public final void log(MIRLogger logger, int arg1)
		{
			// delegate call to other method
			log(logger, null, arg1);
		}
		
		public final void log(Throwable exc, int arg1)
		{
			// call own method using default logger
			log(MIRLogger.getLogger(), exc, arg1);
		}
		
		public final String getMessage(int arg1)
		{
			// get message
			return new StringBuffer()
				.append("[")
				.append(getGlobalCode())
				.append("] ")
				.append(this.toString(arg1))
				.toString();
		}
	}
	
	public static final MessageInstance_int FETCHED_CONTENT_CLASSES = 
		new MessageInstance_int(
			"12",
			"FETCHED_CONTENT_CLASSES",
			"Fetched {0} content classes.",
			new TextLiteralParameter[]{
				new TextLiteralParameter("0", "int", "")
			},
			"DEBUG",
			null);
	
	public static final MessageInstance_int FETCHED_CONTENT_CLASS_ELEMENTS = 
		new MessageInstance_int(
			"13",
			"FETCHED_CONTENT_CLASS_ELEMENTS",
			"Fetched {0} content class elements.",
			new TextLiteralParameter[]{
				new TextLiteralParameter("0", "int", "")
			},
			"DEBUG",
			null);
	
	/**
	 * A plain text, not a message, even though its name slot carries 14 like the numbered
	 * messages.
	 */
	public static final TextInstance BRIDGE_FORMAT_NAME =
		new TextInstance(
			"14",
			"BRIDGE_FORMAT_NAME",
			"SchemaLogic server",
			null);
	
	public static final MessageInstance_int FETCHED_SUB_TERMS = 
		new MessageInstance_int(
			"15",
			"FETCHED_SUB_TERMS",
			"Fetched {0} child terms.",
			new TextLiteralParameter[]{
				new TextLiteralParameter("0", "int", "")
			},
			"DEBUG",
			null);
	
	public static final MessageInstance_String_String PROCESSING_VOCABULARY = 
		new MessageInstance_String_String(
			"16",
			"PROCESSING_VOCABULARY",
			"Processing vocabulary: {0} ({1})",
			new TextLiteralParameter[]{
				new TextLiteralParameter("0", "String", ""),
				new TextLiteralParameter("1", "String", "")
			},
			"DEBUG",
			null);
	
	public static final MessageInstance_String_String PROCESSING_TERM = 
		new MessageInstance_String_String(
			"17",
			"PROCESSING_TERM",
			"Processing term: {0} ({1})",
			new TextLiteralParameter[]{
				new TextLiteralParameter("0", "String", ""),
				new TextLiteralParameter("1", "String", "")
			},
			"DEBUG",
			null);

	/**
	 * Loads localized texts once all literals above are initialized.
	 */
	static
	{
		// Instantiates the collection only to reach the instance method loadLocalizations. PREFIX
		// is a compile-time constant, so referencing it alone does not initialize the class and
		// run this block; touching any literal field does.
		new MBI_SCMLGC().loadLocalizations();
	}

	// register every literal of this collection by its id
	protected void listAllTextLiterals(Map map)
	{
		// Each literal gets one entry keyed by its own id. A new literal left out here is absent
		// from the map, and two literals sharing an id would leave only the later one.
		map.put(BRIDGE_SPEC_SCHEMA_LOGIC_IMPORT_DESCRIPTION.getId(), BRIDGE_SPEC_SCHEMA_LOGIC_IMPORT_DESCRIPTION);
		map.put(SERVER_URL_DEFAULT_VALUE.getId(), SERVER_URL_DEFAULT_VALUE);
		map.put(OPTION_URL.getId(), OPTION_URL);
		map.put(OPTION_USER.getId(), OPTION_USER);
		map.put(OPTION_PASSWORD.getId(), OPTION_PASSWORD);
		map.put(OPTION_INCLUDE_PENDING.getId(), OPTION_INCLUDE_PENDING);
		map.put(LIB_PATH_DEFAULT_VALUE.getId(), LIB_PATH_DEFAULT_VALUE);
		map.put(OPTION_LIB_PATH.getId(), OPTION_LIB_PATH);
		map.put(LOGIN_SUCCESS.getId(), LOGIN_SUCCESS);
		map.put(LOGIN_FAILED.getId(), LOGIN_FAILED);
		map.put(INCORRECT_SERVER_URL.getId(), INCORRECT_SERVER_URL);
		map.put(UNRECOGNIZED_SERVER_RESPONSE.getId(), UNRECOGNIZED_SERVER_RESPONSE);
		map.put(UNEXPECTED_RESULT.getId(), UNEXPECTED_RESULT);
		map.put(PROCESSING_MODEL.getId(), PROCESSING_MODEL);
		map.put(COMPLETED_PROCESSING_MODEL.getId(), COMPLETED_PROCESSING_MODEL);
		map.put(SERVICE_EXCEPTION.getId(), SERVICE_EXCEPTION);
		map.put(COMMUNICATION_EXCEPTION.getId(), COMMUNICATION_EXCEPTION);
		map.put(GENERAL_FAILURE.getId(), GENERAL_FAILURE);
		map.put(FOUND_CONTENT_CLASS.getId(), FOUND_CONTENT_CLASS);
		map.put(FETCHED_CONTENT_CLASSES.getId(), FETCHED_CONTENT_CLASSES);
		map.put(FETCHED_CONTENT_CLASS_ELEMENTS.getId(), FETCHED_CONTENT_CLASS_ELEMENTS);
		map.put(BRIDGE_FORMAT_NAME.getId(), BRIDGE_FORMAT_NAME);
		map.put(FETCHED_SUB_TERMS.getId(), FETCHED_SUB_TERMS);
		map.put(PROCESSING_VOCABULARY.getId(), PROCESSING_VOCABULARY);
		// Last entry; the map now holds 25 literals, one for each constant field above except
		// PREFIX.
		map.put(PROCESSING_TERM.getId(), PROCESSING_TERM);
	}
}
