// Stand-in for the Crystal / BusinessObjects Enterprise SDK: the groups of a report.
package com.crystaldecisions.sdk.occa.report.data;

import java.util.ArrayList;

public class Groups extends ArrayList {
  public Group getGroup (final int index) {
    return (Group) get (index);
  }
}
