/*
 * Tests static helpers of MIRBridgeLib and MIRValidation on a small HR model that buildModel
 * creates: tables DEPT and EMP in a design package, also placed in schema HR of catalog HRDB, with
 * a primary key on DEPT.ID and a foreign key from EMP.DEPT_ID. Each test calls buildModel first,
 * because the model lives in instance fields that start empty for each test. The serialization
 * test writes the model as .xml and .mim into a temporary directory, reads each file back two ways
 * and compares through assertSameModel. logOf captures System.err, so error messages can be
 * checked. The other tests cover property types, SQL view statements, multiplicities, roles,
 * names, line points, options and validation.
 */
package MITI.bridges.bridgelib;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import MITI.MIRException;
import MITI.bridges.OptionInfo;
import MITI.messages.MIRModelBridge.MBCM;
import MITI.sdk.*;
import MITI.sdk.validation.MIRValidation;
import MITI.util.MIRIterator;
import MITI.util.log.MIRLogger;

class MIRBridgeLibTest
{
	/**
	 * JUnit creates this directory before the test and deletes it afterwards, so written files do
	 * not outlive the test.
	 */
	@TempDir
	File dir;

	/**
	 * Filled by buildModel and kept so tests can extend the model or compare against its parts.
	 */
	private MIRModel model;
	private MIRClass dept, emp;
	private MIRAttribute deptId, empDept;
	private MIRCandidateKey pk;
	private MIRForeignKey fk;

	/**
	 * The position is narrowed to short for setPosition; the attribute belongs to the table
	 * through addFeature.
	 */
	private MIRAttribute column(MIRClass table, String name, int position)
	{
		MIRAttribute attribute = new MIRAttribute();
		attribute.setName(name);
		attribute.setPosition((short) position);
		table.addFeature(attribute);
		return attribute;
	}

	/**
	 * The table is linked twice: as a model element of the design package, and as a model object
	 * of the schema, which makes the schema its data package.
	 */
	private MIRClass table(MIRDesignPackage pkg, MIRDatabaseSchema schema, String name)
	{
		MIRClass table = new MIRClass();
		table.setName(name);
		pkg.addModelElement(table);
		schema.addModelObject(table);
		return table;
	}

	// a package with two tables, a primary key and a foreign key the way OwbConstrForeignKey builds it
	private void buildModel()
	{
		// The design package and the schema are both named HR but are different objects;
		// getChildPackage("HR") on the model finds the design package, while the schema is reached
		// through catalog HRDB.
		model = new MIRModel();
		model.setName("HR");
		MIRDesignPackage pkg = new MIRDesignPackage();
		pkg.setName("HR");
		model.addChildPackage(pkg);
		MIRDatabaseSchema schema = new MIRDatabaseSchema();
		schema.setName("HR");
		MIRDatabaseCatalog catalog = new MIRDatabaseCatalog();
		catalog.setName("HRDB");
		model.addChildPackage(catalog);
		catalog.addChildPackage(schema);
		dept = table(pkg, schema, "DEPT");
		emp = table(pkg, schema, "EMP");
		deptId = column(dept, "ID", 1);
		column(emp, "ID", 1);
		empDept = column(emp, "DEPT_ID", 2);
		pk = new MIRCandidateKey();
		pk.setName("PK_DEPT");
		pk.setPrimaryKey(true);
		pk.addAttribute(deptId);
		dept.addKey(pk);
		// The foreign key points to the primary key and maps DEPT.ID as source to EMP.DEPT_ID as
		// destination; findParentAttribute reads this map.
		fk = new MIRForeignKey();
		fk.setName("FK_EMP_DEPT");
		fk.addCandidateKey(pk);
		fk.addAttribute(empDept);
		MIRAssociationRoleNameMap map = new MIRAssociationRoleNameMap();
		map.addSourceAttribute(deptId);
		map.addDestinationAttribute(empDept);
		fk.addAssociationRoleNameMap(map);
		emp.addKey(fk);
		// The many side sits on EMP and carries the foreign key, the one side on DEPT; joining
		// both in one association lets findReverseRole go from one to the other.
		MIRAssociationRole many = new MIRAssociationRole();
		many.setMultiplicity("0..*");
		many.addForeignKey(fk);
		emp.addAssociationRole(many);
		MIRAssociationRole one = new MIRAssociationRole();
		one.setMultiplicity("0..1");
		dept.addAssociationRole(one);
		MIRAssociation association = new MIRAssociation();
		association.addAssociationRole(many);
		association.addAssociationRole(one);
		pkg.addModelElement(association);
	}

