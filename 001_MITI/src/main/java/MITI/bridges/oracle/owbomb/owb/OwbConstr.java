/*
 * Links a table constraint's member columns between an OWB table and a MIR key, in either
 * direction. The name constructor reads the member column names from OWB with an OMB query, and
 * the key constructor copies the MIR key's attributes. Each adjust method then resolves those
 * names or attributes to the owner table's OwbTableColumn objects, so adjust must run before the
 * valid and process methods, which read imvOwbColumns. Valid and process first take the parent's
 * state, then check the column states. Processing then builds a MIR key or adds the constraint to
 * OWB through OMBALTER, with subclasses giving the tag and key type.
 */
package MITI.bridges.oracle.owbomb.owb;

import MITI.sdk.MIRAttribute;
import MITI.sdk.MIRKey;
import MITI.util.MIRIterator;

public abstract class OwbConstr extends OwbObject {
	
	/**
	 * Set by the adjust methods with one slot per name or attribute; a slot stays null when its
	 * column is not found, and every later loop skips null slots.
	 */
	protected OwbTableColumn imvOwbColumns[];
	/**
	 * Stays null until processNodeForMir creates it.
	 */
	protected MIRKey imvMirKey;

	/**
	 * Set only by the name constructor, and read by adjustNodeRefsForMir.
	 */
	protected String imvOwbColumnNames[];
	/**
	 * Set only by the key constructor, and read by adjustNodeRefsForOwb.
	 */
	protected MIRAttribute imvMirAttributes[];

	//-- ctors --------------------------------------------------------

	/**
	 * OwbConstr ctor.
	 *
	 * @param parent associate to the parent OwbObject object (the owner table).
	 * @param engine owb engine.
	 * @param name constraint name.
	 * 
	 * @exception Exception
	 */
	public OwbConstr(OwbObject parent, OwbEngine engine, String name) throws Exception
	{
		super(parent, engine, name);
		
		// getOwbConstraintTag is called while the object is still being built, so overrides must
		// not depend on subclass fields. For a foreign key named FK_A on table EMP, this builds
		// OMBRETRIEVE TABLE 'EMP' FOREIGN_KEY 'FK_A' GET COLUMNS.
		String query =	 "OMBRETRIEVE TABLE " + "'" + parent.getName() + "' " +
						  getOwbConstraintTag() + " " + "'" +
						  this.imvName + "' " +
						 "GET COLUMNS";
		
		imvOwbColumnNames = this.imvEngine.execOmbQuery(query);
	}

	/**
	 * OwbConstr ctor.
	 *
	 * @param parent associate to the parent OwbObject object (the owner table).
	 * @param engine owb engine.
	 * @param key mir key.
	 */
	public OwbConstr(OwbObject parent, OwbEngine engine, MIRKey key)
	{
		super(parent, engine, key);
		
		imvMirAttributes = new MIRAttribute[key.getAttributeCount()];
		
		int i = 0;
		// The index advances even when an entry is null, so a null entry leaves its slot null
		// instead of shifting the later attributes down.
		for (MIRIterator iter = key.getAttributeIterator(); iter.hasNext(); ++i) 
		{
			Object obj = iter.next();
			if (obj == null)
				continue;
			imvMirAttributes[i] = (MIRAttribute) obj;
		}
	}
	
	/**
	 * Return a specific constraint tag for the OMBALTER ...
	 * command: UNIQUE_KEY, PRIMARY_KEY, etc.
	 *  
	 */
	public abstract String getOwbConstraintTag();

	/**
	 * Returns a new instance of the specific MIR key object.
	 *
	 */
	public abstract MIRKey createMirKey();
	
	/**
	 * Returns collection of referred table columns.
	 */
	public OwbTableColumn[] getOwbColumns()
	{ return this.imvOwbColumns;	}
	
	/**
	 * Returns created MIR key object.
	 */
	public MIRKey getMirKey()
	{ return this.imvMirKey;	}
	
	//-- adjust references ------------------------------------------------------
	
	public void adjustNodeRefsForMir() throws Exception
	{
		super.adjustNodeRefsForMir();
		
		OwbTable ownerTable = this.getOwnerTable();
		
		//-- link columns to owb columns
		
		imvOwbColumns = new OwbTableColumn[imvOwbColumnNames.length];
		
		// Each name is looked up among the owner table's columns only; a miss adds a message and
		// leaves the slot null rather than failing.
		for (int i = 0; i < imvOwbColumns.length; i++)
		{
			OwbObject owbObj = ownerTable.findOwbObject(OwbTableColumn.class, imvOwbColumnNames[i]);
			
			if (owbObj == null || owbObj instanceof OwbTableColumn == false)
				addMessage("The table column " + imvOwbColumnNames[i] + " not found in table: " + ownerTable.getOwbPath());
			else
				imvOwbColumns[i] = (OwbTableColumn)owbObj;
		}
	}
	
	public void adjustNodeRefsForOwb() throws Exception
	{
		super.adjustNodeRefsForOwb();
		
		OwbTable ownerTable = this.getOwnerTable();
		
		//-- link columns to owb columns
		
		imvOwbColumns = new OwbTableColumn[imvMirAttributes.length];

		for (int i = 0; i < imvOwbColumns.length; i++)
		{
			OwbObject owbObj = ownerTable.findOwbObject(OwbTableColumn.class, imvMirAttributes[i]);
			
			if (owbObj == null || owbObj instanceof OwbTableColumn == false)
				addMessage("The table column " + imvMirAttributes[i].getName() + " not found in table: " + ownerTable.getOwbPath());
			else
				imvOwbColumns[i] = (OwbTableColumn)owbObj;
		}
	}
	
