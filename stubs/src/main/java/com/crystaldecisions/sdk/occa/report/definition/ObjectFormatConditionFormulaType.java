// Stand-in for the Crystal / BusinessObjects Enterprise SDK: the property a condition formula of a report object sets.
package com.crystaldecisions.sdk.occa.report.definition;

public enum ObjectFormatConditionFormulaType {
  toolTipText, hyperlink
}
