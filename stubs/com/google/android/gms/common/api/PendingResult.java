// Stand-in for the Play services client library's com.google.android.gms.common.api.PendingResult:
// a result that an in-process API call completes; await() blocks for it, setResultCallback()
// delivers it.
package com.google.android.gms.common.api;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

/**
 * The result of an API call, available now or once the call completes with {@link #setResult}.
 * A callback set before completion runs on the thread that completes it; a callback set after
 * completion runs at once on the calling thread.
 */
public class PendingResult<R extends Result> {
  private final CountDownLatch done = new CountDownLatch(1);
  private final Function<Status, ? extends R> failedResult;
  private R result;
  private ResultCallback<? super R> callback;
  private boolean delivered;

  /**
   * A pending result that the API completes later with {@link #setResult}.
   *
   * @param failedResult builds the result handed out when a wait times out or is interrupted
   */
  public PendingResult(Function<Status, ? extends R> failedResult) {
    this.failedResult = failedResult;
  }

  /**
   * A result that is already complete.
   */
  public PendingResult(R result) {
    this.failedResult = null;
    setResult(result);
  }

  /**
   * Completes this pending result and delivers it to the callback, if one is set. Later calls are
   * ignored.
   */
  public void setResult(R result) {
    ResultCallback<? super R> toCall;
    synchronized (this) {
      if (done.getCount() == 0) {
        return;
      }
      this.result = result;
      done.countDown();
      toCall = takeCallbackLocked();
    }
    if (toCall != null) {
      toCall.onResult(result);
    }
  }

  /**
   * Blocks until the result is ready.
   */
  public R await() {
    try {
      done.await();
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      return failedResult.apply(new Status(Status.INTERRUPTED));
    }
    synchronized (this) {
      return result;
    }
  }

  /**
   * Blocks until the result is ready or the time is up; a timed-out wait returns a result with
   * status {@link Status#TIMEOUT}.
   */
  public R await(long time, TimeUnit unit) {
    try {
      if (!done.await(time, unit)) {
        return failedResult.apply(new Status(Status.TIMEOUT));
      }
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      return failedResult.apply(new Status(Status.INTERRUPTED));
    }
    synchronized (this) {
      return result;
    }
  }

  /**
   * Sets the callback that receives the result; runs it at once if the result is ready.
   */
  public void setResultCallback(ResultCallback<? super R> callback) {
    R ready;
    ResultCallback<? super R> toCall;
    synchronized (this) {
      this.callback = callback;
      ready = result;
      toCall = done.getCount() == 0 ? takeCallbackLocked() : null;
    }
    if (toCall != null) {
      toCall.onResult(ready);
    }
  }

  private ResultCallback<? super R> takeCallbackLocked() {
    if (callback == null || delivered) {
      return null;
    }
    delivered = true;
    return callback;
  }
}
