/*
 * Task that contains transformations, each reachable back through the TransformationTask role.
 */
package MITI.sdk;

public class MIRTransformationTask extends MIRModelElement
{
	public boolean addTransformation(MIRTransformation value)
	{
		return addLink("Transformation", value, "TransformationTask", true);
	}
}
