/*
 * Builds a MIR model from a JDBC connection's DatabaseMetaData in an order that later steps rely
 * on. run reads the type info and the table list first, then loads each table's columns, primary
 * key and indices, and only after all tables are done links foreign keys and view sources, because
 * those look up other tables in the classifiers map; stored procedures come last, when asked for.
 * Each catalog and schema pair gets one design package and one database schema package, made on
 * first use and shared by its tables and procedures. The option setters must be called before run,
 * and closing the connection is left to the caller.
 */
package MITI.bridges.jdbc.Import;

import MITI.messages.MIRJdbc.MBI_JDBC;
import MITI.sdk.MIRArgument;
import MITI.sdk.MIRAssociation;
import MITI.sdk.MIRAssociationRole;
import MITI.sdk.MIRAssociationRoleNameMap;
import MITI.sdk.MIRAttribute;
import MITI.sdk.MIRBaseType;
import MITI.sdk.MIRBaseTypeList;
import MITI.sdk.MIRCandidateKey;
import MITI.sdk.MIRClass;
import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRDatabaseCatalog;
import MITI.sdk.MIRDatabaseSchema;
import MITI.sdk.MIRDerivedType;
import MITI.sdk.MIRDesignPackage;
import MITI.sdk.MIRFeature;
import MITI.sdk.MIRForeignKey;
import MITI.sdk.MIRIndex;
import MITI.sdk.MIRModel;
import MITI.sdk.MIRObject;
import MITI.sdk.MIRPackage;
import MITI.sdk.MIRSQLViewAssociation;
import MITI.sdk.MIRSQLViewAttribute;
import MITI.sdk.MIRSQLViewEntity;
import MITI.sdk.MIRStoredProcedure;
import MITI.util.log.MIRLogger;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.JDBCType;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;

/**
 * Reads a database through java.sql.DatabaseMetaData into a MIR model: types, tables, views,
 * synonyms, their columns, keys and indices, foreign keys and stored procedures.
 */
public class SQLImport {
	private Connection connection;
	private String catalog;
	private String schema;
	/**
	 * A query with one or two ? placeholders, view name then schema; null or empty leaves the
	 * views without definitions.
	 */
	private String viewDefinitionTextSql;
	private MIRLogger logger;

	/**
	 * Starts at none, so views are left out unless set.
	 */
	private String importViews = MIRJdbcImport.OptionImportViewsNone;
	private boolean importSystemClassifiers;
	private boolean importStoredProcedures;
	private boolean importSynonyms;

	private DatabaseMetaData metaData;
	private MIRModel model;
	/**
	 * Logical base type name to base type, one per name.
	 */
	private Hashtable baseTypes = new Hashtable();
	/**
	 * Catalog name to its catalog data package.
	 */
	private Hashtable catalogs = new Hashtable();
	/**
	 * "catalog.schema", with null parts as empty strings, to the schema data package.
	 */
	private Hashtable schemaPackages = new Hashtable();
	/**
	 * Same keys as schemaPackages, to the design package.
	 */
	private Hashtable designPackages = new Hashtable();
	// classifiers by upper-case "schema.name"
	private Hashtable classifiers = new Hashtable();
	// one {classifier, catalog, schema, name} per imported table or view
	private ArrayList tables = new ArrayList();

	/**
	 * Opens the connection.
	 */
	public SQLImport(String url, Properties connectionProperties, String catalog, String schema, String viewDefinitionTextSql, MIRLogger logger) throws MIRSQLException {
		// catalog and schema may be null here; run fills them in. A failure to connect is rethrown
		// as MIRSQLException with the URL in its message.
		this.catalog = catalog;
		this.schema = schema;
		this.viewDefinitionTextSql = viewDefinitionTextSql;
		this.logger = logger;
		try {
			connection = DriverManager.getConnection(url, connectionProperties);
		} catch (SQLException ex) {
			throw new MIRSQLException(ex, MBI_JDBC.MSG_CONNECTION_FAILED.getMessage(url));
		}
	}

	public void setImportViews(String importViews) {
		this.importViews = importViews;
	}

	public void setImportSystemClassifiers(boolean importSystemClassifiers) {
		this.importSystemClassifiers = importSystemClassifiers;
	}

	public void setImportStoredProcedures(boolean importStoredProcedures) {
		this.importStoredProcedures = importStoredProcedures;
	}

	public void setImportSynonyms(boolean importSynonyms) {
		this.importSynonyms = importSynonyms;
	}

	public void closeConnection() throws SQLException {
		connection.close();
	}

