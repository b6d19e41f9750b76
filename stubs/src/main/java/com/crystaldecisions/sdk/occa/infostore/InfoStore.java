// Stand-in for the Crystal / BusinessObjects Enterprise SDK: the query service over the objects of
// the repository file (see SessionMgr). It evaluates
//   SELECT <properties> FROM <table> [WHERE <condition>] [ORDER BY <property> [ASC|DESC]]
// where a condition is comparisons <property>=<value> ('quoted' or bare) joined by AND and OR, with
// parentheses; keywords in any case. It returns whole objects, whatever properties are selected.
package com.crystaldecisions.sdk.occa.infostore;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.xml.serialization.XMLReader;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.w3c.dom.Element;

public class InfoStore implements IInfoStore {
  private static final Pattern TOKEN   = Pattern.compile ("'[^']*'|[(),=*]|[^\\s(),=*']+");
  private final Hashtable      tables  = new Hashtable ();                  // table name, ArrayList of InfoObject
  private final ArrayList      objects = new ArrayList ();
  final File                   directory;
  private String []            tokens;
  private int                  pos;

  public InfoStore (final Element root, final File directory) {
    this.directory = directory;
    final ArrayList children = XMLReader.children (root, null);
    for (int i = 0; i < children.size (); i++) {
      final Element table = (Element) children.get (i);
      if (!table.getTagName ().equals ("user")) {
        final ArrayList list = new ArrayList ();
        final ArrayList elements = XMLReader.children (table, "object");
        for (int j = 0; j < elements.size (); j++) {
          list.add (new InfoObject ((Element) elements.get (j), this));
        }
        objects.addAll (list);
        tables.put (table.getTagName ().toUpperCase (), list);
      }
    }
  }

  /**
   * Only =, AND, OR and parentheses are understood in a condition; the CMS query language's IN,
   * LIKE and < need an = after the property here and make this stub throw.
   */
  public IInfoObjects query (final String query) throws SDKException {
    final ArrayList list = new ArrayList ();
    final Matcher m = TOKEN.matcher (query);
    while (m.find ()) {
      list.add (m.group ());
    }
    tokens = (String []) list.toArray (new String [list.size () + 1]);
    pos = 0;
    if (!is ("SELECT")) {
      throw new SDKException ("Not a query: " + query);
    }
    // Everything between SELECT and FROM is skipped, so a TOP n limit that the CMS query language
    // applies has no effect here.
    while ((tokens [pos] != null) && !is ("FROM")) {
      pos++;
    }
    final String table = next ();
    final ArrayList from = (ArrayList) tables.get (table.toUpperCase ());
    if (from == null) {
      throw new SDKException ("Unknown table " + table);
    }
    final ArrayList condition = is ("WHERE") ? or () : null;
    final InfoObjects result = new InfoObjects ();
    for (int i = 0; i < from.size (); i++) {
      final InfoObject o = (InfoObject) from.get (i);
      if ((condition == null) || matches (condition, o)) {
        result.add (o);
      }
    }
    if (is ("ORDER")) {
      if (!is ("BY")) {
        throw new SDKException ("BY expected after ORDER");
      }
      final String property = next ();
      final boolean descending = is ("DESC");
      is ("ASC");
      // Properties are compared as attribute strings, so SI_ID values 100 and 23 sort as "100"
      // before "23", unlike the CMS, which orders numeric properties by value.
      Collections.sort (result, new Comparator () {
        public int compare (final Object a, final Object b) {
          return ((InfoObject) a).get (property).compareTo (((InfoObject) b).get (property));
        }
      });
      if (descending) {
        Collections.reverse (result);
      }
    }
    if (tokens [pos] != null) {
      throw new SDKException ("Unexpected " + tokens [pos] + " in " + query);
    }
    return result;
  }

  /**
   * Parses comparisons joined by AND and OR: a list (OR) of lists (AND) of comparisons
   * {property, value} or parenthesized conditions.
   */
  private ArrayList or () throws SDKException {
    final ArrayList terms = new ArrayList ();
    do {
      final ArrayList factors = new ArrayList ();
      do {
        if (is ("(")) {
          factors.add (or ());
          if (!is (")")) {
            throw new SDKException ("Missing )");
          }
        } else {
          final String property = next ();
          if (!is ("=")) {
            throw new SDKException ("= expected after " + property);
          }
          final String value = next ();
          factors.add (new String [] {property, value.startsWith ("'") ? value.substring (1, value.length () - 1) : value});
        }
      } while (is ("AND"));
      terms.add (factors);
    } while (is ("OR"));
    return terms;
  }

  private boolean matches (final ArrayList terms, final InfoObject o) {
    for (int i = 0; i < terms.size (); i++) {
      final ArrayList factors = (ArrayList) terms.get (i);
      boolean all = true;
      for (int j = 0; j < factors.size (); j++) {
        final Object f = factors.get (j);
        if ((f instanceof ArrayList) ? !matches ((ArrayList) f, o) : !o.get (((String []) f) [0]).equals (((String []) f) [1])) {
          all = false;
        }
      }
      if (all) {
        return true;
      }
    }
    return false;
  }

  private boolean is (final String word) {
    if ((tokens [pos] != null) && tokens [pos].equalsIgnoreCase (word)) {
      pos++;
      return true;
    }
    return false;
  }

  private String next () throws SDKException {
    if (tokens [pos] == null) {
      throw new SDKException ("Unexpected end of query");
    }
    return tokens [pos++];
  }

  /**
   * The ids of the objects of this kind whose list names the id.
   */
  Set referrers (final String kind, final String list, final Object id) {
    final Set set = new HashSet ();
    for (int i = 0; i < objects.size (); i++) {
      final InfoObject o = (InfoObject) objects.get (i);
      if (o.get ("SI_KIND").equals (kind) && o.ids (list).contains (id)) {
        set.add (Integer.valueOf (o.getID ()));
      }
    }
    return set;
  }
}
