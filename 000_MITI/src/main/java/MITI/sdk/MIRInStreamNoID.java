/*
 * ObjectInputStream adding nothing; construction reads the stream header from in.
 */
package MITI.sdk;

import java.io.*;

public class MIRInStreamNoID extends ObjectInputStream
{
	public MIRInStreamNoID(InputStream in) throws IOException
	{
		super(in);
	}
}