	/**
	 * Null when no metadata or no table can be read. A failure to list the types or tables is
	 * thrown; a failure on one table is logged and the import goes on.
	 */
	public MIRModel run() throws MIRSQLException {
		// Names the metadata call in progress, so that the thrown exception tells which call
		// failed.
		String call = "getMetaData";
		try {
			metaData = connection.getMetaData();
			if (metaData == null) {
				MBI_JDBC.MSG_CANNOT_GET_METADATA.log(logger);
				return null;
			}
			model = new MIRModel();
			model.setName(metaData.getDatabaseProductName());
			// No catalog constraint: the connection's default catalog, if it has one.
			if (catalog == null) {
				catalog = connection.getCatalog();
			} else if (model.getName().equalsIgnoreCase("ACCESS")) {
				MBI_JDBC.MSG_ACCESS_CATALOG.log(logger);
				catalog = null;
			}
			if (schema == null) {
				// % matches every schema in getTables and getProcedures.
				schema = "%";
			}
			call = "getTypeInfo";
			importTypes();
			call = "getTables";
			importTables();
		} catch (SQLException ex) {
			throw new MIRSQLException(ex, MBI_JDBC.MSG_SQL_EXCEPTION_CAUGHT.getMessage(call, ex.getMessage()));
		}
		// With no table there is no model, even when types were read.
		if (tables.isEmpty()) {
			MBI_JDBC.MSG_NO_TABLES.log(logger);
			return null;
		}
		// A failure on one table is logged inside importColumnsAndKeys and does not stop the loop.
		for (int i = 0; i < tables.size(); i++) {
			importColumnsAndKeys((Object[]) tables.get(i));
		}
		// Once every table has its keys, foreign keys and view sources can refer to any of them.
		for (int i = 0; i < tables.size(); i++) {
			Object[] table = (Object[]) tables.get(i);
			// Views only get their definition and sources, tables only their foreign keys; a view
			// imported as a plain MIRClass, without the as-views option, takes the foreign key
			// path.
			if (table[0] instanceof MIRSQLViewEntity) {
				importViewDefinition(table);
			} else {
				importForeignKeys(table);
			}
		}
		if (importStoredProcedures) {
			importProcedures();
		}
		return model;
	}

	private static String value(String s) {
		return s == null ? "" : s;
	}

	/**
	 * Example: schema dbo and name Orders give "DBO.ORDERS", a null schema gives ".ORDERS";
	 * lookups ignore case, and names that differ only in case share one entry, the later replacing
	 * the earlier.
	 */
	private static String key(String schemaName, String name) {
		return (value(schemaName) + "." + name).toUpperCase();
	}

	// a name as a search pattern that matches only that name
	private String pattern(String name) throws SQLException {
		// Metadata calls take schema and table names as LIKE patterns, where _ and % are
		// wildcards; with the escape \, ORDER_ITEMS becomes ORDER\_ITEMS and no longer matches
		// ORDERXITEMS. Without an escape string the name goes unchanged.
		String escape = metaData.getSearchStringEscape();
		return name == null || escape == null ? name : name.replace("_", escape + "_").replace("%", escape + "%");
	}

	private void logSQLException(String call, SQLException ex) {
		MBI_JDBC.MSG_SQL_EXCEPTION_CAUGHT.log(logger, ex, call, ex.getMessage());
	}

	/**
	 * A derived type named after the database type, over the one base type of its JDBC type, as
	 * 004's importDatatype builds them.
	 */
	private MIRDerivedType createType(String typeName, int dataType, int length, int scale) {
		String sqlType = "undefined";
		try {
			// Example: Types.VARCHAR gives SQL_VARCHAR; a code that JDBCType does not know throws
			// IllegalArgumentException, which leaves the type undefined with a warning.
			sqlType = "SQL_" + JDBCType.valueOf(dataType).getName();
		} catch (IllegalArgumentException ex) {
			MBI_JDBC.MSG_JAVA_TYPE_DOES_NOT_MATCH.log(logger, typeName);
		}
		String logicalName = MIRBaseTypeList.getLogicalName(sqlType);
		// Each logical name gets one base type, shared by every derived type over it.
		MIRBaseType baseType = (MIRBaseType) baseTypes.get(logicalName);
		if (baseType == null) {
			baseType = new MIRBaseType();
			baseType.setName(logicalName);
			baseType.setDataType(MIRBaseTypeList.getDataTypeName(logicalName));
			baseType.setPhysicalName(MIRBaseTypeList.getDataTypeName(logicalName));
			model.addType(baseType);
			baseTypes.put(logicalName, baseType);
		}
		// A new derived type on every call, so each column and argument gets its own.
		MIRDerivedType type = new MIRDerivedType();
		type.setUserDefined(false);
		model.addType(type);
		type.addDerivedFromConcreteType(baseType);
		type.setDataType(sqlType);
		type.setLength(length);
		type.setScale(scale);
		type.setName(typeName);
		type.setNativeDataType(typeName);
		return type;
	}

