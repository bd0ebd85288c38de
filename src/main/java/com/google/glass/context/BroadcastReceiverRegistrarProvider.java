/*
 * Hands out registrars through one shared provider. from(context) passes a supplier to the
 * inherited Provider.get(Supplier), which calls it every time, so each call builds a new registrar
 * bound to the given context.
 */
package com.google.glass.context;

import android.content.Context;

import com.google.common.base.Supplier;
import com.google.glass.inject.Provider;

/**
 * Provides the {@link BroadcastReceiverRegistrar} of a {@link Context}.
 */
public final class BroadcastReceiverRegistrarProvider extends Provider<BroadcastReceiverRegistrar> {

  private static final BroadcastReceiverRegistrarProvider INSTANCE =
      new BroadcastReceiverRegistrarProvider();

  private BroadcastReceiverRegistrarProvider() {}

  /** Returns the provider. */
  public static BroadcastReceiverRegistrarProvider getInstance() {
    return INSTANCE;
  }

  /**
   * Returns a registrar that registers receivers with {@code context}.
   */
  public BroadcastReceiverRegistrar from(final Context context) {
    // The anonymous supplier captures the context, which is why the parameter is final.
    return get(new Supplier<BroadcastReceiverRegistrar>() {
      @Override
      public BroadcastReceiverRegistrar get() {
        return new BroadcastReceiverRegistrar(context);
      }
    });
  }
}
