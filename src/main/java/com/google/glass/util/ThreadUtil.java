package com.google.glass.util;

import com.google.glass.logging.Log;

public final class ThreadUtil {

  private ThreadUtil() {
  }

  /**
   * A wrapper to the static java.lang.Thread.interrupted() that throws an InterruptedException.
   */
  public static void throwIfInterrupted() throws InterruptedException {
    // Thread.interrupted clears the flag, so the interrupt surfaces once, as this exception.
    if (Thread.interrupted()) {
      throw new InterruptedException();
    }
  }

  /**
   * A utility method to call join and handle the heinous InterruptedException.
   */
  public static void join(Thread thread, String tag, String errorMessage) {
    // A null thread is skipped. On interrupt, the error is logged and the method returns without
    // waiting for the thread to end.
    if (thread != null) {
      try {
        thread.join();
      } catch (InterruptedException e) {
        Log.e(tag, e, errorMessage);
      }
    }
  }
}
