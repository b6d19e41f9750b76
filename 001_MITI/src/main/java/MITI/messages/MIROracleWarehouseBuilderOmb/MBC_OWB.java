/*
 * Defines, as static constants, the user-facing texts of an import/export bridge: its option
 * descriptors with their defaults and enumerated choices, and its numbered log messages, each with
 * a severity keyword. Plain descriptions and defaults are TextInstance values. Option descriptors
 * are BridgeOptionLiteral values that point at those defaults, and enumerated options also point
 * at a BridgeOptionEnumerationLiteral that groups TextLiteral choices. Messages use one of five
 * nested MessageLiteral subclasses, picked by the number and types of their parameters; each
 * renders text, prefixes its code with PREFIX and sends a LogEvent to an MIRLogger. A static block
 * at the end builds one instance and calls loadLocalizations, and listAllTextLiterals registers
 * the literals in a map by id.
 */
package MITI.messages.MIROracleWarehouseBuilderOmb;

import MITI.messages.MIRModelBridge.MBCM;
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

/**
* Text literals resource file
*/
public class MBC_OWB extends TextLiteralsCollection {
	/**
	 * identifier prefix for the resource bundle MBC_OWB
	 */
	public static final String PREFIX = "MBC_OWB";
  /**
   * return document identifier
   */
  protected String getDocumentId() {
    // Returns a fixed value that does not depend on instance state. It is a separate string from
    // PREFIX, and PREFIX is what the message classes put in front of their global codes.
    return "MIROracleWarehouseBuilderOmb";
  }

	/**
	 * A parameterized literal whose toString is final and returns getText(). Because Java string
	 * concatenation calls toString, joining a description or default into a string inserts its
	 * text rather than an object identity.
	 */
	public static class TextInstance extends ParameterizedTextLiteral {
		public TextInstance(String pId, String pName, String pText, TextLiteralParameter[] pParameters) {
			super(pId,pName,pText,pParameters);
		}
		public final String toString() {
			return getText();
		}
	}

	/**
	 * The import and export descriptions carry the same text but different ids and names, so each
	 * direction can be listed and looked up on its own.
	 */
	public static final TextInstance ORACLEWAREHOUSEBUILDEROMBIMPORT_DESCRIPTION = new TextInstance(
		"OracleWarehouseBuilderOmbImportDescription",
		"ORACLEWAREHOUSEBUILDEROMBIMPORT_DESCRIPTION",
		"This bridge requires the installation of Oracle Warehouse Builder\n in order to interface with its API.",
		null
	);

	public static final TextInstance ORACLEWAREHOUSEBUILDEROMBEXPORT_DESCRIPTION = new TextInstance(
		"OracleWarehouseBuilderOmbExportDescription",
		"ORACLEWAREHOUSEBUILDEROMBEXPORT_DESCRIPTION",
		"This bridge requires the installation of Oracle Warehouse Builder\n in order to interface with its API.",
		null
	);

	/**
	 * Each free-form option below is preceded by its default TextInstance. The option's
	 * initializer refers to that default by simple name, and Java rejects such a forward reference
	 * to a static field, so the default must stay above the option.
	 */
	public static final TextInstance BP_HOST_DEFAULT = new TextInstance(
		"BP_HOST_DEFAULT",
		"BP_HOST_DEFAULT",
		"localhost",
		null
	);
	/**
	 * Arguments in order are the id, the name, the same label twice, a type keyword, the help
	 * text, an enumeration (null for free-form values) and the default literal. Free-form options
	 * pass null for the enumeration together with a TextInstance default.
	 */
	public static final BridgeOptionLiteral BP_HOST = new BridgeOptionLiteral(
		"BP_HOST",
		"BP_HOST",
		"Host",
		"Host",
		"String",
		"Host name or IP address where Oracle Warehouse Builder repository server is running.",
		null,
		BP_HOST_DEFAULT
	);

	/**
	 * The default keeps the port digits as text. The "Numeric" type keyword on BP_PORT, not this
	 * literal, marks the value as a number.
	 */
	public static final TextInstance BP_PORT_DEFAULT = new TextInstance(
		"BP_PORT_DEFAULT",
		"BP_PORT_DEFAULT",
		"1521",
		null
	);
	/**
	 * Only this option uses the "Numeric" type keyword. Its default comes from BP_PORT_DEFAULT
	 * just above.
	 */
	public static final BridgeOptionLiteral BP_PORT = new BridgeOptionLiteral(
		"BP_PORT",
		"BP_PORT",
		"Port",
		"Port",
		"Numeric",
		"Oracle Warehouse Builder engine service port number. Defult value is 1521.",
		null,
		BP_PORT_DEFAULT
	);

	/**
	 * Default text for the service option, kept as a separate literal so it can be listed and
	 * localized under its own id.
	 */
	public static final TextInstance BP_SERVICE_DEFAULT = new TextInstance(
		"BP_SERVICE_DEFAULT",
		"BP_SERVICE_DEFAULT",
		"orcl",
		null
	);
	/**
	 * A free-form "String" option with no enumeration, so any text is accepted at this level.
	 */
	public static final BridgeOptionLiteral BP_SERVICE = new BridgeOptionLiteral(
		"BP_SERVICE",
		"BP_SERVICE",
		"Service",
		"Service",
		"String",
		"Oracle Warehouse Builder service name.",
		null,
		BP_SERVICE_DEFAULT
	);

	/**
	 * Default literal for the repository option, registered under its own id like the other
	 * defaults.
	 */
	public static final TextInstance BP_REPOSITORY_DEFAULT = new TextInstance(
		"BP_REPOSITORY_DEFAULT",
		"BP_REPOSITORY_DEFAULT",
		"",
		null
	);
	/**
	 * The help text tells users what omitting the value means. This constant only carries that
	 * text; it does no lookup of its own.
	 */
	public static final BridgeOptionLiteral BP_REPOSITORY = new BridgeOptionLiteral(
		"BP_REPOSITORY",
		"BP_REPOSITORY",
		"Repository",
		"Repository",
		"String",
		"Oracle Warehouse Builder Repository name. If value is omitted the default repository will be used",
		null,
		BP_REPOSITORY_DEFAULT
	);

	/**
	 * Default for the import-side project option. It has its own id, apart from
	 * BP_PROJECT_E_DEFAULT, so the two sides can be listed separately.
	 */
	public static final TextInstance BP_PROJECT_I_DEFAULT = new TextInstance(
		"BP_PROJECT_I_DEFAULT",
		"BP_PROJECT_I_DEFAULT",
		"",
		null
	);
	/**
	 * Shares its label and help text with BP_PROJECT_E but uses the type keyword
	 * "Repository_Model" instead of "String". That keyword is the only thing that separates how
	 * the two project options are described.
	 */
	public static final BridgeOptionLiteral BP_PROJECT_I = new BridgeOptionLiteral(
		"BP_PROJECT_I",
		"BP_PROJECT_I",
		"Project",
		"Project",
		"Repository_Model",
		"Oracle Warehouse Builder Project name to be processing.",
		null,
		BP_PROJECT_I_DEFAULT
	);

	/**
	 * Default literal for the user option, listed under its own id.
	 */
	public static final TextInstance BP_USER_DEFAULT = new TextInstance(
		"BP_USER_DEFAULT",
		"BP_USER_DEFAULT",
		"",
		null
	);
	/**
	 * A plain "String" option. The help text describes it as the database user for the connection.
	 */
	public static final BridgeOptionLiteral BP_USER = new BridgeOptionLiteral(
		"BP_USER",
		"BP_USER",
		"User",
		"User",
		"String",
		"The database user name on whose behalf the connection is being made.",
		null,
		BP_USER_DEFAULT
	);

	/**
	 * Default literal for the password option, registered like the others.
	 */
	public static final TextInstance BP_PASSWORD_DEFAULT = new TextInstance(
		"BP_PASSWORD_DEFAULT",
		"BP_PASSWORD_DEFAULT",
		"",
		null
	);
	/**
	 * This is the only option here typed with the "Password" keyword, which sets it apart from
	 * ordinary "String" options for anything that reads the type keyword.
	 */
	public static final BridgeOptionLiteral BP_PASSWORD = new BridgeOptionLiteral(
		"BP_PASSWORD",
		"BP_PASSWORD",
		"Password",
		"Password",
		"Password",
		"The database user's password on whose behalf the connection is being made.",
		null,
		BP_PASSWORD_DEFAULT
	);

