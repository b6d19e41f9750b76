package MITI.sdk;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;

import MITI.util.MIRIterator;

/**
 * Root of the MIR model. Attribute values and links are kept generically: a map of attribute
 * values and a map from link role to the list of linked objects. Adding a link sets both ends;
 * the owning end of a containment link is the child's parent, and a container refuses a second
 * child of the same role and name.
 */
public class MIRObject implements Serializable
{
	private static final Hashtable ELEMENT_TYPES = new Hashtable();

	static
	{
		String[] fixed = {"MIRDerivedType", "5", "MIRDesignPackage", "9", "MIRClass", "13", "MIRDirectory", "28",
			"MIRDatabaseSchema", "72", "MIRDatabaseCatalog", "74", "MIRDimension", "87", "MIRDimensionAttribute", "88",
			"MIRFilter", "89", "MIRMeasure", "97", "MIRAliasClassifier", "101", "MIRReportDataSet", "122",
			"MIROlapSchema", "140", "MIRDataPackage", "141"};
		for (int i = 0; i < fixed.length; i += 2)
		{
			ELEMENT_TYPES.put(fixed[i], Short.valueOf(fixed[i + 1]));
		}
	}

	private Hashtable values = new Hashtable();
	private Hashtable links = new Hashtable();
	private Hashtable reverseRoles = new Hashtable();
	private ArrayList containerRoles = new ArrayList();
	private MIRObject parent;

	// the element type of a MIR class: the fixed numbers above, else a number of its own from 200 on
	public static synchronized short getElementType(Class type)
	{
		String name = type.getName().substring(type.getName().lastIndexOf('.') + 1);
		Short elementType = (Short) ELEMENT_TYPES.get(name);
		if (elementType == null)
		{
			elementType = Short.valueOf((short) (200 + ELEMENT_TYPES.size()));
			ELEMENT_TYPES.put(name, elementType);
		}
		return elementType.shortValue();
	}

	public short getElementType()
	{
		return getElementType(getClass());
	}

	public boolean isInstanceOf(short elementType)
	{
		for (Class type = getClass(); type != MIRObject.class; type = type.getSuperclass())
		{
			if (getElementType(type) == elementType)
			{
				return true;
			}
		}
		return false;
	}

	public MIRObject getParent()
	{
		return parent;
	}

	// a name not taken by the named objects of siblings: the name, else the name with _1, _2...
	public static String getUniqueName(String name, Iterator siblings, Object unused1, Object unused2)
	{
		ArrayList names = new ArrayList();
		while (siblings.hasNext())
		{
			names.add(((MIRObject) siblings.next()).getName());
		}
		String unique = name;
		for (int i = 1; names.contains(unique); i++)
		{
			unique = name + "_" + i;
		}
		return unique;
	}

	// ---- attribute values

	public Enumeration getStoredValueNames()
	{
		return values.keys();
	}

	public Object getStoredValue(String name)
	{
		return values.get(name);
	}

	public void setStoredValue(String name, Object value)
	{
		if (value == null)
		{
			values.remove(name);
		}
		else
		{
			values.put(name, value);
		}
	}

	protected String getString(String name)
	{
		Object value = values.get(name);
		return value == null ? "" : value.toString();
	}

	protected boolean getBoolean(String name)
	{
		Object value = values.get(name);
		return value != null && ((Boolean) value).booleanValue();
	}

	protected int getInt(String name)
	{
		Object value = values.get(name);
		return value == null ? 0 : ((Number) value).intValue();
	}

	// ---- links

	public Enumeration getLinkRoles()
	{
		return links.keys();
	}

	public String getReverseRole(String role)
	{
		return (String) reverseRoles.get(role);
	}

	public boolean isContainer(String role)
	{
		return containerRoles.contains(role);
	}

	private ArrayList getList(String role)
	{
		ArrayList list = (ArrayList) links.get(role);
		if (list == null)
		{
			list = new ArrayList();
			links.put(role, list);
		}
		return list;
	}

	// links this object under role to target, which sees this object under reverseRole; when
	// contains is set, this object is the target's parent
	public boolean addLink(String role, MIRObject target, String reverseRole, boolean contains)
	{
		if (target == null || target == this)
		{
			return false;
		}
		ArrayList list = getList(role);
		if (list.contains(target) || (contains && target.parent != null))
		{
			return false;
		}
		String name = target.getName();
		// types are the one kind of child that may share a name (004 names each column's own type)
		if (contains && name.length() > 0 && !role.equals("Type") && getLink(role, name) != null)
		{
			return false;
		}
		list.add(target);
		reverseRoles.put(role, reverseRole);
		target.getList(reverseRole).add(this);
		target.reverseRoles.put(reverseRole, role);
		if (contains)
		{
			if (!containerRoles.contains(role))
			{
				containerRoles.add(role);
			}
			target.parent = this;
		}
		return true;
	}

	public boolean removeLink(String role, MIRObject target)
	{
		ArrayList list = (ArrayList) links.get(role);
		if (target == null || list == null || !list.remove(target))
		{
			return false;
		}
		target.getList(getReverseRole(role)).remove(this);
		if (target.parent == this && isContainer(role))
		{
			target.parent = null;
		}
		if (parent == target && target.isContainer(getReverseRole(role)))
		{
			parent = null;
		}
		return true;
	}

	protected void removeLinks(String role)
	{
		Iterator iterator = getLinkIterator(role);
		while (iterator.hasNext())
		{
			removeLink(role, (MIRObject) iterator.next());
		}
	}

	public MIRIterator getLinkIterator(String role)
	{
		return new MIRIterator(getList(role));
	}

	protected int getLinkCount(String role)
	{
		return getList(role).size();
	}

	protected MIRObject getLink(String role)
	{
		ArrayList list = getList(role);
		return list.isEmpty() ? null : (MIRObject) list.get(0);
	}

	protected MIRObject getLink(String role, String name)
	{
		ArrayList list = getList(role);
		for (int i = 0; i < list.size(); i++)
		{
			if (((MIRObject) list.get(i)).getName().equals(name))
			{
				return (MIRObject) list.get(i);
			}
		}
		return null;
	}

	// the objects this object contains, role by role
	public ArrayList getContainedObjects()
	{
		ArrayList children = new ArrayList();
		Enumeration roles = links.keys();
		while (roles.hasMoreElements())
		{
			String role = (String) roles.nextElement();
			Iterator iterator = getLinkIterator(role);
			while (iterator.hasNext())
			{
				MIRObject object = (MIRObject) iterator.next();
				if (isContainer(role) && object.parent == this)
				{
					children.add(object);
				}
			}
		}
		return children;
	}

	// removes this object and all that it contains from every link
	public void recursiveDelete(boolean unused)
	{
		Iterator children = getContainedObjects().iterator();
		while (children.hasNext())
		{
			((MIRObject) children.next()).recursiveDelete(unused);
		}
		Enumeration roles = links.keys();
		while (roles.hasMoreElements())
		{
			removeLinks((String) roles.nextElement());
		}
	}

	// ---- attributes every MIR object has

	public String getName()
	{
		return getString("Name");
	}

	public void setName(String name)
	{
		setStoredValue("Name", name);
	}

	public String getDescription()
	{
		return getString("Description");
	}

	public void setDescription(String value)
	{
		setStoredValue("Description", value);
	}

	public String getNativeId()
	{
		return getString("NativeId");
	}

	public void setNativeId(String value)
	{
		setStoredValue("NativeId", value);
	}

	public String getNativeType()
	{
		return getString("NativeType");
	}

	public void setNativeType(String value)
	{
		setStoredValue("NativeType", value);
	}
}
