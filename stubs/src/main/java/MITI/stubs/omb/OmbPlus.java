// Stand-in for OMB*Plus, the scripting interface of Oracle Warehouse Builder. It interprets the OMB
// commands the OWB export bridge sends (connect, list/create/drop project, change context, create
// module and table, add columns and keys, set a foreign key's reference, retrieve, commit,
// disconnect) on a repository held in memory. OMBCOMMIT saves it to "<repository>.omb" (DEFAULT.omb
// when none is named) in the OWB home directory, and OMBCONNECT reads it back.
package MITI.stubs.omb;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.TreeMap;

public class OmbPlus
{
	// kind of the context each kind is created in
	private static final Hashtable smcParentKind = new Hashtable();
	static {
		smcParentKind.put("PROJECT", "REPOSITORY");
		smcParentKind.put("ORACLE_MODULE", "PROJECT");
		smcParentKind.put("TABLE", "ORACLE_MODULE");
	}

	private static class Node
	{
		String kind;
		String name;
		Node parent;
		ArrayList children = new ArrayList();
		TreeMap props = new TreeMap();

		String getPath()
		{ return parent == null ? "" : parent.getPath() + "/" + name; }
	}

	private String imvHome;
	private File imvFile;
	private Node imvRoot;
	private Node imvContext;

	public OmbPlus(String homePath)
	{ imvHome = homePath.length() == 0 ? "." : homePath; }

	/**
	 * Runs one OMB command and returns its answer; a refused command throws.
	 */
	public String exec(String command) throws Exception
	{
		ArrayList t = tokenize(command);
		// The login is only checked for the user/password@host:port:service shape and is never
		// sent anywhere, whereas OMB*Plus logs in to the Oracle repository database.
		if (match(t, "OMBCONNECT *"))
			return connect((String)t.get(1), null);
		if (match(t, "OMBCONNECT * USE REPOS '"))
			return connect((String)t.get(1), name(t, 4));
		if (imvRoot == null)
			throw new Exception("Not connected to a repository.");
		if (match(t, "OMBDISCONNECT"))
		{
			imvRoot = null;
			return "Disconnected.";
		}
		// Saving writes the whole in-memory tree to a local file; OMB*Plus commits the transaction
		// in the repository database instead.
		if (match(t, "OMBCOMMIT"))
			return save();
		if (match(t, "OMBLIST PROJECTS"))
			return names(imvRoot, "PROJECT");
		if (match(t, "OMBCC '"))
			return changeContext(name(t, 1));
		if (match(t, "OMBCREATE * '"))
			return create((String)t.get(1), name(t, 2));
		if (match(t, "OMBDROP PROJECT '"))
		{
			Node project = find(imvRoot, "PROJECT", name(t, 2));
			for (Node n = imvContext; n != null; n = n.parent)
				if (n == project)
					throw new Exception("Can not drop the current project " + project.name + ".");
			imvRoot.children.remove(project);
			return "";
		}
		if (!match(t, "OMBALTER TABLE ' ...") && !match(t, "OMBRETRIEVE TABLE ' ..."))
			throw new Exception("Unknown command: " + command);

		Node table = find(imvContext, "TABLE", name(t, 2));
		if (match(t, "OMBALTER TABLE ' ADD COLUMN ' SET PROPERTIES ( ..."))
		{
			Node column = add(table, "COLUMN", name(t, 5));
			int i = 9;
			ArrayList keys = new ArrayList();
			while (!")".equals(t.get(i)))
				keys.add(t.get(i++));
			if (!"VALUES".equals(t.get(i + 1)) || !"(".equals(t.get(i + 2)) || t.size() != i + 4 + keys.size() || !")".equals(t.get(t.size() - 1)))
				throw new Exception("Wrong property list: " + command);
			for (int k = 0; k < keys.size(); k++)
				column.props.put(keys.get(k), value((String)t.get(i + 3 + k)));
			return "";
		}
		if (match(t, "OMBALTER TABLE ' ADD * ' SET REF COLUMNS ( ..."))
		{
			String kind = (String)t.get(4);
			if (!kind.endsWith("_KEY"))
				throw new Exception("Unknown constraint type " + kind + ".");
			StringBuffer columns = new StringBuffer();
			for (int i = 10; i < t.size() - 1; i++)
			{
				find(table, "COLUMN", name(t, i));
				columns.append(columns.length() > 0 ? "," : "").append(name(t, i));
			}
			if (!")".equals(t.get(t.size() - 1)) || columns.length() == 0)
				throw new Exception("Wrong column list: " + command);
			if (kind.equals("PRIMARY_KEY") && names(table, kind).length() > 0)
				throw new Exception("Table " + table.name + " already has a primary key.");
			add(table, kind, name(t, 5)).props.put("COLUMNS", columns.toString());
			return "";
		}
		if (match(t, "OMBALTER TABLE ' MODIFY FOREIGN_KEY ' SET REF * ' OF TABLE '"))
		{
			Node fk = find(table, "FOREIGN_KEY", name(t, 5));
			Node ref = find(refTable(name(t, 12)), (String)t.get(8), name(t, 9));
			fk.props.put("REFERENCED_KEY", ref.kind + " " + ref.parent.getPath() + " " + ref.name);
			return "";
		}
		if (match(t, "OMBRETRIEVE TABLE ' * ' GET COLUMNS"))
			return ((String)find(table, (String)t.get(3), name(t, 4)).props.get("COLUMNS")).replace(',', ' ');
		if (match(t, "OMBRETRIEVE TABLE ' FOREIGN_KEY ' GET REFERENCED_KEY"))
		{
			String ref = (String)find(table, "FOREIGN_KEY", name(t, 4)).props.get("REFERENCED_KEY");
			return ref == null ? "" : ref;
		}
		throw new Exception("Unknown command: " + command);
	}

