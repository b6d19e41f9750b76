/*
 * One end of an association: multiplicity and source flag as stored values, plus links to its
 * association, classifier and foreign keys.
 */
package MITI.sdk;

public class MIRAssociationRole extends MIRModelObject
{
	public String getMultiplicity()
	{
		return getString("Multiplicity");
	}

	public void setMultiplicity(String value)
	{
		setStoredValue("Multiplicity", value);
	}

	public boolean getSource()
	{
		return getBoolean("Source");
	}

	public void setSource(boolean value)
	{
		setStoredValue("Source", Boolean.valueOf(value));
	}

	public MIRAssociation getAssociation()
	{
		return (MIRAssociation) getLink("Association");
	}

	/**
	 * Reads the link MIRClassifier.addAssociationRole sets; null when no classifier added this
	 * role.
	 */
	public MIRClassifier getClassifier()
	{
		return (MIRClassifier) getLink("Classifier");
	}

	public boolean addForeignKey(MIRForeignKey value)
	{
		return addLink("ForeignKey", value, "AssociationRole", false);
	}
}
