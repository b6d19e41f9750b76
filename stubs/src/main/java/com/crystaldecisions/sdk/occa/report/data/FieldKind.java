// Stand-in for the Crystal / BusinessObjects Enterprise SDK: the kind of a report field.
package com.crystaldecisions.sdk.occa.report.data;

public enum FieldKind {
  DBField, formulaField, groupNameField, parameterField, runningTotalField, specialField, summaryField
}
