/*
 * Sums time over start/stop intervals. start records a clock reading, stop adds the time since
 * then to a running total, and reading the total adds the open interval while running. The Clock
 * comes from ClockProvider once, in the constructor, so a replaced Clock controls every reading.
 */
package com.google.glass.time;

/**
 * Measures elapsed time over one or more start/stop intervals, on {@link Clock#elapsedRealtime}.
 */
public class Stopwatch {

  private final Clock clock;

  /**
   * Makes a repeated start keep the first reading and a repeated stop count nothing twice.
   */
  private boolean running;
  private long startTime;
  private long totalElapsed;

  /**
   * Creates a stopped stopwatch that reads the clock of {@link ClockProvider}.
   */
  public Stopwatch() {
    this.clock = ClockProvider.getInstance().get();
  }

  /**
   * Starts timing; does nothing if already running.
   */
  public void start() {
    if (!running) {
      running = true;
      startTime = clock.elapsedRealtime();
    }
  }

  /**
   * Stops timing and adds the interval since {@link #start} to the total; does nothing if not
   * running.
   */
  public void stop() {
    if (running) {
      totalElapsed += clock.elapsedRealtime() - startTime;
      running = false;
    }
  }

  /**
   * Stops timing and clears the total.
   */
  public void reset() {
    running = false;
    totalElapsed = 0;
  }

  /** Returns whether the stopwatch is running. */
  public boolean isRunning() {
    return running;
  }

  /**
   * Returns the total of all timed intervals, including the current one if running.
   */
  public long getTotalElapsedMilliseconds() {
    // E.g. total 500, started at 1000, clock now 1300: returns 800 and leaves the stored total at
    // 500.
    return running ? totalElapsed + clock.elapsedRealtime() - startTime : totalElapsed;
  }
}
