// Stand-in for the Crystal / BusinessObjects Enterprise SDK: a link between two report tables.
package com.crystaldecisions.sdk.occa.report.data;

import com.crystaldecisions.sdk.occa.report.lib.IStrings;

public interface ITableLink {
  TableJoinType getJoinType ();
  IStrings getSourceFieldNames ();
  IStrings getTargetFieldNames ();
  String getSourceTableAlias ();
  String getTargetTableAlias ();
}
