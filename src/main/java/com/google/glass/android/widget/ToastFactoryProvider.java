/*
 * Registers a supplier of plain ToastFactory instances with LazySingletonProvider, from a single
 * provider that getInstance returns.
 */
package com.google.glass.android.widget;

import com.google.common.base.Supplier;
import com.google.glass.inject.LazySingletonProvider;

/**
 * Provides the shared {@link ToastFactory}.
 */
public final class ToastFactoryProvider extends LazySingletonProvider<ToastFactory> {

  private static final ToastFactoryProvider INSTANCE = new ToastFactoryProvider();

  /**
   * Runs once, when the static INSTANCE is built, because the constructor is private.
   */
  private ToastFactoryProvider() {
    init(new Supplier<ToastFactory>() {
      @Override
      public ToastFactory get() {
        return new ToastFactory();
      }
    });
  }

  /** Returns the provider. */
  public static ToastFactoryProvider getInstance() {
    return INSTANCE;
  }
}
