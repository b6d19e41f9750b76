// Stand-in for the Crystal / BusinessObjects Enterprise SDK: the condition formulas of a report
// object, by the property they set.
package com.crystaldecisions.sdk.occa.report.definition;

import java.util.Hashtable;

public class ObjectFormatConditionFormulas extends Hashtable {
  public IConditionFormula getFormula (final ObjectFormatConditionFormulaType type) {
    return (IConditionFormula) get (type);
  }
}
