/*
 * Second step of the map setup, posted after MapSetupRunnable commits the map fragment. If the
 * device info fragment is still added and resumed, it asks for the map asynchronously, and
 * MarkerAddCallback places a marker at latLng.
 */
package unnamed;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

final class MapReadyRunnable implements Runnable {
  final MapSetupRunnable parent;
  final SupportMapFragment mapFragment;

  final LatLng latLng;

  MapReadyRunnable(
      MapSetupRunnable parent,
      SupportMapFragment mapFragment,
      LatLng latLng) {
    this.parent = parent;
    this.mapFragment = mapFragment;
    this.latLng = latLng;
  }

  @Override
  public final void run() {
    if (parent.fragment.isAdded() && parent.fragment.isResumed()) {
      mapFragment.getMapAsync(new MarkerAddCallback(this));
    }
  }
}
