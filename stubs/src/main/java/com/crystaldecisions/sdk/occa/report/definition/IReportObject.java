// Stand-in for the Crystal / BusinessObjects Enterprise SDK: an object of a report section.
package com.crystaldecisions.sdk.occa.report.definition;

import com.crystaldecisions.sdk.occa.report.lib.ReportObjectKind;

public interface IReportObject {
  String getName ();
  ReportObjectKind getKind ();
  IObjectFormat getFormat ();
}
