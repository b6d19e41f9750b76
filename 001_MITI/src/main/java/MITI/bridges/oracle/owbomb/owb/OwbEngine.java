/*
 * Wraps one OMB*Plus session, and each command passes through execOmbCommand, which puts the
 * command text in front of any failure. The engine remembers the current context path, so
 * changeContext sends OMBCC only when the path really changes. It also remembers which kinds of
 * name warnings were already logged, so adjOwbName reports each kind once for the life of the
 * engine. The options given at construction supply the login and the OWB home path.
 */
package MITI.bridges.oracle.owbomb.owb;

import MITI.bridges.oracle.owbomb.Options;
import MITI.bridges.oracle.owbomb.Util;
import MITI.messages.MIROracleWarehouseBuilderOmb.MBC_OWB;
import MITI.stubs.omb.OmbPlus;
import MITI.util.text.MessageLiteral;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * Runs OMB commands in an OMB*Plus session and makes names OWB-legal.
 */
public class OwbEngine
{
	public static final int smcMaxNameLength = 30;
	public static final String smcReservedSuffix = "_";
	/**
	 * The words are padded with spaces, so a lookup of " NAME " matches whole words only: "TABLE"
	 * hits, "TAB" does not.
	 */
	protected static final String smcReservedWords = " ACCESS ADD ALL ALTER AND ANY AS ASC AUDIT BETWEEN BY CHAR CHECK CLUSTER COLUMN COMMENT COMPRESS CONNECT CREATE CURRENT DATE DECIMAL DEFAULT DELETE DESC DISTINCT DROP ELSE EXCLUSIVE EXISTS FILE FLOAT FOR FROM GRANT GROUP HAVING IDENTIFIED IMMEDIATE IN INCREMENT INDEX INITIAL INSERT INTEGER INTERSECT INTO IS LEVEL LIKE LOCK LONG MAXEXTENTS MINUS MODE MODIFY NOAUDIT NOCOMPRESS NOT NOWAIT NULL NUMBER OF OFFLINE ON ONLINE OPTION OR ORDER PCTFREE PRIOR PRIVILEGES PUBLIC RAW RENAME RESOURCE REVOKE ROW ROWID ROWNUM ROWS SELECT SESSION SET SHARE SIZE SMALLINT START SYNONYM SYSDATE TABLE THEN TO TRIGGER UID UNION UNIQUE UPDATE USER VALIDATE VALUES VARCHAR VARCHAR2 VIEW WHENEVER WHERE WITH ";

	protected Options imvOptions;
	protected OmbPlus imvOmbPlus;
	protected String imvContext = "/";
	/**
	 * Keyed by message id; an entry means that kind of name warning was already logged.
	 */
	protected Hashtable imvSuppressed = new Hashtable(); //-- name warnings already given

	public OwbEngine(Options options)
	{
		imvOptions = options;
		imvOmbPlus = new OmbPlus(options.imvHomePath);
	}

	public void connectToOwbRps(String repository) throws Exception
	{
		// The login is host:port:service. With repository "R" the command ends in " USE REPOS
		// 'R'"; with an empty repository the clause is left off.
		String login = imvOptions.imvHost + ":" + imvOptions.imvPort + ":" + imvOptions.imvService;
		try
		{
			execOmbCommand("OMBCONNECT " + imvOptions.imvUser + "/" + imvOptions.imvPassword + "@" + login +
						   (repository.length() > 0 ? " USE REPOS '" + repository + "'" : ""));
		}
		catch (Exception ex)
		{
			// Logs user@host:port:service, without the password, then rethrows the wrapped failure
			// from execOmbCommand.
			MBC_OWB.MSG_ID_ENGINE_CONNECT_FAIL.log(imvOptions.imvUser + "@" + login);
			throw ex;
		}
	}

	public void disconnectFromOwbRps() throws Exception
	{ execOmbCommand("OMBDISCONNECT"); }

	/**
	 * Adjusts the project name the same way it was adjusted on creation, then looks for it among
	 * the space-separated names in the answer.
	 */
	public boolean checkIfProjectExists(String project) throws Exception
	{ return Util.parseString(execOmbCommand("OMBLIST PROJECTS"), ' ').contains(adjOwbName(project)); }

	public void deleteProject(String project) throws Exception
	{
		changeContext("/");
		execOmbCommand("OMBDROP PROJECT '" + adjOwbName(project) + "'");
	}

	/**
	 * Makes the session context the given OWB path, such as /PROJECT/MODULE.
	 */
	public void changeContext(String path) throws Exception
	{
		// The context starts as "/", so a first change to "/" sends nothing.
		if (path.equals(imvContext))
			return;
		execOmbCommand("OMBCC '" + path + "'");
		imvContext = path;
	}

	/**
	 * Upper case letters, digits, _, $ and #, starting with a letter; a reserved word gets a
	 * suffix; at most smcMaxNameLength characters. Each kind of warning is logged once.
	 */
	public String adjOwbName(String name)
	{
		// Examples: "order-lines" becomes "ORDER_LINES" with the illegal-char warning, "1st"
		// becomes "X1ST", "table" becomes "TABLE_" with no illegal-char warning, and a
		// 35-character result is cut to its first 30.
		StringBuffer buf = new StringBuffer(name.toUpperCase());
		for (int i = 0; i < buf.length(); i++)
			if ("ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789_$#".indexOf(buf.charAt(i)) < 0)
				buf.setCharAt(i, '_');
		if (buf.length() == 0 || buf.charAt(0) < 'A' || buf.charAt(0) > 'Z')
			buf.insert(0, 'X');
		String owbName = buf.toString();
		if (!owbName.equalsIgnoreCase(name) && first(MBC_OWB.MSG_ID_NAME_ILLEGAL_CHAR))
			MBC_OWB.MSG_ID_NAME_ILLEGAL_CHAR.log(name, owbName);
		if (smcReservedWords.indexOf(" " + owbName + " ") >= 0)
		{
			if (first(MBC_OWB.MSG_ID_NAME_RESERVED_WORD))
				MBC_OWB.MSG_ID_NAME_RESERVED_WORD.log(owbName, smcReservedSuffix);
			owbName = owbName + smcReservedSuffix;
		}
		if (owbName.length() > smcMaxNameLength)
		{
			if (first(MBC_OWB.MSG_ID_NAME_TOO_LONG))
				MBC_OWB.MSG_ID_NAME_TOO_LONG.log(owbName, smcMaxNameLength);
			owbName = owbName.substring(0, smcMaxNameLength);
		}
		return owbName;
	}

	/**
	 * Hashtable.put returns the previous value, which is null only on the first call for that id.
	 */
	private boolean first(MessageLiteral literal)
	{ return imvSuppressed.put(literal.getId(), literal) == null; }

	/**
	 * Runs one OMB command and returns its answer.
	 */
	public String execOmbCommand(String omb) throws Exception
	{
		try
		{
			return imvOmbPlus.exec(omb);
		}
		catch (Exception ex)
		{
			// The message names the failed command and appends the cause's message, and the cause
			// is kept as the exception's cause.
			throw new Exception(MBC_OWB.MSG_ID_CANNOT_EXEC_OMB_COMMAND.getMessage(omb) + ": " + ex.getMessage(), ex);
		}
	}

	/**
	 * Runs an OMB query whose answer is a list; returns its items.
	 */
	public String[] execOmbQuery(String omb) throws Exception
	{
		// Splits the answer at spaces and drops empty items, so an empty answer gives a
		// zero-length array.
		ArrayList list = Util.parseString(execOmbCommand(omb), ' ');
		return (String[])list.toArray(new String[list.size()]);
	}
}
