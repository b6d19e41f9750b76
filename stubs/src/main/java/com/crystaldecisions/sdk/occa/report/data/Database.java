// Stand-in for the Crystal / BusinessObjects Enterprise SDK: the tables and links of a report or
// subreport of a report file (see ReportPart).
package com.crystaldecisions.sdk.occa.report.data;

import com.crystaldecisions.xml.serialization.IXMLSerializable;
import com.crystaldecisions.xml.serialization.XMLSerializationContext;
import com.crystaldecisions.xml.serialization.XMLWriter;

import java.io.IOException;

import org.w3c.dom.Element;

public class Database implements IDatabase, IXMLSerializable {
  private final Element    e;
  private final Tables     tables;
  private final TableLinks links;

  public Database (final Element e, final Tables tables, final TableLinks links) {
    this.e = e;
    this.tables = tables;
    this.links = links;
  }

  public Tables getTables () {
    return tables;
  }

  public TableLinks getTableLinks () {
    return links;
  }

  public void save (final XMLWriter writer, final XMLSerializationContext context) throws IOException {
    writer.write (e);
  }
}
