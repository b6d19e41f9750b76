/*
 * Records a Source string; passing null removes the stored value.
 */
package MITI.sdk;

public class MIRMetadataOrigin extends MIRObject
{
	public void setSource(String value)
	{
		setStoredValue("Source", value);
	}
}
