/*
 * Parses an RSA UML2 XMI file with DOM and builds a MIR model in several passes over the same
 * collected elements. collect records every element with an xmi:id in document order. The first
 * pass turns data types into derived types; importPackage then walks the package tree, making
 * packages, classes and attributes; a later pass adds associations, generalizations and comments,
 * and the last pass builds diagrams. Later passes look objects up in objectById, which earlier
 * passes fill, so an association or generalization can only link classes that the package walk has
 * already registered. getType shares one derived type per name and one base type per SQL data
 * type.
 */
package MITI.bridges.ibm.models.Import;

import MITI.messages.MIRIbmRationalSoftwareArchitect.MBI_RSA;
import MITI.sdk.MIRAssociation;
import MITI.sdk.MIRAssociationRole;
import MITI.sdk.MIRAttribute;
import MITI.sdk.MIRBaseType;
import MITI.sdk.MIRBaseTypeList;
import MITI.sdk.MIRClass;
import MITI.sdk.MIRDerivedType;
import MITI.sdk.MIRDesignPackage;
import MITI.sdk.MIRDiagram;
import MITI.sdk.MIRGeneralization;
import MITI.sdk.MIRModel;
import MITI.sdk.MIRModelObject;
import MITI.sdk.MIRProjection;
import MITI.sdk.MIRType;
import MITI.util.log.MIRLogger;

import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Reads a .emx or .uml2 file (UML2 XMI; a .emx also keeps its diagrams in annotations) into a
 * MIR model with the JDK's XML parser.
 */
public class RSAModelImport {

	private MIRLogger logger;
	private MIRModel model;
	private ArrayList elements = new ArrayList(); // every element with an xmi:id, in file order
	/**
	 * xmi:id to DOM element, used to resolve memberEnd ids and attribute type references.
	 */
	private Hashtable elementById = new Hashtable();
	private Hashtable objectById = new Hashtable(); // xmi:id -> MIR object
	/**
	 * Type name to the derived type that getType made for it, so each name maps to a single type.
	 */
	private Hashtable typeByName = new Hashtable();
	/**
	 * SQL data type to its base type, one base type for each data type.
	 */
	private Hashtable baseTypes = new Hashtable();
	/**
	 * The package made for the root element; packageOf falls back to it.
	 */
	private MIRDesignPackage rootPackage;

	public RSAModelImport(MIRLogger logger) {
		this.logger = logger;
	}

	public MIRModel importRSAModel(String fileName, String installPath) {
		MBI_RSA.STS_LOADING_FILE.log(logger, fileName);
		Element root;
		try {
			root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(fileName)).getDocumentElement();
		} catch (Exception e) {
			MBI_RSA.ERR_FILE_CANNOT_OPEN.log(logger, e, fileName);
			return null;
		}
		// with profiles the model sits in an xmi:XMI element beside the stereotype applications
		for (Node n = root.getFirstChild(); root.getTagName().endsWith("XMI") && n != null; n = n.getNextSibling()) {
			// The loop condition checks root's tag on every step, so once root becomes the Model
			// element the loop stops; with several Model children only the first is taken.
			if (n instanceof Element && ((Element) n).getTagName().endsWith(":Model")) root = (Element) n;
		}
		// collect runs on the chosen root before anything reads elements or elementById, so
		// stereotype applications beside the model are left out.
		collect(root);
		model = new MIRModel();
		model.setName(root.getAttribute("name"));

		MBI_RSA.STS_PROCESSING_DATATYPES.log(logger);
		// Data types are registered under their xmi:id before any class is made, so an attribute
		// typed by one of them resolves through objectById.
		for (int i = 0; i < elements.size(); i++) {
			Element e = (Element) elements.get(i);
			String type = typeOf(e);
			if (type.equals("DataType") || type.equals("PrimitiveType") || type.equals("Enumeration"))
				objectById.put(e.getAttribute("xmi:id"), getType(e.getAttribute("name")));
		}

		MBI_RSA.STS_PROCESSING_CLASSES.log(logger);
		importPackage(root, null);
		// This replaces the root's package entry with the model, so a comment annotating the root
		// becomes the model's description.
		objectById.put(root.getAttribute("xmi:id"), model);