	/**
	 * Default literal for the home path option.
	 */
	public static final TextInstance BP_OWB_HOME_PATH_DEFAULT = new TextInstance(
		"BP_OWB_HOME_PATH_DEFAULT",
		"BP_OWB_HOME_PATH_DEFAULT",
		"",
		null
	);
	/**
	 * Uses the "Directory" type keyword, so the value is described as a folder path rather than
	 * free text.
	 */
	public static final BridgeOptionLiteral BP_OWB_HOME_PATH = new BridgeOptionLiteral(
		"BP_OWB_HOME_PATH",
		"BP_OWB_HOME_PATH",
		"OWB Home Path",
		"OWB Home Path",
		"Directory",
		"The path to Oracle Warehouse Builde home directory.",
		null,
		BP_OWB_HOME_PATH_DEFAULT
	);

	/**
	 * The ROLAP choices are plain TextLiterals built from three strings (id, name, text) with no
	 * parameter list. Here the id and the text are the same display words.
	 */
	public static final TextLiteral BP_REVERSE_ENGINEER_ROLAP_ALGORIHM_ENUM_DISABLED = new TextLiteral(
		"Disabled",
		"BP_REVERSE_ENGINEER_ROLAP_ALGORIHM_ENUM_DISABLED",
		"Disabled"
	);
	/**
	 * Second choice. Its name, ending in an underscore, is derived from the display words "Enabled
	 * (business names)".
	 */
	public static final TextLiteral BP_REVERSE_ENGINEER_ROLAP_ALGORIHM_ENUM_ENABLED__BUSINESS_NAMES_ = new TextLiteral(
		"Enabled (business names)",
		"BP_REVERSE_ENGINEER_ROLAP_ALGORIHM_ENUM_ENABLED__BUSINESS_NAMES_",
		"Enabled (business names)"
	);
	/**
	 * Third choice, matching the "Enabled (physical names)" entry in the option's help text.
	 */
	public static final TextLiteral BP_REVERSE_ENGINEER_ROLAP_ALGORIHM_ENUM_ENABLED__PHYSICAL_NAMES_ = new TextLiteral(
		"Enabled (physical names)",
		"BP_REVERSE_ENGINEER_ROLAP_ALGORIHM_ENUM_ENABLED__PHYSICAL_NAMES_",
		"Enabled (physical names)"
	);
	/**
	 * Fourth choice, matching the "Enabled (preserve names)" entry in the help text.
	 */
	public static final TextLiteral BP_REVERSE_ENGINEER_ROLAP_ALGORIHM_ENUM_ENABLED__PRESERVE_NAMES_ = new TextLiteral(
		"Enabled (preserve names)",
		"BP_REVERSE_ENGINEER_ROLAP_ALGORIHM_ENUM_ENABLED__PRESERVE_NAMES_",
		"Enabled (preserve names)"
	);
	/**
	 * Collects the four choices in array order, which is the order in which the help text lists
	 * them. The third constructor argument is an empty string.
	 */
	public static final BridgeOptionEnumerationLiteral BP_REVERSE_ENGINEER_ROLAP_ALGORIHM_ENUM = new BridgeOptionEnumerationLiteral(
		"BP_REVERSE_ENGINEER_ROLAP_ALGORIHM_ENUM",
		"BP_REVERSE_ENGINEER_ROLAP_ALGORIHM_ENUM",
		"",
		new TextLiteral[] {
			BP_REVERSE_ENGINEER_ROLAP_ALGORIHM_ENUM_DISABLED,
			BP_REVERSE_ENGINEER_ROLAP_ALGORIHM_ENUM_ENABLED__BUSINESS_NAMES_,
			BP_REVERSE_ENGINEER_ROLAP_ALGORIHM_ENUM_ENABLED__PHYSICAL_NAMES_,
			BP_REVERSE_ENGINEER_ROLAP_ALGORIHM_ENUM_ENABLED__PRESERVE_NAMES_}
	);
	/**
	 * An "Enumerated" option passes its enumeration and a default that is one of that
	 * enumeration's members. Here the default is the same object as the first array element, the
	 * Disabled choice.
	 */
	public static final BridgeOptionLiteral BP_REVERSE_ENGINEER_ROLAP_ALGORIHM = new BridgeOptionLiteral(
		"BP_REVERSE_ENGINEER_ROLAP_ALGORIHM",
		"BP_REVERSE_ENGINEER_ROLAP_ALGORIHM",
		"Reverse Engineer ROLAP Algorihm",
		"Reverse Engineer ROLAP Algorihm",
		"Enumerated",
		"This algorithm reverse engineers various properties set on dimensional objects onto relational objects. It is most useful when converting a BI/OLAP model to a destination tool that only supports relational metadata, as it allows to keep the business metadata and display it on the relational objects.\n This algorithm may transfer the following properties:\n  - the dimension name, description and role (fact or dimension) to the underlying table,\n  - the attribute or measure name, description and datatype to the underlying column,\n These properties may be transfered if there is a direct match between the dimensional object to the relational object. If there is no direct match, this algorithm doesn't apply (if a measure maps to a set of columns with a complex expression for example).\n  - 'Disabled' : no reverse engineering occurs\n  - 'Enabled (business names)' : this reverse engineering occurs, and the dimension business names are migrated to the relational names\n  - 'Enabled (physical names)' : this reverse engineering occurs, and the dimension physical names are migrated to the relational names\n  - 'Enabled (preserve names)' : this reverse engineering occurs, but the names are preserved.\n ",
		BP_REVERSE_ENGINEER_ROLAP_ALGORIHM_ENUM,
		BP_REVERSE_ENGINEER_ROLAP_ALGORIHM_ENUM_DISABLED
	);

	/**
	 * Default literal for the export-side project option, separate from the import-side one.
	 */
	public static final TextInstance BP_PROJECT_E_DEFAULT = new TextInstance(
		"BP_PROJECT_E_DEFAULT",
		"BP_PROJECT_E_DEFAULT",
		"",
		null
	);
	/**
	 * The export-side counterpart of BP_PROJECT_I. It uses the "String" type keyword, whereas the
	 * import side uses "Repository_Model".
	 */
	public static final BridgeOptionLiteral BP_PROJECT_E = new BridgeOptionLiteral(
		"BP_PROJECT_E",
		"BP_PROJECT_E",
		"Project",
		"Project",
		"String",
		"Oracle Warehouse Builder Project name to be processing.",
		null,
		BP_PROJECT_E_DEFAULT
	);

	/**
	 * Boolean options reuse the shared boolean enumeration and its values from MBCM instead of
	 * defining their own choices. This option defaults to the false value.
	 */
	public static final BridgeOptionLiteral BP_OVERRIDE = new BridgeOptionLiteral(
		"BP_OVERRIDE",
		"BP_OVERRIDE",
		"Override",
		"Override",
		"Boolean",
		"Override the OWB project if already exists in repository",
		MBCM.BOOLEAN_ENUM,
		MBCM.BOOLEAN_ENUM_VALUE_FALSE
	);

