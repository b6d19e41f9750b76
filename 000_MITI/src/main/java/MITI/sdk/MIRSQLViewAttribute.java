/*
 * A view column defined by an Expression string that refers, without containing, to the feature it
 * is drawn from.
 */
package MITI.sdk;

public class MIRSQLViewAttribute extends MIRAttribute
{
	public String getExpression()
	{
		return getString("Expression");
	}

	public void setExpression(String value)
	{
		setStoredValue("Expression", value);
	}

	public boolean addSourceFeature(MIRFeature value)
	{
		return addLink("SourceFeature", value, "SourceOfSQLViewAttribute", false);
	}

	public MIRFeature getSourceFeature()
	{
		return (MIRFeature) getLink("SourceFeature");
	}
}
