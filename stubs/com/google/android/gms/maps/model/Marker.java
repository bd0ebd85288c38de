// Stand-in for the Play services Maps client API (com.google.android.gms.maps.model.Marker): a marker placed
// on a map.
package com.google.android.gms.maps.model;

/** A marker on the map. */
public final class Marker {
  private final LatLng position;

  /** Makes the marker that {@code options} describe. */
  public Marker(MarkerOptions options) {
    this.position = options.position;
  }

  /** Returns the marker's point. */
  public LatLng getPosition() {
    return position;
  }
}
