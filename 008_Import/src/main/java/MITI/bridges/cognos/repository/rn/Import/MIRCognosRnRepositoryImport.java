package MITI.bridges.cognos.repository.rn.Import;

import MITI.MIRException;
import MITI.bridges.cognos.repository.common.CognosDriver;
import MITI.bridges.cognos.repository.common.CognosRepositoryImport;
import MITI.messages.MIRCognosRepositoryCommon.MBI_COGNR;

import com.cognos.developer.schemas.bibus._2.CognosReportNetPortType;
import com.cognos.developer.schemas.bibus._2.CognosReportNetServiceLocator;

import java.net.URL;

/**
 * ReportNet repository import: connects through the ReportNet port and names the report and model
 * bridges to use.
 */
public class MIRCognosRnRepositoryImport extends CognosRepositoryImport
{
    /**
     * Connects to the Cognos ReportNet server at the given URL. When a namespace is given, logs on
     * with the namespace, user name and password; otherwise the connection is anonymous.
     * @see MITI.bridges.cognos.repository.common.CognosRepositoryImport#cognosConnect()
     * @param hostUrl
     * @param namespace
     * @param userName
     * @param password
     * @return the driver for the connected port
     * @throws MIRException
     */    
    protected CognosDriver cognosConnect(String hostUrl, String namespace, String userName, String password) throws MIRException
    {
        // Initialize the port
        CognosReportNetServiceLocator locator = new CognosReportNetServiceLocator();
        CognosReportNetPortType cRNPort;
        MBI_COGNR.MSG_CONNECTING.log(hostUrl);
        try
        {
            // Both URL parse and port lookup failures surface as MIRException before any logon is
            // attempted.
            cRNPort = locator.getCognosReportNetPort(new URL(hostUrl));
        }
        catch(java.net.MalformedURLException murle)
        {
            throw new MIRException(MBI_COGNR.ERR_MALFORMED_URL.getMessage());
        }
        catch(javax.xml.rpc.ServiceException se)
        {
            throw new MIRException(MBI_COGNR.ERR_SERVICE_EXCEPTION.getMessage(se.getMessage()));
        }
        MBI_COGNR.MSG_PORT_INITIALIZED.log();
        
        // Optionally logon to Cognos Server
        if(namespace != null && namespace.compareTo("") != 0)
        {
            // Null user name and password become empty so escapeXml does not throw and the
            // credential still carries empty elements.
            if(userName == null)
            {
                userName = "";
            }
            if(password == null)
            {
                password = "";
            }
            
            // Every value is escaped, so a password containing "</password>" stays text inside its
            // element.
            StringBuffer sb = new StringBuffer();
            sb.append("<credential>");
            sb.append("<namespace>");
            sb.append(escapeXml(namespace));
            sb.append("</namespace>");
            sb.append("<username>");
            sb.append(escapeXml(userName));
            sb.append("</username>");
            sb.append("<password>");
            sb.append(escapeXml(password));
            sb.append("</password>");
            sb.append("</credential>");
            String credential = sb.toString();
            
            // Logon
            MBI_COGNR.MSG_LOGGING_IN.log(namespace, userName);
            try
            {
                // The logon failure is reported as MIRException carrying the remote message, and
                // no driver is returned.
                cRNPort.logon(credential, new String[0]);
            }
            catch(java.rmi.RemoteException re)
            {
                throw new MIRException(MBI_COGNR.ERR_LOGON_FAILED.getMessage(re.getMessage()));
            }
            MBI_COGNR.MSG_LOGON_SUCCESSFUL.log();
        }
        else
        {
            MBI_COGNR.MSG_CONNECTING_AS_ANONYMOUS.log();
        }
        
        // The driver wraps the port whether or not a logon took place.
        return new CognosRnDriver(cRNPort);
    }

    // Escapes XML special characters so values cannot alter the credential document
    private static String escapeXml(String value)
    {
        // Each character is handled once, so an existing "&amp;" is escaped again rather than
        // kept; for example, "a<b&c" becomes "a&lt;b&amp;c". A null value throws
        // NullPointerException.
        StringBuffer escaped = new StringBuffer();
        for(int i = 0; i < value.length(); i++)
        {
            char c = value.charAt(i);
            switch(c)
            {
                case '&': escaped.append("&amp;"); break;
                case '<': escaped.append("&lt;"); break;
                case '>': escaped.append("&gt;"); break;
                case '"': escaped.append("&quot;"); break;
                case '\'': escaped.append("&apos;"); break;
                default: escaped.append(c);
            }
        }
        return escaped.toString();
    }

    @Override
    protected String getReportBridgeId()
    {
        return "CognosRnReportStudio";
    }

    @Override
    protected String getModelBridgeId()
    {
        return "CognosRnFrameworkManager1";
    }

}
