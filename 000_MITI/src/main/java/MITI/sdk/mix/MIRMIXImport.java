package MITI.sdk.mix;

import java.io.InputStream;
import java.util.ArrayList;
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
 * values, then restores the links, each list in the order written; returns the first object, the
 * one that was exported.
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
			// the links of each object, role by role, in the order the object holds them
			Hashtable queues = new Hashtable();
			ArrayList keys = new ArrayList();
			for (int i = 0; i < elements.getLength(); i++)
			{
				if (elements.item(i).getNodeType() != Node.ELEMENT_NODE)
				{
					continue;
				}
				Element element = (Element) elements.item(i);
				NodeList links = element.getElementsByTagName("Link");
				for (int j = 0; j < links.getLength(); j++)
				{
					Element link = (Element) links.item(j);
					String key = element.getAttribute("id") + " " + link.getAttribute("role");
					if (queues.get(key) == null)
					{
						queues.put(key, new ArrayList());
						keys.add(key);
					}
					((ArrayList) queues.get(key)).add(link);
				}
			}
			// a link is added once it comes first at both of its ends, so that every list keeps its
			// order; when none does, what is left is added in file order
			boolean any = false;
			while (!queues.isEmpty())
			{
				boolean added = false;
				for (int k = 0; k < keys.size(); k++)
				{
					ArrayList queue = (ArrayList) queues.get(keys.get(k));
					while (queue != null && !queue.isEmpty() && addFirstLink((String) keys.get(k), queues, objects, any))
					{
						added = true;
					}
					if (queue != null && queue.isEmpty())
					{
						queues.remove(keys.get(k));
					}
				}
				any = !added;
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

	// adds the first link of the queue under key ("id role") when it is also the first at the other
	// end (an end that wrote no links under the reverse role waits for none), or when any is set;
	// answers whether it did
	private boolean addFirstLink(String key, Hashtable queues, Hashtable objects, boolean any) throws MIRException
	{
		ArrayList queue = (ArrayList) queues.get(key);
		Element link = (Element) queue.get(0);
		ArrayList back = (ArrayList) queues.get(link.getAttribute("to") + " " + link.getAttribute("reverse"));
		Element first = back == null || back.isEmpty() ? null : (Element) back.get(0);
		boolean paired = first != null && (first.getAttribute("to") + " " + first.getAttribute("reverse")).equals(key);
		if (back != null && !paired && !any)
		{
			return false;
		}
		queue.remove(0);
		MIRObject object = (MIRObject) objects.get(key.substring(0, key.indexOf(' ')));
		MIRObject other = (MIRObject) objects.get(link.getAttribute("to"));
		if (other == null && strict)
		{
			throw new MIRException("MIX link to an unknown object " + link.getAttribute("to"));
		}
		if (paired)
		{
			back.remove(0);
		}
		if (paired && "true".equals(first.getAttribute("contains")))
		{
			other.addLink(first.getAttribute("role"), object, first.getAttribute("reverse"), true);
		}
		else
		{
			object.addLink(link.getAttribute("role"), other, link.getAttribute("reverse"), "true".equals(link.getAttribute("contains")));
		}
		return true;
	}
}
