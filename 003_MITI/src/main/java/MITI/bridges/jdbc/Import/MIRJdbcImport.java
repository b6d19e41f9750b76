/*
 * Turns bridge options, or a properties file, into one Properties set, checks it, builds an
 * SQLImport from it and runs that import to get a validated MIR model. run maps each option onto a
 * property key through setProperty, then calls checkProperties, which uses _checkProperties to
 * check the values, build the driver connection properties and create the SQLImport. Every
 * setProperty, setProperties or successful file read drops the existing SQLImport, so it is
 * rebuilt from the current properties before it is used. run closes the import's connection in its
 * finally block.
 */
package MITI.bridges.jdbc.Import;

import MITI.MIRException;
import MITI.bridges.OptionInfo;
import MITI.bridges.javabridge.JavaImportBridge;
import MITI.messages.MIR.MIRC;
import MITI.messages.MIRJdbc.MBI_JDBC;
import MITI.sdk.MIRModel;
import MITI.sdk.validation.MIRValidation;
import MITI.util.Resource;
import MITI.util.log.MIRLogger;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Properties;

/**
 * This class imports via JDBC a database into a MIR model.
 */
public class MIRJdbcImport extends JavaImportBridge {
	/**
	 * Option* strings are the OptionInfo names that run matches exactly. Property* strings are the
	 * keys used in the properties set.
	 */
	public static final String OptionDriverClass				= "Driver class";
	public static final String PropertyDriverClass			= "DriverClass";
	public static final String OptionURL								= "URL";
	public static final String PropertyURL							= "URL";
	public static final String OptionUser								= "User";
	public static final String PropertyUser							= "user";
	public static final String OptionPassword						= "Password";
	public static final String PropertyPassword				= "password";
	public static final String OptionCatalog						= "Catalog";
	public static final String PropertyCatalog					= "Catalog";
	public static final String OptionSchema							= "Schema";
	public static final String PropertySchema						= "Schema";
	public static final String OptionImportViews				= "Import views";
	public static final String OptionImportViewsAsViews	= "As Views";
	public static final String OptionImportViewsAsTables= "As Tables";
	public static final String OptionImportViewsNone		= "do not import Views";
	public static final String PropertyImportViews			= "ImportViews";
	public static final String OptionImportSystemClassifiers= "Import system tables";
	public static final String PropertyImportSystemClassifiers= "ImportSystemTables";
	public static final String OptionImportStoredProcedures	= "Import stored procedures";
	public static final String PropertyImportStoredProcedures= "ImportStoredProcedures";
	public static final String OptionImportSynonyms			= "Import synonyms, aliases, nicknames";
	public static final String PropertyImportSynonyms			= "ImportSynonyms";

	/**
	 * Marker meaning a value was not provided. _checkProperties blanks any property holding it and
	 * reports an error.
	 */
	public static final String UNKNOWN		= "<unknown>";

	/**
	 * Option names whose value, when "true" in any case, makes run store the Catalog or Schema
	 * option as a property.
	 */
	public static final String OptionHasCatalog = "Use catalog constraint";
	public static final String OptionHasSchema  = "Use schema constraint";

	/**
	 * The value of this property is a ';'-separated list of other property names whose values are
	 * passed to the driver.
	 */
	public static final String OptionDriverParameters	= "Driver specific parameters";
	public static final String PropertyDriverParameters	= "PropertyNames";

	public static final String OptionViewDefinitionTextSql	= "View definition extracting SQL";
	public static final String PropertyViewDefinitionTextSql	= "View definition extracting SQL";


	/**
	 * While this is null, uiString returns the message unchanged.
	 */
	private Resource resource;

	private Properties properties;
	private String filepath;
	/**
	 * Built only by _checkProperties and set to null whenever the properties change, so run never
	 * uses an import built from older settings.
	 */
	private SQLImport bridge;

	public String uiString(String message) {
		return resource != null ? resource.uiString(message) : message;
	}

	public String getProperty(String key) {
		return properties == null ? null : properties.getProperty(key);
	}

