// Stand-in for the Crystal / BusinessObjects Enterprise SDK: a report object of the repository.
package com.crystaldecisions.sdk.plugin.desktop.report;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import java.util.Set;

public interface IReport extends IInfoObject {
  Set getBusinessViews () throws SDKException;
}
