package MITI.bridges.cognos.repository.common;

import MITI.MIRException;
import MITI.bridges.OptionInfo;
import MITI.bridges.javabridge.CppBridge;
import MITI.bridges.javabridge.JavaImportBridge;
import MITI.messages.MIRCognosRepositoryCommon.MBI_COGNR;
import MITI.sdk.MIRDirectory;
import MITI.sdk.MIRMappingFormat;
import MITI.sdk.MIRMappingModel;
import MITI.sdk.MIRMetadataOrigin;
import MITI.sdk.MIRModel;
import MITI.sdk.MIRModelFormat;
import MITI.sdk.MIRProduct;
import MITI.sdk.MIRVersion;
import MITI.sdk.mix.MIRMIXExport;
import MITI.tools.stitcher.MIRStitcher;
import MITI.util.EscapedStringTokenizer;
import MITI.util.MIRIterator;
import MITI.util.log.MIRLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * This class is a bridge to import Cognos Report Studio reports and models from IBM Cognos Content Manager. Reports are stitched to models using MIRStitcher.
 */
public abstract class CognosRepositoryImport extends JavaImportBridge {
    protected String serverURL = "";
    /**
     * Both caches are keyed by Cognos search path and are never cleared by run, so a later run on
     * the same instance reuses entries from an earlier one.
     */
    private HashMap importedCognosModels = new HashMap();
    private HashMap modelSpecificationCache = new HashMap();

    /*######################################################################
                            Private utility methods
    ######################################################################*/

    /** Splits a search path into its elements at '/' outside quotes. When an element contains a quoted string,
     *  only the quoted text is kept, e.g. /content/folder[@name='XYZ'] gives "content", "XYZ".
     * @param p_path source path to split
     * @return List with the path elements
     */

    private List parsePath(String p_path) {
        List list = new ArrayList();
        String part = null;
        boolean esc = false;
        char quote = 0;
        
        for (int i = 0; i < p_path.length(); i++) {
            char ch = p_path.charAt(i);
            
            // Only the first quoted string of an element survives. The text before the quote is
            // dropped when part is reset, and after the closing quote esc suppresses everything up
            // to the next '/'. For example, "/content/folder[@name='XYZ']" gives "content", "XYZ".
            // A second quoted string in the same element resets part while esc is still set, so
            // that element becomes "".
            if ((ch == '\'' || ch == '"') && quote == 0) { // Entering into quoted string
                quote = ch;
                part = "";
                
            } else if (ch == quote && quote != 0) { // Leaving quoted string
                quote = 0;
                esc = true;
                
            } else if (ch == '/' && quote == 0) { // Partition
                if (part != null) {
                    list.add(part);
                    part = null;
                    esc = false;
                }
            } else {
                if (part == null) part = "";
                if (!esc) part += ch;
            }
        }
        
        if (part != null) {
            list.add(part);
        }

        return list;
    }
    
    
    /** Returns package path from XPath in the content.
     * @param xpath Cognos search path of any object inside the package
     * @return package path if present, otherwise null
     */
    private String getPackagePath(String xpath) {
        boolean packageFound = false;
        String part = null;
        char quote = 0;
        
        for (int i = 0; i < xpath.length(); i++) {
            char ch = xpath.charAt(i);
            
            if ((ch == '\'' || ch == '"') && quote == 0) { // Entering into quoted string
                quote = ch;
                          
            } else if ((ch == quote) && (quote != 0)) {// Leaving quoted string
                quote = 0;
                
            } else if (ch == '/' && quote == 0) { // Partition
                if(packageFound) {
                    return xpath.substring(0, i);
                }
                part = null;
            } else if (ch == '[' && quote == 0) {
                // Once an element named "package" is followed by '[', the next '/' outside quotes
                // ends the package path. For example,
                // "/content/package[@name='Sales']/model[@name='m']" returns
                // "/content/package[@name='Sales']". A '/' inside quotes never counts, and a path
                // with no such element returns null.
                if ("package".equals(part)) packageFound = true;

            } else {
                if (part == null) part = "";
                   part += ch;
            }
        }
        return null;
    }
    
    
    /** Connect to Cognos repository
     * @param serverURL URL of Cognos gateway
     * @param namespace logon namespace
     * @param userName logon user name
     * @param password logon password
     * @return Reference to CognosDriver connected to the repository
     */

    protected abstract CognosDriver cognosConnect(String serverURL, String namespace, String userName, String password) throws MIRException;

    /** Find or create MIRProduct in the directory. Returns product model object. If the product isn't found and create flag is true, then
     * new product is created and inserted to the directory together with its parents.
     * @param path XPath that describes the product location in the content directory
     * @param suffix search path suffix
     * @param directory Model directory object
     * @param create Create flag. If set to true, then new product is created if not found.
     * @param isObject is this path pointing to the Cognos object (package, report, etc.) instead of folder?
     * @return Reference to the leaf product or null if not found
     */

