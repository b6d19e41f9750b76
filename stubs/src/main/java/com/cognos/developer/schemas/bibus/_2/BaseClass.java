package com.cognos.developer.schemas.bibus._2;

import java.util.Hashtable;

/**
 * Stand-in for a Cognos ReportNet content object as the web service returns it: its class
 * ("content", "folder", "package", "model", "report") and the properties asked for.
 */
public class BaseClass
{
	private String objectClass;
	private Hashtable properties;

	public BaseClass(String objectClass, Hashtable properties)
	{
		this.objectClass = objectClass;
		this.properties = properties;
	}

	public String getObjectClass()
	{
		return objectClass;
	}

	// the property's value, or null when it was not asked for or is not set
	public String getProperty(String name)
	{
		return (String)properties.get(name);
	}
}
