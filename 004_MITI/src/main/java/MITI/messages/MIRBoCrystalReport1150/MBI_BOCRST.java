/*
 * Defines the catalog of user-facing text for a Crystal Report RAS import bridge: a description,
 * the bridge's option definitions with their defaults and enumerated choices, and numbered log
 * messages. The messages are grouped by how many String arguments they take. Each message type
 * formats its template by parameter index, prefixes a global code, and builds a LogEvent for an
 * MIRLogger. Static fields are created in textual order, and the static block then calls
 * loadLocalizations. listAllTextLiterals puts every literal into a map keyed by its getId() value.
 */
package MITI.messages.MIRBoCrystalReport1150;

import java.util.Map;

/**
 * Holds every literal as a public static final field, so callers use constants such as
 * ERR_LOGIN_FAILED directly and never need an instance. The inherited framework reaches this class
 * only through the protected overrides getDocumentId and listAllTextLiterals.
 */
public class MBI_BOCRST extends  MITI.util.text.TextLiteralsCollection {

   /**
    * Returns the fixed document identifier for this collection; it is the same text as the last
    * segment of the package name.
    */
   protected String getDocumentId()
   {
      return "MIRBoCrystalReport1150";
   }

   
      /**
       * This is a compile-time constant, so reading MBI_BOCRST.PREFIX is inlined by the compiler
       * and does not trigger class initialization or the static block. The getGlobalCode methods
       * spell out "MBI_BOCRST_" themselves, so changing this value does not change the codes they
       * produce.
       */
      public static final String PREFIX = "MBI_BOCRST";
   
   

   /**
    * A parameterized text literal whose string form is just its text; every TextInstance in this
    * class passes null parameters.
    */
   public static class TextInstance extends MITI.util.text.ParameterizedTextLiteral {

      /**
       * Declared final so no subclass can make the string form differ from getText().
       */
      public final String toString()
      {
         return this.getText();
      }
      
      public TextInstance(
         String id, 
         String name, 
         String text,
         MITI.util.text.TextLiteralParameter[] parameters  
                      )
      {
         super(id, name, text, parameters);
      }
   }


   /**
    * Describes the bridge to users and is registered first in listAllTextLiterals; it has no
    * parameters.
    */
   public static final TextInstance BOCRYSTALREPORTRASIMPORT_DESCRIPTION = 
         new TextInstance("BoCrystalReportRasImportDescription" , "BOCRYSTALREPORTRASIMPORT_DESCRIPTION" , "The bridge relies on the Business Objects Crystal Report RAS Java API to import \nthe Reports metadata. Therefore, Business Objects Crystal Report must be \nproperly installed on the machine executing this bridge.\n\nFREQUENTLY ASKED QUESTIONS\n\nQ: What user name and password should I supply into the BO login window?\nA: If your company is using a network installation of Business Objects\nwith a BO Repository managing users and access rights, please provide\na BO user name and password, the same way you would open the Universe\nwith BO Designer. If you are not sure about which user name and password\nto use, you should contact your BO system administrator for the company.\n\n"  , null);

