/*
 * Supplies a context's ConnectivityManager wrapper through the Provider base, from a single
 * instance that getInstance returns.
 */
package com.google.glass.android.net;

import android.content.Context;

import com.google.common.base.Supplier;
import com.google.glass.inject.Provider;

/**
 * Provides the {@link ConnectivityManager} of a {@link Context}.
 */
public final class ConnectivityManagerProvider extends Provider<ConnectivityManager> {

  private static final ConnectivityManagerProvider INSTANCE = new ConnectivityManagerProvider();

  private ConnectivityManagerProvider() {}

  /** Returns the provider. */
  public static ConnectivityManagerProvider getInstance() {
    return INSTANCE;
  }

  /**
   * Returns the {@link ConnectivityManager} of {@code context}.
   */
  public ConnectivityManager from(final Context context) {
    return get(new Supplier<ConnectivityManager>() {
      @Override
      public ConnectivityManager get() {
        // Each run wraps that context's platform connectivity service in a new wrapper. The cast
        // holds because that service is android.net.ConnectivityManager, and the wrapper's
        // package-private constructor is reachable from this package.
        return new ConnectivityManager((android.net.ConnectivityManager)
            context.getSystemService(Context.CONNECTIVITY_SERVICE));
      }
    });
  }
}
