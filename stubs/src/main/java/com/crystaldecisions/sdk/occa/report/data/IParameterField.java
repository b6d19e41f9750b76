// Stand-in for the Crystal / BusinessObjects Enterprise SDK: a parameter field of a report.
package com.crystaldecisions.sdk.occa.report.data;

public interface IParameterField extends IField {
  IField getBrowseField ();
}
