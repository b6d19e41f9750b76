// Stand-in for the Crystal / BusinessObjects Enterprise SDK: the properties of a report connection,
// read from its <property name=".." value=".."/> elements; one that holds properties is a nested bag.
package com.crystaldecisions.sdk.occa.report.lib;

import com.crystaldecisions.xml.serialization.XMLReader;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.w3c.dom.Element;

public class PropertyBag extends LinkedHashMap {
  public PropertyBag (final Element e) {
    final ArrayList list = XMLReader.children (e, "property");
    for (int i = 0; i < list.size (); i++) {
      final Element p = (Element) list.get (i);
      put (p.getAttribute ("name"), XMLReader.children (p, "property").isEmpty () ? (Object) p.getAttribute ("value") : new PropertyBag (p));
    }
  }

  public String getStringValue (final String id) {
    final Object value = get (id);
    return (value instanceof String) ? (String) value : null;
  }

  public IStrings getPropertyIDs () {
    final Strings ids = new Strings ();
    ids.addAll (keySet ());
    return ids;
  }
}
