/*
 * Runs MIRBoRepository1150Import on repository.xml with option lists that options builds, climbs
 * from the returned object to its root MIRDirectory, and checks products, native types,
 * descriptions and category references. importAll imports once with the widest filters into the
 * static field full, which importsRepositoryStructure, the renaming test and the product helper
 * all read. The other tests run their own import with another subset or filters and navigate the
 * result directly. names and refs turn a link iterator into a bracketed list of names, and type
 * checks that a product and its model agree before returning their native type and id.
 */
package MITI.bridges.bo.repository1150.Import;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import MITI.bridges.OptionInfo;
import MITI.sdk.MIRDirectory;
import MITI.sdk.MIRModel;
import MITI.sdk.MIRObject;
import MITI.sdk.MIRProduct;

/**
 * Imports the structure of repository.xml, a repository file of the stand-in; its Crystal report
 * headcount.xml uses universe Staff only in a subreport.
 */
class MIRBoRepository1150ImportTest {
  /**
   * The path is relative to the working directory and also serves as the server name in the login
   * failure message checked at the end of returnsNullWhenLoginFails.
   */
  private static final String REPOSITORY = "src/test/resources/repository.xml";
  /**
   * Set only by importAll; product always navigates this shared import, so tests that run their
   * own import navigate their own directory instead.
   */
  private static MIRDirectory full;

  /**
   * JUnit requires a BeforeAll method to be static here; it runs once before every test of the
   * class.
   */
  @BeforeAll
  static void importAll () {
    // Correct password, an empty subset and the widest filters, so every universe and document is
    // imported.
    full = run ("secret", "", "All universes", "All documents", "All documents");
  }

  @Test
  void importsRepositoryStructure () {
    // Name and native type are joined with a space so one assertion checks both.
    assertEquals ("cms.example Repository", full.getName () + " " + full.getNativeType ());
    // names keeps link order, so this also fixes the order in which the top-level products are
    // linked.
    assertEquals ("[<Repository_Structure_Request>, Universe Folders, Categories, Folders, Favorite Folders]", names (full, "Product"));
    assertEquals ("[Sales, HR]", names (full.getProduct ("Universe Folders"), "ChildProduct"));
    final MIRProduct universe = product ("Universe Folders", "Sales", "eFashion");
    assertEquals ("Universe /Sales/eFashion", type (universe));
    // The universe product and its model both carry the description.
    assertEquals ("Retail Retail", universe.getDescription () + " " + model (universe).getDescription ());

    // Revenue_1 is the second document named Revenue in this folder, renamed as the next test
    // shows.
    assertEquals ("[Package, Revenue, Revenue_1, Notes]", names (product ("Folders", "Reports"), "ChildProduct"));
    assertEquals ("Folder|Object Package", product ("Folders", "Reports").getNativeType () + "|" + product ("Folders", "Reports", "Package").getNativeType ());
    assertEquals ("Document Budget", type (product ("Folders", "Reports", "Package", "Budget")));
    assertEquals ("Crystal Report 401", type (product ("Favorite Folders", "Administrator", "Headcount")));
    assertEquals ("[Headcount]", names (product ("Favorite Folders", "Administrator"), "ChildProduct"));

    // refs sorts the names, so these lists do not depend on link order.
    assertEquals ("[Revenue]", refs (product ("Categories", "Personal Categories", "Mine")));
    assertEquals ("[Headcount, Revenue_1]", refs (product ("Categories", "Corporate Categories", "Finance")));
    assertEquals ("[Budget, Notes]", refs (product ("Categories", "Corporate Categories", "Finance", "Budgets")));
  }

  @Test
  void renamesDocumentWhoseNameIsTakenInItsFolder () {
    // Both documents stay in Reports: the first keeps its name with native id 301, the renamed one
    // gets the native id Reports/Revenue_1.
    assertEquals ("WebIntelligence Document 301|Document Reports/Revenue_1",
        type (product ("Folders", "Reports", "Revenue")) + "|" + type (product ("Folders", "Reports", "Revenue_1")));
  }

  @Test
  void browsesUniversesOnly () {
    // With this subset only the universe folders are imported, and Staff appears under HR.
    final MIRDirectory d = run ("secret", "<Repository_Structure_Request>", "All universes", "All documents", "All documents");
    assertEquals ("[<Repository_Structure_Request>, Universe Folders]", names (d, "Product"));
    assertEquals ("[Staff]", names (d.getProduct ("Universe Folders").getChildProduct ("HR"), "ChildProduct"));
  }

