// Stand-in for the Crystal / BusinessObjects Enterprise SDK: a web document of the repository.
package com.businessobjects.sdk.plugin.desktop.webi;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import java.util.Set;

public interface IWebi extends IInfoObject {
  Set getUniverses () throws SDKException;
}
