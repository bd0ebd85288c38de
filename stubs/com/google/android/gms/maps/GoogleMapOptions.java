// Stand-in for the Play services Maps client API (com.google.android.gms.maps.GoogleMapOptions): how a map
// starts.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/** The camera and the user controls of a map. */
public final class GoogleMapOptions {
  CameraPosition camera;
  /**
   * All four gesture setters share this flag and both control setters share controlsEnabled, so
   * the last call wins; Maps keeps each setting apart.
   */
  boolean gesturesEnabled = true;
  boolean controlsEnabled = true;

  /** Sets where the camera starts. */
  public GoogleMapOptions camera(CameraPosition camera) {
    this.camera = camera;
    return this;
  }

  /** Shows or hides the zoom buttons. */
  public GoogleMapOptions zoomControlsEnabled(boolean enabled) {
    controlsEnabled = enabled;
    return this;
  }

  /** Shows or hides the compass. */
  public GoogleMapOptions compassEnabled(boolean enabled) {
    controlsEnabled = enabled;
    return this;
  }

  /** Allows or stops panning. */
  public GoogleMapOptions scrollGesturesEnabled(boolean enabled) {
    gesturesEnabled = enabled;
    return this;
  }

  /** Allows or stops pinch zoom. */
  public GoogleMapOptions zoomGesturesEnabled(boolean enabled) {
    gesturesEnabled = enabled;
    return this;
  }

  /** Allows or stops tilting. */
  public GoogleMapOptions tiltGesturesEnabled(boolean enabled) {
    gesturesEnabled = enabled;
    return this;
  }

  /** Allows or stops rotating. */
  public GoogleMapOptions rotateGesturesEnabled(boolean enabled) {
    gesturesEnabled = enabled;
    return this;
  }
}
