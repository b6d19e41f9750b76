// Stand-in for the Crystal / BusinessObjects Enterprise SDK: the tables and links of a report.
package com.crystaldecisions.sdk.occa.report.data;

public interface IDatabase {
  Tables getTables ();
  TableLinks getTableLinks ();
}
