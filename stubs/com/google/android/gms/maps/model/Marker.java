// Stand-in for the Play services Maps client API (com.google.android.gms.maps.model.Marker): a marker placed
// on a map.
package com.google.android.gms.maps.model;

/** A marker on the map. */
public final class Marker {
  private final LatLng position;
  private final BitmapDescriptor icon;

  /** Makes the marker that {@code options} describe. */
  public Marker(MarkerOptions options) {
    this.position = options.position;
    this.icon = options.icon;
  }

  /** Returns the marker's point. */
  public LatLng getPosition() {
    return position;
  }

  /** Returns the drawable resource of the marker's image, or 0 for none. */
  public int getIconResource() {
    return icon == null ? 0 : icon.resourceId;
  }
}
