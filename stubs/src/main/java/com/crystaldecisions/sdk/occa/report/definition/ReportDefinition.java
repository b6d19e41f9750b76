// Stand-in for the Crystal / BusinessObjects Enterprise SDK: the <area> elements of a report or
// subreport of a report file (see ReportPart).
package com.crystaldecisions.sdk.occa.report.definition;

import com.crystaldecisions.xml.serialization.IXMLSerializable;
import com.crystaldecisions.xml.serialization.XMLReader;
import com.crystaldecisions.xml.serialization.XMLSerializationContext;
import com.crystaldecisions.xml.serialization.XMLWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;

import org.w3c.dom.Element;

public class ReportDefinition implements IReportDefinition, IXMLSerializable {
  private final Element   e;
  private final Hashtable fields;

  public ReportDefinition (final Element e, final Hashtable fields) {
    this.e = e;
    this.fields = fields;
  }

  /**
   * Each call builds a new Areas list, so edits to it are not kept, unlike the SDK's stored areas.
   */
  public Areas getAreas () {
    final Areas areas = new Areas ();
    final ArrayList list = XMLReader.children (e, "area");
    for (int i = 0; i < list.size (); i++) {
      areas.add (new AreaSection ((Element) list.get (i), fields));
    }
    return areas;
  }

  public void save (final XMLWriter writer, final XMLSerializationContext context) throws IOException {
    writer.write (e);
  }
}
