// Stand-in for the Crystal / BusinessObjects Enterprise SDK: one property of a repository object.
package com.crystaldecisions.sdk.properties;

public interface IProperty {
  Object getValue ();
  Integer getID ();
}
