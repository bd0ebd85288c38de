// Stand-in for the Play services client library's com.google.android.gms.common.ConnectionResult:
// the error code of a failed GoogleApiClient connection.
package com.google.android.gms.common;

/**
 * Tells why a connection failed.
 */
public final class ConnectionResult {
  /** The connection succeeded. */
  public static final int SUCCESS = 0;

  private final int errorCode;

  /** Creates a result with the given error code. */
  public ConnectionResult(int errorCode) {
    this.errorCode = errorCode;
  }

  /** @return the error code, 0 for success */
  public int getErrorCode() {
    return errorCode;
  }

  @Override
  public String toString() {
    return "ConnectionResult{errorCode=" + errorCode + "}";
  }
}
