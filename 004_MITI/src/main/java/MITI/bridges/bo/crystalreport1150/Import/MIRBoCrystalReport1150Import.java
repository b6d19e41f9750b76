/*
 * Imports a Crystal Reports document into a MIRModel. The document is either a report file opened
 * through an unmanaged Report Application Server, or a repository document looked up by id after
 * an enterprise logon. run parses the options, importModel connects and importDocument builds the
 * model; importReport then walks the document's tables and links, its data-definition fields and
 * filters, its subreports and its page layout. Table-to-column and field-to-expression lineage is
 * recorded as classifier and feature maps in one shared transformation. Instance lookup tables
 * keyed by report, connection and formula form carry state between these steps, and
 * parseReportFields runs last for each report to link the braced references in stored expressions
 * to the fields and columns they name. logout releases the document and session at the end, and
 * also before an import exception is rethrown.
 */
package MITI.bridges.bo.crystalreport1150.Import;

import MITI.MIRException;
import MITI.bridges.OptionInfo;
import MITI.bridges.bridgelib.MIRBridgeLib;
import MITI.bridges.javabridge.JavaImportBridge;
import MITI.messages.MIRBoCrystalReport1150.MBI_BOCRST;
import MITI.sdk.MIRAliasClassifier;
import MITI.sdk.MIRAliasFeature;
import MITI.sdk.MIRAttribute;
import MITI.sdk.MIRBaseType;
import MITI.sdk.MIRBaseTypeList;
import MITI.sdk.MIRClass;
import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRClassifierMap;
import MITI.sdk.MIRCondition;
import MITI.sdk.MIRDataAttribute;
import MITI.sdk.MIRDataPackage;
import MITI.sdk.MIRDatabaseCatalog;
import MITI.sdk.MIRDatabaseSchema;
import MITI.sdk.MIRDerivedType;
import MITI.sdk.MIRDesignPackage;
import MITI.sdk.MIRDimension;
import MITI.sdk.MIRDimensionAttribute;
import MITI.sdk.MIRFeature;
import MITI.sdk.MIRFeatureMap;
import MITI.sdk.MIRFilter;
import MITI.sdk.MIRJoin;
import MITI.sdk.MIRJoinRole;
import MITI.sdk.MIRMeasure;
import MITI.sdk.MIRModel;
import MITI.sdk.MIRModelElement;
import MITI.sdk.MIRModelObject;
import MITI.sdk.MIRObject;
import MITI.sdk.MIROlapSchema;
import MITI.sdk.MIRPackage;
import MITI.sdk.MIRPropertyType;
import MITI.sdk.MIRReport;
import MITI.sdk.MIRReportAttribute;
import MITI.sdk.MIRReportAxis;
import MITI.sdk.MIRReportChart;
import MITI.sdk.MIRReportDataSet;
import MITI.sdk.MIRReportField;
import MITI.sdk.MIRReportItem;
import MITI.sdk.MIRReportMatrix;
import MITI.sdk.MIRReportPage;
import MITI.sdk.MIRReportPageBody;
import MITI.sdk.MIRReportPageFooter;
import MITI.sdk.MIRReportPageHeader;
import MITI.sdk.MIRReportRectangle;
import MITI.sdk.MIRReportText;
import MITI.sdk.MIRStoredProcedure;
import MITI.sdk.MIRStructuralFeature;
import MITI.sdk.MIRTransformation;
import MITI.sdk.MIRTransformationTask;
import MITI.sdk.MIRType;
import MITI.sdk.validation.MIRValidation;
import MITI.util.log.MIRLogger;
import MITI.util.text.MessageLiteral;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.CrystalEnterprise;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;
import com.crystaldecisions.sdk.occa.managedreports.IReportAppFactory;
import com.crystaldecisions.sdk.occa.report.application.DataDefController;
import com.crystaldecisions.sdk.occa.report.application.DatabaseController;
import com.crystaldecisions.sdk.occa.report.application.FilterController;
import com.crystaldecisions.sdk.occa.report.application.ISubreportClientDocument;
import com.crystaldecisions.sdk.occa.report.application.ReportAppSession;
import com.crystaldecisions.sdk.occa.report.application.ReportClientDocument;
import com.crystaldecisions.sdk.occa.report.application.ReportDefController;
import com.crystaldecisions.sdk.occa.report.application.SubreportController;
import com.crystaldecisions.sdk.occa.report.data.ConnectionInfoKind;
import com.crystaldecisions.sdk.occa.report.data.Database;
import com.crystaldecisions.sdk.occa.report.data.FieldKind;
import com.crystaldecisions.sdk.occa.report.data.FieldValueType;
import com.crystaldecisions.sdk.occa.report.data.Fields;
import com.crystaldecisions.sdk.occa.report.data.FilterItems;
import com.crystaldecisions.sdk.occa.report.data.FormulaSyntax;
import com.crystaldecisions.sdk.occa.report.data.Groups;
import com.crystaldecisions.sdk.occa.report.data.ICommandTable;
import com.crystaldecisions.sdk.occa.report.data.IConnectionInfo;
import com.crystaldecisions.sdk.occa.report.data.IDBField;
import com.crystaldecisions.sdk.occa.report.data.IDataDefinition;
import com.crystaldecisions.sdk.occa.report.data.IDatabase;
import com.crystaldecisions.sdk.occa.report.data.IField;
import com.crystaldecisions.sdk.occa.report.data.IFilter;
import com.crystaldecisions.sdk.occa.report.data.IFormulaField;
import com.crystaldecisions.sdk.occa.report.data.IParameterField;
import com.crystaldecisions.sdk.occa.report.data.IProcedure;
import com.crystaldecisions.sdk.occa.report.data.ITable;
import com.crystaldecisions.sdk.occa.report.data.ITableLink;
import com.crystaldecisions.sdk.occa.report.data.TableJoinType;
import com.crystaldecisions.sdk.occa.report.data.TableLinks;
import com.crystaldecisions.sdk.occa.report.data.Tables;
import com.crystaldecisions.sdk.occa.report.definition.AreaSectionKind;
import com.crystaldecisions.sdk.occa.report.definition.Areas;
import com.crystaldecisions.sdk.occa.report.definition.IArea;
import com.crystaldecisions.sdk.occa.report.definition.IBlobFieldObject;
import com.crystaldecisions.sdk.occa.report.definition.IChartDefinition;
import com.crystaldecisions.sdk.occa.report.definition.IChartObject;
import com.crystaldecisions.sdk.occa.report.definition.IConditionFormula;
import com.crystaldecisions.sdk.occa.report.definition.IFieldHeadingObject;
import com.crystaldecisions.sdk.occa.report.definition.IFieldObject;
import com.crystaldecisions.sdk.occa.report.definition.IObjectFormat;
import com.crystaldecisions.sdk.occa.report.definition.IReportDefinition;
import com.crystaldecisions.sdk.occa.report.definition.IReportObject;
import com.crystaldecisions.sdk.occa.report.definition.ISection;
import com.crystaldecisions.sdk.occa.report.definition.ISubreportObject;
import com.crystaldecisions.sdk.occa.report.definition.ITextObject;
import com.crystaldecisions.sdk.occa.report.definition.ObjectFormatConditionFormulaType;
import com.crystaldecisions.sdk.occa.report.definition.ObjectFormatConditionFormulas;
import com.crystaldecisions.sdk.occa.report.definition.ReportDefinition;
import com.crystaldecisions.sdk.occa.report.definition.ReportObjects;
import com.crystaldecisions.sdk.occa.report.definition.Sections;
import com.crystaldecisions.sdk.occa.report.document.IReportDocument;
import com.crystaldecisions.sdk.occa.report.document.ISummaryInfo;
import com.crystaldecisions.sdk.occa.report.document.ReportDocument;
import com.crystaldecisions.sdk.occa.report.lib.IStrings;
import com.crystaldecisions.sdk.occa.report.lib.PropertyBag;
import com.crystaldecisions.sdk.occa.report.lib.ReportObjectKind;
import com.crystaldecisions.sdk.occa.report.lib.ReportSDKException;
import com.crystaldecisions.sdk.occa.security.IUserInfo;
import com.crystaldecisions.sdk.plugin.desktop.report.IReport;
import com.crystaldecisions.xml.serialization.IXMLSerializable;
import com.crystaldecisions.xml.serialization.SaveOption;
import com.crystaldecisions.xml.serialization.XMLSerializationContext;
import com.crystaldecisions.xml.serialization.XMLWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * All instance state lives in the fields below. No method here clears the lookup tables, so they
 * accumulate over the life of one instance.
 */
public class MIRBoCrystalReport1150Import extends JavaImportBridge {

  /**
   * These public option ids come from the bridge's message parameter definitions. run compares
   * each incoming option name against them with compareTo, so a name must match exactly.
   */
  public static final String   OptionLoginServer                     = MBI_BOCRST.BP_REPOSITORY_NAME.getParameterId();
  public static final String   OptionLoginMethod                     = MBI_BOCRST.BP_REPOSITORY_AUTHENTICATION_MODE.getParameterId();
  public static final String   OptionLoginUser                       = MBI_BOCRST.BP_REPOSITORY_USER_NAME.getParameterId();
  public static final String   OptionLoginPassword                   = MBI_BOCRST.BP_REPOSITORY_USER_PASSWORD.getParameterId();
  public static final String   OptionDocumentID                      = MBI_BOCRST.BP_CRYSTAL_REPORT_DOCUMENT_ID.getParameterId();
  public static final String   OptionFile                            = MBI_BOCRST.BP_FILE.getParameterId();
  /**
   * Unlike the other option names this one is a literal. Its value goes into bo_Universes, the
   * directory findUniverseXmiModel reads universe XMI files from.
   */
  private static final String  OptionUniverses                       = "Universes";

  // BO API
  private IEnterpriseSession   enterpriseSession                     = null;
  /**
   * Set only by initBoeRASServer. It stays null when a file is opened through an unmanaged server,
   * and lookupUniverseByID then returns null.
   */
  private IInfoStore           iStore                                = null;
  private IUserInfo            userInfo                              = null;
  private IReportAppFactory    reportAppFactory                      = null;
  /**
   * The document being imported, set by initUnmanagedRASServer or openDocument and closed and
   * cleared by logout.
   */
  private ReportClientDocument document                              = null;

  // importer specific
  private MIRModel             model                                 = null;
  /**
   * Created anew by importReport for the main report. importSubReport does not replace it, so
   * subreport tables, fields, joins and filters add their classifier maps to the main report's
   * transformation.
   */
  private MIRTransformation    theTransformation                     = null;

  /**
   * Parent of the per-connection design packages. importDocument creates it before importReport
   * runs, so importConnection can add to it.
   */
  private MIRDesignPackage     connectionsPackage                    = null;
  /**
   * Caches one MIRBaseType per logical type name, so the many derived types made by importDatatype
   * share base types.
   */
  private Hashtable            baseTypes                             = new Hashtable();
  /**
   * Maps a table alias to the destination classifier importTable created, and importJoin resolves
   * both ends of a link here. It is one table for the whole document, so a subreport table whose
   * alias matches an earlier one replaces that entry.
   */
  private Hashtable            tables                                = new Hashtable();

  // internal lookup tables
  private Hashtable            connectionsHashtable                  = new Hashtable();                    // MIRDataPackage,   IConnectionInfo
  /**
   * When importConnection reuses a data package for a new but matching connection info, it also
   * stores the reused design package under the new key. This lets importTable find it by its own
   * connection info.
   */
  private Hashtable            connectionsPackageHashtable           = new Hashtable();                    // IConnectionInfo,  MIRDesignPackage
  
  /**
   * Per-report index from a field's formula form to the report attribute created for it. It keeps
   * a field from being imported twice, and parseExpression resolves references through it.
   */
  private Hashtable            report2fieldsHashtable                = new Hashtable();                    // MIRReport,        name,        MIRReportAttribute
  /**
   * Per-report index from a column's formula form to the table feature importColumns created.
   * parseExpression falls back to it when a reference is not a report field of the same report.
   */
  private Hashtable            report2columnsHashtable               = new Hashtable();                    // MIRReport,        formulaForm, MIRFeature
  /**
   * Caches deserialized universe models under the key passed to findUniverseXmiModel. Loads that
   * fail are not stored, so they are tried again on every call.
   */
  private Hashtable            universeXmiModelHashtable             = new Hashtable();                    // name,             MIRModel
  /**
   * Lets importReportAttribute(String, MIRReport) ask the right controller to resolve a data
   * source name. An entry exists only when the report's DataDefController was obtained.
   */
  private Hashtable            report2DataDefController              = new Hashtable();                    // MIRReport,        DataDefController

  /**
   * Directory prefix for universe XMI files, replaced by the Universes option. With the initial
   * empty value, the built path starts at "/".
   */
  private String               bo_Universes                          = "";
  /**
   * When true, the import dumps SDK objects to XML through serialize and prints filter items,
   * expression tokens and universe dependencies to standard output. No method of this class
   * assigns it.
   */
  private boolean   debug                               = false;

