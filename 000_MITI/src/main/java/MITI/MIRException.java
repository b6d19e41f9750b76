package MITI;

/**
 * Checked exception thrown by the bridges and the MIR model code.
 */
public class MIRException extends Exception
{
	public MIRException(String message)
	{
		super(message);
	}

	public MIRException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
