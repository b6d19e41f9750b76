// Stand-in for the Crystal / BusinessObjects Enterprise SDK: a category of the repository.
package com.businessobjects.sdk.plugin.desktop.category;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import java.util.Set;

public interface ICategory extends IInfoObject {
  Set getDocuments () throws SDKException;
}
