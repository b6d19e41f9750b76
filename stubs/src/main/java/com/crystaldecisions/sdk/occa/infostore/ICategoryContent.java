// Stand-in for the Crystal / BusinessObjects Enterprise SDK: the categories a document belongs to.
package com.crystaldecisions.sdk.occa.infostore;

import com.crystaldecisions.sdk.exception.SDKException;
import java.util.Set;

public interface ICategoryContent {
  Set getCorporateCategories () throws SDKException;
  Set getPersonalCategories () throws SDKException;
}
