// Stand-in for the Crystal / BusinessObjects Enterprise SDK: a <link> of a report file (see
// ReportPart).
package com.crystaldecisions.sdk.occa.report.data;

import com.crystaldecisions.sdk.occa.report.lib.IStrings;
import com.crystaldecisions.sdk.occa.report.lib.Strings;

import java.util.StringTokenizer;

import org.w3c.dom.Element;

public class TableLink implements ITableLink {
  private final Element e;

  public TableLink (final Element e) {
    this.e = e;
  }

  public TableJoinType getJoinType () {
    final String type = e.getAttribute ("type");
    return (type.length () == 0) ? TableJoinType.equalJoin : TableJoinType.valueOf (type);
  }

  public IStrings getSourceFieldNames () {
    return names ("sourceFields");
  }

  public IStrings getTargetFieldNames () {
    return names ("targetFields");
  }

  public String getSourceTableAlias () {
    return e.getAttribute ("source");
  }

  public String getTargetTableAlias () {
    return e.getAttribute ("target");
  }

  private IStrings names (final String attribute) {
    final Strings names = new Strings ();
    final StringTokenizer t = new StringTokenizer (e.getAttribute (attribute), ",");
    while (t.hasMoreTokens ()) {
      names.add (t.nextToken ().trim ());
    }
    return names;
  }
}
