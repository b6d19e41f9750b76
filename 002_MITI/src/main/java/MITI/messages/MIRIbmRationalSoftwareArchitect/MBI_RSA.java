/*
 * Message catalog for the Rational Software Architect import bridge: plain text literals, bridge
 * option definitions, and logged status, warning and error messages. The three nested classes
 * cover messages with zero, one or two String parameters. Each offers toString for the formatted
 * text, log overloads that build a LogEvent, and getMessage, which puts the code in brackets
 * before the text. The static block registers the collection once, when the class loads.
 * listAllTextLiterals then exposes every constant keyed by its id.
 */
package MITI.messages.MIRIbmRationalSoftwareArchitect;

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
 * Constants are created before the static block below runs, because Java runs static initializers
 * in source order.
 */
public class MBI_RSA extends TextLiteralsCollection {

	/**
	 * Prepended with an underscore to the inherited global code, giving codes of the form
	 * "MBI_RSA_<base code>".
	 */
	public static final String PREFIX = "MBI_RSA";

	/**
	 * Identifies the document these literals belong to, which the base collection uses when
	 * loading localizations.
	 */
	protected String getDocumentId() {
		return "MIRIbmRationalSoftwareArchitectImport";
	}

	/**
	 * Literal with no placeholders; toString returns the stored text unchanged.
	 */
	static public class TextInstance extends ParameterizedTextLiteral {
		public TextInstance(String id, String name, String text, TextLiteralParameter[] parameters) {
			super(id, name, text, parameters);
		}
		public final String toString() { return getText(); }
	}

	/**
	 * Message without parameters, so its text is logged exactly as stored.
	 */
	static public class MessageInstance extends MessageLiteral {
		public MessageInstance(String id, String name, String text, TextLiteralParameter[] parameters,
			String level, PossibleCause[] causes) {
			super(id, name, text, parameters, level, causes);
		}
		public String getGlobalCode() { return PREFIX + "_" + super.getGlobalCode(); }
		public final String toString()
		{
			return getText();
		}
		/**
		 * Builds one LogEvent from the text, level and prefixed code. A stack trace is attached
		 * only when a Throwable is given, so a null tr logs the message alone.
		 */
		public final void log(MIRLogger logger, Throwable tr)
		{
			String message = toString();
			LogEvent e = new LogEvent(message, getLevel(), getGlobalCode(),  null);
			if ( tr != null ) { e.setStackTrace( tr ); };
			logger.log( e );
		}
		/**
		 * The shorter overloads fill in the global logger and/or a null Throwable, then delegate
		 * to the full form.
		 */
		public final void log() { log(MIRLogger.getLogger(), null); }
		public final void log(MIRLogger logger) { log(logger, null); }
		public final void log(Throwable tr) { log(MIRLogger.getLogger(), tr); }

		/**
		 * For example, a base code "4" would give "[MBI_RSA_4] Processing data types...".
		 */
		public final String getMessage() { return "[" + getGlobalCode() + "] " + toString(); }
	}

	/**
	 * One-parameter message; P0 fills slot 0, matching the {0} placeholder in the message text.
	 */
	static public class MessageInstance_String extends MessageLiteral {
		public MessageInstance_String(String id, String name, String text, TextLiteralParameter[] parameters,
			String level, PossibleCause[] causes) {
			super(id, name, text, parameters, level, causes);
		}
		public String getGlobalCode() { return PREFIX + "_" + super.getGlobalCode(); }
		public final String toString(String P0)
		{
			// A fresh parameter holder is prepared for each call, so values from an earlier call
			// do not carry over.
			Object parameters = prapareForParameters();
			setParameterValue(parameters, 0, P0);

			return createParametrizedText(parameters);
		}
		/**
		 * Formats first, then logs, so the event carries the text with the parameter filled in.
		 */
		public final void log(MIRLogger logger, Throwable tr, String P0)
		{
			String message = toString(P0);
			LogEvent e = new LogEvent(message, getLevel(), getGlobalCode(),  null);
			if ( tr != null ) { e.setStackTrace( tr ); };
			logger.log( e );
		}
		public final void log(String P0) { log(MIRLogger.getLogger(), null, P0); }
		public final void log(MIRLogger logger, String P0) { log(logger, null, P0); }
		public final void log(Throwable tr, String P0) { log(MIRLogger.getLogger(), tr, P0); }

		public final String getMessage(String P0) { return "[" + getGlobalCode() + "] " + toString(P0); }
	}

