// Stand-in for the Crystal / BusinessObjects Enterprise SDK: the sections of a report area.
package com.crystaldecisions.sdk.occa.report.definition;

import java.util.ArrayList;

public class Sections extends ArrayList {
  public ISection getSection (final int index) {
    return (ISection) get (index);
  }
}