	/**
	 * First of four choices for dimensional modeling detection. As with the ROLAP choices, its id
	 * equals its display text.
	 */
	public static final TextLiteral BP_DIMENSIONAL_MODELING_DETECTION_ENUM_AS_DEFINED_BY_SOURCE_MODEL = new TextLiteral(
		"As defined by source model",
		"BP_DIMENSIONAL_MODELING_DETECTION_ENUM_AS_DEFINED_BY_SOURCE_MODEL",
		"As defined by source model"
	);
	/**
	 * The help text of BP_DIMENSIONAL_MODELING_DETECTION describes how this choice treats tables
	 * by their foreign keys.
	 */
	public static final TextLiteral BP_DIMENSIONAL_MODELING_DETECTION_ENUM_AUTODETECT_FROM_RELATIONAL_SCHEMA = new TextLiteral(
		"Autodetect from relational schema",
		"BP_DIMENSIONAL_MODELING_DETECTION_ENUM_AUTODETECT_FROM_RELATIONAL_SCHEMA",
		"Autodetect from relational schema"
	);
	/**
	 * This choice goes together with the fact-table and dimension-table options further down,
	 * which take the manually specified roles.
	 */
	public static final TextLiteral BP_DIMENSIONAL_MODELING_DETECTION_ENUM_MANUALLY_SPECIFIED_FACTS_AND_DIMENSIONS = new TextLiteral(
		"Manually specified Facts and Dimensions",
		"BP_DIMENSIONAL_MODELING_DETECTION_ENUM_MANUALLY_SPECIFIED_FACTS_AND_DIMENSIONS",
		"Manually specified Facts and Dimensions"
	);
	/**
	 * This literal has the id "Disabled", the same display words as the ROLAP Disabled choice. The
	 * two are distinct objects in different enumerations.
	 */
	public static final TextLiteral BP_DIMENSIONAL_MODELING_DETECTION_ENUM_DISABLED = new TextLiteral(
		"Disabled",
		"BP_DIMENSIONAL_MODELING_DETECTION_ENUM_DISABLED",
		"Disabled"
	);
	/**
	 * Groups the four detection choices in array order. The Disabled choice comes last here, while
	 * the ROLAP enumeration puts it first.
	 */
	public static final BridgeOptionEnumerationLiteral BP_DIMENSIONAL_MODELING_DETECTION_ENUM = new BridgeOptionEnumerationLiteral(
		"BP_DIMENSIONAL_MODELING_DETECTION_ENUM",
		"BP_DIMENSIONAL_MODELING_DETECTION_ENUM",
		"",
		new TextLiteral[] {
			BP_DIMENSIONAL_MODELING_DETECTION_ENUM_AS_DEFINED_BY_SOURCE_MODEL,
			BP_DIMENSIONAL_MODELING_DETECTION_ENUM_AUTODETECT_FROM_RELATIONAL_SCHEMA,
			BP_DIMENSIONAL_MODELING_DETECTION_ENUM_MANUALLY_SPECIFIED_FACTS_AND_DIMENSIONS,
			BP_DIMENSIONAL_MODELING_DETECTION_ENUM_DISABLED}
	);
	/**
	 * Defaults to the Disabled member, which is the last element of its enumeration. Passing a
	 * literal from outside the enumeration as the default would describe a value the option does
	 * not offer.
	 */
	public static final BridgeOptionLiteral BP_DIMENSIONAL_MODELING_DETECTION = new BridgeOptionLiteral(
		"BP_DIMENSIONAL_MODELING_DETECTION",
		"BP_DIMENSIONAL_MODELING_DETECTION",
		"Dimensional modeling detection",
		"Dimensional modeling detection",
		"Enumerated",
		"When using this bridge to convert a data model created in a data modeling or ETL tool\n and forward engineer it to an OLAP/BI model, the dimensional role that has been specified for each table (fact, dimension, outrigger)\n is used by the bridge to infer how those tables are converted into BI facts and dimensions.\n This parameter controls how the tables dimensional role (fact, dimension, outrigger) is to be detected.\n even if the source model did not specify tables dimensional role.\n  'As defined by source model' - Use the tables dimensional role if defined by the source model.\n  'Autodetect from relational schema' - Automatic detection of fact and dimension tables, based on foreign keys.\n This algorithm considers tables with only incoming foreign keys as fact tables.\n Tables with outgoing foreign keys are considered dimension tables or outrigger tables \n depending on the minimum distance (number of foreign key relationships) to a fact table.\n Tables with no foreign key relationships to any other tables are considered as dimension tables.\n  'Manually specified Facts and Dimensions' - Manually specify the fact and dimension tables.\n  'Disabled' - No forward engineering to OLAP occurs.\n ",
		BP_DIMENSIONAL_MODELING_DETECTION_ENUM,
		BP_DIMENSIONAL_MODELING_DETECTION_ENUM_DISABLED
	);

	/**
	 * Default literal for the fact-table list option.
	 */
	public static final TextInstance BP_DIMENSIONAL_MODELING_DETECTION_FACT_TABLES_DEFAULT = new TextInstance(
		"BP_DIMENSIONAL_MODELING_DETECTION_FACT_TABLES_DEFAULT",
		"BP_DIMENSIONAL_MODELING_DETECTION_FACT_TABLES_DEFAULT",
		"",
		null
	);
	/**
	 * A free-form "String" option. The help text gives a semicolon-separated example list, but
	 * this constant only stores the description and parses nothing.
	 */
	public static final BridgeOptionLiteral BP_DIMENSIONAL_MODELING_DETECTION_FACT_TABLES = new BridgeOptionLiteral(
		"BP_DIMENSIONAL_MODELING_DETECTION_FACT_TABLES",
		"BP_DIMENSIONAL_MODELING_DETECTION_FACT_TABLES",
		"Dimensional modeling detection Fact tables",
		"Dimensional modeling detection Fact tables",
		"String",
		"When using this bridge to convert a data model created in a data modeling or ETL tool\n and forward engineer it to an OLAP/BI model, the dimensional role that has been specified for each table (fact, dimension, outrigger)\n is used by the bridge to infer how those tables are converted into BI facts and dimensions.\n You can specify the list of fact tables of your model in this option, and the bridge will consider them as a fact when generating dimensions and measures. For example: dbo.Fact1; Fact2\n This option is useful if the source tool does not support this notion of table dimensional role,\n and can be used to work around the limitations of the source tool.\n The behavior of this option can be combined with the 'Dimensional modeling detection Dimension tables' option, so that some tables\n are handled as facts and the others as dimensions.",
		null,
		BP_DIMENSIONAL_MODELING_DETECTION_FACT_TABLES_DEFAULT
	);

	/**
	 * This option has no TextInstance default. It is "Boolean" and takes the MBCM true value,
	 * which matches the default of True stated in its own help text.
	 */
	public static final BridgeOptionLiteral BP_DIMENSIONAL_MODELING_DETECTION_DIMENSION_TABLES = new BridgeOptionLiteral(
		"BP_DIMENSIONAL_MODELING_DETECTION_DIMENSION_TABLES",
		"BP_DIMENSIONAL_MODELING_DETECTION_DIMENSION_TABLES",
		"Dimensional modeling detection Dimension tables",
		"Dimensional modeling detection Dimension tables",
		"Boolean",
		"When using this bridge to convert a data model created in a data modeling or ETL tool \n and forward engineer it to an OLAP/BI model, the dimensional role that has been specified for each table (fact, dimension, outrigger)\n is used by the bridge to infer how those tables are converted into BI facts and dimensions.\n You can specify in this option if the bridge should assume that all tables are dimensions.\n   'True' - The bridge assumes that all tables are dimensions\n   'False' - The bridge uses the dimensional role specified on each table, if any.\n The option's default value is True\n This option is useful if the source tool does not support this notion of table dimensional role,\n and can be used to work around the limitations of the source tool.\n The behavior of this option can be combined with the 'Dimensional modeling detection Fact tables' option, so that some tables\n are handled as facts and the others as dimensions.",
		MBCM.BOOLEAN_ENUM,
		MBCM.BOOLEAN_ENUM_VALUE_TRUE
	);

	/**
	 * The second Boolean option that defaults to true. The help text ties 'True' to extra log
	 * output during forward engineering.
	 */
	public static final BridgeOptionLiteral BP_VERBOSITY = new BridgeOptionLiteral(
		"BP_VERBOSITY",
		"BP_VERBOSITY",
		"Verbosity",
		"Verbosity",
		"Boolean",
		"This parameter controls the dimensional modeling forward engineering verbosity level.\n   'False' - Normal verbosity.\n   'True' - Additional information is printed in the log.\n ",
		MBCM.BOOLEAN_ENUM,
		MBCM.BOOLEAN_ENUM_VALUE_TRUE
	);

	/**
	 * A message with no parameters. Its text is the template as stored, and its global code
	 * carries this class's PREFIX.
	 */
	public static class MessageInstance extends MessageLiteral {
		public MessageInstance(String pId, String pName, String pText, TextLiteralParameter[] pParameters, String pLevel, PossibleCause[] pPossibleCauses) {
			super(pId,pName,pText,pParameters,pLevel,pPossibleCauses);
		}
		/**
		 * Builds the qualified code by joining PREFIX, an underscore and the base code. For a base
		 * code X the result is "MBC_OWB_X", so codes stay distinct from other collections that use
		 * different prefixes.
		 */
		public String getGlobalCode() { return new StringBuffer().append(PREFIX).append("_").append(super.getGlobalCode()).toString(); }
		public final String toString() {
			return getText();
		}

		/**
		 * Renders the text, wraps it in a LogEvent along with the level and the prefixed global
		 * code, and hands it to the given logger. A stack trace is attached only when pException
		 * is non-null, so a null exception logs just the message.
		 */
		public final void log(MIRLogger pLog, Throwable pException) {
			String message = toString();
			LogEvent event = new LogEvent(message,getLevel(),getGlobalCode(),null);
			if (pException != null) event.setStackTrace(pException);
			pLog.log(event);
		}

		/**
		 * Sends the message to the logger from MIRLogger.getLogger() with no exception attached,
		 * by calling the two-argument log.
		 */
		public final void log() {
			log(MIRLogger.getLogger(),null);
		}

		/**
		 * Sends the message to a caller-chosen logger with no exception.
		 */
		public final void log(MIRLogger pLog) {
			log(pLog,null);
		}

		/**
		 * Sends the message to the logger from MIRLogger.getLogger() and attaches the stack trace
		 * of the given throwable.
		 */
		public final void log(Throwable pException) {
			log(MIRLogger.getLogger(),pException);
		}

