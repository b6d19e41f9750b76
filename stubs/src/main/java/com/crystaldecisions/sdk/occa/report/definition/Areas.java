// Stand-in for the Crystal / BusinessObjects Enterprise SDK: the areas of a report.
package com.crystaldecisions.sdk.occa.report.definition;

import java.util.ArrayList;

public class Areas extends ArrayList {
  public IArea getArea (final int index) {
    return (IArea) get (index);
  }
}