	private String connect(String login, String repository) throws Exception
	{
		int at = login.indexOf('@');
		if (login.indexOf('/') < 1 || at < login.indexOf('/') || login.substring(at + 1).split(":").length != 3)
			throw new Exception("Wrong connect string " + login + ", expected user/password@host:port:service.");
		imvFile = new File(imvHome, (repository == null ? "DEFAULT" : repository) + ".omb");
		imvRoot = new Node();
		imvRoot.kind = "REPOSITORY";
		imvContext = imvRoot;
		if (imvFile.exists())
			load();
		return "Connected.";
	}

	private String changeContext(String path) throws Exception
	{
		if (!path.startsWith("/"))
			throw new Exception("Unknown context " + path + ".");
		Node node = imvRoot;
		String names[] = path.substring(1).split("/");
		for (int i = 0; i < names.length && names[i].length() > 0; i++)
		{
			Node child = null;
			for (Iterator iter = node.children.iterator(); iter.hasNext(); )
			{
				Node n = (Node)iter.next();
				if (n.name.equals(names[i]))
					child = n;
			}
			if (child == null)
				throw new Exception("Unknown context " + path + ".");
			node = child;
		}
		imvContext = node;
		return "";
	}

	private String create(String kind, String name) throws Exception
	{
		if (!imvContext.kind.equals(smcParentKind.get(kind)))
			throw new Exception("Can not create " + kind + " " + name + " in context " + imvContext.getPath() + "/.");
		add(imvContext, kind, name);
		return "";
	}

	// a table named in the current module, else the one table of that name in the project's modules
	private Node refTable(String name) throws Exception
	{
		Node found = null;
		for (Iterator iter = imvContext.parent.children.iterator(); iter.hasNext(); )
		{
			Node module = (Node)iter.next();
			for (Iterator it = module.children.iterator(); it.hasNext(); )
			{
				Node n = (Node)it.next();
				if (n.name.equals(name) && (found == null || module == imvContext))
					found = n;
				else if (n.name.equals(name) && found.parent != imvContext)
					throw new Exception("Table name " + name + " is ambiguous.");
			}
		}
		if (found == null)
			throw new Exception("Table " + name + " does not exist.");
		return found;
	}

	private Node find(Node parent, String kind, String name) throws Exception
	{
		for (Iterator iter = parent.children.iterator(); iter.hasNext(); )
		{
			Node n = (Node)iter.next();
			if (n.kind.equals(kind) && n.name.equals(name))
				return n;
		}
		throw new Exception(kind + " " + name + " does not exist in " + parent.getPath() + "/.");
	}

