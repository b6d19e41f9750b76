// Stand-in for the Crystal / BusinessObjects Enterprise SDK: the options of an XML save.
package com.crystaldecisions.xml.serialization;

public class SaveOption {
  public void setSkipWritingIdenticalObject (final boolean skip) {
    // the stand-in writes trees of its own file, which hold no shared objects
  }
}
