// Stand-in for the Crystal / BusinessObjects Enterprise SDK: a session on an unmanaged report
// application server, which here runs in this process.
package com.crystaldecisions.sdk.occa.report.application;

import com.crystaldecisions.sdk.occa.report.lib.ReportSDKException;

public class ReportAppSession {
  private String server = "";

  public Object createService (final String className) throws ClassNotFoundException, InstantiationException, IllegalAccessException, ReportSDKException {
    return Class.forName (className).newInstance ();
  }

  public void setReportAppServer (final String server) throws ReportSDKException {
    this.server = server;
  }

  public void initialize () throws ReportSDKException {
    // nothing to start: reports are read in this process
  }

  public String getReportAppServer () throws ReportSDKException {
    return server;
  }
}
