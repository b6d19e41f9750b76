// Stand-in for the Crystal / BusinessObjects Enterprise SDK: a column of a report table.
package com.crystaldecisions.sdk.occa.report.data;

public interface IDBField extends IField {
}
