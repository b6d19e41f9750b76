/*
 * Builds a MIR model from a logical data model XMI file whose root holds one or more packages.
 * importLogicalModel walks the packages depth first, making a design package per package and a
 * class with typed attributes per entity, and collects every entity element in a list. Three later
 * passes over that list must run in order because they look each other up through the shared
 * objects map: candidate keys first, then relationships, then foreign keys, which need both the
 * key they reference and the role of their relationship.
 */
package MITI.bridges.ibm.models.Import;

import MITI.messages.MIRIbmRationalDataArchitect.MBC_RDA;
import MITI.sdk.MIRAssociation;
import MITI.sdk.MIRAssociationRole;
import MITI.sdk.MIRAttribute;
import MITI.sdk.MIRCandidateKey;
import MITI.sdk.MIRClass;
import MITI.sdk.MIRDesignPackage;
import MITI.sdk.MIRForeignKey;
import MITI.sdk.MIRModel;
import MITI.sdk.MIRPackage;
import MITI.util.log.MIRLogger;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.StringTokenizer;

import org.w3c.dom.Element;

/**
 * Imports a logical data model (.ldm): packages become design packages, entities classes with
 * their attributes and keys, relationships associations with a role per end.
 */
public class LogicalModelImport extends DataModelImport
{
	/**
	 * Parallel tables: the cardinality at index c maps to the multiplicity at the same index, so
	 * ZERO_MANY becomes 0..*, and a cardinality not listed leaves the role's multiplicity unset.
	 */
	private static final String[] CARDINALITIES = {"ONE", "ZERO_ONE", "ONE_MANY", "ZERO_MANY"};
	private static final String[] MULTIPLICITIES = {"1", "0..1", "1..*", "0..*"};

	public LogicalModelImport(MIRLogger logger)
	{
		super(logger);
	}

	/**
	 * Returns null, with the error already logged, when the file cannot be parsed or its root has
	 * no child whose type ends with Package; the model takes the file name without its directory.
	 */
	public MIRModel importLogicalModel(String file, int version)
	{
		Element root = load(file, version);
		if (root == null)
			return null;
		ArrayList packages = children(root, null, "Package");
		if (packages.isEmpty())
		{
			MBC_RDA.ERR_NO_MODEL.log(logger, file, "package");
			return null;
		}

		// The model field must be set before importPackage runs, because getType adds every
		// attribute's types to this model.
		model = new MIRModel();
		model.setName(new File(file).getName());
		ArrayList entities = new ArrayList();
		for (Iterator i = packages.iterator(); i.hasNext();)
			importPackage((Element) i.next(), model, entities);
		// keys, then relationships, then the foreign keys that refer to both
		for (Iterator i = entities.iterator(); i.hasNext();)
			importKeys((Element) i.next(), false);
		for (Iterator i = entities.iterator(); i.hasNext();)
		{
			Element entity = (Element) i.next();
			for (Iterator r = children(entity, "relationships", "").iterator(); r.hasNext();)
				importRelationship((Element) r.next(), (MIRClass) objects.get(entity));
		}
		// Foreign keys come last, since the referenced key may belong to any entity and a
		// relationship's child role must already be mapped under its element.
		for (Iterator i = entities.iterator(); i.hasNext();)
			importKeys((Element) i.next(), true);
		return model;
	}

