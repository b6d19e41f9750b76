/*
 * Joins a view to a source classifier under an alias: it only refers to the source, while the
 * destination classifier contains the association.
 */
package MITI.sdk;

public class MIRSQLViewAssociation extends MIRModelObject
{
	public String getAliasName()
	{
		return getString("AliasName");
	}

	public void setAliasName(String value)
	{
		setStoredValue("AliasName", value);
	}

	public boolean addSourceClassifier(MIRClassifier value)
	{
		return addLink("SourceClassifier", value, "SourceOfSQLViewAssociation", false);
	}

	public MIRClassifier getSourceClassifier()
	{
		return (MIRClassifier) getLink("SourceClassifier");
	}

	public boolean addDestinationClassifier(MIRClassifier value)
	{
		// The link is added from the destination's side with true, so the destination holds this
		// association under DestinationOfSQLViewAssociation.
		return value.addLink("DestinationOfSQLViewAssociation", this, "DestinationClassifier", true);
	}
}
