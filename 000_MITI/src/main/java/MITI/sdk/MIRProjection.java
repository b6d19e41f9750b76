/*
 * Place and size of a shown model object, with X, Y, Width and Height each stored as an Integer.
 */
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

	public void setX(int value)
	{
		setStoredValue("X", Integer.valueOf(value));
	}

	public void setY(int value)
	{
		setStoredValue("Y", Integer.valueOf(value));
	}

	public int getWidth()
	{
		return getInt("Width");
	}

	public void setWidth(int value)
	{
		setStoredValue("Width", Integer.valueOf(value));
	}

	public int getHeight()
	{
		return getInt("Height");
	}

	public void setHeight(int value)
	{
		setStoredValue("Height", Integer.valueOf(value));
	}

	public boolean addModelObject(MIRModelObject value)
	{
		// The false flag means the projection only refers to the model object and does not contain
		// it.
		return addLink("ModelObject", value, "Projection", false);
	}

	public MIRModelObject getModelObject()
	{
		return (MIRModelObject) getLink("ModelObject");
	}
}
