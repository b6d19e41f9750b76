// Stand-in for the Crystal / BusinessObjects Enterprise SDK: the query service of the central server.
package com.crystaldecisions.sdk.occa.infostore;

import com.crystaldecisions.sdk.exception.SDKException;

public interface IInfoStore {
  IInfoObjects query (String query) throws SDKException;
}
