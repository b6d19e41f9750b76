// Stand-in for the Crystal / BusinessObjects Enterprise SDK: the items of a filter.
package com.crystaldecisions.sdk.occa.report.data;

import java.util.ArrayList;

public class FilterItems extends ArrayList {
  public FilterItem getFilterItem (final int index) {
    return (FilterItem) get (index);
  }
}
