// Stand-in for the Crystal / BusinessObjects Enterprise SDK: a <table> of a report file (see
// ReportPart); its fields have the formula form {alias.name}.
package com.crystaldecisions.sdk.occa.report.data;

import com.crystaldecisions.xml.serialization.XMLReader;

import java.util.ArrayList;
import java.util.Hashtable;

import org.w3c.dom.Element;

public class Table implements ITable {
  protected final Element       e;
  private final IConnectionInfo connection;
  private final Fields          fields = new Fields ();

  public Table (final Element e, final IConnectionInfo connection, final Hashtable lookup) {
    this.e = e;
    this.connection = connection;
    final ArrayList list = XMLReader.children (e, "field");
    for (int i = 0; i < list.size (); i++) {
      final Element f = (Element) list.get (i);
      fields.add (new Field (f, FieldKind.DBField, "{" + getAlias () + "." + f.getAttribute ("name") + "}", lookup));
    }
  }

  public String getName () {
    return e.getAttribute ("name");
  }

  public String getAlias () {
    return e.getAttribute ("alias");
  }

  public String getDescription () {
    return e.getAttribute ("description");
  }

  public String getQualifiedName () {
    return e.getAttribute ("qualifiedName");
  }

  public IConnectionInfo getConnectionInfo () {
    return connection;
  }

  public Fields getDataFields () {
    return fields;
  }
}
