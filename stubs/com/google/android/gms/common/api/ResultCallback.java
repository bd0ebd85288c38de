// Stand-in for the Play services client library's com.google.android.gms.common.api.ResultCallback:
// receives the result of a PendingResult.
package com.google.android.gms.common.api;

/**
 * Receives the result of a {@link PendingResult} once it is ready.
 */
public interface ResultCallback<R extends Result> {
  /** Called once with the result. */
  void onResult(R result);
}