	private void importTypes() throws SQLException {
		MBI_JDBC.MSG_TYPES.log(logger);
		ResultSet rs = metaData.getTypeInfo();
		try {
			while (rs.next()) {
				// Precision is taken as the length, with no scale; these types are only added to
				// the model, since columns and arguments make their own.
				createType(rs.getString("TYPE_NAME"), rs.getInt("DATA_TYPE"), rs.getInt("PRECISION"), 0);
			}
		} finally {
			rs.close();
		}
	}

	/**
	 * The tables of the catalog and schema constraints, with views, system tables and synonyms as
	 * the options ask. The system tables are those of a system type or of INFORMATION_SCHEMA.
	 */
	private void importTables() throws SQLException {
		MBI_JDBC.MSG_TABLES.log(logger);
		// views: any option other than none lists views; asViews: only the as-views option turns
		// them into view entities, otherwise they become plain classes.
		boolean views = importViews.compareToIgnoreCase(MIRJdbcImport.OptionImportViewsNone) != 0;
		boolean asViews = importViews.compareToIgnoreCase(MIRJdbcImport.OptionImportViewsAsViews) == 0;
		// Example: with views and system classifiers on and synonyms off, the list is TABLE,BASE
		// TABLE,VIEW,SYSTEM TABLE,SYSTEM VIEW; the split array goes to getTables as the type
		// filter.
		String types = "TABLE,BASE TABLE" + (views ? ",VIEW" : "") + (importSystemClassifiers ? ",SYSTEM TABLE" : "")
				+ (importSystemClassifiers && views ? ",SYSTEM VIEW" : "") + (importSynonyms ? ",SYNONYM,ALIAS,NICKNAME" : "");
		ResultSet rs = metaData.getTables(catalog, schema, "%", types.split(","));
		try {
			while (rs.next()) {
				String catalogName = rs.getString("TABLE_CAT");
				String schemaName = rs.getString("TABLE_SCHEM");
				String name = rs.getString("TABLE_NAME");
				String type = rs.getString("TABLE_TYPE");
				// INFORMATION_SCHEMA is filtered by schema name, whatever its table type.
				if (!importSystemClassifiers && value(schemaName).equalsIgnoreCase("INFORMATION_SCHEMA")) {
					continue;
				}
				// A VIEW or SYSTEM VIEW becomes a view entity only with the as-views option.
				MIRClassifier table = asViews && type.endsWith("VIEW") ? (MIRClassifier) new MIRSQLViewEntity() : new MIRClass();
				table.setName(name);
				table.setNativeType(type);
				table.setDescription(rs.getString("REMARKS"));
				// getDesignPackage must run first, because it creates the schema package that the
				// next line fetches.
				getDesignPackage(value(catalogName), value(schemaName)).addModelElement(table);
				((MIRDatabaseSchema) schemaPackages.get(value(catalogName) + "." + value(schemaName))).addModelObject(table);
				// Keyed by upper-case schema and name only, for foreign key and view source
				// lookups; the catalog is not part of the key.
				classifiers.put(key(schemaName, name), table);
				// The raw catalog and schema names, possibly null, are kept for the per-table
				// metadata calls.
				tables.add(new Object[] {table, catalogName, schemaName, name});
			}
		} finally {
			rs.close();
		}
	}

	/**
	 * The design package of catalog.schema, made on first use together with its schema data
	 * package (inside its catalog data package when there is a catalog). A schema without a name
	 * is named after its catalog, or after the model.
	 */
	private MIRDesignPackage getDesignPackage(String catalogName, String schemaName) {
		// Example: an empty catalog with schema dbo gives key ".dbo", and the schema package goes
		// directly under the model, named dbo; catalog shop with no schema gives key "shop." and
		// both packages are named shop, the schema package inside the shop catalog.
		String key = catalogName + "." + schemaName;
		MIRDesignPackage designPackage = (MIRDesignPackage) designPackages.get(key);
		if (designPackage != null) {
			return designPackage;
		}
		// Only a non-empty catalog name gets a catalog package, and parent is null only when that
		// catalog package is not made yet.
		MIRPackage parent = catalogName.length() > 0 ? (MIRPackage) catalogs.get(catalogName) : model;
		if (parent == null) {
			parent = new MIRDatabaseCatalog();
			parent.setName(catalogName);
			addChildPackage(model, parent);
			catalogs.put(catalogName, parent);
		}
		String name = schemaName.length() > 0 ? schemaName : catalogName.length() > 0 ? catalogName : model.getName();
		MIRDatabaseSchema schemaPackage = new MIRDatabaseSchema();
		schemaPackage.setName(name);
		addChildPackage(parent, schemaPackage);
		designPackage = new MIRDesignPackage();
		designPackage.setName(name);
		// The design package always goes under the model, beside any catalog packages.
		addChildPackage(model, designPackage);
		schemaPackages.put(key, schemaPackage);
		designPackages.put(key, designPackage);
		return designPackage;
	}

