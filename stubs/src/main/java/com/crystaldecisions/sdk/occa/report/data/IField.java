// Stand-in for the Crystal / BusinessObjects Enterprise SDK: a field of a report (see ReportPart).
package com.crystaldecisions.sdk.occa.report.data;

public interface IField {
  String getFormulaForm ();
  FieldKind getKind ();
  String getName ();
  String getDescription ();
  int getLength ();
  FieldValueType getType ();
}
