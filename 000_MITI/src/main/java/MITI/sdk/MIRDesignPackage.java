/*
 * Design package that owns diagrams, model elements, transformation tasks and stored procedures,
 * and links imported objects without owning them.
 */
package MITI.sdk;

import MITI.util.MIRIterator;

public class MIRDesignPackage extends MIRPackage
{
	public boolean getUserDefined()
	{
		return getBoolean("UserDefined");
	}

	public void setUserDefined(boolean value)
	{
		setStoredValue("UserDefined", Boolean.valueOf(value));
	}

	public boolean addDiagram(MIRDiagram value)
	{
		return addLink("Diagram", value, "DesignPackage", true);
	}

	public MIRIterator getDiagramIterator()
	{
		return getLinkIterator("Diagram");
	}

	/**
	 * MIRModelElement.addDesignPackage makes this same link from the element's side; a second
	 * element with the same non-empty name is refused.
	 */
	public boolean addModelElement(MIRModelElement value)
	{
		return addLink("ModelElement", value, "DesignPackage", true);
	}

	public MIRIterator getModelElementIterator()
	{
		return getLinkIterator("ModelElement");
	}

	public MIRModelElement getModelElement(String name)
	{
		return (MIRModelElement) getLink("ModelElement", name);
	}

	public boolean addTransformationTask(MIRTransformationTask value)
	{
		return addLink("TransformationTask", value, "DesignPackage", true);
	}

	/**
	 * Not owning, so an object contained elsewhere can still be imported here.
	 */
	public boolean addImportedModelObject(MIRModelObject value)
	{
		return addLink("ImportedModelObject", value, "ImportingDesignPackage", false);
	}

	public boolean addStoredProcedure(MIRStoredProcedure value)
	{
		return addLink("StoredProcedure", value, "DesignPackage", true);
	}
}
