/*
 * Tests the JDBC import bridge against an in-memory H2 database that is built once before all
 * tests. The database has two schemas with composite primary keys, a unique index, foreign keys, a
 * view, a synonym and a function alias. Each test builds its option list with options(), which
 * puts the connection options first, then runs MIRJdbcImport. It then walks the returned model
 * through the catalog package JDBCIMPORT with the schema, table, find and names helpers. Tests
 * that expect failures capture System.err and check the logged messages.
 */
package MITI.bridges.jdbc.Import;

import static org.junit.jupiter.api.Assertions.*;

import MITI.bridges.OptionInfo;
import MITI.sdk.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Iterator;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MIRJdbcImportTest {
	/**
	 * DB_CLOSE_DELAY=-1 keeps H2's in-memory database alive after its last connection closes, so
	 * the bridge's own connections see the objects created here.
	 */
	static final String URL = "jdbc:h2:mem:jdbcimport;DB_CLOSE_DELAY=-1";
	/**
	 * Held open and never closed, so the schema objects outlive createDatabase for every test in
	 * the class.
	 */
	static Connection keepOpen;

	@BeforeAll
	static void createDatabase() throws Exception {
		// User sa with an empty password, the same credentials that options() passes to the
		// bridge.
		keepOpen = DriverManager.getConnection(URL, "sa", "");
		Statement s = keepOpen.createStatement();
		// The order matters: schemas come before tables, DEPT comes before EMP's foreign key and
		// the view, and DEPARTMENT comes before TRANSFER. TRANSFER's two foreign keys to one table
		// exist for twoForeignKeysToOneTable.
		String[] sql = {"CREATE SCHEMA S1", "CREATE SCHEMA S2",
				"CREATE TABLE S1.DEPT(ID INT, REGION VARCHAR(10), NAME VARCHAR(40) NOT NULL, PRIMARY KEY(ID, REGION))",
				"CREATE UNIQUE INDEX DEPT_NAME ON S1.DEPT(NAME)",
				"CREATE TABLE S2.EMP(ID INT PRIMARY KEY, SALARY DECIMAL(10,2) DEFAULT 0, DEPT_ID INT, DEPT_REGION VARCHAR(10),"
						+ " CONSTRAINT FK_DEPT FOREIGN KEY(DEPT_ID, DEPT_REGION) REFERENCES S1.DEPT(ID, REGION))",
				"CREATE VIEW S2.EMP_V AS SELECT E.ID, D.NAME FROM S2.EMP E JOIN S1.DEPT D ON E.DEPT_ID = D.ID",
				"CREATE SYNONYM S2.DEPT_SYN FOR S1.DEPT",
				"CREATE ALIAS S1.ABS_VALUE FOR 'java.lang.Math.abs(int)'",
				"CREATE TABLE S1.DEPARTMENT(DIV INT, DEPT INT, NAME VARCHAR(40), PRIMARY KEY(DIV, DEPT))",
				"CREATE TABLE S1.TRANSFER(ID INT PRIMARY KEY, FROM_DIV INT, FROM_DEPT INT, TO_DIV INT, TO_DEPT INT,"
						+ " CONSTRAINT FK_FROM FOREIGN KEY(FROM_DIV, FROM_DEPT) REFERENCES S1.DEPARTMENT(DIV, DEPT),"
						+ " CONSTRAINT FK_TO FOREIGN KEY(TO_DIV, TO_DEPT) REFERENCES S1.DEPARTMENT(DIV, DEPT))"};
		// Runs the statements in array order; any failing statement throws and aborts the whole
		// class.
		for (int i = 0; i < sql.length; i++) {
			s.execute(sql[i]);
		}
	}

	/**
	 * Returns a raw list of OptionInfo: the three connection pairs, then the caller's name/value
	 * pairs. For example, options("Schema", "S2") walks i = 0, 2, 4 over base and i = 6 over
	 * nameValues[0..1], giving four options. An odd number of arguments makes nameValues[i + 1 -
	 * base.length] run past the end and throw.
	 */
	static ArrayList options(String... nameValues) {
		ArrayList options = new ArrayList();
		String[] base = {"URL", URL, "User", "sa", "Password", ""};
		for (int i = 0; i < base.length + nameValues.length; i += 2) {
			OptionInfo option = new OptionInfo();
			option.setName(i < base.length ? base[i] : nameValues[i - base.length]);
			option.setValue(i < base.length ? base[i + 1] : nameValues[i + 1 - base.length]);
			options.add(option);
		}
		return options;
	}

	/**
	 * Consumes the iterator up to the first object whose name equals the given one exactly, and
	 * returns null when none matches.
	 */
	static MIRObject find(Iterator objects, String name) {
		while (objects.hasNext()) {
			MIRObject object = (MIRObject) objects.next();
			if (object.getName().equals(name)) {
				return object;
			}
		}
		return null;
	}

	/**
	 * The catalog package is looked up by the name JDBCIMPORT, the database name in URL
	 * upper-cased. A missing catalog throws NullPointerException, while a missing schema returns
	 * null.
	 */
	static MIRDatabaseSchema schema(MIRModel model, String name) {
		MIRPackage catalog = model.getChildPackage("JDBCIMPORT");
		return (MIRDatabaseSchema) catalog.getChildPackage(name);
	}

	static MIRClass table(MIRModel model, String schema, String name) {
		MIRDatabaseSchema s = schema(model, schema);
		// The null guard lets tests assert that a whole schema was left out.
		return s == null ? null : (MIRClass) find(s.getModelObjectIterator(), name);
	}

	/**
	 * Keeps iteration order, so assertions compare toString forms such as "[ID, REGION]".
	 */
	static ArrayList names(Iterator objects) {
		ArrayList names = new ArrayList();
		while (objects.hasNext()) {
			names.add(((MIRObject) objects.next()).getName());
		}
		return names;
	}

	@Test
	void importsTablesKeysViewsAndProcedures() throws Exception {
		// The view-definition query takes the table name first and the schema second.
		MIRModel model = new MIRJdbcImport().run(options("Import views", "As Views", "Import stored procedures", "true",
				"Import synonyms, aliases, nicknames", "true",
				"View definition extracting SQL", "SELECT VIEW_DEFINITION FROM INFORMATION_SCHEMA.VIEWS WHERE TABLE_NAME=? AND TABLE_SCHEMA=?"));
		assertNotNull(model);
		assertEquals("[S1, S2]", names(model.getChildPackage("JDBCIMPORT").getChildPackageIterator()).toString());
		MIRClass dept = table(model, "S1", "DEPT");
		MIRClass emp = table(model, "S2", "EMP");
		// Columns must come back in declared order, not alphabetical.
		assertEquals("[ID, REGION, NAME]", names(dept.getFeatureByPosition()).toString());
		// The table's design package is the top-level S1 package of the model, not the schema
		// package inside the catalog.
		assertSame(dept.getDesignPackage(), model.getChildPackage("S1"));

		MIRAttribute name = (MIRAttribute) dept.getFeature("NAME");
		MIRDerivedType type = (MIRDerivedType) name.getType();
		// The native type is the name H2 reports, while the data type and concrete base type are
		// the mapped SQL_VARCHAR and VARCHAR.
		assertEquals("CHARACTER VARYING", type.getNativeDataType());
		assertEquals("SQL_VARCHAR", type.getDataType());
		assertEquals(40, type.getLength());
		assertEquals("VARCHAR", type.getDerivedFromConcreteType().getName());
		// NOT NULL makes the attribute non-optional, while SALARY below has no such constraint and
		// stays optional.
		assertFalse(name.getOptional());
		MIRAttribute salary = (MIRAttribute) emp.getFeature("SALARY");
		assertEquals("SQL_DECIMAL", salary.getType().getDataType());
		assertEquals(2, ((MIRDerivedType) salary.getType()).getScale());
		assertEquals("0", salary.getInitialValue());
		assertTrue(salary.getOptional());

		MIRCandidateKey pk = null;
		MIRCandidateKey unique = null;
		// DEPT has two keys: the primary key and a candidate key from the unique index. The loop
		// sorts them by the primary flag, and if there were more, the last of each kind would win.
		for (Iterator keys = dept.getKeyIterator(); keys.hasNext();) {
			MIRCandidateKey key = (MIRCandidateKey) keys.next();
			if (key.getPrimaryKey()) {
				pk = key;
			} else {
				unique = key;
			}
		}
		assertEquals("[ID, REGION]", names(pk.getAttributeIterator()).toString());
		assertEquals("DEPT_NAME", unique.getName());
		assertEquals("[NAME]", names(unique.getAttributeIterator()).toString());
		MIRIndex index = (MIRIndex) find(dept.getIndexIterator(), "DEPT_NAME");
		assertTrue(index.getUnique());

		MIRForeignKey fk = (MIRForeignKey) find(emp.getKeyIterator(), "FK_DEPT");
		// The foreign key must point at the same candidate key object, not at a copy.
		assertSame(pk, fk.getCandidateKey());
		assertEquals("[DEPT_ID, DEPT_REGION]", names(fk.getAttributeIterator()).toString());
		ArrayList maps = new ArrayList();
		// Each map pairs a referenced column with the referencing column in key position order.
		for (Iterator i = fk.getAssociationRoleNameMapIterator(); i.hasNext();) {
			MIRAssociationRoleNameMap map = (MIRAssociationRoleNameMap) i.next();
			maps.add(map.getSourceAttribute().getName() + "->" + map.getDestinationAttribute().getName());
		}
		assertEquals("[ID->DEPT_ID, REGION->DEPT_REGION]", maps.toString());
		// Takes EMP's first association role; the many side of the foreign key reads "0..*".
		MIRAssociationRole role = (MIRAssociationRole) emp.getAssociationRoleIterator().next();
		assertEquals("0..*", role.getMultiplicity());
		assertEquals(2, names(role.getAssociation().getAssociationRoleIterator()).size());

		MIRSQLViewEntity view = (MIRSQLViewEntity) table(model, "S2", "EMP_V");
		// Checks only that the stored view text names DEPT in quoted form.
		assertTrue(view.getViewStatement().contains("\"DEPT\""));
		ArrayList sources = new ArrayList();
		// One view association per source table is expected, so EMP and DEPT each appear once.
		for (Iterator i = view.getDestinationOfSQLViewAssociationIterator(); i.hasNext();) {
			sources.add(((MIRSQLViewAssociation) i.next()).getSourceClassifier());
		}
		assertEquals(2, sources.size());
		assertTrue(sources.contains(emp) && sources.contains(dept));
		// Column lineage: the view's NAME traces back to the very attribute DEPT.NAME.
		assertSame(name, ((MIRSQLViewAttribute) view.getFeature("NAME")).getSourceFeature());

		// Synonyms come in as classes in the synonym's own schema, marked by native type.
		assertEquals("SYNONYM", table(model, "S2", "DEPT_SYN").getNativeType());
		MIRStoredProcedure procedure = (MIRStoredProcedure) find(schema(model, "S1").getModelObjectIterator(), "ABS_VALUE");
		assertEquals(2, procedure.getArgumentCount());
	}

	@Test
	void schemaConstraint() throws Exception {
		// With the constraint on, only schema S2 is imported.
		MIRModel model = new MIRJdbcImport().run(options("Use schema constraint", "true", "Schema", "S2"));
		assertNull(schema(model, "S1"));
		// The foreign key's table was left out, so the key is not imported.
		MIRClass emp = table(model, "S2", "EMP");
		assertNull(find(emp.getKeyIterator(), "FK_DEPT"));

		// With the constraint off, the Schema value is ignored and both schemas are imported.
		model = new MIRJdbcImport().run(options("Use schema constraint", "false", "Schema", "S2"));
		assertNotNull(table(model, "S1", "DEPT"));
		assertNotNull(table(model, "S2", "EMP"));
	}

	@Test
	void twoForeignKeysToOneTable() throws Exception {
		// System.err is restored in finally, so a throwing run does not leave later output
		// captured.
		PrintStream err = System.err;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		System.setErr(new PrintStream(log));
		MIRModel model;
		try {
			model = new MIRJdbcImport().run(options("Use schema constraint", "true", "Schema", "S1"));
		} finally {
			System.setErr(err);
		}
		// The log is passed as the failure message, so a failed run shows what was reported.
		assertFalse(log.toString().contains("[MBI_JDBC_29]"), log.toString());
		MIRClass transfer = table(model, "S1", "TRANSFER");
		// Each of the two foreign keys to DEPARTMENT keeps its own column pair rather than sharing
		// one.
		assertEquals("[FROM_DIV, FROM_DEPT]", names(((MIRKey) find(transfer.getKeyIterator(), "FK_FROM")).getAttributeIterator()).toString());
		assertEquals("[TO_DIV, TO_DEPT]", names(((MIRKey) find(transfer.getKeyIterator(), "FK_TO")).getAttributeIterator()).toString());
	}

	@Test
	void viewsAsTablesOrNotImported() throws Exception {
		// As tables, the view is a plain class with its two columns ID and NAME, and with synonyms
		// off DEPT_SYN is absent.
		MIRModel model = new MIRJdbcImport().run(options("Import views", "as tables", "Import synonyms, aliases, nicknames", "false"));
		MIRClass view = table(model, "S2", "EMP_V");
		assertFalse(view instanceof MIRSQLViewEntity);
		assertEquals("VIEW", view.getNativeType());
		assertEquals(2, view.getFeatureCount());
		assertNull(table(model, "S2", "DEPT_SYN"));

		model = new MIRJdbcImport().run(options("Import views", "do not import Views"));
		assertNull(table(model, "S2", "EMP_V"));
	}

	@Test
	void propertiesFile(@TempDir File dir) throws Exception {
		File file = new File(dir, "jdbc.properties");
		FileWriter out = new FileWriter(file);
		out.write("URL=" + URL + "\nuser=sa\nSchema=S1\n");
		out.close();
		MIRJdbcImport bridge = new MIRJdbcImport();
		// The file path is set before run, so the properties are read during that run.
		bridge.setFilepath(file.getPath());
		// The file says Schema=S1 while the options say S2; S1 being imported and S2 not shows the
		// file's value wins.
		MIRModel model = bridge.run(options("Schema", "S2", "Use schema constraint", "true"));
		assertNotNull(table(model, "S1", "DEPT"));
		assertNull(schema(model, "S2"));
	}

	@Test
	void unknownValueOrUnreachableDatabaseGiveNoModel() throws Exception {
		// A schema that matches nothing makes run return null rather than an empty model.
		assertNull(new MIRJdbcImport().run(options("Schema", "<unknown>", "Use schema constraint", "true")));

		PrintStream err = System.err;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		System.setErr(new PrintStream(log));
		try {
			// Option 0 is URL from the base list; it is replaced with a TCP address on port 1 so
			// the connection fails.
			ArrayList options = options();
			((OptionInfo) options.get(0)).setValue("jdbc:h2:tcp://localhost:1/nothing");
			assertNull(new MIRJdbcImport().run(options));
			assertNull(new MIRJdbcImport().run(options("Driver class", "no.such.Driver")));
		} finally {
			System.setErr(err);
		}
		// Both failures must be reported on System.err with their message codes, along with the
		// offending driver class and URL.
		assertTrue(log.toString().contains("[MBI_JDBC_14] Failed to load the JDBC driver class no.such.Driver"), log.toString());
		assertTrue(log.toString().contains("[MBI_JDBC_2] Connection to the database (with URL jdbc:h2:tcp://localhost:1/nothing) failed"), log.toString());
	}
}