   /**
    * Each non-enumerated option below is paired with a *_DEFAULT TextInstance declared directly
    * before it. Java forbids a static initializer from naming, by simple name, a field declared
    * later, so the default must stay above its option.
    */
   public static final TextInstance BP_REPOSITORY_NAME_DEFAULT = 
         new TextInstance("BP_REPOSITORY_NAME_DEFAULT" , "BP_REPOSITORY_NAME_DEFAULT" , ""  , null);
   /**
    * The arguments are an id, a name, two labels, a value kind ("String" here), a help text, an
    * enumeration (null because the value is free text) and the default literal.
    */
   public static final MITI.util.text.BridgeOptionLiteral BP_REPOSITORY_NAME = new MITI.util.text.BridgeOptionLiteral("BP_REPOSITORY_NAME", "BP_REPOSITORY_NAME", "Repository name", "Repository name", "String", "Enter here the name of the Business Objects repository to login to.\n - For Business Objects version 11.x (XI), it is the name of the Central Management Server.\n   This server will be used to login, by default on port 6400.\n   For example: localhost\n - For Business Objects version 5.x and 6.x, it is the name of the repository defined by\n   the Supervisor application. If this parameter is empty, Designer will perform an Offline login.\n   A standalone installation of Business Objects does not require you to login.\n   For example: bomain\n ", null, BP_REPOSITORY_NAME_DEFAULT);
   /**
    * The five choice literals are created one by one so that the enumeration below and the mode
    * option's default can share the same objects. The option default therefore compares identical
    * to an array entry.
    */
   public static final MITI.util.text.TextLiteral BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_ENTERPRISE = new MITI.util.text.TextLiteral("Enterprise", "BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_ENTERPRISE", "Enterprise");
   public static final MITI.util.text.TextLiteral BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_LDAP = new MITI.util.text.TextLiteral("LDAP", "BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_LDAP", "LDAP");
   public static final MITI.util.text.TextLiteral BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_WINDOWS_AD = new MITI.util.text.TextLiteral("Windows AD", "BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_WINDOWS_AD", "Windows AD");
   public static final MITI.util.text.TextLiteral BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_WINDOWS_NT = new MITI.util.text.TextLiteral("Windows NT", "BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_WINDOWS_NT", "Windows NT");
   public static final MITI.util.text.TextLiteral BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_STANDALONE = new MITI.util.text.TextLiteral("Standalone", "BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_STANDALONE", "Standalone");
   /**
    * Groups the five choices in the order given in the array. All five fields must be declared
    * above this line, or the array would hold nulls or the code would not compile.
    */
   public static final MITI.util.text.BridgeOptionEnumerationLiteral BP_REPOSITORY_AUTHENTICATION_MODE_ENUM = 
         new MITI.util.text.BridgeOptionEnumerationLiteral("BP_REPOSITORY_AUTHENTICATION_MODE_ENUM" , "BP_REPOSITORY_AUTHENTICATION_MODE_ENUM" , "" ,         
         new MITI.util.text.TextLiteral[]{
            BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_ENTERPRISE,
            BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_LDAP,
            BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_WINDOWS_AD,
            BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_WINDOWS_NT,
            BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_STANDALONE
         });
   /**
    * This is the only option of kind "Enumerated". It passes the enumeration above and uses the
    * Enterprise choice itself as its default instead of a *_DEFAULT TextInstance.
    */
   public static final MITI.util.text.BridgeOptionLiteral BP_REPOSITORY_AUTHENTICATION_MODE = new MITI.util.text.BridgeOptionLiteral("BP_REPOSITORY_AUTHENTICATION_MODE", "BP_REPOSITORY_AUTHENTICATION_MODE", "Repository authentication mode", "Repository authentication mode", "Enumerated", "Select the login authentication mode to be performed.\n This parameter is only applicable since version 11.0. \n Versions 5.x and 6.x do not have such mode.\n   'Enterprise' - Business Objects Enterprise login.\n   'LDAP' - Login using an LDAP server.\n   'Windows AD' - Login using a Windows Active Directory server.\n   'Windows NT' - Login using a Windows NT domain server.\n   'Standalone' - Standalone login (no CMS).\n The default authentication mode is 'Enterprise'.", BP_REPOSITORY_AUTHENTICATION_MODE_ENUM, BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_ENTERPRISE);
   public static final TextInstance BP_REPOSITORY_USER_NAME_DEFAULT = 
         new TextInstance("BP_REPOSITORY_USER_NAME_DEFAULT" , "BP_REPOSITORY_USER_NAME_DEFAULT" , ""  , null);
   /**
    * Free-text option whose help text explains that leaving it empty leads to a login prompt.
    */
   public static final MITI.util.text.BridgeOptionLiteral BP_REPOSITORY_USER_NAME = new MITI.util.text.BridgeOptionLiteral("BP_REPOSITORY_USER_NAME", "BP_REPOSITORY_USER_NAME", "Repository user name", "Repository user name", "String", "A repository installation of Business Objects (BO) requires the user to identify himself/herself using a login. A standalone installation of BO does not require such identification.\n If you omit the username or password, a BO Login dialog box will be displayed, in which you should enter your usual BO login user name and password.\n In order to avoid Designer to prompt the Login dialog box when running this bridge remotely on a server, \n you should fill this option value.", null, BP_REPOSITORY_USER_NAME_DEFAULT);
   public static final TextInstance BP_REPOSITORY_USER_PASSWORD_DEFAULT = 
         new TextInstance("BP_REPOSITORY_USER_PASSWORD_DEFAULT" , "BP_REPOSITORY_USER_PASSWORD_DEFAULT" , ""  , null);
   /**
    * Value kind "Password"; otherwise built exactly like the user name option, with a matching
    * help text.
    */
   public static final MITI.util.text.BridgeOptionLiteral BP_REPOSITORY_USER_PASSWORD = new MITI.util.text.BridgeOptionLiteral("BP_REPOSITORY_USER_PASSWORD", "BP_REPOSITORY_USER_PASSWORD", "Repository user password", "Repository user password", "Password", "A repository installation of Business Objects (BO) requires the user to identify himself/herself using a login. A standalone installation of BO does not require such identification.\n If you omit the username or password, a BO Login dialog box will be displayed, in which you should enter your usual BO login user name and password.\n In order to avoid Designer to prompt the Login dialog box when running this bridge remotely on a server, \n you should fill this option value.", null, BP_REPOSITORY_USER_PASSWORD_DEFAULT);
   public static final TextInstance BP_FILE_DEFAULT = 
         new TextInstance("BP_FILE_DEFAULT" , "BP_FILE_DEFAULT" , ""  , null);
   /**
    * Value kind "File"; the help text names the *.rpt file to import.
    */
   public static final MITI.util.text.BridgeOptionLiteral BP_FILE = new MITI.util.text.BridgeOptionLiteral("BP_FILE", "BP_FILE", "File", "File", "File", "Specify here the Crystal Report file (*.rpt) to import", null, BP_FILE_DEFAULT);
   public static final TextInstance BP_JAVA_API_PATH_DEFAULT = 
         new TextInstance("BP_JAVA_API_PATH_DEFAULT" , "BP_JAVA_API_PATH_DEFAULT" , ""  , null);
   /**
    * Value kind "Directory"; the help text lists where the RAS Java JAR libraries are found.
    */
   public static final MITI.util.text.BridgeOptionLiteral BP_JAVA_API_PATH = new MITI.util.text.BridgeOptionLiteral("BP_JAVA_API_PATH", "BP_JAVA_API_PATH", "Java API path", "Java API path", "Directory", "The bridge reads metadata from BusinessObjects Crystal Report using RAS remote access Java JAR libraries.\n Specify in this parameter the directory path where the JAR libraries are located.\n \n For BusinessObjects 11.5:\n The client installation provides the libraries in:\n the directory 'C:\\Program Files\\Business Objects\\BusinessObjects Enterprise 11.5\\Web Services\\en\\dsws_webservice_boe\\data\\Assemble\\dswsBobjeJava\\src\\WEB-INF\\lib'.\n and in the directory 'C:\\Program Files\\Business Objects\\common\\3.5\\java\\lib'.\n ", null, BP_JAVA_API_PATH_DEFAULT);
   public static final TextInstance BP_CRYSTAL_REPORT_DOCUMENT_ID_DEFAULT = 
         new TextInstance("BP_CRYSTAL_REPORT_DOCUMENT_ID_DEFAULT" , "BP_CRYSTAL_REPORT_DOCUMENT_ID_DEFAULT" , ""  , null);
   /**
    * Value kind "Numeric"; its default follows the same *_DEFAULT pattern as the text options.
    */
   public static final MITI.util.text.BridgeOptionLiteral BP_CRYSTAL_REPORT_DOCUMENT_ID = new MITI.util.text.BridgeOptionLiteral("BP_CRYSTAL_REPORT_DOCUMENT_ID", "BP_CRYSTAL_REPORT_DOCUMENT_ID", "Crystal Report Document ID", "Crystal Report Document ID", "Numeric", "Specify here the ID number of the Crystal Report document to retrieve", null, BP_CRYSTAL_REPORT_DOCUMENT_ID_DEFAULT);






