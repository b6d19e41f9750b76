// Stand-in for the Crystal / BusinessObjects Enterprise SDK: the kind of a connection.
package com.crystaldecisions.sdk.occa.report.data;

public enum ConnectionInfoKind {
  OLAP, CRQE, DBFile, metaData, SQL, query, unknown
}