	// as 004 does: a name already taken among the parent's packages is kept as the physical name
	// and made unique
	private void addChildPackage(MIRPackage parent, MIRPackage child) {
		// A clash happens, for example, when catalog shop has no schema: the design package named
		// shop meets the catalog package shop under the model, so it keeps shop as its physical
		// name and is added again under a unique name.
		if (!parent.addChildPackage(child)) {
			child.setPhysicalName(child.getName());
			child.setName(MIRObject.getUniqueName(child.getName(), parent.getChildPackageIterator(), null, null));
			parent.addChildPackage(child);
		}
	}

	/**
	 * One table's columns, then, for a table, its primary key and indices, which look the columns
	 * up by name and so need them added first. A SQL failure at any step is logged with the call
	 * name and ends the import of this table only.
	 */
	private void importColumnsAndKeys(Object[] table) {
		MIRClassifier classifier = (MIRClassifier) table[0];
		String catalogName = (String) table[1];
		String schemaName = (String) table[2];
		String name = (String) table[3];
		String call = "getColumns";
		try {
			if (classifier instanceof MIRSQLViewEntity) {
				MBI_JDBC.MSG_SQLVIEW.log(logger, name);
			} else {
				MBI_JDBC.MSG_TABLE.log(logger, name);
			}
			// Schema and table names are escaped as patterns; the catalog is not a pattern in
			// getColumns, so it goes unchanged, and null means any catalog.
			ResultSet rs = metaData.getColumns(catalogName, pattern(schemaName), pattern(name), "%");
			try {
				while (rs.next()) {
					MIRAttribute column = classifier instanceof MIRSQLViewEntity ? new MIRSQLViewAttribute() : new MIRAttribute();
					column.setName(rs.getString("COLUMN_NAME"));
					column.setPosition((short) rs.getInt("ORDINAL_POSITION"));
					column.setDescription(rs.getString("REMARKS"));
					// Each column gets a new derived type carrying its column size and decimal
					// digits.
					column.addType(createType(rs.getString("TYPE_NAME"), rs.getInt("DATA_TYPE"), rs.getInt("COLUMN_SIZE"), rs.getInt("DECIMAL_DIGITS")));
					// columnNullableUnknown also counts as optional; only columnNoNulls makes a
					// column required.
					column.setOptional(rs.getInt("NULLABLE") != DatabaseMetaData.columnNoNulls);
					column.setInitialValue(rs.getString("COLUMN_DEF"));
					classifier.addFeature(column);
				}
			} finally {
				rs.close();
			}
			if (!(classifier instanceof MIRSQLViewEntity)) {
				call = "getPrimaryKeys";
				importPrimaryKey((MIRClass) classifier, catalogName, schemaName, name);
				call = "getIndexInfo";
				importIndexes((MIRClass) classifier, catalogName, schemaName, name);
			}
		} catch (SQLException ex) {
			logSQLException(call, ex);
		}
	}

	private void importPrimaryKey(MIRClass table, String catalogName, String schemaName, String name) throws SQLException {
		// The rows come by column name: KEY_SEQ gives each column's place.
		Hashtable columns = new Hashtable();
		String keyName = null;
		ResultSet rs = metaData.getPrimaryKeys(catalogName, schemaName, name);
		try {
			while (rs.next()) {
				// Example: rows (2, B) and (1, A) give {1: A, 2: B}, read back as A then B;
				// PK_NAME is read from every row and the last one kept.
				columns.put(Integer.valueOf(rs.getInt("KEY_SEQ")), rs.getString("COLUMN_NAME"));
				keyName = rs.getString("PK_NAME");
			}
		} finally {
			rs.close();
		}
		if (columns.isEmpty()) {
			return;
		}
		MIRCandidateKey key = new MIRCandidateKey();
		// A driver that reports no PK_NAME gives the key the table's name.
		key.setName(keyName != null ? keyName : name);
		key.setPrimaryKey(true);
		// Reads KEY_SEQ 1 to n, so the sequence must start at 1 without gaps.
		for (int i = 1; i <= columns.size(); i++) {
			String column = (String) columns.get(Integer.valueOf(i));
			MIRFeature attribute = table.getFeature(column);
			if (attribute == null) {
				MBI_JDBC.MSG_PRIMARY_KEY_COLUMN_ERROR.log(logger, column);
				// One column missing from the table drops the whole primary key, not just that
				// column.
				return;
			}
			key.addAttribute((MIRAttribute) attribute);
		}
		table.addKey(key);
	}

