/*
 * Ties a MIR candidate key to the node tree as a primary key. Parent, engine and key go to
 * OwbConstr, and this class supplies the tag, default name and object name that set it apart from
 * the unique key.
 */
package MITI.bridges.oracle.owbomb.owb;

import MITI.sdk.MIRCandidateKey;
import MITI.sdk.MIRKey;

/**
 * Primary key constraint made from a candidate key.
 */
public class OwbConstrPrimaryKey extends OwbConstr {
	
	public static final String smcDefName			= "PRIMARY_KEY";
	public static final String smcOwbObjectName		= "OWB Primary Key";
	public static final String smcOwbConstraintTag	= "PRIMARY_KEY";

	public OwbConstrPrimaryKey(OwbObject parent, OwbEngine engine, MIRCandidateKey key)
	{
		super(parent, engine, key);
	}

	public String getOwbConstraintTag()
	{ return smcOwbConstraintTag;	}
	
	public String getDefName()
	{ return smcDefName;	}
	
	public String getOwbObjectName()
	{ return smcOwbObjectName;	}

	/**
	 * Returns a new candidate key with the primary key flag set; this is the one way it differs
	 * from OwbConstrUniqueKey.createMirKey.
	 */
	public MIRKey createMirKey()
	{
		MIRCandidateKey key = new MIRCandidateKey();
		key.setPrimaryKey(true);
		return key;
	}

	public MIRCandidateKey getMirCandidateKey()
	{ return (MIRCandidateKey)imvMirKey;	}
}
