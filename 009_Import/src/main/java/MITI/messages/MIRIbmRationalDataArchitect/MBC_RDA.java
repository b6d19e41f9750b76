/*
 * Holds the texts of the Rational Data Architect import: plain text literals, bridge options with
 * their defaults and version choices, and messages typed by how many string parameters they take.
 * Each message class fills its parameters into its text, prefixes its global code with PREFIX and
 * builds a log event, with overloads that default the logger and the throwable. The import classes
 * log STS_LOADING_FILE, ERR_FILE_CANNOT_OPEN, ERR_NO_MODEL, STS_IMPORTING_SCHEMA,
 * STS_IMPORTING_PACKAGE and WRN_UNRESOLVED_REFERENCE, and DataModelImport.load turns its version
 * number into one of the BP_VERSION_ENUM texts. A static block loads localizations once the class
 * is initialized, and listAllTextLiterals registers each literal by its id.
 */
package MITI.messages.MIRIbmRationalDataArchitect;

import MITI.util.log.LogEvent;
import MITI.util.log.MIRLogger;
import MITI.util.text.BridgeOptionEnumerationLiteral;
import MITI.util.text.BridgeOptionLiteral;
import MITI.util.text.MessageLiteral;
import MITI.util.text.ParameterizedTextLiteral;
import MITI.util.text.PossibleCause;
import MITI.util.text.TextLiteral;
import MITI.util.text.TextLiteralParameter;
import MITI.util.text.TextLiteralsCollection;

import java.util.Map;

public class MBC_RDA extends TextLiteralsCollection {

	/**
	 * Joined by an underscore in front of each message's inherited global code, so a message whose
	 * inherited code is X reports MBC_RDA_X.
	 */
	public static final String PREFIX = "MBC_RDA";

	protected String getDocumentId() {
		return "MIRIbmRationalDataArchitect";
	}

	/**
	 * A literal with no level whose toString gives its text, used here for the description and the
	 * option defaults.
	 */
	static public class TextInstance extends ParameterizedTextLiteral {
		public TextInstance(String id, String name, String text, TextLiteralParameter[] parameters) {
			super(id, name, text, parameters);
		}
		public final String toString() { return getText(); }
	}

	static public class MessageInstance_String extends MessageLiteral {
		public MessageInstance_String(String id, String name, String text, TextLiteralParameter[] parameters,
			String level, PossibleCause[] causes) {
			super(id, name, text, parameters, level, causes);
		}
		public String getGlobalCode() { return PREFIX + "_" + super.getGlobalCode(); }
		/**
		 * Puts P0 at index 0 of fresh storage from prapareForParameters and renders the text with
		 * it; log and getMessage both get their text from here.
		 */
		public final String toString(String P0)
		{
			Object parameters = prapareForParameters();
			setParameterValue(parameters, 0, P0);

			return createParametrizedText(parameters);
		}
		/**
		 * Every other log overload ends here; the event carries the rendered text, the literal's
		 * level and the prefixed code, plus a stack trace only when tr is not null.
		 */
		public final void log(MIRLogger logger, Throwable tr, String P0)
		{
			String message = toString(P0);
			LogEvent e = new LogEvent(message, getLevel(), getGlobalCode(),  null);
			if ( tr != null ) { e.setStackTrace( tr ); };
			logger.log( e );
		}
		/**
		 * Overloads without a logger use MIRLogger.getLogger(), and those without a throwable pass
		 * null, so no stack trace is attached.
		 */
		public final void log(String P0) { log(MIRLogger.getLogger(), null, P0); }
		public final void log(MIRLogger logger, String P0) { log(logger, null, P0); }
		public final void log(Throwable tr, String P0) { log(MIRLogger.getLogger(), tr, P0); }

		/**
		 * Puts the global code in square brackets before the rendered text, as in "[MBC_RDA_X]
		 * text".
		 */
		public final String getMessage(String P0) { return "[" + getGlobalCode() + "] " + toString(P0); }
	}

	/**
	 * Works like MessageInstance_String with a second parameter at index 1; for
	 * ERR_FILE_CANNOT_OPEN the import passes the file and the exception's message.
	 */
	static public class MessageInstance_String_String extends MessageLiteral {
		public MessageInstance_String_String(String id, String name, String text, TextLiteralParameter[] parameters,
			String level, PossibleCause[] causes) {
			super(id, name, text, parameters, level, causes);
		}
		public String getGlobalCode() { return PREFIX + "_" + super.getGlobalCode(); }
		public final String toString(String P0, String P1)
		{
			Object parameters = prapareForParameters();
			setParameterValue(parameters, 0, P0);
			setParameterValue(parameters, 1, P1);

			return createParametrizedText(parameters);
		}
		public final void log(MIRLogger logger, Throwable tr, String P0, String P1)
		{
			String message = toString(P0, P1);
			LogEvent e = new LogEvent(message, getLevel(), getGlobalCode(),  null);
			if ( tr != null ) { e.setStackTrace( tr ); };
			logger.log( e );
		}
		public final void log(String P0, String P1) { log(MIRLogger.getLogger(), null, P0, P1); }
		public final void log(MIRLogger logger, String P0, String P1) { log(logger, null, P0, P1); }
		public final void log(Throwable tr, String P0, String P1) { log(MIRLogger.getLogger(), tr, P0, P1); }

