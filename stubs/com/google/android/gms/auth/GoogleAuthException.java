// Stand-in for the Play services client library's com.google.android.gms.auth.GoogleAuthException:
// a token request that failed for good.
package com.google.android.gms.auth;

/**
 * A token request failed and retrying will not help.
 */
public class GoogleAuthException extends Exception {
  /** Creates the exception with the reason. */
  public GoogleAuthException(String message) {
    super(message);
  }
}
