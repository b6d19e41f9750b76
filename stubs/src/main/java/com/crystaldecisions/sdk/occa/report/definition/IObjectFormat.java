// Stand-in for the Crystal / BusinessObjects Enterprise SDK: the format of a report object.
package com.crystaldecisions.sdk.occa.report.definition;

public interface IObjectFormat {
  String getToolTipText ();
  String getHyperlinkText ();
  ObjectFormatConditionFormulas getConditionFormulas ();
}
