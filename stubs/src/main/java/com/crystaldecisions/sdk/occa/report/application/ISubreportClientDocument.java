// Stand-in for the Crystal / BusinessObjects Enterprise SDK: a subreport (see ReportPart).
package com.crystaldecisions.sdk.occa.report.application;

public interface ISubreportClientDocument {
  DatabaseController getDatabaseController ();
  DataDefController getDataDefController ();
  ReportDefController getReportDefController ();
}
