// Stand-in for the Crystal / BusinessObjects Enterprise SDK: a desktop document of the repository.
package com.businessobjects.sdk.plugin.desktop.fullclient;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import java.util.Set;

public interface IFullClient extends IInfoObject {
  Set getUniverses () throws SDKException;
}
