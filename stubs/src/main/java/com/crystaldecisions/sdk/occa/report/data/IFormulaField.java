// Stand-in for the Crystal / BusinessObjects Enterprise SDK: a formula field of a report.
package com.crystaldecisions.sdk.occa.report.data;

public interface IFormulaField extends IField {
  FormulaSyntax getSyntax ();
  String getText ();
}
