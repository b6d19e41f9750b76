// Stand-in for the Crystal / BusinessObjects Enterprise SDK: a table of a report.
package com.crystaldecisions.sdk.occa.report.data;

public interface ITable {
  String getName ();
  String getAlias ();
  String getDescription ();
  String getQualifiedName ();
  IConnectionInfo getConnectionInfo ();
  Fields getDataFields ();
}
