// Stand-in for the Play services client library's com.google.android.gms.common.api.Status:
// a status code, 0 meaning success.
package com.google.android.gms.common.api;

/**
 * The status of an API call; code 0 means success.
 */
public final class Status implements Result {
  /** The call succeeded. */
  public static final int SUCCESS = 0;
  /** An internal error happened. */
  public static final int INTERNAL_ERROR = 8;
  /** The call failed. */
  public static final int ERROR = 13;

  private final int statusCode;

  /** Creates a status with the given code. */
  public Status(int statusCode) {
    this.statusCode = statusCode;
  }

  /** @return the status code, 0 for success */
  public int getStatusCode() {
    return statusCode;
  }

  /** @return true when the call succeeded */
  public boolean isSuccess() {
    return statusCode <= SUCCESS;
  }

  /** A status is its own result. */
  @Override
  public Status getStatus() {
    return this;
  }

  @Override
  public String toString() {
    return "Status{statusCode=" + statusCode + "}";
  }
}