	/**
	 * Every index becomes a MIRIndex; a unique index that is not the primary key's is also a
	 * candidate key.
	 */
	private void importIndexes(MIRClass table, String catalogName, String schemaName, String name) throws SQLException {
		ArrayList rows = new ArrayList();
		// unique false lists every index, and approximate true lets the driver answer from
		// approximate statistics.
		ResultSet rs = metaData.getIndexInfo(catalogName, schemaName, name, false, true);
		try {
			while (rs.next()) {
				// Statistic rows describe the table, not an index, and rows without a column name
				// are dropped too.
				if (rs.getShort("TYPE") != DatabaseMetaData.tableIndexStatistic && rs.getString("COLUMN_NAME") != null) {
					rows.add(new Object[] {rs.getString("INDEX_NAME"), rs.getString("COLUMN_NAME"), Boolean.valueOf(!rs.getBoolean("NON_UNIQUE"))});
				}
			}
		} finally {
			rs.close();
		}
		// The rows of one index come together, in column order.
		for (int i = 0; i < rows.size();) {
			String indexName = (String) ((Object[]) rows.get(i))[0];
			boolean unique = ((Boolean) ((Object[]) rows.get(i))[2]).booleanValue();
			MIRIndex index = new MIRIndex();
			index.setName(indexName);
			index.setUnique(unique);
			ArrayList attributes = new ArrayList();
			// i advances here, not in the outer for, so each outer pass consumes one index's rows;
			// example: rows (IX_A, X), (IX_A, Y), (UX_B, Z) make IX_A on X and Y, then UX_B on Z.
			for (; i < rows.size() && indexName.equals(((Object[]) rows.get(i))[0]); i++) {
				String column = (String) ((Object[]) rows.get(i))[1];
				MIRFeature attribute = table.getFeature(column);
				if (attribute == null) {
					MBI_JDBC.MSG_INDEX_COLUMN_ERROR.log(logger, indexName, column);
					// A missing column drops the whole index, but the loop still runs on so that
					// the index's remaining rows are consumed.
					index = null;
				} else {
					attributes.add(attribute);
				}
			}
			if (index == null) {
				continue;
			}
			for (int j = 0; j < attributes.size(); j++) {
				index.addAttribute((MIRAttribute) attributes.get(j));
			}
			table.addIndex(index);
			// A unique index whose columns already form a candidate key, such as the primary key
			// or a key made from an earlier index, adds no second key; otherwise a key named after
			// the index is added.
			if (unique && findKey(table, attributes) == null) {
				MIRCandidateKey key = new MIRCandidateKey();
				key.setName(indexName);
				for (int j = 0; j < attributes.size(); j++) {
					key.addAttribute((MIRAttribute) attributes.get(j));
				}
				table.addKey(key);
			}
		}
	}

	// the candidate key of the table made of exactly these attributes
	private MIRCandidateKey findKey(MIRClass table, ArrayList attributes) {
		Iterator keys = table.getKeyIterator();
		while (keys.hasNext()) {
			Object key = keys.next();
			// Equal counts and each given attribute contained mean the same set in any order: {A,
			// B} matches a key on B, A. The first matching key in the table's order is returned.
			if (key instanceof MIRCandidateKey && ((MIRCandidateKey) key).getAttributeCount() == attributes.size()) {
				boolean all = true;
				for (int i = 0; i < attributes.size(); i++) {
					all = all && ((MIRCandidateKey) key).containsAttribute((MIRAttribute) attributes.get(i));
				}
				if (all) {
					return (MIRCandidateKey) key;
				}
			}
		}
		return null;
	}

