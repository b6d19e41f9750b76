package MITI.stubs.cognos;

import java.io.File;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

import MITI.MIRException;
import MITI.bridges.OptionInfo;
import MITI.bridges.javabridge.JavaImportBridge;
import MITI.messages.MIR.MIRC;
import MITI.sdk.MIRAttribute;
import MITI.sdk.MIRClass;
import MITI.sdk.MIRDesignPackage;
import MITI.sdk.MIRMetadataOrigin;
import MITI.sdk.MIRModel;

/**
 * Base of the stand-ins for the native Cognos ReportNet model and report import bridges that
 * CppBridge runs: reads the specification XML named by the "File" option into a model named by
 * the "Model name" option.
 */
public abstract class SpecificationImport extends JavaImportBridge
{
	public MIRModel run(ArrayList options) throws MIRException
	{
		String file = null;
		MIRModel model = new MIRModel();
		for (int i = 0; i < options.size(); i++)
		{
			OptionInfo option = (OptionInfo) options.get(i);
			if ("File".equals(option.getName()))
			{
				file = option.getValue();
			}
			else if ("Model name".equals(option.getName()))
			{
				model.setName(option.getValue());
			}
		}
		Document specification;
		try
		{
			specification = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(file));
		}
		catch (Exception e)
		{
			throw new MIRException(MIRC.EXCEPTION.getMessage("Cannot read the specification " + file + ": " + e.getMessage()));
		}
		model.addMetadataOrigin(new MIRMetadataOrigin());
		importSpecification(specification, model);
		return model;
	}

	protected abstract void importSpecification(Document specification, MIRModel model);

	// finds or adds the design package, its class and (unless null) the class's attribute
	protected void addFeature(MIRModel model, String packageName, String className, String attributeName)
	{
		MIRDesignPackage designPackage = (MIRDesignPackage) model.getChildPackage(packageName);
		if (designPackage == null)
		{
			designPackage = new MIRDesignPackage();
			designPackage.setName(packageName);
			model.addChildPackage(designPackage);
		}
		MIRClass mirClass = (MIRClass) designPackage.getModelElement(className);
		if (mirClass == null)
		{
			mirClass = new MIRClass();
			mirClass.setName(className);
			designPackage.addModelElement(mirClass);
		}
		if (attributeName != null && mirClass.getFeature(attributeName) == null)
		{
			MIRAttribute attribute = new MIRAttribute();
			attribute.setName(attributeName);
			attribute.setPosition((short) mirClass.getFeatureCount());
			mirClass.addFeature(attribute);
		}
	}
}