	public String getProperty(String key, String defaultValue) {
		return properties == null ? defaultValue : properties.getProperty(key, defaultValue);
	}

	public void setProperty(String key, String value) {
		// Creates the Properties set on first use, so callers need not call setProperties first.
		if (properties == null) {
			properties = new Properties();
		}
		properties.put(key, value);
		bridge = null;
	}

	public Enumeration getPropertyNames() {
		return properties == null ? null : properties.propertyNames();
	}

	public void setProperties(Properties p) {
		properties = p;
		bridge = null;
	}

	Properties getProperties() {
		return properties;
	}

	public String getFilepath() {
		return filepath;
	}

	/**
	 * A null or empty path keeps the current properties. Otherwise the file's contents replace the
	 * whole set, and any read failure, including a missing file, becomes a MIRException that names
	 * the path.
	 */
	public void setFilepath(String filepath) throws MIRException {
		this.filepath = filepath;
		if (filepath != null && filepath.length() != 0) {
			try {
				properties = readFile(filepath);
				bridge = null;
			} catch (Exception ex) {
				throw new MIRException(MBI_JDBC.MSG_READ_INPUT_FAILED.getMessage(filepath));
			}
		}
	}

	public static Properties readFile(String filepath) throws FileNotFoundException, IOException {
		Properties p = new Properties();
		FileInputStream in = new FileInputStream(filepath);
		// The stream is closed in finally, so it is released even when load throws.
		try {
			p.load(in);
		} finally {
			if (in != null) {
				in.close();
			}
		}
		return p;
	}

	public MIRModel run(ArrayList options) throws MIRException {
		try {
			// Catalog and schema are held back until the loop ends, so the order of their value
			// option and checkbox option does not matter.
			boolean catalogChecked = false;
			boolean schemaChecked = false;
			String catalog = "";
			String schema = "";
			for (int i = 0, n = options.size(); i < n; i++) {
				OptionInfo optInfo = (OptionInfo) options.get(i);
				String name = optInfo.getName();

				String value = optInfo.getSpecifiedValue();
				// A missing value is treated as an empty string, so the compare calls below never
				// see null.
				if (value == null) {
					value = "";
				}
				if (name.compareTo(OptionDriverClass) == 0) {
					setProperty(PropertyDriverClass, value);
				} else if (name.compareTo(OptionURL) == 0) {
					setProperty(PropertyURL, value);
				} else if (name.compareTo(OptionUser) == 0) {
					setProperty(PropertyUser, value);
				} else if (name.compareTo(OptionPassword) == 0) {
					setProperty(PropertyPassword, value);
				} else if (name.compareTo(OptionHasCatalog) == 0) {
					catalogChecked = value.compareToIgnoreCase("true") == 0;
				} else if (name.compareTo(OptionCatalog) == 0) {
					catalog = value;
				} else if (name.compareTo(OptionHasSchema) == 0) {
					schemaChecked = value.compareToIgnoreCase("true") == 0;
				} else if (name.compareTo(OptionSchema) == 0) {
					schema = value;
				} else if (name.compareTo(OptionImportViews) == 0) {
					setProperty(PropertyImportViews, value);
				} else if (name.compareTo(OptionImportSystemClassifiers) == 0) {
					setProperty(PropertyImportSystemClassifiers, value);
				} else if (name.compareTo(OptionImportStoredProcedures) == 0) {
					setProperty(PropertyImportStoredProcedures, value);
				} else if (name.compareTo(OptionImportSynonyms) == 0) {
					setProperty(PropertyImportSynonyms, value);
				} else if (name.compareTo(OptionDriverParameters) == 0) {
					setProperty(PropertyDriverParameters, value);
				} else if (name.compareTo(OptionViewDefinitionTextSql) == 0) {
					setProperty(PropertyViewDefinitionTextSql, value);
				} else {
					setProperty(name, value);
				}
			}
			// With "Use catalog constraint" set to "false" and Catalog set to "SALES", no Catalog
			// property is stored, so the import gets a null catalog.
			if (catalogChecked) {
				setProperty(PropertyCatalog, catalog);
			}
			if (schemaChecked) {
				setProperty(PropertySchema, schema);
			}
			// When a file path is set, the file is read again here and its contents replace every
			// property collected above.
			setFilepath(filepath);
			MIRModel model = null;
			// On success, checkProperties builds the bridge as a side effect. On failure it logs
			// the reason, and the result is null, not an exception.
			if (checkProperties()) {
				model = bridge.run();
			}
			// A check failure, a null model from the import and a model that fails validation all
			// end in a null result.
			if (model == null) {
				return null;
			}
			if (MIRValidation.validate(model, MIRValidation.VALID_DEBUG, MIRLogger.getLogger())) {
				return model;
			} else {
				return null;
			}
		} catch (MIRSQLException ex) {
			throw new MIRException(ex.getMessage());
		} catch (MIRException ex) {
			throw ex;
		} catch (RuntimeException ex) {
			throw new MIRException(MBI_JDBC.MSG_INTERNAL_ERROR.getMessage(ex.getMessage()));
		} finally {
			// The connection is closed whenever an import was built, even after a failure. A close
			// error is only logged, so it does not replace the result or the original exception.
			if (bridge != null) {
				try {
					bridge.closeConnection();
				} catch (Throwable ex1) {
					MBI_JDBC.MSG_CLOSE_CONNECTION_FAILED.log();
				}
			}
		}
	}

