// Stand-in for the Crystal / BusinessObjects Enterprise SDK: a text of a report.
package com.crystaldecisions.sdk.occa.report.definition;

public interface ITextObject extends IReportObject {
  String getText ();
}
