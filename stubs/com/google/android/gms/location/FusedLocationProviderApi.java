// Stand-in for the Play services client library's
// com.google.android.gms.location.FusedLocationProviderApi: location updates and the last fix.
package com.google.android.gms.location;

import android.location.Location;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

/**
 * Location updates through a connected {@link GoogleApiClient} that has
 * {@link LocationServices#API}.
 */
public interface FusedLocationProviderApi {
  /** @return the most recent fix known, or null */
  Location getLastLocation(GoogleApiClient client);

  /** Sends fixes matching the request to the listener on the main thread. */
  PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request,
      LocationListener listener);

  /** Stops the fixes sent to the listener. */
  PendingResult<Status> removeLocationUpdates(GoogleApiClient client, LocationListener listener);
}
