/*
 * Implements CognosDriver over a ReportNet port: both queries ask the port for a fixed list of
 * properties, and every other method casts its argument to BaseClass and reads the object class or
 * one property.
 */
package MITI.bridges.cognos.repository.rn.Import;

import MITI.bridges.cognos.repository.common.CognosDriver;

import com.cognos.developer.schemas.bibus._2.BaseClass;
import com.cognos.developer.schemas.bibus._2.CognosReportNetPortType;

import java.rmi.RemoteException;

/**
 * Cognos driver over the ReportNet web-service port (logged on or anonymous).
 */
public class CognosRnDriver implements CognosDriver
{
    /**
     * Property names requested from the port; only the second list adds specification, which
     * queryObjectsWithContent requests.
     */
    private static final String[] PROPERTIES = {"defaultName", "searchPath", "model"};
    private static final String[] PROPERTIES_WITH_CONTENT = {"defaultName", "searchPath", "model", "specification"};

    /**
     * Given by the constructor and used for every query; the driver does not log on by itself.
     */
    private CognosReportNetPortType port;

    public CognosRnDriver(CognosReportNetPortType port)
    {
        this.port = port;
    }

    public Object[] queryObjects(String searchPath) throws RemoteException
    {
        return port.query(searchPath, PROPERTIES);
    }

    public Object[] queryObjectsWithContent(String searchPath) throws RemoteException
    {
        return port.query(searchPath, PROPERTIES_WITH_CONTENT);
    }

    public boolean isModel(Object o)
    {
        // The object class is compared exactly with a constant, so a null class gives false; an
        // argument that is not a BaseClass throws ClassCastException.
        return "model".equals(((BaseClass)o).getObjectClass());
    }

    public boolean isReport(Object o)
    {
        return "report".equals(((BaseClass)o).getObjectClass());
    }

    public boolean isFolder(Object o)
    {
        return "folder".equals(((BaseClass)o).getObjectClass());
    }

    public String getObjectDefaultName(Object o)
    {
        // Each getter reads one of the properties named in the lists above.
        return ((BaseClass)o).getProperty("defaultName");
    }

    public String getObjectSearchPath(Object o)
    {
        return ((BaseClass)o).getProperty("searchPath");
    }

    public String getReportModelReference(Object report)
    {
        return ((BaseClass)report).getProperty("model");
    }

    public String getObjectSpecification(Object o)
    {
        return ((BaseClass)o).getProperty("specification");
    }
}
