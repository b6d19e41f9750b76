/*
 * Tests the Rational Data Architect import bridge on sample files: a physical .dbm model and a
 * logical .ldm model are each checked for packages, column types, nullability, keys, foreign keys
 * and a view, and bad input is checked for its logged error codes. Every import goes through run,
 * which sends System.err into the log buffer so that tests can assert on the bridge's messages.
 * Several tests use that output as the failure text of their assertions.
 */
package MITI.bridges.ibm.models.Import;

import static org.junit.jupiter.api.Assertions.*;

import MITI.bridges.OptionInfo;
import MITI.sdk.MIRAssociationRole;
import MITI.sdk.MIRAssociationRoleNameMap;
import MITI.sdk.MIRAttribute;
import MITI.sdk.MIRCandidateKey;
import MITI.sdk.MIRClass;
import MITI.sdk.MIRDatabaseCatalog;
import MITI.sdk.MIRDatabaseSchema;
import MITI.sdk.MIRDerivedType;
import MITI.sdk.MIRDesignPackage;
import MITI.sdk.MIRForeignKey;
import MITI.sdk.MIRModel;
import MITI.sdk.MIRSQLViewEntity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Iterator;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class MIRIbmRationalDataArchitectImportTest
{
	/**
	 * Collects everything the bridge writes to System.err. JUnit makes a new test instance per
	 * test method by default, so each test reads only its own output.
	 */
	private final ByteArrayOutputStream log = new ByteArrayOutputStream();

	private MIRModel run(String file, String version)
	{
		ArrayList options = new ArrayList();
		options.add(option("File", file));
		// A null version leaves the option out, so the bridge uses its own default.
		if (version != null)
			options.add(option("Version", version));
		// The previous stream is put back in finally, even when the bridge throws, so later tests
		// and JUnit's own output are not redirected. Auto-flush makes each message reach the
		// buffer before the assertions read it.
		PrintStream err = System.err;
		System.setErr(new PrintStream(log, true));
		try
		{
			return new MIRIbmRationalDataArchitectImport().run(options);
		}
		finally
		{
			System.setErr(err);
		}
	}

	private static OptionInfo option(String name, String value)
	{
		OptionInfo option = new OptionInfo();
		option.setName(name);
		option.setValue(value);
		return option;
	}

	private static String resource(String name)
	{
		// The relative path resolves against the working directory, so the tests expect to be run
		// from the module directory.
		return new File("src/test/resources/" + name).getAbsolutePath();
	}

	/**
	 * Checks the native name, the MIR data type, length and scale, and that the concrete base type
	 * has the same data type. For example, DECIMAL(10,2) is expected as "DECIMAL", "SQL_DECIMAL",
	 * 10, 2, and INTEGER has length 0.
	 */
	private static void assertType(MIRAttribute attribute, String name, String dataType, int length, int scale)
	{
		MIRDerivedType type = (MIRDerivedType) attribute.getType();
		assertEquals(name, type.getNativeDataType());
		assertEquals(dataType, type.getDataType());
		assertEquals(length, type.getLength());
		assertEquals(scale, type.getScale());
		assertEquals(dataType, type.getDerivedFromConcreteType().getDataType());
	}

	// the foreign key on the referencing role, its column mapped to the key's
	private static void assertForeignKey(MIRForeignKey foreignKey, MIRCandidateKey key, MIRAttribute column,
		String multiplicity, String refMultiplicity)
	{
		assertSame(key, foreignKey.getCandidateKey());
		// Only the first column mapping is checked, so this suits single-column keys only.
		MIRAssociationRoleNameMap map = (MIRAssociationRoleNameMap) foreignKey.getAssociationRoleNameMapIterator().next();
		assertSame(key.getAttributeIterator().next(), map.getSourceAttribute());
		assertSame(column, map.getDestinationAttribute());
		MIRAssociationRole role = (MIRAssociationRole) foreignKey.getLinkIterator("AssociationRole").next();
		assertSame(foreignKey.getClassifier(), role.getClassifier());
		assertEquals(multiplicity, role.getMultiplicity());
		Iterator roles = role.getAssociation().getAssociationRoleIterator();
		MIRAssociationRole other = (MIRAssociationRole) roles.next();
		// The association's role order is not assumed: whichever role is not the foreign key's is
		// taken as the referenced side.
		other = other == role ? (MIRAssociationRole) roles.next() : other;
		assertSame(key.getClassifier(), other.getClassifier());
		assertEquals(refMultiplicity, other.getMultiplicity());
		assertTrue(other.getSource());
	}

	@Test
	void importsPhysicalModel()
	{
		MIRModel model = run(resource("sales.dbm"), null);
		assertNotNull(model, log.toString());
		// Tables sit in a design package APP at the model root, while their data package is the
		// APP schema inside catalog SALES.
		MIRDatabaseSchema schema = (MIRDatabaseSchema) ((MIRDatabaseCatalog) model.getChildPackage("SALES")).getChildPackage("APP");
		MIRDesignPackage tables = (MIRDesignPackage) model.getChildPackage("APP");
		MIRClass customer = (MIRClass) tables.getModelElement("CUSTOMER");
		MIRClass orders = (MIRClass) tables.getModelElement("ORDERS");
		assertSame(schema, customer.getDataPackage());
		assertEquals("Buyers", customer.getDescription());

		MIRAttribute id = (MIRAttribute) customer.getFeature("ID");
		assertFalse(id.getOptional());
		assertType(id, "INTEGER", "SQL_INTEGER", 0, 0);
		assertTrue(((MIRAttribute) customer.getFeature("EMAIL")).getOptional());
		assertType((MIRAttribute) customer.getFeature("EMAIL"), "VARCHAR", "SQL_VARCHAR", 80, 0);
		assertType((MIRAttribute) orders.getFeature("AMOUNT"), "DECIMAL", "SQL_DECIMAL", 10, 2);

		// Expects the primary key first, then the unique key.
		Iterator keys = customer.getKeyIterator();
		MIRCandidateKey primary = (MIRCandidateKey) keys.next();
		MIRCandidateKey unique = (MIRCandidateKey) keys.next();
		assertTrue(primary.getPrimaryKey());
		assertSame(id, primary.getAttributeIterator().next());
		assertEquals("UK_EMAIL", unique.getName());
		assertFalse(unique.getPrimaryKey());
		keys = orders.getKeyIterator();
		// The first key of ORDERS is skipped; the second must be the foreign key to CUSTOMER.
		keys.next();
		assertForeignKey((MIRForeignKey) keys.next(), primary, (MIRAttribute) orders.getFeature("CUST_ID"), "0..*", "0..1");

		MIRSQLViewEntity view = (MIRSQLViewEntity) tables.getModelElement("BIG_ORDERS");
		assertEquals("SELECT ID FROM APP.ORDERS WHERE AMOUNT > 1000", view.getViewStatement());
		assertEquals(1, view.getFeatureCount());
	}

	@Test
	void importsLogicalModel()
	{
		MIRModel model = run(resource("sales.ldm"), null);
		assertNotNull(model, log.toString());
		MIRDesignPackage sales = (MIRDesignPackage) model.getChildPackage("Sales");
		MIRClass customer = (MIRClass) sales.getModelElement("Customer");
		MIRClass order = (MIRClass) ((MIRDesignPackage) sales.getChildPackage("Orders")).getModelElement("Order");

		MIRAttribute number = (MIRAttribute) order.getFeature("Number");
		assertFalse(number.getOptional());
		assertType(number, "INTEGER", "SQL_INTEGER", 0, 0);
		assertTrue(((MIRAttribute) order.getFeature("Amount")).getOptional());
		assertType((MIRAttribute) order.getFeature("Amount"), "DECIMAL", "SQL_DECIMAL", 10, 2);
		assertType((MIRAttribute) customer.getFeature("Email"), "VARCHAR", "SQL_VARCHAR", 80, 0);

		Iterator keys = customer.getKeyIterator();
		MIRCandidateKey primary = (MIRCandidateKey) keys.next();
		assertTrue(primary.getPrimaryKey());
		assertFalse(((MIRCandidateKey) keys.next()).getPrimaryKey());
		keys = order.getKeyIterator();
		keys.next();
		MIRForeignKey foreignKey = (MIRForeignKey) keys.next();
		// Unlike the physical model, which expects "0..1", the logical relationship is expected to
		// give the referenced side multiplicity "1".
		assertForeignKey(foreignKey, primary, (MIRAttribute) order.getFeature("CustomerId"), "0..*", "1");
		// The association must be the package element named "places".
		assertSame(sales.getModelElement("places"), ((MIRAssociationRole) foreignKey.getLinkIterator("AssociationRole").next()).getAssociation());
	}

	@ParameterizedTest
	@CsvSource({"6.1, 6.1", "6.1 FP1, 6.1 FP1", "7.0, 7.0", "8.5, 7.0"})
	void handsOnTheVersion(String option, String version)
	{
		assertNotNull(run(resource("sales.ldm"), option));
		assertTrue(log.toString().contains("(version " + version + ")"), log.toString());
	}

	@Test
	void refusesAnUnknownExtension()
	{
		assertNull(run(resource("sales.xml"), null));
		assertTrue(log.toString().contains("ERROR [MBC_RDA_1] Unknown file extension"), log.toString());
	}

	@Test
	void failsOnABrokenFile(@TempDir Path dir) throws Exception
	{
		Path file = dir.resolve("broken.dbm");
		// The root element is never closed, so parsing fails, and the bridge must return null and
		// log MBC_RDA_3.
		Files.writeString(file, "<xmi:XMI><SQLSchema:Schema name=\"APP\">");
		assertNull(run(file.toString(), null));
		assertTrue(log.toString().contains("ERROR [MBC_RDA_3] Cannot open file"), log.toString());
	}
}
