package com.cognos.developer.schemas.bibus._2;

import java.rmi.RemoteException;

/**
 * Stand-in for the port of the Cognos ReportNet web service: the calls the ReportNet import makes.
 */
public interface CognosReportNetPortType
{
	// checks a <credential><namespace/><username/><password/></credential> document
	void logon(String credential, String[] roles) throws RemoteException;

	// the objects the search path selects, each with the given properties ("defaultName",
	// "searchPath", "specification", "model")
	BaseClass[] query(String searchPath, String[] properties) throws RemoteException;
}
