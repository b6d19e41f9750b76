// Stand-in for the Crystal / BusinessObjects Enterprise SDK: the kind of a table link.
package com.crystaldecisions.sdk.occa.report.data;

public enum TableJoinType {
  advance, equalJoin, greaterOrEqualJoin, greaterThanJoin, leftOuterJoin, lessOrEqualJoin, lessThanJoin, notEqualJoin, outerJoin, rightOuterJoin
}
