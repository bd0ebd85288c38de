// Stand-in for the Play services client library's com.google.android.gms.location.LocationListener:
// receives the fused location fixes.
package com.google.android.gms.location;

import android.location.Location;

/**
 * Receives location fixes requested through {@link FusedLocationProviderApi}.
 */
public interface LocationListener {
  /** Called with each new fix. */
  void onLocationChanged(Location location);
}
