// Stand-in for the Crystal / BusinessObjects Enterprise SDK: a record or group filter of a report,
// given by its formula.
package com.crystaldecisions.sdk.occa.report.application;

import com.crystaldecisions.sdk.occa.report.data.FilterItem;
import com.crystaldecisions.sdk.occa.report.data.FilterItems;
import com.crystaldecisions.sdk.occa.report.data.IFilter;

public class FilterController implements IFilter {
  private final String formula;

  public FilterController (final String formula) {
    this.formula = formula;
  }

  public String getFormulaText () {
    return formula;
  }

  public FilterItems getFilterItems () {
    final FilterItems items = new FilterItems ();
    if (formula.length () > 0) {
      items.add (new FilterItem (formula));
    }
    return items;
  }
}