    private MIRProduct getProductByPath(String path, String suffix, MIRDirectory directory, boolean create, boolean isObject) throws MIRException {
        int i;
        List parts = parsePath(path);
        MIRProduct parent = null;

        for (i = 0; i < parts.size(); i++) {
            String name = (String) parts.get(i);
            MIRProduct product = null;

            if (parent != null) {
                product = parent.getChildProduct(name);
            } else product = directory.getProduct(name);

            if (product == null) {
                if (create) {
                    product = new MIRProduct();
                    product.setName(name);
                    // Intermediate elements and every element of a folder path get type 5. Only
                    // the last element of an object path gets type 2.
                    if ((i < parts.size() - 1) || !isObject) product.setProductType((short) 5);
                        else product.setProductType((short) 2);
                    if (parent != null) parent.addChildProduct(product);
                        else directory.addProduct(product);
                    // Only the root "content" product gets browse properties here. The other
                    // products receive them from the callers that know the object's category.
                    if ((i == 0) && name.equals("content")) {
                        addProductBrowseUDPs(directory, product, "Folder", "/" + name + suffix);
                    }
                } else return null;
            }

            parent = product;
        }
        return parent;
    }

    /** Find or create MIRVersion in the directory. Returns version model object. If the version is not found and create is true, then
     * new product and version are created and inserted in the directory.
     * @param path XPath that describes the version location in the content directory
     * @param suffix repository type suffix
     * @param directory Model directory object
     * @param create Create flag. If set to true, then new product is created if not found.
     * @return Reference to the version or null if not found
     */

    private MIRVersion getVersionByPath(String path, String suffix, MIRDirectory directory, boolean create) throws MIRException {
        MIRProduct prod = getProductByPath(path, suffix, directory, create, true);
        // A path that cannot be resolved throws here, even when create is false. A lookup for a
        // missing product therefore fails with an exception rather than returning null, which is
        // why the model lookup in stitchReportsToModels catches MIRException.
        if (prod == null) throw new MIRException(MBI_COGNR.ERR_FAILED_TO_RESOLVE_PATH.getMessage(path));

        // Every product holds a single version named "1.0". All formats of the object hang under
        // it.
        MIRVersion ver = prod.getVersion("1.0");

        if (ver == null) {
            if (create) {
                ver = new MIRVersion();
                ver.setName("1.0");
                prod.addVersion(ver);
            } else return null;
        }

        return ver;
    }

    /** Find or create MIRModelFormat in the directory. Returns format object. If the format is not found, it is created;
     * product and version are created only if create is true.
     * @param path XPath that describes the format location in the content directory
     * @param suffix repository type suffix
     * @param directory Model directory object
     * @param fmtName Name of format to find or create
     * @param create Create flag. If set to true, then new product is created if not found.
     * @return Reference to the format
     */

    private MIRModelFormat getModelFormatByPath(String path, String suffix, MIRDirectory directory, String fmtName, boolean create) throws MIRException {
        MIRVersion ver = getVersionByPath(path, suffix, directory, create);

        // A missing version, with create false, gives null. The format is created even when create
        // is false, so a lookup on an existing version can add an empty format of this name.
        if (ver == null) return null;
        MIRModelFormat fmt = (MIRModelFormat)ver.getFormat(fmtName);

        if (fmt == null) {
            fmt = new MIRModelFormat();
            fmt.setName(fmtName);
            ver.addFormat(fmt);
        }

        return fmt;
    }
    
    /** Find or create MIRMappingModel in the directory. Returns mapping model object. If the model is not found, then
     * new product, version, format and mapping model are created and inserted to the directory.
     * @param reportName search path of report
     * @param path XPath that describes the format location in the content directory
     * @param suffix repository type suffix
     * @param directory Model directory object
     * @return Reference to the mapping model
     */
    private MIRMappingModel getMappingModelByPath(String reportName, String path, String suffix, MIRDirectory directory) throws MIRException {
        MIRVersion version = getVersionByPath(path, suffix, directory, true);

        // There is one mapping format per report, stored under the model's product version (path
        // is the model reference). Repeated calls for the same report and model reuse it.
        String fmtName = "Stitching "+reportName;
        MIRMappingFormat fmt = (MIRMappingFormat)version.getFormat(fmtName);

        if (fmt == null) {
            fmt = new MIRMappingFormat();
            fmt.setName(fmtName);
            version.addFormat(fmt);
        }
        
        MIRMappingModel model = fmt.getMappingModel();

        if (model == null) {
            model = new MIRMappingModel();
            model.setName(fmtName);
            fmt.addMappingModel(model);
        }

        return model;
    }

    
    /** Find MIRModel in the directory. Returns model object.
     * @param path XPath that describes the model location in the content directory
     * @param suffix repository type suffix
     * @param directory Model directory object
     * @param fmtName Name of format that contains the model
     * @return Reference to the model or null if not found
     */

