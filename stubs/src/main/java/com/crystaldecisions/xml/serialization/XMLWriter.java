// Stand-in for the Crystal / BusinessObjects Enterprise SDK: writes report objects as XML, in the
// stand-in's report file form.
package com.crystaldecisions.xml.serialization;

import java.io.IOException;
import java.io.OutputStream;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Element;

public class XMLWriter {
  private final OutputStream out;

  public XMLWriter (final OutputStream out, final SaveOption option) {
    this.out = out;
  }

  public void writeStartDocument () throws IOException {
    out.write ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n".getBytes ("UTF-8"));
  }

  public void writeEndDocument () throws IOException {
    out.write ('\n');
  }

  public void flush () throws IOException {
    out.flush ();
  }

  /**
   * Writes the element that an object was read from.
   */
  public void write (final Element e) throws IOException {
    try {
      final Transformer t = TransformerFactory.newInstance ().newTransformer ();
      t.setOutputProperty (OutputKeys.OMIT_XML_DECLARATION, "yes");
      t.transform (new DOMSource (e), new StreamResult (out));
    } catch (final Exception x) {
      throw new IOException (x.getMessage ());
    }
  }
}
