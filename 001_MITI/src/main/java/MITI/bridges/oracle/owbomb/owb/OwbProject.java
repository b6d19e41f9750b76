package MITI.bridges.oracle.owbomb.owb;

import MITI.bridges.oracle.owbomb.Common;
import MITI.bridges.oracle.owbomb.Util;
import MITI.messages.MIROracleWarehouseBuilderOmb.MBC_OWB;
import MITI.sdk.MIRDesignPackage;
import MITI.sdk.MIRModel;
import MITI.sdk.MIRPackage;
import MITI.util.MIRIterator;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The OWB project node, root of the node tree built from a MIR model: a module per design
 * package that holds classes. Runs the passes over all nodes.
 */
public class OwbProject extends OwbObject {
	
	public static final String smcDefName			= "PROJECT";
	public static final String smcOwbObjectName		= "OWB Project";

	public OwbProject(OwbEngine engine, MIRModel model)
	{
		super(null, engine, model);
		addModules(model);
	}

	protected void addModules(MIRPackage mirPackage)
	{
		for (MIRIterator iter = mirPackage.getChildPackageIterator(); iter.hasNext(); )
		{
			MIRPackage child = (MIRPackage)iter.next();
			if (child instanceof MIRDesignPackage)
				for (MIRIterator it = ((MIRDesignPackage)child).getModelElementIterator(); it.hasNext(); )
					if (OwbTable.isTable(it.next()))
					{
						new OwbModule(this, imvEngine, (MIRDesignPackage)child);
						break;
					}
			addModules(child);
		}
	}

	public String getDefName()
	{ return smcDefName;	}
	
	public String getOwbObjectName()
	{ return smcOwbObjectName;	}

	/**
	 * The node at relPath below this project; path must be this project's path followed by it.
	 */
	public OwbObject findOwbObject(String path, String relPath)
	{
		if (!path.equals(getOwbPath() + "/" + relPath))
			return null;
		OwbObject node = this;
		ArrayList names = Util.parseString(relPath, '/');
		for (int i = 0; node != null && i < names.size(); i++)
			node = node.findOwbObject(OwbObject.class, (String)names.get(i));
		return node;
	}

	public int processNodeForOwb() throws Exception
	{
		int procState = super.processNodeForOwb();
		if (procState != 0)
			return procState;
		
		this.imvEngine.execOmbCommand("OMBCREATE PROJECT '" + this.getName() + "'");
		return 0;
	}

	//-- passes ------------------------------------------------------

	public void execAdjustRefsForOwb() throws Exception
	{
		ArrayList nodes = new ArrayList();
		addNodes(nodes);
		for (int i = 0; i < nodes.size(); i++)
			((OwbObject)nodes.get(i)).adjustNodeRefsForOwb();
	}

	public void execValidateForOwb() throws Exception
	{ execPasses(false);	}

	public void execProcessForOwb() throws Exception
	{
		execPasses(true);
		MBC_OWB.MSG_ID_PROCESS_COMMIT.log(this.getName());
		this.imvEngine.execOmbCommand("OMBCOMMIT");
	}

	/**
	 * Repeats the pass over the nodes that answer 2 until none is left. A node that failed
	 * validation is not processed. A pass that decides nothing ends the passes; the nodes left
	 * fail.
	 */
	protected void execPasses(boolean process) throws Exception
	{
		ArrayList nodes = new ArrayList();
		addNodes(nodes);
		
		for (int pass = 1; nodes.size() > 0; pass++)
		{
			int count = 0;
			for (Iterator iter = nodes.iterator(); iter.hasNext(); )
			{
				OwbObject node = (OwbObject)iter.next();
				int state = 1;
				if (!process || node.imvValidState == 0)
					try
					{
						state = process ? node.processNodeForOwb() : node.validNodeForOwb();
					}
					catch (Exception ex)
					{
						(process ? MBC_OWB.MSG_ID_CANNOT_PROCESS_OBJECT : MBC_OWB.MSG_ID_CANNOT_VALIDATE_OBJECT).log(ex, node.getOwbPath());
						node.addMessage(Common.createMessage(ex));
					}
				if (state == 2)
					continue;
				
				iter.remove();
				count++;
				setState(node, process, state);
			}
			MBC_OWB.MSG_ID_PROCESS_STAGE.log(pass, count);
			
			if (count == 0)
			{
				MBC_OWB.MSG_ID_CYCLIC_REF_LIST.log();
				for (int i = 0; i < nodes.size(); i++)
				{
					((OwbObject)nodes.get(i)).addMessage(MBC_OWB.MSG_ID_CYCLIC_REF_LIST.toString());
					setState((OwbObject)nodes.get(i), process, 1);
				}
				return;
			}
		}
	}

	/**
	 * Stores the state and logs the node's messages: as skipped when it failed.
	 */
	protected void setState(OwbObject node, boolean process, int state)
	{
		if (process)
			node.imvProcState = state;
		else
			node.imvValidState = state;
		
		if (node.imvMessages.size() == 0)
			return;
		StringBuffer text = new StringBuffer();
		for (int i = 0; i < node.imvMessages.size(); i++)
			text.append(i > 0 ? " " : "").append(node.imvMessages.get(i));
		node.imvMessages.clear();
		
		String what = node.getOwbObjectName() + " " + node.getOwbPath();
		if (state == 1)
			MBC_OWB.MSG_ID_OBJECT_IS_SKIPPED.log(what, text.toString());
		else
			MBC_OWB.MSG_ID_OBJECT_HAS_WARNING.log(what, text.toString());
	}
}
