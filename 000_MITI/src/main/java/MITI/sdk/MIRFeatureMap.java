/*
 * Maps source features to destination features with an operation string and position, inside a
 * classifier map.
 */
package MITI.sdk;

public class MIRFeatureMap extends MIRModelObject
{
	public void setPosition(short value)
	{
		setStoredValue("Position", Short.valueOf(value));
	}

	public String getOperation()
	{
		return getString("Operation");
	}

	public void setOperation(String value)
	{
		setStoredValue("Operation", value);
	}

	public boolean addDestinationFeature(MIRFeature value)
	{
		return addLink("DestinationFeature", value, "DestinationOfFeatureMap", false);
	}

	public boolean addSourceFeature(MIRFeature value)
	{
		return addLink("SourceFeature", value, "SourceOfFeatureMap", false);
	}

	/**
	 * Delegates to the classifier map, which becomes this map's container; fails when a parent is
	 * already set.
	 */
	public boolean addClassifierMap(MIRClassifierMap value)
	{
		return value.addLink("FeatureMap", this, "ClassifierMap", true);
	}

	public MIRClassifierMap getClassifierMap()
	{
		return (MIRClassifierMap) getLink("ClassifierMap");
	}
}
