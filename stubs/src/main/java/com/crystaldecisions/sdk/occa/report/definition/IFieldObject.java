// Stand-in for the Crystal / BusinessObjects Enterprise SDK: a report object showing a field.
package com.crystaldecisions.sdk.occa.report.definition;

public interface IFieldObject extends IReportObject {
  String getDataSourceName ();
}
