package MITI.util;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Iterator over the objects of a MIR link, on a copy of the link's list so the link may change
 * while it is read.
 */
public class MIRIterator implements Iterator
{
	private Iterator iterator;

	public MIRIterator(ArrayList list)
	{
		iterator = new ArrayList(list).iterator();
	}

	public boolean hasNext()
	{
		return iterator.hasNext();
	}

	public Object next()
	{
		return iterator.next();
	}

	public MIRIterator readOnlyIterator()
	{
		return this;
	}
}
