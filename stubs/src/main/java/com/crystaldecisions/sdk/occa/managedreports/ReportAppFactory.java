// Stand-in for the Crystal / BusinessObjects Enterprise SDK: opens the report file that a
// CrystalReport object of the repository names (see SessionMgr).
package com.crystaldecisions.sdk.occa.managedreports;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.InfoObject;
import com.crystaldecisions.sdk.occa.report.application.ReportClientDocument;
import com.crystaldecisions.sdk.occa.report.lib.ReportSDKException;

import java.util.Locale;

public class ReportAppFactory implements IReportAppFactory {
  public ReportClientDocument openDocument (final IInfoObject object, final int options, final Locale locale) throws SDKException {
    final ReportClientDocument document = new ReportClientDocument ();
    try {
      document.open ("rassdk://" + ((InfoObject) object).getReportFile (), options);
    } catch (final ReportSDKException e) {
      throw new SDKException (e.getMessage ());
    }
    return document;
  }
}
