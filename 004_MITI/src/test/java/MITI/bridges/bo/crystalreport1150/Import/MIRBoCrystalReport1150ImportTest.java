/*
 * Tests the Crystal Report import bridge on XML report files under src/test/resources. The report
 * is either read through the File option or fetched by document id from repository.xml with login
 * options. Both routes are checked by checkSalesReport. The model is walked generically through
 * link roles with find, names, map and source, so every check works on MIRObject and link-role
 * names rather than typed getters. fromFile is imported once before all tests and is only read by
 * the tests that share it.
 */
package MITI.bridges.bo.crystalreport1150.Import;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import MITI.bridges.OptionInfo;
import MITI.sdk.MIRDatabaseCatalog;
import MITI.sdk.MIRFeatureMap;
import MITI.sdk.MIRMeasure;
import MITI.sdk.MIRModel;
import MITI.sdk.MIRObject;
import MITI.sdk.MIROlapSchema;

/**
 * Imports sales.xml, a report in the report file form of the stand-in, from the file and by
 * document id from the stand-in repository file repository.xml.
 */
class MIRBoCrystalReport1150ImportTest {
  /**
   * A relative path, so the tests rely on the working directory being the module root.
   */
  private static final String DIR = "src/test/resources/";
  /**
   * Shared by several tests, so no test may change it.
   */
  private static MIRModel     fromFile;

  @BeforeAll
  static void importFile () {
    // The Universes option points the bridge at the directory used to resolve universe references.
    fromFile = run (new String [] {"File", DIR + "sales.xml", "Universes", DIR + "universes"});
  }

  @Test
  void importsReportFile () {
    // The universe package is named AbCuid when the report is read from the file, and eFashion
    // when it is fetched by id.
    checkSalesReport (fromFile, "AbCuid");
  }

  @Test
  void importsReportByDocumentId () {
    // Logs in with Enterprise authentication as Administrator and fetches document 501.
    checkSalesReport (fromRepository ("Enterprise", "secret", "501"), "eFashion");
  }

  private static void checkSalesReport (final MIRModel m, final String universe) {
    assertEquals ("Sales by region", m.getDescription ());
    // Child packages are compared in link order, which is not alphabetical.
    assertEquals ("[Connections, Report, SALES, " + universe + ", Universes]", names (m, "ChildPackage"));
    assertTrue (find (m, "SALES") instanceof MIRDatabaseCatalog);
    assertTrue (find (m, universe) instanceof MIROlapSchema);

    // tables, command, procedure and their columns, with the source table of the report table
    final MIRObject report = find (m, "Report");
    // Report elements come in this order: tables, command, procedure, universe query, and last the
    // join.
    assertEquals ("[Sales, Orders, TopCustomers, GET_STOCK, Query1, Orders-TopCustomers]", names (report, "ModelElement"));
    // Concatenates three native types so that one assertion covers table, command and procedure.
    assertEquals ("Table SQL Query Procedure Query", find (report, "Orders").getNativeType () + " " + find (report, "TopCustomers").getNativeType () + " "
        + find (report, "GET_STOCK").getNativeType ());
    assertEquals ("[CUST_ID, REGION, AMOUNT]", names (find (report, "Orders"), "Feature"));
    assertEquals ("[currency]", names (find (report, "Orders", "AMOUNT"), "Type"));
    // Lineage runs from the report column to the database column under connection salesdsn,
    // catalog SALES and schema dbo.
    assertSame (find (m, "Connections", "salesdsn", "SALES", "dbo", "ORDERS", "AMOUNT"), source (find (report, "Orders", "AMOUNT")));
    assertEquals ("[GET_STOCK]", names (find (m, "Connections", "salesdsn", "SALES", "dbo"), "StoredProcedure"));

    // the join and its condition
    final MIRObject join = find (report, "Orders-TopCustomers");
    // The stored Type must equal the byte 2; assertEquals on objects means a value stored as
    // another number type would fail.
    assertEquals ((byte) 2, join.getStoredValue ("Type"));
    // The join carries a feature map of its own name whose operation holds the join condition.
    assertEquals ("{Orders.CUST_ID}={TopCustomers.ID}", map (find (join, "Orders-TopCustomers")).getOperation ());

    // data sets, filter and lineage through them to the columns
    final MIRObject sales = find (report, "Sales");
    // Every data set gets these six classifiers in this order.
    assertEquals ("[Formula Fields, Parameter Fields, Database Fields, Running Total Fields, Summary Fields, Record Filter]", names (sales, "Classifier"));
    assertEquals ("[AMOUNT, REGION]", names (find (sales, "Database Fields"), "Feature"));
    // The record filter draws on two database columns and the Region parameter.
    assertEquals ("[AMOUNT, REGION, Region]", names (map (find (sales, "Record Filter", "Record Filter")), "SourceFeature"));
    assertEquals ("[REGION]", names (map (find (sales, "Parameter Fields", "Region")), "SourceFeature"));
    // Lineage chains: Total comes from the database field AMOUNT, which in turn comes from
    // Orders.AMOUNT.
    assertSame (find (sales, "Database Fields", "AMOUNT"), source (find (sales, "Summary Fields", "Total")));
    assertSame (find (report, "Orders", "AMOUNT"), source (find (sales, "Database Fields", "AMOUNT")));

    // page layout
    final MIRObject page = find (sales, "Sales");
    // The page path includes an unnamed level before Details.
    assertEquals ("[AmountHeading, Amount, Cumul, Stock]", names (find (page, "", "Details", "DetailSection"), "ChildReportItem"));
    assertEquals ("[AMOUNT]", names (find (page, "", "Details", "DetailSection", "Amount"), "ReportAttribute"));
    final MIRObject title = find (page, "ReportHeader", "ReportHeaderSection", "Title");
    // The title's value and its description are joined with "|" to check both in one assertion.
    assertEquals ("Sales|Report {?Region}", title.getStoredValue ("Value") + "|" + title.getDescription ());
    assertEquals ("[Total]", names (find (page, "ReportHeader", "ReportHeaderSection", "Chart", "Data", ""), "ReportAttribute"));

    // the subreport
    assertEquals ("[QTY]", names (find (report, "Stock", "Stock", "Database Fields"), "Feature"));
  }

