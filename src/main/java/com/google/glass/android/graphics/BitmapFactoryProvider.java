/*
 * Registers a supplier of plain BitmapFactory instances with LazySingletonProvider, from a single
 * provider that getInstance returns.
 */
package com.google.glass.android.graphics;

import com.google.common.base.Supplier;
import com.google.glass.inject.LazySingletonProvider;

/**
 * Provides the shared {@link BitmapFactory}.
 */
public final class BitmapFactoryProvider extends LazySingletonProvider<BitmapFactory> {

  private static final BitmapFactoryProvider INSTANCE = new BitmapFactoryProvider();

  private BitmapFactoryProvider() {
    // Runs once, when the static INSTANCE is built, because the constructor is private.
    init(new Supplier<BitmapFactory>() {
      @Override
      public BitmapFactory get() {
        return new BitmapFactory();
      }
    });
  }

  /** Returns the provider. */
  public static BitmapFactoryProvider getInstance() {
    return INSTANCE;
  }
}