  /**
   * Logs on to the enterprise server and keeps the session, user info, InfoStore and report
   * factory for openDocument and lookupUniverseByID. It logs the reason and returns false for an
   * unsupported authentication name, a null session, a zero password expiry or an SDK error.
   * Fields set before the failure are left for logout to clear.
   */
  private boolean initBoeRASServer (final String serverName, final String userName, final String password, final String authMethod) {
    String authType;
    // Only the two names Enterprise and LDAP are accepted; they are translated into the SDK's
    // authentication identifiers. Any other value, including the empty default that run passes
    // when the option is absent, fails before a logon is attempted.
    try {
      // verify authentication method
      if (authMethod.equals ("Enterprise")) {
        authType = "secEnterprise";
      } else if (authMethod.equals ("LDAP")) {
        authType = "secLDAP";
      } else {
        MBI_BOCRST.ERR_WRONG_AUTH_METHOD.log (authMethod);
        return false;
      }

      // Create an IEnterpriseSession object
      enterpriseSession = CrystalEnterprise.getSessionMgr ().logon (userName, password, serverName, authType);

      // retrieve User Information Object
      if (enterpriseSession == null) { return false; }
      // The user info and the InfoStore service both come from the session obtained just above, so
      // the logon must succeed first.
      userInfo = enterpriseSession.getUserInfo ();
      // retrieve the IInfoStore object
      // This will be used to retrieve our reporting objects.
      iStore = (IInfoStore) enterpriseSession.getService ("InfoStore");

      // Verify login information
      if (userInfo.getPasswordExpiry () == 0) {
        MBI_BOCRST.ERR_EXPIRED_PASSWORD.log ();
        return false;
      }
    } catch (final SDKException e) {
      MBI_BOCRST.ERR_LOGIN_ERROR.log (e.toString ());
      return false;
    }

    // The report factory is fetched in its own step, so a failure there is logged with the
    // report-engine message rather than the login message.
    try {
      // Get report factory
      reportAppFactory = (IReportAppFactory) enterpriseSession.getService ("RASReportFactory");
    } catch (final SDKException e) {
      MBI_BOCRST.ERR_INIT_REPORT_ENGINE.log (e.toString ());
      return false;
    }
    return true;
  }

  /**
   * Opens a report file through an unmanaged Report Application Server.
   */
  private boolean initUnmanagedRASServer (final String reportAppServer, final String reportName) {
    // Each step must succeed before the next runs. The session creates its document service, is
    // pointed at the server and initialized, and only then is a new client document bound to that
    // server and opened. Any failure logs the exception and returns false. A document created
    // before a failed open stays in the field and is closed later by logout.
    ReportAppSession reportAppSession;

    try {
      reportAppSession = new ReportAppSession ();
      reportAppSession.createService ("com.crystaldecisions.sdk.occa.report.application.ReportClientDocument");
    } catch (final InstantiationException iex) {
      MBI_BOCRST.EXCEPTION.log (iex, iex.getMessage ());
      return false;
    } catch (final IllegalAccessException ilex) {
      MBI_BOCRST.EXCEPTION.log (ilex, ilex.getMessage ());
      return false;
    } catch (final ReportSDKException rptex) {
      MBI_BOCRST.EXCEPTION.log (rptex, rptex.getMessage ());
      return false;
    } catch (final ClassNotFoundException cfe) {
      MBI_BOCRST.EXCEPTION.log (cfe, cfe.getMessage ());
      return false;
    }

    try {
      reportAppSession.setReportAppServer (reportAppServer);
    } catch (final ReportSDKException e) {
      MBI_BOCRST.EXCEPTION.log (e, e.getMessage ());
      return false;
    }

    try {
      reportAppSession.initialize ();
    } catch (final ReportSDKException e) {
      MBI_BOCRST.EXCEPTION.log (e, e.getMessage ());
      return false;
    }

    document = new ReportClientDocument ();
    try {
      document.setReportAppServer (reportAppSession.getReportAppServer ());
    } catch (final ReportSDKException e) {
      MBI_BOCRST.EXCEPTION.log (e, e.getMessage ());
      return false;
    }

    try {
      document.open ("rassdk://" + reportName, 524288);
    } catch (final ReportSDKException e) {
      MBI_BOCRST.EXCEPTION.log (e, e.getMessage ());
      return false;
    }
    return true;
  }

  /**
   * Logout from the Session.
   */
  private boolean logout () {
    // Resources are released in reverse order: the document first, with close errors ignored, then
    // the service references, then the enterprise session, which is null in file mode. Every field
    // touched is cleared, so a second call does nothing more, and the method always returns true.
    if (document != null) {
      try {
        document.close ();
      } catch (final ReportSDKException e) {
        // do nothing.
      }
      document = null;
    }
    reportAppFactory = null;
    iStore = null;
    userInfo = null;
    if (enterpriseSession != null) {
      enterpriseSession.logoff ();
      enterpriseSession = null;
    }
    return true;
  }

  /**
   * Queries the repository for the numeric id, limited to Crystal report objects that are not
   * instances, and opens the first match through the report factory into document. It needs a
   * prior successful initBoeRASServer, because it uses iStore and reportAppFactory. Since the id
   * is an Integer, only its decimal digits enter the query text.
   */
  private boolean openDocument (final Integer documentId) {

    final String query = "Select SI_ID, SI_PROCESSINFO From CI_INFOOBJECTS Where SI_ID=" + documentId + " " + "And SI_KIND='" + "CrystalReport" + "' "
        + "And SI_INSTANCE=0 ";
    IInfoObjects infoobjects = null;
    IInfoObject infoobject = null;

    try {
      infoobjects = iStore.query (query);
    } catch (final SDKException e) {
      MBI_BOCRST.ERR_INVALID_DOCUMENT_ID.log (documentId.toString ());
      return false;
    }

    // A query that succeeds but returns no object is reported with the same invalid-id message as
    // a query that fails.
    if (infoobjects.isEmpty ()) {
      MBI_BOCRST.ERR_INVALID_DOCUMENT_ID.log (documentId.toString ());
      return false;
    }

    infoobject = (IInfoObject) infoobjects.get (0);
    try {
      document = reportAppFactory.openDocument (infoobject, 524288, Locale.getDefault ());
    } catch (final SDKException e) {
      MBI_BOCRST.ERR_OPEN_DOCUMENT.log (e.toString ());
      return false;
    }

    // The cast relies on the query's SI_KIND condition. An error while reading business views is
    // only printed and does not fail the open.
    final IReport rpt = (IReport) infoobject;
    try {
      // business views are not used yet
      for (final Iterator it = rpt.getBusinessViews ().iterator (); it.hasNext ();) {
        it.next ();
      }
    } catch (final SDKException e) {
      e.printStackTrace ();
    }
    return true;
  }

  /**
   * Import the opened Crystal document.
   */
  private void importDocument () {
    // The display name becomes both the model name and the main report name. It stays empty if the
    // SDK cannot supply it.
    String name = "";
    try {
      name = document.displayName ();
    } catch (final ReportSDKException e) {
      // do nothing.
    }
    if (debug) {
      serialize (document, name + "ReportClientDocument");
    }

    // model
    MBI_BOCRST.STS_OPEN_DOC_SUCCESS.log (name);
    model = new MIRModel ();
    model.setName (name);

    // The Connections package must exist before importReport runs, because importConnection adds
    // each connection's design package beneath it.
    connectionsPackage = new MIRDesignPackage ();
    connectionsPackage.setName ("Connections");
    model.addChildPackage (connectionsPackage);

    IReportDocument reportDocument = null;
    try {
      reportDocument = document.getReportDocument ();
      if (debug) {
        serialize ((ReportDocument) reportDocument, name + "ReportDocument");
      }
    } catch (final ReportSDKException e) {
      // do nothing.
    }

    // The model description comes from the summary comments. Either the report document or its
    // summary may be missing, and then no description is set.
    ISummaryInfo summaryInfo = null;
    if (reportDocument != null) {
      summaryInfo = reportDocument.getSummaryInfo ();
    }
    if (summaryInfo != null) {
      String description = summaryInfo.getComments ();
      model.setDescription (description);
    }
    importReport (document, name, model);
  }

  /**
   * Builds the main report under a design package named Report, and fixes the order of the import
   * steps. Tables and links come first, so columns and aliases are registered. Data-definition
   * fields and filters follow, then subreports, then the layout, whose objects look up fields
   * registered earlier. parseReportFields comes last, because it needs every field and column
   * already in the per-report indexes. Each controller is fetched separately, and failing to get
   * one only skips that step.
   */
  private void importReport (final ReportClientDocument document, final String name, final MIRPackage parentPackage) {
    final MIRDesignPackage designPackage = new MIRDesignPackage ();
    designPackage.setName ("Report");
    designPackage.setUserDefined (false);
    parentPackage.addChildPackage (designPackage);

    final MIRReport report = new MIRReport ();
    report.setName (name);
    designPackage.addModelElement (report);

    // The per-report indexes are registered before any import step, because importColumns and
    // importReportAttribute fetch them by report and never create them.
    Hashtable fieldsTable = new Hashtable ();
    report2fieldsHashtable.put (report, fieldsTable);

    Hashtable columnsTable = new Hashtable ();
    report2columnsHashtable.put (report, columnsTable);
    
    // One Traceability task and transformation receive the classifier maps of this report and its
    // subreports. Assigning the field replaces any transformation left by an earlier call.
    MIRTransformationTask task = new MIRTransformationTask ();
    task.setName ("Traceability");
    theTransformation = new MIRTransformation();
    theTransformation.setName ("Traceability");
    task.addTransformation (theTransformation);
    designPackage.addTransformationTask (task);

    try {
      // do nothing with this, just creating it.
      document.getRowsetController().getSQLStatement (null, null);
    } catch (final ReportSDKException e) {
      // do nothing.
    }


    DatabaseController dbc = null;
    try {
      dbc = document.getDatabaseController ();
    } catch (final ReportSDKException e) {
      // do nothing.
    }
    if (dbc != null) {
      importDatabase (dbc.getDatabase (), designPackage, report);
    }

    DataDefController ddc = null;
    try {
      ddc = document.getDataDefController ();
    } catch (final ReportSDKException e) {
      // do nothing.
    }
    if (ddc != null) {
      // The controller is registered before any field is imported, so later lookups by data source
      // name can use it.
      report2DataDefController.put (report, ddc);
      importReportFields (ddc.getDataDefinition (), report);
    }
    
    // Debug-only listing of the record filter items to standard output; it leaves the model
    // unchanged.
    if (debug && ddc != null) {
      // Display Record Filter
      IFilter filter = ddc.getDataDefinition().getRecordFilter();
      if (filter == null) {
        
      } else {
        FilterItems fi= filter.getFilterItems();  
        int index = 0;  
        String filterText;  
        while( index < fi.size() )  
        {  
          filterText = fi.getFilterItem(index).computeText();  
          System.out.println(filterText);  
          index += 1;  
        }
      }
    }
    
    // Each filter kind becomes a MIRFilter on the report only when its formula text is non-empty.
    if (ddc != null) {
      importFilters (ddc.getGroupFilterController(), report, "Group Filter");
      importFilters (ddc.getRecordFilterController(), report, "Record Filter");
    }
    
    SubreportController sc = null;
    try {
      sc = document.getSubreportController ();
    } catch (final ReportSDKException e) {
      // do nothing.
    }
    if (sc != null) {
      IStrings istr = null;
      try {
        // names (labels) of all subreports for a particular report.
        istr = sc.getSubreportNames ();
      } catch (final ReportSDKException e) {
        // do nothing.
      }
      if (istr != null) {
        // Each subreport name is resolved to its client document. A name that fails to resolve is
        // skipped, and the remaining names are still imported.
        for (int r = 0; r < istr.size (); r++) {
          final String subreportName = istr.getString (r);
          ISubreportClientDocument cd = null;
          try {
            cd = sc.getSubreport (subreportName);
          } catch (final ReportSDKException e) {
            // do nothing.
          }
          if (cd != null) {
            importSubReport (cd, subreportName, designPackage);
          }
        }
      }
    }

    ReportDefController rdc = null;
    try {
      rdc = document.getReportDefController ();
    } catch (final ReportSDKException e) {
      // do nothing.
    }
    if (rdc != null) {
      importReportLayout (rdc.getReportDefinition (), report);
    }
    
    // Runs after the layout, so attributes created while resolving layout objects are linked too.
    parseReportFields (report);
  }

  /**
   * Registers fields in a fixed order: formula, parameter, result and summary fields, then each
   * group's condition field. A field reached twice, such as a result field that is also a group
   * condition, is imported only once. On the second visit importReportAttribute returns the
   * attribute already indexed under its formula form.
   */
  private void importReportFields (final IDataDefinition idd, final MIRReport report) {
    importReportAttributes (idd.getFormulaFields (), report);

    importReportAttributes (idd.getParameterFields (), report);
    importReportAttributes (idd.getResultFields (), report);
    importReportAttributes (idd.getSummaryFields (), report);
    final Groups groups = idd.getGroups ();
    // A null Groups collection ends the loop before its first pass.
    for (int i = 0; groups != null && i < groups.size (); i++) {
      final IField f = groups.getGroup (i).getConditionField ();
      importReportAttribute (f, report);
    }
  }

