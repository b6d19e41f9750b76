/*
 * Side of a join with a left flag, multiplicity and linked classifier.
 */
package MITI.sdk;

public class MIRJoinRole extends MIRModelObject
{
	public void setLeft(boolean value)
	{
		setStoredValue("Left", Boolean.valueOf(value));
	}

	public void setMultiplicity(String value)
	{
		setStoredValue("Multiplicity", value);
	}

	/**
	 * Makes the join this role's container, so it fails once a parent is set.
	 */
	public boolean addJoin(MIRJoin value)
	{
		return value.addLink("JoinRole", this, "Join", true);
	}

	public boolean addClassifier(MIRClassifier value)
	{
		return addLink("Classifier", value, "JoinRole", false);
	}
}
