/*
 * Imports an IBM Rational Software Architect model file into a MIRModel. run() collects the file
 * path and install directory from the option list and rejects any file not ending in .emx or
 * .uml2. It hands accepted files to RSAModelImport, validates the result with MIRValidation, and
 * returns the model only when validation passes. Every failure path returns null instead of
 * throwing.
 */
package MITI.bridges.ibm.models.Import;

import MITI.bridges.OptionInfo;
import MITI.bridges.javabridge.JavaImportBridge;
import MITI.messages.MIR.MIRC;
import MITI.messages.MIRIbmRationalSoftwareArchitect.MBI_RSA;
import MITI.sdk.MIRModel;
import MITI.sdk.validation.MIRValidation;
import MITI.util.log.MIRLogger;
import MITI.util.text.MessageLiteral;

import java.io.File;
import java.util.ArrayList;

/**
 * A ImportBridge for IBM Rational Software Architect import.
 *
 */
public class MIRIbmRationalSoftwareArchitectImport extends JavaImportBridge {

	static public final int DEFAULT_HEIGHT = 1350;
	static public final int MINIMUM_HEIGHT = 300;
	static public final int DEFAULT_WIDTH = 2350;
	static public final int MINIMUM_WIDTH = 300;

	/**
	 * Option key taken from the message catalog text, so it matches what the option list carries
	 * under that name.
	 */
	static public final String OptionInstallPath = MBI_RSA.BP_RATIONAL_SOFTWARE_ARCHITECT_INSTALL_DIRECTORY.getText();

	/**
	 *
	 * @param options
	 * @return model bridge
	 */
	public MIRModel run(ArrayList options) {
		MIRModel model = null;
		try {
			// With no "File" option this stays empty, fails the extension test below, and the run
			// returns null.
			String strFilename = new String();
			String installPath = null;

			// put options into local variables
			for (int i = 0; i < options.size(); i++) {
				OptionInfo currentOption = (OptionInfo) options.get(i);

				if (currentOption.getName().equals("File"))
					strFilename = currentOption.getValue();
				else if (currentOption.getName().equals(OptionInstallPath)) {
					installPath = currentOption.getValue();
				}
			}

			// Case-insensitive on the name part only, so "C:/dir/Model.EMX" passes while
			// "model.emx.bak" is rejected and logged.
			if (!new File(strFilename).getName().toLowerCase().endsWith(".emx") && !new File(strFilename).getName().toLowerCase().endsWith(".uml2")) {
				MBI_RSA.ERR_UNKNOWN_FILE_EXTENSION.log(MIRLogger.getLogger(), strFilename);
			} else {
				model = new RSAModelImport(MIRLogger.getLogger()).importRSAModel(strFilename, installPath);
			}

			// Null here means an unknown extension or a failed import.
			if (model == null) return null;

			// Validate model
			if (MIRValidation.validate(model, MIRValidation.VALID_DEBUG, MIRLogger.getLogger())) {
				return model;
			}
			else {
				return null;
			}
		} catch (Throwable t) {
			// Logs the exception at DEBUG level, then puts back the previous level so later
			// logging is unchanged.
			int oldLevel = MIRLogger.getLogger().getLevel();
			MIRLogger.getLogger().setLocalLevel(MessageLiteral.DEBUG);
			MIRC.EXCEPTION.log(t, t.getMessage());
			MIRLogger.getLogger().setLocalLevel(oldLevel);
			return null;
		}
	}

	// executed only for stand-alone testing
	static public void main (String [] args)
	{
		System.out.println("Please use test cases to run the bridge test.");
	}
}
