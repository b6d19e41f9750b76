// Stand-in for the Crystal / BusinessObjects Enterprise SDK: a universe of the repository.
package com.businessobjects.sdk.plugin.desktop.universe;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import java.util.Set;

public interface IUniverse extends IInfoObject {
  Set getWebis () throws SDKException;
}
