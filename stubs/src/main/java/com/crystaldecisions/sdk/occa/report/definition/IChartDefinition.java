// Stand-in for the Crystal / BusinessObjects Enterprise SDK: the fields a chart shows.
package com.crystaldecisions.sdk.occa.report.definition;

import com.crystaldecisions.sdk.occa.report.data.Fields;

public interface IChartDefinition {
  Fields getConditionFields ();
  Fields getDataFields ();
}
