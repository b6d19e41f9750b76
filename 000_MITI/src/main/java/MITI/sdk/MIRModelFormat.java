/*
 * Model format owning one model, reached through getModel.
 */
package MITI.sdk;

public class MIRModelFormat extends MIRFormat
{
	public boolean addModel(MIRModel value)
	{
		return addLink("Model", value, "ModelFormat", true);
	}

	public MIRModel getModel()
	{
		return (MIRModel) getLink("Model");
	}
}
