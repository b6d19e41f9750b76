// Stand-in for the Crystal / BusinessObjects Enterprise SDK: the summary information of a report.
package com.crystaldecisions.sdk.occa.report.document;

public interface ISummaryInfo {
  String getComments ();
}
