// Stand-in for the Crystal / BusinessObjects Enterprise SDK: a <procedure> of a report file, a table
// filled by a stored procedure with <parameter> elements.
package com.crystaldecisions.sdk.occa.report.data;

import com.crystaldecisions.xml.serialization.XMLReader;

import java.util.ArrayList;
import java.util.Hashtable;

import org.w3c.dom.Element;

public class Procedure extends Table implements IProcedure {
  public Procedure (final Element e, final IConnectionInfo connection, final Hashtable lookup) {
    super (e, connection, lookup);
  }

  public Fields getParameters () {
    final Fields parameters = new Fields ();
    final ArrayList list = XMLReader.children (e, "parameter");
    for (int i = 0; i < list.size (); i++) {
      final Element p = (Element) list.get (i);
      parameters.add (new Field (p, FieldKind.parameterField, "{?" + p.getAttribute ("name") + "}", new Hashtable ()));
    }
    return parameters;
  }
}
