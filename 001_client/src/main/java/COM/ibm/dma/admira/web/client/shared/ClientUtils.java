/*
 * Static helpers that write table-like results to the log at trace level. Each row is a Vector
 * whose entries from index 1 onward are padded or cut to 7 characters.
 */
package COM.ibm.dma.admira.web.client.shared;

import java.util.Iterator;
import java.util.Vector;

import org.apache.log4j.Logger;

public class ClientUtils
{
	/** Classname for ClientUtils */
	public static final String  CN = "ClientUtils";

	private static Logger logger = Logger.getLogger(ClientUtils.class);

	public static void printResult2Log(Vector rows)
	{
		printResult2Log(rows, "");
	}

	/**
	 * Logs nothing unless there are more than 2 rows. Every element must be a Vector, or the cast
	 * throws.
	 */
	public static void printResult2Log(Vector rows, String name)
	{
		if (rows.size() > 2)
		{
			Iterator iter = rows.iterator();
			logger.trace(CN + ".result2log:" + name + ": #startCheck"); //$NON-NLS-1$
			while (iter.hasNext())
			{
				Vector row = (Vector) iter.next();
				String rowStr = row2String(row, ",");

				logger.trace(rowStr);
			}
		}
	}

	/**
	 * Joins row entries 1 to size minus 1, each fitted to exactly 7 characters, with the separator
	 * after every entry, including the last. For example, [x, "ab", "abcdefghi"] gives "ab
	 * ,abcdefg,". A row of 2 or fewer entries gives "".
	 */
	public static String row2String(Vector row, String column)
	{
		int MAX = 7;
		try
		{
			if (row.size() <= 2)
			{
				return ""; //$NON-NLS-1$
			}

			String rowStr = ""; //$NON-NLS-1$

			for (int i = 1; i < row.size(); i++)
			{
				String item = row.get(i).toString();

				int len = item.length();
				if (len < MAX)
				{
					// add white spaces to build a target string of length MAX
					for (int j = 0; j < MAX - len; j++)
					{
						item += " ";
					}
				}
				else  if (len > MAX) // limit the string to length MAX
				{
					item = item.substring(0,MAX);
				}
				rowStr += item;
				rowStr += column;
			}
			return rowStr;
		}
		catch (Exception e)
		{
			{
				logger.trace(CN + ".row2log #checkScheduledStart: exception: " + e.toString() +
						"Row size is: " + row.size());
				// Any exception, such as a null entry, is logged and replaced by this fixed text,
				// so callers always get a string.
				return "row2log failed";
			}
		}
	}

}
