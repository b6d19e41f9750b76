package MITI.bridges.oracle.owbomb;

import java.util.ArrayList;

/**
 * Helpers for OMB answers and OWB paths.
 */
public class Util
{
	/**
	 * Splits s at sep; empty parts are dropped, a null string gives an empty list.
	 */
	public static ArrayList parseString(String s, char sep)
	{
		ArrayList list = new ArrayList();
		int start = 0;
		for (int i = 0; s != null && i <= s.length(); i++)
		{
			if (i < s.length() && s.charAt(i) != sep)
				continue;
			if (i > start)
				list.add(s.substring(start, i));
			start = i + 1;
		}
		return list;
	}
}
