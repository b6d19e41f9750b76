import java.util.ArrayList;

import MITI.bridges.OptionInfo;
import MITI.bridges.bridgelib.MIRBridgeLib;
import MITI.bridges.javabridge.JavaExportBridge;
import MITI.bridges.javabridge.JavaImportBridge;
import MITI.sdk.MIRModel;
import MITI.sdk.MIRObject;
import MITI.util.log.MIRLogger;

/**
 * Does the host program's part for one bridge: turns Name=Value arguments into options, creates
 * the bridge class named on the command line and runs it. An import bridge's model is written
 * from its root object (so a repository directory is written whole) to the model file; an export
 * bridge is handed the model read from the model file. The file ends with .xml (MIX) or .mim.
 */
public class RunBridge
{
	public static void main(String[] args) throws Exception
	{
		if (args.length < 2)
		{
			System.out.println("Usage: RunBridge <bridge class> <model file .xml|.mim> [Name=Value ...]");
			System.out.println("  an import bridge writes the model it builds to the model file;");
			System.out.println("  an export bridge reads the model file and exports it.");
			return;
		}
		ArrayList options = new ArrayList();
		for (int i = 2; i < args.length; i++)
		{
			int equals = args[i].indexOf('=');
			OptionInfo option = new OptionInfo();
			option.setName(equals < 0 ? args[i] : args[i].substring(0, equals));
			option.setValue(equals < 0 ? "" : args[i].substring(equals + 1));
			options.add(option);
		}
		MIRLogger logger = MIRLogger.getLogger();
		Object bridge = Class.forName(args[0]).getDeclaredConstructor().newInstance();
		if (bridge instanceof JavaExportBridge)
		{
			MIRObject model = MIRBridgeLib.readMirFile(args[1], logger);
			if (model == null)
			{
				System.out.println("No model read from " + args[1]);
				System.exit(1);
			}
			((JavaExportBridge) bridge).run((MIRModel) model, options);
			System.out.println("Exported " + args[1]);
			return;
		}
		MIRObject root = ((JavaImportBridge) bridge).run(options);
		if (root == null)
		{
			System.out.println("The bridge returned no model");
			System.exit(1);
		}
		while (root.getParent() != null)
		{
			root = root.getParent();
		}
		if (!MIRBridgeLib.serialize(root, logger, args[1]))
		{
			System.out.println("Could not write " + args[1]);
			System.exit(1);
		}
		System.out.println("Wrote " + args[1]);
	}
}
