package com.cognos.developer.schemas.bibus._2;

import java.io.File;
import java.net.URL;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.rpc.ServiceException;

/**
 * Stand-in for the locator of the Cognos ReportNet web service (its generated client stub). The
 * service is a content-store XML file named by a file: URL, see ContentStorePort.
 */
public class CognosReportNetServiceLocator
{
	public CognosReportNetPortType getCognosReportNetPort(URL url) throws ServiceException
	{
		if (!"file".equals(url.getProtocol()))
		{
			throw new ServiceException("No content store at " + url + ": a file: URL is expected");
		}
		try
		{
			return new ContentStorePort(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(url.getPath())));
		}
		catch (Exception e)
		{
			throw new ServiceException("Cannot read the content store " + url + ": " + e.getMessage(), e);
		}
	}
}
