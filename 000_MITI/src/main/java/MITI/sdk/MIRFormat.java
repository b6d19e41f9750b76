/*
 * Abstract format; getVersion gives its first Version link or null.
 */
package MITI.sdk;

public abstract class MIRFormat extends MIRObject
{
	public MIRVersion getVersion()
	{
		return (MIRVersion) getLink("Version");
	}
}
