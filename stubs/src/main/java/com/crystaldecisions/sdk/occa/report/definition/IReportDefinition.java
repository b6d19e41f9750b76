// Stand-in for the Crystal / BusinessObjects Enterprise SDK: the layout of a report.
package com.crystaldecisions.sdk.occa.report.definition;

public interface IReportDefinition {
  Areas getAreas ();
}