  @Test
  void importsUnqualifiedTableUnderUnnamedSchema () {
    // Runs without the Universes option; the unqualified table lands under an unnamed schema
    // inside catalog STORE.
    final MIRModel m = run (new String [] {"File", DIR + "items.xml"});
    assertEquals ("[ITEMS]", names (find (m, "STORE", ""), "ModelObject"));
  }

  @Test
  void linksUniverseQueryToUniverseModel () {
    // A universe-query column links to the universe object of the same name, and the map's
    // classifier sources list both universe classes involved.
    final MIRObject year = find (fromFile, "Report", "Query1", "Year");
    assertSame (find (fromFile, "Universes", "AbCuid", "Time period", "Year"), source (year));
    assertEquals ("[Time period, Measures]", names (map (year).getClassifierMap (), "SourceClassifier"));
    assertTrue (source (find (fromFile, "Report", "Query1", "Sales revenue")) instanceof MIRMeasure);
    // Universe queries produce no data packages.
    assertEquals ("[]", names (find (fromFile, "Report", "Query1"), "DataPackage"));
  }

  @Test
  void commentedOutReferencesAreNotLinked () {
    // Only AMOUNT is a source, so references inside commented-out formula text are not linked.
    assertEquals ("[AMOUNT]", names (map (find (fromFile, "Report", "Sales", "Formula Fields", "Margin")), "SourceFeature"));
  }

  @Test
  void refusesUnknownModeWrongPasswordAndUnknownDocument () {
    final PrintStream err = System.err;
    final ByteArrayOutputStream log = new ByteArrayOutputStream ();
    System.setErr (new PrintStream (log));
    // Each failure makes run return null; the reasons are checked afterwards in the captured log.
    try {
      assertNull (fromRepository ("Windows AD", "secret", "501"));
      assertNull (fromRepository ("Enterprise", "wrong", "501"));
      assertNull (fromRepository ("Enterprise", "secret", "502"));
    } finally {
      System.setErr (err);
    }
    final String text = log.toString ();
    assertTrue (text.contains ("the authentication method Windows AD is not supported"), text);
    assertTrue (text.contains ("Failed to login as Administrator on server " + DIR + "repository.xml"), text);
    assertTrue (text.contains ("Invalid document ID: 502"), text);
  }

  /**
   * Always logs in as Administrator and passes the universe directory, so only mode, password and
   * document id vary.
   */
  private static MIRModel fromRepository (final String mode, final String password, final String id) {
    return run (new String [] {"Repository name", DIR + "repository.xml", "Repository authentication mode", mode, "Repository user name", "Administrator",
        "Repository user password", password, "Crystal Report Document ID", id, "Universes", DIR + "universes"});
  }

  /**
   * Takes name/value pairs; an odd-length array throws at nameValues[i + 1].
   */
  private static MIRModel run (final String [] nameValues) {
    final ArrayList options = new ArrayList ();
    for (int i = 0; i < nameValues.length; i += 2) {
      final OptionInfo option = new OptionInfo ();
      option.setName (nameValues [i]);
      option.setValue (nameValues [i + 1]);
      options.add (option);
    }
    return new MIRBoCrystalReport1150Import ().run (options);
  }

  /**
   * Follows from o the contained objects of these names.
   */
  private static MIRObject find (MIRObject o, final String... path) {
    // For each name in turn, searches every link role of the current object for a linked object
    // that has that name and whose parent is the current object. The parent check skips linked
    // objects that are not contained, such as types or map sources. A missing step fails the test
    // with that name as the message.
    for (int i = 0; i < path.length; i++) {
      MIRObject next = null;
      for (final Enumeration roles = o.getLinkRoles (); (next == null) && roles.hasMoreElements ();) {
        for (final Iterator it = o.getLinkIterator ((String) roles.nextElement ()); (next == null) && it.hasNext ();) {
          final MIRObject c = (MIRObject) it.next ();
          // Resets next to null on a mismatch, so both loop conditions stop only at a real match,
          // and the first match wins.
          next = ((c.getParent () == o) && c.getName ().equals (path [i])) ? c : null;
        }
      }
      assertNotNull (next, path [i]);
      o = next;
    }
    return o;
  }

  /**
   * Names are listed in the role's link order and returned in list toString form.
   */
  private static String names (final MIRObject o, final String role) {
    final ArrayList names = new ArrayList ();
    for (final Iterator it = o.getLinkIterator (role); it.hasNext ();) {
      names.add (((MIRObject) it.next ()).getName ());
    }
    return names.toString ();
  }

  /**
   * Takes the first feature map only; a feature with none throws NoSuchElementException.
   */
  private static MIRFeatureMap map (final MIRObject feature) {
    return (MIRFeatureMap) feature.getLinkIterator ("DestinationOfFeatureMap").next ();
  }

  /**
   * Returns the first source feature of that map and ignores any others.
   */
  private static MIRObject source (final MIRObject feature) {
    return (MIRObject) map (feature).getLinkIterator ("SourceFeature").next ();
  }
}
