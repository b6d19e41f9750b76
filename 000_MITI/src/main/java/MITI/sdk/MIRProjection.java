package MITI.sdk;

public class MIRProjection extends MIRObject
{
	public int getX()
	{
		return getInt("X");
	}

	public int getY()
	{
		return getInt("Y");
	}
}
