/*
 * Ties a MIR candidate key to the node tree as a unique key. OwbTable picks this class for every
 * candidate key whose getPrimaryKey() is false.
 */
package MITI.bridges.oracle.owbomb.owb;

import MITI.sdk.MIRCandidateKey;
import MITI.sdk.MIRKey;

/**
 * Unique key constraint made from a candidate key.
 */
public class OwbConstrUniqueKey extends OwbConstr {
	
	public static final String smcDefName			= "UNIQUE_KEY";
	public static final String smcOwbObjectName		= "OWB Unique Key";
	public static final String smcOwbConstraintTag	= "UNIQUE_KEY";

	public OwbConstrUniqueKey(OwbObject parent, OwbEngine engine, MIRCandidateKey key)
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
	 * Returns a plain candidate key, with no primary key flag set here.
	 */
	public MIRKey createMirKey()
	{ return new MIRCandidateKey();	}

	public MIRCandidateKey getMirCandidateKey()
	{ return (MIRCandidateKey)imvMirKey;	}
}
