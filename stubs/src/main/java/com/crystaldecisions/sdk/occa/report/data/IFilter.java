// Stand-in for the Crystal / BusinessObjects Enterprise SDK: a filter of a report.
package com.crystaldecisions.sdk.occa.report.data;

public interface IFilter {
  FilterItems getFilterItems ();
}
