package MITI.bridges.javabridge;

import java.util.ArrayList;

import MITI.MIRException;
import MITI.sdk.MIRModel;

/**
 * Base of the import bridges: run builds a MIR model from the given OptionInfo list.
 */
public abstract class JavaImportBridge
{
	public abstract MIRModel run(ArrayList options) throws MIRException;

	public ArrayList getMessages()
	{
		return new ArrayList();
	}
}
