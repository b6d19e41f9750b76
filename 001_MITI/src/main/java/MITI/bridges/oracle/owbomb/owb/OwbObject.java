package MITI.bridges.oracle.owbomb.owb;

import MITI.bridges.oracle.owbomb.Util;
import MITI.messages.MIROracleWarehouseBuilderOmb.MBC_OWB;
import MITI.sdk.MIRModelObject;

import java.util.ArrayList;

/**
 * Base of the OWB object nodes: the node tree, names and OWB paths, the MIR object, messages and
 * the valid and process states (0 done, 1 failed, 2 not decided yet).
 */
public abstract class OwbObject {
	
	protected String imvName;
	protected OwbEngine imvEngine;
	protected OwbObject imvParent;
	protected ArrayList imvChildren = new ArrayList();
	protected MIRModelObject imvMirObject;
	protected ArrayList imvMessages = new ArrayList();
	protected int imvValidState = 2;
	protected int imvProcState = 2;

	//-- ctors --------------------------------------------------------

	public OwbObject(OwbObject parent, OwbEngine engine, String name) throws Exception
	{
		imvParent = parent;
		imvEngine = engine;
		imvName = name;
		if (parent != null)
			parent.imvChildren.add(this);
	}

	/**
	 * The name is the MIR object's name made OWB-legal and unique among the parent's children.
	 */
	public OwbObject(OwbObject parent, OwbEngine engine, MIRModelObject mirObject)
	{
		imvParent = parent;
		imvEngine = engine;
		imvMirObject = mirObject;
		
		String name = mirObject.getName();
		if (name.length() == 0)
		{
			name = getDefName();
			MBC_OWB.MSG_ID_NAME_EMPTY.log(getOwbObjectName(), name);
		}
		imvName = engine.adjOwbName(name);
		
		if (parent == null)
			return;
		String unique = imvName;
		for (int i = 1; parent.findOwbObject(OwbObject.class, unique) != null; i++)
		{
			String suffix = "_" + i;
			unique = imvName.substring(0, Math.min(imvName.length(), OwbEngine.smcMaxNameLength - suffix.length())) + suffix;
		}
		if (!unique.equals(imvName))
		{
			MBC_OWB.MSG_ID_NAME_NOT_UNIQUE.log(imvName, unique);
			imvName = unique;
		}
		parent.imvChildren.add(this);
	}

	/**
	 * Name used when the MIR object has none.
	 */
	public abstract String getDefName();

	public abstract String getOwbObjectName();

	public String getName()
	{ return this.imvName;	}

	public String getOwbPath()
	{ return (imvParent == null ? "" : imvParent.getOwbPath()) + "/" + imvName;	}

	//-- owners: this node or its nearest ancestor of the class

	public OwbTable getOwnerTable()
	{ return (OwbTable)getOwner(OwbTable.class);	}

	public OwbModule getOwnerModule()
	{ return (OwbModule)getOwner(OwbModule.class);	}

	public OwbProject getOwnerProject()
	{ return (OwbProject)getOwner(OwbProject.class);	}

	protected OwbObject getOwner(Class cls)
	{
		OwbObject node = this;
		while (node != null && !cls.isInstance(node))
			node = node.imvParent;
		return node;
	}

	/**
	 * A child of the class with that name.
	 */
	public OwbObject findOwbObject(Class cls, String name)
	{
		for (int i = 0; i < imvChildren.size(); i++)
		{
			OwbObject child = (OwbObject)imvChildren.get(i);
			if (cls.isInstance(child) && child.imvName.equals(name))
				return child;
		}
		return null;
	}

	/**
	 * A node of the class below this one that was made from the MIR object.
	 */
	public OwbObject findOwbObject(Class cls, MIRModelObject mirObject)
	{
		for (int i = 0; i < imvChildren.size(); i++)
		{
			OwbObject child = (OwbObject)imvChildren.get(i);
			if (cls.isInstance(child) && child.imvMirObject == mirObject)
				return child;
			OwbObject found = child.findOwbObject(cls, mirObject);
			if (found != null)
				return found;
		}
		return null;
	}

	/**
	 * The path without its name at index, e.g. skipName("/P/M/T", 0) is "M/T".
	 */
	public static String skipName(String path, int index)
	{
		ArrayList names = Util.parseString(path, '/');
		if (index < names.size())
			names.remove(index);
		StringBuffer buf = new StringBuffer();
		for (int i = 0; i < names.size(); i++)
			buf.append(i > 0 ? "/" : "").append(names.get(i));
		return buf.toString();
	}

	public void addMessage(String message)
	{ imvMessages.add(message);	}

	public int getNodeValidState()
	{ return imvValidState;	}

	public int getNodeProcState()
	{ return imvProcState;	}

	/**
	 * This node and all below it, parents first.
	 */
	protected void addNodes(ArrayList nodes)
	{
		nodes.add(this);
		for (int i = 0; i < imvChildren.size(); i++)
			((OwbObject)imvChildren.get(i)).addNodes(nodes);
	}

	//-- passes: a node waits for its parent and fails with it

	public void adjustNodeRefsForMir() throws Exception
	{
	}

	public void adjustNodeRefsForOwb() throws Exception
	{
	}

	public int validNodeForMir() throws Exception
	{ return parentState(imvParent == null ? 0 : imvParent.imvValidState);	}

	public int validNodeForOwb() throws Exception
	{ return parentState(imvParent == null ? 0 : imvParent.imvValidState);	}

	public int processNodeForMir() throws Exception
	{ return parentState(imvParent == null ? 0 : imvParent.imvProcState);	}

	/**
	 * Once the parent is processed, sets the OMB context this node is created in: the repository
	 * for a project, the project for a module, the module for a table and its columns and keys.
	 */
	public int processNodeForOwb() throws Exception
	{
		int procState = parentState(imvParent == null ? 0 : imvParent.imvProcState);
		if (procState != 0)
			return procState;
		
		OwbObject context = imvParent instanceof OwbTable ? imvParent.imvParent : imvParent;
		imvEngine.changeContext(context == null ? "/" : context.getOwbPath());
		return 0;
	}

	protected int parentState(int state)
	{
		if (state == 1)
			addMessage("The " + imvParent.getOwbObjectName() + " [" + imvParent.getOwbPath() + "] fail");
		return state;
	}
}
