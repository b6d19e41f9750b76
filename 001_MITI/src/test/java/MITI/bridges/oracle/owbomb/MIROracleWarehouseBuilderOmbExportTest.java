/*
 * Tests the OMB export bridge by building a MIR model in memory, running the export against a
 * temporary OWB home, and comparing the repository file it writes and the lines it logs to
 * standard error. Each test fills the model field through the pack, table, key and foreignKey
 * helpers, then calls export, which swaps System.err for a buffer during the run and restores it
 * afterwards. The repository helper reads DEFAULT.omb back from that home, so a second export in
 * one test sees what the first one wrote. JUnit makes a new instance for each test, so each one
 * starts from an empty model and an empty directory.
 */
package MITI.bridges.oracle.owbomb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import MITI.bridges.OptionInfo;
import MITI.sdk.MIRAttribute;
import MITI.sdk.MIRCandidateKey;
import MITI.sdk.MIRClass;
import MITI.sdk.MIRDerivedType;
import MITI.sdk.MIRDesignPackage;
import MITI.sdk.MIRForeignKey;
import MITI.sdk.MIRKey;
import MITI.sdk.MIRModel;

class MIROracleWarehouseBuilderOmbExportTest
{
	/**
	 * The OWB Home Path option points here, so each test's repository is written into its own
	 * fresh directory.
	 */
	@TempDir
	File home;

	/**
	 * Shared by the helpers and by the export, which also renames it, as the last assertion of the
	 * first test shows.
	 */
	MIRModel model = new MIRModel();

	@Test
	void exportsModelIntoProject() throws Exception
	{
		// Two packages give two Oracle modules; Orders refers to Customer inside Sales and to
		// Product in Catalog.
		MIRDesignPackage sales = pack("Sales");
		MIRClass customer = table(sales, "Customer", "Id SQL_INTEGER", "Name SQL_VARCHAR 40", "Email SQL_WVARCHAR 80");
		MIRCandidateKey customerPk = key(customer, "PK_Customer", true, "Id");
		key(customer, "UK_Email", false, "Email");
		MIRClass orders = table(sales, "Orders", "Id SQL_NUMERIC 10 0", "CustomerId SQL_INTEGER", "Amount SQL_DECIMAL 12 2",
			"OrderDate SQL_DATE", "ProductCode SQL_CHAR 8");
		key(orders, "PK_Orders", true, "Id");
		foreignKey(orders, "FK_Customer", customerPk, "CustomerId");
		MIRClass product = table(pack("Catalog"), "Product", "Code SQL_CHAR 8", "Price SQL_NUMERIC 10 2");
		// across modules, and the referenced key comes later than the foreign key
		foreignKey(orders, "FK_Product", key(product, "PK_Product", true, "Code"), "ProductCode");

		String log = export("False");

		// The expected repository text is the SALES.omb test resource, and it must match character
		// for character.
		assertEquals(new String(Files.readAllBytes(new File(getClass().getResource("/SALES.omb").toURI()).toPath())), repository());
		assertTrue(log.contains("Pass 2 completed. Processed: 1 node(s)"), log);
		// After the run the model carries the project name in upper case.
		assertEquals("SALES", model.getName());
	}

	@Test
	void existingProjectIsReplacedOnlyWithOverride() throws Exception
	{
		// The first export creates the project, and its repository text is kept to compare
		// against.
		table(pack("Sales"), "Customer", "Id SQL_INTEGER");
		export("False");
		String first = repository();
		table(pack("Catalog"), "Product", "Code SQL_CHAR 8");

		// Without override, exporting to an existing project only logs that it exists and
		// disconnects, so the repository stays as it was even though a Catalog package was added.
		String log = export("False");
		assertTrue(log.contains("The project: Sales does exist in OWB."), log);
		assertTrue(log.contains("[MBC_OWB_9] OWB repository disconnected"), log);
		assertEquals(first, repository());

		// With override the project is written again from the whole model, which now ends with the
		// CATALOG module and its one table.
		export("True");
		assertEquals(first + "\tORACLE_MODULE\tCATALOG\n\t\tTABLE\tPRODUCT\n\t\t\tCOLUMN\tCODE\tDATATYPE=CHAR\tLENGTH=8\n", repository());
	}

	@Test
	void namesAreAdjusted() throws Exception
	{
		// Both table names map to ORDER_ITEMS, so the second gets the suffix _1; a leading digit
		// gets an X in front, DATE becomes DATE_, a hyphen becomes an underscore and a long name
		// is cut to 30 characters.
		MIRDesignPackage dw = pack("dw");
		table(dw, "Order Items", "1st SQL_INTEGER", "date SQL_DATE");
		table(dw, "ORDER_ITEMS", "a_very_long_column_name_of_forty_chars SQL_INTEGER", "b-c SQL_INTEGER");

		String log = export("False");

		assertTrue(repository().endsWith("\tORACLE_MODULE\tDW\n"
			+ "\t\tTABLE\tORDER_ITEMS\n\t\t\tCOLUMN\tX1ST\tDATATYPE=INTEGER\n\t\t\tCOLUMN\tDATE_\tDATATYPE=DATE\n"
			+ "\t\tTABLE\tORDER_ITEMS_1\n\t\t\tCOLUMN\tA_VERY_LONG_COLUMN_NAME_OF_FOR\tDATATYPE=INTEGER\n\t\t\tCOLUMN\tB_C\tDATATYPE=INTEGER\n"), repository());
		// Splitting on the tag gives one more piece than there are matches, so two pieces mean
		// exactly one MBC_OWB_18 message.
		assertEquals(1, log.split("MBC_OWB_18]").length - 1, log);
		assertTrue(log.contains("[MBC_OWB_19]") && log.contains("[MBC_OWB_20]") && log.contains("[MBC_OWB_22]"), log);
	}

