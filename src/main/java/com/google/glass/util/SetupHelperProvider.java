/*
 * Exposes one shared provider whose registered supplier builds a SetupHelper; callers reach it
 * through getInstance, and LazySingletonProvider decides when the supplier runs.
 */
package com.google.glass.util;

import com.google.common.base.Supplier;
import com.google.glass.inject.LazySingletonProvider;

/**
 * Provides a {@link SetupHelper} instance that can be shared.
 */
public class SetupHelperProvider extends LazySingletonProvider<SetupHelper> {

  private static final SetupHelperProvider INSTANCE = new SetupHelperProvider();

  private SetupHelperProvider() {
    super();
    // The supplier is registered inside the constructor, before INSTANCE is handed out.
    init(new Supplier<SetupHelper>() {
      @Override
      public SetupHelper get() {
        return new SetupHelper();
      }
    });
  }

  public static SetupHelperProvider getInstance() {
    return INSTANCE;
  }
}
