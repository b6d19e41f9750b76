// Stand-in for the Crystal / BusinessObjects Enterprise SDK: an object of the repository (see SessionMgr).
package com.crystaldecisions.sdk.occa.infostore;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.properties.IProperties;

public interface IInfoObject {
  int getID ();
  String getTitle ();
  String getDescription ();
  int getParentID ();
  String getKind () throws SDKException;
  String getCUID () throws SDKException;
  IProperties properties ();
  IProcessingInfo getProcessingInfo ();
}