	/**
	 * Each foreign key is linked to the referenced table's candidate key of the same columns, with
	 * the association, roles and role name maps that OwbConstrForeignKey.processNodeForMir builds.
	 */
	private void importForeignKeys(Object[] table) {
		MIRClass mirTable = (MIRClass) table[0];
		String catalogName = (String) table[1];
		ArrayList rows = new ArrayList();
		try {
			ResultSet rs = metaData.getImportedKeys(catalogName, (String) table[2], (String) table[3]);
			try {
				while (rs.next()) {
					rows.add(new String[] {rs.getString("PKTABLE_CAT"), rs.getString("PKTABLE_SCHEM"), rs.getString("PKTABLE_NAME"),
							rs.getString("PKCOLUMN_NAME"), rs.getString("FKCOLUMN_NAME"), rs.getString("FK_NAME"), rs.getString("KEY_SEQ")});
				}
			} finally {
				rs.close();
			}
		} catch (SQLException ex) {
			MBI_JDBC.MSG_FOREIGN_KEY_ERROR.log(logger, ex, ex.getMessage());
			return;
		}
		// The rows come by referenced table, then KEY_SEQ: a named key's rows are brought together after
		// its first row, so that a key's rows come together, KEY_SEQ 1 first.
		for (int i = 1; i < rows.size(); i++) {
			String name = ((String[]) rows.get(i))[5];
			// Example: rows FK_A#1, FK_B#1, FK_A#2 become FK_A#1, FK_A#2, FK_B#1, since a row
			// moves to just after the nearest earlier row of the same name; rows with a null
			// FK_NAME stay in place.
			for (int j = i - 1; name != null && j >= 0; j--) {
				if (name.equals(((String[]) rows.get(j))[5])) {
					rows.add(j + 1, rows.remove(i));
					break;
				}
			}
		}
		for (int i = 0; i < rows.size();) {
			String[] first = (String[]) rows.get(i);
			ArrayList refColumns = new ArrayList();
			ArrayList columns = new ArrayList();
			// A key's rows run until the next row with KEY_SEQ 1, so each key must start with
			// KEY_SEQ 1; the do-while always takes at least the current row.
			do {
				refColumns.add(((String[]) rows.get(i))[3]);
				columns.add(((String[]) rows.get(i))[4]);
				i++;
			} while (i < rows.size() && !((String[]) rows.get(i))[6].equals("1"));
			// A referenced table in another catalog is logged and skipped; null and empty catalogs
			// compare equal through value.
			if (!value(first[0]).equals(value(catalogName))) {
				MBI_JDBC.MSG_REFERENCE_ACROSS_MODELS.log(logger, value(catalogName), value(first[0]));
				continue;
			}
			Object refTable = classifiers.get(key(first[1], first[2]));
			ArrayList refAttributes = new ArrayList();
			ArrayList attributes = new ArrayList();
			MIRCandidateKey refKey = null;
			// Both column lists must resolve in order, and then the referenced table must have a
			// candidate key of exactly the referenced columns; otherwise this foreign key is
			// skipped, and collect has already logged any missing column.
			if (refTable instanceof MIRClass && collect((MIRClass) refTable, refColumns, refAttributes) && collect(mirTable, columns, attributes)) {
				refKey = findKey((MIRClass) refTable, refAttributes);
			}
			if (refKey == null) {
				MBI_JDBC.MSG_NO_PRIMARY_FOR_FOREIGN_KEY.log(logger);
				continue;
			}
			MIRForeignKey foreignKey = new MIRForeignKey();
			// Without FK_NAME the key is named after the referenced table.
			foreignKey.setName(value(first[5]).length() > 0 ? first[5] : first[2]);
			for (int j = 0; j < attributes.size(); j++) {
				foreignKey.addAttribute((MIRAttribute) attributes.get(j));
			}
			foreignKey.addCandidateKey(refKey);
			// The referencing side: 0..* rows per referenced row, and not the source.
			MIRAssociationRole role = new MIRAssociationRole();
			role.setMultiplicity("0..*");
			role.setSource(false);
			role.addForeignKey(foreignKey);
			mirTable.addAssociationRole(role);
			MIRAssociationRole refRole = new MIRAssociationRole();
			// The referenced side is 0..1 and is the source; the association goes into the
			// referencing table's design package under the foreign key's name.
			refRole.setMultiplicity("0..1");
			refRole.setSource(true);
			((MIRClass) refTable).addAssociationRole(refRole);
			MIRAssociation association = new MIRAssociation();
			association.setName(foreignKey.getName());
			association.setAggregation(false);
			association.addAssociationRole(role);
			association.addAssociationRole(refRole);
			mirTable.getDesignPackage().addModelElement(association);
			// One name map per column pair, pairing the n-th referenced column with the n-th
			// referencing column; both lists follow the rows' KEY_SEQ order, so the pairs line up.
			for (int j = 0; j < attributes.size(); j++) {
				MIRAssociationRoleNameMap map = new MIRAssociationRoleNameMap();
				map.addSourceAttribute((MIRAttribute) refAttributes.get(j));
				map.addDestinationAttribute((MIRAttribute) attributes.get(j));
				foreignKey.addAssociationRoleNameMap(map);
			}
			mirTable.addKey(foreignKey);
		}
	}

