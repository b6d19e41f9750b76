/*
 * Reads the bridge options to get a file path and a version code, imports a physical model for a
 * .dbm file or a logical model for a .ldm file, and validates the result. It returns the model, or
 * null if the extension is unknown, validation fails or any Throwable is raised.
 */
package MITI.bridges.ibm.models.Import;

import MITI.bridges.OptionInfo;
import MITI.bridges.javabridge.JavaImportBridge;
import MITI.messages.MIR.MIRC;
import MITI.messages.MIRIbmRationalDataArchitect.MBC_RDA;
import MITI.sdk.MIRModel;
import MITI.sdk.validation.MIRValidation;
import MITI.util.log.MIRLogger;
import MITI.util.text.MessageLiteral;

import java.io.File;
import java.util.ArrayList;

public class MIRIbmRationalDataArchitectImport extends JavaImportBridge 
{
    // Parameters
	public static String BO_RDA_PATH  = MBC_RDA.BP_RATIONAL_DATA_ARCHITECT_INSTALL_DIRECTORY.getText();
	public static final String OptionVersion    = MBC_RDA.BP_VERSION.getText();
	public static final String OptionVersion611 = MBC_RDA.BP_VERSION_ENUM_6_1_FP1.getText();
	public static final String OptionVersion610 = MBC_RDA.BP_VERSION_ENUM_6_1.getText();
	public static final String OptionVersion700 = MBC_RDA.BP_VERSION_ENUM_7_0.getText();


	// Methods
	//--------
	public MIRModel run(ArrayList OptionList)
	{
	    MIRModel MModel = null;

	try 
	{

		String file = new String();
		// Stays 700 unless a version option matches one of the three enum texts; any other value
		// is ignored.
		int version = 700;

		// Options
		for(int loop=0; loop < OptionList.size(); loop++)
		{
			OptionInfo option = (OptionInfo)OptionList.get(loop);
		
			// The option named "File" is matched by its literal name, and a later entry overwrites
			// an earlier one.
			if(option.getName().equals("File"))
		   		file = option.getValue();
			else if(option.getName().equals(OptionVersion))
			{
				if(     option.getValue().equals(OptionVersion611)) 
				    version = 611;
				else if(option.getValue().equals(OptionVersion610)) 
				    version = 610;
				else if(option.getValue().equals(OptionVersion700)) 
				    version = 700;
			}
		}

// The extension test is case-insensitive, so "Model.DBM" goes to physical import. With no matching
// extension an error is logged and MModel stays null, which skips validation.
if(new File(file).getName().toLowerCase().endsWith(".dbm"))
		{
		    // Import Physical Model
		    PhysicalModelImport PMImport = new PhysicalModelImport(MIRLogger.getLogger());

		    MModel = PMImport.importPhysicalModel(file, version);
		}
else if(new File(file).getName().toLowerCase().endsWith(".ldm"))
{
    // Import Logical Model
    LogicalModelImport LMImport = new LogicalModelImport(MIRLogger.getLogger());

    MModel = LMImport.importLogicalModel(file, version);
}
else
    MBC_RDA.ERR_UNKNOWN_FILE_EXTENSION.log(file);

		// Validate to make sure it is a good model
		if(MModel != null)
		    if(!MIRValidation.validate(MModel, MIRValidation.VALID_DEBUG, MIRLogger.getLogger()))
			MModel = null;
	 }
	catch( Throwable t )
	{ 
		// The local level is set to DEBUG while the exception is logged, then set back to the
		// saved level.
		int saveLevel=MIRLogger.getLogger().getLevel();
		MIRLogger.getLogger().setLocalLevel(MessageLiteral.DEBUG);
		MIRC.EXCEPTION.log(t, t.getMessage());
		MIRLogger.getLogger().setLocalLevel(saveLevel);
		MModel = null;
	}
	finally
	{
	}

	return (MModel);
	}

	// Test area
	//----------
    public static void main(String args[])
    {
	System.out.println("Please use test cases to test this bridge.");
    }
}
