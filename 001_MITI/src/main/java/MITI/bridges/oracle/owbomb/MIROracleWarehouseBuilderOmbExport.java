package MITI.bridges.oracle.owbomb;

import MITI.MIRException;
import MITI.bridges.javabridge.JavaExportBridge;
import MITI.bridges.oracle.owbomb.owb.OwbEngine;
import MITI.bridges.oracle.owbomb.owb.OwbProject;
import MITI.messages.MIROracleWarehouseBuilderOmb.MBC_OWB;
import MITI.sdk.MIRModel;

import java.util.ArrayList;

/**
 * Export bridge that writes a MIR model into an Oracle Warehouse Builder
 * repository through OMB commands.
 */
public class MIROracleWarehouseBuilderOmbExport extends JavaExportBridge
{
	protected MIRModel imvModel; //-- the MIR model
	protected Options imvOptions;
	protected OwbEngine imvEngine;
	
	/**
	 * Connects to the OWB repository, replaces the target project if allowed,
	 * then adjusts references, validates and processes the model into OWB.
	 * Errors are logged, not rethrown.
	 */
	public void run(MIRModel targetModel, ArrayList params) throws MIRException
	{
		try //-- the external world
		{
			boolean blConnected = false;
			try //-- internal work
            {
				// Parse the bridge options.
		        this.imvOptions = new Options(params);
		        
		        // point the working directory at the OWB admin folder
		        String strNewDir = imvOptions.imvHomePath + "\\owb\\bin\\admin";
		        // The engine is created only after this, so it starts with the working directory
		        // already pointing at the OWB admin folder.
		        System.setProperty("user.dir", strNewDir);
		        
		        this.imvEngine = new OwbEngine(this.imvOptions);
		        
		        MBC_OWB.MSG_ID_CONNECTION.log();
		        this.imvEngine.connectToOwbRps(this.imvOptions.imvRepository);
		        // This is set only once the connection succeeds, so the finally block disconnects
		        // only a connection that was opened.
		        blConnected = true;
		        MBC_OWB.MSG_ID_ENGINE_CONNECTED.log();
		        MBC_OWB.MSG_ID_START_RETRIEVING.log();
		        
		        // An existing project is deleted only when the Override option is set. Otherwise
		        // the run stops here, and the exception is logged below.
		        if (imvEngine.checkIfProjectExists(imvOptions.imvProject))
		        	if (imvOptions.imvValOverride)
		        		imvEngine.deleteProject(imvOptions.imvProject);
		        	else
		        		throw new Exception("The project: " + imvOptions.imvProject + 
		        				" does exist in OWB. Set option Override if you are shure that the project must be override.");
		        
		        targetModel.setName(imvEngine.adjOwbName(imvOptions.imvProject));
		        OwbProject project = new OwbProject(imvEngine, targetModel);
		        MBC_OWB.MSG_ID_FINSH_RETRIEVING.log();
		        
		        // The passes must run in this order. Validation and processing read the column and
		        // reference links that the adjusting pass sets.
		        MBC_OWB.MSG_ID_START_REFS_ADJUSTING.log();
		        project.execAdjustRefsForOwb();
		        MBC_OWB.MSG_ID_FINISH_REFS_ADJUSTING.log();
		        
		        MBC_OWB.MSG_ID_START_VALIDATION.log();
		        project.execValidateForOwb();
		        MBC_OWB.MSG_ID_FINISH_VALIDATION.log();
		        
		        MBC_OWB.MSG_ID_START_PROCESSING.log();
		        project.execProcessForOwb();
		        MBC_OWB.MSG_ID_FINISH_PROCESSING.log();		        
            }
			finally
            {
				// Disconnect from the OWB repository.
				if (blConnected)
					try {
						// A disconnect failure is logged here so it does not replace an exception
						// already thrown from the try block.
						this.imvEngine.disconnectFromOwbRps();
						MBC_OWB.MSG_ID_ENGINE_DISCONNECTED.log();
					} catch (Exception ex) {
						MBC_OWB.GENERAL_ERROR.log(ex.getMessage());
					}
			}
		}
		catch (Exception ex)
		{
			// Every failure, including a refused override, is wrapped, logged and swallowed, so
			// run returns normally.
			MIRException mirEx = new MIRException(MBC_OWB.MSG_ID_CANNOT_EXPORT_MODEL.getMessage(), ex);
			MBC_OWB.GENERAL_ERROR.log(mirEx, Common.createMessage(mirEx));			
		}
	}
}
