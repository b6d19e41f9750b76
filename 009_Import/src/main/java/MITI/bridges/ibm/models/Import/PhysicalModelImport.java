/*
 * Builds a MIR model from a physical data model XMI file. importPhysicalModel gathers schemas from
 * the root and from inside database elements, mirrors each one as a database schema under a single
 * catalog and as a design package of the same name, and has importTable make a class or view with
 * typed columns for each table element. Two passes over the collected table elements then add
 * candidate keys and foreign keys; these resolve their columns and referenced keys through the
 * shared objects map, so every table has to be imported first.
 */
package MITI.bridges.ibm.models.Import;

import MITI.messages.MIRIbmRationalDataArchitect.MBC_RDA;
import MITI.sdk.MIRAttribute;
import MITI.sdk.MIRCandidateKey;
import MITI.sdk.MIRClass;
import MITI.sdk.MIRDatabaseCatalog;
import MITI.sdk.MIRDatabaseSchema;
import MITI.sdk.MIRDesignPackage;
import MITI.sdk.MIRForeignKey;
import MITI.sdk.MIRModel;
import MITI.sdk.MIRSQLViewAttribute;
import MITI.sdk.MIRSQLViewEntity;
import MITI.util.log.MIRLogger;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import org.w3c.dom.Element;

/**
 * Imports a physical data model (.dbm): the database becomes a catalog, each schema a database
 * schema and a design package holding its tables and views, with their columns and keys.
 */
public class PhysicalModelImport extends DataModelImport
{
	public PhysicalModelImport(MIRLogger logger)
	{
		super(logger);
	}

	/**
	 * Returns null after logging when the file cannot be parsed or holds no schema; catalog and
	 * model take the name of the first database element, or the file name when the root has none.
	 */
	public MIRModel importPhysicalModel(String file, int version)
	{
		Element root = load(file, version);
		if (root == null)
			return null;

		ArrayList databases = children(root, null, "Database");
		ArrayList schemas = children(root, null, "Schema");
		for (Iterator i = databases.iterator(); i.hasNext();)
			schemas.addAll(children((Element) i.next(), "schemas", "Schema"));
		if (schemas.isEmpty())
		{
			MBC_RDA.ERR_NO_MODEL.log(logger, file, "database schema");
			return null;
		}

		model = new MIRModel();
		MIRDatabaseCatalog catalog = new MIRDatabaseCatalog();
		catalog.setName(databases.isEmpty() ? new File(file).getName() : ((Element) databases.get(0)).getAttribute("name"));
		model.setName(catalog.getName());
		// Catalog and design packages are both children of the model; each schema appears once
		// under the catalog and once as a design package, and each table is added to both.
		model.addChildPackage(catalog);

		// tables and columns first, so that keys and foreign keys find what they refer to
		ArrayList tables = new ArrayList();
		for (Iterator i = schemas.iterator(); i.hasNext();)
		{
			Element schemaElement = (Element) i.next();
			MBC_RDA.STS_IMPORTING_SCHEMA.log(logger, schemaElement.getAttribute("name"));
			MIRDatabaseSchema schema = new MIRDatabaseSchema();
			schema.setName(schemaElement.getAttribute("name"));
			catalog.addChildPackage(schema);
			MIRDesignPackage designPackage = new MIRDesignPackage();
			designPackage.setName(schema.getName());
			model.addChildPackage(designPackage);
			for (Iterator t = children(schemaElement, "tables", "").iterator(); t.hasNext();)
			{
				Element tableElement = (Element) t.next();
				importTable(tableElement, schema, designPackage);
				tables.add(tableElement);
			}
		}
		for (Iterator t = tables.iterator(); t.hasNext();)
			importKeys((Element) t.next(), false);
		for (Iterator t = tables.iterator(); t.hasNext();)
			importKeys((Element) t.next(), true);
		return model;
	}

	private void importTable(Element tableElement, MIRDatabaseSchema schema, MIRDesignPackage designPackage)
	{
		MIRClass table;
		// A table element whose type contains View becomes a view entity; its statement is the SQL
		// attribute of the first queryExpression child and stays unset without one.
		if (typeOf(tableElement).indexOf("View") >= 0)
		{
			MIRSQLViewEntity view = new MIRSQLViewEntity();
			Iterator query = children(tableElement, "queryExpression", "").iterator();
			if (query.hasNext())
				view.setViewStatement(((Element) query.next()).getAttribute("SQL"));
			table = view;
		}
		else
			table = new MIRClass();
		table.setName(tableElement.getAttribute("name"));
		table.setDescription(tableElement.getAttribute("description"));
		designPackage.addModelElement(table);
		schema.addModelObject(table);
		objects.put(tableElement, table);

		for (Iterator c = children(tableElement, "columns", "").iterator(); c.hasNext();)
		{
			Element columnElement = (Element) c.next();
			Iterator type = children(columnElement, "containedType", "").iterator();
			// Without a containedType child, the column element's own attributes supply the type's
			// name, length and scale.
			Element typeElement = type.hasNext() ? (Element) type.next() : columnElement;
			String length = typeElement.getAttribute("length");
			// Length falls back to precision: a type with precision 10, scale 2 and no length
			// yields length 10 and scale 2.
			if (length.length() == 0)
				length = typeElement.getAttribute("precision");
			MIRAttribute column = addAttribute(table, table instanceof MIRSQLViewEntity ? new MIRSQLViewAttribute()
				: new MIRAttribute(), columnElement, typeElement.getAttribute("name"),
				toInt(length), toInt(typeElement.getAttribute("scale")));
			// Optional unless nullable is exactly "false", so a column without that setting is
			// optional.
			column.setOptional(!"false".equals(columnElement.getAttribute("nullable")));
		}
	}

	// the primary and unique keys of a table, or its foreign keys
	private void importKeys(Element tableElement, boolean foreign)
	{
		MIRClass table = (MIRClass) objects.get(tableElement);
		for (Iterator k = children(tableElement, "constraints", "").iterator(); k.hasNext();)
		{
			Element keyElement = (Element) k.next();
			String type = typeOf(keyElement);
			if (!foreign && (type.equals("PrimaryKey") || type.equals("UniqueConstraint")))
			{
				MIRCandidateKey key = new MIRCandidateKey();
				key.setPrimaryKey(type.equals("PrimaryKey"));
				addKey(table, key, keyElement, "members");
			}
			else if (foreign && type.equals("ForeignKey"))
			{
				// A foreign key whose uniqueConstraint cannot be resolved is skipped, after refs
				// has logged a warning.
				MIRCandidateKey key = (MIRCandidateKey) ref(keyElement, "uniqueConstraint");
				if (key == null)
					continue;
				MIRForeignKey foreignKey = new MIRForeignKey();
				// addKey names the foreign key from its element before addReference reads that
				// name, so the association takes the constraint's name; each foreign key gets a
				// new association of its own.
				addKey(table, foreignKey, keyElement, "members");
				linkForeignKey(foreignKey, key, addReference(table, key, foreignKey.getName()));
			}
		}
	}
}
