package MITI.sdk;

import MITI.util.MIRIterator;

public class MIRSQLViewEntity extends MIRClass
{
	public byte getViewType()
	{
		return (byte) getInt("ViewType");
	}

	public void setViewType(byte value)
	{
		setStoredValue("ViewType", Byte.valueOf(value));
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

	public void setGroupByClause(String value)
	{
		setStoredValue("GroupByClause", value);
	}

	public String getHavingClause()
	{
		return getString("HavingClause");
	}

	public void setHavingClause(String value)
	{
		setStoredValue("HavingClause", value);
	}

	public String getOrderByClause()
	{
		return getString("OrderByClause");
	}

	public void setOrderByClause(String value)
	{
		setStoredValue("OrderByClause", value);
	}

	public boolean addDestinationOfSQLViewAssociation(MIRSQLViewAssociation value)
	{
		return addLink("DestinationOfSQLViewAssociation", value, "DestinationClassifier", true);
	}

	public MIRIterator getDestinationOfSQLViewAssociationIterator()
	{
		return getLinkIterator("DestinationOfSQLViewAssociation");
	}
}
