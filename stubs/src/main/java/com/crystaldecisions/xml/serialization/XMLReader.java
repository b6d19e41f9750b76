// Stand-in for the Crystal / BusinessObjects Enterprise SDK: reading helpers of the stand-in's two
// file forms, the repository file (see SessionMgr) and the report file (see ReportPart).
package com.crystaldecisions.xml.serialization;

import java.io.File;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class XMLReader {
  public static Element parse (final String path) throws Exception {
    return DocumentBuilderFactory.newInstance ().newDocumentBuilder ().parse (new File (path)).getDocumentElement ();
  }

  /**
   * The child elements of e named tag, or all of them when tag is null.
   */
  public static ArrayList children (final Element e, final String tag) {
    final ArrayList list = new ArrayList ();
    for (Node n = e.getFirstChild (); n != null; n = n.getNextSibling ()) {
      if ((n instanceof Element) && ((tag == null) || n.getNodeName ().equals (tag))) {
        list.add (n);
      }
    }
    return list;
  }

  /**
   * The text of the first child element named tag, or "".
   */
  public static String text (final Element e, final String tag) {
    final ArrayList list = children (e, tag);
    return list.isEmpty () ? "" : ((Element) list.get (0)).getTextContent ().trim ();
  }

  public static int number (final String value, final int empty) {
    return (value.length () == 0) ? empty : Integer.parseInt (value.trim ());
  }
}
