/*
 * Defines the localizable texts for a JDBC metadata import: five long description texts, a set of
 * import options with help text and default values, and the log messages the import reports. Every
 * entry is a public static final constant built once, when the class is initialized. Each option
 * constant receives its default-value constant as an argument, so that default is declared just
 * before it. Three nested message classes differ only in how many String arguments they format,
 * and each funnels its log overloads into a single method that tags the event with a code prefixed
 * "MBI_JDBC_". After all constants exist, a static block calls loadLocalizations on a fresh
 * instance, and listAllTextLiterals maps every constant by its id.
 */
package MITI.messages.MIRJdbc;

import MITI.messages.MIRModelBridge.MBCM;
import MITI.util.log.LogEvent;
import MITI.util.log.MIRLogger;
import MITI.util.text.BridgeOptionEnumerationLiteral;
import MITI.util.text.BridgeOptionLiteral;
import MITI.util.text.MessageLiteral;
import MITI.util.text.ParameterizedTextLiteral;
import MITI.util.text.PossibleCause;
import MITI.util.text.TextLiteral;
import MITI.util.text.TextLiteralParameter;
import MITI.util.text.TextLiteralsCollection;

import java.util.Map;

/**
 * Keeps all literals as static constants and no instance state. The only instance made here is the
 * one in the static block, so getDocumentId and listAllTextLiterals read nothing but constants and
 * give the same result on any instance.
 */
public class MBI_JDBC extends TextLiteralsCollection {
    /**
     * The getGlobalCode methods below do not read this field; they hard-code "MBI_JDBC_"
     * themselves. Changing this value alone therefore leaves the codes in log events and
     * getMessage output unchanged.
     */
    public static final String PREFIX = "MBI_JDBC";

    /**
     * Fixed identifier for this collection. It depends on no field, so it returns the same value
     * when called on the throwaway instance created in the static block.
     */
    protected String getDocumentId() {
        return "MIRJdbcImport";
    }

    /**
     * Unparameterized text constant whose constructor only forwards its four arguments. Every
     * instance in this class passes null for the parameter array, and its toString reads getText
     * without filling any parameter values.
     */
    public static class TextInstance extends ParameterizedTextLiteral {
        public TextInstance(String code, String name, String text, TextLiteralParameter[] parameters) {
            super(code, name, text, parameters);
        }

