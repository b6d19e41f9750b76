// Stand-in for the Crystal / BusinessObjects Enterprise SDK: an error of the central server or of one of its services.
package com.crystaldecisions.sdk.exception;

public class SDKException extends Exception {
  public SDKException (final String message) {
    super (message);
  }
}
