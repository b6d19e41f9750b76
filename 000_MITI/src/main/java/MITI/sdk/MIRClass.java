/*
 * Classifier with C++ class type and persistence stored values; element type fixed at 13.
 */
package MITI.sdk;

public class MIRClass extends MIRClassifier
{
	public void setCppClassType(byte value)
	{
		setStoredValue("CppClassType", Byte.valueOf(value));
	}

	public void setCppPersistent(boolean value)
	{
		setStoredValue("CppPersistent", Boolean.valueOf(value));
	}
}
