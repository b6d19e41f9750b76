package MITI.bridges.javabridge;

import java.util.ArrayList;

import MITI.MIRException;
import MITI.sdk.MIRModel;

/**
 * Base of the export bridges: run writes the given MIR model into a tool, as the OptionInfo list
 * says.
 */
public abstract class JavaExportBridge
{
	public abstract void run(MIRModel model, ArrayList options) throws MIRException;
}