		/**
		 * Formats the code and the text as "[code] text". With base code X and text T, the result
		 * is "[MBC_OWB_X] T".
		 */
		public final String getMessage() {
			return new StringBuffer().append("[").append(getGlobalCode()).append("] ").append(toString()).toString();
		}
	}

	/**
	 * Message arguments in order are the id, the name, the template, the parameter descriptors
	 * (null when there are no placeholders), a severity keyword and the possible causes, which are
	 * null for every message in this class.
	 */
	public static final MessageInstance MSG_ID_INTERNAL_ERROR = new MessageInstance(
		"1",
		"MSG_ID_INTERNAL_ERROR",
		"Internal Error. Send report to Example Vendor Co.",
		null,
		"ERROR",
		null
	);

	/**
	 * An informational message with no parameters.
	 */
	public static final MessageInstance MSG_ID_NO_ADDITIONAL_INFO = new MessageInstance(
		"2",
		"MSG_ID_NO_ADDITIONAL_INFO",
		"No additional info",
		null,
		"INFO",
		null
	);

	/**
	 * Uses the "FATAL" severity keyword, the highest of the keywords used in this class.
	 */
	public static final MessageInstance MSG_ID_CANNOT_PROCESS_EXCEPT = new MessageInstance(
		"3",
		"MSG_ID_CANNOT_PROCESS_EXCEPT",
		"Can not process exception",
		null,
		"FATAL",
		null
	);

	/**
	 * The only message here at the "DEBUG" level.
	 */
	public static final MessageInstance MSG_ID_DEBUG_MESSAGE = new MessageInstance(
		"4",
		"MSG_ID_DEBUG_MESSAGE",
		"Debug Info",
		null,
		"DEBUG",
		null
	);

	/**
	 * A message with one String parameter. Each call supplies the value, so the same constant can
	 * render different text per call.
	 */
	public static class MessageInstance_String extends MessageLiteral {
		public MessageInstance_String(String pId, String pName, String pText, TextLiteralParameter[] pParameters, String pLevel, PossibleCause[] pPossibleCauses) {
			super(pId,pName,pText,pParameters,pLevel,pPossibleCauses);
		}
		/**
		 * Same prefixing as in MessageInstance. Each nested class overrides getGlobalCode the same
		 * way, so every message code in this class carries PREFIX.
		 */
		public String getGlobalCode() { return new StringBuffer().append(PREFIX).append("_").append(super.getGlobalCode()).toString(); }
		/**
		 * Gets an expression object from prapareForParameters, stores the argument at index 0, and
		 * renders it with createParametrizedText. The expression is a local variable, so this
		 * method keeps no value from one call to the next.
		 */
		public final String toString(String pParameter0) {
			Object expression = prapareForParameters();
			setParameterValue(expression, 0, pParameter0);
			return createParametrizedText(expression);
		}

		/**
		 * Renders the text with the parameter first, then logs it with the level and the prefixed
		 * code. The trace is attached only if pException is non-null.
		 */
		public final void log(MIRLogger pLog, Throwable pException, String pParameter0) {
			String message = toString(pParameter0);
			LogEvent event = new LogEvent(message,getLevel(),getGlobalCode(),null);
			if (pException != null) event.setStackTrace(pException);
			pLog.log(event);
		}

		/**
		 * Shortcut that uses the logger from MIRLogger.getLogger() and no exception.
		 */
		public final void log(String pParameter0) {
			log(MIRLogger.getLogger(),null,pParameter0);
		}

		/**
		 * Shortcut for a chosen logger with no exception.
		 */
		public final void log(MIRLogger pLog,String pParameter0) {
			log(pLog,null,pParameter0);
		}

		/**
		 * Shortcut that uses the logger from MIRLogger.getLogger() and attaches the throwable's
		 * stack trace.
		 */
		public final void log(Throwable pException, String pParameter0) {
			log(MIRLogger.getLogger(),pException,pParameter0);
		}

		/**
		 * Produces "[code] text" with the parameter already inserted into the text.
		 */
		public final String getMessage(String pParameter0) {
			return new StringBuffer().append("[").append(getGlobalCode()).append("] ").append(toString(pParameter0)).toString();
		}
	}

	/**
	 * Each TextLiteralParameter gives an index, a type keyword and an empty third string. Index
	 * "0" lines up with the {0} placeholder in the template and with slot 0 in toString.
	 */
	public static final MessageInstance_String MSG_ID_WRONG_OMB_BOOL_VALUE = new MessageInstance_String(
		"5",
		"MSG_ID_WRONG_OMB_BOOL_VALUE",
		"Wrong OMB bool string value: \"{0}\"",
		new TextLiteralParameter[] {
			new TextLiteralParameter("0","String","")},
		"WARNING",
		null
	);

	/**
	 * Same shape as the bool-value warning: one String slot at "WARNING" level.
	 */
	public static final MessageInstance_String MSG_ID_WRONG_OMB_INT_VALUE = new MessageInstance_String(
		"6",
		"MSG_ID_WRONG_OMB_INT_VALUE",
		"Wrong OMB int string value: \"{0}\"",
		new TextLiteralParameter[] {
			new TextLiteralParameter("0","String","")},
		"WARNING",
		null
	);

	/**
	 * One of several "STATUS" messages with no parameters, used to report progress steps.
	 */
	public static final MessageInstance MSG_ID_CONNECTION = new MessageInstance(
		"7",
		"MSG_ID_CONNECTION",
		"Connect to OWB repository",
		null,
		"STATUS",
		null
	);

	/**
	 * "STATUS" message with no parameters.
	 */
	public static final MessageInstance MSG_ID_ENGINE_CONNECTED = new MessageInstance(
		"8",
		"MSG_ID_ENGINE_CONNECTED",
		"OWB repository connected",
		null,
		"STATUS",
		null
	);

	/**
	 * "STATUS" message with no parameters.
	 */
	public static final MessageInstance MSG_ID_ENGINE_DISCONNECTED = new MessageInstance(
		"9",
		"MSG_ID_ENGINE_DISCONNECTED",
		"OWB repository disconnected",
		null,
		"STATUS",
		null
	);

	/**
	 * The template puts the parameter inside quotes, so the rendered text shows the passed string
	 * between them.
	 */
	public static final MessageInstance_String MSG_ID_ENGINE_EXCEPTION = new MessageInstance_String(
		"10",
		"MSG_ID_ENGINE_EXCEPTION",
		"OWB Engine exception: \"{0}\"",
		new TextLiteralParameter[] {
			new TextLiteralParameter("0","String","")},
		"FATAL",
		null
	);

	/**
	 * A "FATAL" message with one String parameter.
	 */
	public static final MessageInstance_String MSG_ID_CANNOT_EXEC_OMB_COMMAND = new MessageInstance_String(
		"11",
		"MSG_ID_CANNOT_EXEC_OMB_COMMAND",
		"Can not excute OMB command \"{0}\"",
		new TextLiteralParameter[] {
			new TextLiteralParameter("0","String","")},
		"FATAL",
		null
	);

	/**
	 * A message with two String parameters, stored at indexes 0 and 1.
	 */
	public static class MessageInstance_String_String extends MessageLiteral {
		public MessageInstance_String_String(String pId, String pName, String pText, TextLiteralParameter[] pParameters, String pLevel, PossibleCause[] pPossibleCauses) {
			super(pId,pName,pText,pParameters,pLevel,pPossibleCauses);
		}
		public String getGlobalCode() { return new StringBuffer().append(PREFIX).append("_").append(super.getGlobalCode()).toString(); }
		/**
		 * Fills slot 0, then slot 1, on a fresh expression before rendering. Calling
		 * MSG_ID_PROJECT_NOT_FOUND with "Sales" and "HR, Finance" puts "Sales" in slot 0 and "HR,
		 * Finance" in slot 1.
		 */
		public final String toString(String pParameter0, String pParameter1) {
			Object expression = prapareForParameters();
			setParameterValue(expression, 0, pParameter0);
			setParameterValue(expression, 1, pParameter1);
			return createParametrizedText(expression);
		}

		/**
		 * Same flow as the one-parameter log, but it renders both parameters before building the
		 * LogEvent.
		 */
		public final void log(MIRLogger pLog, Throwable pException, String pParameter0, String pParameter1) {
			String message = toString(pParameter0, pParameter1);
			LogEvent event = new LogEvent(message,getLevel(),getGlobalCode(),null);
			if (pException != null) event.setStackTrace(pException);
			pLog.log(event);
		}

		/**
		 * Uses the logger from MIRLogger.getLogger() with no exception.
		 */
		public final void log(String pParameter0, String pParameter1) {
			log(MIRLogger.getLogger(),null,pParameter0, pParameter1);
		}

