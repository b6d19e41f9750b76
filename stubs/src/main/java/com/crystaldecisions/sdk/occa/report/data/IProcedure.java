// Stand-in for the Crystal / BusinessObjects Enterprise SDK: a stored procedure used as a report table.
package com.crystaldecisions.sdk.occa.report.data;

public interface IProcedure extends ITable {
  Fields getParameters ();
}