  /**
   * Mirrors importReport for one subreport, inside its own design package under the main report's
   * package, with its own MIRReport and per-report indexes. Unlike importReport it creates no
   * transformation, summary description or nested subreports, and it fetches controllers without
   * exception handling. The same step order, ending with parseReportFields, keeps every reference
   * resolvable.
   */
  private void importSubReport (final ISubreportClientDocument subclientDoc, final String subreportName, final MIRPackage parentPackage) {
    final MIRDesignPackage designPackage = new MIRDesignPackage ();
    designPackage.setName (subreportName);
    designPackage.setUserDefined (false);
    parentPackage.addChildPackage (designPackage);

    final MIRReport report = new MIRReport ();
    report.setName (subreportName);
    designPackage.addModelElement (report);

    Hashtable fieldsTable = new Hashtable ();
    report2fieldsHashtable.put (report, fieldsTable);

    Hashtable columnsTable = new Hashtable ();
    report2columnsHashtable.put (report, columnsTable);
    
    DatabaseController dbc = null;
    dbc = subclientDoc.getDatabaseController ();
    if (dbc != null) {
      importDatabase (dbc.getDatabase (), designPackage, report);
    }

    DataDefController ddc;
    ddc = subclientDoc.getDataDefController ();
    if (ddc != null) {
      report2DataDefController.put (report, ddc);
      importReportFields (ddc.getDataDefinition (), report);
      importFilters (ddc.getGroupFilterController(), report, "Group Filter");
      importFilters (ddc.getRecordFilterController(), report, "Record Filter");
    }
    
    ReportDefController rdc;
    rdc = subclientDoc.getReportDefController ();
    if (rdc != null) {
      importReportLayout (rdc.getReportDefinition (), report);
    }
    
    parseReportFields (report);
  }

  /**
   * Creates one page named after the report, holding a single body, and imports each area of the
   * report definition into them. The page position is read after the page has been added to the
   * report; the body is always position 1.
   */
  private void importReportLayout (final IReportDefinition reportDefinition, final MIRReport report) {
    final MIRReportPage page = new MIRReportPage ();
    page.setName (report.getName ());
    report.addReportItem (page);
    page.setPosition ((short) (report.getReportItemCount () + 1));

    final MIRReportPageBody body = new MIRReportPageBody ();
    page.addChildReportItem (body);
    body.setPosition ((short) 1);
    
    if (debug) {
      serialize ((ReportDefinition) reportDefinition, report.getName () + "ReportDefinition");
    }
    
    // Iterate over areas and sections
    final Areas areas = reportDefinition.getAreas ();
    for (int i = 0; i < areas.size (); i++) {
      importReportArea (areas.getArea (i), page, body, report);
    }
  }

  /**
   * Every table is imported before any link, because importJoin finds both ends of a link in the
   * alias index that importTable fills, and it drops a link whose alias is absent.
   */
  private void importDatabase (final IDatabase database, final MIRDesignPackage designPackage, final MIRReport report) {
      Tables tables = database.getTables();
      // The concrete Database type is needed only for the debug XML dump.
      if (database instanceof Database) {
      final Database databaseExt = (Database) database;
      if (debug) {
        serialize (databaseExt, designPackage.getName () + "Database");
      }
    }
    for (int x = 0; x < tables.size (); x++) {
      importTable (tables.getTable (x), designPackage, report);
    }
    final TableLinks tblinklist = database.getTableLinks ();
    for (int x = 0; x < tblinklist.size (); x++) {
      importJoin (tblinklist.getTableLink (x), designPackage);
    }
  }

  /**
   * Debug helper that writes an SDK object as an XML document to a file named after sFileName,
   * inside a fixed temporary directory, skipping repeated identical objects. Any Throwable is
   * printed and swallowed, so a failed dump never interrupts the import.
   */
  private void serialize (final IXMLSerializable serializable, final String sFileName) {
    try {
      final String sFileAddress = "C:\\Temp\\" + sFileName + ".xml";
      final FileOutputStream xmlFileStream = new FileOutputStream (new File (sFileAddress));
      final SaveOption saveOptions = new SaveOption ();
      saveOptions.setSkipWritingIdenticalObject (true);
      final XMLWriter xmlWriter = new XMLWriter (xmlFileStream, saveOptions);
      XMLSerializationContext ctx = null;
      ctx = new XMLSerializationContext ();
      xmlWriter.writeStartDocument ();
      serializable.save (xmlWriter, ctx);
      xmlWriter.writeEndDocument ();
      xmlWriter.flush ();
    } catch (final Throwable e) {
      e.printStackTrace ();
    }
  }
  
  /**
   * Returns the InfoID logon property of a connection whose QE_DatabaseType is "Universes". It
   * returns an empty string for any other connection or when the property is absent, so callers
   * test length() > 0 rather than null.
   */
  private String getUniverseUID (final IConnectionInfo connectionInfo) {
    
    final PropertyBag props = connectionInfo.getAttributes ();
    final String dbType = props.getStringValue ("QE_DatabaseType");

    String universeUid = null;
    if ((dbType != null) && dbType.equals ("Universes")) {
      PropertyBag logonProps = (PropertyBag) props.get ("QE_LogonProperties");
      if (logonProps != null) {
        universeUid = logonProps.getStringValue ("InfoID");
      }
    }
    if (universeUid == null) {
      universeUid = "";
    }
    return universeUid;
  }


  /**
   * Connections are fully qualified relational schemas: catalog.schema_owner.table
   */
  private MIRDataPackage importConnection (final IConnectionInfo connectionInfo) {

    // Returns the data package for a table's connection, reusing a package created earlier when
    // the connection matches. It also makes sure a design package for the connection exists under
    // Connections. A package is reused when IConnectionInfo.isMatch accepts it, or when both
    // connections carry the same non-empty universe id.
    MIRDataPackage dataPackage = null;
    MIRDesignPackage designPackage = null;

    final PropertyBag props = connectionInfo.getAttributes ();
    final String databaseName = props.getStringValue ("QE_DatabaseName");
    final String dbType = props.getStringValue ("QE_DatabaseType");
    final String connectionName = props.getStringValue ("QE_ServerDescription");
    
    // lookup for existing data package
    Iterator mpackages = model.getChildPackageIterator ();
    // Only child packages that pass isInstanceOf(141) are candidates. Each is compared with the
    // connection info recorded for it in connectionsHashtable, and the first match wins.
    while (mpackages.hasNext ()) {
      MIRPackage mpackage = (MIRPackage) mpackages.next ();
      if (!mpackage.isInstanceOf ((short) 141)) {
        continue;
      }
      MIRDataPackage existingDataPackage = (MIRDataPackage) mpackage;
      IConnectionInfo existingConnectionInfo = (IConnectionInfo) connectionsHashtable.get (existingDataPackage);
      if (connectionInfo.isMatch (existingConnectionInfo, true) || ((getUniverseUID (connectionInfo).length () > 0) && (getUniverseUID (connectionInfo).compareTo (getUniverseUID (existingConnectionInfo)) == 0))) {
          dataPackage = existingDataPackage;
          designPackage = (MIRDesignPackage) connectionsPackageHashtable.get (existingConnectionInfo);
          break;
      } 
    }

    if (dataPackage == null) {
      // A universe id is resolved to its repository title when a session exists. Otherwise a
      // warning is logged, and the id itself later serves as the package name.
      String universeName = null;
      String universeUID = getUniverseUID (connectionInfo);
      if ((universeUID != null) && (universeUID.length () > 0)) {
        IInfoObject iInfoObject = lookupUniverseByID (universeUID);
        if (iInfoObject != null) {
          universeName = iInfoObject.getTitle ();
        }
        if (universeName != null) {
          MBI_BOCRST.STS_IMPORTING_UNIVERSE.log(universeName);
        } else {
          MBI_BOCRST.WRN_ERROR_IMPORTING_UNIVERSE.log (universeUID);
        }
      }

      // OLAP connections, identified by kind or by a database type of "Olap", become a plain
      // MIROlapSchema. The listed relational kinds become a MIROlapSchema tagged as a Universe
      // when a universe id exists, and a MIRDatabaseCatalog otherwise. The OLAP test runs first,
      // so a relational kind whose database type is Olap still gets the untagged MIROlapSchema.
      ConnectionInfoKind connectionInfoKind = connectionInfo.getKind ();
      // multidimensional sources
      if ((connectionInfoKind == ConnectionInfoKind.OLAP) || (dbType.compareTo ("Olap") == 0)) {
        dataPackage = new MIROlapSchema();
      } 
      // relational/sql sources 
      else if ((connectionInfoKind == ConnectionInfoKind.CRQE) || (connectionInfoKind == ConnectionInfoKind.DBFile) || (connectionInfoKind == ConnectionInfoKind.metaData) || (connectionInfoKind == ConnectionInfoKind.SQL) || (connectionInfoKind == ConnectionInfoKind.query) || (connectionInfoKind == ConnectionInfoKind.unknown)) {
          if ((universeUID != null) && (universeUID.length () > 0)) {
            dataPackage = new MIROlapSchema(); 
            dataPackage.setNativeId(universeUID);
            dataPackage.setNativeType("Universe");
          } else {
            dataPackage = new MIRDatabaseCatalog(); 
          }
      }

      // Set dbc properties as package properties
      final IStrings propertyIds = props.getPropertyIDs ();
      // Every connection attribute is copied onto the package as a Crystal property. A nested
      // PropertyBag is flattened into one property per entry named "outer.inner"; for example,
      // InfoID inside QE_LogonProperties becomes QE_LogonProperties.InfoID. An empty value still
      // fetches the property type but sets no value.
      for (int r = 0; r < propertyIds.size (); r++) {
        final String prop = propertyIds.getString (r);
        if ((prop != null) && (prop.length () > 0)) {
          final Object obj = props.get (prop);
          if (obj instanceof PropertyBag) {
            final PropertyBag subprop = (PropertyBag) obj;
            final IStrings subpropids = subprop.getPropertyIDs ();
            for (int i = 0; i < subpropids.size (); i++) {
              final String subpropid = subpropids.getString (i);
              if ((subpropid != null) && (subpropid.length () > 0)) {
                  final String value = subprop.getStringValue (subpropid);
                  final MIRPropertyType type = MIRBridgeLib.fetchPropertyType (model, dataPackage.getElementType (), prop + "." + subpropid, (byte) 0, "Crystal", "", "SQL_VARCHAR", true);
                  if ((value != null) && (value.length () > 0)) {
                    MIRBridgeLib.setPropertyValue (type, value, dataPackage);
                  }
                }
              }
            } else {
            final String value = props.getStringValue (prop);
            final MIRPropertyType type = MIRBridgeLib.fetchPropertyType (model, dataPackage.getElementType (), prop, (byte) 0, "Crystal", "", "SQL_VARCHAR", true);
            if ((value != null) && (value.length () > 0)) {
              MIRBridgeLib.setPropertyValue (type, value, dataPackage);
            }
          }
        }
      }
      // Create connection package
      if (universeName != null) {
        // The name prefers the universe title, then the universe id, then the database name. When
        // none of these exists, no name is set here.
        dataPackage.setName (universeName);
      } else if ((universeUID != null) && (universeUID.length () > 0)) {
        dataPackage.setName (universeUID);
      } else if (databaseName != null) {
        dataPackage.setName (databaseName);
      }
      // Every new connection package gets this same direction value. addChildPackage renames the
      // package if the model refuses the first add.
      dataPackage.setDirection ((byte) 1);
      addChildPackage (model, dataPackage);
      connectionsHashtable.put (dataPackage, connectionInfo);
    } 
    // If an existing data package was reused, its design package is also stored under this
    // connection info, so importTable can find it. Otherwise the design package is looked up by
    // this connection info, and one named after the server description is created under
    // Connections when none exists.
    if (designPackage == null) {
      designPackage = (MIRDesignPackage) connectionsPackageHashtable.get (connectionInfo);
    } else {
      connectionsPackageHashtable.put (connectionInfo, designPackage);
    }
    if (designPackage == null) {
        designPackage = new MIRDesignPackage ();
        designPackage.setUserDefined (false);
        designPackage.setName (connectionName);
        addChildPackage (connectionsPackage, designPackage);
        connectionsPackageHashtable.put (connectionInfo, designPackage);
    }
    return dataPackage;
  }
  
  /**
   * Adds a child package. If the parent refuses the first add, the child keeps its original name
   * as physical name (unless one is already set), is renamed to a name unique among the parent's
   * children, and is added again. The result of the second add is not checked.
   */
  private void addChildPackage (final MIRPackage parentPackage, final MIRPackage childPackage) {
    if (!parentPackage.addChildPackage (childPackage)) {
      if (childPackage.getPhysicalName ().length () == 0) {
        childPackage.setPhysicalName (childPackage.getName ());
      }
      childPackage.setName (MIRObject.getUniqueName (childPackage.getName (), parentPackage.getChildPackageIterator (), null, null));
      parentPackage.addChildPackage (childPackage);
    }
  }