	/**
	 * Called first with the model as parent, then recursively for child packages, so the entity
	 * list is depth-first: a package's own entities come before those of its child packages.
	 */
	private void importPackage(Element packageElement, MIRPackage parent, ArrayList entities)
	{
		MBC_RDA.STS_IMPORTING_PACKAGE.log(logger, packageElement.getAttribute("name"));
		MIRDesignPackage designPackage = new MIRDesignPackage();
		designPackage.setName(packageElement.getAttribute("name"));
		designPackage.setDescription(packageElement.getAttribute("description"));
		parent.addChildPackage(designPackage);
		for (Iterator i = children(packageElement, "contents", "Entity").iterator(); i.hasNext();)
		{
			Element entityElement = (Element) i.next();
			MIRClass entity = new MIRClass();
			entity.setName(entityElement.getAttribute("name"));
			entity.setDescription(entityElement.getAttribute("description"));
			designPackage.addModelElement(entity);
			objects.put(entityElement, entity);
			entities.add(entityElement);
			for (Iterator a = children(entityElement, "attributes", "").iterator(); a.hasNext();)
			{
				// a data type reads NAME, NAME(length) or NAME(precision,scale)
				Element attributeElement = (Element) a.next();
				String type = attributeElement.getAttribute("dataType");
				int length = 0;
				int scale = 0;
				// For "DECIMAL(10,2)" the text after '(' is "10,2)", split on commas and ')' into
				// length 10 and scale 2, and the type becomes DECIMAL; "CHAR(20)" gives length 20
				// and scale 0.
				if (type.indexOf('(') >= 0)
				{
					StringTokenizer t = new StringTokenizer(type.substring(type.indexOf('(') + 1), ",)");
					length = toInt(t.nextToken());
					if (t.hasMoreTokens())
						scale = toInt(t.nextToken());
					type = type.substring(0, type.indexOf('('));
				}
				MIRAttribute attribute = addAttribute(entity, new MIRAttribute(), attributeElement, type, length, scale);
				// Optional unless required is exactly "true", so an attribute without that setting
				// is optional.
				attribute.setOptional(!"true".equals(attributeElement.getAttribute("required")));
			}
		}
		for (Iterator i = children(packageElement, "children", "Package").iterator(); i.hasNext();)
			importPackage((Element) i.next(), designPackage, entities);
	}

	/**
	 * Adds one association to the design package of the owner entity, with a role per end whose
	 * entity resolves; an unresolved end is skipped after refs has logged a warning.
	 */
	private void importRelationship(Element relationshipElement, MIRClass owner)
	{
		MIRAssociation association = new MIRAssociation();
		association.setName(relationshipElement.getAttribute("name"));
		association.setAggregation(false);
		((MIRDesignPackage) owner.getParent()).addModelElement(association);
		// the first end is the parent's, the second the child's; a foreign key referring to the
		// relationship is put on the child's role, which the relationship element maps to
		ArrayList ends = children(relationshipElement, "relationshipEnds", "");
		for (int i = 0; i < ends.size(); i++)
		{
			Element end = (Element) ends.get(i);
			MIRClass entity = (MIRClass) ref(end, "entity");
			if (entity == null)
				continue;
			MIRAssociationRole role = new MIRAssociationRole();
			role.setName(end.getAttribute("name"));
			role.setSource(i == 0);
			for (int c = 0; c < CARDINALITIES.length; c++)
				if (CARDINALITIES[c].equals(end.getAttribute("cardinality")))
					role.setMultiplicity(MULTIPLICITIES[c]);
			entity.addAssociationRole(role);
			association.addAssociationRole(role);
			// When the second end is skipped nothing is mapped for the relationship, so a foreign
			// key naming it falls back to addReference in importKeys.
			if (i == 1)
				objects.put(relationshipElement, role);
		}
	}

	/**
	 * With foreign false it makes primary and alternate keys as candidate keys; with foreign true
	 * it makes foreign keys, whose attributes and referenced key resolve through objects.
	 */
	private void importKeys(Element entityElement, boolean foreign)
	{
		MIRClass entity = (MIRClass) objects.get(entityElement);
		for (Iterator k = children(entityElement, "keys", "").iterator(); k.hasNext();)
		{
			Element keyElement = (Element) k.next();
			String type = typeOf(keyElement);
			if (!foreign && (type.equals("PrimaryKey") || type.equals("AlternateKey")))
			{
				MIRCandidateKey key = new MIRCandidateKey();
				key.setPrimaryKey(type.equals("PrimaryKey"));
				addKey(entity, key, keyElement, "attributes");
			}
			else if (foreign && type.equals("ForeignKey"))
			{
				MIRCandidateKey key = (MIRCandidateKey) ref(keyElement, "referencedKey");
				if (key == null)
					continue;
				MIRAssociationRole role = (MIRAssociationRole) ref(keyElement, "relationship");
				// Without a mapped role, addReference builds an association from this entity to
				// the key's class, with roles 0..* and 0..1, and returns this entity's role.
				if (role == null)
					role = addReference(entity, key, keyElement.getAttribute("name"));
				MIRForeignKey foreignKey = new MIRForeignKey();
				addKey(entity, foreignKey, keyElement, "attributes");
				linkForeignKey(foreignKey, key, role);
			}
		}
	}
}
