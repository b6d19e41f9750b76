/*
 * Runs MIRCognosRnRepositoryImport on contentstore.xml from the test classpath, given as the Login
 * Server URL, and checks browsing, single and multiple import, stitching of reports to models,
 * logon, connection errors, empty results and object filters. run prepends the URL and the option
 * that removes the temporary XML file to each test's own option pairs. A single import returns the
 * model itself; otherwise the returned model is followed through its format, version and product
 * to the MIRDirectory, under whose content product the helpers look up products, models and
 * classes by name.
 */
package MITI.bridges.cognos.repository.rn.Import;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;

import org.junit.jupiter.api.Test;

import MITI.MIRException;
import MITI.bridges.OptionInfo;
import MITI.sdk.MIRClass;
import MITI.sdk.MIRDesignPackage;
import MITI.sdk.MIRDirectory;
import MITI.sdk.MIRFeature;
import MITI.sdk.MIRFeatureMap;
import MITI.sdk.MIRMappingFormat;
import MITI.sdk.MIRModel;
import MITI.sdk.MIRModelFormat;
import MITI.sdk.MIRProduct;

class MIRCognosRnRepositoryImportTest
{
    /**
     * The resource URL as text; it is also the name that the imported directory gets.
     */
    private static final String STORE = MIRCognosRnRepositoryImportTest.class.getResource("/contentstore.xml").toString();
    private static final String SUBSET = "Repository subset";

    private static MIRModel run(String[] nameValues) throws MIRException
    {
        ArrayList options = new ArrayList();
        // Four extra slots hold the two fixed pairs, copied in front of the test's pairs, whose
        // array must have an even length.
        String[] all = new String[nameValues.length + 4];
        all[0] = "Login Server URL"; all[1] = STORE; all[2] = "Remove temporary XML file"; all[3] = "True";
        System.arraycopy(nameValues, 0, all, 4, nameValues.length);
        for (int i = 0; i < all.length; i += 2)
        {
            OptionInfo option = new OptionInfo();
            option.setName(all[i]);
            option.setValue(all[i + 1]);
            options.add(option);
        }
        return new MIRCognosRnRepositoryImport().run(options);
    }

    /**
     * Walks model format, version and product to the product's parent, which the cast expects to
     * be the directory.
     */
    private static MIRDirectory directory(MIRModel placeholder)
    {
        return (MIRDirectory)placeholder.getModelFormat().getVersion().getProduct().getParent();
    }

    // the product at content/names...
    private static MIRProduct product(MIRDirectory directory, String[] names)
    {
        // Stops at the first missing child and returns null, so tests can assert that a product is
        // absent.
        MIRProduct product = directory.getProduct("content");
        for (int i = 0; product != null && i < names.length; i++)
        {
            product = product.getChildProduct(names[i]);
        }
        return product;
    }

    private static MIRModel leaf(MIRDirectory directory, String[] names, String format)
    {
        // Takes the format of version 1.0 named by its type, Model or Report, and returns its
        // model.
        return ((MIRModelFormat)product(directory, names).getVersion("1.0").getFormat(format)).getModel();
    }

    private static MIRClass mirClass(MIRModel model, String pkg, String name)
    {
        return (MIRClass)((MIRDesignPackage)model.getChildPackage(pkg)).getModelElement(name);
    }

    @Test
    void browseBuildsTheRepositoryDirectory() throws Exception
    {
        // An empty browser mode value still yields a directory of products with native types and
        // search paths.
        MIRDirectory directory = directory(run(new String[] {"Repository browser mode", ""}));
        assertEquals(STORE, directory.getName());
        assertEquals("/content//*", product(directory, new String[0]).getNativeId());
        MIRProduct sales = product(directory, new String[] {"Sales"});
        assertEquals("Package", sales.getNativeType());
        assertEquals("/content/package[@name='Sales']//*", sales.getNativeId());
        MIRProduct model = sales.getChildProduct("model");
        assertEquals("Model", model.getNativeType());
        assertEquals("/content/package[@name='Sales']/model[@name='model']", model.getNativeId());
        assertEquals("Folder", product(directory, new String[] {"Shared"}).getNativeType());
        assertEquals("Report", product(directory, new String[] {"Shared", "Stock"}).getNativeType());
        // the native id is escaped for the "Repository subset" list
        assertEquals("/content/folder[@name='Plans\\;2024\\\\Q1']//*", product(directory, new String[] {"Plans;2024\\Q1"}).getNativeId());
        assertNotNull(product(directory, new String[] {"Archive"}));

        // With multiple models turned off, Archive is absent while HR/Staff is still present.
        directory = directory(run(new String[] {"Repository browser mode", "", "Import multiple models", "False"}));
        assertNull(product(directory, new String[] {"Archive"}));
        assertNotNull(product(directory, new String[] {"HR", "Staff"}));
    }

