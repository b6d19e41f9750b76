// Stand-in for the Crystal / BusinessObjects Enterprise SDK: a report opened on the report
// application server; open("rassdk://<path>") reads the report file <path> (see ReportPart).
package com.crystaldecisions.sdk.occa.report.application;

import com.crystaldecisions.sdk.occa.report.data.ConnectionInfo;
import com.crystaldecisions.sdk.occa.report.document.IReportDocument;
import com.crystaldecisions.sdk.occa.report.document.ReportDocument;
import com.crystaldecisions.sdk.occa.report.lib.ReportSDKException;
import com.crystaldecisions.xml.serialization.IXMLSerializable;
import com.crystaldecisions.xml.serialization.XMLReader;
import com.crystaldecisions.xml.serialization.XMLSerializationContext;
import com.crystaldecisions.xml.serialization.XMLWriter;

import java.io.IOException;
import java.util.Hashtable;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ReportClientDocument implements IXMLSerializable {
  private static final String PREFIX = "rassdk://";
  private Element             root;
  private ReportPart          part;

  /**
   * Unlike the SDK, where this names the Report Application Server the document opens on, this
   * stub ignores the argument.
   */
  public void setReportAppServer (final String server) throws ReportSDKException {
    // reports are read in this process, whatever the server
  }

  /**
   * This stub ignores the options argument, which the SDK applies when it opens the report.
   */
  public void open (final String path, final int options) throws ReportSDKException {
    if (!path.startsWith (PREFIX)) {
      throw new ReportSDKException ("Not a report application server path: " + path);
    }
    try {
      root = XMLReader.parse (path.substring (PREFIX.length ()));
    } catch (final Exception e) {
      throw new ReportSDKException ("Cannot open " + path + ": " + e.getMessage ());
    }
    final Hashtable connections = new Hashtable ();
    final NodeList list = root.getElementsByTagName ("connection");
    for (int i = 0; i < list.getLength (); i++) {
      final Element c = (Element) list.item (i);
      connections.put (c.getAttribute ("id"), new ConnectionInfo (c));
    }
    part = new ReportPart (root, connections);
  }

  public void close () throws ReportSDKException {
    root = null;
    part = null;
  }

  public String displayName () throws ReportSDKException {
    return root.getAttribute ("name");
  }

  public IReportDocument getReportDocument () throws ReportSDKException {
    return new ReportDocument (root);
  }

  public RowsetController getRowsetController () throws ReportSDKException {
    return new RowsetController (part);
  }

  public DatabaseController getDatabaseController () throws ReportSDKException {
    return part.getDatabaseController ();
  }

  public DataDefController getDataDefController () throws ReportSDKException {
    return part.getDataDefController ();
  }

  public SubreportController getSubreportController () throws ReportSDKException {
    return new SubreportController (part);
  }

  public ReportDefController getReportDefController () throws ReportSDKException {
    return part.getReportDefController ();
  }

  public void save (final XMLWriter writer, final XMLSerializationContext context) throws IOException {
    writer.write (root);
  }
}
