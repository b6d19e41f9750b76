// Stand-in for the Crystal / BusinessObjects Enterprise SDK: the fields, groups and record filter of a report.
package com.crystaldecisions.sdk.occa.report.data;

public interface IDataDefinition {
  Fields getFormulaFields ();
  Fields getParameterFields ();
  Fields getResultFields ();
  Fields getSummaryFields ();
  Groups getGroups ();
  IFilter getRecordFilter ();
}