    @Test
    void singleImportReturnsTheModel() throws Exception
    {
        // The subset selects the HR model; the model is returned without a model format, so it is
        // not attached to a directory.
        MIRModel model = run(new String[] {"Import multiple models", "False", SUBSET, "/content/package[@name='HR']/model"});
        assertEquals("/content/package[@name='HR']/model[@name='model']", model.getNativeId());
        MIRClass employee = mirClass(model, "HR", "Employee");
        assertEquals(2, employee.getFeatureCount());
        assertNotNull(employee.getFeature("Name"));
        assertNull(model.getModelFormat());
    }

    @Test
    void multiImportAttachesAndStitches() throws Exception
    {
        MIRDirectory directory = directory(run(new String[] {SUBSET, "//*"}));
        MIRModel sales = leaf(directory, new String[] {"Sales", "model"}, "Model");
        MIRModel products = leaf(directory, new String[] {"Sales", "Products"}, "Report");
        assertNotNull(leaf(directory, new String[] {"Shared", "Stock"}, "Report"));
        assertNotNull(leaf(directory, new String[] {"HR", "Staff"}, "Report"));

        // A stitching format is named Stitching followed by the report's search path and sits on
        // version 1.0 of the model product.
        String stitching = "Stitching /content/package[@name='Sales']/report[@name='Products']";
        MIRMappingFormat format = (MIRMappingFormat)product(directory, new String[] {"Sales", "model"}).getVersion("1.0").getFormat(stitching);
        MIRFeature reportName = mirClass(products, "Sales", "Product").getFeature("Name");
        // The feature map runs from Name in the Sales model to Name in the Products report and
        // belongs to the mapping model of that stitching format.
        MIRFeatureMap map = (MIRFeatureMap)reportName.getDestinationOfFeatureMapIterator().next();
        assertSame(format.getMappingModel(), map.getClassifierMap().getParent());
        assertSame(map, mirClass(sales, "Sales", "Product").getFeature("Name").getSourceOfFeatureMapIterator().next());
        // Price in the report gets no feature map.
        assertFalse(mirClass(products, "Sales", "Product").getFeature("Price").getDestinationOfFeatureMapIterator().hasNext());
        // Stock names its model by the package's models; the store gives the model's own path
        assertNotNull(product(directory, new String[] {"Sales", "model"}).getVersion("1.0")
            .getFormat("Stitching /content/folder[@name='Shared']/report[@name='Stock']"));
    }

    @Test
    void stitchingSkipsReportsWithoutProductOrModel() throws Exception
    {
        // Empty has no specification, so no product; Loose names a package, not a model
        MIRDirectory directory = directory(run(new String[] {SUBSET, "/content/folder[@name='Shared']//*"}));
        assertNotNull(leaf(directory, new String[] {"Shared", "Loose"}, "Report"));
        assertNotNull(product(directory, new String[] {"Sales", "model"}).getVersion("1.0")
            .getFormat("Stitching /content/folder[@name='Shared']/report[@name='Stock']"));
    }