        /**
         * Final, so no subclass can change it. String concatenation, and String.valueOf on one of
         * these constants, therefore yields getText instead of an object description.
         */
        public final String toString() {
            return getText();
        }
    }
    /**
     * Help texts for the import variants. Each '\n' escape becomes a line break in the stored
     * text, and the trailing null means no parameters. The three vendor-specific descriptions that
     * follow repeat the same body after their own heading line, so an edit to the shared wording
     * has to be repeated in each of them.
     */
    public static final MBI_JDBC.TextInstance BRIDGE_SPEC_JDBC_IMPORT_DESCRIPTION=new MBI_JDBC.TextInstance("JdbcImportDescription", "BRIDGE_SPEC_JDBC_IMPORT_DESCRIPTION", "This bridge establishes a JDBC connection with a physical database in \norder to extract the physical metadata.  It is critical that the parameters are \nfilled correctly for the local connection requirements on the client workstation\nthat is running the bridge.  Please refer to the individual parameter tools tips\nfor more detailed examples by database type.\n\nFREQUENTLY ASKED QUESTIONS\n\nQ: How does the bridge load the JDBC driver I want to use?\nA: The directory or jar file pathname must be set in the 'Driver path' bridge option \nor in the system CLASSPATH environment variable before starting this bridge.\n\nQ: Does my driver require any java security permissions in order to run?\nA: Some drivers do require additional security permissions to be granted at runtime.\nYou can grant additional permissions to the driver by editing the 'java.policy'\nfile as below:\ngrant codeBase 'file:/C:/oracle/ora9/jdbc/lib/classes12.zip' {\n   permission java.security.AllPermission;\n};\nPlease read your driver documentation for details.\nThis 'java.policy' file needs to be created in the same directory as the executable, \nusually 'C:\\Program Files\\ExampleVendor\\win32'\n\nQ: How can I know the java environment being used?\nA: If you use DEBUG_JAVA as file path, the bridge will display the java environment \nit will use to run\n"
, null);
    public static final MBI_JDBC.TextInstance BRIDGE_SPEC_JDBC_ODBC_IMPORT_DESCRIPTION=new MBI_JDBC.TextInstance("JdbcOdbcImportDescription", "BRIDGE_SPEC_JDBC_ODBC_IMPORT_DESCRIPTION", "This bridge establishes a connection to the ODBC source via ODBC-JDBC bridge\nin order to extract the physical metadata.  It is critical that the parameters are \nfilled correctly for the local connection requirements on the client workstation\nthat is running the bridge.  Please refer to the individual parameter tools tips\nfor more detailed examples by database type.\n\n\nFREQUENTLY ASKED QUESTIONS\nQ:  Trying to import I receive an error message like:\nForeign Key Error: [Microsoft][ODBC Microsoft Access Driver] Record(s) cannot be read; no read permission\n\nA:  The bridge requires access to the system objects (tables) for the Microsoft Access\ndatabase. By default, read access to the system objects is restricted via JDBC-ODBC.\nTo enable access to the system objects please perform the following steps:\n1. Open the database by double-clicking on the .mdb file\n2. Go to Tools->Options entry of the Tools menu\n3. Select the checkbox for System objects\n4. Close the dialog and the system objects should now be revealed\n5. Go to Tools->Security and select User and Group Permissions\n6. Enable permissions for all of the MSys... tables\n7. Close the dialog and close MS Access.\n"
, null);
    public static final MBI_JDBC.TextInstance BRIDGE_SPEC_JDBCMICROSOFTSQLSERVER_IMPORT_DESCRIPTION=new MBI_JDBC.TextInstance("JdbcMicrosoftSqlServerImportDescription", "BRIDGE_SPEC_JDBCMICROSOFTSQLSERVER_IMPORT_DESCRIPTION", "IMPORTING FROM A MICROSOFT SQL SERVER DATABASE USING JDBC.\n\nThis bridge establishes a JDBC connection with a physical database in \norder to extract the physical metadata.  It is critical that the parameters \nare filled correctly for the local connection requirements on the client \nworkstation that is running the bridge.  Please refer to the individual \nparameter tools tips for more detailed examples by database type.\n\nQ: How can I know the java environment being used?\nA: If you use DEBUG_JAVA as file path, the bridge will display the java environment \nit will use to run\n"
, null);
    public static final MBI_JDBC.TextInstance BRIDGE_SPEC_JDBCIBMDB2UDB_IMPORT_DESCRIPTION=new MBI_JDBC.TextInstance("JdbcIbmDb2UdbImportDescription", "BRIDGE_SPEC_JDBCIBMDB2UDB_IMPORT_DESCRIPTION", "IMPORTING FROM A DB2 UNIVERSAL DATABASE USING JDBC.\n\nThis bridge establishes a JDBC connection with a physical database in \norder to extract the physical metadata.  It is critical that the parameters \nare filled correctly for the local connection requirements on the client \nworkstation that is running the bridge.  Please refer to the individual \nparameter tools tips for more detailed examples by database type.\n\nQ: How can I know the java environment being used?\nA: If you use DEBUG_JAVA as file path, the bridge will display the java environment \nit will use to run\n"
, null);
    public static final MBI_JDBC.TextInstance BRIDGE_SPEC_JDBCORACLE_IMPORT_DESCRIPTION=new MBI_JDBC.TextInstance("JdbcOracleImportDescription", "BRIDGE_SPEC_JDBCORACLE_IMPORT_DESCRIPTION", "IMPORTING FROM AN ORACLE DATABASE USING JDBC.\n\nThis bridge establishes a JDBC connection with a physical database in \norder to extract the physical metadata.  It is critical that the parameters \nare filled correctly for the local connection requirements on the client \nworkstation that is running the bridge.  Please refer to the individual \nparameter tools tips for more detailed examples by database type.\n\nQ: How can I know the java environment being used?\nA: If you use DEBUG_JAVA as file path, the bridge will display the java environment \nit will use to run\n"
, null);
    /**
     * Default driver class name, which is the JDK's JDBC-ODBC bridge class. It pairs with the
     * jdbc:odbc default URL further down. It is declared before BP_DRIVER_CLASS because Java
     * initializes static fields in textual order. A qualified reference such as MBI_JDBC.X
     * compiles even as a forward reference, but at that point it would hand the option null.
     */
    public static final MBI_JDBC.TextInstance BP_DRIVER_CLASS_DEFAULT=new MBI_JDBC.TextInstance("BP_DRIVER_CLASS_DEFAULT", "BP_DRIVER_CLASS_DEFAULT", "sun.jdbc.odbc.JdbcOdbcDriver", null);
    /**
     * Arguments by position: code, name, the label twice, a type word, help text, an enumeration,
     * and the default literal. The enumeration is null because the value is free text. The help
     * lists example class names to copy, and the first example matches the default above.
     */
    public static final BridgeOptionLiteral BP_DRIVER_CLASS=new BridgeOptionLiteral("BP_DRIVER_CLASS", "BP_DRIVER_CLASS", "Driver class", "Driver class", "String", "\nThe name of the java class that implements the JDBC Driver interface.\nThe full name (including the package name) of the class must be specified.\n\nYou may copy and paste the following examples:\n\nSQLServer:  sun.jdbc.odbc.JdbcOdbcDriver\nIBM DB2 8.1 Net driver:  COM.ibm.db2.jdbc.net.DB2Driver\nIBM DB2 8.1 App driver:  COM.ibm.db2.jdbc.app.DB2Driver\nOracle 8 Thin:  oracle.jdbc.driver.OracleDriver\nOracle 7: oracle.jdbc.driver.OracleDriver\nNCR Teradata:  sun.jdbc.odbc.JdbcOdbcDriver\nMS Access:  sun.jdbc.odbc.JdbcOdbcDriver\n"
, null, MBI_JDBC.BP_DRIVER_CLASS_DEFAULT);
    public static final MBI_JDBC.TextInstance BP_DRIVER_PATH_DEFAULT=new MBI_JDBC.TextInstance("BP_DRIVER_PATH_DEFAULT", "BP_DRIVER_PATH_DEFAULT", "", null);
    /**
     * Uses type word "File" instead of "String". The help text describes the value as a
     * semicolon-separated list of directories and archives that is appended to the application
     * classpath. This class only stores that description and its empty default; nothing here
     * parses the value.
     */
    public static final BridgeOptionLiteral BP_DRIVER_PATH=new BridgeOptionLiteral("BP_DRIVER_PATH", "BP_DRIVER_PATH", "Driver path", "Driver path", "File", "Specify the Java CLASSPATH for the Jdbc driver used to connect to the DB.\nIts format is a semicolon-separated list of directories, JAR archives, or ZIP archives \nwhich must contain the class specified in the 'Driver class' parameter.\n\nIf the bridge bridge returns a LOAD_DRIVER_FAILED error, you must fill this value.\n\nThis option is specially useful when executing the bridge on a remote server where the user cannot\nchange the CLASSPATH environment variable. This option value is appended to the application CLASSPATH.\n\nYou may copy and paste the following examples:\n\nOracle 9 Thin:  C:\\Oracle\\ora9\\jdbc\\lib\\classes12.zip\n"
, null, MBI_JDBC.BP_DRIVER_PATH_DEFAULT);
    /**
     * Default URL in the jdbc:odbc form with a placeholder DSN. It matches the bridge driver in
     * BP_DRIVER_CLASS_DEFAULT, so changing one default without the other leaves a driver and URL
     * that the help examples do not pair.
     */
    public static final MBI_JDBC.TextInstance BP_URL_JDBC_DEFAULT=new MBI_JDBC.TextInstance("BP_URL_JDBC_DEFAULT", "BP_URL_JDBC_DEFAULT", "jdbc:odbc:YOUR_DSN", null);
    /**
     * The help text gives the general jdbc:subprotocol:subname shape and lists example URLs per
     * database type. Upper-case words in the examples are placeholders, like YOUR_DSN in the
     * default.
     */
    public static final BridgeOptionLiteral BP_URL_JDBC=new BridgeOptionLiteral("BP_URL_JDBC", "BP_URL_JDBC", "URL", "URL", "String", "A JDBC database connection URL has the following syntax:\n   jdbc:URLSubProtocol:URLSubName\n\nThis value is driver dependent and database dependent.\n\nExamples:\n\nSQLServer:      jdbc:odbc:YOUR_DSN\nIBM DB2 8.1 Net:  jdbc:db2://COMPUTER_NAME_OR_IP:6789/DATABASE_NAME\nIBM DB2 8.1 App:  jdbc:db2:DATABASE_NAME\nOracle Thin:  jdbc:oracle:thin:@COMPUTER_NAME_OR_IP:1521:ORACLE_SID\nOracle Thin:  jdbc:oracle:thin:@(description=(address=(host=DATABASE_HOST)(protocol=tcp)(port=1521))(connect_data=(sid=SID)))\nNCR Teradata:  jdbc:odbc:YOUR_DSN\nMS Access:  jdbc:odbc:YOUR_DSN\n"
, null, MBI_JDBC.BP_URL_JDBC_DEFAULT);
    public static final MBI_JDBC.TextInstance BP_ODBC_DSN_DEFAULT=new MBI_JDBC.TextInstance("BP_ODBC_DSN_DEFAULT", "BP_ODBC_DSN_DEFAULT", "", null);
    /**
     * Same layout as the other free-text options: null enumeration, a one-line help text, and an
     * empty default declared on the line above.
     */
    public static final BridgeOptionLiteral BP_ODBC_DSN=new BridgeOptionLiteral("BP_ODBC_DSN", "BP_ODBC_DSN", "ODBC DSN", "ODBC DSN", "String", "An ODBC DSN name registered in the ODBC Data Source Administrator.\n", null, MBI_JDBC.BP_ODBC_DSN_DEFAULT);
    public static final MBI_JDBC.TextInstance BP_USER_DEFAULT=new MBI_JDBC.TextInstance("BP_USER_DEFAULT", "BP_USER_DEFAULT", "", null);
    /**
     * User name option; its empty default literal comes from the line above, like the other
     * free-text options.
     */
    public static final BridgeOptionLiteral BP_USER=new BridgeOptionLiteral("BP_USER", "BP_USER", "User", "User", "String", "The database user name on whose behalf the connection is being made", null, MBI_JDBC.BP_USER_DEFAULT);
    public static final MBI_JDBC.TextInstance BP_PASSWORD_DEFAULT=new MBI_JDBC.TextInstance("BP_PASSWORD_DEFAULT", "BP_PASSWORD_DEFAULT", "", null);
    /**
     * The only option in this class whose type word is "Password" rather than "String". Its
     * default, like the user default, is an empty literal.
     */
    public static final BridgeOptionLiteral BP_PASSWORD=new BridgeOptionLiteral("BP_PASSWORD", "BP_PASSWORD", "Password", "Password", "Password", "The database user's password on whose behalf the connection is being made", null, MBI_JDBC.BP_PASSWORD_DEFAULT);
    /**
     * Boolean options pass MBCM.BOOLEAN_ENUM as the enumeration and an MBCM value as the default.
     * For that reason they have no local *_DEFAULT constant. The help text names False as the
     * default, which matches BOOLEAN_ENUM_VALUE_FALSE here, so change both together.
     */
    public static final BridgeOptionLiteral BP_USE_CATALOG_CONSTRAINT=new BridgeOptionLiteral("BP_USE_CATALOG_CONSTRAINT", "BP_USE_CATALOG_CONSTRAINT", "Use catalog constraint", "Use catalog constraint", "Boolean", "This option can be used as a constraint to import a particular database Catalog.\n- 'False' : if the JDBC connection provides a default catalog, this catalog is used, otherwise no Catalog constraint is used (default)\n- 'True' : the bridge uses the name provided in the 'Catalog' option as a constraint\nThe JDBC notion of Catalog has a different meaning according to each database vendor.\nFor IBM DB2 via a native jdbc driver, set this option to 'False'.\nFor Microsoft SQL Server via ODBC, you can set this option to 'True'.\nFor Microsoft Access via ODBC, set this option to 'False'.\nFor NCR Teradata via ODBC, set this option to 'True'.\nFor Oracle via the native thin driver, set this option to 'False'.\n", MBCM.BOOLEAN_ENUM, MBCM.BOOLEAN_ENUM_VALUE_FALSE);
    public static final MBI_JDBC.TextInstance BP_CATALOG_DEFAULT=new MBI_JDBC.TextInstance("BP_CATALOG_DEFAULT", "BP_CATALOG_DEFAULT", "", null);
    /**
     * Catalog name that works together with the BP_USE_CATALOG_CONSTRAINT flag above. The help
     * texts of both options spell out how the flag and the name combine for each database type.
     */
    public static final BridgeOptionLiteral BP_CATALOG=new BridgeOptionLiteral("BP_CATALOG", "BP_CATALOG", "Catalog", "Catalog", "String", "This option can be used as a constraint to import a particular database Catalog.\nThe possible values are:\n- empty string:  Only the Tables without a Catalog will be retrieved,\n- a name: Only the tables that belong to this catalog will be imported.\nThe JDBC notion of Catalog has a different meaning according to each database vendor.\nFor IBM DB2 via a native jdbc driver, the catalog notion doesn't apply.\nFor Microsoft SQL Server via ODBC, you can specify a database name like Northwind.\nFor Microsoft Access via ODBC, the catalog notion doesn't apply.\nFor NCR Teradata via ODBC, the catalog should be set an empty string.\nFor Oracle via the native thin driver, the catalog notion doesn't apply.\n", null, MBI_JDBC.BP_CATALOG_DEFAULT);
    /**
     * Schema flag and name for the generic JDBC import. A second pair with the same labels but
     * shorter help is declared further down as BP_USE_SCHEMA_CONSTRAINT_DB2 and BP_SCHEMA_DB2.
     * Distinct codes and names keep the two pairs apart in the map built by listAllTextLiterals.
     */
    public static final BridgeOptionLiteral BP_USE_SCHEMA_CONSTRAINT_JDBC=new BridgeOptionLiteral("BP_USE_SCHEMA_CONSTRAINT_JDBC", "BP_USE_SCHEMA_CONSTRAINT_JDBC", "Use schema constraint", "Use schema constraint", "Boolean", "This option can be used as a constraint to import a particular database Schema.\n- 'False' : the SQL pattern % (no constraint) is used as a selection criterion (default)\n- 'True' : use the name provided in the 'Schema' option as a constraint\nThe JDBC notion of Schema has a different meaning according to each database vendor.\nFor IBM DB2 via a native jdbc driver, you can set this option to 'True'.\nFor Microsoft SQL Server via ODBC, you can set this option to 'True'.\nFor Microsoft Access via ODBC, set this option to 'False'.\nFor NCR Teradata via ODBC, set this option to 'True'.\nFor Oracle via the native thin driver, you can set this option to 'True'.\n", MBCM.BOOLEAN_ENUM, MBCM.BOOLEAN_ENUM_VALUE_FALSE);
    public static final MBI_JDBC.TextInstance BP_SCHEMA_JDBC_DEFAULT=new MBI_JDBC.TextInstance("BP_SCHEMA_JDBC_DEFAULT", "BP_SCHEMA_JDBC_DEFAULT", "", null);
    /**
     * Its help text lists three kinds of value (empty, an SQL pattern, or a name), each selecting
     * tables differently. The value is read only when BP_USE_SCHEMA_CONSTRAINT_JDBC is true, as
     * that flag's help says.
     */
    public static final BridgeOptionLiteral BP_SCHEMA_JDBC=new BridgeOptionLiteral("BP_SCHEMA_JDBC", "BP_SCHEMA_JDBC", "Schema", "Schema", "String", "This option can be used as a constraint to import a particular database Schema.\nThe possible values are:\n- empty string:  Only the Tables without a Schema will be retrieved,\n- a SQL pattern: only the tables those schema name matches the pattern will be imported,\n- a name: only the tables that belong to this schema will be imported.\nThe JDBC notion of Schema has a different meaning according to each database vendor.\nFor IBM DB2 via a native jdbc driver, the schema name is the owner name.\nFor Microsoft SQL Server via ODBC the schema name is the owner name.\nFor Microsoft Access via ODBC, the schema notion doesn't apply.\nFor NCR Teradata via ODBC, the schema name is the database name.\nFor Oracle via the native thin driver, the schema name is the owner name.\n", null, MBI_JDBC.BP_SCHEMA_JDBC_DEFAULT);
    /**
     * The three allowed values of the Import views option. Each uses its display text as its code.
     * They must be declared before BP_IMPORT_VIEWS_ENUM, because that array would otherwise
     * capture null entries.
     */
    public static final TextLiteral BP_IMPORT_VIEWS_ENUM_AS_VIEWS=new TextLiteral("As Views", "BP_IMPORT_VIEWS_ENUM_AS_VIEWS", "As Views");
    public static final TextLiteral BP_IMPORT_VIEWS_ENUM_AS_TABLES=new TextLiteral("As Tables", "BP_IMPORT_VIEWS_ENUM_AS_TABLES", "As Tables");
    public static final TextLiteral BP_IMPORT_VIEWS_ENUM_DO_NOT_IMPORT_VIEWS=new TextLiteral("do not import Views", "BP_IMPORT_VIEWS_ENUM_DO_NOT_IMPORT_VIEWS", "do not import Views");
    /**
     * Groups the three view-import values in array order, with an empty third argument. This is
     * the value set that BP_IMPORT_VIEWS passes in its enumeration slot.
     */
    public static final BridgeOptionEnumerationLiteral BP_IMPORT_VIEWS_ENUM=new BridgeOptionEnumerationLiteral("BP_IMPORT_VIEWS_ENUM", "BP_IMPORT_VIEWS_ENUM", "", new TextLiteral[] {MBI_JDBC.BP_IMPORT_VIEWS_ENUM_AS_VIEWS, MBI_JDBC.BP_IMPORT_VIEWS_ENUM_AS_TABLES, MBI_JDBC.BP_IMPORT_VIEWS_ENUM_DO_NOT_IMPORT_VIEWS});
    /**
     * Type word "Enumerated" with BP_IMPORT_VIEWS_ENUM as the value set. Its default, "do not
     * import Views", is a member of that set and is also the default named in the help text.
     */
    public static final BridgeOptionLiteral BP_IMPORT_VIEWS=new BridgeOptionLiteral("BP_IMPORT_VIEWS", "BP_IMPORT_VIEWS", "Import views", "Import views", "Enumerated", "Specifies how to import the database Views.\n- 'As Views' : database Views are imported as Views\n- 'As Tables' : database Views are imported as regular Tables\n- 'do not import Views' : database Views are not imported (default)\n", MBI_JDBC.BP_IMPORT_VIEWS_ENUM, MBI_JDBC.BP_IMPORT_VIEWS_ENUM_DO_NOT_IMPORT_VIEWS);
    /**
     * Boolean option that defaults to false, like every Boolean option here except the synonyms
     * option two lines down.
     */
    public static final BridgeOptionLiteral BP_IMPORT_SYSTEM_TABLES=new BridgeOptionLiteral("BP_IMPORT_SYSTEM_TABLES", "BP_IMPORT_SYSTEM_TABLES", "Import system tables", "Import system tables", "Boolean", "Specifies if the system Tables and Views should be imported or not.\n- 'False' : system Tables and Views are not imported(default)\n- 'True' : system Tables and Views are imported\n", MBCM.BOOLEAN_ENUM, MBCM.BOOLEAN_ENUM_VALUE_FALSE);
    public static final BridgeOptionLiteral BP_IMPORT_STORED_PROCEDURES=new BridgeOptionLiteral("BP_IMPORT_STORED_PROCEDURES", "BP_IMPORT_STORED_PROCEDURES", "Import stored procedures", "Import stored procedures", "Boolean", "Specifies if the Stored Procedures should be imported or not.\n- 'False' : Stored Procedures are not imported(default)\n- 'True' : Stored Procedures are imported\n", MBCM.BOOLEAN_ENUM, MBCM.BOOLEAN_ENUM_VALUE_FALSE);
    /**
     * The only Boolean option in this class that defaults to BOOLEAN_ENUM_VALUE_TRUE. Its help
     * text marks 'True' as the default, so the two must change together.
     */
    public static final BridgeOptionLiteral BP_IMPORT_SYNONYMS__ALIASES__NICKNAMES=new BridgeOptionLiteral("BP_IMPORT_SYNONYMS__ALIASES__NICKNAMES", "BP_IMPORT_SYNONYMS__ALIASES__NICKNAMES", "Import synonyms, aliases, nicknames", "Import synonyms, aliases, nicknames", "Boolean", "Specifies if the Synonym Tables, Alias Tables and Nickname Tables should be imported.\n- 'False' : Synonym, Alias and Nickname Tables are not imported\n- 'True' : Synonym, Alias and Nickname Tables are imported (default)\n", MBCM.BOOLEAN_ENUM, MBCM.BOOLEAN_ENUM_VALUE_TRUE);
    public static final MBI_JDBC.TextInstance BP_DRIVER_SPECIFIC_PARAMETERS_DEFAULT=new MBI_JDBC.TextInstance("BP_DRIVER_SPECIFIC_PARAMETERS_DEFAULT", "BP_DRIVER_SPECIFIC_PARAMETERS_DEFAULT", "", null);
    /**
     * Free text in the form name1=value1;name2=value2 according to its help. Nothing in this class
     * splits or checks that format, and the default is empty.
     */
    public static final BridgeOptionLiteral BP_DRIVER_SPECIFIC_PARAMETERS=new BridgeOptionLiteral("BP_DRIVER_SPECIFIC_PARAMETERS", "BP_DRIVER_SPECIFIC_PARAMETERS", "Driver specific parameters", "Driver specific parameters", "String", "Additional specific parameters can be passed to the JDBC driver in this option.\nThe format of this list of parameters is:\nname1=value1;name2=value2;name3=value3\nPlease refer to your JDBC Driver documentation for a list of supported parameters.", null, MBI_JDBC.BP_DRIVER_SPECIFIC_PARAMETERS_DEFAULT);
    public static final MBI_JDBC.TextInstance BP_VIEW_DEFINITION_EXTRACTING_SQL_DEFAULT=new MBI_JDBC.TextInstance("BP_VIEW_DEFINITION_EXTRACTING_SQL_DEFAULT", "BP_VIEW_DEFINITION_EXTRACTING_SQL_DEFAULT", "", null);
    /**
     * The help says the query takes the view name as its first parameter and optionally the schema
     * as its second, and that leaving it empty builds no links between views and source tables.
     * The sample queries are text only and are never executed here.
     */
    public static final BridgeOptionLiteral BP_VIEW_DEFINITION_EXTRACTING_SQL=new BridgeOptionLiteral("BP_VIEW_DEFINITION_EXTRACTING_SQL", "BP_VIEW_DEFINITION_EXTRACTING_SQL", "View definition extracting SQL", "View definition extracting SQL", "String", "Database specific SQL query to retrieve view definition text. If it is left empty, no relationships between views and their source tables will be built.\nQuery is expected to take as the first parameter view name and, optionally, as the second parameter, schema name. Actual query text varies depending on the source database.\nFor Microsoft SQL Server such query would be:\n  SELECT syscomments.TEXT FROM syscomments, sysobjects WHERE syscomments.id = sysobjects.id AND sysobjects.NAME=? AND sysobjects.TYPE='V'\nFor Oracle it is:\n  SELECT TEXT FROM DBA_VIEWS WHERE VIEW_NAME=? AND OWNER=?\nFor IBM DB2 it is:\n  SELECT TEXT FROM SYSIBM.SYSVIEWS WHERE NAME=? AND CREATOR=?\n\n", null, MBI_JDBC.BP_VIEW_DEFINITION_EXTRACTING_SQL_DEFAULT);
    public static final MBI_JDBC.TextInstance BP_HOST_DB2_DEFAULT=new MBI_JDBC.TextInstance("BP_HOST_DB2_DEFAULT", "BP_HOST_DB2_DEFAULT", "localhost", null);
    /**
     * Host option with the label "Host". BP_HOST_ORACLE below shares that label and differs only
     * in code, name, help and its own default literal.
     */
    public static final BridgeOptionLiteral BP_HOST_DB2=new BridgeOptionLiteral("BP_HOST_DB2", "BP_HOST_DB2", "Host", "Host", "String", "Host name or IP address where DB2 UDB server is running.\n", null, MBI_JDBC.BP_HOST_DB2_DEFAULT);
    /**
     * Port default held as the text "446", although the option's type word is "Numeric". The help
     * text repeats the same number, so update both together.
     */
    public static final MBI_JDBC.TextInstance BP_PORT_DB2_DEFAULT=new MBI_JDBC.TextInstance("BP_PORT_DB2_DEFAULT", "BP_PORT_DB2_DEFAULT", "446", null);
    public static final BridgeOptionLiteral BP_PORT_DB2=new BridgeOptionLiteral("BP_PORT_DB2", "BP_PORT_DB2", "Port", "Port", "Numeric", "DB2 UDB server port number. Defult value is 446.\n", null, MBI_JDBC.BP_PORT_DB2_DEFAULT);
    public static final MBI_JDBC.TextInstance BP_DATABASE_NAME_DEFAULT=new MBI_JDBC.TextInstance("BP_DATABASE_NAME_DEFAULT", "BP_DATABASE_NAME_DEFAULT", "", null);
    /**
     * Free-text option with an empty default; its help text ends with a newline and a space.
     */
    public static final BridgeOptionLiteral BP_DATABASE_NAME=new BridgeOptionLiteral("BP_DATABASE_NAME", "BP_DATABASE_NAME", "Database name", "Database name", "String", "Database instance name.\n ", null, MBI_JDBC.BP_DATABASE_NAME_DEFAULT);
    /**
     * Same label and help as the first half of BP_USE_SCHEMA_CONSTRAINT_JDBC, minus the
     * per-database notes. It defaults to false through MBCM.BOOLEAN_ENUM_VALUE_FALSE.
     */
    public static final BridgeOptionLiteral BP_USE_SCHEMA_CONSTRAINT_DB2=new BridgeOptionLiteral("BP_USE_SCHEMA_CONSTRAINT_DB2", "BP_USE_SCHEMA_CONSTRAINT_DB2", "Use schema constraint", "Use schema constraint", "Boolean", "This option can be used as a constraint to import a particular database Schema.\n- 'False' : the SQL pattern % (no constraint) is used as a selection criterion (default)\n- 'True' : use the name provided in the 'Schema' option as a constraint\n", MBCM.BOOLEAN_ENUM, MBCM.BOOLEAN_ENUM_VALUE_FALSE);
    public static final MBI_JDBC.TextInstance BP_SCHEMA_DB2_DEFAULT=new MBI_JDBC.TextInstance("BP_SCHEMA_DB2_DEFAULT", "BP_SCHEMA_DB2_DEFAULT", "", null);
    /**
     * Schema name paired with the flag above. Its help repeats the three kinds of value from
     * BP_SCHEMA_JDBC without the per-database notes.
     */
    public static final BridgeOptionLiteral BP_SCHEMA_DB2=new BridgeOptionLiteral("BP_SCHEMA_DB2", "BP_SCHEMA_DB2", "Schema", "Schema", "String", "This option can be used as a constraint to import a particular database Schema.\nThe possible values are:\n- empty string:  Only the Tables without a Schema will be retrieved,\n- a SQL pattern: only the tables those schema name matches the pattern will be imported,\n- a name: only the tables that belong to this schema will be imported.\n", null, MBI_JDBC.BP_SCHEMA_DB2_DEFAULT);
    /**
     * Unlike BP_URL_JDBC, whose default is a full jdbc: URL, this URL option defaults to a bare
     * host name.
     */
    public static final MBI_JDBC.TextInstance BP_URL_MSSQL_DEFAULT=new MBI_JDBC.TextInstance("BP_URL_MSSQL_DEFAULT", "BP_URL_MSSQL_DEFAULT", "localhost", null);
    /**
     * The help describes a URL whose sub-protocol prefix is optional and is added when missing.
     * That prefixing is not done in this class; the literal only stores the long help text and the
     * default above.
     */
    public static final BridgeOptionLiteral BP_URL_MSSQL=new BridgeOptionLiteral("BP_URL_MSSQL", "BP_URL_MSSQL", "URL", "URL", "String", "A MS SQL JDBC database connection URL has the following syntax:\n   [jdbc:sqlserver://]serverName[\\instance][:port][;property=value[;property=value]]\n\nwhere:\n  jdbc:sqlserver:// (Optional) is known as the sub-protocol and is constant that will be added to your URL automatically if it is missing.\n\n  serverName (Required) is the address of the server to connect to. This could be a DNS or IP address, or it could be localhost or 127.0.0.1 for the local computer. This can also be specified by using the serverName and instanceName named value pairs, but duplicates are not allowed.\n\n  instanceName (Optional) is the instance to connect to on serverName. If not specified, a connection to the default instance is made.\n\n  port (Optional) is the port to connect to on serverName. The default is 1433. If you are using the default, you do not have to specify the port, nor its preceding ':', in the URL. This can also be specified by using the portNumber named value pair.\n      Note: For optimal connection performance, you should set the portNumber when connecting to a named instance. This will avoid a round trip to the server to determine the port number.\n\n  property (Optional) is one or more option connection properties. For more information, see Setting the Connection Properties. Any property from the list can be specified. Properties can only be delimited by using the semi-colon (';'), and they cannot be duplicated.\n\n\nConnection Examples:\n  Connect to the default database on the local computer:\n      jdbc:sqlserver://localhost\n      localhost\n  Connect to a named database on a remote server:\n      remoteHostName;databaseName=AdventureWorks\n  Connect on the non-default port 4000 to the remote server:\n      remoteHostName:4000;databaseName=AdventureWorks\n  Connect specifying a customized application name:\n      localhost;databaseName=AdventureWorks;applicationName=MyApp\n\nNamed and Multiple SQL Server Instances\nSQL Server 2000 and SQL Server 2005 allow for the installation of multiple database instances per server. Each instance is identified by a specific name. To connect to a named instance of SQL Server, you can either specify the port number of the named instance (preferred), or you can specify the instance name as a JDBC URL property or a datasource property. If no instance name or port number property is specified, a connection to the default instance is created. See the following examples:\n  To use a port number, do the following:\n      localhost:5555;user=MyUserName;<more properties as required>\n  To use a JDBC URL, do the following:\n      localhost\\instance1\n  To use a named property, do the following:\n      localhost\\instanceName=instance1\n\n\nEscaping Values in the Connection URL\nYou might have to escape certain parts of the connection URL values due to the inclusion of special characters such as spaces, semicolons, and quotation marks. The JDBC driver supports escaping these characters if they are contained between braces. For example, {;} escapes a semicolon.\nEscaped values can contain special characters (especially '=', ';', '[]', and space) but cannot contain braces. Values that must be escaped and contain braces should be added to a properties collection.\nNote: White space inside of the braces is literal and not trimmed.\n\n\nConnecting with IPv6 Addresses\nThe JDBC driver supports the use of IPv6 addresses with the connection properties collection, and with the serverName connection string property. The initial serverName value, such as jdbc:sqlserver://serverName, is not supported for IPv6 addresses in connection strings. Using a name for serverName instead of raw IPv6 address will work in all cases in the connection. The following examples provide more information.\n  To use the serverName property\n      jdbc:sqlserver://;serverName=3ffe:8311:eeee:f70f:0:5eae:10.203.31.9\\instance1\n\n", null, MBI_JDBC.BP_URL_MSSQL_DEFAULT);
    public static final MBI_JDBC.TextInstance BP_HOST_ORACLE_DEFAULT=new MBI_JDBC.TextInstance("BP_HOST_ORACLE_DEFAULT", "BP_HOST_ORACLE_DEFAULT", "localhost", null);
    /**
     * Second Host option with the same label as BP_HOST_DB2, told apart only by its code and name.
     */
    public static final BridgeOptionLiteral BP_HOST_ORACLE=new BridgeOptionLiteral("BP_HOST_ORACLE", "BP_HOST_ORACLE", "Host", "Host", "String", "Host name or IP address where Oracle database server is running.\n", null, MBI_JDBC.BP_HOST_ORACLE_DEFAULT);
    /**
     * Port default held as the text "1521" under type word "Numeric". The help text repeats the
     * number, so keep them in step.
     */
    public static final MBI_JDBC.TextInstance BP_PORT_ORACLE_DEFAULT=new MBI_JDBC.TextInstance("BP_PORT_ORACLE_DEFAULT", "BP_PORT_ORACLE_DEFAULT", "1521", null);
    public static final BridgeOptionLiteral BP_PORT_ORACLE=new BridgeOptionLiteral("BP_PORT_ORACLE", "BP_PORT_ORACLE", "Port", "Port", "Numeric", "Oracle database engine service port number. Defult value is 1521.\n", null, MBI_JDBC.BP_PORT_ORACLE_DEFAULT);
    public static final MBI_JDBC.TextInstance BP_SERVICE_DEFAULT=new MBI_JDBC.TextInstance("BP_SERVICE_DEFAULT", "BP_SERVICE_DEFAULT", "", null);
    /**
     * Service name option with an empty default, completing the host, port and service trio for
     * this variant.
     */
    public static final BridgeOptionLiteral BP_SERVICE=new BridgeOptionLiteral("BP_SERVICE", "BP_SERVICE", "Service", "Service", "String", "Orcale service name.\n", null, MBI_JDBC.BP_SERVICE_DEFAULT);
    /**
     * Message with one String argument. All four log overloads end in the three-argument log, so
     * that one method decides how the event is built. toString(String) is an overload, not an
     * override, so the no-argument toString still comes from the parent class.
     */
    public static class MessageInstance_String extends MessageLiteral {
        public MessageInstance_String(String code, String name, String text, TextLiteralParameter[] parameters, String level, PossibleCause[] causes) {
            super(code, name, text, parameters, level, causes);
        }

