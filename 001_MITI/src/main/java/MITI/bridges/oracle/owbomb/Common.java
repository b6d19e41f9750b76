package MITI.bridges.oracle.owbomb;

import MITI.messages.MIROracleWarehouseBuilderOmb.MBC_OWB;

/**
 * Shared bridge helpers.
 */
public class Common
{
	/**
	 * Returns the messages of the exception and of its causes, one per line.
	 */
	public static String createMessage(Throwable e)
	{
		StringBuffer buf = new StringBuffer();
		for (Throwable t = e; t != null; t = t.getCause())
			if (t.getMessage() != null)
				buf.append(buf.length() > 0 ? "\n" : "").append(t.getMessage());
		return buf.length() > 0 ? buf.toString() : MBC_OWB.MSG_ID_NO_ADDITIONAL_INFO.toString();
	}
}