		/**
		 * Uses the given logger with no exception.
		 */
		public final void log(MIRLogger pLog,String pParameter0, String pParameter1) {
			log(pLog,null,pParameter0, pParameter1);
		}

		/**
		 * Uses the logger from MIRLogger.getLogger() and attaches the exception's trace.
		 */
		public final void log(Throwable pException, String pParameter0, String pParameter1) {
			log(MIRLogger.getLogger(),pException,pParameter0, pParameter1);
		}

		/**
		 * Produces "[code] text" with both parameters already inserted.
		 */
		public final String getMessage(String pParameter0, String pParameter1) {
			return new StringBuffer().append("[").append(getGlobalCode()).append("] ").append(toString(pParameter0, pParameter1)).toString();
		}
	}

	/**
	 * Two parameter descriptors, "0" and "1", match the two placeholders in the template.
	 */
	public static final MessageInstance_String_String MSG_ID_PROJECT_NOT_FOUND = new MessageInstance_String_String(
		"12",
		"MSG_ID_PROJECT_NOT_FOUND",
		"Project \"{0}\" not found. There are \"{1}\"",
		new TextLiteralParameter[] {
			new TextLiteralParameter("0","String",""),
			new TextLiteralParameter("1","String","")},
		"FATAL",
		null
	);

	/**
	 * A "FATAL" message with one String parameter.
	 */
	public static final MessageInstance_String MSG_ID_ENGINE_CONNECT_FAIL = new MessageInstance_String(
		"13",
		"MSG_ID_ENGINE_CONNECT_FAIL",
		"Connection string: \"{0}\"",
		new TextLiteralParameter[] {
			new TextLiteralParameter("0","String","")},
		"FATAL",
		null
	);

	/**
	 * Declared with id "15", so ids are not a gap-free sequence and cannot be derived from
	 * position.
	 */
	public static final MessageInstance_String MSG_ID_UNDEF_PARAM = new MessageInstance_String(
		"15",
		"MSG_ID_UNDEF_PARAM",
		"Undefined parameter \"{0}\"",
		new TextLiteralParameter[] {
			new TextLiteralParameter("0","String","")},
		"FATAL",
		null
	);

	/**
	 * Slot 0 takes the parameter's name and slot 1 its value, as the template orders them.
	 */
	public static final MessageInstance_String_String MSG_ID_WRONG_PARAM = new MessageInstance_String_String(
		"16",
		"MSG_ID_WRONG_PARAM",
		"Wrong parameter \"{0}\" value \"{1}\"",
		new TextLiteralParameter[] {
			new TextLiteralParameter("0","String",""),
			new TextLiteralParameter("1","String","")},
		"FATAL",
		null
	);

	/**
	 * The template has {0} unquoted and {1} quoted, so the kind of name appears as plain words and
	 * the default name appears in quotes.
	 */
	public static final MessageInstance_String_String MSG_ID_NAME_EMPTY = new MessageInstance_String_String(
		"17",
		"MSG_ID_NAME_EMPTY",
		"The {0} name is empty. Default name will be used  \"{1}\"",
		new TextLiteralParameter[] {
			new TextLiteralParameter("0","String",""),
			new TextLiteralParameter("1","String","")},
		"WARNING",
		null
	);

	/**
	 * A warning with two String slots.
	 */
	public static final MessageInstance_String_String MSG_ID_NAME_ILLEGAL_CHAR = new MessageInstance_String_String(
		"18",
		"MSG_ID_NAME_ILLEGAL_CHAR",
		"The name: \"{0}\" contains illegal characters. The name has been adjusted to be \"{1}\". Farther messages are suppressed.",
		new TextLiteralParameter[] {
			new TextLiteralParameter("0","String",""),
			new TextLiteralParameter("1","String","")},
		"WARNING",
		null
	);

	/**
	 * A warning with two String slots.
	 */
	public static final MessageInstance_String_String MSG_ID_NAME_RESERVED_WORD = new MessageInstance_String_String(
		"19",
		"MSG_ID_NAME_RESERVED_WORD",
		"The name \"{0}\" is OWB reserved word. The suffix \"{1}\" will be added. Farther messages are suppressed.",
		new TextLiteralParameter[] {
			new TextLiteralParameter("0","String",""),
			new TextLiteralParameter("1","String","")},
		"WARNING",
		null
	);

	/**
	 * A message with a String parameter followed by an int parameter.
	 */
	public static class MessageInstance_String_int extends MessageLiteral {
		public MessageInstance_String_int(String pId, String pName, String pText, TextLiteralParameter[] pParameters, String pLevel, PossibleCause[] pPossibleCauses) {
			super(pId,pName,pText,pParameters,pLevel,pPossibleCauses);
		}
		public String getGlobalCode() { return new StringBuffer().append(PREFIX).append("_").append(super.getGlobalCode()).toString(); }
		/**
		 * The int goes through Integer.toString before it is stored. Calling MSG_ID_NAME_TOO_LONG
		 * with "CUSTOMER_ADDRESS_LINE" and 30 stores "30" in slot 1, and -5 would be stored as
		 * "-5".
		 */
		public final String toString(String pParameter0, int pParameter1) {
			Object expression = prapareForParameters();
			setParameterValue(expression, 0, pParameter0);
			setParameterValue(expression, 1, Integer.toString(pParameter1));
			return createParametrizedText(expression);
		}

		/**
		 * Renders both values, the int turned to text, then logs with the level and the prefixed
		 * code. The trace is attached only for a non-null exception.
		 */
		public final void log(MIRLogger pLog, Throwable pException, String pParameter0, int pParameter1) {
			String message = toString(pParameter0, pParameter1);
			LogEvent event = new LogEvent(message,getLevel(),getGlobalCode(),null);
			if (pException != null) event.setStackTrace(pException);
			pLog.log(event);
		}

		/**
		 * Uses the logger from MIRLogger.getLogger() and no exception.
		 */
		public final void log(String pParameter0, int pParameter1) {
			log(MIRLogger.getLogger(),null,pParameter0, pParameter1);
		}

		/**
		 * Uses the given logger and no exception.
		 */
		public final void log(MIRLogger pLog,String pParameter0, int pParameter1) {
			log(pLog,null,pParameter0, pParameter1);
		}

		/**
		 * Uses the logger from MIRLogger.getLogger() with the exception's trace.
		 */
		public final void log(Throwable pException, String pParameter0, int pParameter1) {
			log(MIRLogger.getLogger(),pException,pParameter0, pParameter1);
		}

		/**
		 * Produces "[code] text" with both values inserted.
		 */
		public final String getMessage(String pParameter0, int pParameter1) {
			return new StringBuffer().append("[").append(getGlobalCode()).append("] ").append(toString(pParameter0, pParameter1)).toString();
		}
	}

	/**
	 * The second descriptor uses the type keyword "int", which matches the int parameter of
	 * MessageInstance_String_int.
	 */
	public static final MessageInstance_String_int MSG_ID_NAME_TOO_LONG = new MessageInstance_String_int(
		"20",
		"MSG_ID_NAME_TOO_LONG",
		"Name too long \"{0}\". Max name length \"{1}\". The name will be truncated. Farther messages are suppressed.",
		new TextLiteralParameter[] {
			new TextLiteralParameter("0","String",""),
			new TextLiteralParameter("1","int","")},
		"WARNING",
		null
	);

	/**
	 * A warning with one String slot.
	 */
	public static final MessageInstance_String MSG_ID_NAME_CANNOT_ADJUST = new MessageInstance_String(
		"21",
		"MSG_ID_NAME_CANNOT_ADJUST",
		"Can not adjust name \"{0}\". Farther messages are suppressed.",
		new TextLiteralParameter[] {
			new TextLiteralParameter("0","String","")},
		"WARNING",
		null
	);

	/**
	 * A warning with two String slots.
	 */
	public static final MessageInstance_String_String MSG_ID_NAME_NOT_UNIQUE = new MessageInstance_String_String(
		"22",
		"MSG_ID_NAME_NOT_UNIQUE",
		"The name \"{0}\" is not unique. Substituent name \"{1}\"",
		new TextLiteralParameter[] {
			new TextLiteralParameter("0","String",""),
			new TextLiteralParameter("1","String","")},
		"WARNING",
		null
	);

	/**
	 * A warning with one String slot.
	 */
	public static final MessageInstance_String MSG_ID_NAME_DUPLICATION = new MessageInstance_String(
		"23",
		"MSG_ID_NAME_DUPLICATION",
		"Can not resolve child names duplication for name \"{0}\"",
		new TextLiteralParameter[] {
			new TextLiteralParameter("0","String","")},
		"WARNING",
		null
	);

