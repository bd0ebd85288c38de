/*
 * Base of the injection providers. get(Supplier) calls the supplier every time and caches nothing,
 * so keeping one shared object is up to subclasses such as LazySingletonProvider and
 * InitializableProvider, which override get().
 */
package com.google.glass.inject;

import com.google.common.base.Supplier;

/**
 * Base of the providers that hand out the app's shared objects. A subclass offers typed getters
 * that pass a {@link Supplier} of the object to {@link #get(Supplier)}.
 *
 * @param <T> the type of the provided object
 */
public abstract class Provider<T> {

  /**
   * Returns the object built by {@code supplier}.
   */
  public T get(Supplier<? extends T> supplier) {
    return supplier.get();
  }

  /**
   * Returns the provided object. Subclasses that can build it without arguments override this.
   *
   * @throws UnsupportedOperationException if this provider needs arguments to build its object
   */
  public T get() {
    throw new UnsupportedOperationException(
        getClass().getName() + " has no argument-free get(); use its typed getter");
  }
}
