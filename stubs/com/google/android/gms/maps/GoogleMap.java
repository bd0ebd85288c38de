// Stand-in for the Play services Maps client API (com.google.android.gms.maps.GoogleMap): a map that keeps its
// camera and markers (no tiles are drawn).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A map: its camera and the markers added to it. */
public final class GoogleMap {
  private final CameraPosition camera;
  private final List<Marker> markers = new ArrayList<Marker>();
  private final Runnable onChange;

  GoogleMap(CameraPosition camera, Runnable onChange) {
    this.camera = camera;
    this.onChange = onChange;
  }

  /** Adds a marker and returns it. */
  public Marker addMarker(MarkerOptions options) {
    Marker marker = new Marker(options);
    markers.add(marker);
    onChange.run();
    return marker;
  }

  /** Returns the camera. */
  public CameraPosition getCameraPosition() {
    // Never moves here; the Maps camera follows gestures and camera updates.
    return camera;
  }

  /** Returns the markers added so far. */
  public List<Marker> getMarkers() {
    return Collections.unmodifiableList(markers);
  }
}
