package com.google.glass.location;

import android.location.Location;
import android.location.LocationManager;

import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.time.Clock;
import com.google.glass.userevent.UserEventHelper;

/**
 * Reads the phone's location from the {@link LocationManager}.
 */
public class LocationManagerHelper {

  private static final FormattingLogger logger = FormattingLoggers.getContextLogger();

  private final LocationManager locationManager;
  private final Clock clock;

  public LocationManagerHelper(LocationManager locationManager, UserEventHelper userEventHelper,
      Clock clock) {
    this.locationManager = locationManager;
    this.clock = clock;
  }

  /**
   * Returns the newest of the last known locations of the enabled providers, or null if none has
   * one.
   */
  public Location getLastKnownLocation() {
    Location newest = null;
    for (String provider : locationManager.getProviders(true)) {
      Location location = locationManager.getLastKnownLocation(provider);
      if (location != null && (newest == null || location.getTime() > newest.getTime())) {
        newest = location;
      }
    }
    if (newest != null) {
      logger.d("Last known location from %s, %s ms old.", newest.getProvider(),
          clock.currentTimeMillis() - newest.getTime());
    }
    return newest;
  }
}
