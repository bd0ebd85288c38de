/*
 * Builds its object lazily with double-checked locking: get reads the volatile field without a
 * lock and locks only while the field is still null.
 */
package com.google.glass.inject;

import com.google.common.base.Supplier;

/**
 * A provider of one object that is built on the first {@link #get()}, by the supplier given to
 * {@link #init}, and shared from then on.
 *
 * @param <T> the type of the provided object
 */
public abstract class LazySingletonProvider<T> extends Provider<T> {

  private Supplier<? extends T> supplier;

  private volatile T instance;

  /**
   * Sets the supplier that builds the object on the first {@link #get()}.
   */
  protected synchronized void init(Supplier<? extends T> supplier) {
    // Setting a new supplier after the object has been built has no effect on what get returns.
    this.supplier = supplier;
  }

  /**
   * Returns the shared object, building it on the first call.
   *
   * @throws IllegalStateException if no supplier has been set with {@link #init}
   */
  @Override
  public T get() {
    T value = instance;
    if (value == null) {
      synchronized (this) {
        value = instance;
        if (value == null) {
          if (supplier == null) {
            throw new IllegalStateException(getClass().getName() + " has no supplier");
          }
          value = supplier.get();
          // The volatile write makes the finished object visible to threads taking the unlocked
          // path. A supplier that returns null leaves the field unset, so the next get calls the
          // supplier again.
          instance = value;
        }
      }
    }
    return value;
  }
}