	/**
	 * A warning with two String slots.
	 */
	public static final MessageInstance_String_String MSG_ID_DESC_ILLEGAL_CHAR = new MessageInstance_String_String(
		"24",
		"MSG_ID_DESC_ILLEGAL_CHAR",
		"The description \"{0}\" contains illegal characters. Illegal characters have been replaced \"{1}\"",
		new TextLiteralParameter[] {
			new TextLiteralParameter("0","String",""),
			new TextLiteralParameter("1","String","")},
		"WARNING",
		null
	);

	/**
	 * Uses the same class as MSG_ID_NAME_TOO_LONG, so the maximum length is passed as an int and
	 * not as text.
	 */
	public static final MessageInstance_String_int MSG_ID_DESC_TOO_LONG = new MessageInstance_String_int(
		"25",
		"MSG_ID_DESC_TOO_LONG",
		"Description \"{0}\" too long. Max description length \"{1}\". The description will be truncated",
		new TextLiteralParameter[] {
			new TextLiteralParameter("0","String",""),
			new TextLiteralParameter("1","int","")},
		"WARNING",
		null
	);

	/**
	 * The template has two unquoted placeholders, so slot 1 can carry a whole explanatory sentence
	 * after the object kind.
	 */
	public static final MessageInstance_String_String MSG_ID_OBJECT_IS_SKIPPED = new MessageInstance_String_String(
		"26",
		"MSG_ID_OBJECT_IS_SKIPPED",
		"The {0} is skipped. {1}",
		new TextLiteralParameter[] {
			new TextLiteralParameter("0","String",""),
			new TextLiteralParameter("1","String","")},
		"WARNING",
		null
	);

	/**
	 * Same shape as MSG_ID_OBJECT_IS_SKIPPED, with the processing message in slot 1.
	 */
	public static final MessageInstance_String_String MSG_ID_OBJECT_HAS_WARNING = new MessageInstance_String_String(
		"27",
		"MSG_ID_OBJECT_HAS_WARNING",
		"The {0} is processed with message: {1}",
		new TextLiteralParameter[] {
			new TextLiteralParameter("0","String",""),
			new TextLiteralParameter("1","String","")},
		"WARNING",
		null
	);

	/**
	 * A "STATUS" message with no parameters.
	 */
	public static final MessageInstance MSG_ID_START_RETRIEVING = new MessageInstance(
		"28",
		"MSG_ID_START_RETRIEVING",
		"Retrieving started",
		null,
		"STATUS",
		null
	);

	/**
	 * A "STATUS" message with no parameters.
	 */
	public static final MessageInstance MSG_ID_FINSH_RETRIEVING = new MessageInstance(
		"29",
		"MSG_ID_FINSH_RETRIEVING",
		"Retrieving completed",
		null,
		"STATUS",
		null
	);

	/**
	 * A "STATUS" message with no parameters.
	 */
	public static final MessageInstance MSG_ID_START_REFS_ADJUSTING = new MessageInstance(
		"30",
		"MSG_ID_START_REFS_ADJUSTING",
		"Cross references adjusting started",
		null,
		"STATUS",
		null
	);

	/**
	 * A "STATUS" message with no parameters.
	 */
	public static final MessageInstance MSG_ID_FINISH_REFS_ADJUSTING = new MessageInstance(
		"31",
		"MSG_ID_FINISH_REFS_ADJUSTING",
		"Cross references adjusting completed",
		null,
		"STATUS",
		null
	);

	/**
	 * A "STATUS" message with no parameters.
	 */
	public static final MessageInstance MSG_ID_START_VALIDATION = new MessageInstance(
		"32",
		"MSG_ID_START_VALIDATION",
		"Validation started",
		null,
		"STATUS",
		null
	);

	/**
	 * A "STATUS" message with no parameters.
	 */
	public static final MessageInstance MSG_ID_FINISH_VALIDATION = new MessageInstance(
		"33",
		"MSG_ID_FINISH_VALIDATION",
		"Validation completed",
		null,
		"STATUS",
		null
	);

	/**
	 * A "STATUS" message with no parameters.
	 */
	public static final MessageInstance MSG_ID_START_PROCESSING = new MessageInstance(
		"34",
		"MSG_ID_START_PROCESSING",
		"Processing started ",
		null,
		"STATUS",
		null
	);

	/**
	 * A "STATUS" message with no parameters.
	 */
	public static final MessageInstance MSG_ID_FINISH_PROCESSING = new MessageInstance(
		"35",
		"MSG_ID_FINISH_PROCESSING",
		"Processing completed",
		null,
		"STATUS",
		null
	);

	/**
	 * Import failure is logged at "FATAL" level.
	 */
	public static final MessageInstance MSG_ID_CANNOT_IMPORT_MODEL = new MessageInstance(
		"36",
		"MSG_ID_CANNOT_IMPORT_MODEL",
		"Can not import model",
		null,
		"FATAL",
		null
	);

	/**
	 * Export failure is logged at "ERROR" level, one step lower than the import failure above.
	 */
	public static final MessageInstance MSG_ID_CANNOT_EXPORT_MODEL = new MessageInstance(
		"37",
		"MSG_ID_CANNOT_EXPORT_MODEL",
		"Can not export model",
		null,
		"ERROR",
		null
	);

	/**
	 * A warning with two String slots.
	 */
	public static final MessageInstance_String_String MSG_ID_CANNOT_RETRIVE = new MessageInstance_String_String(
		"38",
		"MSG_ID_CANNOT_RETRIVE",
		"Can not retrive {0} \"{1}\"",
		new TextLiteralParameter[] {
			new TextLiteralParameter("0","String",""),
			new TextLiteralParameter("1","String","")},
		"WARNING",
		null
	);

	/**
	 * A child retrieval failure is logged at "ERROR", above the "WARNING" level used for a plain
	 * retrieval failure.
	 */
	public static final MessageInstance_String_String MSG_ID_CANNOT_RETRIVE_CHILD = new MessageInstance_String_String(
		"39",
		"MSG_ID_CANNOT_RETRIVE_CHILD",
		"Can not retrive child object \"{0}\" from \"{1}\"",
		new TextLiteralParameter[] {
			new TextLiteralParameter("0","String",""),
			new TextLiteralParameter("1","String","")},
		"ERROR",
		null
	);

	/**
	 * A message with two int parameters, each turned to text before it is stored.
	 */
	public static class MessageInstance_int_int extends MessageLiteral {
		public MessageInstance_int_int(String pId, String pName, String pText, TextLiteralParameter[] pParameters, String pLevel, PossibleCause[] pPossibleCauses) {
			super(pId,pName,pText,pParameters,pLevel,pPossibleCauses);
		}
		public String getGlobalCode() { return new StringBuffer().append(PREFIX).append("_").append(super.getGlobalCode()).toString(); }
		/**
		 * Both ints go through Integer.toString before being stored at indexes 0 and 1.
		 */
		public final String toString(int pParameter0, int pParameter1) {
			Object expression = prapareForParameters();
			setParameterValue(expression, 0, Integer.toString(pParameter0));
			setParameterValue(expression, 1, Integer.toString(pParameter1));
			return createParametrizedText(expression);
		}

		/**
		 * Renders both numbers, then logs with the level and the prefixed code, attaching a trace
		 * only for a non-null exception.
		 */
		public final void log(MIRLogger pLog, Throwable pException, int pParameter0, int pParameter1) {
			String message = toString(pParameter0, pParameter1);
			LogEvent event = new LogEvent(message,getLevel(),getGlobalCode(),null);
			if (pException != null) event.setStackTrace(pException);
			pLog.log(event);
		}

		/**
		 * Uses the logger from MIRLogger.getLogger() and no exception.
		 */
		public final void log(int pParameter0, int pParameter1) {
			log(MIRLogger.getLogger(),null,pParameter0, pParameter1);
		}

		/**
		 * Uses the given logger and no exception.
		 */
		public final void log(MIRLogger pLog,int pParameter0, int pParameter1) {
			log(pLog,null,pParameter0, pParameter1);
		}

		/**
		 * Uses the logger from MIRLogger.getLogger() with the exception's trace.
		 */
		public final void log(Throwable pException, int pParameter0, int pParameter1) {
			log(MIRLogger.getLogger(),pException,pParameter0, pParameter1);
		}

		/**
		 * Produces "[code] text" with both numbers inserted.
		 */
		public final String getMessage(int pParameter0, int pParameter1) {
			return new StringBuffer().append("[").append(getGlobalCode()).append("] ").append(toString(pParameter0, pParameter1)).toString();
		}
	}

