/*
 * Foreign-key constraint that adds a referenced table and a referenced key to the member columns
 * handled by the base class. From OWB, the constructor reads the referenced key description, and
 * adjust resolves its table path and key name. From MIR, adjust finds the OWB constraint built for
 * the foreign key's candidate key and takes that constraint's table. Validation and processing
 * defer to the states of the referenced table and key. Processing for MIR builds an association
 * with two roles and column name maps, and processing for OWB points the already added constraint
 * at the referenced key.
 */
package MITI.bridges.oracle.owbomb.owb;

import MITI.bridges.oracle.owbomb.Util;
import MITI.sdk.MIRAssociation;
import MITI.sdk.MIRAssociationRole;
import MITI.sdk.MIRAssociationRoleNameMap;
import MITI.sdk.MIRCandidateKey;
import MITI.sdk.MIRClass;
import MITI.sdk.MIRDesignPackage;
import MITI.sdk.MIRForeignKey;
import MITI.sdk.MIRKey;

import java.util.ArrayList;

public class OwbConstrForeignKey extends OwbConstr {
	//-- fields --------------------------------------------------------
	
	/**
	 * Definition name for this class.
	 */
	public static final String smcDefName			= "FOREIGN_KEY";
	/**
	 * OWB name for this class.
	 */
	public static final String smcOwbObjectName		= "OWB Foreign Key";
	/**
	 * OWB constraint tag used in OMB commands.
	 */
	public static final String smcOwbConstraintTag	= "FOREIGN_KEY";

	/**
	 * Set by either adjust method; it stays null if resolution fails, and validRefs reports that.
	 */
	protected OwbTable imvOwbRefTable;
	protected OwbConstr imvOwbRefConstr;
	protected MIRForeignKey imvMirForeignKey;

	/**
	 * These three fields are filled only by the name constructor, from the words of the
	 * REFERENCED_KEY result.
	 */
	protected String imvOwbRefTypeName;
	protected String imvOwbRefTablePath;
	protected String imvOwbRefKeyName;
	
	//-- ctors --------------------------------------------------------

	/**
	 * OwbConstrForeignKey ctor.
	 *
	 * @param parent associate to the parent OwbObject object (the owner table).
	 * @param engine owb engine.
	 * @param name foreign key name.
	 * 
	 * @exception Exception
	 */
	public OwbConstrForeignKey(OwbObject parent, OwbEngine engine, String name) throws Exception
	{
		// The base constructor has already fetched the member column names using the FOREIGN_KEY
		// tag.
		super(parent, engine, name);
		
		String query =	"OMBRETRIEVE TABLE " + "'" + parent.getName() + "' " +
									   "FOREIGN_KEY " + "'" +
									   this.imvName + "' " +
									   "GET REFERENCED_KEY";
		
		String result = this.imvEngine.execOmbCommand(query);
		
		//-- result holds: referenced key type, referenced table path, referenced key name
		ArrayList param = Util.parseString(result, ' ');
			
		// The result is split on spaces and taken by position, so tokens A B C give type A, table
		// path B and key name C. Missing tokens leave later fields null, which
		// adjustNodeRefsForMir reports.
		if (param.size() > 0)
			imvOwbRefTypeName = (String)param.get(0);
		if (param.size() > 1)
			imvOwbRefTablePath = (String)param.get(1);		
		if (param.size() > 2)
			imvOwbRefKeyName = (String)param.get(2);
	}

	/**
	 * OwbConstrForeignKey ctor.
	 *
	 * @param parent associate to the parent OwbObject object (the owner table).
	 * @param engine owb engine.
	 * @param key mir foreign key.
	 */
	public OwbConstrForeignKey(OwbObject parent, OwbEngine engine, MIRForeignKey key)
	{
		super(parent, engine, key);
		
		// Kept so that adjustNodeRefsForOwb can reach the candidate key; processNodeForMir later
		// replaces it with the key it creates.
		imvMirForeignKey = key;
	}

	public String getOwbConstraintTag()
	{ return smcOwbConstraintTag;	}
	
	public String getDefName()
	{ return smcDefName;	}
	
	public String getOwbObjectName()
	{ return smcOwbObjectName;	}

	public MIRKey createMirKey()
	{ return new MIRForeignKey();	}
	