		public final String getMessage(String P0, String P1) { return "[" + getGlobalCode() + "] " + toString(P0, P1); }
	}

	// Text literals
	public static final TextInstance BRIDGE_SPEC_IBMRATIONALDATAARCHITECT_IMPORT_DESCRIPTION = new TextInstance(
		"IbmRationalDataArchitectImportDescription",
		"BRIDGE_SPEC_IBMRATIONALDATAARCHITECT_IMPORT_DESCRIPTION",
		"Imports the XMI files of Rational Data Architect:\n" +
		"    .dbm physical data models (database, schemas, tables, views, columns, keys)\n" +
		"    .ldm logical data models (packages, entities, attributes, keys, relationships)",
		null);

	/**
	 * Empty default text of the file option, passed to BP_FILE as its last argument.
	 */
	public static final TextInstance BP_FILE_DEFAULT = new TextInstance(
		"BP_FILE_DEFAULT",
		"BP_FILE_DEFAULT",
		"",
		null);
	/**
	 * BP_VERSION passes its enumeration and a default literal in the last two slots, where this
	 * option passes null and its empty default.
	 */
	public static final BridgeOptionLiteral BP_FILE = new BridgeOptionLiteral(
		"BP_FILE",
		"BP_FILE",
		"File",
		"File",
		"File",
		"The physical (.dbm) or logical (.ldm) data model file to import.",
		null,
		BP_FILE_DEFAULT);
	public static final TextInstance BP_RATIONAL_DATA_ARCHITECT_INSTALL_DIRECTORY_DEFAULT = new TextInstance(
		"BP_RATIONAL_DATA_ARCHITECT_INSTALL_DIRECTORY_DEFAULT",
		"BP_RATIONAL_DATA_ARCHITECT_INSTALL_DIRECTORY_DEFAULT",
		"",
		null);
	public static final BridgeOptionLiteral BP_RATIONAL_DATA_ARCHITECT_INSTALL_DIRECTORY = new BridgeOptionLiteral(
		"BP_RATIONAL_DATA_ARCHITECT_INSTALL_DIRECTORY",
		"BP_RATIONAL_DATA_ARCHITECT_INSTALL_DIRECTORY",
		"Rational Data Architect install directory",
		"Rational Data Architect install directory",
		"Directory",
		"The full path to the Rational Data Architect installation directory.",
		null,
		BP_RATIONAL_DATA_ARCHITECT_INSTALL_DIRECTORY_DEFAULT);

	/**
	 * DataModelImport.load shows this text for version 610, BP_VERSION_ENUM_6_1_FP1 for 611 and
	 * BP_VERSION_ENUM_7_0 for any other number in the loading message.
	 */
	public static final TextLiteral BP_VERSION_ENUM_6_1 = new TextLiteral(
		"6.1",
		"BP_VERSION_ENUM_6_1",
		"6.1");
	public static final TextLiteral BP_VERSION_ENUM_6_1_FP1 = new TextLiteral(
		"6.1 FP1",
		"BP_VERSION_ENUM_6_1_FP1",
		"6.1 FP1");
	public static final TextLiteral BP_VERSION_ENUM_7_0 = new TextLiteral(
		"7.0",
		"BP_VERSION_ENUM_7_0",
		"7.0");
	public static final BridgeOptionEnumerationLiteral BP_VERSION_ENUM = new BridgeOptionEnumerationLiteral(
		"BP_VERSION_ENUM",
		"BP_VERSION_ENUM",
		"",
		new TextLiteral[] {
			BP_VERSION_ENUM_6_1,
			BP_VERSION_ENUM_6_1_FP1,
			BP_VERSION_ENUM_7_0});
	/**
	 * Version option whose choices are the three version literals, with BP_VERSION_ENUM_7_0 as
	 * default.
	 */
	public static final BridgeOptionLiteral BP_VERSION = new BridgeOptionLiteral(
		"BP_VERSION",
		"BP_VERSION",
		"Version",
		"Version",
		"Enumerated",
		"The version of Rational Data Architect that wrote the file.",
		BP_VERSION_ENUM,
		BP_VERSION_ENUM_7_0);

