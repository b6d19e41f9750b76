// Stand-in for the Crystal / BusinessObjects Enterprise SDK: the properties of a repository object.
package com.crystaldecisions.sdk.properties;

import java.util.Set;

public interface IProperties {
  Set entrySet ();
}