	public void adjustNodeRefsForMir() throws Exception
	{
		super.adjustNodeRefsForMir();
		
		OwbProject ownerProject = this.getOwnerProject();
		
		// Each lookup failure adds a message and returns early, leaving the reference null so that
		// validRefs returns 1.
		if (imvOwbRefTablePath == null)
		{
			this.addMessage("The ref table not defined.");
			return;
		}
		
		String ownerProjectRelPath = OwbObject.skipName(imvOwbRefTablePath, 0);
		
		// The full path and the relative path from OwbObject.skipName are both passed to the
		// project-wide lookup.
		OwbObject owbObj = ownerProject.findOwbObject(imvOwbRefTablePath, ownerProjectRelPath);
		
		if (owbObj == null || owbObj instanceof OwbTable == false)
		{
			this.addMessage("The ref table " + imvOwbRefTablePath + " not found.");
			return;
		}
		
		imvOwbRefTable = (OwbTable)owbObj;

		if (imvOwbRefKeyName == null)
		{
			this.addMessage("The ref table key not defined.");
			return;
		}
		
		// Any OwbConstr of the referenced table matches, so a primary or a unique key can be the
		// target.
		owbObj = imvOwbRefTable.findOwbObject(OwbConstr.class, imvOwbRefKeyName);
		
		if (owbObj == null || owbObj instanceof OwbConstr == false)
		{
			this.addMessage("The ref table key " + imvOwbRefKeyName + " not found in the table" + imvOwbRefTable.getOwbPath());
			return;
		}

		imvOwbRefConstr = (OwbConstr)owbObj;
	}
	
	public void adjustNodeRefsForOwb() throws Exception
	{
		super.adjustNodeRefsForOwb();

		MIRCandidateKey mirKey = imvMirForeignKey.getCandidateKey();
		
		if (mirKey == null)
		{
			this.addMessage("MIRCandidateKey is null");
			return;
		}
		
		OwbProject ownerProject = this.getOwnerProject();
		// Searches the whole project for the OWB constraint that was built from this MIR candidate
		// key.
		OwbObject owbObj = ownerProject.findOwbObject(OwbConstr.class, mirKey);
		
		if (owbObj == null)
		{
			this.addMessage("The ref table key " + mirKey.getName() + " not found.");
			return;
		}
		
		imvOwbRefConstr = (OwbConstr)owbObj;
		
		imvOwbRefTable = imvOwbRefConstr.getOwnerTable();
		
		if (imvOwbRefTable == null)
		{
			this.addMessage("The ref table of foreign key " + this.getOwbPath() + " not found.");
			return;
		}
	}
	
	/**
	 * Checks run in order: a missing table, then a missing key, then the table state, then the key
	 * state. State 1 adds a message and returns 1, state 2 is passed up unchanged, and only when
	 * no check hits either case does it return 0.
	 */
	private int validRefs()
	{
		if (imvOwbRefTable == null)
		{
			this.addMessage("The ref table of foreign key " + this.getOwbPath() + " not found.");
			return 1;
		}

		if (imvOwbRefConstr == null)
		{
			this.addMessage("The ref primary/unique key of foreign key " + this.getOwbPath() + " not found.");
			return 1;
		}
		
		switch (imvOwbRefTable.getNodeValidState())
		{
			case 1:	
				this.addMessage("The ref table of foreign key " + this.getOwbPath() + " fail.");
				return 1; 
				
			case 2:	
				return 2;
				
			default:		
				break;
		}
		
		switch (imvOwbRefConstr.getNodeValidState())
		{
			case 1:	
				this.addMessage("The ref primary/unique key of foreign key " + this.getOwbPath() + " fail.");
				return 1; 
				
			case 2:	
				return 2;
				
			default:		
				break;
		}

		return 0;
	}
	
	//-- valid ------------------------------------------------------
	
	public int validNodeForMir() throws Exception
	{
		// The base check of the member columns comes first, and its non-zero state wins.
		int validState = super.validNodeForMir();		
		if (validState != 0)
			return validState;
		
		return validRefs();
	}

	public int validNodeForOwb() throws Exception
	{
		int validState = super.validNodeForOwb();		
		if (validState != 0)
			return validState;
		
		return validRefs();
	}
	
	//-- process nodes ------------------------------------------------------
	