	public ArrayList getMessages() {
		// A new empty list is returned on every call.
		return new ArrayList();
	}


	/**
	 * Any check failure is logged, with its cause, and becomes false.
	 */
	public boolean checkProperties() {
		try {
			_checkProperties(true);
		} catch (MIRException ex) {
			MIRC.EXCEPTION.log(ex, ex.getMessage());
			return false;
		}
		return true;
	}


	void _checkProperties(boolean throwException) throws MIRException {
		// Each failing check overwrites this variable, so only the last error found is thrown. A
		// missing property set fails immediately.
		MIRException except = null;
		if (properties == null) {
			throw new MIRException(MBI_JDBC.MSG_NO_PROPERTY_PROVIDED.getMessage());
		}
		String driverClass = properties.getProperty(PropertyDriverClass);
		// An empty or absent driver class is accepted. A named driver class must load through
		// Class.forName.
		if (driverClass == null || driverClass.length() == 0) {
			// a missing driver class is not an error
		} else if (driverClass.equals(UNKNOWN)) {
			except = setUnknown(PropertyDriverClass, throwException);
		} else {
			try {
				Class.forName(driverClass);
			} catch (Exception ex) {
				except = new MIRException(MBI_JDBC.MSG_LOAD_DRIVER_FAILED.getMessage(driverClass));
			}
		}
		String url = properties.getProperty(PropertyURL);
		// The URL is the only required property.
		if (url == null || url.length() == 0) {
			except = new MIRException(MBI_JDBC.MSG_INVALID_PROPERTY.getMessage(PropertyURL));
		} else if (url.equals(UNKNOWN)) {
			except = setUnknown(PropertyURL, throwException);
			// After an <unknown> URL is rejected, url is blanked to match the stored value.
			url = "";
		}
		String user = properties.getProperty(PropertyUser);
		if (user != null && user.equals(UNKNOWN)) {
			except = setUnknown(PropertyUser, throwException);
		}
		String password = properties.getProperty(PropertyPassword);
		if (password != null && password.equals(UNKNOWN)) {
			except = setUnknown(PropertyPassword, throwException);
		}
		String catalog = properties.getProperty(PropertyCatalog);
		if (catalog != null && catalog.equals(UNKNOWN)) {
			except = setUnknown(PropertyCatalog, throwException);
		}
		String schema = properties.getProperty(PropertySchema);
		if (schema != null && schema.equals(UNKNOWN)) {
			except = setUnknown(PropertySchema, throwException);
		}

		String importViews = properties.getProperty(PropertyImportViews);
		// An absent or unrecognised value falls back to not importing views. A value that matches
		// one of the three choices, ignoring case, keeps its original case.
		if (importViews == null
				||
				(importViews.compareToIgnoreCase(OptionImportViewsAsViews) != 0
				&& importViews.compareToIgnoreCase(OptionImportViewsAsTables) != 0
				&& importViews.compareToIgnoreCase(OptionImportViewsNone) != 0)) {
			importViews = OptionImportViewsNone;
		}

		String importSystemClassifiersValue = properties.getProperty(PropertyImportSystemClassifiers);
		// Each flag is true only for "true" in any case. For example, "yes" or "1" gives false.
		boolean importSystemClassifiers = (importSystemClassifiersValue != null
						&& importSystemClassifiersValue.compareToIgnoreCase("true") == 0);

		String importStoredProcedureValue = properties.getProperty(PropertyImportStoredProcedures);
		boolean importStoredProcedure = (importStoredProcedureValue != null
						&& importStoredProcedureValue.compareToIgnoreCase("true") == 0);

		String importSynonymsValue = properties.getProperty(PropertyImportSynonyms);
		boolean importSynonym = (importSynonymsValue != null
						&& importSynonymsValue.compareToIgnoreCase("true") == 0);

		// The throw waits until every check has run, so every <unknown> property has already been
		// blanked before the caller sees the error.
		if (except != null) {
			throw except;
		}

		// The user and password are copied under the "user" and "password" keys, which are the
		// usual JDBC connection property names.
		Properties connectionProperties = new Properties();
		String username = properties.getProperty(PropertyUser);
		if (username != null) {
			connectionProperties.put(PropertyUser, username);
		}
		String passwordValue = properties.getProperty(PropertyPassword);
		if (passwordValue != null) {
			connectionProperties.put(PropertyPassword, passwordValue);
		}
		// ';'-separated names of further properties handed to the driver
		String propertyNameList = properties.getProperty(PropertyDriverParameters);
		// Example: with "a;;b;" the loop adds a and then b, skipping the empty pieces. The
		// remaining tail after the last ';' is empty, so nothing more is added.
		if (propertyNameList != null && propertyNameList.length() > 0) {
			int sep = 0;
			while (true) {
				int n = propertyNameList.indexOf(';', sep);
				if (n == -1) {
					break;
				}
				if (n - sep > 0) {
					String propertyName = propertyNameList.substring(sep, n);
					addValue(connectionProperties, propertyName);
				}
				sep = n + 1;
			}
			// Handles the last name when the list does not end with ';'. For "a;b", this picks up
			// b.
			String propertyName = propertyNameList.substring(sep);
			if (propertyName.length() > 0) {
				addValue(connectionProperties, propertyName);
			}
		}

		catalog = properties.getProperty(PropertyCatalog);
		schema = properties.getProperty(PropertySchema);

		String viewDefinitionTextSql = properties.getProperty(PropertyViewDefinitionTextSql);

		try {
			// If building the import fails with a MIRSQLException, the error is passed on with its
			// SQLException as the cause.
			bridge = new SQLImport(url, connectionProperties, catalog, schema, viewDefinitionTextSql, MIRLogger.getLogger());
			bridge.setImportViews(importViews);
			bridge.setImportSystemClassifiers(importSystemClassifiers);
			bridge.setImportStoredProcedures(importStoredProcedure);
			bridge.setImportSynonyms(importSynonym);
		} catch (MIRSQLException ex) {
			throw new MIRException(ex.getMessage(), ex.getSQLException());
		}
	}

	private MIRException setUnknown(String property, boolean isChecking) {
		// Blanks the stored value so the marker is not read again. The returned error names the
		// property and the marker text.
		properties.put(property, "");
		return new MIRException(MBI_JDBC.MSG_PROPERTY_NOT_PROVIDED.getMessage(property, UNKNOWN));
	}

	private void addValue(Properties target, String key) {
		// Copies the value only when the named property exists, so unknown names in the driver
		// parameter list are skipped without error.
		String value = properties.getProperty(key);
		if (value != null) {
			target.put(key, value);
		}
	}

}
