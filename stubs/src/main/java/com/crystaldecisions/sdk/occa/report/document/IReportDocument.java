// Stand-in for the Crystal / BusinessObjects Enterprise SDK: the document part of a report.
package com.crystaldecisions.sdk.occa.report.document;

public interface IReportDocument {
  ISummaryInfo getSummaryInfo ();
}