  /**
   * Loads the model serialized at bo_Universes/<key>.xml once per key and caches it. A file that
   * does not deserialize to a MIRModel yields null and is not cached. importColumns passes the
   * data package's native id, which is the universe id, as the key.
   */
  private MIRModel findUniverseXmiModel (final String universeName) {
    MIRModel xmiModel = null;
    if (universeName != null) {
      xmiModel = (MIRModel) universeXmiModelHashtable.get (universeName);
      if (xmiModel == null) {
        final String path = bo_Universes + "/" + universeName + ".xml";
        final MIRObject object = MIRBridgeLib.deserialize (MIRLogger.getLogger (), path);
        if ((object != null) && (object instanceof MIRModel)) {
          xmiModel = (MIRModel) object;
          universeXmiModelHashtable.put (universeName, xmiModel);
        }
      }
    }
    return xmiModel;
  }

  /**
   * Scans every MIROlapSchema child of the given model and collects each model object of element
   * type 87, cast to MIRDimension, that has a feature whose name equals name exactly, case
   * included. The inner break adds a dimension at most once, even when several of its features
   * match. The list is empty when nothing matches.
   */
  private ArrayList findUniverseClassByObjectName (final MIRModel model, final String name) {
    ArrayList elements = new ArrayList ();
    Iterator packageIter = model.getChildPackageIterator ();
    while (packageIter.hasNext ()) {
      MIRPackage p = (MIRPackage) packageIter.next ();
      if (!(p instanceof MIROlapSchema)) {
        continue;
      }

      Iterator elementIter = ((MIROlapSchema) p).getModelObjectIterator ();
      while (elementIter.hasNext ()) {
        MIRModelObject e = (MIRModelObject) elementIter.next ();
        // match any MIRDimension
        if (e.getElementType () == 87) {
          MIRDimension dim = (MIRDimension) e;
          Iterator featureIter = dim.getFeatureIterator ();
          while (featureIter.hasNext ()) {
            MIRFeature f = (MIRFeature) featureIter.next ();
            if (f.getName ().compareTo (name) == 0) {
              elements.add (dim);
              break;
            }
          }
        }
      }
    }
    return elements;
  }

  /**
   * Finds a universe in the repository by its CUID and returns the first match. It returns null
   * when there is no session (file mode), the query fails, or nothing is found.
   */
  private IInfoObject lookupUniverseByID (final String universeUID) {

    if (iStore == null) {
      return null;
    }

    // a quote would break out of the query literal
    if ((universeUID != null) && (universeUID.indexOf ('\'') != -1)) {
      return null;
    }

    final String sql = "SELECT SI_ID, SI_NAME, SI_CUID, SI_DESCRIPTION FROM CI_APPOBJECTS WHERE SI_KIND='Universe' AND SI_CUID='" + universeUID + "'";
    IInfoObjects iInfoObjects = null;
    try {
      iInfoObjects = iStore.query (sql);
    } catch (final SDKException e) {
      // do nothing.
    }
    if ((iInfoObjects == null) || iInfoObjects.isEmpty ()) {
      return null;
    }

    return (IInfoObject) iInfoObjects.get (0);
  }

  /**
   * Creates the model objects for one report table, then its columns. The qualified name is split
   * on dots: "a.b.c" gives catalog a and schema b, "a.b" gives schema a and no catalog, and a name
   * with no dot gives neither. The catalog and schema become nested design packages under the
   * connection package.
   */
  private void importTable (final ITable tableExt, final MIRDesignPackage designPackage, final MIRReport report) {

    final String tableExtName = tableExt.getName ();
    final String alias = tableExt.getAlias ();
    final String description = tableExt.getDescription ();
    final String qualifiedName = tableExt.getQualifiedName ();

    String schemaName = "";
    String catalogName = "";
    int index = qualifiedName.indexOf ('.');
    if (index != -1) {
      String Owner = qualifiedName.substring (0, index);
      String temp = qualifiedName.substring (index + 1, qualifiedName.length ());
      if (temp.indexOf ('.') != -1) {
        catalogName = Owner;
        schemaName = temp.substring (0, temp.indexOf ('.'));
      } else {
        schemaName = Owner;
      }
    }

    final IConnectionInfo connectionInfo = tableExt.getConnectionInfo ();

    // Connection
    final MIRDataPackage dataPackage = importConnection (connectionInfo);
    final MIRDesignPackage connectionPackage = (MIRDesignPackage) connectionsPackageHashtable.get (connectionInfo);
    
    // getDatabaseSchemaPackage returns its argument for an empty name, so an absent catalog or
    // schema level adds no package.
    MIRDesignPackage schemaPackage = getDatabaseSchemaPackage (connectionPackage, catalogName);
    schemaPackage = getDatabaseSchemaPackage (schemaPackage, schemaName);

    MIRClassifier destinationClassifier = null;
    MIRClassifier sourceClassifier = null;
    
    // Element type 74 selects the branch that treats the data package as a MIRDatabaseCatalog, and
    // 140 selects the universe and OLAP branch. Each branch indexes the new destination classifier
    // by alias for importJoin.
    if (dataPackage.getElementType () == 74) {
      // A command table becomes a query dimension whose single classifier map carries the SQL text
      // as its operation and has no source classifier. Its columns therefore get no feature-level
      // source.
      if (tableExt instanceof ICommandTable) {
        // SQL query
        final String commandText = ((ICommandTable) tableExt).getCommandText ();
        destinationClassifier = new MIRDimension ();
        destinationClassifier.setName (alias);
        destinationClassifier.setDescription (description);
        destinationClassifier.setNativeType ("SQL Query");
        tables.put (alias, destinationClassifier);
        addModelElement (designPackage, destinationClassifier);
        // add query to the data package
        dataPackage.addModelObject (destinationClassifier);
        schemaPackage.addImportedModelObject (destinationClassifier);
        MIRClassifierMap classifierMap = new MIRClassifierMap ();
        theTransformation.addClassifierMap (classifierMap);
        classifierMap.addDestinationClassifier (destinationClassifier);
        classifierMap.setOperation (commandText);
      } else if (tableExt instanceof IProcedure) {
        // A stored procedure yields a query dimension plus a MIRStoredProcedure in the schema
        // package. No classifier map is created, so importColumns finds no map for it.
        final Fields fields = ((IProcedure) tableExt).getParameters ();
        for (int s = 0; s < fields.size (); s++) {
        }
        destinationClassifier = new MIRDimension ();
        destinationClassifier.setName (alias);
        destinationClassifier.setDescription (description);
        destinationClassifier.setNativeType ("Procedure Query");
        tables.put (alias, destinationClassifier);
        addModelElement (designPackage, destinationClassifier);
        // add procedure query to the data package
        dataPackage.addModelObject (destinationClassifier);
        MIRStoredProcedure storedProcedure = new MIRStoredProcedure ();
        storedProcedure.setName (tableExtName);
        schemaPackage.addStoredProcedure (storedProcedure);
        dataPackage.addModelObject (storedProcedure);
      } else {
        // A plain table becomes an alias classifier mapped from a MIRClass with the table's name
        // in the schema package. An existing element with that name and element type 13 is reused,
        // so two aliases of one physical table in the same schema package share a source class.
        destinationClassifier = new MIRAliasClassifier ();
        destinationClassifier.setName (alias);
        destinationClassifier.setDescription (description);
        destinationClassifier.setNativeType ("Table");
        tables.put (alias, destinationClassifier);
        addModelElement (designPackage, destinationClassifier);
        // crystal table mapped to database
        MIRClassifierMap classifierMap = new MIRClassifierMap ();
        theTransformation.addClassifierMap (classifierMap);
        classifierMap.addDestinationClassifier (destinationClassifier);
        // The database schema is fetched or created even when the class is reused, but only a
        // newly created class is added to it.
        MIRDatabaseSchema databaseSchema = getDatabaseSchema ((MIRDatabaseCatalog)dataPackage, schemaName);
        final MIRModelElement existingElement = schemaPackage.getModelElement (tableExtName);
        if ((existingElement != null) && (existingElement.getElementType () == 13)) {
          sourceClassifier = (MIRClassifier) existingElement;
          classifierMap.addSourceClassifier (sourceClassifier);
        } else {
          final MIRClass m_class = new MIRClass ();
          m_class.setName (tableExtName);
          m_class.setCppPersistent (true);
          m_class.setCppClassType ((byte) 0);
          addModelElement (schemaPackage, m_class);
          // add table to the database schema
          databaseSchema.addModelObject (m_class);
          classifierMap.addSourceClassifier (m_class);
          sourceClassifier = m_class;
        }
      }
    } 
    // multidimensional data source mapped to universe qualified query
    else if (dataPackage.getElementType () == 140) {
      // For universe and OLAP packages, a command table gets a classifier map holding its query
      // text and is imported into the connection package. Any other table becomes a bare dimension
      // with no map.
      if (tableExt instanceof ICommandTable) {
        // SQL query
        final String commandText = ((ICommandTable) tableExt).getCommandText ();
        destinationClassifier = new MIRDimension ();
        destinationClassifier.setName (alias);
        destinationClassifier.setDescription (description);
        destinationClassifier.setNativeType ("Universe Query");
        tables.put (alias, destinationClassifier);
        addModelElement (designPackage, destinationClassifier);
        // add query to the data package
        dataPackage.addModelObject (destinationClassifier);
        connectionPackage.addImportedModelObject (destinationClassifier);
        MIRClassifierMap classifierMap = new MIRClassifierMap ();
        theTransformation.addClassifierMap (classifierMap);
        classifierMap.addDestinationClassifier (destinationClassifier);
        classifierMap.setOperation (commandText);
      } else {
        destinationClassifier = new MIRDimension ();
        destinationClassifier.setName (alias);
        destinationClassifier.setDescription (description);
        tables.put (alias, destinationClassifier);
        addModelElement (designPackage, destinationClassifier);
        dataPackage.addModelObject (destinationClassifier);
      }
    }
    // sourceClassifier remains null except for plain tables in the relational branch.
    importColumns (tableExt, destinationClassifier, sourceClassifier, report);
  }

  /**
   * Applies the same rename-and-retry rule as addChildPackage, here for model elements in a design
   * package.
   */
  private void addModelElement (final MIRDesignPackage parentPackage, final MIRModelElement modelElement) {
    if (!parentPackage.addModelElement (modelElement)) {
      if (modelElement.getPhysicalName ().length () == 0) {
        modelElement.setPhysicalName (modelElement.getName ());
      }
      modelElement.setName (MIRObject.getUniqueName (modelElement.getName (), parentPackage.getModelElementIterator (), null, null));
      parentPackage.addModelElement (modelElement);
    }
  }