	/**
	 * The only MessageInstance_int_int constant here. Calling log(2, 15) stores "2" and "15" in
	 * slots 0 and 1 for the pass number and the node count.
	 */
	public static final MessageInstance_int_int MSG_ID_PROCESS_STAGE = new MessageInstance_int_int(
		"40",
		"MSG_ID_PROCESS_STAGE",
		"Pass {0} completed. Processed: {1} node(s) ",
		new TextLiteralParameter[] {
			new TextLiteralParameter("0","int",""),
			new TextLiteralParameter("1","int","")},
		"INFO",
		null
	);

	/**
	 * An "INFO" message with one String slot.
	 */
	public static final MessageInstance_String MSG_ID_PROCESS_COMMIT = new MessageInstance_String(
		"41",
		"MSG_ID_PROCESS_COMMIT",
		"Commit project \"{0}\"",
		new TextLiteralParameter[] {
			new TextLiteralParameter("0","String","")},
		"INFO",
		null
	);

	/**
	 * An "ERROR" message with one String slot.
	 */
	public static final MessageInstance_String MSG_ID_CANNOT_PROCESS_OBJECT = new MessageInstance_String(
		"42",
		"MSG_ID_CANNOT_PROCESS_OBJECT",
		"Can not process object \"{0}\"",
		new TextLiteralParameter[] {
			new TextLiteralParameter("0","String","")},
		"ERROR",
		null
	);

	/**
	 * An "ERROR" message with one String slot.
	 */
	public static final MessageInstance_String MSG_ID_CANNOT_VALIDATE_OBJECT = new MessageInstance_String(
		"43",
		"MSG_ID_CANNOT_VALIDATE_OBJECT",
		"Can not validate object \"{0}\"",
		new TextLiteralParameter[] {
			new TextLiteralParameter("0","String","")},
		"ERROR",
		null
	);

	/**
	 * A "WARNING" message with no parameters.
	 */
	public static final MessageInstance MSG_ID_PROCESSED_WITH_MSG = new MessageInstance(
		"44",
		"MSG_ID_PROCESSED_WITH_MSG",
		"There is a list of classes which has processing messages.",
		null,
		"WARNING",
		null
	);

	/**
	 * The template is only two slots separated by " - ", so the caller supplies all of the
	 * wording.
	 */
	public static final MessageInstance_String_String MSG_ID_CANNOT_PROCESS_PATH = new MessageInstance_String_String(
		"45",
		"MSG_ID_CANNOT_PROCESS_PATH",
		"{0} - {1}",
		new TextLiteralParameter[] {
			new TextLiteralParameter("0","String",""),
			new TextLiteralParameter("1","String","")},
		"ERROR",
		null
	);

	/**
	 * A "WARNING" message with no parameters.
	 */
	public static final MessageInstance MSG_ID_CYCLIC_REF_LIST = new MessageInstance(
		"46",
		"MSG_ID_CYCLIC_REF_LIST",
		"There is cyclic references list",
		null,
		"WARNING",
		null
	);

	/**
	 * The template is just {0}, so the logged text is exactly the caller's string, at "FATAL"
	 * level.
	 */
	public static final MessageInstance_String GENERAL_ERROR = new MessageInstance_String(
		"47",
		"GENERAL_ERROR",
		"{0}",
		new TextLiteralParameter[] {
			new TextLiteralParameter("0","String","")},
		"FATAL",
		null
	);

	/**
	 * Same bare template as GENERAL_ERROR but at "INFO" level, for passing arbitrary text through
	 * the same code prefix.
	 */
	public static final MessageInstance_String GENERAL_MESSAGE = new MessageInstance_String(
		"48",
		"GENERAL_MESSAGE",
		"{0}",
		new TextLiteralParameter[] {
			new TextLiteralParameter("0","String","")},
		"INFO",
		null
	);

	/**
	 * An "ERROR" message with one String slot.
	 */
	public static final MessageInstance_String CANT_SET_WORKING_DIR_TO = new MessageInstance_String(
		"49",
		"CANT_SET_WORKING_DIR_TO",
		"Can not set working dir to: {0}",
		new TextLiteralParameter[] {
			new TextLiteralParameter("0","String","")},
		"ERROR",
		null
	);

	/**
	 * An "ERROR" message with no parameters.
	 */
	public static final MessageInstance CANT_SET_WORKING_DIR = new MessageInstance(
		"50",
		"CANT_SET_WORKING_DIR",
		"Can not get current working dir.",
		null,
		"ERROR",
		null
	);

	// Load localization resources
	static {
		// Java runs static initializers in textual order, so because this block comes last, every
		// literal field above is already assigned when the instance is built and loadLocalizations
		// runs. Moving the block above any field would let that field still be null at this point.
		MBC_OWB instance = new MBC_OWB();
		instance.loadLocalizations();
	}