	public int processNodeForMir() throws Exception
	{
		int procState = super.processNodeForMir();		
		if (procState != 0)
			return procState;

		// The referenced table and key are used without null checks, so this method relies on
		// validation having returned 0 beforehand.
		switch (imvOwbRefTable.getNodeProcState())
		{
			case 1:	
				return 1;
				
			case 2:	
				return 2; 
				
			default:		
				break;
		}
		
		switch (imvOwbRefConstr.getNodeProcState())
		{
			case 1:	
				return 1;
				
			case 2:	
				return 2; 
				
			default:		
				break;
		}
		
		OwbTable ownerTable = this.getOwnerTable();
		OwbModule ownerModule = this.getOwnerModule();
		
		MIRClass mirTable = ownerTable.getMirClass();
		MIRClass mirRefTable = imvOwbRefTable.getMirClass();
		MIRDesignPackage mirPackage = ownerModule.getMirDesignPackage();
		
		// This cast holds because createMirKey makes a MIRForeignKey, which the base processing
		// stored in imvMirKey.
		imvMirForeignKey = (MIRForeignKey)imvMirKey;
		
		imvMirForeignKey.setDesignLevel((byte) 0);
		
		MIRCandidateKey mirRelPrimaryKey = null;
		
		//-- ref key unique/primary
		
		if( imvOwbRefConstr instanceof OwbConstrUniqueKey )
			mirRelPrimaryKey = ((OwbConstrUniqueKey)imvOwbRefConstr).getMirCandidateKey();
		else if( imvOwbRefConstr instanceof OwbConstrPrimaryKey )
			mirRelPrimaryKey = ((OwbConstrPrimaryKey)imvOwbRefConstr).getMirCandidateKey();
		
		// A candidate key is found only when the referenced constraint is a unique or primary key;
		// otherwise the foreign key gets none.
		if( mirRelPrimaryKey != null )
			imvMirForeignKey.addCandidateKey( mirRelPrimaryKey );
		
		//-- role on the referencing table
		
		MIRAssociationRole mirRoleTable = new MIRAssociationRole();
		// The referencing table's role is the many side (0..*), is not the source, and carries the
		// foreign key.
		mirRoleTable.setMultiplicity("0..*");
		mirRoleTable.setSource(false);
		mirRoleTable.addForeignKey(imvMirForeignKey);
		mirTable.addAssociationRole(mirRoleTable);
		
		//-- role on the referenced table
		
		MIRAssociationRole mirRoleRef = new MIRAssociationRole();
		// The referenced table's role is the 0..1 side and is marked as the source.
		mirRoleRef.setMultiplicity("0..1");
		mirRoleRef.setSource(true);
		mirRefTable.addAssociationRole(mirRoleRef);

		//-- association joining both roles

		MIRAssociation mirRel = new MIRAssociation();
		// The association joins both roles and is added to the owner module's design package.
		mirRel.setAggregation(false);
		mirRel.addAssociationRole(mirRoleTable);
		mirRel.addAssociationRole(mirRoleRef);
		mirPackage.addModelElement(mirRel);
		
		//-- map referenced key columns to foreign key columns by position
		
		OwbTableColumn owbRefCols[] = imvOwbRefConstr.getOwbColumns();
		OwbTableColumn owbTableColumns[] = this.getOwbColumns();
		
		// Columns are paired by position only when both keys have the same column count. For
		// example, ref (ID) and FK (DEPT_ID) map ID to DEPT_ID. On a mismatch no maps are added,
		// but the key is still attached to the table. A pair with a column not found is skipped.
		if (owbRefCols.length == owbTableColumns.length)
			for (int i = 0; i < owbRefCols.length; i++)
			{
				if (owbRefCols[i] == null || owbTableColumns[i] == null)
					continue;
				
				MIRAssociationRoleNameMap mirNameMap = new MIRAssociationRoleNameMap();
				
				// Each map runs from the referenced column as source to the foreign key column as
				// destination.
				mirNameMap.addSourceAttribute(owbRefCols[i].getMirAttribute());
				mirNameMap.addDestinationAttribute(owbTableColumns[i].getMirAttribute());
				
				imvMirForeignKey.addAssociationRoleNameMap(mirNameMap);
			}
		
		mirTable.addKey(imvMirForeignKey);
		
		return 0;
	}
	
	public int processNodeForOwb() throws Exception
	{
		// The referenced table and key states are checked before the base class adds the
		// constraint, so a reference in state 1 or 2 stops the constraint from being created in
		// OWB at all.
		switch (imvOwbRefTable.getNodeProcState())
		{
			case 1:	
				this.addMessage("The ref table " + imvOwbRefTable.getOwbPath() + " fail.");
				return 1;
				
			case 2:	
				return 2; 
				
			default:		
				break;
		}
		
		switch (imvOwbRefConstr.getNodeProcState())
		{
			case 1:	
				this.addMessage("The ref key " + imvOwbRefConstr.getOwbPath() + " fail.");
				return 1;
				
			case 2:	
				return 2; 
				
			default:		
				break;
		}
		
		// The base call sends OMBALTER ... ADD FOREIGN_KEY with the member columns. That must come
		// before the MODIFY below, which needs the constraint to exist.
		int procState = super.processNodeForOwb();		
		if (procState != 0)
			return procState;
		
		OwbTable ownerTable = this.getOwnerTable();
		
		// For example, this sends OMBALTER TABLE 'EMP'  MODIFY FOREIGN_KEY 'FK_A' SET REF <ref
		// tag> 'PK_DEPT' OF TABLE 'DEPT'.
		this.imvEngine.execOmbCommand("OMBALTER TABLE " + "'" + ownerTable.getName() + "' " +
									   " MODIFY " + smcOwbConstraintTag + " " + "'" + this.getName() + "' " +
									   "SET REF " + imvOwbRefConstr.getOwbConstraintTag() + " " + "'" + imvOwbRefConstr.getName() + "' " +
									   "OF TABLE " + "'" + imvOwbRefTable.getName() + "'");
		
		return 0;
	}
	
	
}
