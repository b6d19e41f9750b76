package MITI.bridges.oracle.owbomb.owb;

import MITI.sdk.MIRAttribute;
import MITI.sdk.MIRDerivedType;
import MITI.sdk.MIRType;

/**
 * A table column made from an attribute, with the OWB data type of the attribute's MIR type.
 */
public class OwbTableColumn extends OwbObject {
	
	public static final String smcDefName			= "COLUMN";
	public static final String smcOwbObjectName		= "OWB Table Column";

	/**
	 * MIR data type, OWB data type, and what the MIR length gives: L the length, PS the precision
	 * (with the scale). The first row is used for a data type not listed.
	 */
	protected static final String smcDataTypes[][] = {
		{"SQL_VARCHAR", "VARCHAR2", "L"},		{"SQL_CHAR", "CHAR", "L"},
		{"SQL_WVARCHAR", "NVARCHAR2", "L"},		{"SQL_WCHAR", "NCHAR", "L"},
		{"SQL_LONGVARCHAR", "CLOB", ""},		{"SQL_CLOB", "CLOB", ""},
		{"SQL_DECIMAL", "NUMBER", "PS"},		{"SQL_NUMERIC", "NUMBER", "PS"},
		{"SQL_TINYINT", "INTEGER", ""},			{"SQL_SMALLINT", "INTEGER", ""},
		{"SQL_INTEGER", "INTEGER", ""},			{"SQL_BIGINT", "NUMBER", "PS"},
		{"SQL_BIT", "NUMBER", "PS"},			{"SQL_BOOLEAN", "NUMBER", "PS"},
		{"SQL_REAL", "FLOAT", ""},				{"SQL_FLOAT", "FLOAT", ""},
		{"SQL_DOUBLE", "FLOAT", ""},			{"SQL_DATE", "DATE", ""},
		{"SQL_TIME", "DATE", ""},				{"SQL_TIMESTAMP", "TIMESTAMP", ""},
		{"SQL_BINARY", "RAW", "L"},				{"SQL_VARBINARY", "RAW", "L"},
		{"SQL_LONGVARBINARY", "BLOB", ""},		{"SQL_BLOB", "BLOB", ""}};

	public OwbTableColumn(OwbTable parent, OwbEngine engine, MIRAttribute mirAttribute)
	{
		super(parent, engine, mirAttribute);
	}

	public String getDefName()
	{ return smcDefName;	}
	
	public String getOwbObjectName()
	{ return smcOwbObjectName;	}

	public MIRAttribute getMirAttribute()
	{ return (MIRAttribute)imvMirObject;	}

	public int processNodeForOwb() throws Exception
	{
		int procState = super.processNodeForOwb();
		if (procState != 0)
			return procState;
		
		MIRType type = getMirAttribute().getType();
		String owbType[] = smcDataTypes[0];
		for (int i = 0; type != null && i < smcDataTypes.length; i++)
			if (smcDataTypes[i][0].equals(type.getDataType()))
				owbType = smcDataTypes[i];
		int length = type instanceof MIRDerivedType ? ((MIRDerivedType)type).getLength() : 0;
		int scale = type instanceof MIRDerivedType ? ((MIRDerivedType)type).getScale() : 0;
		
		// Example: OMBALTER TABLE 'T1' ADD COLUMN 'C1' SET PROPERTIES (DATATYPE,LENGTH) VALUES ('VARCHAR2',20)
		String properties = "DATATYPE";
		String values = "'" + owbType[1] + "'";
		if (length > 0 && owbType[2].equals("L"))
		{
			properties = properties + ",LENGTH";
			values = values + "," + length;
		}
		else if (length > 0 && owbType[2].equals("PS"))
		{
			properties = properties + ",PRECISION,SCALE";
			values = values + "," + length + "," + scale;
		}
		this.imvEngine.execOmbCommand("OMBALTER TABLE '" + imvParent.getName() + "' ADD COLUMN '" + this.getName() + "' " +
									   "SET PROPERTIES (" + properties + ") VALUES (" + values + ")");
		return 0;
	}
}
