/*
 * Classifier with a stored Type byte; element type fixed at 87.
 */
package MITI.sdk;

public class MIRDimension extends MIRClassifier
{
	public void setType(byte value)
	{
		setStoredValue("Type", Byte.valueOf(value));
	}
}
