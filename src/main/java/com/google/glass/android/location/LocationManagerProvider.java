/*
 * Supplies a context's LocationManager through the Provider base, from a single instance that
 * getInstance returns.
 */
package com.google.glass.android.location;

import android.location.LocationManager;
import android.content.Context;

import com.google.common.base.Supplier;
import com.google.glass.inject.Provider;

/**
 * Provides the system {@link LocationManager} of a {@link Context}.
 */
public final class LocationManagerProvider extends Provider<LocationManager> {

  private static final LocationManagerProvider INSTANCE = new LocationManagerProvider();

  private LocationManagerProvider() {}

  /** Returns the provider. */
  public static LocationManagerProvider getInstance() {
    return INSTANCE;
  }

  /**
   * Returns the {@link LocationManager} of {@code context}.
   */
  public LocationManager get(final Context context) {
    // A new supplier is made on each call and captures this call's context; the cast holds because
    // the location system service is a LocationManager.
    return get(new Supplier<LocationManager>() {
      @Override
      public LocationManager get() {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
      }
    });
  }
}
