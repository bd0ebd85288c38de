// Stand-in for the Play services Maps client API (com.google.android.gms.maps.model.CameraPosition): where
// the map's camera looks.
package com.google.android.gms.maps.model;

/** The point the camera is centred on and its zoom level. */
public final class CameraPosition {
  public final LatLng target;
  public final float zoom;

  private CameraPosition(LatLng target, float zoom) {
    this.target = target;
    this.zoom = zoom;
  }

  /** Returns a camera centred on {@code target} at {@code zoom}. */
  public static CameraPosition fromLatLngZoom(LatLng target, float zoom) {
    // A null target is kept; Maps rejects it with NullPointerException.
    return new CameraPosition(target, zoom);
  }
}