    @Test
    void stitchingKeepsTheNamespace() throws Exception
    {
        MIRDirectory directory = directory(run(new String[] {SUBSET, "/content/package[@name='Finance']//*"}));
        MIRModel finance = leaf(directory, new String[] {"Finance", "model"}, "Model");
        MIRModel actuals = leaf(directory, new String[] {"Finance", "Actuals"}, "Report");
        // The class Budget sits in package Actuals in both the report and the model, and the map
        // joins their Variance features.
        MIRFeatureMap map = (MIRFeatureMap)mirClass(actuals, "Actuals", "Budget").getFeature("Variance").getDestinationOfFeatureMapIterator().next();
        assertSame(map, mirClass(finance, "Actuals", "Budget").getFeature("Variance").getSourceOfFeatureMapIterator().next());
    }

    @Test
    void logonChecksTheAccount() throws Exception
    {
        // Index 9 holds the password, so replacing it with wrong turns a successful logon into
        // error MBI_COGNR_6.
        String[] logon = {"Import multiple models", "False", SUBSET, "//model", "Login Namespace", "LDAP", "Login User", "admin", "Login Password", "secret"};
        assertNotNull(run(logon));
        logon[9] = "wrong";
        MIRException e = assertThrows(MIRException.class, () -> run(logon));
        assertTrue(e.getMessage().startsWith("[MBI_COGNR_6]"), e.getMessage());
    }

    @Test
    void connectionErrors()
    {
        // A URL without a scheme fails with MBI_COGNR_2, an http URL to localhost with
        // MBI_COGNR_3.
        MIRException e = assertThrows(MIRException.class, () -> run(new String[] {"Login Server URL", "localhost/crn"}));
        assertTrue(e.getMessage().startsWith("[MBI_COGNR_2]"), e.getMessage());
        e = assertThrows(MIRException.class, () -> run(new String[] {"Login Server URL", "http://localhost/crn/cgi-bin/cognos.cgi"}));
        assertTrue(e.getMessage().startsWith("[MBI_COGNR_3]"), e.getMessage());
    }

    @Test
    void emptySearchResult() throws Exception
    {
        // With Fail if query results are empty set to False, an unmatched subset yields a
        // directory without a content product; setting index 3 to True makes the same run throw
        // MBI_COGNR_18.
        String[] options = {SUBSET, "//report[@name='None']", "Fail if query results are empty", "False"};
        MIRDirectory directory = directory(run(options));
        assertNull(directory.getProduct("content"));
        options[3] = "True";
        MIRException e = assertThrows(MIRException.class, () -> run(options));
        assertTrue(e.getMessage().startsWith("[MBI_COGNR_18]"), e.getMessage());
    }

    @Test
    void modelsOnly() throws Exception
    {
        // With models only and no dependent objects, the directory native id becomes //model and
        // reports and folders are left out.
        MIRDirectory directory = directory(run(new String[] {SUBSET, "//*", "Filter objects", "Include Models only", "Add dependent objects", "False"}));
        assertEquals("//model", directory.getNativeId());
        assertNotNull(leaf(directory, new String[] {"HR", "model"}, "Model"));
        assertNull(product(directory, new String[] {"HR", "Staff"}));
        assertNull(product(directory, new String[] {"Shared"}));
    }

    @Test
    void escapedSubsetList() throws Exception
    {
        // An unescaped semicolon separates the two paths, while the escaped one stays inside the
        // folder name.
        MIRDirectory directory = directory(run(new String[] {SUBSET,
            "/content/folder[@name='Plans\\;2024\\\\Q1']/report;/content/package[@name='HR']/model", "Add dependent objects", "False"}));
        assertNotNull(leaf(directory, new String[] {"Plans;2024\\Q1", "Draft"}, "Report"));
        assertNotNull(leaf(directory, new String[] {"HR", "model"}, "Model"));
    }

    @Test
    void reportWithoutModelReference() throws Exception
    {
        // Draft names no model, so it gets no feature maps and the HR package is not imported.
        MIRDirectory directory = directory(run(new String[] {SUBSET, "//report[@name='Draft']"}));
        MIRModel draft = leaf(directory, new String[] {"Plans;2024\\Q1", "Draft"}, "Report");
        assertFalse(mirClass(draft, "HR", "Employee").getFeature("Id").getDestinationOfFeatureMapIterator().hasNext());
        assertNull(product(directory, new String[] {"HR"}));
    }
}
