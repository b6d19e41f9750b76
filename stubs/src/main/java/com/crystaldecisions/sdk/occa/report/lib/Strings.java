// Stand-in for the Crystal / BusinessObjects Enterprise SDK: a list of names.
package com.crystaldecisions.sdk.occa.report.lib;

import java.util.ArrayList;

public class Strings extends ArrayList implements IStrings {
  public String getString (final int index) {
    return (String) get (index);
  }
}