   /**
    * Message type whose template takes two String arguments, placed at indices 0 and 1.
    * INF_DEBUG_OPTION, ERR_LOGIN_FAILED, STS_LOGIN_SUCCESS and RAS_I_ERROR_PARSING_EXPRESSION use
    * it.
    */
   public static class MessageInstance_String_String extends MITI.util.text.MessageLiteral {

      /**
       * Builds the code shown in brackets by getMessage and stored on each LogEvent: the inherited
       * code with "MBI_BOCRST_" in front.
       */
      public String getGlobalCode()
      {
         return "MBI_BOCRST_" + super.getGlobalCode();
      }
   
      /**
       * Fills a fresh parameter holder by position and renders it. The index passed to
       * setParameterValue must match the {n} placeholder and the TextLiteralParameter id; for "{0}
       * = {1}", $0DebugInfo fills {0} and $1Message fills {1}.
       */
      public final String toString(String $0DebugInfo, String $1Message)
      {
         // A new holder is obtained on every call, so values from an earlier call are never
         // reused.
         Object $PrepareForParameters = prapareForParameters();
         setParameterValue($PrepareForParameters, 0, $0DebugInfo);
         setParameterValue($PrepareForParameters, 1, $1Message);
         return createParametrizedText($PrepareForParameters);
      }
   
      /**
       * Core logging path that the three shorter overloads delegate to. It renders the text, then
       * builds the event from that text, this message's level and its global code.
       */
      public final void log(MITI.util.log.MIRLogger $MIRLogger, Throwable $Throwable, String $0DebugInfo, String $1Message)
      {
         String messageText = toString($0DebugInfo, $1Message);
      
         MITI.util.log.LogEvent $LogEvent = new MITI.util.log.LogEvent(messageText, this.getLevel(), this.getGlobalCode(), null);
         // A stack trace is attached only when a Throwable is given; the overloads without one
         // pass null and log the bare message.
         if ($Throwable != null)
         {
            $LogEvent.setStackTrace($Throwable);
         }
         // $MIRLogger must not be null here, since it is dereferenced directly; the shorter
         // overloads supply MIRLogger.getLogger() when the caller gives no logger.
         $MIRLogger.log($LogEvent);
      }
   