        /**
         * Builds a new string on each call by putting "MBI_JDBC_" in front of the parent's code.
         * For example, an inherited code X is reported as MBI_JDBC_X in both log events and
         * getMessage. Unlike the other methods in this class, it is not final.
         */
        public String getGlobalCode() {
            return new StringBuffer().append("MBI_JDBC_").append(super.getGlobalCode()).toString();
        }

        /**
         * Takes a fresh holder from prapareForParameters, stores p0 at index 0, and returns what
         * createParametrizedText builds from that holder. Index 0 matches the single parameter
         * declared with id "0" for each instance of this class.
         */
        public final String toString(String p0) {
            Object fpValues = prapareForParameters();
            setParameterValue(fpValues, 0, p0);
            return createParametrizedText(fpValues);
        }

        /**
         * Formats the text first, then wraps it together with the message level and the global
         * code in a LogEvent whose fourth argument is null.
         */
        public final void log(MIRLogger logger, Throwable cause, String p0) {
            String text = toString(p0);
            LogEvent event = new LogEvent(text, getLevel(), getGlobalCode(), null);
            // A null cause is accepted: the event is still logged, just without a stack trace
            // attached.
            if( cause != null )
            {
                event.setStackTrace(cause);
            }

            // Uses the given logger directly. Only the overloads without a logger parameter fetch
            // MIRLogger.getLogger().
            logger.log(event);
        }

