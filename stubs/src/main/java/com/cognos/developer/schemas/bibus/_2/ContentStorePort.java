/*
 * Answers logon and query from a local XML file instead of a remote ReportNet server: logon
 * compares the credential's namespace, username and password with the attributes of each account
 * element, and query evaluates the search path as XPath over a copy of the store's first content
 * element. Each selected element becomes a BaseClass whose properties come from its name
 * attribute, the path rebuilt from its ancestors, its own text, or the search path of the model it
 * names. Logon keeps no state, so query answers whether or not logon was called.
 */
package com.cognos.developer.schemas.bibus._2;

import java.io.StringReader;
import java.rmi.RemoteException;
import java.util.Hashtable;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Stand-in for the Cognos ReportNet content manager behind the web-service port, over a content
 * store file:
 * <contentStore>
 *   <account namespace="NS" name="user" password="pw"/>...
 *   <content> folder, package, model and report elements, each with a name attribute; a model or
 *   report holds its specification as text (CDATA), a report names its model's search path in
 *   its model attribute </content>
 * </contentStore>
 * Search paths are XPath expressions over the content tree.
 */
class ContentStorePort implements CognosReportNetPortType
{
	private Element store;
	private Document content = null;
	private XPath xpath = XPathFactory.newInstance().newXPath();

	ContentStorePort(Document file) throws Exception
	{
		store = file.getDocumentElement();
		content = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		NodeList roots = store.getElementsByTagName("content");
		if (roots.getLength() > 0)
		{
			content.appendChild(content.importNode(roots.item(0), true));
		}
	}

	public void logon(String credential, String[] roles) throws RemoteException
	{
		Element given;
		try
		{
			given = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(credential))).getDocumentElement();
		}
		catch (Exception e)
		{
			throw new RemoteException("Invalid credential: " + e.getMessage());
		}
		String namespace = childText(given, "namespace");
		String user = childText(given, "username");
		NodeList accounts = store.getElementsByTagName("account");
		for (int i = 0; i < accounts.getLength(); i++)
		{
			Element account = (Element)accounts.item(i);
			if (account.getAttribute("namespace").equals(namespace) && account.getAttribute("name").equals(user)
				&& account.getAttribute("password").equals(childText(given, "password")))
			{
				return;
			}
		}
		throw new RemoteException("The user " + user + " cannot log on to the namespace " + namespace);
	}

	public BaseClass[] query(String searchPath, String[] properties) throws RemoteException
	{
		NodeList nodes = select(searchPath);
		BaseClass[] objects = new BaseClass[nodes.getLength()];
		for (int i = 0; i < objects.length; i++)
		{
			Element object = (Element)nodes.item(i);
			Hashtable values = new Hashtable();
			for (int j = 0; j < properties.length; j++)
			{
				String value = null;
				if ("defaultName".equals(properties[j]))
				{
					value = object.getAttribute("name");
				}
				else if ("searchPath".equals(properties[j]))
				{
					value = searchPath(object);
				}
				else if ("specification".equals(properties[j]))
				{
					value = specification(object);
				}
				else if ("model".equals(properties[j]) && object.getAttribute("model").length() > 0)
				{
					// the model's search path in the form the store gives it
					NodeList models = select(object.getAttribute("model"));
					value = models.getLength() > 0 ? searchPath((Element)models.item(0)) : object.getAttribute("model");
				}
				if (value != null)
				{
					values.put(properties[j], value);
				}
			}
			objects[i] = new BaseClass(object.getTagName(), values);
		}
		return objects;
	}

	private NodeList select(String searchPath) throws RemoteException
	{
		try
		{
			return (NodeList)xpath.evaluate(searchPath, content, XPathConstants.NODESET);
		}
		catch (Exception e)
		{
			throw new RemoteException("Invalid search path " + searchPath);
		}
	}

	private static String searchPath(Element object)
	{
		if (!(object.getParentNode() instanceof Element))
		{
			return "/" + object.getTagName();
		}
		return searchPath((Element)object.getParentNode()) + "/" + object.getTagName() + "[@name='" + object.getAttribute("name") + "']";
	}

	// the object's own text, or null when it has none
	private static String specification(Element object)
	{
		StringBuffer text = new StringBuffer();
		for (Node child = object.getFirstChild(); child != null; child = child.getNextSibling())
		{
			if (child.getNodeType() == Node.TEXT_NODE || child.getNodeType() == Node.CDATA_SECTION_NODE)
			{
				text.append(child.getNodeValue());
			}
		}
		String spec = text.toString().trim();
		return spec.length() > 0 ? spec : null;
	}

	private static String childText(Element parent, String name)
	{
		NodeList children = parent.getElementsByTagName(name);
		return children.getLength() > 0 ? children.item(0).getTextContent() : "";
	}
}