	// the attributes of the named columns; false, with a warning, when one is missing
	private boolean collect(MIRClass table, ArrayList columns, ArrayList attributes) {
		// Stops at the first missing column, which can leave a partial list in attributes; on
		// false the caller does not use it.
		for (int i = 0; i < columns.size(); i++) {
			MIRFeature attribute = table.getFeature((String) columns.get(i));
			if (attribute == null) {
				MBI_JDBC.MSG_ATTR_CONSTRAINT.log(logger, table.getName(), (String) columns.get(i));
				return false;
			}
			attributes.add(attribute);
		}
		return true;
	}

	/**
	 * With a view definition query, the view's text (one row or several, joined) and the tables and
	 * views that it names as its sources. A view column takes as its source the first column of
	 * the same name in those sources.
	 */
	private void importViewDefinition(Object[] table) {
		// A missing or empty query leaves every view with no statement and no sources.
		if (viewDefinitionTextSql == null || viewDefinitionTextSql.length() == 0) {
			return;
		}
		MIRSQLViewEntity view = (MIRSQLViewEntity) table[0];
		StringBuffer text = new StringBuffer();
		try {
			PreparedStatement statement = connection.prepareStatement(viewDefinitionTextSql);
			try {
				// The first ? takes the view name; a second ? anywhere in the query takes the
				// schema, so a query with one placeholder binds only the name.
				statement.setString(1, (String) table[3]);
				if (viewDefinitionTextSql.indexOf('?') != viewDefinitionTextSql.lastIndexOf('?')) {
					statement.setString(2, (String) table[2]);
				}
				ResultSet rs = statement.executeQuery();
				// Rows are joined with no separator, and a null row adds nothing.
				while (rs.next()) {
					text.append(value(rs.getString(1)));
				}
				rs.close();
			} finally {
				statement.close();
			}
		} catch (SQLException ex) {
			logSQLException(viewDefinitionTextSql, ex);
			return;
		}
		view.setViewStatement(text.toString());
		view.setViewStatementType((byte) 1);
		ArrayList sources = findSources(text.toString(), (String) table[2], view);
		for (int i = 0; i < sources.size(); i++) {
			MIRSQLViewAssociation association = new MIRSQLViewAssociation();
			association.addSourceClassifier((MIRClassifier) sources.get(i));
			association.addDestinationClassifier(view);
		}
		Iterator columns = view.getFeatureIterator();
		while (columns.hasNext()) {
			MIRSQLViewAttribute column = (MIRSQLViewAttribute) columns.next();
			// Sources are tried in order of first mention until a source feature is set; for a
			// view over Orders then Customer, column Id takes Orders.Id even when Customer also
			// has an Id.
			for (int i = 0; i < sources.size() && column.getSourceFeature() == null; i++) {
				MIRFeature source = ((MIRClassifier) sources.get(i)).getFeature(column.getName());
				if (source != null) {
					column.addSourceFeature(source);
				}
			}
		}
	}

	/**
	 * The imported tables and views that the SQL text names, in the order of their first mention:
	 * each identifier (quotes removed, string literals skipped) is looked up as a table of the
	 * schema before it ("s.t"), else of the view's own schema.
	 */
	private ArrayList findSources(String text, String viewSchema, MIRSQLViewEntity view) {
		ArrayList sources = new ArrayList();
		String qualifier = null;
		String previous = null;
		for (int i = 0; i < text.length();) {
			char c = text.charAt(i);
			String name = null;
			// A quoted identifier runs to its closing quote, ] for [, or to the end when unclosed;
			// its content is taken as is, dots included.
			if (c == '"' || c == '`' || c == '[') {
				int end = text.indexOf(c == '[' ? ']' : c, i + 1);
				end = end < 0 ? text.length() : end;
				name = text.substring(i + 1, end);
				i = end + 1;
			} else if (Character.isLetterOrDigit(c) || c == '_' || c == '$' || c == '#') {
				int end = i;
				// A bare word is made of letters, digits, _, $ and #; keywords such as SELECT are
				// words too and are looked up like any other, matching only a table of that name.
				while (end < text.length() && (Character.isLetterOrDigit(text.charAt(end)) || "_$#".indexOf(text.charAt(end)) >= 0)) {
					end++;
				}
				name = text.substring(i, end);
				i = end;
			} else if (c == '\'') {
				// A string literal is skipped to its closing quote; for 'it''s' the doubled quote
				// ends the first literal and at once starts another, which is skipped the same
				// way.
				int end = text.indexOf('\'', i + 1);
				i = end < 0 ? text.length() : end + 1;
			} else {
				i++;
			}
			if (name != null) {
				// Example with view schema SALES: in FROM dbo.Orders, dbo is first looked up as
				// SALES.DBO, then the dot makes it the qualifier, and Orders is looked up as
				// DBO.ORDERS; the view itself is never added as its own source.
				Object source = classifiers.get(key(qualifier != null ? qualifier : viewSchema, name));
				if (source != null && source != view && !sources.contains(source)) {
					sources.add(source);
				}
				previous = name;
				qualifier = null;
			} else if (c == '.' && previous != null) {
				qualifier = previous;
			} else if (!Character.isWhitespace(c)) {
				previous = null;
				qualifier = null;
			}
		}
		return sources;
	}

