// Stand-in for the Crystal / BusinessObjects Enterprise SDK: the root <report> of a report file (see
// ReportPart) and its summary information.
package com.crystaldecisions.sdk.occa.report.document;

import com.crystaldecisions.xml.serialization.IXMLSerializable;
import com.crystaldecisions.xml.serialization.XMLSerializationContext;
import com.crystaldecisions.xml.serialization.XMLWriter;

import java.io.IOException;

import org.w3c.dom.Element;

public class ReportDocument implements IReportDocument, ISummaryInfo, IXMLSerializable {
  private final Element e;

  public ReportDocument (final Element e) {
    this.e = e;
  }

  public ISummaryInfo getSummaryInfo () {
    return this;
  }

  public String getComments () {
    return e.getAttribute ("comments");
  }

  public void save (final XMLWriter writer, final XMLSerializationContext context) throws IOException {
    writer.write (e);
  }
}