    private MIRModel getModelByPath(String path, String suffix, MIRDirectory directory, String fmtName) throws MIRException {
        MIRModelFormat fmt = getModelFormatByPath(path, suffix, directory, fmtName, false);
        if (fmt == null) return null;

        return fmt.getModel();
    }

    /** Parse model search path string.
     * @param searchPath Search path string
     * @return List of search paths in the string
     */

    private List convertPathsStringToList(String searchPath) {
        ArrayList list = new ArrayList();
        EscapedStringTokenizer tokens = new EscapedStringTokenizer(searchPath);

        while (true) {
            String nextPath = tokens.getNextToken();
            // Tokenizing stops at the first empty token, so any paths after it are ignored.
            if (nextPath == null || nextPath.length() == 0) break;
            list.add(nextPath);
        }

        return list;
    }
        
    /** Execute queries in Cognos repository
     * @param cognos Pointer to Cognos driver
     * @param searchPath List of content manager search paths to be queried
     * @return ArrayList with objects found
     */
    
    protected ArrayList fetchCognosObjects(CognosDriver cognos, List searchPath) {
        ArrayList objList = new ArrayList();
        for (int i = 0; i < searchPath.size(); i++) {
            String path = (String) searchPath.get(i);
            
            try {
                Object cognosObjs[] = cognos.queryObjects(path);
                for (int j = 0; j < cognosObjs.length; j++) objList.add(cognosObjs[j]);
            } catch (RemoteException e) {
                MBI_COGNR.ERR_QUERY_FAILED.log(e.getMessage());
            }
        }
        return objList;
    }

    /** Execute queries in Cognos repository with content
     * @param cognos Pointer to Cognos driver
     * @param searchPath List of content manager search paths to be queried
     * @return ArrayList with objects found
     */
    
    protected ArrayList fetchCognosObjectsWithContent(CognosDriver cognos, List searchPath) {
        ArrayList objList = new ArrayList();
        for (int i = 0; i < searchPath.size(); i++) {
            String path = (String) searchPath.get(i);
            
            try {
                Object cognosObjs[] = cognos.queryObjectsWithContent(path);
                for (int j = 0; j < cognosObjs.length; j++) objList.add(cognosObjs[j]);
            } catch (RemoteException e) {
                MBI_COGNR.ERR_QUERY_FAILED.log(e.getMessage());
            }
        }
        return objList;
    }

    /** Stitch reports to models using MIRStitcher
     * @param cognos Cognos driver object
     * @param objList List of objects found
     * @param modelDirectory Directory with models 
     */
    
    private void stitchReportsToModels(CognosDriver cognos, ArrayList objList, MIRDirectory modelDirectory) throws MIRException {
        MBI_COGNR.MSG_STITCHING_MODELS.log();

        MIRStitcher stitcher = new MIRStitcher(MIRLogger.getLogger());

        for (int i = 0; i < objList.size(); i++) {
            Object obj = objList.get(i);

            if (cognos.isReport(obj)) {
                String objName = cognos.getObjectDefaultName(obj);
                String path = cognos.getObjectSearchPath(obj);
                // Reports in objList were given formats during delayed linking. A report that was
                // not imported, e.g. for lacking a specification, has no product and is skipped.
                MIRModel report = null;
                try {
                    report = getModelByPath(path, "//*", modelDirectory, "Report");
                } catch (MIRException e) {
                    // Report not imported
                }
                if (report == null) continue;
                
                String modlRef = cognos.getReportModelReference(obj);
                
                if (modlRef == null) {
                    MBI_COGNR.WRN_CANT_GET_REPORT_MODEL_CONNECTION.log();
                
                } else {
                    MBI_COGNR.MSG_REPORT_MODEL_CONNECTION.log(objName, modlRef);
                    MIRModel model = null;
                    
                    try {
                        model = getModelByPath(modlRef, "//*", modelDirectory, "Model");
                    } catch (MIRException e) {
                        // Model not found
                    }
                    
                    if (model != null) {
                        MIRMappingModel link = getMappingModelByPath(path, modlRef, "//*", modelDirectory);
                        
                        // The stitching result is stored in the link mapping model, which lives
                        // under the referenced model's product.
                        MIRMappingModel stitcheeRep = stitcher.stitchModels(model, report, true, link);
                        
                        if (stitcheeRep == null) {
                            MBI_COGNR.WRN_STITCHING_FAILED.log();
                        } else {
                            // Create cross-mapping formats between formats of original model and report
                            MIRModelFormat sourceFmt = model.getModelFormat();
                            MIRModelFormat destFmt = report.getModelFormat();            
                            MIRMappingFormat mapFmt = link.getMappingFormat();
                            // After a successful stitch, the mapping format records the model
                            // format as its source and the report format as its destination.
                            mapFmt.addDestinationModelFormat(destFmt);
                            mapFmt.addSourceModelFormat(sourceFmt);    
                        }
                    } else {
                        MBI_COGNR.WRN_CONNECTED_MODEL_NOT_FOUND.log();
                    }
                }          
            }
        }
        
        MBI_COGNR.MSG_DONE_STITCHING_MODELS.log();
    }

