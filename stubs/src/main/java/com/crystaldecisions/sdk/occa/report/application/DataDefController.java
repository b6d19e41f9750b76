// Stand-in for the Crystal / BusinessObjects Enterprise SDK: access to the fields, groups and filters
// of a report (see ReportPart).
package com.crystaldecisions.sdk.occa.report.application;

import com.crystaldecisions.sdk.occa.report.data.IDataDefinition;
import com.crystaldecisions.sdk.occa.report.data.IField;
import com.crystaldecisions.xml.serialization.XMLReader;

public class DataDefController {
  private final ReportPart part;

  public DataDefController (final ReportPart part) {
    this.part = part;
  }

  public IDataDefinition getDataDefinition () {
    return part;
  }

  public FilterController getGroupFilterController () {
    return new FilterController (XMLReader.text (part.e, "groupFilter"));
  }

  public FilterController getRecordFilterController () {
    return (FilterController) part.getRecordFilter ();
  }

  public IField findFieldByFormulaForm (final String formulaForm) {
    return (IField) part.fields.get (formulaForm);
  }
}
