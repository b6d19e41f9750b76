/*
 * Exposes, as public string constants, the parameter ids and enumeration ids of MBI_COGNR message
 * literals, so that option names and option values are read from one class.
 */
package MITI.bridges.cognos.repository.common;

import MITI.messages.MIRCognosRepositoryCommon.MBI_COGNR;

/**
 * Option names and values that CognosRepositoryImport.run compares, taken from the MBI_COGNR literals.
 */
public class Constants {
    /**
     * Each option name is the parameter id of its literal, the key under which that option is
     * looked up.
     */
    public static final String OPTION_SERVER_URL = MBI_COGNR.BP_LOGIN_SERVER_URL.getParameterId();
    public static final String OPTION_SEARCH_PATH = MBI_COGNR.BP_REPOSITORY_SUBSET.getParameterId();
    public static final String OPTION_LOGON_NAMESPACE = MBI_COGNR.BP_LOGIN_NAMESPACE.getParameterId();
    public static final String OPTION_LOGON_USER_NAME = MBI_COGNR.BP_LOGIN_USER.getParameterId();
    public static final String OPTION_LOGON_PASSWORD = MBI_COGNR.BP_LOGIN_PASSWORD.getParameterId();
    public static final String OPTION_REMOVE_TMP_FILE = MBI_COGNR.BP_REMOVE_TEMPORARY_XML_FILE.getParameterId();
    public static final String OPTION_IMPORT_OBJECTS_OF_TYPE = MBI_COGNR.BP_FILTER_OBJECTS.getParameterId();
    /**
     * The three filter values use getId of the enumeration literals rather than getParameterId,
     * since they are compared with the value of OPTION_IMPORT_OBJECTS_OF_TYPE and not with an
     * option name.
     */
    public static final String OPTION_VALUE_IMPORT_ALL = MBI_COGNR.BP_FILTER_OBJECTS_ENUM_INCLUDE_ALL_SUPPORTED_OBJECTS.getId();
    public static final String OPTION_VALUE_IMPORT_MODELS = MBI_COGNR.BP_FILTER_OBJECTS_ENUM_INCLUDE_MODELS_ONLY.getId();
    public static final String OPTION_VALUE_IMPORT_REPORTS = MBI_COGNR.BP_FILTER_OBJECTS_ENUM_INCLUDE_REPORTS_ONLY.getId();
    /**
     * Names the option that decides whether an empty query result is an error.
     */
    public static final String OPTION_FAIL_EMPTY_QUERY = MBI_COGNR.BP_FAIL_IF_QUERY_RESULTS_ARE_EMPTY.getParameterId();
}
