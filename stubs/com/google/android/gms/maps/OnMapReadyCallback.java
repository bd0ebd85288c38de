// Stand-in for the Play services Maps client API (com.google.android.gms.maps.OnMapReadyCallback).
package com.google.android.gms.maps;

/** Told when a map can be used. */
public interface OnMapReadyCallback {
  /** The map is ready. */
  void onMapReady(GoogleMap map);
}