  /**
   * Creates one feature per data field of the table on the destination classifier, typed through
   * importDatatype, and indexes each in the report's columns table by its formula form. When the
   * table has a relational source class, each column is mirrored there, reused by name, and linked
   * by a feature map. For a universe command table whose XMI model loaded, each column is linked
   * to proxy features of every universe class holding an object of the same name.
   */
  private void importColumns (final ITable tableExt, final MIRClassifier destinationClassifier, final MIRClassifier sourceClassifier,
      final MIRReport report) {
    // Get outgoing map Note: one row or table is suppose to have one
    // outgoing map
    MIRClassifierMap map = null;
    // The map is used only when the classifier is the destination of exactly one classifier map. A
    // procedure dimension has none, so no source feature maps are made for it.
    if (destinationClassifier.getDestinationOfClassifierMapCount () == 1) {
      map = (MIRClassifierMap) destinationClassifier.getDestinationOfClassifierMapIterator ().next ();
    }

    // register destination feature in columnsTable for each report
    Hashtable columnsTable = (Hashtable) report2columnsHashtable.get (report);
    
    // destination data package
    final MIRDataPackage dataPackage = destinationClassifier.getDataPackage ();
    MIRModel universeXmiModel = null;
    // Universe lineage is attempted only for command tables in an OLAP schema that has a native
    // id, which importConnection sets only for universe connections. The query dimension is then
    // detached from that package.
    if ((tableExt instanceof ICommandTable) && (dataPackage instanceof MIROlapSchema) && (dataPackage.getNativeId ().length () > 0)) {
      universeXmiModel = findUniverseXmiModel (dataPackage.getNativeId ());
      // detach the query dimension from the data package
      destinationClassifier.removeDataPackage ();
    }
    
    final Fields fields = tableExt.getDataFields ();
    for (int s = 0; s < fields.size (); s++) {
      final IDBField crystalExtField = (IDBField) fields.getField (s);
      final String description = crystalExtField.getDescription ();
      final String expression = crystalExtField.getFormulaForm ();
      final int length = crystalExtField.getLength ();
      final String name = crystalExtField.getName ();
      final FieldValueType type = crystalExtField.getType ();
      
      MIRFeature destinationFeature = null;
      // The class of the new feature is chosen from the destination classifier's element type.
      if (destinationClassifier.getElementType () == 13) {
        destinationFeature = new MIRAttribute ();
      } else if (destinationClassifier.getElementType () == 87) {
        destinationFeature = new MIRDimensionAttribute ();
      } else if (destinationClassifier.getElementType () == 106) {
        destinationFeature = new MIRDataAttribute ();
      } else if (destinationClassifier.getElementType () == 101) {
        destinationFeature = new MIRAliasFeature ();
      }
      destinationFeature.setName (name);
      destinationFeature.setPhysicalName (name);
      destinationFeature.setNativeId (expression);
      // The position is the feature count before the add, so columns are numbered from 0 in field
      // order.
      destinationFeature.setPosition ((short) destinationClassifier.getFeatureCount ());
      destinationClassifier.addFeature (destinationFeature);
      destinationFeature.setDescription (description);
      if (destinationFeature instanceof MIRStructuralFeature) {
        final MIRStructuralFeature structuralFeature = (MIRStructuralFeature) destinationFeature;
        structuralFeature.setOptional (true);
      }

      // field type
      final MIRType mtype = importDatatype (type, length);
      destinationFeature.addType (mtype);

      // register destination feature in columnsTable for each report
      columnsTable.put (expression, destinationFeature);
      
      // The column has just been indexed by its formula form, the same text that a database report
      // field stores as its expression. This is how parseExpression links such fields to the
      // column. An existing source attribute with the column's name is reused; a new one shares
      // the destination's derived type object.
      MIRFeature sourceFeature = null;
      // source is a data mart
      if (sourceClassifier != null) {
        sourceFeature = sourceClassifier.getFeature (name);
        if (sourceFeature == null) {
          sourceFeature = new MIRAttribute ();
          sourceFeature.setName (name);
          sourceFeature.setPosition ((short) sourceClassifier.getFeatureCount ());
          if (sourceFeature instanceof MIRStructuralFeature) {
            final MIRStructuralFeature structuralFeature = (MIRStructuralFeature) sourceFeature;
            structuralFeature.setOptional (true);
          }
          sourceFeature.addType (mtype);
          sourceClassifier.addFeature (sourceFeature);
        }        
      } 
      // A feature map is added only when both a map and a source feature exist, and its position
      // is read after it has been added to the map.
      if ((map != null) && (sourceFeature != null)) {
        final MIRFeatureMap featureMap = new MIRFeatureMap ();
        map.addFeatureMap (featureMap);
        featureMap.setPosition ((short) map.getFeatureMapCount ());
        featureMap.addDestinationFeature (destinationFeature);
        featureMap.addSourceFeature (sourceFeature);
      }
        
      // source is a universe qualified query
      if (universeXmiModel != null) {
        // find records containing this field
        ArrayList universClassList = findUniverseClassByObjectName (universeXmiModel, name);
        if (debug) {
          System.out.println ("Field " + expression + " depends on ");
          for (int i = 0; i < universClassList.size (); i++) {
            MIRDimension universClass = (MIRDimension) universClassList.get (i);
            System.out.println (dataPackage.getName () + "->" + universClass.getName () + "->" + name);
          }
        }
      
        // A single feature map per column collects every matching universe object as a source.
        // When no universe class matches, the map keeps its destination but has no source.
        final MIRFeatureMap featureMap = new MIRFeatureMap ();
        map.addFeatureMap (featureMap);
        featureMap.setPosition ((short) map.getFeatureMapCount ());
        featureMap.addDestinationFeature (destinationFeature);
  
        Iterator iter = universClassList.iterator ();
        while (iter.hasNext ()) {
          MIRDimension universClass = (MIRDimension) iter.next ();
          // Each proxy feature's classifier also becomes a source classifier of the table's map.
          MIRFeature universClassFeature = createProxyFeature ((MIROlapSchema) dataPackage, universClass, name, mtype);
          if (universClassFeature != null) {
            map.addSourceClassifier (universClassFeature.getClassifier ());
            featureMap.addSourceFeature (universClassFeature);
          }
        }
      }
    }
  }

  /**
   * Returns a feature that stands for a universe object inside model/Universes/<schema
   * name>/<class name>. Each missing package, the proxy dimension and the feature are created on
   * first use and reused afterwards, so repeated columns naming one object share one proxy
   * feature. The proxy dimension is also attached to the schema as its data package.
   */
  private MIRFeature createProxyFeature (final MIROlapSchema schema, final MIRDimension universClass, final String name, final MIRType type) {
    // create Universe package in the model
    MIRDesignPackage universePackage = (MIRDesignPackage) model.getChildPackage ("Universes");
    if (universePackage == null) {
      universePackage = new MIRDesignPackage ();
      universePackage.setName ("Universes");
      universePackage.setUserDefined (false);
      universePackage.addParentPackage (model);
    }

    // create schema package (model.Universe.UniverseName)
    MIRDesignPackage schemaPackage = (MIRDesignPackage) universePackage.getChildPackage (schema.getName ());
    if (schemaPackage == null) {
      schemaPackage = new MIRDesignPackage ();
      schemaPackage.setName (schema.getName ());
      schemaPackage.setUserDefined (false);
      schemaPackage.addParentPackage (universePackage);
    }

    // create Universe Class
    MIRDimension universClassProxy = (MIRDimension) schemaPackage.getModelElement (universClass.getName ());
    if (universClassProxy == null) {
      universClassProxy = new MIRDimension ();
      universClassProxy.setName (universClass.getName ());
      universClassProxy.addDesignPackage (schemaPackage);
      // add universe class to package
      universClassProxy.addDataPackage (schema);
    }

    // create Universe class proxy attribute
    MIRFeature feature = universClassProxy.getFeature (name);
    if (feature == null) {
      final MIRFeature universFeature = universClass.getFeature (name);
      // The proxy follows the kind of the universe feature. Element type 97 gives a MIRMeasure and
      // sets the proxy dimension's type to 0; element type 88 gives a MIRDimensionAttribute.
      if (universFeature.getElementType () == 97) {
        feature = new MIRMeasure ();
        universClassProxy.setType ((byte) 0);
      } else if (universFeature.getElementType () == 88) {
        feature = new MIRDimensionAttribute ();
      }
      feature.setName (name);
      feature.addClassifier (universClassProxy);
      feature.addType (type);
    }
    return feature;
  }

  /**
   * Maps a Crystal field value type to an SQL type name and a native type name, then builds a
   * derived type of that length. Signed and unsigned integers map to the same SQL type and differ
   * only in the native name. Chart, same-as-input and any unlisted type become "undefined".
   * Example: int32uField with length 4 gives a derived type named "int32u", with data type
   * SQL_INTEGER and length 4.
   */
  private MIRType importDatatype (final FieldValueType fieldValueType, final int length) {
    String type = null;
    String nativeDataType = null;
    if (fieldValueType == FieldValueType.bitmapField) {
      type = "SQL_VARBINARY";
      nativeDataType = "bitmap";
    } else if (fieldValueType == FieldValueType.blobField) {
      type = "SQL_BLOB";
      nativeDataType = "blob";
    } else if (fieldValueType == FieldValueType.booleanField) {
      type = "SQL_BOOLEAN";
      nativeDataType = "boolean";
    } else if (fieldValueType == FieldValueType.chartField) {
      type = "undefined";
      nativeDataType = "chart";
    } else if (fieldValueType == FieldValueType.currencyField) {
      type = "SQL_FLOAT";
      nativeDataType = "currency";
    } else if (fieldValueType == FieldValueType.dateField) {
      type = "SQL_DATE";
      nativeDataType = "date";
    } else if (fieldValueType == FieldValueType.dateTimeField) {
      type = "SQL_TIMESTAMP";
      nativeDataType = "datetime";
    } else if (fieldValueType == FieldValueType.iconField) {
      type = "SQL_BINARY";
      nativeDataType = "icon";
    } else if (fieldValueType == FieldValueType.int16sField) {
      type = "SQL_SMALLINT";
      nativeDataType = "int16s";
    } else if (fieldValueType == FieldValueType.int16uField) {
      type = "SQL_SMALLINT";
      nativeDataType = "int16u";
    } else if (fieldValueType == FieldValueType.int32sField) {
      type = "SQL_INTEGER";
      nativeDataType = "int32s";
    } else if (fieldValueType == FieldValueType.int32uField) {
      type = "SQL_INTEGER";
      nativeDataType = "int32u";
    } else if (fieldValueType == FieldValueType.int8sField) {
      type = "SQL_TINYINT";
      nativeDataType = "int8s";
    } else if (fieldValueType == FieldValueType.int8uField) {
      type = "SQL_TINYINT";
      nativeDataType = "int8u";
    } else if (fieldValueType == FieldValueType.numberField) {
      type = "SQL_NUMERIC";
      nativeDataType = "number";
    } else if (fieldValueType == FieldValueType.oleField) {
      type = "SQL_VARBINARY";
      nativeDataType = "ole";
    } else if (fieldValueType == FieldValueType.persistentMemoField) {
      type = "SQL_VARCHAR";
      nativeDataType = "persistent memo";
    } else if (fieldValueType == FieldValueType.pictureField) {
      type = "SQL_VARBINARY";
      nativeDataType = "picture";
    } else if (fieldValueType == FieldValueType.sameAsInputField) {
      type = "undefined";
      nativeDataType = "same as input";
    } else if (fieldValueType == FieldValueType.stringField) {
      type = "SQL_VARCHAR";
      nativeDataType = "string";
    } else if (fieldValueType == FieldValueType.timeField) {
      type = "SQL_TIME";
      nativeDataType = "time";
    } else if (fieldValueType == FieldValueType.transientMemoField) {
      type = "SQL_VARCHAR";
      nativeDataType = "transient memo";
    } else {
      type = "undefined";
      nativeDataType = "Undefined";
    }

    // The base type is cached by logical name, but a new derived type is created and added to the
    // model on every call, even for identical arguments.
    final MIRBaseType itype = getBaseType (MIRBaseTypeList.getLogicalName (type));
    final MIRDerivedType dtype = new MIRDerivedType ();
    dtype.setUserDefined (false);
    this.model.addType (dtype);
    dtype.addDerivedFromConcreteType (itype);
    dtype.setDataType (type);
    dtype.setLength (length);
    dtype.setName (nativeDataType);
    dtype.setNativeDataType (nativeDataType);
    return dtype;
  }

  /**
   * Returns the base type for a logical name. The first time a name is seen, it creates the type,
   * using the list's data type name as both data type and physical name, adds it to the model and
   * caches it.
   */
  private MIRBaseType getBaseType (final String type) {
    MIRBaseType btype = (MIRBaseType) baseTypes.get (type);
    if (btype == null) {
      btype = new MIRBaseType ();
      btype.setName (type);
      btype.setDataType (MIRBaseTypeList.getDataTypeName (type));
      btype.setPhysicalName (MIRBaseTypeList.getDataTypeName (type));
      model.addType (btype);
      baseTypes.put (type, btype);
    }
    return btype;
  }