    /** Set native type (category) and native id (search path) UDPs in the product
     * @param directory Target directory 
     * @param product Product to be updated
     * @param nativeType Native type (category)
     * @param nativePath Native id (search path).
     */
    
    private void addProductBrowseUDPs(MIRDirectory directory, MIRProduct product, String nativeType, String nativePath) {
        product.setNativeType(nativeType);
        // The native id is escaped so that characters the tokenizer treats specially can be stored
        // in a search path.
        product.setNativeId(EscapedStringTokenizer.escapeChar(nativePath));
    }

    /** Report bridge that is used to process reports
     * @return TM identifier of report import bridge */
    
    protected abstract String getReportBridgeId();
    /** Model bridge that is used to process Model
     * @return TM identifier of model import bridge */
    
    protected abstract String getModelBridgeId();

    /** Fetch and import model from Cognos content manager
     * @param cognos              Entry point to connected Cognos CM server
     * @param modelDirectory      Target directory 
     * @param ops                 Bridge options information
     * @param searchPaths         Several alternative (list) search paths to fetch models from
     * @param suffix              Search path suffix used when creating products in the directory
     * @param tmpFN               Temporary file name
     * @param importModels        Import models?
     * @param importReports       Import reports?
     * @param delayedLink         Add all imported models to the directory and allow more than one model?
     * @param failOnEmpty         Fail if the query returns empty list of objects?
     * @param objList             Objects fetched are added here if not null
     * @param dependentObjects    Map of model search path to search paths of reports referencing it, or null
     * @param referencedObjects   Objects referenced by reports and models in given search paths. Search paths fetched are removed from here if not null.
     * @return first imported model or null if none was imported */

    private MIRModel fetchModel(CognosDriver cognos, MIRDirectory modelDirectory, ArrayList ops, List searchPaths, String suffix, String tmpFN, boolean importModels, boolean importReports, boolean delayedLink, boolean failOnEmpty, ArrayList objList, HashMap dependentObjects, HashSet referencedObjects) throws MIRException, RemoteException, IOException {
        int j;
        
        String pathText = null;
        // pathText is used only in messages: the first path, with ";..." appended when there are
        // more. It stays null for an empty list.
        if (searchPaths.size() > 0) pathText = (String)searchPaths.get(0);
        if (searchPaths.size() > 1) pathText += ";...";
        MBI_COGNR.MSG_FETCHING_MODELS.log(pathText);
        
        ArrayList fetchedObjs = fetchCognosObjectsWithContent(cognos, searchPaths);

        MBI_COGNR.MSG_FETCHING_COMPLETED.log();

        String modelSearchPath = "";
        String originalPath = "";
        Object modelObj = null;
        MIRModel theModel = null;
        List processedObjects = new ArrayList();

        if (fetchedObjs.size() > 0) {
            if (objList != null) objList.addAll(fetchedObjs);

            for (j = 0; j < fetchedObjs.size(); j++) {
                Object obj = fetchedObjs.get(j);

                String name = cognos.getObjectDefaultName(obj);
                String path = cognos.getObjectSearchPath(obj);
                String imp = null;
                String bridge = null;
                String nativeType = null;
                
                MBI_COGNR.MSG_PROCESSING_OBJECT.log(name, path);

                if (cognos.isModel(obj) && importModels) {
                    // Without delayed linking only one object is imported. The check runs before
                    // the second model or report, and theModel is set only after a successful
                    // import, so objects skipped for lacking a specification do not count.
                    if (!delayedLink && theModel != null) {
                        MBI_COGNR.WRN_MORE_THAN_ONE_MODEL.log();
                        break; // Stop processing
                    }

                    imp = cognos.getObjectSpecification(obj);
                    bridge = getModelBridgeId();
                    nativeType = "Model";
                    
                    // The model specification is cached before import, so reports in the same
                    // batch that reference this model do not query the repository again.
                    modelSpecificationCache.put(path, imp);

                    // Add dependent stuff
                    if (referencedObjects != null && dependentObjects != null) {
                        List refs = (List)dependentObjects.get(path);
                        if (refs != null) referencedObjects.addAll(refs);
                    }
                    
                } else if (cognos.isReport(obj) && importReports) {
                    if (!delayedLink && theModel != null) {
                        MBI_COGNR.WRN_MORE_THAN_ONE_MODEL.log();
                        break; // Stop processing
                    }

                    imp = cognos.getObjectSpecification(obj);
                    bridge = getReportBridgeId();
                    nativeType = "Report";

                    // Remember the referenced model path
                    if (referencedObjects != null) {
                        String modlRef = cognos.getReportModelReference(obj);
                        if (modlRef == null) {
                            MBI_COGNR.WRN_REPORT_DOESNT_HAVE_MODEL_REF.log(path);
                        } else {
                            referencedObjects.add(modlRef);
                        }
                    }                
                }
                
                if (bridge == null) {
                    MBI_COGNR.MSG_OBJECT_IGNORED.log();
                } else {
                    if (imp != null) {
                        // get reference to model in case of reports
                        String modlRef = null;
                        String modlSpec = null;
                        if (cognos.isReport(obj)) {
                            modlRef = cognos.getReportModelReference(obj);
                            // An empty reference is treated like a missing one, and the report is
                            // imported without a package file.
                            if (modlRef != null && modlRef.length() > 0) modlSpec = getModelSpecification(cognos, modlRef);
                        }                         
                        MIRModel model = importModel(bridge, path, tmpFN, imp, modlRef, modlSpec, ops);
    
                        if (theModel == null) {
                            theModel = model;
                        }
                        
                        processedObjects.add(path);
    
                        if (delayedLink) {
                            MIRModelFormat fmt = getModelFormatByPath(path, suffix, modelDirectory, nativeType, true);
                            fmt.addModel(model);
                            addProductBrowseUDPs(modelDirectory, fmt.getVersion().getProduct(), nativeType, path);
                        }
                    } else {
                        MBI_COGNR.ERR_CANNOT_GET_SPECIFICATION.log(path);
                    }
                }
            }

        } else {
            // With failOnEmpty an empty result aborts the import. Otherwise it is only logged, and
            // null is returned.
            if (failOnEmpty) throw new MIRException(MBI_COGNR.ERR_NO_OBJECTS_IN_SEARCH_PATH.getMessage(pathText));
            MBI_COGNR.ERR_NO_OBJECTS_IN_SEARCH_PATH.log(pathText);
        }

        // Remove processed objects from referenced objects
        if (referencedObjects != null) {
            for (j = 0; j < processedObjects.size(); j++) referencedObjects.remove(processedObjects.get(j));
        }

        return theModel;
    }
    
    
    /** Get Cognos model specification using specified search path
     * @param cognos Cognos driver object
     * @param searchPath Cognos search path that points to the model
     * @return specification of model pointed using search path or null if it's not a model or not found
     */
    
