package com.google.glass.time;

/**
 * A source of the current time, replaceable where code must not read the system clock directly.
 */
public interface Clock {

  /** Returns the wall-clock time in milliseconds since the epoch. */
  long currentTimeMillis();

  /** Returns the milliseconds since boot, including time spent in deep sleep. */
  long elapsedRealtime();

  /** Returns the milliseconds since boot, not counting time spent in deep sleep. */
  long uptimeMillis();
}