	// keys share one name space within a table; other kinds have their own
	private Node add(Node parent, String kind, String name) throws Exception
	{
		String space = kind.endsWith("_KEY") ? "_KEY" : kind;
		for (Iterator iter = parent.children.iterator(); iter.hasNext(); )
		{
			Node n = (Node)iter.next();
			if (n.kind.endsWith(space) && n.name.equals(name))
				throw new Exception(n.kind + " " + name + " already exists in " + parent.getPath() + "/.");
		}
		Node node = new Node();
		node.kind = kind;
		node.name = name;
		node.parent = parent;
		parent.children.add(node);
		return node;
	}

	private String names(Node parent, String kind)
	{
		StringBuffer buf = new StringBuffer();
		for (Iterator iter = parent.children.iterator(); iter.hasNext(); )
		{
			Node n = (Node)iter.next();
			if (n.kind.equals(kind))
				buf.append(buf.length() > 0 ? " " : "").append(n.name);
		}
		return buf.toString();
	}

	// the repository file: one line per object, indented by depth: kind, name, then key=value
	private String save() throws Exception
	{
		PrintWriter out = new PrintWriter(new FileWriter(imvFile));
		write(out, imvRoot, "");
		out.close();
		if (out.checkError())
			throw new Exception("Can not write " + imvFile + ".");
		return "";
	}

	private void write(PrintWriter out, Node node, String indent)
	{
		for (Iterator iter = node.children.iterator(); iter.hasNext(); )
		{
			Node n = (Node)iter.next();
			out.print(indent + n.kind + "\t" + n.name);
			for (Iterator it = n.props.keySet().iterator(); it.hasNext(); )
			{
				String key = (String)it.next();
				out.print("\t" + key + "=" + n.props.get(key));
			}
			out.println();
			write(out, n, indent + "\t");
		}
	}

	private void load() throws Exception
	{
		BufferedReader in = new BufferedReader(new FileReader(imvFile));
		ArrayList stack = new ArrayList();
		stack.add(imvRoot);
		for (String line = in.readLine(); line != null; line = in.readLine())
		{
			int depth = 0;
			while (line.charAt(depth) == '\t')
				depth++;
			String fields[] = line.substring(depth).split("\t");
			Node node = add((Node)stack.get(depth), fields[0], fields[1]);
			for (int i = 2; i < fields.length; i++)
				node.props.put(fields[i].substring(0, fields[i].indexOf('=')), fields[i].substring(fields[i].indexOf('=') + 1));
			while (stack.size() > depth + 1)
				stack.remove(stack.size() - 1);
			stack.add(node);
		}
		in.close();
	}

	// words, 'quoted names' (kept with their leading quote) and parentheses; commas only separate
	private static ArrayList tokenize(String command) throws Exception
	{
		ArrayList t = new ArrayList();
		for (int i = 0; i < command.length(); )
		{
			char c = command.charAt(i);
			int end = i + 1;
			if (c == '\'')
			{
				end = command.indexOf('\'', i + 1) + 1;
				if (end == 0)
					throw new Exception("Unclosed quote: " + command);
				t.add(command.substring(i, end - 1));
			}
			else if (c == '(' || c == ')')
				t.add(String.valueOf(c));
			else if (c != ' ' && c != ',')
			{
				while (end < command.length() && " ,()'".indexOf(command.charAt(end)) < 0)
					end++;
				t.add(command.substring(i, end));
			}
			i = end;
		}
		return t;
	}

	// pattern words: a keyword, ' for a quoted name, * for any word, ... for any rest
	private static boolean match(ArrayList t, String pattern)
	{
		String p[] = pattern.split(" ");
		for (int i = 0; i < p.length; i++)
		{
			if (p[i].equals("..."))
				return true;
			if (i >= t.size())
				return false;
			String tok = (String)t.get(i);
			if (p[i].equals("'") ? !tok.startsWith("'") : tok.startsWith("'") || !p[i].equals("*") && !p[i].equals(tok))
				return false;
		}
		return t.size() == p.length;
	}

	private static String name(ArrayList t, int i) throws Exception
	{
		String tok = (String)t.get(i);
		if (!tok.startsWith("'"))
			throw new Exception("A quoted name is expected instead of " + tok + ".");
		return tok.substring(1);
	}

	private static String value(String tok)
	{ return tok.startsWith("'") ? tok.substring(1) : tok; }
}