  /**
   * Turns one table link into a MIRJoin between the two aliased classifiers. The join gets two
   * join roles, a condition feature, and a classifier map in the shared transformation whose
   * single feature map holds the join condition text. A link whose source or target alias was not
   * imported is dropped.
   */
  private void importJoin (final ITableLink link, final MIRDesignPackage designPackage) {

    final TableJoinType type = link.getJoinType ();
    final IStrings source = link.getSourceFieldNames ();
    final IStrings target = link.getTargetFieldNames ();
    final String sourceTableAlias = link.getSourceTableAlias ();
    final String targetTableAlias = link.getTargetTableAlias ();

    final MIRClassifier sourceClassifier = (MIRClassifier) tables.get (sourceTableAlias);
    final MIRClassifier destinationClassifier = (MIRClassifier) tables.get (targetTableAlias);

    if ((sourceClassifier == null) || (destinationClassifier == null)) {
      return;
    }

    // These defaults are those of the equal join, and they also apply to any link type not listed
    // below.
    int joinType = 0;
    String operator = "=";
    // multiplicities of the join roles
    String sourceNTN = "1..*";
    String destinationNTN = "1..*";
    
    // Left outer gives join type 2 and makes the source role 0..*. Right outer gives 3 and makes
    // the destination role 0..*. Full outer gives 1 and makes both roles 0..*. The comparison
    // joins keep type 0 with both roles 1..* and differ only in the operator.
    if (type == TableJoinType.advance) {
      joinType = 0;
      operator = "=";
      sourceNTN = "1..*";
      destinationNTN = "1..*";
    } else if (type == TableJoinType.equalJoin) {
      joinType = 0;
      operator = "=";
      sourceNTN = "1..*";
      destinationNTN = "1..*";
    } else if (type == TableJoinType.greaterOrEqualJoin) {
      joinType = 0;
      operator = ">=";
      sourceNTN = "1..*";
      destinationNTN = "1..*";
    } else if (type == TableJoinType.greaterThanJoin) {
      joinType = 0;
      operator = ">";
      sourceNTN = "1..*";
      destinationNTN = "1..*";
    } else if (type == TableJoinType.leftOuterJoin) {
      joinType = 2;
      operator = "=";
      sourceNTN = "0..*";
      destinationNTN = "1..*";
    } else if (type == TableJoinType.lessOrEqualJoin) {
      joinType = 0;
      operator = "<=";
      sourceNTN = "1..*";
      destinationNTN = "1..*";
    } else if (type == TableJoinType.lessThanJoin) {
      joinType = 0;
      operator = "<";
      sourceNTN = "1..*";
      destinationNTN = "1..*";
    } else if (type == TableJoinType.notEqualJoin) {
      joinType = 0;
      operator = "<>";
      sourceNTN = "1..*";
      destinationNTN = "1..*";
    } else if (type == TableJoinType.outerJoin) {
      joinType = 1;
      operator = "=";
      sourceNTN = "0..*";
      destinationNTN = "0..*";
    } else if (type == TableJoinType.rightOuterJoin) {
      joinType = 3;
      operator = "=";
      sourceNTN = "1..*";
      destinationNTN = "0..*";
    }

    // The join is named from the two aliases; for example, a link from ORD to CUST gives ORD-CUST,
    // so two links between the same aliases get the same name.
    final MIRJoin join = new MIRJoin ();
    join.setName (sourceTableAlias + "-" + targetTableAlias);
    join.setType ((byte) joinType);
    join.setUserDefined (true);
    join.addDesignPackage (designPackage);

    final MIRJoinRole sourceRole = new MIRJoinRole ();
    sourceRole.setLeft (true);
    sourceRole.setMultiplicity (sourceNTN);
    sourceRole.addJoin (join);
    sourceRole.addClassifier (sourceClassifier);

    final MIRJoinRole destinationRole = new MIRJoinRole ();
    destinationRole.setLeft (false);
    destinationRole.setMultiplicity (destinationNTN);
    destinationRole.addJoin (join);
    destinationRole.addClassifier (destinationClassifier);

    final MIRCondition condition = new MIRCondition ();
    condition.setName (join.getName ());
    condition.addClassifier (join);

    final MIRClassifierMap classifierMap = new MIRClassifierMap ();
    classifierMap.addDestinationClassifier (join);
    classifierMap.addSourceClassifier (sourceClassifier);
    classifierMap.addSourceClassifier (destinationClassifier);
    classifierMap.addTransformation (theTransformation);

    final MIRFeatureMap featureMap = new MIRFeatureMap ();
    featureMap.addClassifierMap (classifierMap);
    featureMap.addDestinationFeature (condition);
    featureMap.setPosition ((short) classifierMap.getFeatureMapCount ());

    String joinCondition = "";
    // Field names are paired by position, up to the shorter list. A pair is skipped when either
    // name is not a feature of its classifier. The condition joins each pair's native ids with the
    // link's operator and with AND: native ids A, B and C, D under a less-than link give "A<B AND
    // C<D". Both features of each kept pair become sources of the feature map.
    for (int r = 0; r < source.size () && r < target.size (); r++) {
      String sourceFieldName = null;
      String destinationFieldName = null;
      sourceFieldName = source.getString (r);
      destinationFieldName = target.getString (r);

      final MIRFeature sourceFeature = sourceClassifier.getFeature (sourceFieldName);
      final MIRFeature destinationFeature = destinationClassifier.getFeature (destinationFieldName);
      if ((sourceFeature == null) || (destinationFeature == null)) {
        continue;

      }
      if (joinCondition.length () > 0) {
        joinCondition += " AND ";
      }
      joinCondition += sourceFeature.getNativeId () + operator + destinationFeature.getNativeId ();
      featureMap.addSourceFeature (sourceFeature);
      featureMap.addSourceFeature (destinationFeature);
    }
    featureMap.setOperation (joinCondition);
  }

  /**
   * Creates the item for one layout area and imports its sections into it. The report header and
   * footer become the page's header at position 0 and footer at position 2. The whole-report area
   * becomes a body rectangle at position 0. Every other listed kind becomes a body rectangle,
   * positioned at the body's child count before the add.
   */
  private void importReportArea (final IArea area, final MIRReportPage page, final MIRReportPageBody body, final MIRReport report) {
    final AreaSectionKind kind = area.getKind ();
    final String name = area.getName ();

    MIRReportItem dareaSection = null;
    MIRReportItem superior = null;
    int position = 0;
    if (kind == AreaSectionKind.detail) {
      dareaSection = new MIRReportRectangle ();
      dareaSection.setNativeType ("detail");
      position = body.getChildReportItemCount ();
      superior = body;
    } else if (kind == AreaSectionKind.groupFooter) {
      dareaSection = new MIRReportRectangle ();
      dareaSection.setNativeType ("groupFooter");
      position = body.getChildReportItemCount ();
      superior = body;
    } else if (kind == AreaSectionKind.groupHeader) {
      dareaSection = new MIRReportRectangle ();
      dareaSection.setNativeType ("groupHeader");
      position = body.getChildReportItemCount ();
      superior = body;
    } else if (kind == AreaSectionKind.invalid) {
       dareaSection = new MIRReportRectangle ();
      dareaSection.setNativeType ("invalid");
      position = body.getChildReportItemCount ();
      superior = body;
    } else if (kind == AreaSectionKind.pageFooter) {
      dareaSection = new MIRReportRectangle ();
      dareaSection.setNativeType ("pageFooter");
      position = body.getChildReportItemCount ();
      superior = body;
    } else if (kind == AreaSectionKind.pageHeader) {
      dareaSection = new MIRReportRectangle ();
      dareaSection.setNativeType ("pageHeader");
      position = body.getChildReportItemCount ();
      superior = body;
    } else if (kind == AreaSectionKind.reportFooter) {
      dareaSection = new MIRReportPageFooter ();
      dareaSection.setNativeType ("reportFooter");
      position = 2;
      superior = page;
    } else if (kind == AreaSectionKind.reportHeader) {
      dareaSection = new MIRReportPageHeader ();
      dareaSection.setNativeType ("reportHeader");
      position = 0;
      superior = page;
    } else if (kind == AreaSectionKind.wholeReport) {
      dareaSection = new MIRReportRectangle();
      dareaSection.setNativeType ("wholeReport");
      position = 0;
      superior = body;
    }

    // mir part
    dareaSection.setName (name);
    superior.addChildReportItem (dareaSection);
    dareaSection.setPosition ((short) position);

    // structurial part
    final Sections sections = area.getSections ();
    for (int i = 0; i < sections.size (); i++) {
      importSection (sections.getSection (i), dareaSection, report);
    }
  }

  /**
   * Creates a rectangle for one section, tagged with the section kind, attaches it to the area
   * item and imports the section's report objects into it. Its position is read after it has been
   * attached.
   */
  private void importSection (final ISection section, final MIRReportItem areaSection, final MIRReport report) {
    MIRReportItem dareaReportSection = null;
    final String name = section.getName ();
    final AreaSectionKind areaSectionKind = section.getKind ();

    if (areaSectionKind == AreaSectionKind.detail) {
      dareaReportSection = new MIRReportRectangle ();
      dareaReportSection.setNativeType ("detail");
    } else if (areaSectionKind == AreaSectionKind.groupFooter) {
      dareaReportSection = new MIRReportRectangle ();
      dareaReportSection.setNativeType ("groupFooter");
    } else if (areaSectionKind == AreaSectionKind.groupHeader) {
      dareaReportSection = new MIRReportRectangle ();
      dareaReportSection.setNativeType ("groupHeader");
    } else if (areaSectionKind == AreaSectionKind.invalid) {
       dareaReportSection = new MIRReportRectangle ();
      dareaReportSection.setNativeType ("invalid");
    } else if (areaSectionKind == AreaSectionKind.pageFooter) {
      dareaReportSection = new MIRReportRectangle ();
      dareaReportSection.setNativeType ("pageFooter");
    } else if (areaSectionKind == AreaSectionKind.pageHeader) {
      dareaReportSection = new MIRReportRectangle ();
      dareaReportSection.setNativeType ("pageHeader");
    } else if (areaSectionKind == AreaSectionKind.reportFooter) {
      dareaReportSection = new MIRReportRectangle ();
      dareaReportSection.setNativeType ("reportFooter");
    } else if (areaSectionKind == AreaSectionKind.reportHeader) {
      dareaReportSection = new MIRReportRectangle ();
      dareaReportSection.setNativeType ("reportHeader");
    } else if (areaSectionKind == AreaSectionKind.wholeReport) {
      dareaReportSection = new MIRReportRectangle();
      dareaReportSection.setNativeType ("wholeReport");
    }

    // mir part
    dareaReportSection.setName (name);
    dareaReportSection.addParentReportItem (areaSection);
    dareaReportSection.setPosition ((short) areaSection.getChildReportItemCount ());

    // structural part
    final ReportObjects reportObjects = section.getReportObjects ();
    for (int i = 0; i < reportObjects.size (); i++) {
      importReportObject (reportObjects.getReportObject (i), dareaReportSection, report);
    }

  }

  /**
   * Maps one layout object to a report item by kind and attaches it to the section. Field and blob
   * objects are resolved to report attributes through their data source name. An unresolved field
   * becomes literal text holding that name, while an unresolved blob keeps the name as its native
   * id. Lines, invalid objects and any kind not listed produce no item at all.
   */
  private void importReportObject (final IReportObject reportObject, final MIRReportItem dareaSectionReport, final MIRReport report) {
    MIRReportItem o = null;
    final String name = reportObject.getName ();
    final ReportObjectKind kind = reportObject.getKind ();

    if (kind == ReportObjectKind.blobField) {
      final IBlobFieldObject blobFieldObjectExt = (IBlobFieldObject) reportObject;
      o = new MIRReportField ();
      o.setNativeType ("blob field");
      final String dataSourceName = blobFieldObjectExt.getDataSourceName ();
      MIRReportAttribute reportAttribute = importReportAttribute (dataSourceName, report);
      if (reportAttribute != null) {
        ((MIRReportField) o).addReportAttribute (reportAttribute);
      } else {
        o.setNativeId (dataSourceName);
      }

    } else if (kind == ReportObjectKind.box) {
      o = new MIRReportRectangle ();
      o.setNativeType ("box");
    } else if (kind == ReportObjectKind.chart) {
      // A chart gets up to two axes: condition fields with role 1 and data fields with role 2.
      // Each axis is created only when its field list is non-empty. Every field becomes a report
      // field, linked to its attribute when one can be imported.
      final IChartObject chartObjectExt = (IChartObject) reportObject;
      o = new MIRReportChart ();
      o.setNativeType ("chart");
      // Chart definition
      final IChartDefinition chartDefinition = chartObjectExt.getChartDefinition ();

      // Importing conditions axis
      Fields fields = chartDefinition.getConditionFields ();
      if ((fields != null) && (fields.size () > 0)) {
        final MIRReportAxis axis = new MIRReportAxis ();
        axis.setName ("Conditions");
        axis.setRole((byte) 1);
        o.addChildReportItem (axis);
        axis.setPosition ((short) o.getChildReportItemCount ());
        for (int field = 0; field < fields.size (); field++) {
          IField nativeField = fields.getField (field);
          MIRReportField reportField = new MIRReportField ();
          axis.addChildReportItem (reportField);
          reportField.setPosition ((short) axis.getChildReportItemCount ());
          MIRReportAttribute reportAttribute = importReportAttribute (nativeField, report);
          if (reportAttribute != null) {
            reportField.addReportAttribute (reportAttribute);
          }
        }
      }

      // Importing data axis
      fields = chartDefinition.getDataFields ();
      if ((fields != null) && (fields.size () > 0)) {
        final MIRReportAxis axis = new MIRReportAxis ();
        axis.setName ("Data");
        axis.setRole((byte) 2);
        o.addChildReportItem (axis);
        axis.setPosition ((short) o.getChildReportItemCount ());
        for (int field = 0; field < fields.size (); field++) {
          IField nativeField = fields.getField (field);
          MIRReportField reportField = new MIRReportField ();
          axis.addChildReportItem (reportField);
          reportField.setPosition ((short) axis.getChildReportItemCount ());
          MIRReportAttribute reportAttribute = importReportAttribute (nativeField, report);
          if (reportAttribute != null) {
            reportField.addReportAttribute (reportAttribute);
          }
        }
      }
    } else if (kind == ReportObjectKind.crosstab) {
      o = new MIRReportMatrix ();
      o.setNativeType ("crosstab");
    } else if (kind == ReportObjectKind.field) {
      final IFieldObject fieldObjectExt = (IFieldObject) reportObject;
      final String dataSourceName = fieldObjectExt.getDataSourceName ();
      MIRReportAttribute reportAttribute = importReportAttribute (dataSourceName, report);
      if (reportAttribute != null) {
        // Referenced to a Report Data Set
        o = new MIRReportField ();
        ((MIRReportField) o).addReportAttribute (reportAttribute);
      } else {
        // use literal value
        o = new MIRReportText ();
        ((MIRReportText) o).setValue (dataSourceName);
      }
      o.setNativeType ("field");
    } else if (kind == ReportObjectKind.fieldHeading) {
      // A field heading keeps only the referenced field object's name as text; it is not linked to
      // any attribute.
      final IFieldHeadingObject fieldHeadingExt = (IFieldHeadingObject) reportObject;
      o = new MIRReportText ();
      o.setNativeType ("field heading");
      final String dataSourceName = fieldHeadingExt.getFieldObjectName ();
      ((MIRReportText) o).setValue (dataSourceName);

    } else if ((kind == ReportObjectKind.invalid) || (kind == ReportObjectKind.line)) {
      // skip it!!!
    } else if (kind == ReportObjectKind.map) {
      o = new MIRReportChart ();
      o.setNativeType ("map");
    } else if (kind == ReportObjectKind.olapGrid) {
      o = new MIRReportChart ();
      o.setNativeType ("olap grid");
    } else if (kind == ReportObjectKind.picture) {
      o = new MIRReportRectangle ();
      o.setNativeType ("picture");
    } else if (kind == ReportObjectKind.subreport) {

      // A subreport object appears only as its name in a text item; it is not linked to the
      // subreport's own MIRReport.
      final ISubreportObject subreportObjectExt = (ISubreportObject) reportObject;
      final String subreportName = subreportObjectExt.getSubreportName ();
      o = new MIRReportText ();
      o.setNativeType ("subreport");
      ((MIRReportText) o).setValue (subreportName);
    } else if (kind == ReportObjectKind.text) {
      final ITextObject textObjectExt = (ITextObject) reportObject;
      final String nativeData = textObjectExt.getText ();
      o = new MIRReportText ();
      o.setNativeType ("text");
      ((MIRReportText) o).setValue (nativeData);
    }

    // The tooltip, including its conditional formula, becomes the description, and the hyperlink
    // becomes the comment.
    if (o != null) {
      o.setName (name);
      o.addParentReportItem (dareaSectionReport);
      o.setPosition ((short) dareaSectionReport.getChildReportItemCount ());

      final IObjectFormat format = reportObject.getFormat ();
      if (format != null) {
        o.setDescription (getReportObjectToolTip (format)); // ToolTip
        o.setComment (getReportObjectHyperlink(format)); // Hyperlink
      }
    }
  }