	/**
	 * Each message below takes an id, a name, a text with one TextLiteralParameter per
	 * placeholder, a level of ERROR, STATUS or WARNING, and null causes.
	 */
	public static final MessageInstance_String ERR_UNKNOWN_FILE_EXTENSION = new MessageInstance_String(
		"1",
		"ERR_UNKNOWN_FILE_EXTENSION",
		"Unknown file extension in {0}",
		new TextLiteralParameter[] {
			new TextLiteralParameter("0", "String", ""),
			},
		"ERROR", null);
	public static final MessageInstance_String_String STS_LOADING_FILE = new MessageInstance_String_String(
		"2",
		"STS_LOADING_FILE",
		"Loading file {0} (version {1})...",
		new TextLiteralParameter[] {
			new TextLiteralParameter("0", "String", ""),
			new TextLiteralParameter("1", "String", ""),
			},
		"STATUS", null);
	public static final MessageInstance_String_String ERR_FILE_CANNOT_OPEN = new MessageInstance_String_String(
		"3",
		"ERR_FILE_CANNOT_OPEN",
		"Cannot open file {0}: {1}",
		new TextLiteralParameter[] {
			new TextLiteralParameter("0", "String", ""),
			new TextLiteralParameter("1", "String", ""),
			},
		"ERROR", null);
	/**
	 * Its second parameter names what was missing: "package" for a logical model and "database
	 * schema" for a physical one.
	 */
	public static final MessageInstance_String_String ERR_NO_MODEL = new MessageInstance_String_String(
		"4",
		"ERR_NO_MODEL",
		"The file {0} holds no {1}.",
		new TextLiteralParameter[] {
			new TextLiteralParameter("0", "String", ""),
			new TextLiteralParameter("1", "String", ""),
			},
		"ERROR", null);
	public static final MessageInstance_String STS_IMPORTING_SCHEMA = new MessageInstance_String(
		"5",
		"STS_IMPORTING_SCHEMA",
		"Importing schema {0}...",
		new TextLiteralParameter[] {
			new TextLiteralParameter("0", "String", ""),
			},
		"STATUS", null);
	public static final MessageInstance_String STS_IMPORTING_PACKAGE = new MessageInstance_String(
		"6",
		"STS_IMPORTING_PACKAGE",
		"Importing package {0}...",
		new TextLiteralParameter[] {
			new TextLiteralParameter("0", "String", ""),
			},
		"STATUS", null);
	/**
	 * Logged by refs once for each id it cannot resolve, with the referring element's name
	 * attribute and the id.
	 */
	public static final MessageInstance_String_String WRN_UNRESOLVED_REFERENCE = new MessageInstance_String_String(
		"7",
		"WRN_UNRESOLVED_REFERENCE",
		"{0} refers to the unknown object '{1}'; the reference is ignored.",
		new TextLiteralParameter[] {
			new TextLiteralParameter("0", "String", ""),
			new TextLiteralParameter("1", "String", ""),
			},
		"WARNING", null);

	static {
		// Runs after every static field above, since Java initializes statics in textual order, so
		// all literals exist when localizations load.
		new MBC_RDA().loadLocalizations();
	}
	/**
	 * Maps each literal under getId(); the ids are all distinct, so no entry replaces another, and
	 * a literal added above appears in the map only if it is put here too.
	 */
	protected void listAllTextLiterals(Map map) {
		map.put(BRIDGE_SPEC_IBMRATIONALDATAARCHITECT_IMPORT_DESCRIPTION.getId(), BRIDGE_SPEC_IBMRATIONALDATAARCHITECT_IMPORT_DESCRIPTION);
		map.put(BP_FILE_DEFAULT.getId(), BP_FILE_DEFAULT);
		map.put(BP_FILE.getId(), BP_FILE);
		map.put(BP_RATIONAL_DATA_ARCHITECT_INSTALL_DIRECTORY_DEFAULT.getId(), BP_RATIONAL_DATA_ARCHITECT_INSTALL_DIRECTORY_DEFAULT);
		map.put(BP_RATIONAL_DATA_ARCHITECT_INSTALL_DIRECTORY.getId(), BP_RATIONAL_DATA_ARCHITECT_INSTALL_DIRECTORY);
		map.put(BP_VERSION_ENUM_6_1.getId(), BP_VERSION_ENUM_6_1);
		map.put(BP_VERSION_ENUM_6_1_FP1.getId(), BP_VERSION_ENUM_6_1_FP1);
		map.put(BP_VERSION_ENUM_7_0.getId(), BP_VERSION_ENUM_7_0);
		map.put(BP_VERSION_ENUM.getId(), BP_VERSION_ENUM);
		map.put(BP_VERSION.getId(), BP_VERSION);
		map.put(ERR_UNKNOWN_FILE_EXTENSION.getId(), ERR_UNKNOWN_FILE_EXTENSION);
		map.put(STS_LOADING_FILE.getId(), STS_LOADING_FILE);
		map.put(ERR_FILE_CANNOT_OPEN.getId(), ERR_FILE_CANNOT_OPEN);
		map.put(ERR_NO_MODEL.getId(), ERR_NO_MODEL);
		map.put(STS_IMPORTING_SCHEMA.getId(), STS_IMPORTING_SCHEMA);
		map.put(STS_IMPORTING_PACKAGE.getId(), STS_IMPORTING_PACKAGE);
		map.put(WRN_UNRESOLVED_REFERENCE.getId(), WRN_UNRESOLVED_REFERENCE);
	}
}
