package MITI.sdk;

/**
 * The base data types a MIR model knows: each data type name (such as "SQL_VARCHAR") with its
 * logical name (such as "VARCHAR").
 */
public class MIRBaseTypeList
{
	private static final String[] TYPES = {"SQL_CHAR", "SQL_VARCHAR", "SQL_LONGVARCHAR", "SQL_WCHAR", "SQL_WVARCHAR",
		"SQL_DECIMAL", "SQL_NUMERIC", "SQL_TINYINT", "SQL_SMALLINT", "SQL_INTEGER", "SQL_BIGINT", "SQL_REAL",
		"SQL_FLOAT", "SQL_DOUBLE", "SQL_BIT", "SQL_BOOLEAN", "SQL_DATE", "SQL_TIME", "SQL_TIMESTAMP", "SQL_BINARY",
		"SQL_VARBINARY", "SQL_LONGVARBINARY", "SQL_BLOB", "SQL_CLOB"};

	// the logical name of a data type name; "undefined" for one the list does not know
	public static String getLogicalName(String dataTypeName)
	{
		for (int i = 0; i < TYPES.length; i++)
		{
			if (TYPES[i].equalsIgnoreCase(dataTypeName))
			{
				return TYPES[i].substring(4);
			}
		}
		return "undefined";
	}

	// the data type name of a logical name; "undefined" for one the list does not know
	public static String getDataTypeName(String logicalName)
	{
		for (int i = 0; i < TYPES.length; i++)
		{
			if (TYPES[i].substring(4).equalsIgnoreCase(logicalName))
			{
				return TYPES[i];
			}
		}
		return "undefined";
	}
}
