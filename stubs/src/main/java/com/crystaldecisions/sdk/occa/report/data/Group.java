// Stand-in for the Crystal / BusinessObjects Enterprise SDK: a group of a report, on the field
// whose formula form it names.
package com.crystaldecisions.sdk.occa.report.data;

import java.util.Hashtable;

public class Group {
  private final String    field;
  private final Hashtable fields;

  public Group (final String field, final Hashtable fields) {
    this.field = field;
    this.fields = fields;
  }

  public IField getConditionField () {
    return (IField) fields.get (field);
  }
}
