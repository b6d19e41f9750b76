// Stand-in for the Crystal / BusinessObjects Enterprise SDK: access to the subreports of a report.
package com.crystaldecisions.sdk.occa.report.application;

import com.crystaldecisions.sdk.occa.report.lib.IStrings;
import com.crystaldecisions.sdk.occa.report.lib.ReportSDKException;

/**
 * Here subreports come from the parsed report file, not a report server.
 */
public class SubreportController {
  private final ReportPart part;

  public SubreportController (final ReportPart part) {
    this.part = part;
  }

  public IStrings getSubreportNames () throws ReportSDKException {
    return part.subreportNames;
  }

  public ISubreportClientDocument getSubreport (final String name) throws ReportSDKException {
    final ISubreportClientDocument subreport = (ISubreportClientDocument) part.subreports.get (name);
    if (subreport == null) {
      throw new ReportSDKException ("No subreport " + name);
    }
    return subreport;
  }
}