  /**
   * Registers each literal under the key returned by its getId(). Map.put replaces an existing
   * entry with the same key, so only literals with distinct ids all stay in the map. A constant
   * added above appears here only if a matching put line is added.
   */
  protected void listAllTextLiterals(Map pMap) {
  	pMap.put(ORACLEWAREHOUSEBUILDEROMBIMPORT_DESCRIPTION.getId(),ORACLEWAREHOUSEBUILDEROMBIMPORT_DESCRIPTION);
  	pMap.put(ORACLEWAREHOUSEBUILDEROMBEXPORT_DESCRIPTION.getId(),ORACLEWAREHOUSEBUILDEROMBEXPORT_DESCRIPTION);
  	pMap.put(BP_HOST_DEFAULT.getId(),BP_HOST_DEFAULT);
  	pMap.put(BP_HOST.getId(),BP_HOST);
  	pMap.put(BP_PORT_DEFAULT.getId(),BP_PORT_DEFAULT);
  	pMap.put(BP_PORT.getId(),BP_PORT);
  	pMap.put(BP_SERVICE_DEFAULT.getId(),BP_SERVICE_DEFAULT);
  	pMap.put(BP_SERVICE.getId(),BP_SERVICE);
  	pMap.put(BP_REPOSITORY_DEFAULT.getId(),BP_REPOSITORY_DEFAULT);
  	pMap.put(BP_REPOSITORY.getId(),BP_REPOSITORY);
  	pMap.put(BP_PROJECT_I_DEFAULT.getId(),BP_PROJECT_I_DEFAULT);
  	pMap.put(BP_PROJECT_I.getId(),BP_PROJECT_I);
  	pMap.put(BP_USER_DEFAULT.getId(),BP_USER_DEFAULT);
  	pMap.put(BP_USER.getId(),BP_USER);
  	pMap.put(BP_PASSWORD_DEFAULT.getId(),BP_PASSWORD_DEFAULT);
  	pMap.put(BP_PASSWORD.getId(),BP_PASSWORD);
  	pMap.put(BP_OWB_HOME_PATH_DEFAULT.getId(),BP_OWB_HOME_PATH_DEFAULT);
  	pMap.put(BP_OWB_HOME_PATH.getId(),BP_OWB_HOME_PATH);
  	pMap.put(BP_REVERSE_ENGINEER_ROLAP_ALGORIHM_ENUM_DISABLED.getId(),BP_REVERSE_ENGINEER_ROLAP_ALGORIHM_ENUM_DISABLED);
  	pMap.put(BP_REVERSE_ENGINEER_ROLAP_ALGORIHM_ENUM_ENABLED__BUSINESS_NAMES_.getId(),BP_REVERSE_ENGINEER_ROLAP_ALGORIHM_ENUM_ENABLED__BUSINESS_NAMES_);
  	pMap.put(BP_REVERSE_ENGINEER_ROLAP_ALGORIHM_ENUM_ENABLED__PHYSICAL_NAMES_.getId(),BP_REVERSE_ENGINEER_ROLAP_ALGORIHM_ENUM_ENABLED__PHYSICAL_NAMES_);
  	pMap.put(BP_REVERSE_ENGINEER_ROLAP_ALGORIHM_ENUM_ENABLED__PRESERVE_NAMES_.getId(),BP_REVERSE_ENGINEER_ROLAP_ALGORIHM_ENUM_ENABLED__PRESERVE_NAMES_);
  	pMap.put(BP_REVERSE_ENGINEER_ROLAP_ALGORIHM_ENUM.getId(),BP_REVERSE_ENGINEER_ROLAP_ALGORIHM_ENUM);
  	pMap.put(BP_REVERSE_ENGINEER_ROLAP_ALGORIHM.getId(),BP_REVERSE_ENGINEER_ROLAP_ALGORIHM);
  	pMap.put(BP_PROJECT_E_DEFAULT.getId(),BP_PROJECT_E_DEFAULT);
  	pMap.put(BP_PROJECT_E.getId(),BP_PROJECT_E);
  	pMap.put(BP_OVERRIDE.getId(),BP_OVERRIDE);
  	pMap.put(BP_DIMENSIONAL_MODELING_DETECTION_ENUM_AS_DEFINED_BY_SOURCE_MODEL.getId(),BP_DIMENSIONAL_MODELING_DETECTION_ENUM_AS_DEFINED_BY_SOURCE_MODEL);
  	pMap.put(BP_DIMENSIONAL_MODELING_DETECTION_ENUM_AUTODETECT_FROM_RELATIONAL_SCHEMA.getId(),BP_DIMENSIONAL_MODELING_DETECTION_ENUM_AUTODETECT_FROM_RELATIONAL_SCHEMA);
  	pMap.put(BP_DIMENSIONAL_MODELING_DETECTION_ENUM_MANUALLY_SPECIFIED_FACTS_AND_DIMENSIONS.getId(),BP_DIMENSIONAL_MODELING_DETECTION_ENUM_MANUALLY_SPECIFIED_FACTS_AND_DIMENSIONS);
  	pMap.put(BP_DIMENSIONAL_MODELING_DETECTION_ENUM_DISABLED.getId(),BP_DIMENSIONAL_MODELING_DETECTION_ENUM_DISABLED);
  	pMap.put(BP_DIMENSIONAL_MODELING_DETECTION_ENUM.getId(),BP_DIMENSIONAL_MODELING_DETECTION_ENUM);
  	pMap.put(BP_DIMENSIONAL_MODELING_DETECTION.getId(),BP_DIMENSIONAL_MODELING_DETECTION);
  	pMap.put(BP_DIMENSIONAL_MODELING_DETECTION_FACT_TABLES_DEFAULT.getId(),BP_DIMENSIONAL_MODELING_DETECTION_FACT_TABLES_DEFAULT);
  	pMap.put(BP_DIMENSIONAL_MODELING_DETECTION_FACT_TABLES.getId(),BP_DIMENSIONAL_MODELING_DETECTION_FACT_TABLES);
  	pMap.put(BP_DIMENSIONAL_MODELING_DETECTION_DIMENSION_TABLES.getId(),BP_DIMENSIONAL_MODELING_DETECTION_DIMENSION_TABLES);
  	pMap.put(BP_VERBOSITY.getId(),BP_VERBOSITY);
  	pMap.put(MSG_ID_INTERNAL_ERROR.getId(),MSG_ID_INTERNAL_ERROR);
  	pMap.put(MSG_ID_NO_ADDITIONAL_INFO.getId(),MSG_ID_NO_ADDITIONAL_INFO);
  	pMap.put(MSG_ID_CANNOT_PROCESS_EXCEPT.getId(),MSG_ID_CANNOT_PROCESS_EXCEPT);
  	pMap.put(MSG_ID_DEBUG_MESSAGE.getId(),MSG_ID_DEBUG_MESSAGE);
  	pMap.put(MSG_ID_WRONG_OMB_BOOL_VALUE.getId(),MSG_ID_WRONG_OMB_BOOL_VALUE);
  	pMap.put(MSG_ID_WRONG_OMB_INT_VALUE.getId(),MSG_ID_WRONG_OMB_INT_VALUE);
  	pMap.put(MSG_ID_CONNECTION.getId(),MSG_ID_CONNECTION);
  	pMap.put(MSG_ID_ENGINE_CONNECTED.getId(),MSG_ID_ENGINE_CONNECTED);
  	pMap.put(MSG_ID_ENGINE_DISCONNECTED.getId(),MSG_ID_ENGINE_DISCONNECTED);
  	pMap.put(MSG_ID_ENGINE_EXCEPTION.getId(),MSG_ID_ENGINE_EXCEPTION);
  	pMap.put(MSG_ID_CANNOT_EXEC_OMB_COMMAND.getId(),MSG_ID_CANNOT_EXEC_OMB_COMMAND);
  	pMap.put(MSG_ID_PROJECT_NOT_FOUND.getId(),MSG_ID_PROJECT_NOT_FOUND);
  	pMap.put(MSG_ID_ENGINE_CONNECT_FAIL.getId(),MSG_ID_ENGINE_CONNECT_FAIL);
  	pMap.put(MSG_ID_UNDEF_PARAM.getId(),MSG_ID_UNDEF_PARAM);
  	pMap.put(MSG_ID_WRONG_PARAM.getId(),MSG_ID_WRONG_PARAM);
  	pMap.put(MSG_ID_NAME_EMPTY.getId(),MSG_ID_NAME_EMPTY);
  	pMap.put(MSG_ID_NAME_ILLEGAL_CHAR.getId(),MSG_ID_NAME_ILLEGAL_CHAR);
  	pMap.put(MSG_ID_NAME_RESERVED_WORD.getId(),MSG_ID_NAME_RESERVED_WORD);
  	pMap.put(MSG_ID_NAME_TOO_LONG.getId(),MSG_ID_NAME_TOO_LONG);
  	pMap.put(MSG_ID_NAME_CANNOT_ADJUST.getId(),MSG_ID_NAME_CANNOT_ADJUST);
  	pMap.put(MSG_ID_NAME_NOT_UNIQUE.getId(),MSG_ID_NAME_NOT_UNIQUE);
  	pMap.put(MSG_ID_NAME_DUPLICATION.getId(),MSG_ID_NAME_DUPLICATION);
  	pMap.put(MSG_ID_DESC_ILLEGAL_CHAR.getId(),MSG_ID_DESC_ILLEGAL_CHAR);
  	pMap.put(MSG_ID_DESC_TOO_LONG.getId(),MSG_ID_DESC_TOO_LONG);
  	pMap.put(MSG_ID_OBJECT_IS_SKIPPED.getId(),MSG_ID_OBJECT_IS_SKIPPED);
  	pMap.put(MSG_ID_OBJECT_HAS_WARNING.getId(),MSG_ID_OBJECT_HAS_WARNING);
  	pMap.put(MSG_ID_START_RETRIEVING.getId(),MSG_ID_START_RETRIEVING);
  	pMap.put(MSG_ID_FINSH_RETRIEVING.getId(),MSG_ID_FINSH_RETRIEVING);
  	pMap.put(MSG_ID_START_REFS_ADJUSTING.getId(),MSG_ID_START_REFS_ADJUSTING);
  	pMap.put(MSG_ID_FINISH_REFS_ADJUSTING.getId(),MSG_ID_FINISH_REFS_ADJUSTING);
  	pMap.put(MSG_ID_START_VALIDATION.getId(),MSG_ID_START_VALIDATION);
  	pMap.put(MSG_ID_FINISH_VALIDATION.getId(),MSG_ID_FINISH_VALIDATION);
  	pMap.put(MSG_ID_START_PROCESSING.getId(),MSG_ID_START_PROCESSING);
  	pMap.put(MSG_ID_FINISH_PROCESSING.getId(),MSG_ID_FINISH_PROCESSING);
  	pMap.put(MSG_ID_CANNOT_IMPORT_MODEL.getId(),MSG_ID_CANNOT_IMPORT_MODEL);
  	pMap.put(MSG_ID_CANNOT_EXPORT_MODEL.getId(),MSG_ID_CANNOT_EXPORT_MODEL);
  	pMap.put(MSG_ID_CANNOT_RETRIVE.getId(),MSG_ID_CANNOT_RETRIVE);
  	pMap.put(MSG_ID_CANNOT_RETRIVE_CHILD.getId(),MSG_ID_CANNOT_RETRIVE_CHILD);
  	pMap.put(MSG_ID_PROCESS_STAGE.getId(),MSG_ID_PROCESS_STAGE);
  	pMap.put(MSG_ID_PROCESS_COMMIT.getId(),MSG_ID_PROCESS_COMMIT);
  	pMap.put(MSG_ID_CANNOT_PROCESS_OBJECT.getId(),MSG_ID_CANNOT_PROCESS_OBJECT);
  	pMap.put(MSG_ID_CANNOT_VALIDATE_OBJECT.getId(),MSG_ID_CANNOT_VALIDATE_OBJECT);
  	pMap.put(MSG_ID_PROCESSED_WITH_MSG.getId(),MSG_ID_PROCESSED_WITH_MSG);
  	pMap.put(MSG_ID_CANNOT_PROCESS_PATH.getId(),MSG_ID_CANNOT_PROCESS_PATH);
  	pMap.put(MSG_ID_CYCLIC_REF_LIST.getId(),MSG_ID_CYCLIC_REF_LIST);
  	pMap.put(GENERAL_ERROR.getId(),GENERAL_ERROR);
  	pMap.put(GENERAL_MESSAGE.getId(),GENERAL_MESSAGE);
  	pMap.put(CANT_SET_WORKING_DIR_TO.getId(),CANT_SET_WORKING_DIR_TO);
  	pMap.put(CANT_SET_WORKING_DIR.getId(),CANT_SET_WORKING_DIR);
  }

}
