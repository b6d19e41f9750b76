/*
 * Builds an Oracle module node under a project and adds a table node for each element of the
 * design package that OwbTable.isTable accepts, so views and non-class elements get no node. When
 * it is processed, it creates the module by name once the project is done and the context is the
 * project's path.
 */
package MITI.bridges.oracle.owbomb.owb;

import MITI.sdk.MIRClass;
import MITI.sdk.MIRDesignPackage;
import MITI.util.MIRIterator;

/**
 * An Oracle module made from a design package: a table per class it holds.
 */
public class OwbModule extends OwbObject {
	
	public static final String smcDefName			= "MODULE";
	public static final String smcOwbObjectName		= "OWB Oracle Module";

	public OwbModule(OwbProject parent, OwbEngine engine, MIRDesignPackage mirPackage)
	{
		super(parent, engine, mirPackage);
		
		for (MIRIterator iter = mirPackage.getModelElementIterator(); iter.hasNext(); )
		{
			Object obj = iter.next();
			if (OwbTable.isTable(obj))
				new OwbTable(this, engine, (MIRClass)obj);
		}
	}

	public String getDefName()
	{ return smcDefName;	}
	
	public String getOwbObjectName()
	{ return smcOwbObjectName;	}

	public MIRDesignPackage getMirDesignPackage()
	{ return (MIRDesignPackage)imvMirObject;	}

	public int processNodeForOwb() throws Exception
	{
		// Gives 0 only when the project is processed and the context is set; 1 or 2 are returned
		// unchanged.
		int procState = super.processNodeForOwb();
		if (procState != 0)
			return procState;
		
		// The name is the adjusted, unique one from OwbObject, quoted for OMB.
		this.imvEngine.execOmbCommand("OMBCREATE ORACLE_MODULE '" + this.getName() + "'");
		return 0;
	}
}
