package MITI.bridges.ibm.models.Import;

import MITI.messages.MIRIbmRationalDataArchitect.MBC_RDA;
import MITI.sdk.MIRAssociation;
import MITI.sdk.MIRAssociationRole;
import MITI.sdk.MIRAssociationRoleNameMap;
import MITI.sdk.MIRAttribute;
import MITI.sdk.MIRBaseType;
import MITI.sdk.MIRBaseTypeList;
import MITI.sdk.MIRCandidateKey;
import MITI.sdk.MIRClass;
import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRDerivedType;
import MITI.sdk.MIRForeignKey;
import MITI.sdk.MIRKey;
import MITI.sdk.MIRModel;
import MITI.util.log.MIRLogger;

import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.StringTokenizer;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * What the physical and logical model imports share: reading the XMI file, resolving its
 * xmi:id references, data types and foreign keys.
 */
abstract class DataModelImport
{
	protected MIRLogger logger;
	protected MIRModel model;
	// xmi:id to element, and element to the MIR object made from it
	protected Hashtable elements = new Hashtable();
	protected Hashtable objects = new Hashtable();
	private Hashtable baseTypes = new Hashtable();

	protected DataModelImport(MIRLogger logger)
	{
		this.logger = logger;
	}

	// the root element of the file, null (logged) when it cannot be read
	protected Element load(String file, int version)
	{
		String versionName = version == 610 ? MBC_RDA.BP_VERSION_ENUM_6_1.getText()
			: version == 611 ? MBC_RDA.BP_VERSION_ENUM_6_1_FP1.getText() : MBC_RDA.BP_VERSION_ENUM_7_0.getText();
		MBC_RDA.STS_LOADING_FILE.log(logger, file, versionName);
		Element root;
		try
		{
			root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(file)).getDocumentElement();
		}
		catch (Exception e)
		{
			MBC_RDA.ERR_FILE_CANNOT_OPEN.log(logger, file, e.getMessage());
			return null;
		}
		index(root);
		return root;
	}

	private void index(Element e)
	{
		if (e.getAttribute("xmi:id").length() > 0)
			elements.put(e.getAttribute("xmi:id"), e);
		for (Iterator i = children(e, null, "").iterator(); i.hasNext();)
			index((Element) i.next());
	}

	// the type of an element: its xsi:type, else its tag, without prefix
	protected static String typeOf(Element e)
	{
		String type = e.getAttribute("xsi:type");
		if (type.length() == 0)
			type = e.getTagName();
		return type.substring(type.indexOf(':') + 1);
	}

	// the child elements with this tag (any tag when null) whose type ends with the given one
	protected static ArrayList children(Element e, String tag, String type)
	{
		ArrayList list = new ArrayList();
		for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
			if (n instanceof Element && (tag == null || tag.equals(((Element) n).getTagName()))
				&& typeOf((Element) n).endsWith(type))
				list.add(n);
		return list;
	}

	// the MIR objects made from the elements whose ids an attribute lists; unknown ones are warned
	protected ArrayList refs(Element e, String attribute)
	{
		ArrayList list = new ArrayList();
		for (StringTokenizer t = new StringTokenizer(e.getAttribute(attribute)); t.hasMoreTokens();)
		{
			String id = t.nextToken();
			Object o = elements.get(id) == null ? null : objects.get(elements.get(id));
			if (o == null)
				MBC_RDA.WRN_UNRESOLVED_REFERENCE.log(logger, e.getAttribute("name"), id);
			else
				list.add(o);
		}
		return list;
	}

	protected Object ref(Element e, String attribute)
	{
		ArrayList list = refs(e, attribute);
		return list.isEmpty() ? null : list.get(0);
	}

	protected static int toInt(String value)
	{
		return value.length() == 0 ? 0 : Integer.parseInt(value.trim());
	}

	// a type of its own for a feature, derived from the one base type of its logical name
	protected MIRDerivedType getType(String nativeName, int length, int scale)
	{
		String logicalName = nativeName.toUpperCase();
		for (int i = 0; i < TYPE_ALIASES.length; i += 2)
			if (TYPE_ALIASES[i].equals(logicalName))
				logicalName = TYPE_ALIASES[i + 1];
		String dataType = MIRBaseTypeList.getDataTypeName(logicalName);
		MIRBaseType baseType = (MIRBaseType) baseTypes.get(dataType);
		if (baseType == null)
		{
			baseType = new MIRBaseType();
			baseType.setName(MIRBaseTypeList.getLogicalName(dataType));
			baseType.setDataType(dataType);
			baseType.setPhysicalName(dataType);
			model.addType(baseType);
			baseTypes.put(dataType, baseType);
		}
		MIRDerivedType type = new MIRDerivedType();
		type.setUserDefined(false);
		type.setName(nativeName);
		type.setNativeDataType(nativeName);
		type.setDataType(dataType);
		type.setLength(length);
		type.setScale(scale);
		type.addDerivedFromConcreteType(baseType);
		model.addType(type);
		return type;
	}

	// native type names that MIRBaseTypeList knows by another name
	private static final String[] TYPE_ALIASES = {"CHARACTER", "CHAR", "CHARACTER VARYING", "VARCHAR",
		"VARCHAR2", "VARCHAR", "LONG VARCHAR", "LONGVARCHAR", "INT", "INTEGER", "SHORT", "SMALLINT", "LONG", "BIGINT",
		"DEC", "DECIMAL", "NUMBER", "NUMERIC", "DOUBLE PRECISION", "DOUBLE", "GRAPHIC", "WCHAR", "VARGRAPHIC", "WVARCHAR"};

	protected MIRAttribute addAttribute(MIRClassifier classifier, MIRAttribute attribute, Element e, String type,
		int length, int scale)
	{
		attribute.setName(e.getAttribute("name"));
		attribute.setDescription(e.getAttribute("description"));
		attribute.setPosition((short) classifier.getFeatureCount());
		classifier.addFeature(attribute);
		attribute.addType(getType(type, length, scale));
		objects.put(e, attribute);
		return attribute;
	}

	protected void addKey(MIRClassifier classifier, MIRKey key, Element e, String members)
	{
		key.setName(e.getAttribute("name"));
		for (Iterator i = refs(e, members).iterator(); i.hasNext();)
			key.addAttribute((MIRAttribute) i.next());
		classifier.addKey(key);
		objects.put(e, key);
	}

	// an association from the table to the key's table, as a relational reference has; the
	// table's role is returned
	protected MIRAssociationRole addReference(MIRClass table, MIRCandidateKey key, String name)
	{
		MIRAssociationRole role = new MIRAssociationRole();
		role.setMultiplicity("0..*");
		role.setSource(false);
		table.addAssociationRole(role);
		MIRAssociationRole refRole = new MIRAssociationRole();
		refRole.setMultiplicity("0..1");
		refRole.setSource(true);
		key.getClassifier().addAssociationRole(refRole);
		MIRAssociation association = new MIRAssociation();
		association.setName(name);
		association.setAggregation(false);
		association.addAssociationRole(role);
		association.addAssociationRole(refRole);
		table.getDesignPackage().addModelElement(association);
		return role;
	}

	// the foreign key on the referencing role, its columns mapped by position to the key's
	protected void linkForeignKey(MIRForeignKey foreignKey, MIRCandidateKey key, MIRAssociationRole role)
	{
		foreignKey.addCandidateKey(key);
		role.addForeignKey(foreignKey);
		if (key.getAttributeCount() == foreignKey.getAttributeCount())
			for (Iterator s = key.getAttributeIterator(), d = foreignKey.getAttributeIterator(); s.hasNext();)
			{
				MIRAssociationRoleNameMap map = new MIRAssociationRoleNameMap();
				map.addSourceAttribute((MIRAttribute) s.next());
				map.addDestinationAttribute((MIRAttribute) d.next());
				foreignKey.addAssociationRoleNameMap(map);
			}
	}
}