  @Test
  void keepsDocumentsOfSelectedUniversesAndNoStandaloneOnes () {
    // The subset lists two universe paths separated by a semicolon; /Nowhere matches nothing and
    // does not make the import fail.
    final MIRDirectory d = run ("secret", "/HR/Staff; /Nowhere", "Only specified universes", "Only documents related to selected universes", "No documents");
    final MIRProduct reports = d.getProduct ("Folders").getChildProduct ("Reports");
    // Revenue is kept because it is based on a selected universe, while Revenue_1 is dropped and
    // Package stays as an empty folder.
    assertEquals ("[Package, Revenue]", names (reports, "ChildProduct"));
    assertEquals ("Document Reports/Revenue", type (reports.getChildProduct ("Revenue")));
    assertEquals ("[]", names (reports.getChildProduct ("Package"), "ChildProduct"));
    // Headcount is kept under Administrator even though standalone documents are excluded.
    assertEquals ("[Headcount]", names (d.getProduct ("Favorite Folders").getChildProduct ("Administrator"), "ChildProduct"));
    assertEquals ("[Headcount, Revenue]", refs (d.getProduct ("Categories").getChildProduct ("Corporate Categories").getChildProduct ("Finance")));
  }

  @Test
  void returnsNullWhenLoginFails () {
    // System.err is swapped for a buffer to capture the login error; the finally block restores it
    // even when the assertion inside fails.
    final PrintStream err = System.err;
    final ByteArrayOutputStream log = new ByteArrayOutputStream ();
    System.setErr (new PrintStream (log));
    try {
      // A wrong password makes run return null instead of throwing.
      assertNull (new MIRBoRepository1150Import ().run (options ("wrong", "", "", "", "")));
    } finally {
      System.setErr (err);
    }
    // The whole log is passed as the assertion message, so a failure shows what was logged.
    assertTrue (log.toString ().contains ("Failed to login as Administrator on server " + REPOSITORY), log.toString ());
  }

  /**
   * Asserts that the import produced an object, then walks getParent up to the root; the cast
   * expects that root to be the directory.
   */
  private static MIRDirectory run (final String password, final String subset, final String universes, final String documents, final String standalone) {
    MIRObject o = new MIRBoRepository1150Import ().run (options (password, subset, universes, documents, standalone));
    assertNotNull (o);
    while (o.getParent () != null) {
      o = o.getParent ();
    }
    return (MIRDirectory) o;
  }

  /**
   * Names and values alternate in the array, so it must keep an even length; authentication mode
   * and user name are fixed for every test.
   */
  private static ArrayList options (final String password, final String subset, final String universes, final String documents, final String standalone) {
    final String [] nameValues = {"Repository name", REPOSITORY, "Repository authentication mode", "Enterprise", "Repository user name", "Administrator",
        "Repository user password", password, "Repository subset", subset, "Repository filter for universes", universes,
        "Repository filter for documents based on universes", documents, "Repository filter for standalone documents", standalone};
    final ArrayList options = new ArrayList ();
    for (int i = 0; i < nameValues.length; i += 2) {
      final OptionInfo option = new OptionInfo ();
      option.setName (nameValues [i]);
      option.setValue (nameValues [i + 1]);
      options.add (option);
    }
    return options;
  }

  /**
   * Each step asserts that the child exists, naming the missing step, instead of failing later
   * with a NullPointerException.
   */
  private static MIRProduct product (final String top, final String... path) {
    MIRProduct p = full.getProduct (top);
    for (int i = 0; i < path.length; i++) {
      p = p.getChildProduct (path [i]);
      assertNotNull (p, path [i]);
    }
    return p;
  }

  /**
   * The model of a universe or document product, under its version "1.0" and format.
   */
  private static MIRModel model (final MIRProduct p) {
    // Follows the first Format link of version 1.0, then the first Model link of that format.
    return (MIRModel) ((MIRObject) p.getVersion ("1.0").getLinkIterator ("Format").next ()).getLinkIterator ("Model").next ();
  }

  /**
   * The native type and id of a product, which its model repeats.
   */
  private static String type (final MIRProduct p) {
    // Fails the test when product and model disagree on native type or id, e.g. a product of type
    // Document 301 whose model says something else.
    assertEquals (p.getNativeType () + " " + p.getNativeId (), model (p).getNativeType () + " " + model (p).getNativeId ());
    return p.getNativeType () + " " + p.getNativeId ();
  }

  private static String names (final MIRObject o, final String role) {
    final ArrayList names = new ArrayList ();
    for (final Iterator it = o.getLinkIterator (role); it.hasNext ();) {
      names.add (((MIRObject) it.next ()).getName ());
    }
    return names.toString ();
  }

  private static String refs (final MIRProduct category) {
    final ArrayList names = new ArrayList ();
    for (final Iterator it = category.getLinkIterator ("ReferencedComponent"); it.hasNext ();) {
      names.add (((MIRObject) it.next ()).getName ());
    }
    // Sorting makes the result independent of the order in which references are linked.
    Collections.sort (names);
    return names.toString ();
  }
}
