/*
 * Drives a retry loop on the main thread's Handler: each try is a posted Runnable that calls
 * onTry, and the caller answers every try with retry, success or close. The try count, finished
 * flag and pending runnable are shared between the caller's thread and the main thread and guarded
 * by the object's monitor, while the callbacks run outside it so that they may call back into the
 * policy.
 */
package com.google.glass.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs an operation and retries it after failures, doubling the delay before each retry.
 *
 * <p>The first try (number 0) is started on the main thread as soon as the policy is created.
 * After a failed try the caller calls {@link #retry}: retry number {@code n} (from 1) then runs
 * {@code minDelayMs * 2^(n-1)} ms later, up to {@code maxRetries} retries; one more
 * {@link #retry} reports {@link SimpleCallbacks#onFailure}. {@link #success} reports
 * {@link SimpleCallbacks#onSuccess}; {@link #close} stops the policy without a report. After
 * either report or {@link #close} the policy does nothing more.
 */
public class BinaryExponentialBackoff {

  /**
   * Told of each try and of the outcome. Every method does nothing unless overridden.
   */
  public abstract static class SimpleCallbacks {

    /** Called on the main thread to make try number {@code tries} (0 for the first). */
    public void onTry(BinaryExponentialBackoff policy, int tries) {}

    /** Called when the last retry has failed. */
    public void onFailure(BinaryExponentialBackoff policy) {}

    /** Called when a try has succeeded. */
    public void onSuccess(BinaryExponentialBackoff policy) {}
  }

  private final long minDelayMs;
  private final int maxRetries;
  private final SimpleCallbacks callbacks;
  /**
   * Tries always run on the main looper, whatever thread created the policy.
   */
  private final Handler handler = new Handler(Looper.getMainLooper());

  /**
   * The number of retries asked for so far, which is also the number of the try scheduled next.
   */
  private int tries;
  private boolean finished;
  /**
   * The one try allowed to run; a posted runnable that is no longer this one does nothing.
   */
  private Runnable pendingTry;

  /**
   * Creates the policy and starts the first try.
   *
   * @param minDelayMs the delay before the first retry
   * @param maxRetries how many retries follow the first try
   */
  public BinaryExponentialBackoff(long minDelayMs, int maxRetries, SimpleCallbacks callbacks) {
    this.minDelayMs = minDelayMs;
    this.maxRetries = maxRetries;
    this.callbacks = callbacks;
    schedule(0);
  }

  /**
   * Reports that the latest try failed: schedules the next retry, or reports the failure if no
   * retry is left.
   */
  public void retry() {
    boolean failed;
    synchronized (this) {
      if (finished) {
        return;
      }
      tries++;
      // E.g. minDelayMs 1000 and maxRetries 3: retries 1, 2 and 3 wait 1000, 2000 and 4000 ms, and
      // the fourth retry call makes tries 4, greater than 3, so onFailure is reported.
      failed = tries > maxRetries;
      if (failed) {
        finished = true;
      } else {
        schedule(minDelayMs << (tries - 1));
      }
    }
    // The callback runs after the lock is released.
    if (failed) {
      callbacks.onFailure(this);
    }
  }

  /**
   * Reports that the latest try succeeded.
   */
  public void success() {
    synchronized (this) {
      if (finished) {
        return;
      }
      // The policy is marked finished before onSuccess runs, so a retry made from the callback is
      // ignored.
      finish();
    }
    callbacks.onSuccess(this);
  }

  /**
   * Stops the policy: no further try runs and nothing is reported.
   */
  public synchronized void close() {
    finish();
  }

  private void finish() {
    finished = true;
    if (pendingTry != null) {
      // Removing the posted runnable keeps a scheduled retry from calling onTry after close or
      // success.
      handler.removeCallbacks(pendingTry);
      pendingTry = null;
    }
  }

  private void schedule(long delayMs) {
    // Captured now, since tries can change before the runnable runs.
    final int tryNumber = tries;
    pendingTry = new Runnable() {
      @Override
      public void run() {
        synchronized (BinaryExponentialBackoff.this) {
          // schedule replaces pendingTry without removing the older runnable, so this identity
          // check makes that one do nothing; clearing pendingTry before onTry keeps finish from
          // trying to remove a try already under way.
          if (finished || pendingTry != this) {
            return;
          }
          pendingTry = null;
        }
        callbacks.onTry(BinaryExponentialBackoff.this, tryNumber);
      }
    };
    handler.postDelayed(pendingTry, delayMs);
  }
}
