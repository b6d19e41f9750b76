// Stand-in for the Crystal / BusinessObjects Enterprise SDK: a <command> of a report file, a table
// whose <text> is an SQL query.
package com.crystaldecisions.sdk.occa.report.data;

import com.crystaldecisions.xml.serialization.XMLReader;

import java.util.Hashtable;

import org.w3c.dom.Element;

public class CommandTable extends Table implements ICommandTable {
  public CommandTable (final Element e, final IConnectionInfo connection, final Hashtable lookup) {
    super (e, connection, lookup);
  }

  public String getCommandText () {
    return XMLReader.text (e, "text");
  }
}
