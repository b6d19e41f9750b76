// Stand-in for the Crystal / BusinessObjects Enterprise SDK: a section of a report area.
package com.crystaldecisions.sdk.occa.report.definition;

public interface ISection {
  String getName ();
  AreaSectionKind getKind ();
  ReportObjects getReportObjects ();
}
