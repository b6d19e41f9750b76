// Stand-in for the Crystal / BusinessObjects Enterprise SDK: the processing properties of a repository object.
package com.crystaldecisions.sdk.occa.infostore;

import com.crystaldecisions.sdk.properties.IProperties;

public interface IProcessingInfo {
  IProperties properties ();
}