  /**
   * Returns the static tooltip text with the text of the conditional tooltip formula appended
   * directly, with no separator. Without a conditional formula the static text is returned
   * unchanged.
   */
  private String getReportObjectToolTip (final IObjectFormat format) {
    String toolTipText = format.getToolTipText ();
    final ObjectFormatConditionFormulas formulas = format.getConditionFormulas ();
    if (formulas != null) {
      final IConditionFormula formula = formulas.getFormula (ObjectFormatConditionFormulaType.toolTipText);
      if (formula != null) {
        final String formulaText = formula.getText ();
        if (formulaText != null) {
          toolTipText += formulaText;
        }
      }
    }
    return toolTipText;
  }

  /**
   * Built the same way as the tooltip, from the hyperlink text and the hyperlink condition
   * formula.
   */
  private String getReportObjectHyperlink (final IObjectFormat format) {
    String hyperlinkText = format.getHyperlinkText ();
    final ObjectFormatConditionFormulas formulas = format.getConditionFormulas ();
    if (formulas != null) {
      final IConditionFormula formula = formulas.getFormula (ObjectFormatConditionFormulaType.hyperlink);
      if (formula != null) {
        final String formulaText = formula.getText ();
        if (formulaText != null) {
          hyperlinkText += formulaText;
        }
      }
    }
    return hyperlinkText;
  }
  
  /**
   * Resolves a data source name coming from the layout. It looks first in the report's field
   * index, then asks the report's DataDefController and imports the field it finds, and last
   * parses the name itself. It relies on importReport or importSubReport having registered both
   * the index and the controller for this report.
   */
  private MIRReportAttribute importReportAttribute (final String fieldFormulaForm, final MIRReport report) {
    // look in the index
    MIRReportAttribute feature = (MIRReportAttribute) ((Hashtable) report2fieldsHashtable.get (report)).get (fieldFormulaForm);
    if (feature == null) {
      IField crystalField = ((DataDefController)report2DataDefController.get (report)).findFieldByFormulaForm (fieldFormulaForm);
      if (crystalField != null) {
        feature = importReportAttribute (crystalField, report);
      } else {
        feature = importReportAttributeByFormulaForm (fieldFormulaForm, report);
      }
    }
    return feature;
  }

  /**
   * <ul>
   * <li>Formula Fields</li>
   * <li>Special Fields</li>
   * <li>Parameter Fields</li>
   * <li>Database Fields</li>
   * <li>Summary Fields</li>
   * <li>Running Total Fields</li>
   * <li>Group Name Fields</li>
   * <li>...</li>
   * </ul>
   */
  private void importReportAttributes (final Fields crystalFields, final MIRReport report) {
    for (int field = 0; field < crystalFields.size (); field++) {
      importReportAttribute (crystalFields.getField (field), report);
    }
  }

  /**
   * Creates, or returns, the report attribute for a Crystal field, indexed by formula form so each
   * field is imported once per report. The field kind chooses the data set, created on demand by
   * getReportDataSet, and the expression stored as the operation of the attribute's feature map,
   * which parseReportFields later scans for braced references. Kinds outside the list, and formula
   * fields whose syntax is not basic, Crystal or SQL, give null and are not indexed.
   */
  private MIRReportAttribute importReportAttribute (final IField crystalField, final MIRReport report) {

    final String fieldFormulaForm = crystalField.getFormulaForm ();
    final Hashtable fieldsTable = (Hashtable) report2fieldsHashtable.get (report);
    
    MIRReportAttribute reportAttribute = (MIRReportAttribute) fieldsTable.get (fieldFormulaForm);
    if (reportAttribute != null) {
      return reportAttribute;
    }

    MIRReportDataSet dataSet = null;
    String nativeType = null;
    
    // expression
    String destinationFeatureMapFormulaForm = "";
    
    FieldKind kind = crystalField.getKind ();
    if (kind == FieldKind.DBField) {
      // A database field's expression is its own formula form. parseExpression skips the attribute
      // itself and so finds the table column registered under that form.
      dataSet = getReportDataSet (report, "Database Fields");
      nativeType = "dbField";
      destinationFeatureMapFormulaForm = crystalField.getFormulaForm ();
    } else if (kind == FieldKind.formulaField) {
      IFormulaField ffield = (IFormulaField) crystalField;
      nativeType = "formulaField";

      if (ffield.getSyntax () == FormulaSyntax.basic) {
        dataSet = getReportDataSet (report, "Formula Fields");
        nativeType = "formulaField";
      } else if (ffield.getSyntax () == FormulaSyntax.crystal) {
        dataSet = getReportDataSet (report, "Formula Fields");
        nativeType = "formulaField";
      } else if (ffield.getSyntax () == FormulaSyntax.SQL) {
        dataSet = getReportDataSet (report, "SQL Expression Fields");
        nativeType = "SQLExpressionField";
      }
      // For a formula field the expression is the formula text, so every field it references
      // becomes a source.
      destinationFeatureMapFormulaForm = ffield.getText ();
    } else if (kind == FieldKind.groupNameField) {
      dataSet = getReportDataSet (report, "Group Name Fields");
      nativeType = "groupNameField";
      destinationFeatureMapFormulaForm = fieldFormulaForm;
    } else if (kind == FieldKind.parameterField) {
      dataSet = getReportDataSet (report, "Parameter Fields");
      nativeType = "parameterField";
      // A parameter's expression is the formula form of its browse field. It stays empty when
      // there is no browse field, which leaves the parameter without sources.
      IField browseField = ((IParameterField) crystalField).getBrowseField ();
      if (browseField != null) {
        destinationFeatureMapFormulaForm = browseField.getFormulaForm ();
      }
    } else if (kind == FieldKind.runningTotalField) {
      dataSet = getReportDataSet (report, "Running Total Fields");
      nativeType = "runningTotalField";
      destinationFeatureMapFormulaForm = fieldFormulaForm;
    } else if (kind == FieldKind.specialField) {
      dataSet = getReportDataSet (report, "Special Fields");
      nativeType = "specialField";
      destinationFeatureMapFormulaForm = fieldFormulaForm;
    } else if (kind == FieldKind.summaryField) {
      dataSet = getReportDataSet (report, "Summary Fields");
      nativeType = "summaryField";
      destinationFeatureMapFormulaForm = fieldFormulaForm;
    } else {
      dataSet = null;
      nativeType = "";
    }

    if (dataSet == null) {
      return null;
    }
    
    String name = crystalField.getName ();
    // An unnamed field takes its native type as its name, for example "specialField".
    if ((name == null) || (name.length () == 0)) {
      name = nativeType;
    }

    reportAttribute = new MIRReportAttribute ();
    reportAttribute.setName (name);
    reportAttribute.setDescription (crystalField.getDescription ());
    reportAttribute.setNativeId (fieldFormulaForm);
    reportAttribute.setNativeType (nativeType);
    reportAttribute.setOptional (true);
    reportAttribute.setPosition ((short) dataSet.getFeatureCount ());
    // add report attribute to the corresponding data set
    if (!reportAttribute.addClassifier (dataSet)) {
      // Reached when the data set refuses the attribute. The original name becomes the physical
      // name, and a name unique among the data set's features is used for the retry.
      reportAttribute.setPhysicalName (reportAttribute.getName ());
      reportAttribute.setName (MIRObject.getUniqueName (reportAttribute.getName (), dataSet.getFeatureIterator (), null, null));
      reportAttribute.addClassifier (dataSet);
    }

    // register the feature index
    fieldsTable.put (fieldFormulaForm, reportAttribute);

    // connect source and destination features
    final MIRClassifierMap classifierMap = (MIRClassifierMap) dataSet.getDestinationOfClassifierMapIterator ().next ();
    // The attribute was indexed just above, so a later lookup of the same formula form returns it.
    // getReportDataSet gives each data set it creates exactly one classifier map with the data set
    // as destination, and that first map receives this feature map.
    final MIRFeatureMap featureMap = new MIRFeatureMap ();
    classifierMap.addFeatureMap (featureMap);
    featureMap.addDestinationFeature (reportAttribute);
    featureMap.setOperation (destinationFeatureMapFormulaForm);
    featureMap.setPosition ((short)classifierMap.getFeatureMapCount ());

    final int length = crystalField.getLength ();
    final FieldValueType type = crystalField.getType ();
    // The type and length come from the Crystal field through importDatatype.
    final MIRType mtype = importDatatype (type, length);

    // field type
    reportAttribute.addType (mtype);

    return reportAttribute;
  }

  /**
   * Fallback for names the DataDefController does not know, recognised only by their shape. A "{#"
   * prefix gives a running total named without its first two and last character, so "{#Total}"
   * becomes "Total". A "GroupName (" prefix keeps index 12 up to two before the end, so "GroupName
   * ({Orders.Region})" becomes "Orders.Region". Other unbraced text is a special field named by
   * its full text, and other braced names return null.
   */
  private MIRReportAttribute importReportAttributeByFormulaForm (final String fieldFormulaForm, final MIRReport report) {
    MIRReportAttribute reportAttribute;
    MIRReportDataSet dataSet;
    String nativeType = "";
    String destinationFeatureMapFormulaForm = "";
    String name = "";

    final Hashtable fieldsTable = (Hashtable) report2fieldsHashtable.get (report);
    reportAttribute = (MIRReportAttribute) fieldsTable.get (fieldFormulaForm);
    if (reportAttribute != null) {
      return reportAttribute;
    }
    
    if (fieldFormulaForm.startsWith("{#")) {
      dataSet = getReportDataSet (report, "Running Total Fields");
      nativeType = "runningTotalField";
      name = fieldFormulaForm.substring (2, fieldFormulaForm.length () - 1); 
    } else if (fieldFormulaForm.startsWith("GroupName (")) {
      dataSet = getReportDataSet (report, "Group Name Fields");
      nativeType = "groupNameField";
      name = fieldFormulaForm.substring(12, fieldFormulaForm.length () - 2); 
    } else if (!fieldFormulaForm.startsWith("{")) {
      dataSet = getReportDataSet (report, "Special Fields");
      nativeType = "specialField";
      name = fieldFormulaForm;
    } else {
      dataSet = null;
    }

    if (dataSet == null) {
      return null;
    }

    reportAttribute = new MIRReportAttribute ();
    reportAttribute.setName (name);
    reportAttribute.setNativeId (fieldFormulaForm);
    reportAttribute.setNativeType (nativeType);
    reportAttribute.setOptional (true);
    reportAttribute.setPosition ((short) dataSet.getFeatureCount ());
    // add report attribute to the corresponding data set
    if (!reportAttribute.addClassifier (dataSet)) {
      reportAttribute.setPhysicalName (reportAttribute.getName ());
      reportAttribute.setName (MIRObject.getUniqueName (reportAttribute.getName (), dataSet.getFeatureIterator (), null, null));
      reportAttribute.addClassifier (dataSet);
    }

    // register the feature index
    fieldsTable.put (fieldFormulaForm, reportAttribute);
    // connect source and destination features
    final MIRClassifierMap classifierMap = (MIRClassifierMap) dataSet.getDestinationOfClassifierMapIterator ().next ();
    final MIRFeatureMap featureMap = new MIRFeatureMap ();
    classifierMap.addFeatureMap (featureMap);
    featureMap.addDestinationFeature (reportAttribute);
    featureMap.setOperation (destinationFeatureMapFormulaForm);
    featureMap.setPosition ((short)classifierMap.getFeatureMapCount ());
    // field type
    final MIRType mtype = importDatatype (FieldValueType.unknownField, 0);
    reportAttribute.addType (mtype);
    return reportAttribute;
  }

