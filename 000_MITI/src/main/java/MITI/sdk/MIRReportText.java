/*
 * Report item that carries a text Value, stored as a String.
 */
package MITI.sdk;

public class MIRReportText extends MIRReportItem
{
	public void setValue(String value)
	{
		setStoredValue("Value", value);
	}
}
