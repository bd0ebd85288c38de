/*
 * Once the map is ready, adds one marker with the Glass marker drawable at the coordinates held by
 * the MapReadyRunnable that asked for the map.
 */
package unnamed;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.glass.companion.R;

final class MarkerAddCallback implements OnMapReadyCallback {
  final MapReadyRunnable parent;

  MarkerAddCallback(MapReadyRunnable parent) {
    this.parent = parent;
  }

  @Override
  public final void onMapReady(GoogleMap map) {
    MarkerOptions options = new MarkerOptions()
        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_glass_marker_48dp))
        .position(parent.latLng);
    map.addMarker(options);
  }
}
