/*
 * Tests the RSA import bridge end to end on the Shop.emx and Shop.uml2 resources, checking the
 * packages, classes, attributes, types, associations, generalization, comments and diagram
 * projections of the resulting model. The run helper passes a single File option, captures
 * System.err while the bridge runs, and hands the model back through a one-element array, because
 * the method already returns the log. The error cases check that a wrong extension, a missing
 * option or an unparsable file give a null model and the expected message code.
 */
package MITI.bridges.ibm.models.Import;

import static org.junit.jupiter.api.Assertions.*;

import MITI.bridges.OptionInfo;
import MITI.sdk.MIRAssociationRole;
import MITI.sdk.MIRAttribute;
import MITI.sdk.MIRClass;
import MITI.sdk.MIRDerivedType;
import MITI.sdk.MIRDesignPackage;
import MITI.sdk.MIRDiagram;
import MITI.sdk.MIRGeneralization;
import MITI.sdk.MIRModel;
import MITI.sdk.MIRProjection;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Iterator;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MIRIbmRationalSoftwareArchitectImportTest {

	@TempDir
	Path dir;

	private static String resource(String name) {
		// Resolved against the working directory, so the tests must run from the project root.
		return new File("src/test/resources/" + name).getAbsolutePath();
	}

	/**
	 * A null file gives an empty option list, which tests the missing option.
	 */
	private static ArrayList options(String file) {
		ArrayList options = new ArrayList();
		if (file != null) {
			OptionInfo option = new OptionInfo();
			option.setName("File");
			option.setValue(file);
			options.add(option);
		}
		return options;
	}

	// runs the bridge and returns what it logged
	private static String run(String file, MIRModel[] model) {
		PrintStream err = System.err;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		System.setErr(new PrintStream(log, true));
		try {
			model[0] = new MIRIbmRationalSoftwareArchitectImport().run(options(file));
		} finally {
			System.setErr(err);
		}
		return log.toString();
	}

	/**
	 * Only the class's first association role is returned.
	 */
	private static MIRAssociationRole role(MIRClass c) {
		return (MIRAssociationRole) c.getAssociationRoleIterator().next();
	}

	@Test
	void importsEmxModelWithDiagram() {
		MIRModel[] model = new MIRModel[1];
		String log = run(resource("Shop.emx"), model);
		assertTrue(log.contains("Processing diagrams..."), log);
		assertEquals("Shop", model[0].getName());
		assertEquals("Orders of a shop.", model[0].getDescription());
		MIRDesignPackage shop = (MIRDesignPackage) model[0].getChildPackage("Shop");
		MIRDesignPackage sales = (MIRDesignPackage) shop.getChildPackage("Sales");
		MIRDesignPackage catalog = (MIRDesignPackage) shop.getChildPackage("Catalog");
		assertEquals("Interface", catalog.getModelElement("Priced").getNativeType());

		MIRClass customer = (MIRClass) sales.getModelElement("Customer");
		MIRClass order = (MIRClass) sales.getModelElement("Order");
		assertEquals("One who buys.", customer.getDescription());
		assertEquals(1, customer.getFeatureCount());
		MIRAttribute phones = (MIRAttribute) customer.getFeature("phones");
		assertEquals("0..*", phones.getMultiplicity());
		assertTrue(phones.getOptional());
		assertEquals("String", phones.getType().getName());
		assertEquals("SQL_VARCHAR", phones.getType().getDataType());
		MIRDerivedType money = (MIRDerivedType) order.getFeature("total").getType();
		assertEquals("Money", money.getName());
		assertEquals("undefined", money.getDerivedFromConcreteType().getName());

		// Each role is read from its own class; both must belong to the same association, named
		// places.
		MIRAssociationRole buyer = role(customer);
		MIRAssociationRole orders = role(order);
		assertEquals("buyer", buyer.getName());
		assertEquals("1", buyer.getMultiplicity());
		assertEquals("orders", orders.getName());
		assertEquals("0..*", orders.getMultiplicity());
		assertSame(buyer.getAssociation(), orders.getAssociation());
		assertEquals("places", buyer.getAssociation().getName());

		// A generalization has no name, so it is looked up in Sales under the empty name.
		MIRGeneralization generalization = (MIRGeneralization) sales.getModelElement("");
		assertSame(customer, generalization.getSubclass());
		assertSame(sales.getModelElement("Party"), generalization.getSuperclass());

		MIRDiagram diagram = (MIRDiagram) shop.getDiagramIterator().next();
		assertEquals("Main", diagram.getName());
		Iterator projections = diagram.getProjectionIterator();
		MIRProjection first = (MIRProjection) projections.next();
		MIRProjection second = (MIRProjection) projections.next();
		assertFalse(projections.hasNext());
		assertSame(customer, first.getModelObject());
		// The default width and height show that the file gives Customer no size of its own.
		assertEquals(1000, first.getX());
		assertEquals(500, first.getY());
		assertEquals(MIRIbmRationalSoftwareArchitectImport.DEFAULT_WIDTH, first.getWidth());
		assertEquals(MIRIbmRationalSoftwareArchitectImport.DEFAULT_HEIGHT, first.getHeight());
		assertSame(order, second.getModelObject());
		// Order's width ends at the minimum, while its height of 2000 is kept as given.
		assertEquals(MIRIbmRationalSoftwareArchitectImport.MINIMUM_WIDTH, second.getWidth());
		assertEquals(2000, second.getHeight());
	}

	@Test
	void importsUml2ModelWithoutLayout() {
		MIRModel[] model = new MIRModel[1];
		run(resource("Shop.uml2"), model);
		MIRDesignPackage sales = (MIRDesignPackage) model[0].getChildPackage("Shop").getChildPackage("Sales");
		// No diagram is expected from the .uml2 file.
		assertFalse(sales.getDiagramIterator().hasNext());
		MIRClass customer = (MIRClass) sales.getModelElement("Customer");
		assertEquals("One who buys.", customer.getDescription());
		MIRAttribute age = (MIRAttribute) customer.getFeature("age");
		// 0..1 comes from a lower bound of 0 and an upper bound of 1.
		assertEquals("0..1", age.getMultiplicity());
		assertEquals("SQL_INTEGER", age.getType().getDataType());
		assertEquals("1", role(customer).getMultiplicity());
		assertEquals("1..*", role((MIRClass) sales.getModelElement("Order")).getMultiplicity());
		// typed by a class declared before it: a type named after the class, as for one declared later
		assertEquals("Customer", ((MIRClass) sales.getModelElement("Order")).getFeature("customer").getType().getName());
	}

	@Test
	void checksTheFileExtensionIgnoringCase() throws Exception {
		MIRModel[] model = new MIRModel[1];
		String log = run(dir.resolve("Shop.xmi").toString(), model);
		assertNull(model[0]);
		assertTrue(log.contains("MBI_RSA_1"), log);
		assertTrue(run(null, model).contains("MBI_RSA_1"));
		assertNull(model[0]);

		Path upper = dir.resolve("SHOP.EMX");
		Files.copy(Path.of(resource("Shop.emx")), upper);
		run(upper.toString(), model);
		assertEquals("Shop", model[0].getName());
	}

	@Test
	void brokenFileGivesNull() throws Exception {
		Path broken = dir.resolve("Broken.uml2");
		// An unterminated root element cannot be parsed, so the import returns null and logs
		// MBI_RSA_8.
		Files.writeString(broken, "<uml:Model name=\"Shop\">");
		MIRModel[] model = new MIRModel[1];
		String log = run(broken.toString(), model);
		assertNull(model[0]);
		assertTrue(log.contains("MBI_RSA_8"), log);
	}
}
