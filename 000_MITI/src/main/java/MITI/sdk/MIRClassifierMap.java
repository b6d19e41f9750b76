/*
 * Maps source classifiers to destination classifiers with an operation string and owned feature
 * maps.
 */
package MITI.sdk;

public class MIRClassifierMap extends MIRModelObject
{
	public void setOperation(String value)
	{
		setStoredValue("Operation", value);
	}

	public boolean addDestinationClassifier(MIRClassifier value)
	{
		return addLink("DestinationClassifier", value, "DestinationOfClassifierMap", false);
	}

	public boolean addSourceClassifier(MIRClassifier value)
	{
		return addLink("SourceClassifier", value, "SourceOfClassifierMap", false);
	}

	public boolean addFeatureMap(MIRFeatureMap value)
	{
		return addLink("FeatureMap", value, "ClassifierMap", true);
	}

	public int getFeatureMapCount()
	{
		return getLinkCount("FeatureMap");
	}

	/**
	 * Called on value: the transformation becomes this map's container, so the add fails if this
	 * map already has a parent.
	 */
	public boolean addTransformation(MIRTransformation value)
	{
		return value.addLink("ClassifierMap", this, "Transformation", true);
	}
}
