/*
 * Connects to a repository through the enterprise SDK and queries its InfoStore. It rebuilds
 * universe folders, universes, categories, folders, object packages and documents as a
 * MIRDirectory of products, and each universe or document product carries a version, a format and
 * a model. run reads the options. importMetadata logs in, builds a placeholder model and the root
 * products, then imports in a fixed order, because later steps look up earlier results in shared
 * hashtables: folders before universes and documents, universes before the document filter,
 * documents before category links. Documents are kept or dropped by the filter options, which
 * compare a document's universes with a semicolon list of designer paths.
 */
package MITI.bridges.bo.repository1150.Import;

import MITI.MIRException;
import MITI.bridges.OptionInfo;
import MITI.bridges.bridgelib.MIRBridgeLib;
import MITI.bridges.javabridge.JavaImportBridge;
import MITI.messages.MIRBoRepository1150.MBI_BOREP;
import MITI.sdk.MIRDirectory;
import MITI.sdk.MIRModel;
import MITI.sdk.MIRModelFormat;
import MITI.sdk.MIRObject;
import MITI.sdk.MIRProduct;
import MITI.sdk.MIRVersion;
import MITI.sdk.validation.MIRValidation;
import MITI.util.log.MIRLogger;
import MITI.util.text.MessageLiteral;

import com.businessobjects.sdk.plugin.desktop.category.ICategory;
import com.businessobjects.sdk.plugin.desktop.fullclient.IFullClient;
import com.businessobjects.sdk.plugin.desktop.universe.IUniverse;
import com.businessobjects.sdk.plugin.desktop.webi.IWebi;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.CrystalEnterprise;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.occa.infostore.ICategoryContent;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;
import com.crystaldecisions.sdk.occa.managedreports.IReportAppFactory;
import com.crystaldecisions.sdk.occa.report.application.DatabaseController;
import com.crystaldecisions.sdk.occa.report.application.ISubreportClientDocument;
import com.crystaldecisions.sdk.occa.report.application.ReportClientDocument;
import com.crystaldecisions.sdk.occa.report.application.SubreportController;
import com.crystaldecisions.sdk.occa.report.data.IDatabase;
import com.crystaldecisions.sdk.occa.report.data.Tables;
import com.crystaldecisions.sdk.occa.report.lib.IStrings;
import com.crystaldecisions.sdk.occa.report.lib.PropertyBag;
import com.crystaldecisions.sdk.occa.report.lib.ReportSDKException;
import com.crystaldecisions.sdk.occa.security.IUserInfo;
import com.crystaldecisions.sdk.plugin.desktop.folder.IFolder;
import com.crystaldecisions.sdk.plugin.desktop.objectpackage.IObjectPackage;
import com.crystaldecisions.sdk.plugin.desktop.report.IReport;
import com.crystaldecisions.sdk.properties.IProperties;
import com.crystaldecisions.sdk.properties.IProperty;
import com.crystaldecisions.sdk.properties.internal.SDKPropertyBag;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

/**
 * Import bridge whose run method turns a list of option values into a MIR model tree. The lookup
 * tables below are filled as importMetadata proceeds and are never cleared, so an instance holds
 * the state of every import it has run.
 */
