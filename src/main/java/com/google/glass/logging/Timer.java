package com.google.glass.logging;

import android.os.SystemClock;

import com.google.common.base.Supplier;
import com.google.glass.inject.Provider;

public class Timer {

  private long startTime;

  /**
   * Sets the reference to the current uptime (millis)
   */
  public void reset() {
    startTime = SystemClock.uptimeMillis();
  }

  /**
   * @return the timer reference in milliseconds
   */
  public long getStartTime() {
    return startTime;
  }

  /**
   * Outputs a debug statement to the logger along with a prepended [elapsed ms] tag, measured
   * from {@link #startTime}.
   *
   * @param logger the original logger
   * @param format the log format
   * @param args the format args
   */
  public void log(FormattingLogger logger, String format, Object... args) {
    // If reset() was never called, startTime is 0 and this is the full uptime.
    long duration = SystemClock.uptimeMillis() - startTime;
    // The duration fills the leading %d, so it is always passed as the first format argument.
    // Example: "loaded %s" with "x" logs "[12ms] loaded x".
    String newFormat = "[%dms] " + format;
    // Handles zero to five args. More than five throws IllegalArgumentException.
    switch (args.length) {
      case 0:
        logger.d(newFormat, duration);
        break;
      case 1:
        logger.d(newFormat, duration, args[0]);
        break;
      case 2:
        logger.d(newFormat, duration, args[0], args[1]);
        break;
      case 3:
        logger.d(newFormat, duration, args[0], args[1], args[2]);
        break;
      case 4:
        logger.d(newFormat, duration, args[0], args[1], args[2], args[3]);
        break;
      case 5:
        logger.d(newFormat, duration, args[0], args[1], args[2], args[3], args[4]);
        break;
      default:
        throw new IllegalArgumentException("Sorry, use less arguments or update this file");
    }
  }

  /**
   * Provides a {@link Timer} instance.
   */
  public static final class TimerProvider extends Provider {

    private static final TimerProvider INSTANCE = new TimerProvider();

    static final Timer TIMER = new Timer();

    public static TimerProvider getInstance() {
      return INSTANCE;
    }

    @Override
    public final Timer get() {
      return (Timer) get(new Supplier<Timer>() {
        @Override
        public Timer get() {
          // Every get() returns this one static Timer, so a reset() by any caller moves the start
          // time for all.
          return TIMER;
        }
      });
    }
  }
}