	/**
	 * Runnable cannot throw checked exceptions, so callers wrap such calls; everything the action
	 * prints to System.err through the autoflushed stream is returned as text, and the original
	 * stream is back even if the action throws.
	 */
	private static String logOf(Runnable action)
	{
		PrintStream saved = System.err;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setErr(new PrintStream(out, true));
		try
		{
			action.run();
		}
		finally
		{
			System.setErr(saved);
		}
		return out.toString();
	}

	/**
	 * Takes the object read from a file and compares by navigating names, and uses assertSame only
	 * between objects of the copy, so links must point inside the copy rather than to the original
	 * model.
	 */
	private void assertSameModel(MIRObject read)
	{
		MIRModel copy = (MIRModel) read;
		assertEquals("HR", copy.getName());
		MIRDesignPackage pkg = (MIRDesignPackage) copy.getChildPackage("HR");
		MIRClass copyEmp = (MIRClass) pkg.getModelElement("EMP");
		MIRClass copyDept = (MIRClass) pkg.getModelElement("DEPT");
		assertEquals(2, copyEmp.getFeatureCount());
		MIRForeignKey copyFk = (MIRForeignKey) copyEmp.getKeyIterator().next();
		assertEquals("FK_EMP_DEPT", copyFk.getName());
		assertTrue(copyFk.getCandidateKey().getPrimaryKey());
		assertSame(copyDept, copyFk.getCandidateKey().getClassifier());
		MIRAttribute copyEmpDept = (MIRAttribute) copyEmp.getFeature("DEPT_ID");
		// Only works if the role name map survived the round trip.
		assertSame(copyDept.getFeature("ID"), MIRBridgeLib.findParentAttribute(copyEmpDept, copyFk));
		assertEquals(2, copyEmpDept.getPosition());
		assertSame(copy.getChildPackage("HRDB").getChildPackage("HR"), copyEmp.getDataPackage());
		assertSame(copyEmp.getDataPackage(), copyDept.getDataPackage());
		// a key and an index keep their columns in their own order, not the table's
		MIRIterator keys = copyEmp.getKeyIterator();
		keys.next();
		// DEPT_ID comes first although ID has position 1, because the key and the index were given
		// their columns as DEPT_ID, then ID.
		assertEquals("DEPT_ID", ((MIRAttribute) ((MIRKey) keys.next()).getAttributeIterator().next()).getName());
		assertEquals("DEPT_ID", ((MIRAttribute) ((MIRIndex) copyEmp.getIndexIterator().next()).getAttributeIterator().next()).getName());
		assertTrue(MIRValidation.validate(copy, MIRValidation.VALID_DEBUG, MIRLogger.getLogger()));
	}

	@Test
	void serializedModelReadsBackWithTheSameObjectsAndLinks() throws Exception
	{
		buildModel();
		// a unique key and an index whose columns are not in table order
		MIRCandidateKey ak = new MIRCandidateKey();
		ak.setName("AK_EMP");
		emp.addKey(ak);
		MIRIndex index = new MIRIndex();
		index.setName("IX_EMP");
		emp.addIndex(index);
		// Columns are added in reverse table order to check that key and index order is not
		// rebuilt from positions.
		for (MIRAttribute column : new MIRAttribute[]{empDept, (MIRAttribute) emp.getFeature("ID")})
		{
			ak.addAttribute(column);
			index.addAttribute(column);
		}
		// Each extension is written, then read back through both readMirFile and deserialize.
		for (String ext : new String[]{".xml", ".mim"})
		{
			String file = new File(dir, "hr" + ext).getPath();
			assertTrue(MIRBridgeLib.serialize(model, MIRLogger.getLogger(), file));
			assertSameModel(MIRBridgeLib.readMirFile(file, MIRLogger.getLogger()));
			assertSameModel(MIRBridgeLib.deserialize(MIRLogger.getLogger(), file));
		}
		// a model that cannot be written is reported
		assertFalse(MIRBridgeLib.serialize(model, MIRLogger.getLogger(), new File(dir, "none/hr.xml").getPath()));
		// hr.txt is never written; readMirFile returns null and logs an MBCM_1 message naming the
		// file.
		String file = new File(dir, "hr.txt").getPath();
		String log = logOf(() -> {
			try
			{
				assertNull(MIRBridgeLib.readMirFile(file, MIRLogger.getLogger()));
			}
			catch (Exception e)
			{
				// Turns any exception from readMirFile into a test failure, since the lambda
				// cannot throw it.
				fail(e);
			}
		});
		assertTrue(log.contains("[MBCM_1]") && log.contains("hr.txt"), log);
	}

