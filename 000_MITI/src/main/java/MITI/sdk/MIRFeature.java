/*
 * Abstract feature with a position, a non-owning type, its owning classifier and feature-map
 * links; position reads 0 until set.
 */
package MITI.sdk;

import MITI.util.MIRIterator;

public abstract class MIRFeature extends MIRModelObject
{
	public short getPosition()
	{
		return (short) getInt("Position");
	}

	public void setPosition(short value)
	{
		setStoredValue("Position", Short.valueOf(value));
	}

	/**
	 * Same link as MIRClassifier.addFeature, made from this side; false if this feature already
	 * has a parent.
	 */
	public boolean addClassifier(MIRClassifier value)
	{
		return value.addLink("Feature", this, "Classifier", true);
	}

	public MIRClassifier getClassifier()
	{
		return (MIRClassifier) getLink("Classifier");
	}

	public boolean addType(MIRType value)
	{
		return addLink("Type", value, "Feature", false);
	}

	public MIRType getType()
	{
		return (MIRType) getLink("Type");
	}

	public MIRIterator getDestinationOfFeatureMapIterator()
	{
		return getLinkIterator("DestinationOfFeatureMap");
	}

	public MIRIterator getSourceOfFeatureMapIterator()
	{
		return getLinkIterator("SourceOfFeatureMap");
	}
}