    private String getModelSpecification(CognosDriver cognos, String searchPath) {
        String ret = (String)modelSpecificationCache.get(searchPath);
        // Only non-null specifications are cached, so a path that is not a model, or is not found,
        // is queried again on every call. Only the first object returned is examined.
        if (ret == null) {
            ArrayList searchPaths = new ArrayList(1);
            searchPaths.add(searchPath);
            ArrayList fetchedObjs = fetchCognosObjectsWithContent(cognos, searchPaths);
            if (fetchedObjs.size() > 0 && cognos.isModel(fetchedObjs.get(0))) {
                ret = cognos.getObjectSpecification(fetchedObjs.get(0));
                if (ret != null) modelSpecificationCache.put(searchPath, ret);
            }
        }
        return ret;
    }
    
    
    /** Import Cognos model
     * @param bridge Target model import bridge (ManagerID)
     * @param searchPath Cognos search path to be added to the document
     * @param tmpFN Temporary file name
     * @param spec Model specification
     * @param reportModlRef Path to model of report in IBM Cognos repository or null if it's not a report
     * @param reportModlSpec Specification of model of report or null if it's not a report
     * @param ops Import bridge parameters
     */

    private MIRModel importModel(String bridge, String searchPath, String tmpFN, String spec, String reportModlRef, String reportModlSpec, List ops) throws IOException, MIRException {
        
        // Check if the model is imported already (e.g. is referenced by several reports)
        MIRModel mod = (MIRModel)importedCognosModels.get(searchPath);
        // Models are cached by search path, so a model referenced by several reports is converted
        // only once, and the temporary file is not rewritten on a cache hit. The cache is filled
        // only after a successful import.
        if (mod != null) return mod;
        
        // Write specification as UTF-8
        Charset cset = Charset.forName("UTF-8");
        
        FileOutputStream os = new FileOutputStream(tmpFN);
        OutputStreamWriter osw = new OutputStreamWriter(os, cset);

        // The specification is written as UTF-8 behind an XML declaration that states UTF-8, so
        // the two agree.
        osw.write("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n");
        osw.write(spec + "\n");
        osw.close();
        
        MBI_COGNR.MSG_IMPORTING_USING_OTHER_BRIDGE.log(bridge);
        
        ArrayList params = new ArrayList();
        // The caller's options are copied, so the options appended here never reach the caller's
        // list.
        params.addAll(ops);

        OptionInfo newOption = new OptionInfo();
        newOption.setName("Model name");
        // Get last component of search path
        List parts = parsePath(searchPath);
        // The model name is the last search path element, which is the quoted name for an element
        // like "model[@name='m']".
        String name = (String)parts.get(parts.size() - 1);
        newOption.setValue(name);
        params.add(newOption);
        
        newOption = new OptionInfo();
        newOption.setName("File");
        newOption.setValue(tmpFN);
        params.add(newOption);
        
        // The nested import for the report's model writes that model's specification into this
        // package file rather than into tmpFN, so the report specification already written to
        // tmpFN stays intact. The same file is then overwritten with the MIX export of that model.
        // The nested call passes no model reference, so this recursion never goes deeper than one
        // level.
        File packageFile = File.createTempFile("cognosModel", ".xml");
        packageFile.deleteOnExit();
        // If the report references a model, import it and export it as a package file
        if (reportModlSpec != null) {
            //import model
            MIRModel cogModel = importModel(getModelBridgeId(), reportModlRef, packageFile.getAbsolutePath(), reportModlSpec, null, null, ops);            
            //export that model
            FileOutputStream out = new FileOutputStream(packageFile);
            MIRMIXExport mixWriter = new MIRMIXExport();
            mixWriter.run(out, cogModel, MIRLogger.getLogger());
            out.close();
                        
            newOption = new OptionInfo();
            newOption.setName("Package file");
            newOption.setValue(packageFile.getAbsolutePath());
            params.add(newOption);
        }
        
        // Import model
        
        CppBridge cppBridge = new CppBridge(bridge, MIRLogger.getLogger());

        try {
            mod = cppBridge.runImport(params);
            
            MIRMetadataOrigin origin = mod.getMetadataOrigin();
            if (origin != null) origin.setSource(searchPath);
            // Both the metadata origin and the native id are set to the Cognos search path. The
            // directory products are located by this same path.
            mod.setNativeId(searchPath);

            importedCognosModels.put(searchPath, mod);

        } finally {
            // The package file is deleted even when the import fails. deleteOnExit above covers
            // exits before this point.
            packageFile.delete();
        }

        MBI_COGNR.MSG_IMPORT_COMPLETED.log();

        return mod;
    }

