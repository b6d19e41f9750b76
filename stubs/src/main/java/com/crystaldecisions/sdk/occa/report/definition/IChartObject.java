// Stand-in for the Crystal / BusinessObjects Enterprise SDK: a chart of a report.
package com.crystaldecisions.sdk.occa.report.definition;

public interface IChartObject extends IReportObject {
  IChartDefinition getChartDefinition ();
}
