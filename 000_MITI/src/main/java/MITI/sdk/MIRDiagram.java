/*
 * Diagram that owns its projections; each projection sees it under Diagram.
 */
package MITI.sdk;

import MITI.util.MIRIterator;

public class MIRDiagram extends MIRModelObject
{
	public boolean addProjection(MIRProjection value)
	{
		return addLink("Projection", value, "Diagram", true);
	}

	public MIRIterator getProjectionIterator()
	{
		return getLinkIterator("Projection");
	}
}
