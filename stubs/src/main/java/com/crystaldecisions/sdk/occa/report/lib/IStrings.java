// Stand-in for the Crystal / BusinessObjects Enterprise SDK: a list of names.
package com.crystaldecisions.sdk.occa.report.lib;

public interface IStrings {
  int size ();
  String getString (int index);
}