	/**
	 * All procedure rows are read and the result set closed before any getProcedureColumns call.
	 * Procedures whose upper-case schema and name repeat, such as overloads, are reported and only
	 * the first is kept. A SQL failure in either phase is logged and ends the procedure import,
	 * keeping the procedures already added.
	 */
	private void importProcedures() {
		MBI_JDBC.MSG_PROCEDURES.log(logger);
		Hashtable procedures = new Hashtable();
		ArrayList rows = new ArrayList();
		String call = "getProcedures";
		try {
			ResultSet rs = metaData.getProcedures(catalog, schema, "%");
			try {
				while (rs.next()) {
					String catalogName = rs.getString("PROCEDURE_CAT");
					String schemaName = rs.getString("PROCEDURE_SCHEM");
					String name = rs.getString("PROCEDURE_NAME");
					if (!importSystemClassifiers && value(schemaName).equalsIgnoreCase("INFORMATION_SCHEMA")) {
						continue;
					}
					if (procedures.get(key(schemaName, name)) != null) {
						MBI_JDBC.MSG_DUPLICATE_PROC_NAMES.log(logger, name);
						continue;
					}
					MIRStoredProcedure procedure = new MIRStoredProcedure();
					procedure.setName(name);
					procedure.setDescription(rs.getString("REMARKS"));
					procedures.put(key(schemaName, name), procedure);
					rows.add(new Object[] {procedure, catalogName, schemaName, name});
				}
			} finally {
				rs.close();
			}
			MBI_JDBC.MSG_ARGUMENTS.log(logger);
			call = "getProcedureColumns";
			for (int i = 0; i < rows.size(); i++) {
				Object[] row = (Object[]) rows.get(i);
				MIRStoredProcedure procedure = (MIRStoredProcedure) row[0];
				String catalogName = value((String) row[1]);
				String schemaName = value((String) row[2]);
				// Procedures join the same design and schema packages as the tables, which are
				// created here when no table was imported from that schema.
				getDesignPackage(catalogName, schemaName).addStoredProcedure(procedure);
				((MIRDatabaseSchema) schemaPackages.get(catalogName + "." + schemaName)).addModelObject(procedure);
				// The raw names, possibly null, go to the metadata call.
				importArguments(procedure, (String) row[1], (String) row[2], (String) row[3]);
			}
		} catch (SQLException ex) {
			logSQLException(call, ex);
		}
	}

	private void importArguments(MIRStoredProcedure procedure, String catalogName, String schemaName, String name) throws SQLException {
		ResultSet rs = metaData.getProcedureColumns(catalogName, pattern(schemaName), pattern(name), "%");
		try {
			while (rs.next()) {
				// Result set columns are not arguments and are skipped with a message.
				short kind = rs.getShort("COLUMN_TYPE");
				if (kind == DatabaseMetaData.procedureColumnResult) {
					MBI_JDBC.MSG_NOT_SUPPORTED_PROCCOLUMNRESULT.log(logger);
					continue;
				}
				MIRArgument argument = new MIRArgument();
				argument.setName(rs.getString("COLUMN_NAME"));
				// Kind: out gives 1, in/out 2, return 3, and anything else, in or unknown, gives
				// 0.
				argument.setKind(kind == DatabaseMetaData.procedureColumnOut ? (byte) 1 : kind == DatabaseMetaData.procedureColumnInOut ? (byte) 2 : kind == DatabaseMetaData.procedureColumnReturn ? (byte) 3 : (byte) 0);
				// Position counts the arguments already added, so it starts at 0 and leaves no gap
				// for skipped result columns.
				argument.setPosition((short) procedure.getArgumentCount());
				argument.addType(createType(rs.getString("TYPE_NAME"), rs.getInt("DATA_TYPE"), rs.getInt("LENGTH"), rs.getInt("SCALE")));
				procedure.addArgument(argument);
			}
		} finally {
			rs.close();
		}
	}
}
