// Stand-in for the Play services Maps client API (com.google.android.gms.maps.model.MarkerOptions).
package com.google.android.gms.maps.model;

/** Where a marker goes and how it looks. */
public final class MarkerOptions {
  LatLng position;
  BitmapDescriptor icon;

  /** Sets the marker's point. */
  public MarkerOptions position(LatLng position) {
    this.position = position;
    return this;
  }

  /** Sets the marker's image. */
  public MarkerOptions icon(BitmapDescriptor icon) {
    this.icon = icon;
    return this;
  }
}