      /**
       * Uses the default logger and no Throwable.
       */
      public final void log(String $0DebugInfo, String $1Message)
      {
         log(MITI.util.log.MIRLogger.getLogger(), null, $0DebugInfo, $1Message);
      }
      
      /**
       * Uses the caller's logger but no Throwable.
       */
      public final void log(MITI.util.log.MIRLogger $MIRLogger, String $0DebugInfo, String $1Message)
      {
         log($MIRLogger, null, $0DebugInfo, $1Message);
      }

      /**
       * Uses the default logger while keeping the caller's Throwable for the stack trace.
       */
      public final void log(Throwable $Throwable, String $0DebugInfo, String $1Message)
      {
         log(MITI.util.log.MIRLogger.getLogger(), $Throwable, $0DebugInfo, $1Message);
      }
   
      /**
       * Returns the text without logging it, as "[" + global code + "] " + the formatted text, for
       * example when a caller builds an exception message.
       */
      public final String getMessage(String $0DebugInfo, String $1Message)
      {
         return "[" + getGlobalCode() + "] " + toString($0DebugInfo, $1Message);
      }
   
      /**
       * Passes the id, name, template, parameter descriptors, level string and causes straight to
       * MessageLiteral; each instance in this class passes null causes.
       */
      public MessageInstance_String_String(
            String id,
            String name,
            String text,
            MITI.util.text.TextLiteralParameter[] parameters,
            String level,
            MITI.util.text.PossibleCause[] causes
                         )
      {
         super(id, name, text, parameters, level, causes);
      }
   };


      /**
       * Its id "3" is the map key used by listAllTextLiterals. Level "INFO" sets what getLevel
       * returns and so the level of each LogEvent it produces.
       */
      public static final MessageInstance_String_String INF_DEBUG_OPTION = 
            new MessageInstance_String_String("3" , "INF_DEBUG_OPTION" , "{0} = {1}" , 
            new MITI.util.text.TextLiteralParameter[]{
               new MITI.util.text.TextLiteralParameter("0", "String", ""), 
               new MITI.util.text.TextLiteralParameter("1", "String", "")
            } , "INFO" , null);

   





   /**
    * Single-argument message type; index 0 fills {0}. Its methods follow the same path as the
    * two-argument type.
    */
   public static class MessageInstance_String extends MITI.util.text.MessageLiteral {

      public String getGlobalCode()
      {
         return "MBI_BOCRST_" + super.getGlobalCode();
      }
   
      /**
       * Sets only index 0, so the template should contain no placeholder other than {0}.
       */
      public final String toString(String $0Message)
      {
         Object $PrepareForParameters = prapareForParameters();
         setParameterValue($PrepareForParameters, 0, $0Message);
         return createParametrizedText($PrepareForParameters);
      }
   
      /**
       * Same sequence as the other types: render, build the event, attach the Throwable only if it
       * is non-null, then log.
       */
      public final void log(MITI.util.log.MIRLogger $MIRLogger, Throwable $Throwable, String $0Message)
      {
         String messageText = toString($0Message);
      
         MITI.util.log.LogEvent $LogEvent = new MITI.util.log.LogEvent(messageText, this.getLevel(), this.getGlobalCode(), null);
         if ($Throwable != null)
         {
            $LogEvent.setStackTrace($Throwable);
         }
         $MIRLogger.log($LogEvent);
      }
   
      /**
       * Delegates with the default logger and a null Throwable.
       */
      public final void log(String $0Message)
      {
         log(MITI.util.log.MIRLogger.getLogger(), null, $0Message);
      }
      
      public final void log(MITI.util.log.MIRLogger $MIRLogger, String $0Message)
      {
         log($MIRLogger, null, $0Message);
      }

      public final void log(Throwable $Throwable, String $0Message)
      {
         log(MITI.util.log.MIRLogger.getLogger(), $Throwable, $0Message);
      }
   
      /**
       * Example: ERR_OPEN_DOCUMENT.getMessage("x.rpt") gives "[" + its global code + "] " followed
       * by the template with x.rpt in place of {0}.
       */
      public final String getMessage(String $0Message)
      {
         return "[" + getGlobalCode() + "] " + toString($0Message);
      }
   
      public MessageInstance_String(
            String id,
            String name,
            String text,
            MITI.util.text.TextLiteralParameter[] parameters,
            String level,
            MITI.util.text.PossibleCause[] causes
                         )
      {
         super(id, name, text, parameters, level, causes);
      }
   };


