// Stand-in for the Crystal / BusinessObjects Enterprise SDK: an area of a report.
package com.crystaldecisions.sdk.occa.report.definition;

public interface IArea {
  AreaSectionKind getKind ();
  String getName ();
  Sections getSections ();
}
