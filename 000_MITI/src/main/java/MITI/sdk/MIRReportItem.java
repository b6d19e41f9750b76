/*
 * Base of all report items: it stores a position and a comment, and nests items into a tree
 * through ChildReportItem and ParentReportItem.
 */
package MITI.sdk;

public abstract class MIRReportItem extends MIRModelElement
{
	public void setPosition(short value)
	{
		setStoredValue("Position", Short.valueOf(value));
	}

	public void setComment(String value)
	{
		setStoredValue("Comment", value);
	}

	public boolean addChildReportItem(MIRReportItem value)
	{
		return addLink("ChildReportItem", value, "ParentReportItem", true);
	}

	public int getChildReportItemCount()
	{
		return getLinkCount("ChildReportItem");
	}

	public boolean addParentReportItem(MIRReportItem value)
	{
		// The link is added from value's side, so value becomes this item's parent and container.
		return value.addLink("ChildReportItem", this, "ParentReportItem", true);
	}
}