	//-- valid ------------------------------------------------------
	
	public int validNodeForMir() throws Exception
	{
		int validState = super.validNodeForMir();		
		if (validState != 0)
			return validState;

		// A column in state 2 ends the check at once with 2, before any failure message is added.
		for (int i = 0; i < imvOwbColumns.length; i++)
		{
			if (imvOwbColumns[i] == null)
				continue;
			
			if (imvOwbColumns[i].getNodeValidState() == 2)
				return 2;
		}

		boolean isIndexValid = false;
		
		// One column in state 0 is enough to make the constraint valid, and each column in state 1
		// only adds a message. For example, states [0, 1] give one message and return 0, and [1,
		// 1] give two messages plus the missing-member message and return 1. An array that is
		// empty or all null also returns 1.
		for( int i = 0; i < imvOwbColumns.length; i++ )
		{
			if( imvOwbColumns[i] == null )
				continue;			
			
			switch( imvOwbColumns[i].getNodeValidState() )
			{
				case 0: 	
					isIndexValid = true; 
					break;
				case 1: 		
					addMessage("The " + imvOwbColumns[i].getOwbObjectName() + " [" + imvOwbColumns[i].getOwbPath() + "] fail");
					break;
				default: 		
					break;
			}				
		}

		if( !isIndexValid ) //-- no member column is valid
		{
			addMessage("The constraint does not have a valid index member");
			return 1;
		}
		
		return 0;
	}

	public int validNodeForOwb() throws Exception
	{
		int validState = super.validNodeForOwb();		
		if (validState != 0)
			return validState;
		
		// Uses the same rules as validNodeForMir, applied to the columns linked from MIR
		// attributes.
		for (int i = 0; i < imvOwbColumns.length; i++)
		{
			if (imvOwbColumns[i] == null)
				continue;
			
			if (imvOwbColumns[i].getNodeValidState() == 2)
				return 2;
		}
		
		boolean isIndexValid = false;
		
		for( int i = 0; i < imvOwbColumns.length; i++ )
		{
			if( imvOwbColumns[i] == null )
				continue;
			
			switch( imvOwbColumns[i].getNodeValidState() )
			{
				case 0:	
					isIndexValid = true; 
					break;
				case 1: 		
					addMessage("The " + imvOwbColumns[i].getOwbObjectName() + " [" + imvOwbColumns[i].getOwbPath() + "] fail");
					break;
				default: 		
					break;
			}
		}
		
		if( !isIndexValid ) //-- no member column is valid
		{
			addMessage("The constraint does not have a valid index member");
			return 1;
		}

		return 0;
	}
	
	//-- process nodes ------------------------------------------------------
	
	public int processNodeForMir() throws Exception
	{
		int procState = super.processNodeForMir();		
		if (procState != 0)
			return procState;
		
		// As in validation, a member column in state 2 stops processing with 2 before anything is
		// created.
		for (int i = 0; i < imvOwbColumns.length; i++)
		{
			if (imvOwbColumns[i] == null)
				continue;
			
			if (imvOwbColumns[i].getNodeProcState() == 2)
				return 2;
		}
		
		// The key is created only after no member column reports processing state 2. Only columns
		// found and processed with state 0 are added.
		this.imvMirKey = this.createMirKey();
		this.imvMirKey.setName(this.imvName);
			
		for (int i = 0; i < imvOwbColumns.length; i++)
			if (imvOwbColumns[i] != null && imvOwbColumns[i].getNodeProcState() == 0)
				this.imvMirKey.addAttribute(imvOwbColumns[i].getMirAttribute());
			
		return 0;
	}
	
	public int processNodeForOwb() throws Exception
	{
		int procState = super.processNodeForOwb();		
		if (procState != 0)
			return procState;
		
		for (int i = 0; i < imvOwbColumns.length; i++)
		{
			if (imvOwbColumns[i] == null)
				continue;
			
			if (imvOwbColumns[i].getNodeProcState() == 2)
				return 2;
		}
		
		String columns = null;		
		// Only found columns in state 0 are joined. For columns ID and NAME this gives
		// 'ID','NAME'.
		for (int i = 0; i < imvOwbColumns.length; i++)
		{
			if (imvOwbColumns[i] == null || imvOwbColumns[i].getNodeProcState() != 0)
				continue;
			
			if (columns != null)
				columns = columns + ",'" + imvOwbColumns[i].getName() + "'";
			else
				columns = "'" + imvOwbColumns[i].getName() + "'";
		}
		
		OwbTable ownerTable = this.getOwnerTable();
		
		// For example, this sends OMBALTER TABLE 'EMP' ADD <tag> 'PK_EMP' SET REF COLUMNS
		// ('ID','NAME').
		this.imvEngine.execOmbCommand("OMBALTER TABLE '" + ownerTable.getName() + "' " +
									   "ADD " + getOwbConstraintTag() + " " + "'" + this.getName() + "' " +
									   "SET REF COLUMNS" + " (" + columns + ")");
		
		return 0;
	}

}
