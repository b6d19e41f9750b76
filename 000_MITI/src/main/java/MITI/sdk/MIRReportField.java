/*
 * Report item that refers to a report attribute without containing it.
 */
package MITI.sdk;

public class MIRReportField extends MIRReportItem
{
	public boolean addReportAttribute(MIRReportAttribute value)
	{
		return addLink("ReportAttribute", value, "ReportField", false);
	}
}
