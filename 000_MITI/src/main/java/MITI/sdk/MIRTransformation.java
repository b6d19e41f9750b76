/*
 * Transformation that contains its classifier maps under the ClassifierMap role.
 */
package MITI.sdk;

public class MIRTransformation extends MIRModelElement
{
	public boolean addClassifierMap(MIRClassifierMap value)
	{
		return addLink("ClassifierMap", value, "Transformation", true);
	}
}