    /** Fetch repository structure (products, formats and versions for folders) listed in given search path
     * @param cognos Entry point to connected Cognos CM server
     * @param suffix Search path suffix used when creating products in the directory
     * @param modelDirectory Target directory 
     * @param importModels Import models?
     * @param importReports Import reports?
     * @param delayedLink Create products for models and reports as well?
     * @param dependentObjects Map of model search path to list of search paths of reports referencing it; filled if not null
     */

    private void fetchRepositoryStructure(CognosDriver cognos, String suffix, MIRDirectory modelDirectory, boolean importModels, boolean importReports, boolean delayedLink, HashMap dependentObjects) throws MIRException, RemoteException {
        MBI_COGNR.MSG_FETCHING_REPOSITORY_STRUCTURE.log();
        ArrayList searchPaths = new ArrayList(1);
        // The structure query always covers the whole repository, whatever the model/report
        // suffix. An empty result is an error.
        searchPaths.add("//*");
        ArrayList fetchedObjs = fetchCognosObjects(cognos, searchPaths);
        MBI_COGNR.MSG_FETCHING_COMPLETED.log();

        if (fetchedObjs.size() > 0) {
            for (int j = 0; j < fetchedObjs.size(); j++) {
                Object obj = fetchedObjs.get(j);

                String name = cognos.getObjectDefaultName(obj);
                String path = cognos.getObjectSearchPath(obj);
                
                if (cognos.isModel(obj)) {
                    // create product for the package containing the model
                    String pkg = getPackagePath(path);
                    // A package product is created and given browse properties only the first time
                    // one of its models is seen.
                    if (getProductByPath(pkg, suffix, modelDirectory, false, false) == null) {
                        MBI_COGNR.MSG_FOUND_PACKAGE.log(pkg);
                        addProductBrowseUDPs(modelDirectory, getProductByPath(pkg, suffix, modelDirectory, true, false), "Package",
                            pkg + suffix); 
                    }
                    
                    if (delayedLink && importModels) {
                        MBI_COGNR.MSG_FOUND_OBJECT.log(name, path);

                        MIRModelFormat fmt = getModelFormatByPath(path, suffix, modelDirectory, "Model", true);

                        addProductBrowseUDPs(modelDirectory, fmt.getVersion().getProduct(), "Model", path);
                    }
                
                } else if (cognos.isReport(obj)) {
                    if (delayedLink && importReports) {
                        MBI_COGNR.MSG_FOUND_OBJECT.log(name, path);

                        MIRModelFormat fmt = getModelFormatByPath(path, suffix, modelDirectory, "Report", true);

                        addProductBrowseUDPs(modelDirectory, fmt.getVersion().getProduct(), "Report", path);
                    }
                    
                    // Remember the referenced model path
                    if (dependentObjects != null) {
                        String modlRef = cognos.getReportModelReference(obj);
                        if (modlRef != null) {
                            List refs = (List)dependentObjects.get(modlRef);
                            if (refs == null) {
                                refs = new ArrayList();
                                dependentObjects.put(modlRef, refs);
                            }
                            refs.add(path);
                        }
                    }
                
                } else if (cognos.isFolder(obj)) {
                    MBI_COGNR.MSG_FOUND_FOLDER.log(path);

                    // Folders always get products, with type 5 throughout, because the path is
                    // passed as a non-object path.
                    MIRProduct prod = getProductByPath(path, suffix, modelDirectory, true, false);

                    addProductBrowseUDPs(modelDirectory, prod, "Folder", path + suffix);
                    
                }
            }
        } else {
            throw new MIRException(MBI_COGNR.ERR_NO_OBJECTS_FOUND.getMessage());
        }        
    }
    
