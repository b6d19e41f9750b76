/*
 * A view defined by SQL: it stores the statement text, byte codes for its kinds, and its WHERE,
 * GROUP BY, HAVING and ORDER BY clauses, and it lists the associations aimed at it.
 */
package MITI.sdk;

import MITI.util.MIRIterator;

public class MIRSQLViewEntity extends MIRClass
{
	public byte getViewType()
	{
		// The code comes back as an int and is cast to byte, so only the low 8 bits survive; the
		// other code getters below do the same.
		return (byte) getInt("ViewType");
	}

	public byte getViewStatementType()
	{
		return (byte) getInt("ViewStatementType");
	}

	public void setViewStatementType(byte value)
	{
		setStoredValue("ViewStatementType", Byte.valueOf(value));
	}

	public byte getSelectType()
	{
		return (byte) getInt("SelectType");
	}

	public void setSelectType(byte value)
	{
		setStoredValue("SelectType", Byte.valueOf(value));
	}

	public String getViewStatement()
	{
		return getString("ViewStatement");
	}

	public void setViewStatement(String value)
	{
		setStoredValue("ViewStatement", value);
	}

	public String getWhereClause()
	{
		return getString("WhereClause");
	}

	public void setWhereClause(String value)
	{
		setStoredValue("WhereClause", value);
	}

	public String getGroupByClause()
	{
		return getString("GroupByClause");
	}

	public String getHavingClause()
	{
		return getString("HavingClause");
	}

	public String getOrderByClause()
	{
		return getString("OrderByClause");
	}

	public MIRIterator getDestinationOfSQLViewAssociationIterator()
	{
		// This list is filled by MIRSQLViewAssociation.addDestinationClassifier, which adds the
		// link from this entity's side.
		return getLinkIterator("DestinationOfSQLViewAssociation");
	}
}
