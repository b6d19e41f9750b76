// Stand-in for the Crystal / BusinessObjects Enterprise SDK: the table links of a report.
package com.crystaldecisions.sdk.occa.report.data;

import java.util.ArrayList;

public class TableLinks extends ArrayList {
  public ITableLink getTableLink (final int index) {
    return (ITableLink) get (index);
  }
}
