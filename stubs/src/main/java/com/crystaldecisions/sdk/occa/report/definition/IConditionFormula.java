// Stand-in for the Crystal / BusinessObjects Enterprise SDK: a condition formula of a report object.
package com.crystaldecisions.sdk.occa.report.definition;

public interface IConditionFormula {
  String getText ();
}
