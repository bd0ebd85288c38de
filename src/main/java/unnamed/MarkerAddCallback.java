package unnamed;

import com.google.android.gms.maps.model.MarkerOptions;
import com.google.glass.companion.R;

/**
 * Once the map is ready, places the marker at the same point the camera was centred on.
 */
final class MarkerAddCallback implements MapReadyCallback {
  final MapReadyRunnable parent;

  MarkerAddCallback(MapReadyRunnable parent) {
    this.parent = parent;
  }

  @Override
  public final void onMapReady(MapDelegateWrapper mapDelegateWrapper) {
    MarkerOptions options = new MarkerOptions()
        .a(BitmapDescriptors.fromResource(R.drawable.ic_glass_marker_48dp))
        .position(parent.latLng);
    mapDelegateWrapper.addMarker(options);
  }
}
