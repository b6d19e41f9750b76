package MITI.sdk.mix;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import MITI.sdk.MIRObject;
import MITI.util.log.MIRLogger;

/**
 * Writes a MIR object and all that it contains as MIX, this code base's plain XML: one element
 * per object, named by its class, with its id, its attribute values and its links by id to the
 * other written objects. Each link is written at both of its ends, in the order each end holds
 * it; the container's end of a containment link is marked contains.
 */
public class MIRMIXExport
{
	private byte version = 1;

	public MIRMIXExport()
	{
	}

	public MIRMIXExport(byte version)
	{
		this.version = version;
	}

	// the model keeps only the values that were set, and those are always written
	public void setDefaultValuesStatus(boolean status)
	{
	}

	public void run(OutputStream out, MIRObject root, MIRLogger logger) throws IOException
	{
		ArrayList objects = new ArrayList();
		collect(root, objects);
		Hashtable ids = new Hashtable();
		for (int i = 0; i < objects.size(); i++)
		{
			ids.put(objects.get(i), Integer.valueOf(i + 1));
		}
		try
		{
			Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
			Element mix = document.createElement("MIX");
			mix.setAttribute("version", String.valueOf(version));
			document.appendChild(mix);
			for (int i = 0; i < objects.size(); i++)
			{
				MIRObject object = (MIRObject) objects.get(i);
				Element element = document.createElement(object.getClass().getName().substring("MITI.sdk.".length()));
				element.setAttribute("id", String.valueOf(i + 1));
				mix.appendChild(element);
				Enumeration names = object.getStoredValueNames();
				while (names.hasMoreElements())
				{
					String name = (String) names.nextElement();
					Object value = object.getStoredValue(name);
					Element attribute = document.createElement("Value");
					attribute.setAttribute("name", name);
					attribute.setAttribute("type", value.getClass().getName().substring("java.lang.".length()));
					attribute.setTextContent(value.toString());
					element.appendChild(attribute);
				}
				Enumeration roles = object.getLinkRoles();
				while (roles.hasMoreElements())
				{
					String role = (String) roles.nextElement();
					String reverse = object.getReverseRole(role);
					Iterator linked = object.getLinkIterator(role);
					while (linked.hasNext())
					{
						MIRObject other = (MIRObject) linked.next();
						Integer id = (Integer) ids.get(other);
						boolean contains = object.isContainer(role) && other.getParent() == object;
						if (id == null)
						{
							continue;
						}
						Element link = document.createElement("Link");
						link.setAttribute("role", role);
						link.setAttribute("reverse", reverse);
						link.setAttribute("to", id.toString());
						link.setAttribute("contains", String.valueOf(contains));
						element.appendChild(link);
					}
				}
			}
			Transformer transformer = TransformerFactory.newInstance().newTransformer();
			transformer.setOutputProperty(OutputKeys.INDENT, "yes");
			transformer.transform(new DOMSource(document), new StreamResult(out));
		}
		catch (Exception e)
		{
			throw new IOException(e.getMessage(), e);
		}
	}

	// the object and all that it contains, depth first
	private void collect(MIRObject object, ArrayList objects)
	{
		objects.add(object);
		Iterator children = object.getContainedObjects().iterator();
		while (children.hasNext())
		{
			collect((MIRObject) children.next(), objects);
		}
	}
}
