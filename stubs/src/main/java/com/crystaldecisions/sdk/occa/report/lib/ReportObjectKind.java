// Stand-in for the Crystal / BusinessObjects Enterprise SDK: the kind of a report object.
package com.crystaldecisions.sdk.occa.report.lib;

public enum ReportObjectKind {
  blobField, box, chart, crosstab, field, fieldHeading, invalid, line, map, olapGrid, picture, subreport, text
}
