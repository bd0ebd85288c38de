/*
 * Holds one object that is set explicitly by init or initIfNeeded and returned by get. The setters
 * are synchronized, so only one initialization can succeed, while get and isInitialized read the
 * volatile field without locking.
 */
package com.google.glass.inject;

import com.google.common.base.Supplier;

/**
 * A provider of one object that is handed to it once, with {@link #init}, before any
 * {@link #get()}.
 *
 * @param <T> the type of the provided object
 */
public abstract class InitializableProvider<T> extends Provider<T> {

  private volatile T instance;

  /**
   * Sets the provided object.
   *
   * @throws IllegalStateException if this provider has already been initialized
   */
  public synchronized void init(T value) {
    if (instance != null) {
      throw new IllegalStateException(getClass().getName() + " is already initialized");
    }
    // A null value leaves the provider uninitialized, so isInitialized stays false and a later
    // init is allowed.
    instance = value;
  }

  /**
   * Initializes this provider with the object that {@code supplier} builds, unless it is already
   * initialized; the supplier then isn't called.
   */
  public synchronized void initIfNeeded(Supplier<? extends T> supplier) {
    // Checking and initializing under one lock stops two racing callers from both calling the
    // supplier; the call to the synchronized init re-enters the lock already held.
    if (instance == null) {
      init(supplier.get());
    }
  }

  /**
   * Returns whether {@link #init} has been called.
   */
  public boolean isInitialized() {
    return instance != null;
  }

  /**
   * Returns the object given to {@link #init}.
   *
   * @throws IllegalStateException if this provider hasn't been initialized
   */
  @Override
  public T get() {
    T value = instance;
    if (value == null) {
      throw new IllegalStateException(getClass().getName() + " is not initialized");
    }
    return value;
  }
}