      /**
       * Its single {0} argument is the authentication method named in the text.
       */
      public static final MessageInstance_String ERR_WRONG_AUTH_METHOD = 
            new MessageInstance_String("4" , "ERR_WRONG_AUTH_METHOD" , "Login failed: the authentication method {0} is not supported" , 
            new MITI.util.text.TextLiteralParameter[]{
               new MITI.util.text.TextLiteralParameter("0", "String", "")
            } , "ERROR" , null);
      /**
       * Uses the parameterless MessageInstance type declared further down. A nested class can be
       * named before its declaration, and its parameters are null because the text has no
       * placeholders.
       */
      public static final MessageInstance ERR_EXPIRED_PASSWORD = 
            new MessageInstance("5" , "ERR_EXPIRED_PASSWORD" , "Login failed: password is expired" , 
            null , "ERROR" , null);

   

   /**
    * Three-argument message type; indices 0, 1 and 2 fill {0}, {1} and {2}. Of the shown
    * constants, only RAS_I_ERROR_PARSING_EXPRESSION_DEBUG is declared with it.
    */
   public static class MessageInstance_String_String_String extends MITI.util.text.MessageLiteral {

      public String getGlobalCode()
      {
         return "MBI_BOCRST_" + super.getGlobalCode();
      }
   
      /**
       * Each argument is written at a fixed index, so the order of the Java parameters decides
       * which placeholder each value fills.
       */
      public final String toString(String $0User, String $1Server, String $2DBError)
      {
         Object $PrepareForParameters = prapareForParameters();
         setParameterValue($PrepareForParameters, 0, $0User);
         setParameterValue($PrepareForParameters, 1, $1Server);
         setParameterValue($PrepareForParameters, 2, $2DBError);
         return createParametrizedText($PrepareForParameters);
      }
   
      /**
       * Core log path for three arguments; the overloads below only fill in the default logger or
       * a null Throwable.
       */
      public final void log(MITI.util.log.MIRLogger $MIRLogger, Throwable $Throwable, String $0User, String $1Server, String $2DBError)
      {
         String messageText = toString($0User, $1Server, $2DBError);
      
         MITI.util.log.LogEvent $LogEvent = new MITI.util.log.LogEvent(messageText, this.getLevel(), this.getGlobalCode(), null);
         if ($Throwable != null)
         {
            $LogEvent.setStackTrace($Throwable);
         }
         $MIRLogger.log($LogEvent);
      }
   
      public final void log(String $0User, String $1Server, String $2DBError)
      {
         log(MITI.util.log.MIRLogger.getLogger(), null, $0User, $1Server, $2DBError);
      }
      
      public final void log(MITI.util.log.MIRLogger $MIRLogger, String $0User, String $1Server, String $2DBError)
      {
         log($MIRLogger, null, $0User, $1Server, $2DBError);
      }

      public final void log(Throwable $Throwable, String $0User, String $1Server, String $2DBError)
      {
         log(MITI.util.log.MIRLogger.getLogger(), $Throwable, $0User, $1Server, $2DBError);
      }
   
      /**
       * Same bracketed-code format as the other getMessage methods, with three values formatted
       * in.
       */
      public final String getMessage(String $0User, String $1Server, String $2DBError)
      {
         return "[" + getGlobalCode() + "] " + toString($0User, $1Server, $2DBError);
      }
   
      public MessageInstance_String_String_String(
            String id,
            String name,
            String text,
            MITI.util.text.TextLiteralParameter[] parameters,
            String level,
            MITI.util.text.PossibleCause[] causes
                         )
      {
         super(id, name, text, parameters, level, causes);
      }
   };


