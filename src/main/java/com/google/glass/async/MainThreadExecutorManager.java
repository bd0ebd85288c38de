/*
 * Gives one static Executor that hands every task to the main thread's looper.
 */
package com.google.glass.async;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Holds the executor that runs tasks on the main (UI) thread.
 */
public final class MainThreadExecutorManager {

  private static final Executor MAIN_THREAD_EXECUTOR = new Executor() {
    @Override
    public void execute(Runnable runnable) {
      // A new Handler on the main looper is made for each task; posting from the main thread still
      // queues the task instead of running it at once.
      new Handler(Looper.getMainLooper()).post(runnable);
    }
  };

  private MainThreadExecutorManager() {}

  /**
   * Returns the executor that posts its tasks to the main thread's looper.
   */
  public static Executor getMainThreadExecutor() {
    return MAIN_THREAD_EXECUTOR;
  }
}