		MBI_RSA.STS_PROCESSING_RELATIONSHIPS.log(logger);
		for (int i = 0; i < elements.size(); i++) {
			Element e = (Element) elements.get(i);
			if (typeOf(e).equals("Association")) {
				importAssociation(e);
			} else if (e.getTagName().equals("generalization")) {
				// A generalization element sits inside its subclass, so its parent's id gives the
				// subclass, and the general reference gives the superclass.
				Object sub = objectById.get(((Element) e.getParentNode()).getAttribute("xmi:id"));
				Object sup = objectById.get(reference(e, "general"));
				if (sub instanceof MIRClass && sup instanceof MIRClass) {
					MIRGeneralization g = new MIRGeneralization();
					g.addSuperclass((MIRClass) sup);
					g.addSubclass((MIRClass) sub);
					packageOf(e).addModelElement(g);
				}
			} else if (e.getTagName().equals("ownedComment")) {
				String target = e.getAttribute("annotatedElement");
				// Without annotatedElement the comment describes its owner; when several ids are
				// listed, only the first gets the description.
				if (target.length() == 0) target = ((Element) e.getParentNode()).getAttribute("xmi:id");
				Object o = objectById.get(target.split(" ")[0]);
				if (o instanceof MIRModelObject) ((MIRModelObject) o).setDescription(body(e));
			}
		}