    /** Check if product or any product inside it has versions (means either model or report).
     * Perform recursive processing; unused child products are removed.
     * @param product Product to be traversed
     * @return true if there are no models or reports inside the product (recursive)
     */
    
    private boolean checkIfUnused(MIRProduct product) {
        MIRIterator iter = product.getChildProductIterator();
        // A product is used when it holds a version, meaning a model or report, or when any child
        // is used. The method returns true for an unused product.
        boolean isUsed = product.getVersionCount() > 0;
        
        List childProducts = new ArrayList();
        
        while (iter.hasNext()) {
            MIRProduct child = (MIRProduct)iter.next();
            
            if (checkIfUnused(child)) {
                childProducts.add(child);
            } else {
                isUsed = true;
            }
        }
        
        // Delete unused child products
        for (int i = 0; i < childProducts.size(); i++) {
            MIRProduct child = (MIRProduct)childProducts.get(i);
            product.removeChildProduct(child);
            child.recursiveDelete(true);
        }
        return !isUsed;
    }
    
    /** Remove unused products
     * @param directory directory to be stripped */
    
    private void stripUnusedProducts(MIRDirectory directory) {        
        MIRIterator iter = directory.getProductIterator();
        
        List products = new ArrayList();
        
        while (iter.hasNext()) {
            MIRProduct prod = (MIRProduct)iter.next();
            // The repository structure placeholder product has a version, so it is never stripped.
            if (checkIfUnused(prod)) {
                products.add(prod);
            }
        }
        
        for (int i = 0; i < products.size(); i++) {
            MIRProduct prod = (MIRProduct)products.get(i);
            directory.removeProduct(prod);
            prod.recursiveDelete(true);
        }
    }
        
    /*######################################################################
                            Main import method
    ######################################################################*/

    /**
     * Import Cognos Report Studio reports and stitch them to models.
     *
     * @return imported model, or the repository structure model when browsing or importing multiple models
     * @param p_ops Options for the bridge.
     */

