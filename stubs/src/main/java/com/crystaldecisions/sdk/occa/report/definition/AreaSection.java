// Stand-in for the Crystal / BusinessObjects Enterprise SDK: an <area> or a <section> of a report
// file (see ReportPart).
package com.crystaldecisions.sdk.occa.report.definition;

import com.crystaldecisions.xml.serialization.XMLReader;

import java.util.ArrayList;
import java.util.Hashtable;

import org.w3c.dom.Element;

public class AreaSection implements IArea, ISection {
  private final Element   e;
  private final Hashtable fields;

  public AreaSection (final Element e, final Hashtable fields) {
    this.e = e;
    this.fields = fields;
  }

  public AreaSectionKind getKind () {
    return AreaSectionKind.valueOf (e.getAttribute ("kind"));
  }

  public String getName () {
    return e.getAttribute ("name");
  }

  /**
   * Builds fresh objects on each call, so edits to the returned list are lost; the SDK area
   * returns the Sections it holds.
   */
  public Sections getSections () {
    final Sections sections = new Sections ();
    final ArrayList list = XMLReader.children (e, "section");
    for (int i = 0; i < list.size (); i++) {
      sections.add (new AreaSection ((Element) list.get (i), fields));
    }
    return sections;
  }

  public ReportObjects getReportObjects () {
    final ReportObjects objects = new ReportObjects ();
    final ArrayList list = XMLReader.children (e, "object");
    for (int i = 0; i < list.size (); i++) {
      objects.add (new ReportObject ((Element) list.get (i), fields));
    }
    return objects;
  }
}
