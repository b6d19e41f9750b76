package MITI.bridges.cognos.repository.common;

import java.rmi.RemoteException;

/**
 * A connection to a Cognos content manager: queries objects by search path and reads what the
 * import needs from them.
 */
public interface CognosDriver {
    /** Objects that the search path selects, without their specifications. */
    Object[] queryObjects(String searchPath) throws RemoteException;

    /** Objects that the search path selects, with their specifications. */
    Object[] queryObjectsWithContent(String searchPath) throws RemoteException;

    boolean isModel(Object o);

    boolean isReport(Object o);

    boolean isFolder(Object o);

    String getObjectDefaultName(Object o);

    String getObjectSearchPath(Object o);

    /** Search path of the report's model, in the form getObjectSearchPath gives it, or null. */
    String getReportModelReference(Object report);

    /** XML specification without XML declaration, or null. */
    String getObjectSpecification(Object o);
}