        /**
         * The three short overloads each default one or both of logger and cause. This one uses
         * MIRLogger.getLogger() and no cause.
         */
        public final void log(String p0) {
            log(MIRLogger.getLogger(), null, p0);
        }

        /**
         * Caller-supplied logger, no cause.
         */
        public final void log(MIRLogger logger, String p0) {
            log(logger, null, p0);
        }

        /**
         * Default logger with a cause, whose stack trace is then attached by the main log method.
         */
        public final void log(Throwable cause, String p0) {
            log(MIRLogger.getLogger(), cause, p0);
        }

        /**
         * Returns "[" + global code + "] " + formatted text, for example "[MBI_JDBC_X] ..." for an
         * inherited code X. It logs nothing.
         */
        public final String getMessage(String p0) {
            return new StringBuffer().append("[").append(getGlobalCode()).append("] ").append(toString(p0)).toString();
        }
    }
    /**
     * FATAL message with a single String parameter declared with id "0", matching the {0}
     * placeholder in its template.
     */
    public static final MBI_JDBC.MessageInstance_String MSG_CONNECTION_FAILED=new MBI_JDBC.MessageInstance_String("2", "MSG_CONNECTION_FAILED", "Connection to the database (with URL {0}) failed", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", "")}, "FATAL", null);
    /**
     * Parameterless variant. toString() overrides Object's and returns getText directly, and the
     * log and getMessage methods mirror those of the one-argument class without any parameter
     * handling.
     */
    public static class MessageInstance extends MessageLiteral {
        public MessageInstance(String code, String name, String text, TextLiteralParameter[] parameters, String level, PossibleCause[] causes) {
            super(code, name, text, parameters, level, causes);
        }

        /**
         * Same "MBI_JDBC_" prefixing as in the one-argument class.
         */
        public String getGlobalCode() {
            return new StringBuffer().append("MBI_JDBC_").append(super.getGlobalCode()).toString();
        }

        /**
         * Final override. Messages of this type never go through prapareForParameters or
         * createParametrizedText.
         */
        public final String toString() {
            return getText();
        }

        /**
         * Builds the LogEvent from getText, the level and the global code. A stack trace is
         * attached only when a cause is given.
         */
        public final void log(MIRLogger logger, Throwable cause) {
            String text = toString();
            LogEvent event = new LogEvent(text, getLevel(), getGlobalCode(), null);
            if( cause != null )
            {
                event.setStackTrace(cause);
            }

            logger.log(event);
        }

        /**
         * Default logger and no cause; each of the shorter overloads ends in the two-argument log.
         */
        public final void log() {
            log(MIRLogger.getLogger(), null);
        }

        public final void log(MIRLogger logger) {
            log(logger, null);
        }

        public final void log(Throwable cause) {
            log(MIRLogger.getLogger(), cause);
        }

        /**
         * Brackets the global code before the plain text. For MSG_CANNOT_GET_METADATA with
         * inherited code X this gives "[MBI_JDBC_X] Cannot get a DatabaseMetaData object."
         */
        public final String getMessage() {
            return new StringBuffer().append("[").append(getGlobalCode()).append("] ").append(toString()).toString();
        }
    }
    /**
     * Parameterless FATAL message, so null is passed for the parameter array. A typical call is
     * MSG_CANNOT_GET_METADATA.log(cause).
     */
    public static final MBI_JDBC.MessageInstance MSG_CANNOT_GET_METADATA=new MBI_JDBC.MessageInstance("3", "MSG_CANNOT_GET_METADATA", "Cannot get a DatabaseMetaData object.", null, "FATAL", null);
    /**
     * Message with two String arguments. It is built like the one-argument class, but every format
     * and log method takes p0 and p1 in that order.
     */
    public static class MessageInstance_String_String extends MessageLiteral {
        public MessageInstance_String_String(String code, String name, String text, TextLiteralParameter[] parameters, String level, PossibleCause[] causes) {
            super(code, name, text, parameters, level, causes);
        }

        public String getGlobalCode() {
            return new StringBuffer().append("MBI_JDBC_").append(super.getGlobalCode()).toString();
        }

        /**
         * Both values go into one holder before the text is built: p0 at index 0 and p1 at index
         * 1. Those are the ids of the two parameters declared for each instance, so callers pass
         * the arguments in the order of the {0} and {1} placeholders.
         */
        public final String toString(String p0, String p1) {
            Object fpValues = prapareForParameters();
            setParameterValue(fpValues, 0, p0);
            setParameterValue(fpValues, 1, p1);
            return createParametrizedText(fpValues);
        }

        /**
         * The main log method for this class. The text is formatted from both arguments before the
         * event is created, and the cause only adds a stack trace.
         */
        public final void log(MIRLogger logger, Throwable cause, String p0, String p1) {
            String text = toString(p0, p1);
            LogEvent event = new LogEvent(text, getLevel(), getGlobalCode(), null);
            if( cause != null )
            {
                event.setStackTrace(cause);
            }

            logger.log(event);
        }

        /**
         * The three short overloads default the logger to MIRLogger.getLogger() and/or the cause
         * to null, and pass p0 and p1 through unchanged.
         */
        public final void log(String p0, String p1) {
            log(MIRLogger.getLogger(), null, p0, p1);
        }

        public final void log(MIRLogger logger, String p0, String p1) {
            log(logger, null, p0, p1);
        }

        public final void log(Throwable cause, String p0, String p1) {
            log(MIRLogger.getLogger(), cause, p0, p1);
        }

        /**
         * Same bracketed "[code] text" shape as the other getMessage methods, with the text
         * formatted from both arguments.
         */
        public final String getMessage(String p0, String p1) {
            return new StringBuffer().append("[").append(getGlobalCode()).append("] ").append(toString(p0, p1)).toString();
        }
    }
    /**
     * Two-argument ERROR message. The parameter array declares ids "0" and "1", one for each
     * placeholder in the template.
     */
    public static final MBI_JDBC.MessageInstance_String_String MSG_SQL_EXCEPTION_CAUGHT=new MBI_JDBC.MessageInstance_String_String("4", "MSG_SQL_EXCEPTION_CAUGHT", "{0} raised an SQL Exception ({1})", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", ""), new TextLiteralParameter("1", "String", "")}, "ERROR", null);
    /**
     * One-argument messages use MessageInstance_String, and the number of declared parameters
     * equals the number of placeholders in each template.
     */
    public static final MBI_JDBC.MessageInstance_String MSG_INTERNAL_ERROR=new MBI_JDBC.MessageInstance_String("5", "MSG_INTERNAL_ERROR", "Internal error: {0}", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", "")}, "ERROR", null);
    public static final MBI_JDBC.MessageInstance_String MSG_I_CREATE_TYPE=new MBI_JDBC.MessageInstance_String("6", "MSG_I_CREATE_TYPE", "$internal_error failed to create the Type {0}", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", "")}, "FATAL", null);
    public static final MBI_JDBC.MessageInstance_String MSG_JAVA_TYPE_DOES_NOT_MATCH=new MBI_JDBC.MessageInstance_String("7", "MSG_JAVA_TYPE_DOES_NOT_MATCH", "SQL type {0} does not match a Java Type", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", "")}, "WARNING", null);
    public static final MBI_JDBC.MessageInstance_String MSG_READ_INPUT_FAILED=new MBI_JDBC.MessageInstance_String("8", "MSG_READ_INPUT_FAILED", "Failed to open or read the input file {0}", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", "")}, "ERROR", null);
    /**
     * Message codes are unique within this class but not consecutive. A new message needs a code
     * no other constant here uses, so that no two messages share one.
     */
    public static final MBI_JDBC.MessageInstance_String MSG_INVALID_PROPERTY=new MBI_JDBC.MessageInstance_String("10", "MSG_INVALID_PROPERTY", "The value of the property {0} is not set or is invalid", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", "")}, "ERROR", null);
    /**
     * Parameterless ERROR message; its null parameter array matches a template with no
     * placeholders.
     */
    public static final MBI_JDBC.MessageInstance MSG_NO_PROPERTY_PROVIDED=new MBI_JDBC.MessageInstance("11", "MSG_NO_PROPERTY_PROVIDED", "No properties have been provided", null, "ERROR", null);
    /**
     * Two-argument message whose template puts the property name at {0} and its value at {1}, so
     * callers must pass them in that order.
     */
    public static final MBI_JDBC.MessageInstance_String_String MSG_PROPERTY_NOT_PROVIDED=new MBI_JDBC.MessageInstance_String_String("12", "MSG_PROPERTY_NOT_PROVIDED", "The property {0} is set to {1} in the input file", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", ""), new TextLiteralParameter("1", "String", "")}, "ERROR", null);
    /**
     * The help text of BP_DRIVER_PATH refers to a LOAD_DRIVER_FAILED error, so its wording follows
     * the name of this constant.
     */
    public static final MBI_JDBC.MessageInstance_String MSG_LOAD_DRIVER_FAILED=new MBI_JDBC.MessageInstance_String("14", "MSG_LOAD_DRIVER_FAILED", "Failed to load the JDBC driver class {0}", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", "")}, "ERROR", null);
    public static final MBI_JDBC.MessageInstance MSG_CLOSE_CONNECTION_FAILED=new MBI_JDBC.MessageInstance("15", "MSG_CLOSE_CONNECTION_FAILED", "Failed to close the connection", null, "WARNING", null);
    public static final MBI_JDBC.MessageInstance_String MSG_NOT_SUPPORTED=new MBI_JDBC.MessageInstance_String("16", "MSG_NOT_SUPPORTED", "The mapping of {0} is not supported", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", "")}, "WARNING", null);
    public static final MBI_JDBC.MessageInstance_String MSG_NOT_SUPPORTED_TABLE=new MBI_JDBC.MessageInstance_String("17", "MSG_NOT_SUPPORTED_TABLE", "The mapping of {0} table is not supported", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", "")}, "WARNING", null);
    /**
     * One of the messages whose level is "WARNING". The levels used in this class are FATAL,
     * ERROR, WARNING and STATUS.
     */
    public static final MBI_JDBC.MessageInstance MSG_NOT_SUPPORTED_PROCCOLUMNRESULT=new MBI_JDBC.MessageInstance("18", "MSG_NOT_SUPPORTED_PROCCOLUMNRESULT", "The mapping of Procedure column of type procedureColumnResult is not supported", null, "WARNING", null);
    public static final MBI_JDBC.MessageInstance_String MSG_PRIMARY_KEY_COLUMN_ERROR=new MBI_JDBC.MessageInstance_String("19", "MSG_PRIMARY_KEY_COLUMN_ERROR", "Cannot find an Attribute that map the Primary Key column {0}", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", "")}, "ERROR", null);
    public static final MBI_JDBC.MessageInstance_String_String MSG_INDEX_COLUMN_ERROR=new MBI_JDBC.MessageInstance_String_String("20", "MSG_INDEX_COLUMN_ERROR", "Index {0} has a column {1} but the table does not contain this attribute", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", ""), new TextLiteralParameter("1", "String", "")}, "ERROR", null);
    public static final MBI_JDBC.MessageInstance_String_String MSG_REFERENCE_ACROSS_MODELS=new MBI_JDBC.MessageInstance_String_String("21", "MSG_REFERENCE_ACROSS_MODELS", "Key reference across catalogs ({0}, {1}) is not supported", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", ""), new TextLiteralParameter("1", "String", "")}, "WARNING", null);
    public static final MBI_JDBC.MessageInstance_String MSG_CANNOT_GET_PRIMARY_KEY=new MBI_JDBC.MessageInstance_String("24", "MSG_CANNOT_GET_PRIMARY_KEY", "Cannot retrieve the Primary Keys from the database {0}", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", "")}, "WARNING", null);
    public static final MBI_JDBC.MessageInstance_String MSG_CANNOT_GET_FOREIGN_KEY=new MBI_JDBC.MessageInstance_String("25", "MSG_CANNOT_GET_FOREIGN_KEY", "Cannot retrieve the Foreign Keys from the database {0}", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", "")}, "WARNING", null);
    public static final MBI_JDBC.MessageInstance_String_String MSG_ATTR_CONSTRAINT=new MBI_JDBC.MessageInstance_String_String("26", "MSG_ATTR_CONSTRAINT", "A contraint on {0} is ignored because it contains a reference to the unknown attribute {1}", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", ""), new TextLiteralParameter("1", "String", "")}, "WARNING", null);
    public static final MBI_JDBC.MessageInstance_String MSG_PARSE_CONSTRAINT=new MBI_JDBC.MessageInstance_String("27", "MSG_PARSE_CONSTRAINT", "The bridge cannot parse the constraint '{0}'", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", "")}, "WARNING", null);
    /**
     * ERROR-level message with no parameter. Its text points the user at the Catalog and Schema
     * options declared above.
     */
    public static final MBI_JDBC.MessageInstance MSG_NO_TABLES=new MBI_JDBC.MessageInstance("28", "MSG_NO_TABLES", "The model contains no table or the bridge cannot retrieve them. Check the Catalog and Schema properties are set according to the target database.", null, "ERROR", null);
    public static final MBI_JDBC.MessageInstance MSG_NO_PRIMARY_FOR_FOREIGN_KEY=new MBI_JDBC.MessageInstance("29", "MSG_NO_PRIMARY_FOR_FOREIGN_KEY", "A Relationship has been found but the bridge could not retrieve the Primary Key. The Relationship is not imported", null, "WARNING", null);
    public static final MBI_JDBC.MessageInstance MSG_ACCESS_CATALOG=new MBI_JDBC.MessageInstance("30", "MSG_ACCESS_CATALOG", "Importing from an Access database. The value set in the Catalog field is ignored", null, "WARNING", null);
    /**
     * Two-argument message taking the type name at index 0 and the exception text at index 1.
     */
    public static final MBI_JDBC.MessageInstance_String_String MSG_SQL_EXCEPTION_TYPE=new MBI_JDBC.MessageInstance_String_String("31", "MSG_SQL_EXCEPTION_TYPE", "Failed to import type {0}. SQL Exception is: {1}", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", ""), new TextLiteralParameter("1", "String", "")}, "ERROR", null);
    public static final MBI_JDBC.MessageInstance_String_String MSG_NO_ATTR_TYPE=new MBI_JDBC.MessageInstance_String_String("32", "MSG_NO_ATTR_TYPE", "The attribute {0} in class {1} does not have a type. Connecting it to a default type.", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", ""), new TextLiteralParameter("1", "String", "")}, "WARNING", null);
    public static final MBI_JDBC.MessageInstance_String MSG_NO_TABLE_PROC_ASSN=new MBI_JDBC.MessageInstance_String("33", "MSG_NO_TABLE_PROC_ASSN", "Failed to retrieve the association between Tables and Procedures. Error is: {0}", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", "")}, "WARNING", null);
    public static final MBI_JDBC.MessageInstance_String MSG_ORACLE_SPECIFIC=new MBI_JDBC.MessageInstance_String("34", "MSG_ORACLE_SPECIFIC", "Failed to retrieve Oracle specific information. Error is: {0}", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", "")}, "WARNING", null);
    public static final MBI_JDBC.MessageInstance_String MSG_DUPLICATE_PROC_NAMES=new MBI_JDBC.MessageInstance_String("35", "MSG_DUPLICATE_PROC_NAMES", "Found Several Procedures with name {0}: Their arguments might not import correctly.", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", "")}, "WARNING", null);
    public static final MBI_JDBC.MessageInstance_String MSG_FOREIGN_KEY_ERROR=new MBI_JDBC.MessageInstance_String("36", "MSG_FOREIGN_KEY_ERROR", "Foreign Key Error: {0}", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", "")}, "ERROR", null);
    /**
     * The STATUS messages from here to the end carry progress text. Five take no argument, and two
     * (MSG_TABLE and MSG_SQLVIEW) take one name.
     */
    public static final MBI_JDBC.MessageInstance MSG_TYPES=new MBI_JDBC.MessageInstance("37", "MSG_TYPES", "Importing Types...", null, "STATUS", null);
    public static final MBI_JDBC.MessageInstance MSG_TABLES=new MBI_JDBC.MessageInstance("38", "MSG_TABLES", "Importing Tables...", null, "STATUS", null);
    public static final MBI_JDBC.MessageInstance MSG_COLUMNS=new MBI_JDBC.MessageInstance("39", "MSG_COLUMNS", "Importing Columns...", null, "STATUS", null);
    /**
     * One-argument progress message that takes the table name at index 0.
     */
    public static final MBI_JDBC.MessageInstance_String MSG_TABLE=new MBI_JDBC.MessageInstance_String("40", "MSG_TABLE", "Importing columns, keys and indices of Table {0}...", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", "")}, "STATUS", null);
    public static final MBI_JDBC.MessageInstance_String MSG_SQLVIEW=new MBI_JDBC.MessageInstance_String("41", "MSG_SQLVIEW", "Importing columns of SQL View {0}...", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", "")}, "STATUS", null);
    public static final MBI_JDBC.MessageInstance MSG_PROCEDURES=new MBI_JDBC.MessageInstance("42", "MSG_PROCEDURES", "Importing Stored Procedures...", null, "STATUS", null);
    public static final MBI_JDBC.MessageInstance MSG_ARGUMENTS=new MBI_JDBC.MessageInstance("43", "MSG_ARGUMENTS", "Importing Arguments of the Stored Procedures...", null, "STATUS", null);
    static {
        // Java runs static initializers in textual order, so every constant declared above already
        // exists when this runs, while a constant placed after this block would still be null
        // during it. It runs once, on the first use of the class, and the instance it creates is
        // not kept.
        new MBI_JDBC().loadLocalizations();
    }

    /**
     * Puts each constant declared above into the given raw map under its getId(), in declaration
     * order. A new constant is registered only if a line is added here. If two constants had the
     * same id, Map.put would keep the one listed later.
     */
    protected void listAllTextLiterals(Map lst) {
        lst.put(MBI_JDBC.BRIDGE_SPEC_JDBC_IMPORT_DESCRIPTION.getId(), MBI_JDBC.BRIDGE_SPEC_JDBC_IMPORT_DESCRIPTION);
        lst.put(MBI_JDBC.BRIDGE_SPEC_JDBC_ODBC_IMPORT_DESCRIPTION.getId(), MBI_JDBC.BRIDGE_SPEC_JDBC_ODBC_IMPORT_DESCRIPTION);
        lst.put(MBI_JDBC.BRIDGE_SPEC_JDBCMICROSOFTSQLSERVER_IMPORT_DESCRIPTION.getId(), MBI_JDBC.BRIDGE_SPEC_JDBCMICROSOFTSQLSERVER_IMPORT_DESCRIPTION);
        lst.put(MBI_JDBC.BRIDGE_SPEC_JDBCIBMDB2UDB_IMPORT_DESCRIPTION.getId(), MBI_JDBC.BRIDGE_SPEC_JDBCIBMDB2UDB_IMPORT_DESCRIPTION);
        lst.put(MBI_JDBC.BRIDGE_SPEC_JDBCORACLE_IMPORT_DESCRIPTION.getId(), MBI_JDBC.BRIDGE_SPEC_JDBCORACLE_IMPORT_DESCRIPTION);
        lst.put(MBI_JDBC.BP_DRIVER_CLASS_DEFAULT.getId(), MBI_JDBC.BP_DRIVER_CLASS_DEFAULT);
        lst.put(MBI_JDBC.BP_DRIVER_CLASS.getId(), MBI_JDBC.BP_DRIVER_CLASS);
        lst.put(MBI_JDBC.BP_DRIVER_PATH_DEFAULT.getId(), MBI_JDBC.BP_DRIVER_PATH_DEFAULT);
        lst.put(MBI_JDBC.BP_DRIVER_PATH.getId(), MBI_JDBC.BP_DRIVER_PATH);
        lst.put(MBI_JDBC.BP_URL_JDBC_DEFAULT.getId(), MBI_JDBC.BP_URL_JDBC_DEFAULT);
        lst.put(MBI_JDBC.BP_URL_JDBC.getId(), MBI_JDBC.BP_URL_JDBC);
        lst.put(MBI_JDBC.BP_ODBC_DSN_DEFAULT.getId(), MBI_JDBC.BP_ODBC_DSN_DEFAULT);
        lst.put(MBI_JDBC.BP_ODBC_DSN.getId(), MBI_JDBC.BP_ODBC_DSN);
        lst.put(MBI_JDBC.BP_USER_DEFAULT.getId(), MBI_JDBC.BP_USER_DEFAULT);
        lst.put(MBI_JDBC.BP_USER.getId(), MBI_JDBC.BP_USER);
        lst.put(MBI_JDBC.BP_PASSWORD_DEFAULT.getId(), MBI_JDBC.BP_PASSWORD_DEFAULT);
        lst.put(MBI_JDBC.BP_PASSWORD.getId(), MBI_JDBC.BP_PASSWORD);
        lst.put(MBI_JDBC.BP_USE_CATALOG_CONSTRAINT.getId(), MBI_JDBC.BP_USE_CATALOG_CONSTRAINT);
        lst.put(MBI_JDBC.BP_CATALOG_DEFAULT.getId(), MBI_JDBC.BP_CATALOG_DEFAULT);
        lst.put(MBI_JDBC.BP_CATALOG.getId(), MBI_JDBC.BP_CATALOG);
        lst.put(MBI_JDBC.BP_USE_SCHEMA_CONSTRAINT_JDBC.getId(), MBI_JDBC.BP_USE_SCHEMA_CONSTRAINT_JDBC);
        lst.put(MBI_JDBC.BP_SCHEMA_JDBC_DEFAULT.getId(), MBI_JDBC.BP_SCHEMA_JDBC_DEFAULT);
        lst.put(MBI_JDBC.BP_SCHEMA_JDBC.getId(), MBI_JDBC.BP_SCHEMA_JDBC);
        lst.put(MBI_JDBC.BP_IMPORT_VIEWS_ENUM_AS_VIEWS.getId(), MBI_JDBC.BP_IMPORT_VIEWS_ENUM_AS_VIEWS);
        lst.put(MBI_JDBC.BP_IMPORT_VIEWS_ENUM_AS_TABLES.getId(), MBI_JDBC.BP_IMPORT_VIEWS_ENUM_AS_TABLES);
        lst.put(MBI_JDBC.BP_IMPORT_VIEWS_ENUM_DO_NOT_IMPORT_VIEWS.getId(), MBI_JDBC.BP_IMPORT_VIEWS_ENUM_DO_NOT_IMPORT_VIEWS);
        lst.put(MBI_JDBC.BP_IMPORT_VIEWS_ENUM.getId(), MBI_JDBC.BP_IMPORT_VIEWS_ENUM);
        lst.put(MBI_JDBC.BP_IMPORT_VIEWS.getId(), MBI_JDBC.BP_IMPORT_VIEWS);
        lst.put(MBI_JDBC.BP_IMPORT_SYSTEM_TABLES.getId(), MBI_JDBC.BP_IMPORT_SYSTEM_TABLES);
        lst.put(MBI_JDBC.BP_IMPORT_STORED_PROCEDURES.getId(), MBI_JDBC.BP_IMPORT_STORED_PROCEDURES);
        lst.put(MBI_JDBC.BP_IMPORT_SYNONYMS__ALIASES__NICKNAMES.getId(), MBI_JDBC.BP_IMPORT_SYNONYMS__ALIASES__NICKNAMES);
        lst.put(MBI_JDBC.BP_DRIVER_SPECIFIC_PARAMETERS_DEFAULT.getId(), MBI_JDBC.BP_DRIVER_SPECIFIC_PARAMETERS_DEFAULT);
        lst.put(MBI_JDBC.BP_DRIVER_SPECIFIC_PARAMETERS.getId(), MBI_JDBC.BP_DRIVER_SPECIFIC_PARAMETERS);
        lst.put(MBI_JDBC.BP_VIEW_DEFINITION_EXTRACTING_SQL_DEFAULT.getId(), MBI_JDBC.BP_VIEW_DEFINITION_EXTRACTING_SQL_DEFAULT);
        lst.put(MBI_JDBC.BP_VIEW_DEFINITION_EXTRACTING_SQL.getId(), MBI_JDBC.BP_VIEW_DEFINITION_EXTRACTING_SQL);
        lst.put(MBI_JDBC.BP_HOST_DB2_DEFAULT.getId(), MBI_JDBC.BP_HOST_DB2_DEFAULT);
        lst.put(MBI_JDBC.BP_HOST_DB2.getId(), MBI_JDBC.BP_HOST_DB2);
        lst.put(MBI_JDBC.BP_PORT_DB2_DEFAULT.getId(), MBI_JDBC.BP_PORT_DB2_DEFAULT);
        lst.put(MBI_JDBC.BP_PORT_DB2.getId(), MBI_JDBC.BP_PORT_DB2);
        lst.put(MBI_JDBC.BP_DATABASE_NAME_DEFAULT.getId(), MBI_JDBC.BP_DATABASE_NAME_DEFAULT);
        lst.put(MBI_JDBC.BP_DATABASE_NAME.getId(), MBI_JDBC.BP_DATABASE_NAME);
        lst.put(MBI_JDBC.BP_USE_SCHEMA_CONSTRAINT_DB2.getId(), MBI_JDBC.BP_USE_SCHEMA_CONSTRAINT_DB2);
        lst.put(MBI_JDBC.BP_SCHEMA_DB2_DEFAULT.getId(), MBI_JDBC.BP_SCHEMA_DB2_DEFAULT);
        lst.put(MBI_JDBC.BP_SCHEMA_DB2.getId(), MBI_JDBC.BP_SCHEMA_DB2);
        lst.put(MBI_JDBC.BP_URL_MSSQL_DEFAULT.getId(), MBI_JDBC.BP_URL_MSSQL_DEFAULT);
        lst.put(MBI_JDBC.BP_URL_MSSQL.getId(), MBI_JDBC.BP_URL_MSSQL);
        lst.put(MBI_JDBC.BP_HOST_ORACLE_DEFAULT.getId(), MBI_JDBC.BP_HOST_ORACLE_DEFAULT);
        lst.put(MBI_JDBC.BP_HOST_ORACLE.getId(), MBI_JDBC.BP_HOST_ORACLE);
        lst.put(MBI_JDBC.BP_PORT_ORACLE_DEFAULT.getId(), MBI_JDBC.BP_PORT_ORACLE_DEFAULT);
        lst.put(MBI_JDBC.BP_PORT_ORACLE.getId(), MBI_JDBC.BP_PORT_ORACLE);
        lst.put(MBI_JDBC.BP_SERVICE_DEFAULT.getId(), MBI_JDBC.BP_SERVICE_DEFAULT);
        lst.put(MBI_JDBC.BP_SERVICE.getId(), MBI_JDBC.BP_SERVICE);
        lst.put(MBI_JDBC.MSG_CONNECTION_FAILED.getId(), MBI_JDBC.MSG_CONNECTION_FAILED);
        lst.put(MBI_JDBC.MSG_CANNOT_GET_METADATA.getId(), MBI_JDBC.MSG_CANNOT_GET_METADATA);
        lst.put(MBI_JDBC.MSG_SQL_EXCEPTION_CAUGHT.getId(), MBI_JDBC.MSG_SQL_EXCEPTION_CAUGHT);
        lst.put(MBI_JDBC.MSG_INTERNAL_ERROR.getId(), MBI_JDBC.MSG_INTERNAL_ERROR);
        lst.put(MBI_JDBC.MSG_I_CREATE_TYPE.getId(), MBI_JDBC.MSG_I_CREATE_TYPE);
        lst.put(MBI_JDBC.MSG_JAVA_TYPE_DOES_NOT_MATCH.getId(), MBI_JDBC.MSG_JAVA_TYPE_DOES_NOT_MATCH);
        lst.put(MBI_JDBC.MSG_READ_INPUT_FAILED.getId(), MBI_JDBC.MSG_READ_INPUT_FAILED);
        lst.put(MBI_JDBC.MSG_INVALID_PROPERTY.getId(), MBI_JDBC.MSG_INVALID_PROPERTY);
        lst.put(MBI_JDBC.MSG_NO_PROPERTY_PROVIDED.getId(), MBI_JDBC.MSG_NO_PROPERTY_PROVIDED);
        lst.put(MBI_JDBC.MSG_PROPERTY_NOT_PROVIDED.getId(), MBI_JDBC.MSG_PROPERTY_NOT_PROVIDED);
        lst.put(MBI_JDBC.MSG_LOAD_DRIVER_FAILED.getId(), MBI_JDBC.MSG_LOAD_DRIVER_FAILED);
        lst.put(MBI_JDBC.MSG_CLOSE_CONNECTION_FAILED.getId(), MBI_JDBC.MSG_CLOSE_CONNECTION_FAILED);
        lst.put(MBI_JDBC.MSG_NOT_SUPPORTED.getId(), MBI_JDBC.MSG_NOT_SUPPORTED);
        lst.put(MBI_JDBC.MSG_NOT_SUPPORTED_TABLE.getId(), MBI_JDBC.MSG_NOT_SUPPORTED_TABLE);
        lst.put(MBI_JDBC.MSG_NOT_SUPPORTED_PROCCOLUMNRESULT.getId(), MBI_JDBC.MSG_NOT_SUPPORTED_PROCCOLUMNRESULT);
        lst.put(MBI_JDBC.MSG_PRIMARY_KEY_COLUMN_ERROR.getId(), MBI_JDBC.MSG_PRIMARY_KEY_COLUMN_ERROR);
        lst.put(MBI_JDBC.MSG_INDEX_COLUMN_ERROR.getId(), MBI_JDBC.MSG_INDEX_COLUMN_ERROR);
        lst.put(MBI_JDBC.MSG_REFERENCE_ACROSS_MODELS.getId(), MBI_JDBC.MSG_REFERENCE_ACROSS_MODELS);
        lst.put(MBI_JDBC.MSG_CANNOT_GET_PRIMARY_KEY.getId(), MBI_JDBC.MSG_CANNOT_GET_PRIMARY_KEY);
        lst.put(MBI_JDBC.MSG_CANNOT_GET_FOREIGN_KEY.getId(), MBI_JDBC.MSG_CANNOT_GET_FOREIGN_KEY);
        lst.put(MBI_JDBC.MSG_ATTR_CONSTRAINT.getId(), MBI_JDBC.MSG_ATTR_CONSTRAINT);
        lst.put(MBI_JDBC.MSG_PARSE_CONSTRAINT.getId(), MBI_JDBC.MSG_PARSE_CONSTRAINT);
        lst.put(MBI_JDBC.MSG_NO_TABLES.getId(), MBI_JDBC.MSG_NO_TABLES);
        lst.put(MBI_JDBC.MSG_NO_PRIMARY_FOR_FOREIGN_KEY.getId(), MBI_JDBC.MSG_NO_PRIMARY_FOR_FOREIGN_KEY);
        lst.put(MBI_JDBC.MSG_ACCESS_CATALOG.getId(), MBI_JDBC.MSG_ACCESS_CATALOG);
        lst.put(MBI_JDBC.MSG_SQL_EXCEPTION_TYPE.getId(), MBI_JDBC.MSG_SQL_EXCEPTION_TYPE);
        lst.put(MBI_JDBC.MSG_NO_ATTR_TYPE.getId(), MBI_JDBC.MSG_NO_ATTR_TYPE);
        lst.put(MBI_JDBC.MSG_NO_TABLE_PROC_ASSN.getId(), MBI_JDBC.MSG_NO_TABLE_PROC_ASSN);
        lst.put(MBI_JDBC.MSG_ORACLE_SPECIFIC.getId(), MBI_JDBC.MSG_ORACLE_SPECIFIC);
        lst.put(MBI_JDBC.MSG_DUPLICATE_PROC_NAMES.getId(), MBI_JDBC.MSG_DUPLICATE_PROC_NAMES);
        lst.put(MBI_JDBC.MSG_FOREIGN_KEY_ERROR.getId(), MBI_JDBC.MSG_FOREIGN_KEY_ERROR);
        lst.put(MBI_JDBC.MSG_TYPES.getId(), MBI_JDBC.MSG_TYPES);
        lst.put(MBI_JDBC.MSG_TABLES.getId(), MBI_JDBC.MSG_TABLES);
        lst.put(MBI_JDBC.MSG_COLUMNS.getId(), MBI_JDBC.MSG_COLUMNS);
        lst.put(MBI_JDBC.MSG_TABLE.getId(), MBI_JDBC.MSG_TABLE);
        lst.put(MBI_JDBC.MSG_SQLVIEW.getId(), MBI_JDBC.MSG_SQLVIEW);
        lst.put(MBI_JDBC.MSG_PROCEDURES.getId(), MBI_JDBC.MSG_PROCEDURES);
        lst.put(MBI_JDBC.MSG_ARGUMENTS.getId(), MBI_JDBC.MSG_ARGUMENTS);
    }
}
