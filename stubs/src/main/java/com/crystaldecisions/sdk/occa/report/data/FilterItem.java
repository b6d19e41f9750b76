// Stand-in for the Crystal / BusinessObjects Enterprise SDK: an item of a report filter, here the
// whole filter formula.
package com.crystaldecisions.sdk.occa.report.data;

public class FilterItem {
  private final String text;

  public FilterItem (final String text) {
    this.text = text;
  }

  public String computeText () {
    return text;
  }
}