public class MIRBoRepository1150Import
    extends JavaImportBridge
{

	// option list
	private static final String OptionLoginServer    = MITI.messages.MIRBoRepository1150.MBI_BOREP.BP_REPOSITORY_NAME.getParameterId();
	/**
	 * Parameter ids, compared by exact name in run against each OptionInfo to decide which local
	 * or field receives its value.
	 */
	private static final String OptionLoginMethod    = MITI.messages.MIRBoRepository1150.MBI_BOREP.BP_REPOSITORY_AUTHENTICATION_MODE.getParameterId();
	private static final String OptionLoginUser      = MITI.messages.MIRBoRepository1150.MBI_BOREP.BP_REPOSITORY_USER_NAME.getParameterId();
	private static final String OptionLoginPassword  = MITI.messages.MIRBoRepository1150.MBI_BOREP.BP_REPOSITORY_USER_PASSWORD.getParameterId();
	private static final String OptionRepositorySubset = MITI.messages.MIRBoRepository1150.MBI_BOREP.BP_REPOSITORY_SUBSET.getParameterId();
	private static final String OptionUniverseFilter  = MITI.messages.MIRBoRepository1150.MBI_BOREP.BP_REPOSITORY_FILTER_FOR_UNIVERSES.getParameterId();
	/**
	 * These come from getId() and are option values, not option names; importDocument and
	 * importMetadata compare the stored option values against them.
	 */
	private static final String OptionUniverseFilterAll  = MITI.messages.MIRBoRepository1150.MBI_BOREP.BP_REPOSITORY_FILTER_FOR_UNIVERSES_ENUM_ALL_UNIVERSES.getId();
	private static final String OptionUniverseFilterSpecified  = MITI.messages.MIRBoRepository1150.MBI_BOREP.BP_REPOSITORY_FILTER_FOR_UNIVERSES_ENUM_ONLY_SPECIFIED_UNIVERSES.getId();
	private static final String OptionDocumentFilter  = MITI.messages.MIRBoRepository1150.MBI_BOREP.BP_REPOSITORY_FILTER_FOR_DOCUMENTS_BASED_ON_UNIVERSES.getParameterId();
	private static final String OptionDocumentFilterStandalone  = MITI.messages.MIRBoRepository1150.MBI_BOREP.BP_REPOSITORY_FILTER_FOR_STANDALONE_DOCUMENTS.getParameterId();
	/**
	 * OptionDocumentFilterNone and OptionDocumentFilterAll are compared against both
	 * bo_DocumentFilter and bo_DocumentFilterStandalone, so the same two values serve both
	 * document options.
	 */
	private static final String OptionDocumentFilterNone  = MITI.messages.MIRBoRepository1150.MBI_BOREP.BP_REPOSITORY_FILTER_FOR_STANDALONE_DOCUMENTS_ENUM_NO_DOCUMENTS.getId();
	private static final String OptionDocumentFilterAll  = MITI.messages.MIRBoRepository1150.MBI_BOREP.BP_REPOSITORY_FILTER_FOR_STANDALONE_DOCUMENTS_ENUM_ALL_DOCUMENTS.getId();
	private static final String OptionDocumentFilterPaths  = MITI.messages.MIRBoRepository1150.MBI_BOREP.BP_REPOSITORY_FILTER_FOR_DOCUMENTS_BASED_ON_UNIVERSES_ENUM_ONLY_DOCUMENTS_RELATED_TO_SELECTED_UNIVERSES.getId();


	// native type names
	private static final String OBJECT_TYPE_REPOSITORY = "Repository";
	private static final String OBJECT_TYPE_CATEGORY = "Category";
	private static final String OBJECT_TYPE_FOLDER = "Folder";
	private static final String OBJECT_TYPE_DOCUMENT = "Document";
	/**
	 * OBJECT_TYPE_WEBI, OBJECT_TYPE_CRYSTAL and OBJECT_TYPE_DOCUMENT are also compared in
	 * setupDocument to choose how a document's native id is built.
	 */
	private static final String OBJECT_TYPE_WEBI = "WebIntelligence Document";
	private static final String OBJECT_TYPE_CRYSTAL = "Crystal Report";
	private static final String OBJECT_TYPE_OBJECTPACKAGE = "Object Package";
	/**
	 * Folders imported under the universe root inherit this native type, because importFolder
	 * copies each parent's type to its child.
	 */
	private static final String OBJECT_TYPE_UNIVERSEDOMAIN = "Universe Folder";
	private static final String OBJECT_TYPE_UNIVERSE = "Universe";


	// names of ancestor objects
	private static final String OBJECT_NAME_CATEGORIES = "Categories";
	/**
	 * Names of root products created in importMetadata; the personal and corporate category
	 * products become children of the OBJECT_NAME_CATEGORIES product rather than of the directory.
	 */
	private static final String OBJECT_NAME_PERSONAL_CATEGORIES = "Personal Categories";
	private static final String OBJECT_NAME_CORPORATE_CATEGORIES = "Corporate Categories";

	private static final String OBJECT_NAME_FOLDERS = "Folders";
	private static final String OBJECT_NAME_UNIVERSEDOMAINS = "Universe Folders";
	private static final String OBJECT_NAME_FAVORITEFOLDERS = "Favorite Folders";

	// Default version
	private static final String DEFAULT_VERSION_NAME   = "1.0";

	/**
	 * Returns a new empty list on every call; nothing is ever collected into it.
	 */
	public ArrayList getMessages() { return new ArrayList(); }


	// local data
	private IEnterpriseSession enterpriseSession = null;
	/**
	 * Set by login from the session's InfoStore service and cleared by logout; every InfoStore
	 * query in this class goes through it, so the import methods only work between those two
	 * calls.
	 */
	private IInfoStore iStore = null;
	private IUserInfo userInfo = null;
	/**
	 * Placeholder model hung under the request product in importMetadata; run returns it, and
	 * callers reach the full directory through its parents, as main does with getRootObject.
	 */
	private MIRModel model = null;
	/**
	 * Result of importMetadata; it stays null when login fails, and run turns that null into a
	 * null result.
	 */
	private MIRDirectory directory = null;

	/**
	 * Side data kept per imported MIR object: the repository SI_ID and a cached path string that
	 * the compute...Path methods fill once and that the document filter compares with
	 * universeList.
	 */
	private class ObjectUserData {
		public int id = 0;
		public String path = "";
		public ObjectUserData() { }
	}
	/**
	 * Maps each MIR object to its ObjectUserData; entries are created lazily by getObjectUserData.
	 */
	private Hashtable ObjectUserDatas = new Hashtable();
	/**
	 * Creates the entry on first request, so an object never seen before yields id 0 and an empty
	 * path; the path builders rely on this to treat a parent with no computed path, such as a root
	 * product, as contributing nothing.
	 */
	private ObjectUserData getObjectUserData(MIRObject object)
    {
    		ObjectUserData userData = (ObjectUserData) ObjectUserDatas.get(object);
    		if (userData == null) {
    			userData = new ObjectUserData();
    			ObjectUserDatas.put(object, userData);
    		}
    		return userData;
    }

	// hash table matching id to package and folder objects
	private Hashtable folders   = new Hashtable();

	// hash table to find documents from their id
	private Hashtable documents = new Hashtable();

	// document menu option
	private String bo_RepositorySubset = "";

	// universe menu option
	private String bo_UniverseFilter = "";

	// universe menu option
	private String bo_DocumentFilter = "";

	// universe menu option
	private String bo_DocumentFilterStandalone = "";

	// universes
	private Hashtable universesById  = new Hashtable();
	/**
	 * universesById is keyed by the Integer SI_ID and this table by the CUID string, because a
	 * document's universe list can hold either kind of id; importDocument picks the table by the
	 * runtime type of each element.
	 */
	private Hashtable universesByUId = new Hashtable();

	// list of universes for BO_UNIVERSE_BASED_OBJECTS_LIST
	private Vector universeList = new Vector();

	/**
	 * Set by run when the repository subset option equals the structure request marker; when true,
	 * importMetadata stops after the universe folders and universes.
	 */
	private boolean browseUniversesOnly = false;

	/**
	 * Maps the authentication mode to the SDK's type name, Enterprise to secEnterprise and LDAP to
	 * secLDAP, and rejects any other mode with a logged error; matching is exact and
	 * case-sensitive, so ldap is rejected. On success it keeps the session, user info and
	 * InfoStore in fields. A password expiry of 0 counts as a failed login even though the session
	 * is already open; the logout in importMetadata's finally block still closes it. SDK errors
	 * are logged and reported as false, never thrown.
	 */
	@SuppressWarnings("unused")
	private boolean login( String server, String login, String password, String authenticationMode) {
		String authType = "";
		if( authenticationMode.equals("Enterprise") )
			authType = "secEnterprise";
		else if( authenticationMode.equals("LDAP") )
			authType = "secLDAP";
		else {
			MBI_BOREP.ERR_WRONG_AUTH_METHOD.log(authenticationMode);
			return false;
		}

		try {
			enterpriseSession = CrystalEnterprise.getSessionMgr().logon(login, password, server, authType);
			if( enterpriseSession == null )
				return false;

			userInfo = enterpriseSession.getUserInfo();
			iStore = (IInfoStore) enterpriseSession.getService("InfoStore");

			if( userInfo.getPasswordExpiry() == 0) {
				MBI_BOREP.ERR_EXPIRED_PASSWORD.log();
				return false;
			}

			return true;
		}
		catch(SDKException e) {
			MBI_BOREP.ERR_LOGIN_ERROR.log(e.toString());
			return false;
		}
	}

	/**
	 * Clears the InfoStore and user info, then logs off only when a session exists, so it can run
	 * after a failed or partial login and can safely be called twice.
	 */
	private boolean logout() {
		iStore = null;
		userInfo = null;
		if( enterpriseSession != null ) {
			enterpriseSession.logoff();
			enterpriseSession = null;
		}
		return true;
	}


	/**
	 * Queries the direct children of the given object in the named table, CI_APPOBJECTS for the
	 * universe folder tree and CI_INFOOBJECTS for document folders, keeping kinds Folder and
	 * FavoritesFolder. Each child goes to importFolder, which calls back here, so the two methods
	 * walk the tree depth first. A failed query is swallowed and treated as having no children.
	 * Returns the product passed in, not a new one.
	 */
	private MIRProduct importChildFolders(IInfoObject folder, MIRProduct folderProduct, String table)
	{
		//
		// import recursively folders of given folder
		//
		String query =   "SELECT SI_ID, SI_NAME, SI_PARENTID, SI_DESCRIPTION FROM " + table
		               + " WHERE SI_PARENTID='" + folder.getID() + "' "
		               + "AND (SI_KIND='" + OBJECT_TYPE_FOLDER + "' OR SI_KIND='" + "FavoritesFolder" + "')";

		IInfoObjects iFoldersSet = null;
		try { iFoldersSet = iStore.query(query); }
		catch(SDKException e) { }

		if( iFoldersSet != null ) {
			Iterator iFoldersSetIterator = iFoldersSet.iterator();
			while( iFoldersSetIterator.hasNext() ) {
				IInfoObject iFolder = (IInfoObject) iFoldersSetIterator.next();
				MIRProduct childFolderProduct = importFolder((IFolder)iFolder, folderProduct, table);
			}
		}
		return folderProduct;
	}

	/**
	 * Creates the product for one folder and copies its native type from the parent, so a whole
	 * subtree shares its root's type, Universe Folder or Folder. It registers the product in
	 * folders by SI_ID, which importUniverse, importObjectPackage and importDocument later use to
	 * find parents. It then records the id, computes the cached folder path and recurses into the
	 * children.
	 */
	private MIRProduct importFolder(IFolder folder, MIRProduct folderParent, String table)
	{
		MIRProduct folderProduct = new MIRProduct();
		folderProduct.setName( folder.getTitle() );
		folderProduct.setDescription( folder.getDescription() );
		folderProduct.setNativeType(folderParent.getNativeType());

		folders.put(new Integer(folder.getID()), folderProduct);

		// Attaching comes before computeFolderPath because the path is read through
		// getParentProduct and must use the name as possibly renamed by addChildProduct.
		if (folderParent != null)
			addChildProduct(folderParent, folderProduct);

		getObjectUserData(folderProduct).id = folder.getID();
		// Example: a folder Sales under a root product whose path is empty gets Sales/, and a
		// folder Q1 below it gets Sales/Q1/.
		computeFolderPath(folderProduct);

		importChildFolders(folder, folderProduct, table);

		return folderProduct;
	}

	/**
	 * Loads every ObjectPackage and registers it in folders like a folder, so documents stored
	 * inside a package find it as their parent. It runs after the folder trees so that each
	 * package's parent folder is already registered. A failed query leaves the set null and
	 * imports nothing; the return value is always null.
	 */
	private MIRProduct importObjectPackages()
	{
		//
		// import all object packages
		//
		String query = "SELECT SI_ID FROM CI_INFOOBJECTS WHERE SI_KIND='ObjectPackage'";
		IInfoObjects iPackagesSet = null;
		try { iPackagesSet = iStore.query(query); }
		catch(SDKException e) { }
		if( iPackagesSet != null ) {
			Iterator iPackagesSetIterator = iPackagesSet.iterator();
			while( iPackagesSetIterator.hasNext() ) {
				IInfoObject iPackage = (IInfoObject) iPackagesSetIterator.next();
				importObjectPackage((IObjectPackage)iPackage);
			}
		}
		return null;
	}

	/**
	 * The package is registered in folders even when its parent id is not found, in which case it
	 * stays unattached to the product tree.
	 */
	private void importObjectPackage(IObjectPackage objectPackage)
	{
		MIRProduct objectPackageProduct = new MIRProduct();
		objectPackageProduct.setName( objectPackage.getTitle() );
		objectPackageProduct.setDescription( objectPackage.getDescription() );
		objectPackageProduct.setNativeType(OBJECT_TYPE_OBJECTPACKAGE);

		folders.put(new Integer(objectPackage.getID()), objectPackageProduct);

		// look for parent object
		int parentId = objectPackage.getParentID();
		MIRProduct objectPackageParent = (MIRProduct)folders.get(new Integer(parentId));
		if (objectPackageParent != null)
			addChildProduct(objectPackageParent, objectPackageProduct);
	}


	/**
	 * Adds childProduct under product; when that first add returns false, the child is renamed
	 * with MIRObject.getUniqueName against the existing siblings and added again. Callers that
	 * derive paths or native ids from the name do so after this call, since the name may change
	 * here.
	 */
	private void addChildProduct(MIRProduct product, MIRProduct childProduct)
	{
		boolean result = product.addChildProduct(childProduct);
		if (result == false) {

			// Ensure unique name
			childProduct.setName( MIRObject.getUniqueName(childProduct.getName(),
					    					product.getChildProductIterator(),
			                                null, null) );
			product.addChildProduct(childProduct);
		}
	}

	/**
	 * Imports the categories of one kind whose SI_PARENTID is the given id and attaches each under
	 * folderParent, leaving deeper levels to importCategory. importMetadata calls it with 47 for
	 * PersonalCategory and 45 for Category. Query errors are swallowed, and the return value is
	 * always null.
	 */
	@SuppressWarnings("unused")
	private MIRProduct importCategories(int folderId, String folderType, MIRProduct folderParent)
	{
		//
		// import recursively folders of given folder
		//
		String query =   "SELECT SI_ID, SI_NAME, SI_PARENTID, SI_DESCRIPTION FROM CI_INFOOBJECTS"
		               + " WHERE (SI_PARENTID = '" + folderId + "'" + " AND SI_KIND='" + folderType + "')";
		IInfoObjects iFoldersSet = null;
		try { iFoldersSet = iStore.query(query); }
		catch(SDKException e) { }
		if( iFoldersSet != null ) {
			Iterator iFoldersSetIterator = iFoldersSet.iterator();
			while( iFoldersSetIterator.hasNext() ) {
				IInfoObject iFolder = (IInfoObject) iFoldersSetIterator.next();
				MIRProduct folderProduct = importCategory((ICategory)iFolder, folderParent, folderType);
			}
		}
		return null;
	}

	/**
	 * Builds a product for one category and registers it in folders by SI_ID so
	 * importCategoryContent can link documents to it later, then queries the children and
	 * recurses. Only children of the same kind are followed, so a personal category tree never
	 * picks up corporate categories.
	 */
	private MIRProduct importCategory(ICategory folder, MIRProduct folderParent, String folderType)
	{
		MIRProduct folderProduct = new MIRProduct();
		folderProduct.setName( folder.getTitle() );
		folderProduct.setDescription( folder.getDescription() );
		folderProduct.setNativeType(OBJECT_TYPE_CATEGORY);

		folders.put(new Integer(folder.getID()), folderProduct);

		if (folderParent != null)
			addChildProduct(folderParent, folderProduct);

		String query =   "SELECT SI_ID, SI_NAME, SI_PARENTID, SI_DESCRIPTION FROM CI_INFOOBJECTS"
            + " WHERE SI_PARENTID = '" + folder.getID() + "'" + " AND SI_KIND = '" + folderType + "'";
		IInfoObjects iFoldersSet = null;
		try { iFoldersSet = iStore.query(query); }
		catch(SDKException e) { }
		if( iFoldersSet != null ) {
			Iterator iFoldersSetIterator = iFoldersSet.iterator();
			while( iFoldersSetIterator.hasNext() ) {
				IInfoObject iFolder = (IInfoObject) iFoldersSetIterator.next();
				importCategory((ICategory)iFolder, folderProduct, folderType);
			}
		}
		return folderProduct;
	}

	/**
	 * Runs the query and returns its first row, or null when the query fails or finds nothing;
	 * callers cannot tell which of the two happened.
	 */
	private IInfoObject findFolder(String query)
	{
		IInfoObjects iFoldersSet = null;
		try { iFoldersSet = iStore.query(query); }
		catch(SDKException e) { }
		if (iFoldersSet != null && iFoldersSet.size() > 0) {
			return (IInfoObject)iFoldersSet.get(0);
		}
		return null;
	}

    /**
     * Fetches every Webi and FullClient document and every CrystalReport whose SI_INSTANCE is 0,
     * and passes each to importDocument. It relies on folders, object packages and universes being
     * imported already, because importDocument resolves parent ids and universe ids through those
     * tables. A failed query imports nothing.
     */
    private void importDocuments() {

        String iQuery = "SELECT * FROM CI_INFOOBJECTS "
                + "WHERE SI_KIND='Webi' "
                + "OR SI_KIND='FullClient' "
                + "OR (SI_KIND='CrystalReport' And SI_INSTANCE=0)";

        IInfoObjects iInfoObjects = null;
        try {
            iInfoObjects = iStore.query(iQuery);
        } catch (SDKException e) {
        }
        if (iInfoObjects != null) {
            Iterator iterator = iInfoObjects.iterator();
            while (iterator.hasNext()) {
                IInfoObject iInfoObject = (IInfoObject) iterator.next();
                if (this.debug)
                    dumpObject(iInfoObject);
                importDocument(iInfoObject);
            }
        }
    }

    /**
     * Decides whether one document enters the model and, if it does, creates it under its parent.
     * The document is skipped when its kind cannot be read or its parent id is not in folders, so
     * documents outside the imported trees are dropped. The universe iterator comes from
     * getUniverses for Webi and FullClient and from opening the report for CrystalReport.
     */
    private void importDocument(IInfoObject iInfoObject) {
        // init local vars
        String documentTitle = "";
        MIRProduct documentParent = null;
        String nativeType = "";
        IWebi iWebi = null;
        IFullClient iFullClient = null;
        String kind = "";
        // get kind
        try {
            kind = iInfoObject.getKind();
        } catch (SDKException e1) {
            return;
        }
        int parentId = iInfoObject.getParentID();
        // look for parent
        documentParent = (MIRProduct) folders.get(new Integer(parentId));
        if (documentParent == null)
            return;

        // Stays null when getUniverses or the report scan fails; a null or empty iterator makes
        // the document standalone and sends it to the standalone filter below.
        Iterator documentUniverses = null;

        // get universes of document
        if (kind.equals("Webi")) {
            iWebi = (IWebi) iInfoObject;
            Set webiUniverses = null;
            try {
                webiUniverses = iWebi.getUniverses();
            } catch (SDKException e) {
            }
            if (webiUniverses != null) {
                documentUniverses = webiUniverses.iterator();
            }
            nativeType = OBJECT_TYPE_WEBI;
        }
        else if (kind.equals("CrystalReport")) {
            IReport iReport = (IReport) iInfoObject;
            documentUniverses = getCrystalReportUniverseIterator(iReport);
            nativeType = OBJECT_TYPE_CRYSTAL;
        }
        else if (kind.equals("FullClient")) {
            iFullClient = (IFullClient) iInfoObject;
            Set fullClientUniverses = null;
            try {
                fullClientUniverses = iFullClient.getUniverses();
            } catch (SDKException e) {
            }
            if (fullClientUniverses != null) {
                documentUniverses = fullClientUniverses.iterator();
            }
            nativeType = OBJECT_TYPE_DOCUMENT;
        }

        // check filters to see if we admit current document
        boolean includeDocumentInModel = true;
        // The do-while(false) is a breakable block: each continue jumps to the false condition and
        // leaves the block at once, so the first matching rule fixes includeDocumentInModel. A
        // case no rule matches keeps the initial true, for example a document with universes when
        // bo_DocumentFilter is none of All, Paths or None.
        do {

            // check if document has universes
            if (documentUniverses != null && documentUniverses.hasNext()) {

                // dont care about universes
                if (bo_DocumentFilter.compareTo(OptionDocumentFilterAll) == 0) {
                    includeDocumentInModel = true;
                    continue;
                }

                // only document to related to selected universes
                if (bo_DocumentFilter.compareTo(OptionDocumentFilterPaths) == 0) {

                    // With all universes selected, every document tied to any universe passes
                    // without checking which universes they are.
                    if (bo_UniverseFilter.compareTo(OptionUniverseFilterAll) == 0) {
						includeDocumentInModel = true;
                        continue;
                    }

                    // Only specified universes: the document passes if any of its universes has a
                    // designer path listed in universeList. Example: with the subset /eFashion, a
                    // document using a universe eFashion placed directly under the universe root,
                    // whose path is /eFashion, is kept, while one using only /Sales/Orders is
                    // dropped. The break leaves only the inner while; the continue below then
                    // leaves the block.
                    if (bo_UniverseFilter.compareTo(OptionUniverseFilterSpecified) == 0) {
                        includeDocumentInModel = false;
                        while (documentUniverses.hasNext()) {
                            MIRProduct universe = null;
                            // Ids may be Integer SI_IDs or strings such as the InfoIDs collected
                            // from Crystal reports, so each is looked up in the table for its
                            // type; an id of another type, or of a universe that was not imported,
                            // is ignored.
                            Object universeId = documentUniverses.next();
                            if (universeId instanceof java.lang.Integer)
                                universe = (MIRProduct) universesById
                                        .get(universeId);
                            else if (universeId instanceof String)
                                universe = (MIRProduct) universesByUId
                                        .get(universeId);
                            if (universe != null) {
                                ObjectUserData userData = getObjectUserData(universe);
                                if (universeList.contains(userData.path)) {
                                    includeDocumentInModel = true;
                                    break;
                                }
                            }
                        }
                        continue;
                    }
                    // Any other universe filter value leaves includeDocumentInModel at its initial
                    // true.
                    continue;
                }

                // Documents based on universes are excluded entirely when this filter is None.
                if (bo_DocumentFilter.compareTo(OptionDocumentFilterNone) == 0) {
                    documentUniverses = null;
                    includeDocumentInModel = false;
                    continue;
                }

            } else {

                // dont care about stand alone document
                if (bo_DocumentFilterStandalone.compareTo(OptionDocumentFilterNone) == 0) {
                    // Standalone documents are excluded by None and kept by All; any other value
                    // leaves the initial true.
                    includeDocumentInModel = false;
                    continue;
                }

                if (bo_DocumentFilterStandalone.compareTo(OptionDocumentFilterAll) == 0) {
                    includeDocumentInModel = true;
                    continue;
                }
            }
        } while (false);

        // include document ?
        if (includeDocumentInModel) {

            // register document
            MIRModel documentModel = setupDocument(
                    	documentParent, iInfoObject.getTitle(), iInfoObject.getDescription(),
                                iInfoObject.getID(), nativeType);

            // dump categories
            if (this.debug)
                this.dumpDocumentCategories(iInfoObject, kind);
        }
    }

    /**
     * Opens the report through the session's RASReportFactory service and collects the universe
     * ids used by the main report's tables and by each subreport's tables into one list without
     * duplicates. Returns null when the factory or the document cannot be opened, which
     * importDocument treats as a report without universes. The document is closed once the ids are
     * read.
     */
    private Iterator getCrystalReportUniverseIterator(IInfoObject iInfoObject)
    {
        //
        // Open document
		ReportClientDocument doc = null;
	    IReportAppFactory iReportFactory = null;
        try {
        		iReportFactory = (IReportAppFactory)enterpriseSession.getService("RASReportFactory");
        } catch (SDKException e) {
        		return null;
        }
        //
        try {
	   		doc = iReportFactory.openDocument( iInfoObject, 524288, Locale.ENGLISH );
        } catch (SDKException e) {
            return null;
        }

        //
        Vector universeIds = new Vector();

        // Parse main objects
		DatabaseController dbCnt = null;
		try { dbCnt = doc.getDatabaseController(); } catch (ReportSDKException e) {}
		// The main report is scanned first; if its database controller cannot be read, only the
		// subreports contribute ids.
		if (dbCnt != null) addCrystalReportUniverseIds( dbCnt.getDatabase(), universeIds );

		// Parse subreports
		SubreportController subrepCnt = null;
		try { subrepCnt = doc.getSubreportController(); } catch (ReportSDKException e) {}
		if (subrepCnt != null) {

			IStrings strings = null;
			try { strings = subrepCnt.getSubreportNames(); } catch (ReportSDKException e) {}
			if( strings != null   ) {

				// Each subreport is fetched by name; one that fails to load is skipped without
				// stopping the loop.
				for( int i=0; i<strings.size(); i++ ) {

					String           subrepName = strings.getString(i);
					ISubreportClientDocument  subdoc = null;

					try{ subdoc = subrepCnt.getSubreport( subrepName );  } catch( ReportSDKException ex ){	}
					if( subdoc != null ) {
						dbCnt = subdoc.getDatabaseController();
						if (dbCnt != null) addCrystalReportUniverseIds( dbCnt.getDatabase(), universeIds );
					}
				}
			}
		}

        //
        if (doc != null) {
			try { doc.close(); } catch (ReportSDKException e) {}
			doc = null;
        }

		//
        return universeIds.iterator();
    }

	/**
	 * Scans each table's connection attributes; only tables whose QE_DatabaseType is Universes
	 * contribute, and from them the InfoID inside the QE_LogonProperties bag is taken.
	 * Vector.contains keeps each id once even when several tables or subreports use the same
	 * universe: three tables on one universe plus one table on another add two ids.
	 */
	private void addCrystalReportUniverseIds(IDatabase database, Vector universeIds)
	{
		Tables tables = null;
		tables = database.getTables();
		for( int i=0; i<tables.size(); i++ ) {
			PropertyBag abag = tables.getTable(i).getConnectionInfo().getAttributes();
			String strValue = abag.getStringValue( "QE_DatabaseType");
			String infoid = null;
			if (strValue != null && strValue.equals("Universes"))
			{
				PropertyBag logonProperties = (PropertyBag) abag.get("QE_LogonProperties");

				if (logonProperties != null)
				{
					infoid = logonProperties.getStringValue("InfoID");
				}

				if(!universeIds.contains(infoid))
				{
					universeIds.add(infoid);
				}
			}
		}
	}
	
    /**
     * Loads every Universe from CI_APPOBJECTS and hands each to importUniverse. It runs after the
     * universe folder import, since each universe is placed by looking up its SI_PARENTID in
     * folders. A failed query imports none.
     */
    private void importUniverses() {

        String iQuery = "SELECT SI_ID, SI_CUID, SI_NAME, SI_PARENTID, SI_DESCRIPTION FROM CI_APPOBJECTS WHERE SI_KIND='Universe'";
        IInfoObjects universesSet = null;
        try { universesSet = iStore.query(iQuery); }
        catch(SDKException e) { }

        if (universesSet != null) {
            Iterator iUniversesSetIterator = universesSet.iterator();
            while( iUniversesSetIterator.hasNext() ) {
                IInfoObject iInfoObject = (IInfoObject) iUniversesSetIterator.next();
                importUniverse(iInfoObject);
            }
        }
    }

    /**
     * Universes whose parent folder is not in folders are skipped and never reach the universe
     * tables, so documents using them cannot match the specified-universe filter.
     */
    private void importUniverse(IInfoObject iInfoObject) {
        int parentId = iInfoObject.getParentID();
        MIRProduct universeParent = (MIRProduct) folders.get(new Integer(parentId));
        if (universeParent == null) {
            return;
        }
        // make universe
        String cuid = null;
        try {
            cuid = iInfoObject.getCUID();
        } catch (SDKException e) {
        }
        MIRModel universe = setupUniverse(universeParent, iInfoObject.getTitle(),
                iInfoObject.getDescription(), iInfoObject.getID(), cuid,
                OBJECT_TYPE_UNIVERSE);
    }

    /**
     * Debug output only: prints the runtime class name of each corporate and then each personal
     * category of a document. Kinds other than the three document kinds return at once; the casts
     * only narrow the object before it is viewed as ICategoryContent.
     */
    private void dumpDocumentCategories(IInfoObject iInfoObject, String kind) {
        Set categories;
        Object document = null;
        if (kind.equals("CrystalReport")) {
            document = (IReport) iInfoObject;
        } else if (kind.equals("Webi")) {
            document = (IWebi) iInfoObject;
        } else if (kind.equals("FullClient")) {
            document = (IFullClient) iInfoObject;
        }
        if (document == null)
            return;

        categories = null;
        try {
            categories = ((ICategoryContent) document).getCorporateCategories();
        } catch (SDKException e) {
        }
        if (categories != null) {
            Iterator elts = categories.iterator();
            while (elts.hasNext()) {
                Object category = elts.next();
                String className = category.getClass().getName();
                System.out.println(className);
            }
        }

        try {
            categories = ((ICategoryContent) document)
                    .getPersonalCategories();
        } catch (SDKException e) {
        }
        if (categories != null) {
            Iterator elts = categories.iterator();
            while (elts.hasNext()) {
                Object category = elts.next();
                String className = category.getClass().getName();
                System.out.println(className);
            }
        }
    }

	/**
	 * Builds the chain product, version 1.0, format and model for one document, attaching the
	 * product to its folder first so the FullClient path can read the parent's cached path. The
	 * native id is the SI_ID as text for Crystal and Webi, so ID 5120 gives 5120, and for
	 * FullClient it is the folder path plus the name, so Report in Sales/Q1/ gives
	 * Sales/Q1/Report. The same id goes on product and model, and the product is registered in
	 * documents by SI_ID for importCategoryContent.
	 */
	private MIRModel setupDocument(MIRProduct documentParent, String title, String description, int ID, String nativeType) {

	    //
		// Create model wrapper
	    	MIRModel documentModel = new MIRModel();
	    	documentModel.setName(title);
		documentModel.setDescription(description);

	    //
        // Create product
		MIRProduct documentProduct = new MIRProduct();
		documentProduct.setName(title);
		documentProduct.setProductType( (short) 0 );
		documentProduct.setDescription(description);
        addChildProduct(documentParent, documentProduct);
        documentProduct.setNativeType(nativeType);

	    //
        // set Native Id (never null)
        String nativeId = "";
        if (nativeType.equals(OBJECT_TYPE_CRYSTAL)) {
            nativeId = (new Integer(ID)).toString();
        } else if (nativeType.equals(OBJECT_TYPE_DOCUMENT)) {
            // computeDesktopIntelligencePath appends the name without a trailing slash, unlike
            // folder paths.
            nativeId = computeDesktopIntelligencePath(documentProduct);
        } else if (nativeType.equals(OBJECT_TYPE_WEBI)) {
            nativeId = (new Integer(ID)).toString();
        }
		documentProduct.setNativeId(nativeId);
		//
		documentModel.setNativeType(nativeType);
		documentModel.setNativeId(nativeId);

	    //
        // Update model versions
        MIRVersion version = new MIRVersion();
		version.setName( this.DEFAULT_VERSION_NAME );
		documentProduct.addVersion(version);
		//
		MIRModelFormat format = new MIRModelFormat();
		format.setName(title);
		format.setDescription(documentModel.getDescription());
        version.addFormat(format);

        // Add model to format
        format.addModel(documentModel);

        // Register for further use
        documents.put(new Integer(ID), documentProduct);

        return documentModel;
    }

	/**
	 * Same product, version, format and model chain as setupDocument, with the designer path as
	 * native id; the second computeDesignerPath call returns the cached value, so product and
	 * model get the same id. The product is registered under both its SI_ID and its CUID so
	 * importDocument can resolve either form of universe id. Example: universe Orders in folder
	 * Sales/ gets /Sales/Orders.
	 */
	private MIRModel setupUniverse(
			MIRProduct universeParent,
	            String title, String description,
	            int ID,
	            String CUID,
	            String nativeType) {

	    //
		// Create model wrapper
	    	MIRModel universeModel = new MIRModel();
	    	universeModel.setName(title);
		universeModel.setDescription(description);

	    //
        // Create product
		MIRProduct universeProduct = new MIRProduct();
		universeProduct.setName(title);
		universeProduct.setProductType( (short) 0 );
		universeProduct.setDescription(description);
        addChildProduct(universeParent, universeProduct);
        universeProduct.setNativeType(nativeType);
        universeProduct.setNativeId(computeDesignerPath(universeProduct));

	    //
		universeModel.setNativeType(nativeType);
		universeModel.setNativeId(computeDesignerPath(universeProduct));

	    //
        // Update model versions
        MIRVersion version = new MIRVersion();
		version.setName( this.DEFAULT_VERSION_NAME );
		universeProduct.addVersion(version);
		//
		MIRModelFormat format = new MIRModelFormat();
		format.setName(title);
		format.setDescription(universeModel.getDescription());
        version.addFormat(format);

        // Add model to format
        format.addModel(universeModel);

        // Register for further use
        universesById.put(new Integer(ID), universeProduct);
        universesByUId.put(CUID, universeProduct);

        return universeModel;
    }

    /**
     * For every category of the given kind, links the documents it lists. It runs after
     * importDocuments, since only documents already in the documents table can be linked. A failed
     * query returns without linking anything.
     */
    private void importCategoriesContent(String categoryType) {

        String iQuery = "SELECT SI_DOCUMENTS, SI_ID, SI_NAME, SI_PARENTID FROM CI_INFOOBJECTS "
                + "WHERE SI_KIND='"
                + categoryType
                + "'";

        IInfoObjects categories = null;
        try {
            categories = iStore.query(iQuery);
        } catch (SDKException e) {
            return;
        }
        if (categories != null) {
            Iterator categoriesSetIterator = categories.iterator();
            while (categoriesSetIterator.hasNext()) {
                IInfoObject category = (IInfoObject) categoriesSetIterator
                        .next();
                importCategoryContent((ICategory) category);
            }
        }
    }

    /**
     * Categories not registered by importCategory are ignored. Document ids from getDocuments are
     * cast to Integer to match the keys setupDocument used, and ids of documents dropped by the
     * filters find nothing and are skipped. Links go through addReferencedComponent, so a document
     * stays under its folder and is only referenced from the category.
     */
    private void importCategoryContent(ICategory category) {
        MIRProduct categoryProduct = (MIRProduct) folders
                .get(new Integer(category.getID()));
        if (categoryProduct == null)
            return;

        Set documentIds = null;
        try {
            documentIds = category.getDocuments();
        } catch (SDKException e1) {
            return;
        }
        if (documentIds != null) {
            Iterator documentIdsIterator = documentIds.iterator();
            while (documentIdsIterator.hasNext()) {
                Integer documentId = (Integer) documentIdsIterator.next();
                MIRProduct documentProduct = (MIRProduct) documents
                        .get(documentId);
                if (documentProduct != null) {
                    categoryProduct.addReferencedComponent(documentProduct);
                }
            }
        }
    }

    /**
     * Logs in, builds the directory and imports in dependency order, then logs out in finally
     * whether the import succeeds, fails or throws. A failed login is only logged, and the method
     * then returns the directory field, which is still null for a fresh instance. The universe
     * root folder is found by a fixed query and registered in folders before its children, so
     * universes placed directly in it can find their parent.
     */
    private MIRDirectory importMetadata(String server, String login,
            String password, String authenticationMode) throws MIRException {

        // Login to repository
        try {
        if (login(server, login, password, authenticationMode) == false) {
            MBI_BOREP.ERR_LOGIN_FAILED.log(login, server);
        } else {

            // Repository bridge structures
            MBI_BOREP.STS_LOGIN_SUCCESS.log(login, server);
            directory = new MIRDirectory();
            // assign a name to the directory
            directory.setName(this.enterpriseSession.getCMSName());
            directory.setNativeType(OBJECT_TYPE_REPOSITORY);

            // model to use for initiating repository structure browsing
            MIRProduct nullProduct = new MIRProduct();
            nullProduct.setName("<Repository_Structure_Request>");
            directory.addProduct(nullProduct);
            MIRVersion nullVersion = new MIRVersion();
            nullVersion.setName("<Repository_Structure_Request>");
            nullProduct.addVersion(nullVersion);
            MIRModelFormat nullFormat = new MIRModelFormat();
            nullFormat.setName("<Repository_Structure_Request>");
            nullVersion.addFormat(nullFormat);
            model = new MIRModel();
            model.setName("<Repository_Structure_Request>");
            nullFormat.addModel(model);

            // Universe Folders
            MIRProduct universeRoot = new MIRProduct();
            universeRoot.setName(this.OBJECT_NAME_UNIVERSEDOMAINS);
            universeRoot.setNativeType(OBJECT_TYPE_UNIVERSEDOMAIN);
            directory.addProduct(universeRoot);
			IInfoObject universeRootFolder = findFolder("SELECT SI_ID, SI_NAME, SI_PARENTID FROM CI_APPOBJECTS WHERE SI_PARENTID='95' AND SI_KIND='Folder' AND SI_NAME='Universes'");
            // Registering the root under its repository id lets importUniverse attach universes
            // that sit directly in the Universes folder.
            folders.put(new Integer(universeRootFolder.getID()), universeRoot);
			importChildFolders(universeRootFolder, universeRoot, "CI_APPOBJECTS");
			this.importUniverses();
			    // The remaining trees and all documents are skipped when browsing universes only,
			    // and also when both document filters are None, since then importDocument could
			    // keep no document.
			    if (this.browseUniversesOnly == false &&
			        ((this.bo_DocumentFilter.equals(OptionDocumentFilterNone) == false) ||
			         (this.bo_DocumentFilterStandalone.equals(OptionDocumentFilterNone) == false))) {
		            // Categories
		            MIRProduct categories = new MIRProduct();
		            categories.setName(this.OBJECT_NAME_CATEGORIES);
		            categories.setNativeType(OBJECT_TYPE_CATEGORY);
		            directory.addProduct(categories);
		            //
		            // Personal categories
		            MIRProduct personalCategories = new MIRProduct();
		            personalCategories.setName(this.OBJECT_NAME_PERSONAL_CATEGORIES);
		            personalCategories.setNativeType(OBJECT_TYPE_CATEGORY);
		            categories.addChildProduct(personalCategories);
		            // Categories are imported before documents only to register their products in
		            // folders; their document links are added later by importCategoriesContent.
		            importCategories(47, "PersonalCategory", personalCategories);

		            // Corporate categories
		            MIRProduct corporateCategories = new MIRProduct();
		            corporateCategories.setName(this.OBJECT_NAME_CORPORATE_CATEGORIES);
		            corporateCategories.setNativeType(OBJECT_TYPE_CATEGORY);
		            categories.addChildProduct(corporateCategories);
		            importCategories(45, "Category", corporateCategories);

		            // Folders
		            MIRProduct mainFolders = new MIRProduct();
		            mainFolders.setName(this.OBJECT_NAME_FOLDERS);
		            mainFolders.setNativeType(OBJECT_TYPE_FOLDER);
		            directory.addProduct(mainFolders);
		            IInfoObject mainFoldersRootFolder = findFolder("SELECT SI_ID, SI_NAME, SI_PARENTID, SI_DESCRIPTION FROM CI_INFOOBJECTS WHERE SI_ID='23' AND SI_KIND='Folder'");
		            importChildFolders(mainFoldersRootFolder, mainFolders, "CI_INFOOBJECTS");

		            // Favorite Folders
		            MIRProduct favoriteFolders = new MIRProduct();
		            favoriteFolders.setName(this.OBJECT_NAME_FAVORITEFOLDERS);
		            favoriteFolders.setNativeType(OBJECT_TYPE_FOLDER);
		            directory.addProduct(favoriteFolders);
		            // The favorites root is optional: when findFolder returns null, the Favorite
		            // Folders product stays empty.
		            IInfoObject favoriteFoldersRootFolder = findFolder("SELECT SI_ID, SI_NAME, SI_PARENTID, SI_DESCRIPTION FROM CI_INFOOBJECTS WHERE SI_ID='18' AND SI_KIND='Folder'");
		            if (favoriteFoldersRootFolder != null)
			            importChildFolders(favoriteFoldersRootFolder, favoriteFolders, "CI_INFOOBJECTS");
		            // documents not yet imported
		            this.importObjectPackages();

		            //
		            this.importDocuments();

		            //
		            this.importCategoriesContent("PersonalCategory");
		            // Both category kinds are linked only after importDocuments has filled the
		            // documents table.
		            this.importCategoriesContent("Category");

			    } // this.browseUniversesOnly == false

            //
            if (this.debug)
                this.dump();
        }
        } finally {
            // Logout from repository, also when the import throws
            logout();
        }

        //
        return directory;
    }

	/**
	 * Returns the cached path, or builds it once as the parent's cached path plus the name and a
	 * slash. A parent with no computed path, such as a root product, contributes nothing, so
	 * top-level folders start without a leading slash.
	 */
	private String computeFolderPath(MIRProduct folderProduct)
	{
		ObjectUserData userData = getObjectUserData(folderProduct);
		if (userData.path.length() == 0) {
			MIRProduct folderParent = folderProduct.getParentProduct();
			if (folderParent != null) {
				userData.path = getObjectUserData(folderParent).path;
			}
			userData.path = userData.path + folderProduct.getName() + "/";
		}
		return userData.path;
	}

	/**
	 * Same caching as computeFolderPath but without a trailing slash, so the result names a
	 * document rather than a folder: parent path Sales/ and name Report give Sales/Report.
	 */
	private String computeDesktopIntelligencePath(MIRProduct folderProduct)
	{
		ObjectUserData userData = getObjectUserData(folderProduct);
		if (userData.path.length() == 0) {
			MIRProduct folderParent = folderProduct.getParentProduct();
			if (folderParent != null) {
				userData.path = getObjectUserData(folderParent).path;
			}
			userData.path = userData.path + folderProduct.getName();
		}
		return userData.path;
	}

	/**
	 * Builds a path starting with a slash: a slash plus the parent path plus the name when the
	 * parent has a path, otherwise a slash plus the name. Example: parent path Sales/Q1/ and name
	 * Orders give /Sales/Q1/Orders, and a universe directly under the root gives /Orders. These
	 * are the strings compared with the subset entries in universeList.
	 */
	private String computeDesignerPath(MIRProduct folderProduct)
	{
		ObjectUserData userData = getObjectUserData(folderProduct);
		if (userData.path.length() == 0) {
			MIRProduct folderParent = folderProduct.getParentProduct();
			if (folderParent != null && getObjectUserData(folderParent).path.length() != 0)
				userData.path = "/" + getObjectUserData(folderParent).path;
			else
				userData.path = "/";
			userData.path = userData.path + folderProduct.getName();
		}
		return userData.path;
	}

	/**
	 * Debug listing of both object tables through dumpObjects, reached from importMetadata only
	 * when debug is set.
	 */
	private void dump()
	{
		System.out.println("CI_INFOOBJECTS");
		this.dumpObjects("SELECT SI_ID, SI_KIND, SI_CUID, SI_UNIVERSE FROM CI_INFOOBJECTS ORDER BY SI_KIND ASC");
		System.out.println("CI_APPOBJECTS");
		this.dumpObjects("SELECT SI_ID, SI_KIND, SI_CUID , SI_WEBI, SI_DOCUMENTS FROM CI_APPOBJECTS ORDER BY SI_KIND ASC");
	}
	
	/**
	 * Runs the query and traces each row with dumpObject; a failed query prints nothing.
	 */
	private void dumpObjects(String iQuery) {
		
		IInfoObjects iInfoObjects = null;
		try { iInfoObjects = iStore.query(iQuery);  }
		catch(SDKException e) {  }
		
		if( iInfoObjects != null ) {
			Iterator iterator = iInfoObjects.iterator();
			while( iterator.hasNext() ) {
				IInfoObject iInfoObject = (IInfoObject) iterator.next();
				this.dumpObject(iInfoObject);
			}
		}
	}
	
	/**
	 * Traces the kind, id, title, parent id and CUID of one object, then prints the linked ids for
	 * Universe, Webi and FullClient objects, or every property for a CrystalReport. Any SDK error
	 * is printed and ends the dump of this object.
	 */
	private void dumpObject(IInfoObject iInfoObject) {
		try {
			MBI_BOREP.DBG_TRACE.log("" + iInfoObject.getKind() + " ID=" + iInfoObject.getID()
                    + " '" + iInfoObject.getTitle() + "'" + " parentID=" + iInfoObject.getParentID()
		                    + " UID=" + iInfoObject.getCUID() );
			if( iInfoObject.getKind().equals("Universe") ) {
				IUniverse iUniverse = (IUniverse)iInfoObject;
				for( @SuppressWarnings("rawtypes")
				Iterator iterator = iUniverse.getWebis().iterator(); iterator.hasNext();) {
					Integer i = (Integer)iterator.next();
					System.out.println("" + i);
				}
			}
			else if( iInfoObject.getKind().equals("Webi") ) {
				IWebi iWebi = (IWebi)iInfoObject;
				for( @SuppressWarnings("rawtypes")
				Iterator iterator = iWebi.getUniverses().iterator(); iterator.hasNext();) {
					Integer i = (Integer)iterator.next();
					System.out.println("" + i);
				}
			}
			else if( iInfoObject.getKind().equals("FullClient") ) {
				IFullClient iFullClient = (IFullClient)iInfoObject;
				for( @SuppressWarnings("rawtypes")
				Iterator iterator = iFullClient.getUniverses().iterator(); iterator.hasNext();) {
					Integer i = (Integer)iterator.next();
					System.out.println("" + i);
				}
			}
			else if( iInfoObject.getKind().equals("CrystalReport") )
			{
				dumpObjectProperties(iInfoObject);
			}
		} catch (SDKException e) { System.out.println(e.toString()); }
	}

    /**
     * Prints every property of the object and of its processing info with key, id, value class and
     * value; values that are an SDKPropertyBag are expanded one level into their entries.
     */
    @SuppressWarnings("unchecked")
    private void dumpObjectProperties(IInfoObject iInfoObject) {
        System.out.println(iInfoObject.getTitle());
        IProperties properties = iInfoObject.properties();
        for (Iterator i = properties.entrySet().iterator(); i.hasNext();) {
            Object key = "";
            IProperty value = null;
            Map.Entry idx = (Map.Entry) i.next();
            key = idx.getKey();
            value = (IProperty) idx.getValue();
            Object valueValue = value.getValue();

            StringBuffer buffer = new StringBuffer();
            buffer.append("key=").append(key)
                    .append(" id=").append(value.getID().intValue())
                    .append(" toString=").append(value.toString())
                    .append(" valueClass=").append(valueValue.getClass().getName())
                    .append(" valueValue=").append(valueValue);
            System.out.println(buffer);
        }
        IProperties processingProperties = iInfoObject.getProcessingInfo()
                .properties();
        System.out.println(processingProperties);
        System.out.println(properties);
        if (properties == processingProperties)
            System.out.println("foo");

        for (Iterator i = processingProperties.entrySet().iterator(); i.hasNext();) {
            Object key = "";
            IProperty value = null;
            Map.Entry idx = (Map.Entry) i.next();
            key = idx.getKey();
            value = (IProperty) idx.getValue();
            Object valueValue = value.getValue();
            StringBuffer buffer = new StringBuffer();
            buffer.append("key.Class=").append(key.getClass().getName())
                    .append(" key.id=").append(value.getID().intValue())
                        .append(" valueClass=").append(valueValue.getClass().getName())
                        .append(" valueValue=").append(valueValue);
            System.out.println(buffer);
            if (valueValue instanceof SDKPropertyBag) {
                for (Iterator k = ((SDKPropertyBag) valueValue).entrySet().iterator(); k
                        .hasNext();) {
                    Map.Entry idx2 = (Map.Entry) k.next();
                    Object key2 = idx2.getKey();
                    Object value2 = idx2.getValue();
                    StringBuffer buffer2 = new StringBuffer();
                    buffer2.append("key2=").append(key2).append(" value2=")
                            .append(value2);
                    System.out.println(buffer2);
                }
            }
        }
    }

	/**
	 * Gates the diagnostic dumps in importDocuments, importDocument and importMetadata; it starts
	 * false.
	 */
	@SuppressWarnings("unused")
	private boolean debug = false;

	// parse universe list and fill universeList vector
	private void parseUniverseList()
	{
		// Splits bo_RepositorySubset on semicolons or NUL characters, trims each piece and drops
		// empty ones, appending the rest to universeList. Example: /eFashion; ;/Sales/Orders gives
		// /eFashion and /Sales/Orders.
		String str = "";
		for( int i=0; i<this.bo_RepositorySubset.length(); i++ ) {
			char c = this.bo_RepositorySubset.charAt(i);
			if( c == ';' || c== 0  ) {
				if( str.trim().length() > 0 )
					universeList.add(str.trim());
				str = "";
			}
			else str += c;
		}
		if( str.trim().length() > 0 )
			universeList.add(str.trim());
	}

	/**
	 * Entry point of the bridge: copies matching options into locals and fields, then chooses
	 * between universe-only browsing and a filtered import, runs importMetadata and validates the
	 * resulting directory. Unknown option names are ignored and missing ones keep their defaults.
	 * It returns the placeholder model, or null when login fails, validation fails or anything
	 * throws.
	 */
	public MIRModel run(ArrayList arrayList)
	{
		String loginServer    = "";
		String loginUser      = "";
		String loginPassword  = "";
		String loginMethod    = "";

    // Retrieve options
    for (int idOpts = 0; idOpts < arrayList.size(); idOpts++) {
				OptionInfo option = (OptionInfo) arrayList.get(idOpts);
				String name = option.getName();
				// Names are compared exactly, and a repeated option name keeps the value that
				// comes last in the list.
				if (name.compareTo(OptionLoginServer) == 0) {
					loginServer = option.getValue();
				} else if (name.compareTo(OptionLoginMethod) == 0) {
						loginMethod = option.getValue();
				} else if (name.compareTo(OptionLoginUser) == 0) {
                    loginUser = option.getValue();
				} else if (name.compareTo(OptionLoginPassword) == 0) {
                    loginPassword = option.getValue();
				} else if (name.compareTo(OptionRepositorySubset) == 0) {
                    this.bo_RepositorySubset = option.getValue();
				} else if (name.compareTo(OptionUniverseFilter) == 0) {
                    this.bo_UniverseFilter = option.getValue();
				} else if (name.compareTo(OptionDocumentFilter) == 0) {
                    this.bo_DocumentFilter = option.getValue();
				} else if (name.compareTo(OptionDocumentFilterStandalone) == 0) {
                    this.bo_DocumentFilterStandalone = option.getValue();
		    }
    }

        try {

            // The subset option doubles as a mode switch: the exact marker string means browse
            // structure only, and any other value is parsed as the list of universe paths.
            if (this.bo_RepositorySubset.length() > 0
                    && this.bo_RepositorySubset
                            .compareTo("<Repository_Structure_Request>") == 0) {
                this.browseUniversesOnly = true;
            } else {
                this.parseUniverseList();

                this.browseUniversesOnly = false;
            }

            MIRDirectory directory = importMetadata(loginServer, loginUser,
                    loginPassword, loginMethod);
		if( directory == null )
				return null;    		    		    

			// Validation runs on the whole directory; a failure discards the result rather than
			// returning a partial model.
			if( MIRValidation.validate(directory,MIRValidation.VALID_DEBUG,MIRLogger.getLogger()) == false )
				return null;

		}
		catch( Throwable t) {

			// The logger's local level is set to DEBUG only around this one log call and then
			// restored to the previous level.
			int localLevel = MIRLogger.getLogger().getLevel();
			MIRLogger.getLogger().setLocalLevel(MessageLiteral.DEBUG);
			MBI_BOREP.EXCEPTION.log(t,  t.getMessage());
			MIRLogger.getLogger().setLocalLevel(localLevel);

			return null;
		}
		finally {

		}

		return model;
	}

	/**
	 * Walks up the parent chain from object and returns the first object, itself included, whose
	 * element type matches; returns null when none does or when object is null. main uses it to
	 * get from the returned model to the directory that holds it.
	 */
	private static MIRObject getRootObject(MIRObject object)
	{
		for( MIRObject o=object; o != null; o=o.getParent() ) {
			// element type of a directory
			if( o.getElementType() == 28 )
				return o;
		}
		return null;
	}

	/**
	 * Runs the bridge with fixed sample options (one universe path, only specified universes, no
	 * universe-based documents, all standalone documents) and serializes the root of the returned
	 * tree to an XML file. Any throwable is printed, and the method still finishes.
	 */
	@SuppressWarnings("unused")
	public static void main(String args[]) {

		if( args.length == 1 && 0 == args[0].compareTo(".") )
			;

		// file to hold output XML stream
		String xmlStream = "C:\\Temp\\borepo.xml";

        // Options are matched by name in run, so their order in this list does not matter.
        ArrayList arrayList = new ArrayList();

		OptionInfo option = new OptionInfo();
		option.setName(OptionLoginServer);
		option.setDefaultValue("");
		option.setValue("bo-server.example");
		arrayList.add(option);

		option = new OptionInfo();
		option.setName(OptionLoginMethod);
    option.setDefaultValue("");
		option.setValue("Enterprise");
    arrayList.add(option);

		option = new OptionInfo();
		option.setName(OptionLoginUser);
		option.setDefaultValue("");
		option.setValue("Administrator");
		arrayList.add(option);

		option = new OptionInfo();
		option.setName(OptionLoginPassword);
		option.setDefaultValue("");
		option.setValue("");
		arrayList.add(option);

		option = new OptionInfo();
		option.setName(OptionRepositorySubset);
		option.setDefaultValue("");
		option.setValue("/eFashion");
		arrayList.add(option);

		option = new OptionInfo();
		option.setName(OptionUniverseFilter);
		option.setDefaultValue("");
		option.setValue(OptionUniverseFilterSpecified);
		arrayList.add(option);

		option = new OptionInfo();
		option.setName(OptionDocumentFilter);
		option.setDefaultValue("");
		option.setValue(OptionDocumentFilterNone);
		arrayList.add(option);

		option = new OptionInfo();
		option.setName(OptionDocumentFilterStandalone);
		option.setDefaultValue("");
		option.setValue(OptionDocumentFilterAll);
        arrayList.add(option);

		try {

            MIRModel model = null;
    		MIRBoRepository1150Import bridge = new MIRBoRepository1150Import();
    		model = bridge.run(arrayList);	 
			// The returned model alone is a leaf; serializing from its root writes the whole
			// imported directory.
			MIRObject o = getRootObject(model);
			MIRBridgeLib.serialize(o,MIRLogger.getLogger(), xmlStream );
		}
    	catch(Throwable t) { t.printStackTrace(); System.out.println("Throwable: " + t.toString()); }

		System.out.println( "Done" );
	}
}
