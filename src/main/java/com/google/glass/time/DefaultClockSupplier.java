package com.google.glass.time;

import com.google.common.base.Supplier;

/**
 * A {@link Supplier} that returns the default {@link Clock} instance.
 */
class DefaultClockSupplier implements Supplier<Clock> {

  @Override
  public Clock get() {
    // Every call returns the same ClockImpl, created once with SingletonHolder.
    return ClockProvider.SingletonHolder.DEFAULT_CLOCK_INSTANCE;
  }
}
