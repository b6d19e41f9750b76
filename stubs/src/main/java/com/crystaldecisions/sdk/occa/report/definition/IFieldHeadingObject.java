// Stand-in for the Crystal / BusinessObjects Enterprise SDK: the heading of a field object.
package com.crystaldecisions.sdk.occa.report.definition;

public interface IFieldHeadingObject extends IReportObject {
  String getFieldObjectName ();
}