	/**
	 * Two-parameter message; P0 and P1 fill slots 0 and 1, in that order.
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
	public static final TextInstance BRIDGE_SPEC_IBMRATIONALSOFTWAREARCHITECT_IMPORT_DESCRIPTION = new TextInstance(
			"IbmRationalSoftwareArchitectImportDescription",
			"BRIDGE_SPEC_IBMRATIONALSOFTWAREARCHITECT_IMPORT_DESCRIPTION",
			"""
			RSA provides two kinds of file formats:
			- proprietary file formats:
			    .emx for RSA "Model" XML\s
			    .epx for RSA "Profile" XML\s
			- open source file formats implementing the OMG UML2
			  using Ecore XMI (instead of MOF XMI)
			    .uml2 format is for both "Model" and "Profile"
			
			RSA has currently two limitations:
			    .emx file can only load their .epx when running RSA
			    .uml2 do not contain the graphical layout
			
			Therefore, this import bridge can currently only read either:
			    .emx models which do not have associated .epx profiles
			    .uml2 models which can be produced while running RSA
			     from native .emx models containing .epx profiles.
			     (in such case all the model semantic will be imported
			      even when defined in a profile, but the graphical layout
			      will be missing).
			
			Frequently Asked Questions
			======================
			Q: Does the bridge have any 3rd party dependencies?
			A: The bridge depends on a set of JAR files that\s
			  you can find under your Rational Software Architect's Eclipse/plugins directories.
			  Here is the list of dependent JAR files:
			
			radrsm_shared/eclipse/plugins/com.ibm.xtools.notation_6.0.0/notation.jar
			radrsm_shared/eclipse/plugins/com.ibm.xtools.umlnotation_6.0.0/umlnotation.jar
			radrsm_shared/eclipse/plugins/com.ibm.xtools.uml.diagram_6.0.0/umldiagram.jar
			radrsm_shared/eclipse/plugins/org.eclipse.uml2_1.0.1.1/uml2.jar
			eclipse/plugins/org.eclipse.emf.common_2.0.1/runtime/common.jar
			eclipse/plugins/org.eclipse.emf.ecore_2.0.1/runtime/ecore.jar
			eclipse/plugins/org.eclipse.emf.ecore.xmi_2.0.1/runtime/ecore.xmi.jar
			eclipse/plugins/org.eclipse.emf.ecore_2.0.1/runtime/ecore.resources.jar
			eclipse/plugins/org.eclipse.emf.common_2.0.1/runtime/common.resources.jar
			
			Please configure the 'Rational Software Architect install directory' option to load the dependent JAR\s
			files from appropriate directories.
			Q: How can I know the java environment being used?
			A: If you use DEBUG_JAVA as file path, the bridge will display the java environment\s
			it will use to run
			""",
			null);

	/**
	 * Empty default, so the File option starts blank.
	 */
	public static final TextInstance BP_FILE_DEFAULT = new TextInstance(
		"BP_FILE_DEFAULT",
		"BP_FILE_DEFAULT",
		"",
		null);
	/**
	 * "File" matches the literal option name the import bridge compares against when it reads its
	 * options.
	 */
	public static final BridgeOptionLiteral BP_FILE = new BridgeOptionLiteral(
		"BP_FILE",
		"BP_FILE",
		"File",
		"File",
		"File",
		"""
		Imports UML object model files (.emx or .uml2) generated by
		         by IBM Rational Software Architect.
		        \s
		        \s""",
		null,
		BP_FILE_DEFAULT);
	/**
	 * Empty default, which leaves it to the dependent JARs already being on the classpath.
	 */
	public static final TextInstance BP_RATIONAL_SOFTWARE_ARCHITECT_INSTALL_DIRECTORY_DEFAULT = new TextInstance(
		"BP_RATIONAL_SOFTWARE_ARCHITECT_INSTALL_DIRECTORY_DEFAULT",
		"BP_RATIONAL_SOFTWARE_ARCHITECT_INSTALL_DIRECTORY_DEFAULT",
		"",
		null);
	/**
	 * The import bridge takes this literal's getText() as the option name it looks for.
	 */
	public static final BridgeOptionLiteral BP_RATIONAL_SOFTWARE_ARCHITECT_INSTALL_DIRECTORY = new BridgeOptionLiteral(
		"BP_RATIONAL_SOFTWARE_ARCHITECT_INSTALL_DIRECTORY",
		"BP_RATIONAL_SOFTWARE_ARCHITECT_INSTALL_DIRECTORY",
		"Rational Software Architect install directory",
		"Rational Software Architect install directory",
		"Directory",
		"""
		The full path to the Rational Software Architect installation directory
		 This directory must contain the eclipse 'plugins' directory, and Rational Software Architect's JAR files the bridge depends on.
		 Please find the complete list of dependent JAR files in the bridge description.
		 If the option is not empty the bridge will look for JAR files under the specified directory and adds them to the CLASSPATH.
		 If the option is empty the bridge expects the dependent JAR files to be on the CLASSPATH already.""",
		null,
		BP_RATIONAL_SOFTWARE_ARCHITECT_INSTALL_DIRECTORY_DEFAULT);