  /**
   * Returns the report's classifier of element type 122 with the given name. If there is none, it
   * creates a data set of that name on the report, together with one classifier map in the shared
   * transformation that has the data set as destination. importReportAttribute relies on that map
   * existing.
   */
  private MIRReportDataSet getReportDataSet (final MIRReport report, final String dataSetName) {
    final Iterator clsIter = report.getClassifierIterator ();
    while (clsIter.hasNext ()) {
      MIRClassifier cls = (MIRClassifier) clsIter.next ();
      if ((cls.getElementType () == 122) && (cls.getName ().equals (dataSetName))) {
        return (MIRReportDataSet) cls;
      }
    }
    // new data set
    MIRReportDataSet dataSet = new MIRReportDataSet ();
    dataSet.setName (dataSetName);
    dataSet.addReport (report);
    // source to crystal transformation mapping
    MIRClassifierMap map = new MIRClassifierMap ();
    map.addDestinationClassifier (dataSet);
    theTransformation.addClassifierMap (map);
    return dataSet;
  }

  /**
   * Returns the catalog child of element type 72 with the given name, taking the last one if
   * several match, or creates and adds a schema with that name. Unlike getDatabaseSchemaPackage,
   * it gives an empty name no special treatment.
   */
  private MIRDatabaseSchema getDatabaseSchema (final MIRDatabaseCatalog catalog, final String schemaName) {
    MIRDatabaseSchema schema = null;
    Iterator iter = catalog.getChildPackageIterator ();
    while (iter.hasNext ()) {
      MIRPackage p = (MIRPackage) iter.next ();
      if ((p.getElementType () == 72) && (p.getName ().compareTo (schemaName) == 0)) {
        schema = (MIRDatabaseSchema) p;
      }
    }
    if (schema == null) {
      schema = new MIRDatabaseSchema ();
      schema.setName (schemaName);
      catalog.addChildPackage (schema);
    }
    return schema;
  }

  /**
   * Returns the child package of element type 9 with the given name, creating it when absent. A
   * null or empty name returns the parent unchanged, so an absent qualifier level adds no package.
   */
  private MIRDesignPackage getDatabaseSchemaPackage (final MIRDesignPackage connectionPackage, final String name) {
    if ((name == null) || (name.length () == 0)) {
      return connectionPackage;
    }
    MIRDesignPackage schemaPackage = null;
    Iterator iter = connectionPackage.getChildPackageIterator ();
    while (iter.hasNext ()) {
      MIRPackage mpackage = (MIRPackage) iter.next ();
      if ((mpackage.getElementType () == 9) && (mpackage.getName ().compareTo (name) == 0)) {
        schemaPackage = (MIRDesignPackage) mpackage;
      }
    }
    if (schemaPackage == null) {
      schemaPackage = new MIRDesignPackage ();
      schemaPackage.setName (name);
      connectionPackage.addChildPackage (schemaPackage);
    }
    return schemaPackage;
  }

  /**
   * For a non-empty filter formula, creates a filter classifier on the report with one condition
   * feature, whose feature map carries the formula text as its operation. parseReportFields later
   * links the fields the formula references. An empty formula adds nothing.
   */
  private void importFilters (final FilterController filterController, final MIRReport report, final String filterName) {
    final String formulaText = filterController.getFormulaText ();
    
    if (formulaText.length () > 0) {
      MIRFilter filter = new MIRFilter ();
      filter.setName (filterName);
      filter.setNativeType (filterName);
      // add general condition feature
      MIRCondition condition = new MIRCondition ();
      condition.setName (filterName);
      filter.addFeature (condition);
      report.addClassifier (filter);
      
      // add filter classifier map
      MIRClassifierMap classifierMap = new MIRClassifierMap ();
      classifierMap.addTransformation (theTransformation);
      classifierMap.addDestinationClassifier (filter);
      
      // add condition feature map
      final MIRFeatureMap featureMap = new MIRFeatureMap ();
      featureMap.addClassifierMap (classifierMap);
      featureMap.addDestinationFeature (condition);
      featureMap.setOperation (formulaText);
    }
  }

  /**
   * Runs parseExpression on the first feature map that has each attribute of every report data set
   * as destination, and on the single condition of every filter. Classifiers of other element
   * types are ignored, and any later destination maps of a feature are not parsed.
   */
  private void parseReportFields (final MIRReport report) {
    // iterate over all data sets to parse expressions
    Iterator clsIter = report.getClassifierIterator ();
    while (clsIter.hasNext ()) {
      MIRClassifier cls = (MIRClassifier) clsIter.next ();
      // report data set or filter
      if (cls.getElementType () == 122) {
        // MIRReportDataSet
        Iterator featIter = ((MIRReportDataSet) cls).getFeatureIterator ();
        while (featIter.hasNext ()) {
          MIRReportAttribute feat = (MIRReportAttribute) featIter.next ();
          Iterator dependIter = feat.getDestinationOfFeatureMapIterator ();
          if (dependIter.hasNext ()) {
            MIRFeatureMap featMap = (MIRFeatureMap) dependIter.next ();
            if (featMap != null) {
              parseExpression (feat, featMap, report);
            }
          }
        }
      } else if (cls.getElementType () == 89) {
        // MIRFilter
        Iterator featIter = ((MIRFilter) cls).getFeatureIterator ();
        // MIRFilter has only one feature        
        if (featIter.hasNext ()) {
          MIRCondition feat = (MIRCondition) featIter.next ();
          Iterator dependIter = feat.getDestinationOfFeatureMapIterator ();
          if (dependIter.hasNext ()) {
            MIRFeatureMap featMap = (MIRFeatureMap) dependIter.next ();
            if (featMap != null) {
              parseExpression (feat, featMap, report);
            }
          }
        }
      }
    }
  }

  // link the fields referenced in the feature's expression as sources of its feature map
  private void parseExpression (final MIRFeature feature, final MIRFeatureMap featureMap, final MIRReport report) {
    // Each braced token is looked up first among the report's fields, skipping the feature being
    // parsed, then among the table columns. Each hit becomes a source feature of the map, and its
    // classifier a source of the enclosing classifier map. A token matching neither is ignored.
    // Example: "{@Rate} * {Orders.Amount}" yields the tokens "{@Rate}" and "{Orders.Amount}",
    // which are linked if registered under those forms.
    final Hashtable fieldsTable = (Hashtable) report2fieldsHashtable.get (report);
    final Hashtable columnsTable = (Hashtable) report2columnsHashtable.get (report);
    
    // Lines whose first non-blank characters are "//" are removed, so braced tokens in
    // commented-out lines are not linked.
    String expression = new String (featureMap.getOperation ());
    if (debug) {
      System.out.println ("Parsing: " + expression);
    }
    
    // check if it's a commented expression and strip comment
    Pattern reg_exp = Pattern.compile ("^\\s*//.*$", Pattern.MULTILINE);
    // MULTILINE makes ^ and $ match at every line. A "//" that follows code on the same line is
    // not removed.
    Matcher m;
    m = reg_exp.matcher (expression);
    StringBuffer stringBuffer = new StringBuffer ();
    while (m.find ()) {
      m.appendReplacement (stringBuffer,"");
    }
    m.appendTail (stringBuffer);
    final String parsedExpression = stringBuffer.toString();
    
    // look for expressions
    reg_exp = Pattern.compile ("\\{[^\\}]+\\}");
    // A token runs from { to the first following }, with at least one character between them.
    m = reg_exp.matcher (parsedExpression);
    while (m.find ()) {
      // The pattern has no capture groups, so groupCount() is 0 and the loop handles only the
      // whole match.
      for (int i = 0; i <= m.groupCount (); i++) {
        final String fieldFormulaForm = m.group (i);
        if (debug) {
          System.out.println (fieldFormulaForm);
        }
        MIRFeature sourceFeature = (MIRFeature) fieldsTable.get (fieldFormulaForm);
        // Without this check, a database field, whose expression is its own formula form, would
        // become its own source.
        if (sourceFeature == feature) {
          sourceFeature = null;
        }
        if (sourceFeature == null) {
          sourceFeature = (MIRFeature) columnsTable.get (fieldFormulaForm);
        }
        if (sourceFeature != null) {
          featureMap.addSourceFeature (sourceFeature);
          featureMap.getClassifierMap ().addSourceClassifier (sourceFeature.getClassifier ());
        }
      }
    }
  }

  /**
   * Chooses the source. A non-empty file path is opened through an unmanaged report server at
   * serverName, and the credentials and document id are ignored. Otherwise a non-empty numeric
   * document id is opened from the repository after logon; a non-numeric id is logged and nothing
   * is imported. logout runs before an import exception is rethrown and again at the end. The
   * model field is returned, and it is left unassigned when no document is imported.
   */
  private MIRModel importModel (final String serverName, final String userName, final String password, final String authMethod, final String crystalDocumentId, final String crystalFile) throws MIRException, Exception {

    // read a crystal document file
    if ((crystalFile != null) && (crystalFile.length () > 0)) {
      if (initUnmanagedRASServer (serverName, crystalFile)) {
        MBI_BOCRST.STS_LOGIN_SUCCESS.log (userName, serverName);
        try {
          importDocument ();
        } catch (Exception exception) {
          logout ();
          throw exception;
        }
      } else {
        MBI_BOCRST.ERR_LOGIN_FAILED.log (userName, serverName);
      }
    } else if ((crystalDocumentId != null) && (crystalDocumentId.length () > 0)) {
      // get document id
      int id = -1;
      try {
        id = Integer.parseInt (crystalDocumentId);
      } catch (NumberFormatException e) {
        MBI_BOCRST.ERR_INVALID_DOCUMENT_ID.log (crystalDocumentId);
      }
      if (id != -1) {
        if (initBoeRASServer (serverName, userName, password, authMethod)) {
          MBI_BOCRST.STS_LOGIN_SUCCESS.log (userName, serverName);
          if (openDocument (new Integer(id))) {
            try {
              importDocument ();
            } catch (Exception exception) {
              logout ();
              throw exception;
            }
          }
        } else {
          MBI_BOCRST.ERR_LOGIN_FAILED.log (userName, serverName);
        }
      }
    }
    logout ();
    return model;
  }

  /**
   * Bridge entry point: reads the option list, matching names exactly, with a later duplicate
   * overriding an earlier one, then imports and validates. It returns null when nothing was
   * imported, when validation fails, or when anything is thrown. Throwables are logged, not
   * propagated.
   */
  public MIRModel run (final ArrayList options) {
    String serverName = "";
    String userName = "";
    String password = "";
    String authMethod = "";
    String crystalDocumentId = "";
    String crystalFile = "";

    for (int t = 0; t < options.size (); t++) {
      OptionInfo op = (OptionInfo) options.get (t);
      String opName = op.getName ();
      if (opName.compareTo (OptionLoginServer) == 0) {
        serverName = op.getValue ();
      } else if (opName.compareTo (OptionLoginMethod) == 0) {
        authMethod = op.getValue ();
      } else if (opName.compareTo (OptionLoginUser) == 0) {
        userName = op.getValue ();
      } else if (opName.compareTo (OptionLoginPassword) == 0) {
        password = op.getValue ();
      } else if (opName.compareTo (OptionDocumentID) == 0) {
        crystalDocumentId = op.getValue ();
      } else if (opName.compareTo (OptionFile) == 0) {
        crystalFile = op.getValue ();
      } else if (opName.compareTo (OptionUniverses) == 0) {
        bo_Universes = op.getValue ();
      }
    }
    try {
      model = importModel (serverName, userName, password, authMethod, crystalDocumentId, crystalFile);
      if (model == null) {
        return null;
      }
      // validate model

      if (!MIRValidation.validate (model, MIRValidation.VALID_DEBUG, MIRLogger.getLogger ())) {
        return null;
      }
      return model;
    } catch (Throwable e) {
      // The logger's local level is set to DEBUG only around the exception log call, then restored
      // to the level saved here.
      int oldthreshold = MIRLogger.getLogger ().getLevel ();
      // log exception
      MIRLogger.getLogger ().setLocalLevel (MessageLiteral.DEBUG);
      MBI_BOCRST.EXCEPTION.log (e, e.getMessage ());
      MIRLogger.getLogger ().setLocalLevel (oldthreshold);
    }
    return null;
  }
}