	@Test
	void propertyTypesAreCreatedOnceAndFoundAgain()
	{
		buildModel();
		// The last argument creates the type when it is missing; the second call passes false and
		// must return the same object.
		MIRPropertyType type = MIRBridgeLib.fetchPropertyType(model, (short) 72, "Owner", (byte) 2, "Schema", "Native", "STRING", true);
		assertSame(type, MIRBridgeLib.fetchPropertyType(model, (short) 72, "Owner", (byte) 2, "Schema", "Native", "STRING", false));
		// a request at level 0 takes a type of any level; another level does not
		assertSame(type, MIRBridgeLib.fetchPropertyType(model, (short) 72, "Owner", (byte) 0, "Schema", "Native", "STRING", false));
		// A type of level 2 is not returned for a request at level 1, nor for another first
		// argument, 13 instead of 72.
		assertNull(MIRBridgeLib.fetchPropertyType(model, (short) 72, "Owner", (byte) 1, "Schema", "Native", "STRING", false));
		assertNull(MIRBridgeLib.fetchPropertyType(model, (short) 13, "Owner", (byte) 2, "Schema", "Native", "STRING", false));
		MIRDataPackage schema = emp.getDataPackage();
		// A property that was never set reads as an empty string, not null.
		assertEquals("", MIRBridgeLib.getPropertyValueValue(type, schema));
		MIRBridgeLib.setPropertyValue(type, "scott", schema);
		assertEquals("scott", MIRBridgeLib.getPropertyValueValue(type, schema));
	}

	@Test
	void viewStatementsNameTheSourceTablesWithTheirAliases()
	{
		buildModel();
		MIRSQLViewEntity view = new MIRSQLViewEntity();
		view.setName("EMP DEPT");
		((MIRDesignPackage) model.getChildPackage("HR")).addModelElement(view);
		emp.getDataPackage().addModelObject(view);
		// Each row holds a column name and the alias of its source table; TOTAL has no source and
		// gets an expression instead.
		String[][] columns = {{"EMP_ID", "e"}, {"DEPT ID", "d"}, {"TOTAL", null}};
		MIRClass[] sources = {emp, dept, null};
		for (int i = 0; i < columns.length; i++)
		{
			MIRSQLViewAttribute attribute = new MIRSQLViewAttribute();
			attribute.setName(columns[i][0]);
			// Positions 3, 2, 1 invert the insertion order, and the statements list columns by
			// position: TOTAL, DEPT ID, EMP_ID.
			attribute.setPosition((short) (3 - i));
			if (sources[i] != null)
			{
				attribute.addSourceFeature(sources[i].getFeature("ID"));
				MIRSQLViewAssociation association = new MIRSQLViewAssociation();
				association.setAliasName(columns[i][1]);
				association.addSourceClassifier(sources[i]);
				association.addDestinationClassifier(view);
			}
			else
			{
				attribute.setExpression("1+1");
			}
			view.addFeature(attribute);
		}
		view.setWhereClause("e.DEPT_ID = d.ID");
		// Select type 2 produces SELECT DISTINCT, as the expected text shows.
		view.setSelectType((byte) 2);
		// Tables follow the order in which their associations were created and are qualified by
		// schema and alias, e.g. HR.EMP e.
		assertEquals("SELECT DISTINCT 1+1, d.ID, e.ID FROM HR.EMP e, HR.DEPT d WHERE e.DEPT_ID = d.ID",
			MIRBridgeLib.computeSqlViewSelectStatement(view));
		// Names with a space are quoted, such as "EMP DEPT" and "DEPT ID", and the create
		// statement puts two spaces before as and a newline after it.
		assertEquals("CREATE VIEW HR.\"EMP DEPT\" (TOTAL, \"DEPT ID\", EMP_ID)  as\nSELECT DISTINCT 1+1, d.ID, e.ID FROM HR.EMP e, HR.DEPT d WHERE e.DEPT_ID = d.ID",
			MIRBridgeLib.computeSqlViewCreateStatement(view));
		view.setViewStatement("SELECT * FROM EMP");
		view.setViewStatementType((byte) 1);
		// Once a view statement of type 1 is set, the create statement ends with that text instead
		// of the computed select.
		assertTrue(MIRBridgeLib.computeSqlViewCreateStatement(view).endsWith(" as\nSELECT * FROM EMP"));
	}