      /**
       * Declared with the two-argument type; {0} is filled by the first argument and {1} by the
       * second, matching the two parameter descriptors.
       */
      public static final MessageInstance_String_String ERR_LOGIN_FAILED = 
            new MessageInstance_String_String("6" , "ERR_LOGIN_FAILED" , "Failed to login as {0} on server {1}" , 
            new MITI.util.text.TextLiteralParameter[]{
               new MITI.util.text.TextLiteralParameter("0", "String", ""), 
               new MITI.util.text.TextLiteralParameter("1", "String", "")
            } , "ERROR" , null);
      /**
       * Level "STATUS"; it has the same two-placeholder layout as ERR_LOGIN_FAILED.
       */
      public static final MessageInstance_String_String STS_LOGIN_SUCCESS = 
            new MessageInstance_String_String("7" , "STS_LOGIN_SUCCESS" , "Successfully logged in as {0} on server {1}" , 
            new MITI.util.text.TextLiteralParameter[]{
               new MITI.util.text.TextLiteralParameter("0", "String", ""), 
               new MITI.util.text.TextLiteralParameter("1", "String", "")
            } , "STATUS" , null);
      /**
       * The {0} argument is appended after the fixed text describing the failure.
       */
      public static final MessageInstance_String ERR_INIT_REPORT_ENGINE = 
            new MessageInstance_String("8" , "ERR_INIT_REPORT_ENGINE" , "Failed to initialize ReportEngine: {0}" , 
            new MITI.util.text.TextLiteralParameter[]{
               new MITI.util.text.TextLiteralParameter("0", "String", "")
            } , "ERROR" , null);
      public static final MessageInstance_String ERR_OPEN_DOCUMENT = 
            new MessageInstance_String("9" , "ERR_OPEN_DOCUMENT" , "Failed to open document {0}" , 
            new MITI.util.text.TextLiteralParameter[]{
               new MITI.util.text.TextLiteralParameter("0", "String", "")
            } , "ERROR" , null);
      public static final MessageInstance_String STS_OPEN_DOC_SUCCESS = 
            new MessageInstance_String("10" , "STS_OPEN_DOC_SUCCESS" , "Successfully openned document: {0}" , 
            new MITI.util.text.TextLiteralParameter[]{
               new MITI.util.text.TextLiteralParameter("0", "String", "")
            } , "STATUS" , null);
      /**
       * Id "11"; ids 13 to 15 are not used by any shown constant, and listAllTextLiterals
       * registers only the ids that exist.
       */
      public static final MessageInstance_String ERR_INVALID_DOCUMENT_ID = 
            new MessageInstance_String("11" , "ERR_INVALID_DOCUMENT_ID" , "Invalid document ID: {0}" , 
            new MITI.util.text.TextLiteralParameter[]{
               new MITI.util.text.TextLiteralParameter("0", "String", "")
            } , "ERROR" , null);
      public static final MessageInstance_String STS_IMPORTING_UNIVERSE = 
            new MessageInstance_String("12" , "STS_IMPORTING_UNIVERSE" , "Importing reference to universe {0}..." , 
            new MITI.util.text.TextLiteralParameter[]{
               new MITI.util.text.TextLiteralParameter("0", "String", "")
            } , "STATUS" , null);

   

      /**
       * The template is only "{0}", so the logged text is exactly the argument passed.
       */
      public static final MessageInstance_String ERR_LOGIN_ERROR = 
            new MessageInstance_String("16" , "ERR_LOGIN_ERROR" , "{0}" , 
            new MITI.util.text.TextLiteralParameter[]{
               new MITI.util.text.TextLiteralParameter("0", "String", "")
            } , "ERROR" , null);
      /**
       * Level "ERROR" is passed here; the text comes from the template with {0} filled in.
       */
      public static final MessageInstance_String WRN_ERROR_IMPORTING_UNIVERSE = 
            new MessageInstance_String("17" , "WRN_ERROR_IMPORTING_UNIVERSE" , "Error importing reference to universe {0}. The universe could not be retrieved" , 
            new MITI.util.text.TextLiteralParameter[]{
               new MITI.util.text.TextLiteralParameter("0", "String", "")
            } , "ERROR" , null);

   

   






      /**
       * Message type with no arguments; toString and getMessage return fixed text.
       * ERR_EXPIRED_PASSWORD, RAS_I_INPUT_MODEL_PARAMETER_IS_NULL, RAS_I_PARSING_EXPRESSIONS and
       * RAS_I_POST_PROCESSING use it.
       */
      public static class MessageInstance extends MITI.util.text.MessageLiteral {

         public String getGlobalCode()
         {
            return "MBI_BOCRST_" + super.getGlobalCode();
         }
      
         /**
          * With no parameters to fill, the text is returned directly instead of going through a
          * parameter holder.
          */
         public final String toString()
         {
            return this.getText();
         }
      
         /**
          * Builds and sends the event just as the argument-taking types do, using the fixed text.
          */
         public final void log(MITI.util.log.MIRLogger $MIRLogger, Throwable $Throwable)
         {
            String messageText = toString();
         
            MITI.util.log.LogEvent $LogEvent = new MITI.util.log.LogEvent(messageText, this.getLevel(), this.getGlobalCode(), null);
            if ($Throwable != null)
            {
               $LogEvent.setStackTrace($Throwable);
            }
            $MIRLogger.log($LogEvent);
         }
      
         /**
          * Logs to the default logger with no stack trace.
          */
         public final void log()
         {
            log(MITI.util.log.MIRLogger.getLogger(), null);
         }
         
         public final void log(MITI.util.log.MIRLogger $MIRLogger)
         {
            log($MIRLogger, null);
         }
   
         public final void log(Throwable $Throwable)
         {
            log(MITI.util.log.MIRLogger.getLogger(), $Throwable);
         }
      
         /**
          * The bracketed global code followed by the fixed text.
          */
         public final String getMessage()
         {
            return "[" + getGlobalCode() + "] " + toString();
         }
         
         public MessageInstance(
               String id,
               String name,
               String text,
               MITI.util.text.TextLiteralParameter[] parameters,
               String level,
               MITI.util.text.PossibleCause[] causes
                            )
         {
            super(id, name, text, parameters, level, causes);
         }
      };



