// Stand-in for the Crystal / BusinessObjects Enterprise SDK: the logged-on user.
package com.crystaldecisions.sdk.occa.security;

public interface IUserInfo {
  int getPasswordExpiry ();
}
