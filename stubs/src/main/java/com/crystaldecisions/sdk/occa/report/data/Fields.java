// Stand-in for the Crystal / BusinessObjects Enterprise SDK: a list of report fields.
package com.crystaldecisions.sdk.occa.report.data;

import java.util.ArrayList;

public class Fields extends ArrayList {
  public IField getField (final int index) {
    return (IField) get (index);
  }
}
