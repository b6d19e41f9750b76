package MITI.bridges.javabridge;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import MITI.MIRException;
import MITI.messages.MIR.MIRC;
import MITI.sdk.MIRModel;
import MITI.util.log.MIRLogger;

/**
 * Runs the import bridge with the given id. The class path names its class in the resource
 * META-INF/MITI/bridges/<id> (one line); the class is a JavaImportBridge.
 */
public class CppBridge
{
	private String bridgeId;

	public CppBridge(String bridgeId, MIRLogger logger)
	{
		this.bridgeId = bridgeId;
	}

	public MIRModel runImport(ArrayList options) throws MIRException
	{
		InputStream in = CppBridge.class.getClassLoader().getResourceAsStream("META-INF/MITI/bridges/" + bridgeId);
		if (in == null)
		{
			throw new MIRException(MIRC.EXCEPTION.getMessage("No import bridge " + bridgeId));
		}
		JavaImportBridge bridge;
		try
		{
			String className = new BufferedReader(new InputStreamReader(in, "UTF-8")).readLine().trim();
			in.close();
			bridge = (JavaImportBridge)Class.forName(className).getDeclaredConstructor().newInstance();
		}
		catch (Exception e)
		{
			throw new MIRException(MIRC.EXCEPTION.getMessage("Cannot load the import bridge " + bridgeId + ": " + e), e);
		}
		return bridge.run(options);
	}
}
