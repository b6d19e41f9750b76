// Stand-in for the Crystal / BusinessObjects Enterprise SDK: a report object showing a subreport.
package com.crystaldecisions.sdk.occa.report.definition;

public interface ISubreportObject extends IReportObject {
  String getSubreportName ();
}
