// Stand-in for the Crystal / BusinessObjects Enterprise SDK: an SQL command used as a report table.
package com.crystaldecisions.sdk.occa.report.data;

public interface ICommandTable extends ITable {
  String getCommandText ();
}