	@Test
	void multiplicitiesRolesKeysAndNames() throws MIRException
	{
		buildModel();
		// An unknown lower bound gives 0 whatever the upper bound; equal bounds give a single
		// value, as 1 and n show.
		assertEquals("0", MIRBridgeLib.buildMultiplicity(MIRBridgeLib.CARD_UNKNOWN, 3));
		assertEquals("n", MIRBridgeLib.buildMultiplicity(MIRBridgeLib.CARD_N, MIRBridgeLib.CARD_N));
		assertEquals("1..*", MIRBridgeLib.buildMultiplicity(1, MIRBridgeLib.CARD_N));
		assertEquals("1", MIRBridgeLib.buildMultiplicity(1, 1));
		assertEquals("0..5", MIRBridgeLib.buildMultiplicity(0, 5));
		// One-element arrays act as output parameters that decodeMultiplicity fills, so 1..*
		// decodes to bounds that build back to 1..*.
		Integer[] lower = new Integer[1];
		Integer[] upper = new Integer[1];
		assertTrue(MIRBridgeLib.decodeMultiplicity("1..*", lower, upper));
		assertEquals("1..*", MIRBridgeLib.buildMultiplicity(lower[0].intValue(), upper[0].intValue()));
		// EMP has one role, the many side added by buildModel.
		MIRAssociationRole many = (MIRAssociationRole) emp.getAssociationRoleIterator().next();
		MIRAssociationRole one = MIRBridgeLib.findReverseRole(many);
		assertEquals("0..1", one.getMultiplicity());
		assertTrue(MIRBridgeLib.isMany(many));
		assertFalse(MIRBridgeLib.isMany(one));
		assertSame(deptId, MIRBridgeLib.findParentAttribute(empDept, fk));
		// EMP.ID is not in the foreign key's map, so there is no parent attribute.
		assertNull(MIRBridgeLib.findParentAttribute((MIRAttribute) emp.getFeature("ID"), fk));
		MIRDerivedType domain = new MIRDerivedType();
		domain.setUserDefined(true);
		MIRDerivedType type = new MIRDerivedType();
		// getDomain follows the attribute's type to the user-defined type it derives from.
		type.addDerivedFromConcreteType(domain);
		deptId.addType(type);
		assertSame(domain, MIRBridgeLib.getDomain(deptId));
		dept.setName("DEPT LIST");
		assertEquals("\"DEPT LIST\"", MIRBridgeLib.getQuotedPhysicalName(dept));
		// Once a physical name is set, it is used instead of the quoted logical name.
		dept.setPhysicalName("DEPT_LIST");
		assertEquals("DEPT_LIST", MIRBridgeLib.getQuotedPhysicalName(dept));
		// The malformed point (x,3) is dropped, leaving two, and encoding joins the points with CR
		// LF.
		ArrayList points = MIRBridgeLib.decodeMIRLinePoints("(1,2)(x,3)(30,40)");
		assertEquals(2, points.size());
		assertEquals("(1,2)\r\n(30,40)", MIRBridgeLib.encodeMIRLinePoints(points));
		// The list holds only an unrelated option, so the option File is missing: not required
		// gives null, required throws MBCM_2 with the name File in the message.
		ArrayList options = new ArrayList();
		OptionInfo option = new OptionInfo();
		option.setName(MBCM.BOOLEAN_ENUM.getId());
		options.add(option);
		MITI.util.text.BridgeOptionLiteral file = new MITI.util.text.BridgeOptionLiteral("F", "F", "File", "File", "File", "", null, null);
		assertNull(MIRBridgeLib.getOptionValue(options, file, false));
		MIRException missing = assertThrows(MIRException.class, () -> MIRBridgeLib.getOptionValue(options, file, true));
		assertEquals("[MBCM_2] The required option File is missing", missing.getMessage());
	}

	@Test
	void validationFailsOnABrokenModel()
	{
		buildModel();
		assertTrue(MIRValidation.validate(model, MIRValidation.VALID_DEBUG, MIRLogger.getLogger()));
		// A foreign key without a candidate key, holding a DEPT column while added to EMP, breaks
		// the otherwise valid model in two ways.
		MIRForeignKey loose = new MIRForeignKey();
		loose.setName("FK_LOOSE");
		loose.addAttribute(deptId);
		emp.addKey(loose);
		String log = logOf(() -> assertFalse(MIRValidation.validate(model, MIRValidation.VALID_DEBUG, MIRLogger.getLogger())));
		assertTrue(log.contains("FK_LOOSE has no candidate key"), log);
		assertTrue(log.contains("ID of the key FK_LOOSE is not a feature"), log);
	}
}
