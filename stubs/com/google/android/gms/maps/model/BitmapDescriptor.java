// Stand-in for the Play services Maps client API (com.google.android.gms.maps.model.BitmapDescriptor): an
// image for a marker.
package com.google.android.gms.maps.model;

/** An image, here a drawable resource of the app. */
public final class BitmapDescriptor {
  final int resourceId;

  BitmapDescriptor(int resourceId) {
    this.resourceId = resourceId;
  }
}
