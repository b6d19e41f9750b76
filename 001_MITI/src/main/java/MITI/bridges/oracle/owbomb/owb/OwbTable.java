/*
 * Builds a table node from a class, and in its constructor builds the table's children: one column
 * per attribute, then one constraint per key. Columns are added before keys and names are unique
 * among all children, so a key whose name clashes with a column is the one given the numbered
 * suffix. When processed, it creates the table by name in its module's context.
 */
package MITI.bridges.oracle.owbomb.owb;

import MITI.sdk.MIRAttribute;
import MITI.sdk.MIRCandidateKey;
import MITI.sdk.MIRClass;
import MITI.sdk.MIRForeignKey;
import MITI.sdk.MIRSQLViewEntity;
import MITI.util.MIRIterator;

/**
 * A table made from a class: a column per attribute, a primary or unique key per candidate key,
 * a foreign key per foreign key.
 */
public class OwbTable extends OwbObject {
	
	public static final String smcDefName			= "TABLE";
	public static final String smcOwbObjectName		= "OWB Table";

	public OwbTable(OwbModule parent, OwbEngine engine, MIRClass mirClass)
	{
		super(parent, engine, mirClass);
		
		// Only attributes become columns, and they are created in the iterator's order, which is
		// also the order they are processed in each pass.
		for (MIRIterator iter = mirClass.getFeatureByPosition(); iter.hasNext(); )
		{
			Object obj = iter.next();
			if (obj instanceof MIRAttribute)
				new OwbTableColumn(this, engine, (MIRAttribute)obj);
		}
		for (MIRIterator iter = mirClass.getKeyIterator(); iter.hasNext(); )
		{
			Object obj = iter.next();
			// Foreign keys are checked first. A candidate key then becomes a primary key when its
			// flag is set and a unique key otherwise; any other kind of key gets no node.
			if (obj instanceof MIRForeignKey)
				new OwbConstrForeignKey(this, engine, (MIRForeignKey)obj);
			else if (obj instanceof MIRCandidateKey && ((MIRCandidateKey)obj).getPrimaryKey())
				new OwbConstrPrimaryKey(this, engine, (MIRCandidateKey)obj);
			else if (obj instanceof MIRCandidateKey)
				new OwbConstrUniqueKey(this, engine, (MIRCandidateKey)obj);
		}
	}

	/**
	 * A class becomes a table; a view does not.
	 */
	public static boolean isTable(Object mirObject)
	{ return mirObject instanceof MIRClass && !(mirObject instanceof MIRSQLViewEntity);	}

	public String getDefName()
	{ return smcDefName;	}
	
	public String getOwbObjectName()
	{ return smcOwbObjectName;	}

	public MIRClass getMirClass()
	{ return (MIRClass)imvMirObject;	}

	public int processNodeForOwb() throws Exception
	{
		int procState = super.processNodeForOwb();
		if (procState != 0)
			return procState;
		
		// The context here is the module path set by OwbObject; columns later ALTER this table by
		// the same name.
		this.imvEngine.execOmbCommand("OMBCREATE TABLE '" + this.getName() + "'");
		return 0;
	}
}
