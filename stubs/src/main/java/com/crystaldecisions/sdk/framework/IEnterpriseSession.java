// Stand-in for the Crystal / BusinessObjects Enterprise SDK: a session on the central server (see SessionMgr).
package com.crystaldecisions.sdk.framework;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.security.IUserInfo;

public interface IEnterpriseSession {
  IUserInfo getUserInfo ();
  Object getService (String name) throws SDKException;
  void logoff ();
  String getCMSName ();
}
