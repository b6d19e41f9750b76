// Stand-in for the Crystal / BusinessObjects Enterprise SDK: the tables of a report.
package com.crystaldecisions.sdk.occa.report.data;

import java.util.ArrayList;

public class Tables extends ArrayList {
  public ITable getTable (final int index) {
    return (ITable) get (index);
  }
}
