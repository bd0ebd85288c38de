/*
 * Implements Clock by passing each call straight to the matching system clock, with no state of
 * its own.
 */
package com.google.glass.time;

import android.os.SystemClock;

/**
 * The {@link Clock} that reads the system clocks.
 */
final class ClockImpl implements Clock {

  @Override
  public long currentTimeMillis() {
    // Wall-clock time can jump when the user or network sets it.
    return System.currentTimeMillis();
  }

  @Override
  public long elapsedRealtime() {
    return SystemClock.elapsedRealtime();
  }

  @Override
  public long uptimeMillis() {
    return SystemClock.uptimeMillis();
  }
}
