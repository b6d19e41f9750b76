// Stand-in for the Crystal / BusinessObjects Enterprise SDK: a connection of a report (see ReportPart).
package com.crystaldecisions.sdk.occa.report.data;

import com.crystaldecisions.sdk.occa.report.lib.PropertyBag;

public interface IConnectionInfo {
  PropertyBag getAttributes ();
  boolean isMatch (IConnectionInfo other, boolean sameKind);
  ConnectionInfoKind getKind ();
}
