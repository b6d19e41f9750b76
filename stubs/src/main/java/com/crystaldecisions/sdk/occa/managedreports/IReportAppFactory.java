// Stand-in for the Crystal / BusinessObjects Enterprise SDK: the report application service of the central server.
package com.crystaldecisions.sdk.occa.managedreports;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.report.application.ReportClientDocument;
import java.util.Locale;

public interface IReportAppFactory {
  ReportClientDocument openDocument (IInfoObject object, int options, Locale locale) throws SDKException;
}
