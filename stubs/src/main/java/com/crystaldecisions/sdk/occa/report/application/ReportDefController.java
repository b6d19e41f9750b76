// Stand-in for the Crystal / BusinessObjects Enterprise SDK: access to the layout of a report.
package com.crystaldecisions.sdk.occa.report.application;

import com.crystaldecisions.sdk.occa.report.definition.IReportDefinition;

public class ReportDefController {
  private final IReportDefinition definition;

  public ReportDefController (final IReportDefinition definition) {
    this.definition = definition;
  }

  public IReportDefinition getReportDefinition () {
    return definition;
  }
}
