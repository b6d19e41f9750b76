// Stand-in for the Crystal / BusinessObjects Enterprise SDK: the kind of a report area or section.
package com.crystaldecisions.sdk.occa.report.definition;

public enum AreaSectionKind {
  detail, groupFooter, groupHeader, invalid, pageFooter, pageHeader, reportFooter, reportHeader, wholeReport
}
