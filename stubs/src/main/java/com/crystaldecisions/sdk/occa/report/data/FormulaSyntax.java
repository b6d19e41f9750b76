// Stand-in for the Crystal / BusinessObjects Enterprise SDK: the syntax of a formula.
package com.crystaldecisions.sdk.occa.report.data;

public enum FormulaSyntax {
  basic, crystal, SQL
}
