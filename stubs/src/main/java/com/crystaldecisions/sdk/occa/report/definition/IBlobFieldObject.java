// Stand-in for the Crystal / BusinessObjects Enterprise SDK: a report object showing a blob field.
package com.crystaldecisions.sdk.occa.report.definition;

public interface IBlobFieldObject extends IReportObject {
  String getDataSourceName ();
}
