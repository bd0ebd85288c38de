// Stand-in for the Play services client library's com.google.android.gms.common.api.PendingResult:
// the result of an in-process API call, which the stand-in APIs complete before they return;
// await() hands it out, setResultCallback() delivers it.
package com.google.android.gms.common.api;

import java.util.concurrent.TimeUnit;

/**
 * The result of an API call. The stand-in APIs finish their work before they return, so the
 * result is always ready: a wait returns it at once and a callback runs at once on the calling
 * thread.
 */
public class PendingResult<R extends Result> {
  private final R result;

  /**
   * A result that is already complete.
   */
  public PendingResult(R result) {
    this.result = result;
  }

  /**
   * Blocks until the result is ready.
   */
  public R await() {
    return result;
  }

  /**
   * Blocks until the result is ready or the time is up.
   */
  public R await(long time, TimeUnit unit) {
    // The limit is ignored: this stub returns its result at once; the library waits up to the
    // limit.
    return result;
  }

  /**
   * Sets the callback that receives the result, and runs it.
   */
  public void setResultCallback(ResultCallback<? super R> callback) {
    callback.onResult(result);
  }
}
