/*
 * A report that contains its report items and the classifiers that feed it; each can be reached
 * back through the Report role.
 */
package MITI.sdk;

import MITI.util.MIRIterator;

public class MIRReport extends MIRModelElement
{
	public boolean addReportItem(MIRReportItem value)
	{
		return addLink("ReportItem", value, "Report", true);
	}

	public int getReportItemCount()
	{
		return getLinkCount("ReportItem");
	}

	public boolean addClassifier(MIRClassifier value)
	{
		return addLink("Classifier", value, "Report", true);
	}

	public MIRIterator getClassifierIterator()
	{
		return getLinkIterator("Classifier");
	}
}
