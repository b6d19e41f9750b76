/*
 * Classifier held by a report; addReport adds the link from the report's side.
 */
package MITI.sdk;

public class MIRReportDataSet extends MIRClassifier
{
	public boolean addReport(MIRReport value)
	{
		return value.addLink("Classifier", this, "Report", true);
	}
}
