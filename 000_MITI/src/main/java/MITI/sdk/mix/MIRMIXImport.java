package MITI.sdk.mix;

import java.io.InputStream;
import java.util.Hashtable;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import MITI.MIRException;
import MITI.sdk.MIRObject;
import MITI.util.log.MIRLogger;

/**
 * Reads MIX written by MIRMIXExport: creates each object by its class name, sets its attribute
 * values, then restores the links; returns the first object, the one that was exported.
 */
public class MIRMIXImport
{
	private boolean strict;

	public MIRMIXImport()
	{
	}

	public MIRMIXImport(boolean strict)
	{
		this.strict = strict;
	}

	public MIRObject run(InputStream in, MIRLogger logger) throws MIRException
	{
		try
		{
			Element mix = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
			Hashtable objects = new Hashtable();
			MIRObject root = null;
			NodeList elements = mix.getChildNodes();
			for (int i = 0; i < elements.getLength(); i++)
			{
				if (elements.item(i).getNodeType() != Node.ELEMENT_NODE)
				{
					continue;
				}
				Element element = (Element) elements.item(i);
				MIRObject object = (MIRObject) Class.forName("MITI.sdk." + element.getTagName()).getDeclaredConstructor().newInstance();
				objects.put(element.getAttribute("id"), object);
				root = root == null ? object : root;
				NodeList values = element.getElementsByTagName("Value");
				for (int j = 0; j < values.getLength(); j++)
				{
					Element value = (Element) values.item(j);
					String type = value.getAttribute("type");
					String text = value.getTextContent();
					Object stored = type.equals("String") ? (Object) text
						: Class.forName("java.lang." + type).getMethod("valueOf", new Class[]{String.class}).invoke(null, new Object[]{text});
					object.setStoredValue(value.getAttribute("name"), stored);
				}
			}
			for (int i = 0; i < elements.getLength(); i++)
			{
				if (elements.item(i).getNodeType() != Node.ELEMENT_NODE)
				{
					continue;
				}
				Element element = (Element) elements.item(i);
				MIRObject object = (MIRObject) objects.get(element.getAttribute("id"));
				NodeList links = element.getElementsByTagName("Link");
				for (int j = 0; j < links.getLength(); j++)
				{
					Element link = (Element) links.item(j);
					MIRObject other = (MIRObject) objects.get(link.getAttribute("to"));
					if (other == null && strict)
					{
						throw new MIRException("MIX link to an unknown object " + link.getAttribute("to"));
					}
					object.addLink(link.getAttribute("role"), other, link.getAttribute("reverse"), "true".equals(link.getAttribute("contains")));
				}
			}
			return root;
		}
		catch (MIRException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new MIRException("Cannot read the MIX input: " + e.getMessage(), e);
		}
	}
}
