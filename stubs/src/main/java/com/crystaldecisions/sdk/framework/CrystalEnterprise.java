// Stand-in for the Crystal / BusinessObjects Enterprise SDK: the entry point to the central server.
package com.crystaldecisions.sdk.framework;

public class CrystalEnterprise {
  public static SessionMgr getSessionMgr () {
    return new SessionMgr ();
  }
}