		MBI_RSA.STS_PROCESSING_DIAGRAMS.log(logger);
		for (int i = 0; i < elements.size(); i++) {
			Element e = (Element) elements.get(i);
			// Only contents elements with a Diagram type are imported, so a file without diagram
			// annotations adds no diagrams.
			if (e.getTagName().equals("contents") && typeOf(e).endsWith("Diagram")) importDiagram(e);
		}
		return model;
	}

	// the elements with an xmi:id
	private void collect(Element e) {
		if (e.getAttribute("xmi:id").length() > 0) {
			elements.add(e);
			elementById.put(e.getAttribute("xmi:id"), e);
		}
		for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element) collect((Element) n);
		}
	}

	// the part of xmi:type after the prefix, e.g. "Class" for "uml:Class"
	private String typeOf(Element e) {
		// Without a colon indexOf gives -1, so the whole value is returned; a missing attribute
		// gives the empty string.
		String type = e.getAttribute("xmi:type");
		return type.substring(type.indexOf(':') + 1);
	}

	// an id given as attribute or as a child with href="file#id"; a library type's href ends with its name
	private String reference(Element e, String name) {
		if (e.getAttribute(name).length() > 0) return e.getAttribute(name);
		for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element && ((Element) n).getTagName().equals(name)) {
				String href = ((Element) n).getAttribute("href");
				// An href without '#' is returned whole.
				return href.substring(href.indexOf('#') + 1);
			}
		}
		return "";
	}

	// a comment's text: the body attribute (UML2 1.x) or the body element
	private String body(Element e) {
		if (e.hasAttribute("body")) return e.getAttribute("body");
		for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element && ((Element) n).getTagName().equals("body")) return n.getTextContent();
		}
		return "";
	}

	/**
	 * Only direct children are searched; the first with this tag is returned, or null when there
	 * is none.
	 */
	private Element child(Element e, String tagName) {
		for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element && ((Element) n).getTagName().equals(tagName)) return (Element) n;
		}
		return null;
	}

	// a bound of lowerValue/upperValue: 1 when absent, 0 when the literal has no value, -1 for *
	private int bound(Element e, String tagName) {
		Element value = child(e, tagName);
		if (value == null) return 1;
		String v = value.getAttribute("value");
		// Any value other than empty, * or an integer makes Integer.parseInt throw.
		return v.length() == 0 ? 0 : v.equals("*") ? -1 : Integer.parseInt(v);
	}

	private String multiplicity(Element e) {
		int lower = bound(e, "lowerValue");
		int upper = bound(e, "upperValue");
		String up = upper < 0 ? "*" : String.valueOf(upper);
		// Examples: lower 0 and upper -1 give "0..*"; both bounds absent give 1 and 1, so "1";
		// lower 0 and upper 1 give "0..1".
		return lower == upper ? up : lower + ".." + up;
	}

	/**
	 * Makes the design package, registers it under its xmi:id, and recurses into nested packages
	 * and models; classes and interfaces become MIRClasses, and other children are left to the
	 * passes over elements.
	 */
	private void importPackage(Element e, MIRDesignPackage parent) {
		MIRDesignPackage p = new MIRDesignPackage();
		p.setName(e.getAttribute("name"));
		if (parent == null) model.addChildPackage(rootPackage = p);
		else parent.addChildPackage(p);
		objectById.put(e.getAttribute("xmi:id"), p);
		for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (!(n instanceof Element)) continue;
			Element c = (Element) n;
			String type = typeOf(c);
			if (type.equals("Package") || type.equals("Model")) importPackage(c, p);
			else if (type.equals("Class") || type.equals("Interface")) importClass(c, p);
		}
	}

	// the design package of the nearest package around an element
	private MIRDesignPackage packageOf(Element e) {
		// Walks up the parent elements to the first one registered as a design package. Because
		// the root's entry holds the model rather than a package, elements directly under the root
		// fall through to rootPackage.
		for (Node n = e.getParentNode(); n instanceof Element; n = n.getParentNode()) {
			Object o = objectById.get(((Element) n).getAttribute("xmi:id"));
			if (o instanceof MIRDesignPackage) return (MIRDesignPackage) o;
		}
		return rootPackage;
	}

	private void importClass(Element e, MIRDesignPackage p) {
		MIRClass c = new MIRClass();
		c.setName(e.getAttribute("name"));
		c.setNativeType(typeOf(e));
		p.addModelElement(c);
		objectById.put(e.getAttribute("xmi:id"), c);
		for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
			// an owned attribute with an association is an association end
			if (!(n instanceof Element) || !((Element) n).getTagName().equals("ownedAttribute") || ((Element) n).hasAttribute("association")) continue;
			Element a = (Element) n;
			MIRAttribute attribute = new MIRAttribute();
			attribute.setName(a.getAttribute("name"));
			// Position is the number of features added so far, so attributes are numbered 0, 1, 2
			// in file order.
			attribute.setPosition((short) c.getFeatureCount());
			attribute.setMultiplicity(multiplicity(a));
			// Optional only when lowerValue is present with value 0 or with no value; an absent
			// lowerValue counts as 1.
			attribute.setOptional(bound(a, "lowerValue") == 0);
			c.addFeature(attribute);
			String typeId = reference(a, "type");
			// Resolution order: a registered data type found by id; else an element with that id,
			// typed through getType by its name, as happens for an attribute typed by a class;
			// else the reference string itself, used as the type name.
			Object type = objectById.get(typeId) instanceof MIRType ? objectById.get(typeId) : null;
			if (type == null && elementById.get(typeId) != null) type = getType(((Element) elementById.get(typeId)).getAttribute("name"));
			if (type == null && typeId.length() > 0) type = getType(typeId);
			if (type != null) attribute.addType((MIRType) type);
			// Registered so that a comment annotating the attribute can set its description.
			objectById.put(a.getAttribute("xmi:id"), attribute);
		}
	}

	// a UML data type as a derived type of the base type its name maps to, once per name
	private MIRType getType(String name) {
		// The mapping uses the lower-cased name, so Integer and int both give SQL_INTEGER and
		// Money gives undefined; the cache keeps the original case, so Integer and integer become
		// two derived types over one base type.
		MIRDerivedType type = (MIRDerivedType) typeByName.get(name);
		if (type != null) return type;
		String n = name.toLowerCase();
		String dataType = n.equals("string") || n.equals("char") ? "SQL_VARCHAR"
			: n.equals("integer") || n.equals("int") || n.equals("long") || n.equals("short") ? "SQL_INTEGER"
			: n.equals("boolean") ? "SQL_BIT"
			: n.equals("real") || n.equals("double") || n.equals("float") ? "SQL_DOUBLE"
			: n.equals("date") ? "SQL_DATE" : "undefined";
		MIRBaseType base = (MIRBaseType) baseTypes.get(dataType);
		if (base == null) {
			base = new MIRBaseType();
			base.setName(MIRBaseTypeList.getLogicalName(dataType));
			base.setDataType(dataType);
			model.addType(base);
			baseTypes.put(dataType, base);
		}
		type = new MIRDerivedType();
		type.setName(name);
		type.setNativeDataType(name);
		type.setDataType(dataType);
		model.addType(type);
		type.addDerivedFromConcreteType(base);
		typeByName.put(name, type);
		return type;
	}

	// the two member ends, owned by the association or by the classes, as roles on their types
	private void importAssociation(Element e) {
		// memberEnd holds ids separated by spaces; any count other than two, an unknown end, or an
		// end whose type is not an imported class leaves the association out.
		String[] ends = e.getAttribute("memberEnd").split(" ");
		if (ends.length != 2) return;
		Element[] end = new Element[2];
		MIRClass[] type = new MIRClass[2];
		for (int i = 0; i < 2; i++) {
			end[i] = (Element) elementById.get(ends[i]);
			if (end[i] == null || !(objectById.get(reference(end[i], "type")) instanceof MIRClass)) return;
			type[i] = (MIRClass) objectById.get(reference(end[i], "type"));
		}
		MIRAssociation association = new MIRAssociation();
		association.setName(e.getAttribute("name"));
		for (int i = 0; i < 2; i++) {
			MIRAssociationRole role = new MIRAssociationRole();
			role.setName(end[i].getAttribute("name"));
			role.setMultiplicity(multiplicity(end[i]));
			// the aggregate end of the other side marks the whole, the source of the association
			String aggregation = end[1 - i].getAttribute("aggregation");
			// Example: when end 0 is composite, role 1 becomes the source and the association is
			// marked as an aggregation, while role 0 is not a source.
			role.setSource(aggregation.equals("shared") || aggregation.equals("composite"));
			if (role.getSource()) association.setAggregation(true);
			association.addAssociationRole(role);
			// Each role is attached to the class at its own end: role 0 to end 0's type.
			type[i].addAssociationRole(role);
		}
		packageOf(e).addModelElement(association);
		objectById.put(e.getAttribute("xmi:id"), association);
	}

	// a diagram with a projection of each class it shows, the bridge's sizes where the file gives none
	private void importDiagram(Element e) {
		MIRDiagram diagram = new MIRDiagram();
		diagram.setName(e.getAttribute("name"));
		packageOf(e).addDiagram(diagram);
		for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (!(n instanceof Element) || !((Element) n).getTagName().equals("children")) continue;
			// A children element refers to the shown element; shapes whose element is not an
			// imported class are skipped.
			Object o = objectById.get(reference((Element) n, "element"));
			if (!(o instanceof MIRClass)) continue;
			Element bounds = child((Element) n, "layoutConstraint");
			MIRProjection projection = new MIRProjection();
			// A missing layoutConstraint or attribute gives 0 for x and y, and -1 for width and
			// height, which size turns into the defaults.
			projection.setX(value(bounds, "x", 0));
			projection.setY(value(bounds, "y", 0));
			projection.setWidth(size(value(bounds, "width", -1), MIRIbmRationalSoftwareArchitectImport.DEFAULT_WIDTH, MIRIbmRationalSoftwareArchitectImport.MINIMUM_WIDTH));
			projection.setHeight(size(value(bounds, "height", -1), MIRIbmRationalSoftwareArchitectImport.DEFAULT_HEIGHT, MIRIbmRationalSoftwareArchitectImport.MINIMUM_HEIGHT));
			projection.addModelObject((MIRClass) o);
			diagram.addProjection(projection);
		}
	}

	private int value(Element bounds, String name, int absent) {
		String v = bounds == null ? "" : bounds.getAttribute(name);
		return v.length() == 0 ? absent : Integer.parseInt(v);
	}

	// a width or height: -1 (sized by its contents) gives the default, a smaller one the minimum
	private int size(int value, int defaultValue, int minimum) {
		// So -1 gives the default, a value below the minimum is raised to it, and a larger value
		// is kept; 0 counts as a small size, not as an absent one.
		return value == -1 ? defaultValue : Math.max(value, minimum);
	}
}
