// Stand-in for the Crystal / BusinessObjects Enterprise SDK: an error of the report application server.
package com.crystaldecisions.sdk.occa.report.lib;

public class ReportSDKException extends Exception {
  public ReportSDKException (final String message) {
    super (message);
  }
}
