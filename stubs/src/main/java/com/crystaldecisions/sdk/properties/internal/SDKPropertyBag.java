// Stand-in for the Crystal / BusinessObjects Enterprise SDK: the properties of a repository object,
// read from its element: its attributes, and a nested bag for each child element.
package com.crystaldecisions.sdk.properties.internal;

import com.crystaldecisions.sdk.properties.IProperties;
import com.crystaldecisions.sdk.properties.Property;
import com.crystaldecisions.xml.serialization.XMLReader;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;

public class SDKPropertyBag extends LinkedHashMap implements IProperties {
  public SDKPropertyBag (final Element e) {
    final NamedNodeMap attributes = e.getAttributes ();
    for (int i = 0; i < attributes.getLength (); i++) {
      put (attributes.item (i).getNodeName (), new Property (i + 1, attributes.item (i).getNodeValue ()));
    }
    final ArrayList children = XMLReader.children (e, null);
    for (int i = 0; i < children.size (); i++) {
      final Element child = (Element) children.get (i);
      put (child.getTagName (), new Property (attributes.getLength () + i + 1, new SDKPropertyBag (child)));
    }
  }
}
