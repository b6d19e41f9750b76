// Stand-in for the Crystal / BusinessObjects Enterprise SDK: the rows of a report.
package com.crystaldecisions.sdk.occa.report.application;

import com.crystaldecisions.sdk.occa.report.data.ICommandTable;
import com.crystaldecisions.sdk.occa.report.data.ITable;
import com.crystaldecisions.sdk.occa.report.lib.ReportSDKException;

public class RowsetController {
  private final ReportPart part;

  public RowsetController (final ReportPart part) {
    this.part = part;
  }

  /**
   * The query that reads the report's tables.
   */
  public String getSQLStatement (final Object scope, final Object options) throws ReportSDKException {
    final StringBuffer sql = new StringBuffer ("SELECT *");
    for (int i = 0; i < part.tables.size (); i++) {
      final ITable t = part.tables.getTable (i);
      sql.append ((i == 0) ? " FROM " : ", ");
      sql.append ((t instanceof ICommandTable) ? "(" + ((ICommandTable) t).getCommandText () + ")" : t.getQualifiedName ()).append (' ').append (t.getAlias ());
    }
    return sql.toString ();
  }
}
