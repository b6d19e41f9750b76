// Stand-in for the Crystal / BusinessObjects Enterprise SDK: access to the tables and links of a
// report.
package com.crystaldecisions.sdk.occa.report.application;

import com.crystaldecisions.sdk.occa.report.data.IDatabase;

public class DatabaseController {
  private final IDatabase database;

  public DatabaseController (final IDatabase database) {
    this.database = database;
  }

  public IDatabase getDatabase () {
    return database;
  }
}
