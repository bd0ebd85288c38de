package com.google.glass.time;

import com.google.common.base.Supplier;
import com.google.glass.inject.Provider;

/**
 * A Concrete subclass of {@link Provider} to provide a default {@link Clock} implementation.
 */
public final class ClockProvider extends Provider<Clock> {

  /**
   * A {@link Supplier} of the default {@link Clock}.
   */
  private static final Supplier<Clock> DEFAULT_SUPPLIER = new DefaultClockSupplier();

  /**
   * Returns the singleton instance of this class.
   */
  public static ClockProvider getInstance() {
    // Holder idiom: the instance is built when SingletonHolder is first loaded, and JVM class
    // initialization makes that happen once, even across threads.
    return SingletonHolder.CLOCK_PROVIDER_INSTANCE;
  }

  /**
   * Creates a new clock provider instance.
   */
  ClockProvider() {}

  /**
   * Returns the clock, falling back to the default supplier.
   */
  @Override
  public Clock get() {
    // The fallback supplier always returns the one shared ClockImpl held in SingletonHolder.
    return get(DEFAULT_SUPPLIER);
  }

  /**
   * Holder for the singleton clock provider and the default clock instance.
   */
  static final class SingletonHolder {
    /**
     * Single global instance of the clock provider.
     */
    static final ClockProvider CLOCK_PROVIDER_INSTANCE = new ClockProvider();

    /**
     * Single global instance of the clock.
     */
    static final ClockImpl DEFAULT_CLOCK_INSTANCE = new ClockImpl();

    /**
     * Non-instantiable
     */
    private SingletonHolder() {}
  }
}
