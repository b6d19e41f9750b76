// Stand-in for the Crystal / BusinessObjects Enterprise SDK: a <connection> of a report file (see
// ReportPart).
package com.crystaldecisions.sdk.occa.report.data;

import com.crystaldecisions.sdk.occa.report.lib.PropertyBag;

import org.w3c.dom.Element;

public class ConnectionInfo implements IConnectionInfo {
  private final ConnectionInfoKind kind;
  private final PropertyBag        attributes;

  public ConnectionInfo (final Element e) {
    kind = ConnectionInfoKind.valueOf (e.getAttribute ("kind"));
    attributes = new PropertyBag (e);
  }

  public PropertyBag getAttributes () {
    return attributes;
  }

  /**
   * Equal properties make a match; with sameKind the kinds must be equal too.
   */
  public boolean isMatch (final IConnectionInfo other, final boolean sameKind) {
    return (other != null) && attributes.equals (other.getAttributes ()) && (!sameKind || (kind == other.getKind ()));
  }

  public ConnectionInfoKind getKind () {
    return kind;
  }
}
