// Stand-in for the Crystal / BusinessObjects Enterprise SDK: the objects of a report section.
package com.crystaldecisions.sdk.occa.report.definition;

import java.util.ArrayList;

public class ReportObjects extends ArrayList {
  public IReportObject getReportObject (final int index) {
    return (IReportObject) get (index);
  }
}