      /**
       * Level "FATAL"; the text has no placeholders, so the parameters are null.
       */
      public static final MessageInstance RAS_I_INPUT_MODEL_PARAMETER_IS_NULL = 
            new MessageInstance("18" , "RAS_I_INPUT_MODEL_PARAMETER_IS_NULL" , "Input model parameter is null" , 
            null , "FATAL" , null);

   


   /**
    * Level "WARNING"; {0} is filled with the name given by the caller.
    */
   public static final MessageInstance_String RAS_I_JAR_MISSING = 
         new MessageInstance_String("19" , "RAS_I_JAR_MISSING" , "Cannot initialize Java API, failed to find '{0}'." , 
         new MITI.util.text.TextLiteralParameter[]{
            new MITI.util.text.TextLiteralParameter("0", "String", "")
         } , "WARNING" , null);

   /**
    * Level "STATUS"; fixed progress text with no parameters.
    */
   public static final MessageInstance RAS_I_PARSING_EXPRESSIONS = 
         new MessageInstance("20" , "RAS_I_PARSING_EXPRESSIONS" , "Parsing expressions..." , 
         null , "STATUS" , null);





   /**
    * Three placeholders, one for each argument of the three-argument type.
    */
   public static final MessageInstance_String_String_String RAS_I_ERROR_PARSING_EXPRESSION_DEBUG = 
         new MessageInstance_String_String_String("21" , "RAS_I_ERROR_PARSING_EXPRESSION_DEBUG" , "Expression parsing error {0} '{1}' expression:'{2}'" , 
         new MITI.util.text.TextLiteralParameter[]{
            new MITI.util.text.TextLiteralParameter("0", "String", ""), 
            new MITI.util.text.TextLiteralParameter("1", "String", ""), 
            new MITI.util.text.TextLiteralParameter("2", "String", "")
         } , "WARNING" , null);

   /**
    * Two-argument form; {0} is filled by the first argument and {1} by the second.
    */
   public static final MessageInstance_String_String RAS_I_ERROR_PARSING_EXPRESSION = 
         new MessageInstance_String_String("22" , "RAS_I_ERROR_PARSING_EXPRESSION" , "Expression parsing error '{0}': {1}" , 
         new MITI.util.text.TextLiteralParameter[]{
            new MITI.util.text.TextLiteralParameter("0", "String", ""), 
            new MITI.util.text.TextLiteralParameter("1", "String", "")
         } , "WARNING" , null);


   /**
    * Fixed "STATUS" text for the post-processing step.
    */
   public static final MessageInstance RAS_I_POST_PROCESSING = 
         new MessageInstance("23" , "RAS_I_POST_PROCESSING" , "Post-processing the imported document..." , 
         null , "STATUS" , null);



   /**
    * Template "{0}" with level "FATAL", so the argument passed becomes the whole logged text.
    */
   public static final MessageInstance_String EXCEPTION = 
         new MessageInstance_String("24" , "EXCEPTION" , "{0}" , 
         new MITI.util.text.TextLiteralParameter[]{
            new MITI.util.text.TextLiteralParameter("0", "String", "")
         } , "FATAL" , null);



   // initialize messages
   static
   {
         // Runs once, when the class is first initialized, for example on the first read of any
         // non-constant field. Every static field above is already assigned by then, because Java
         // runs static initializers in textual order. A constant declared below this block would
         // still be null when loadLocalizations runs.
         MBI_BOCRST localization = new MBI_BOCRST();
         // Called on a separate instance, because the constants are static and shared by all
         // instances.
         localization.loadLocalizations();
   }



