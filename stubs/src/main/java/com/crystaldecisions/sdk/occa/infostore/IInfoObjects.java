// Stand-in for the Crystal / BusinessObjects Enterprise SDK: the result of a repository query.
package com.crystaldecisions.sdk.occa.infostore;

import java.util.Iterator;

public interface IInfoObjects {
  boolean isEmpty ();
  Object get (int index);
  int size ();
  Iterator iterator ();
}