	/**
	 * Ids "1" to "9" are distinct, so each message keeps its own entry in the map built by
	 * listAllTextLiterals.
	 */
	public static final MessageInstance_String ERR_UNKNOWN_FILE_EXTENSION = new MessageInstance_String(
		"1",
		"ERR_UNKNOWN_FILE_EXTENSION",
		"Unknown file extension in {0}",
		new TextLiteralParameter[] {
			new TextLiteralParameter("0", "String", ""),
			},
		"ERROR", null);
	/**
	 * Status message that takes the file path as its single parameter.
	 */
	public static final MessageInstance_String STS_LOADING_FILE = new MessageInstance_String(
		"2",
		"STS_LOADING_FILE",
		"Loading file {0}...",
		new TextLiteralParameter[] {
			new TextLiteralParameter("0", "String", ""),
			},
		"STATUS", null);
	public static final MessageInstance_String STS_LOADING_RESOURCE = new MessageInstance_String(
		"3",
		"STS_LOADING_RESOURCE",
		"Loading resource {0}...",
		new TextLiteralParameter[] {
			new TextLiteralParameter("0", "String", ""),
			},
		"STATUS", null);
	public static final MessageInstance STS_PROCESSING_DATATYPES = new MessageInstance(
		"4",
		"STS_PROCESSING_DATATYPES",
		"Processing data types...",
		null,
		"STATUS", null);
	public static final MessageInstance STS_PROCESSING_CLASSES = new MessageInstance(
		"5",
		"STS_PROCESSING_CLASSES",
		"Processing classes, interfaces and packages...",
		null,
		"STATUS", null);
	public static final MessageInstance STS_PROCESSING_RELATIONSHIPS = new MessageInstance(
		"6",
		"STS_PROCESSING_RELATIONSHIPS",
		"Processing relationships...",
		null,
		"STATUS", null);
	public static final MessageInstance STS_PROCESSING_DIAGRAMS = new MessageInstance(
		"7",
		"STS_PROCESSING_DIAGRAMS",
		"Processing diagrams...",
		null,
		"STATUS", null);
	public static final MessageInstance_String ERR_FILE_CANNOT_OPEN = new MessageInstance_String(
		"8",
		"ERR_FILE_CANNOT_OPEN",
		"Cannot open file {0}...",
		new TextLiteralParameter[] {
			new TextLiteralParameter("0", "String", ""),
			},
		"ERROR", null);
	/**
	 * Two parameters: {0} is the item not found and {1} is the option name to set.
	 */
	public static final MessageInstance_String_String WRN_FAILED_TO_FIND_PATH = new MessageInstance_String_String(
		"9",
		"WRN_FAILED_TO_FIND_PATH",
		"Failed to find {0} under Eclipse path. Please set the '{1}' option.",
		new TextLiteralParameter[] {
			new TextLiteralParameter("0", "String", ""),
			new TextLiteralParameter("1", "String", ""),
			},
		"WARNING", null);

	// Register all text literals on the first initialization
	static {
		// Runs once per class load; because it comes after all constant declarations, every
		// literal already exists when the collection registers.
		new MBI_RSA().loadLocalizations();
	}
	// List this collection instance text literals
	protected void listAllTextLiterals(Map map) {
		map.put(BRIDGE_SPEC_IBMRATIONALSOFTWAREARCHITECT_IMPORT_DESCRIPTION.getId(), BRIDGE_SPEC_IBMRATIONALSOFTWAREARCHITECT_IMPORT_DESCRIPTION);
		map.put(BP_FILE_DEFAULT.getId(), BP_FILE_DEFAULT);
		map.put(BP_FILE.getId(), BP_FILE);
		map.put(BP_RATIONAL_SOFTWARE_ARCHITECT_INSTALL_DIRECTORY_DEFAULT.getId(), BP_RATIONAL_SOFTWARE_ARCHITECT_INSTALL_DIRECTORY_DEFAULT);
		map.put(BP_RATIONAL_SOFTWARE_ARCHITECT_INSTALL_DIRECTORY.getId(), BP_RATIONAL_SOFTWARE_ARCHITECT_INSTALL_DIRECTORY);
		map.put(ERR_UNKNOWN_FILE_EXTENSION.getId(), ERR_UNKNOWN_FILE_EXTENSION);
		map.put(STS_LOADING_FILE.getId(), STS_LOADING_FILE);
		map.put(STS_LOADING_RESOURCE.getId(), STS_LOADING_RESOURCE);
		map.put(STS_PROCESSING_DATATYPES.getId(), STS_PROCESSING_DATATYPES);
		map.put(STS_PROCESSING_CLASSES.getId(), STS_PROCESSING_CLASSES);
		map.put(STS_PROCESSING_RELATIONSHIPS.getId(), STS_PROCESSING_RELATIONSHIPS);
		map.put(STS_PROCESSING_DIAGRAMS.getId(), STS_PROCESSING_DIAGRAMS);
		map.put(ERR_FILE_CANNOT_OPEN.getId(), ERR_FILE_CANNOT_OPEN);
		map.put(WRN_FAILED_TO_FIND_PATH.getId(), WRN_FAILED_TO_FIND_PATH);
	}
}
