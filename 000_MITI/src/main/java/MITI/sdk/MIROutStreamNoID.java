/*
 * Object output stream that adds nothing to ObjectOutputStream; the constructor only passes the
 * stream on.
 */
package MITI.sdk;

import java.io.*;

public class MIROutStreamNoID extends ObjectOutputStream
{
	public MIROutStreamNoID(OutputStream out) throws IOException
	{
		super(out);
	}
}
