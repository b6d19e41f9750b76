/*
 * Fills the export settings from a list of OptionInfo entries by matching each entry's name
 * against the parameter id of one bridge option. An entry with a null value is skipped, so its
 * field keeps its initial value, and an entry whose name matches no option is ignored. Port and
 * override are checked as they are read, while the project is checked only after the whole list,
 * so the order of the entries does not matter.
 */
package MITI.bridges.oracle.owbomb;

import MITI.bridges.OptionInfo;
import MITI.messages.MIROracleWarehouseBuilderOmb.MBC_OWB;
import MITI.messages.MIRModelBridge.MBCM;
import MITI.util.text.BridgeOptionLiteral;

import java.util.ArrayList;

/**
 * The export bridge options, read by their parameter ids; unset options keep their defaults.
 */
public class Options
{
	/**
	 * Host, port and service start from the default texts of their options; every other text field
	 * starts empty.
	 */
	public String imvHost		= MBC_OWB.BP_HOST_DEFAULT.getText();
	public String imvPort		= MBC_OWB.BP_PORT_DEFAULT.getText();
	public String imvService	= MBC_OWB.BP_SERVICE_DEFAULT.getText();
	public String imvUser		= "";
	public String imvPassword	= "";
	public String imvRepository	= "";
	public String imvProject	= "";
	public String imvHomePath	= "";
	public boolean imvValOverride = false;

	public Options(ArrayList params) throws Exception
	{
		for (int i = 0; i < params.size(); i++)
		{
			OptionInfo option = (OptionInfo)params.get(i);
			String name = option.getName();
			String value = option.getValue();
			if (value == null)
				continue;
			
			if (is(name, MBC_OWB.BP_HOST))
				imvHost = value;
			else if (is(name, MBC_OWB.BP_PORT))
			{
				// Only digits pass: "8080" is kept, while "80 80" or "-1" throws
				// MSG_ID_WRONG_PARAM with the option name and value.
				if (!value.matches("[0-9]+"))
					throw wrongParam(name, value);
				imvPort = value;
			}
			else if (is(name, MBC_OWB.BP_SERVICE))
				imvService = value;
			else if (is(name, MBC_OWB.BP_USER))
				imvUser = value;
			else if (is(name, MBC_OWB.BP_PASSWORD))
				imvPassword = value;
			else if (is(name, MBC_OWB.BP_REPOSITORY))
				imvRepository = value;
			else if (is(name, MBC_OWB.BP_PROJECT_E))
				imvProject = value;
			else if (is(name, MBC_OWB.BP_OWB_HOME_PATH))
				imvHomePath = value;
			else if (is(name, MBC_OWB.BP_OVERRIDE))
			{
				// The value is compared, ignoring case, with the ids of the boolean enum values,
				// not their texts; anything else is rejected.
				if (value.equalsIgnoreCase(MBCM.BOOLEAN_ENUM_VALUE_TRUE.getId()))
					imvValOverride = true;
				else if (value.equalsIgnoreCase(MBCM.BOOLEAN_ENUM_VALUE_FALSE.getId()))
					imvValOverride = false;
				else
					throw wrongParam(name, value);
			}
		}
		
		// An empty project, whether given as "" or never given, makes the whole constructor fail.
		if (imvProject.length() == 0)
			throw new Exception(MBC_OWB.MSG_ID_UNDEF_PARAM.getMessage(MBC_OWB.BP_PROJECT_E.getParameterId()));
	}

	private static boolean is(String name, BridgeOptionLiteral option)
	{ return name.equals(option.getParameterId()); }

	private static Exception wrongParam(String name, String value)
	{ return new Exception(MBC_OWB.MSG_ID_WRONG_PARAM.getMessage(name, value)); }
}
