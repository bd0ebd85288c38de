// Stand-in for the Play services client library's com.google.android.gms.common.api.Result:
// the outcome of an API call, carrying its Status.
package com.google.android.gms.common.api;

/**
 * The outcome of an API call.
 */
public interface Result {
  /**
   * @return the status of this result
   */
  Status getStatus();
}