    public MIRModel run(ArrayList p_ops) throws MIRException {
        String searchPaths = "";
        String tmpFN = null;

        String namespace = "";
        String userName = "";
        String password = "";
        boolean hasMultipleObjects = true;
        boolean hasBrowse = false;
        boolean removeTmpFile = false;
        boolean hasDependentObjects = true;
        boolean importModels = true;
        boolean importReports = true;
        boolean failOnEmpty = false;

        // Process options.

        int opsCount = p_ops.size();

        for (int i = 0; i < opsCount; ++i) {
            OptionInfo pi = (OptionInfo)p_ops.get(i);
            String tempName = pi.getName();
            String tempValue = pi.getValue();

            if (tempName.equals(Constants.OPTION_SERVER_URL)) {
                serverURL = tempValue;
            } else if (tempName.equals(Constants.OPTION_SEARCH_PATH)) {
                searchPaths = tempValue;
            } else if (tempName.equals("TMP File")) {
                tmpFN = tempValue;
            } else if (tempName.equals(Constants.OPTION_LOGON_NAMESPACE)) {
                namespace = tempValue;
            } else if (tempName.equals(Constants.OPTION_LOGON_USER_NAME)) {
                userName = tempValue;
            } else if (tempName.equals(Constants.OPTION_LOGON_PASSWORD)) {
                password = tempValue;
            } else if (tempName.equals("Import multiple models")) {
                // Boolean options are true only for the exact value "True". Any other value,
                // including "true", turns them off.
                hasMultipleObjects = "True".equals(tempValue);
            } else if (tempName.equals(Constants.OPTION_REMOVE_TMP_FILE)) {
                removeTmpFile = "True".equals(tempValue);
            } else if (tempName.equals("Repository browser mode")) {
                // Any browser mode value other than "All content" enables browsing.
                hasBrowse = !"All content".equals(tempValue);
            } else if (tempName.equals("Add dependent objects")) {
                hasDependentObjects = "True".equals(tempValue);
            } else if (tempName.equals(Constants.OPTION_IMPORT_OBJECTS_OF_TYPE)) {
                importModels = Constants.OPTION_VALUE_IMPORT_MODELS.equals(tempValue) || 
                    Constants.OPTION_VALUE_IMPORT_ALL.equals(tempValue);
                importReports = Constants.OPTION_VALUE_IMPORT_REPORTS.equals(tempValue) ||
                    Constants.OPTION_VALUE_IMPORT_ALL.equals(tempValue);
            } else if (tempName.equals(Constants.OPTION_FAIL_EMPTY_QUERY)) {
                failOnEmpty = "True".equals(tempValue);
            }
        }

        if (tmpFN == null) {
            try {
                tmpFN = File.createTempFile("MIR", ".xml").getAbsolutePath();
            } catch (IOException e) {
                // If no temporary file can be created, a relative name in the working directory is
                // used.
                tmpFN = "MIRTempFile.xml";
            }
        }

        if (!removeTmpFile) {
            MBI_COGNR.MSG_USING_TEMPORARY_FILE.log(tmpFN);
        }
        if (importModels && !importReports) {
            MBI_COGNR.MSG_IMPORTING_MODELS_ONLY.log();
        }
        if (!importModels && importReports) {
            MBI_COGNR.MSG_IMPORTING_REPORTS_ONLY.log();
        }

        if (hasMultipleObjects == false)
            MBI_COGNR.MSG_IMPORTING_MULTIPLE_MODELS_IS_DISABLED.log();

        // build the search path suffix based on whether we are importing models, reports or both.
        String searchPathSuffix = "//*";
        if (importModels == false && importReports == true) {
            searchPathSuffix = "//report";
        }
        if (importModels == true && importReports == false) {
            searchPathSuffix = "//model";
        }

        MIRModel model = null;
        try {
            CognosDriver cognos = cognosConnect(serverURL, namespace, userName, password);

            MIRDirectory directory = new MIRDirectory();
            directory.setName(serverURL);
            directory.setNativeType("Repository");
            directory.setNativeId(searchPathSuffix);

            // Create placeholder model for the repository structure
            if (hasBrowse || hasMultipleObjects) {
                MIRProduct product;
                MIRVersion version;
                
                product = new MIRProduct();
                product.setName("<Repository_Structure_Request>");
                directory.addProduct(product);
                
                version = new MIRVersion();
                version.setName("<Repository_Structure_Request>");
                product.addVersion(version);
                
                MIRModelFormat format = new MIRModelFormat();
                format.setName("<Repository_Structure_Request>");
                
                version.addFormat(format);
                
                model = new MIRModel();
                model.setName(serverURL);
                
                format.addModel(model);
            }

            if (hasBrowse) {
                // Browsing only builds products, formats and versions from the structure query,
                // with delayed linking, and imports nothing.
                fetchRepositoryStructure(cognos, searchPathSuffix, directory, importModels, importReports, true, null);
                
                if (!hasMultipleObjects) {
                    stripUnusedProducts(directory);
                }          
            } else if (hasMultipleObjects) {             
                ArrayList objList = new ArrayList();
                HashMap dependentObjects = null;
                HashSet referencedObjects = null;
                if (hasDependentObjects) {
                    dependentObjects = new HashMap();
                    referencedObjects = new HashSet();
                }
                
                // Fetch root structure and find metadata dependencies if needed
                fetchRepositoryStructure(cognos, searchPathSuffix, directory, importModels, importReports, false, dependentObjects);
                
                fetchModel(cognos, directory, p_ops, convertPathsStringToList(searchPaths), searchPathSuffix, tmpFN, importModels, importReports, true, failOnEmpty, objList, dependentObjects, referencedObjects);
                
                // Import referenced objects
                if (referencedObjects != null && referencedObjects.size() > 0) {
                    MBI_COGNR.MSG_IMPORTING_DEPENDENT_OBJECTS.log(); 
                    List referencedPaths = new ArrayList();
                    referencedPaths.addAll(referencedObjects);
                    fetchModel(cognos, directory, p_ops, referencedPaths, "//*", tmpFN, true, true, true, false, objList, null, null);
                }

                // Stitching needs both kinds of object, so it runs only when models and reports
                // are both imported.
                if (importModels && importReports) {
                    stitchReportsToModels(cognos, objList, directory);
                }
                
                if (!hasBrowse) {
                    stripUnusedProducts(directory);
                }
                
            } else {
                // In single-object mode, the first imported model is returned, and an empty search
                // fails.
                model = fetchModel(cognos, directory, p_ops, convertPathsStringToList(searchPaths), searchPathSuffix, tmpFN, importModels, importReports, false, true, null, null, null);
            }

            MBI_COGNR.MSG_IMPORTING_MODELS_DONE.log();

        } catch (MIRException err) {
            // MIRException passes through unchanged. Every other failure, including remote and I/O
            // errors, is wrapped in a general error.
            throw err;

        } catch (Throwable err) {
            throw new MIRException(MBI_COGNR.ERR_GENERAL_EXCEPTION.getMessage(err.toString()));

        } finally {
            // The temporary file is deleted only when requested, and the deletion also happens
            // when the import fails.
            if (removeTmpFile) {
                (new File(tmpFN)).delete();
            }
        }

        return model;
    }
}