	@Test
	void failedCommandIsLoggedAndDisconnectStillDone() throws Exception
	{
		// Two primary keys on one table: the second one fails, is logged with its full path and
		// skipped, and the run still disconnects.
		MIRClass customer = table(pack("Sales"), "Customer", "Id SQL_INTEGER", "Code SQL_CHAR 4");
		key(customer, "PK_Id", true, "Id");
		key(customer, "PK_Code", true, "Code");

		String log = export("False");

		assertTrue(log.contains("[MBC_OWB_42] Can not process object \"/SALES/SALES/CUSTOMER/PK_CODE\""), log);
		assertTrue(log.contains("The OWB Primary Key /SALES/SALES/CUSTOMER/PK_CODE is skipped. [MBC_OWB_11]"), log);
		assertTrue(log.contains("[MBC_OWB_9] OWB repository disconnected"), log);
		// Only PK_ID reaches the repository, as its last line.
		assertTrue(repository().endsWith("\t\t\tPRIMARY_KEY\tPK_ID\tCOLUMNS=ID\n"), repository());
	}

	/**
	 * Builds the option list, runs the bridge with System.err redirected into a buffer, and
	 * returns the captured text; the finally restores the real stream even when run throws.
	 */
	private String export(String override) throws Exception
	{
		ArrayList options = new ArrayList();
		// Option names and values alternate, and the loop steps by two, so the array must have an
		// even length.
		String values[] = {"Project", "Sales", "User", "owb", "Password", "owb", "OWB Home Path", home.getPath(), "Override", override};
		for (int i = 0; i < values.length; i += 2)
		{
			OptionInfo option = new OptionInfo();
			option.setName(values[i]);
			option.setValue(values[i + 1]);
			options.add(option);
		}
		PrintStream err = System.err;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		System.setErr(new PrintStream(log, true));
		try
		{
			new MIROracleWarehouseBuilderOmbExport().run(model, options);
		}
		finally
		{
			System.setErr(err);
		}
		return log.toString();
	}

	private String repository() throws Exception
	{
		return new String(Files.readAllBytes(new File(home, "DEFAULT.omb").toPath()));
	}

	private MIRDesignPackage pack(String name)
	{
		MIRDesignPackage p = new MIRDesignPackage();
		p.setName(name);
		model.addChildPackage(p);
		return p;
	}

	// columns as "name dataType [length [scale]]"
	private MIRClass table(MIRDesignPackage p, String name, String... columns)
	{
		MIRClass c = new MIRClass();
		c.setName(name);
		p.addModelElement(c);
		for (String column : columns)
		{
			// For "Amount SQL_DECIMAL 12 2" the fields give name Amount, type SQL_DECIMAL, length
			// 12 and scale 2; a missing length or scale becomes 0.
			String f[] = column.split(" ");
			MIRDerivedType type = new MIRDerivedType();
			type.setDataType(f[1]);
			type.setLength(f.length > 2 ? Integer.parseInt(f[2]) : 0);
			type.setScale(f.length > 3 ? Integer.parseInt(f[3]) : 0);
			// Each column gets its own derived type, registered in the model.
			model.addType(type);
			MIRAttribute a = new MIRAttribute();
			a.setName(f[0]);
			a.addType(type);
			c.addFeature(a);
		}
		return c;
	}

	private MIRCandidateKey key(MIRClass c, String name, boolean primary, String... columns)
	{
		MIRCandidateKey k = new MIRCandidateKey();
		k.setPrimaryKey(primary);
		return (MIRCandidateKey)addKey(c, k, name, columns);
	}

	private MIRForeignKey foreignKey(MIRClass c, String name, MIRCandidateKey ref, String... columns)
	{
		MIRForeignKey k = new MIRForeignKey();
		// The foreign key is linked to the referenced candidate key before its own columns are
		// added.
		k.addCandidateKey(ref);
		return (MIRForeignKey)addKey(c, k, name, columns);
	}

	/**
	 * Columns are looked up by name among the table's features, so a key can only be built after
	 * the table has those columns.
	 */
	private MIRKey addKey(MIRClass c, MIRKey k, String name, String... columns)
	{
		k.setName(name);
		for (String column : columns)
			k.addAttribute((MIRAttribute)c.getFeature(column));
		c.addKey(k);
		return k;
	}
}