   /**
    * Adds every literal to the caller's map, keyed by getId(). Map.put replaces any earlier entry
    * with the same key, so two literals with the same id would leave only the last one. The ids
    * shown here are all distinct.
    */
   protected void listAllTextLiterals(Map literalsMap)
   {
      
      // A constant missing from this method would still work as a field but would not be in the
      // map.
      literalsMap.put(BOCRYSTALREPORTRASIMPORT_DESCRIPTION.getId(), BOCRYSTALREPORTRASIMPORT_DESCRIPTION);
      
         
         // Each default is registered just before the option that refers to it, following the
         // order in which they are declared.
         literalsMap.put(BP_REPOSITORY_NAME_DEFAULT.getId(), BP_REPOSITORY_NAME_DEFAULT);
      literalsMap.put(BP_REPOSITORY_NAME.getId(), BP_REPOSITORY_NAME);
            
         
         // The five choice literals are registered one by one, as well as through the enumeration
         // that groups them.
         literalsMap.put(BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_ENTERPRISE.getId(), BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_ENTERPRISE);
         literalsMap.put(BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_LDAP.getId(), BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_LDAP);
         literalsMap.put(BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_WINDOWS_AD.getId(), BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_WINDOWS_AD);
         literalsMap.put(BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_WINDOWS_NT.getId(), BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_WINDOWS_NT);
         literalsMap.put(BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_STANDALONE.getId(), BP_REPOSITORY_AUTHENTICATION_MODE_ENUM_STANDALONE);
               // The enumeration and the option that uses it are registered after the choices, as
               // they are declared.
               literalsMap.put(BP_REPOSITORY_AUTHENTICATION_MODE_ENUM.getId(), BP_REPOSITORY_AUTHENTICATION_MODE_ENUM);
      literalsMap.put(BP_REPOSITORY_AUTHENTICATION_MODE.getId(), BP_REPOSITORY_AUTHENTICATION_MODE);
            
         
         literalsMap.put(BP_REPOSITORY_USER_NAME_DEFAULT.getId(), BP_REPOSITORY_USER_NAME_DEFAULT);
      literalsMap.put(BP_REPOSITORY_USER_NAME.getId(), BP_REPOSITORY_USER_NAME);
            
         
         literalsMap.put(BP_REPOSITORY_USER_PASSWORD_DEFAULT.getId(), BP_REPOSITORY_USER_PASSWORD_DEFAULT);
      literalsMap.put(BP_REPOSITORY_USER_PASSWORD.getId(), BP_REPOSITORY_USER_PASSWORD);
            
         
         literalsMap.put(BP_FILE_DEFAULT.getId(), BP_FILE_DEFAULT);
      literalsMap.put(BP_FILE.getId(), BP_FILE);
            
         
         literalsMap.put(BP_JAVA_API_PATH_DEFAULT.getId(), BP_JAVA_API_PATH_DEFAULT);
      literalsMap.put(BP_JAVA_API_PATH.getId(), BP_JAVA_API_PATH);
            
         
         literalsMap.put(BP_CRYSTAL_REPORT_DOCUMENT_ID_DEFAULT.getId(), BP_CRYSTAL_REPORT_DOCUMENT_ID_DEFAULT);
      literalsMap.put(BP_CRYSTAL_REPORT_DOCUMENT_ID.getId(), BP_CRYSTAL_REPORT_DOCUMENT_ID);
            
         
         // The messages are registered by their numeric string ids, such as "3"; these ids do not
         // clash with the option names used as keys above.
         literalsMap.put(INF_DEBUG_OPTION.getId(), INF_DEBUG_OPTION);
   
      literalsMap.put(ERR_WRONG_AUTH_METHOD.getId(), ERR_WRONG_AUTH_METHOD);
      literalsMap.put(ERR_EXPIRED_PASSWORD.getId(), ERR_EXPIRED_PASSWORD);
   
   
   
      literalsMap.put(ERR_LOGIN_FAILED.getId(), ERR_LOGIN_FAILED);
      literalsMap.put(STS_LOGIN_SUCCESS.getId(), STS_LOGIN_SUCCESS);
      literalsMap.put(ERR_INIT_REPORT_ENGINE.getId(), ERR_INIT_REPORT_ENGINE);
      literalsMap.put(ERR_OPEN_DOCUMENT.getId(), ERR_OPEN_DOCUMENT);
      literalsMap.put(STS_OPEN_DOC_SUCCESS.getId(), STS_OPEN_DOC_SUCCESS);
      literalsMap.put(ERR_INVALID_DOCUMENT_ID.getId(), ERR_INVALID_DOCUMENT_ID);
      literalsMap.put(STS_IMPORTING_UNIVERSE.getId(), STS_IMPORTING_UNIVERSE);
   
   
   
      literalsMap.put(ERR_LOGIN_ERROR.getId(), ERR_LOGIN_ERROR);
      literalsMap.put(WRN_ERROR_IMPORTING_UNIVERSE.getId(), WRN_ERROR_IMPORTING_UNIVERSE);
   
   
   
      
      
   
      
      // Registers the FATAL message with no parameters, in the same sequence as the declarations.
      literalsMap.put(RAS_I_INPUT_MODEL_PARAMETER_IS_NULL.getId(), RAS_I_INPUT_MODEL_PARAMETER_IS_NULL);
   
   
                  literalsMap.put(RAS_I_JAR_MISSING.getId(), RAS_I_JAR_MISSING);
      literalsMap.put(RAS_I_PARSING_EXPRESSIONS.getId(), RAS_I_PARSING_EXPRESSIONS);
         
   
   
   
      literalsMap.put(RAS_I_ERROR_PARSING_EXPRESSION_DEBUG.getId(), RAS_I_ERROR_PARSING_EXPRESSION_DEBUG);
      literalsMap.put(RAS_I_ERROR_PARSING_EXPRESSION.getId(), RAS_I_ERROR_PARSING_EXPRESSION);
         
      literalsMap.put(RAS_I_POST_PROCESSING.getId(), RAS_I_POST_PROCESSING);
         
   
   
      // Last entry; a new message constant needs a matching put line here to be registered.
      literalsMap.put(EXCEPTION.getId(), EXCEPTION);
   
   }

}
