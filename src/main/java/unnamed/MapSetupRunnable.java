/*
 * Builds a static map of the device location inside the info fragment: a fixed camera at zoom 17
 * on the device coordinates, placed into map_view_holder by a fragment transaction. Marker
 * placement is left to MapReadyRunnable, posted on the fragment's handler.
 */
package unnamed;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.glass.companion.R;
import com.google.googlex.glass.frontend.api.proto.nano.GlassDevice;

final class MapSetupRunnable implements Runnable {
  final GlassDeviceInfoFragment fragment;
  final GlassDevice device;

  MapSetupRunnable(GlassDeviceInfoFragment fragment, GlassDevice device) {
    this.fragment = fragment;
    this.device = device;
  }

  @Override
  public final void run() {
    // The post can run after the fragment was removed or paused; then no map or transaction is
    // created.
    if (fragment.isAdded() && fragment.isResumed()) {
      LatLng latLng = new LatLng(device.getLatitude(), device.getLongitude());
      CameraPosition position = CameraPosition.fromLatLngZoom(latLng, 17f);
      // All controls and gestures are off, so the map only shows the location and cannot be moved.
      GoogleMapOptions options = new GoogleMapOptions()
          .zoomControlsEnabled(false).compassEnabled(false).scrollGesturesEnabled(false)
          .zoomGesturesEnabled(false).tiltGesturesEnabled(false).rotateGesturesEnabled(false)
          .camera(position);
      SupportMapFragment mapFragment = SupportMapFragment.newInstance(options);
      FragmentManager fragmentManager = fragment.getFragmentManager();
      FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
      // replace removes any map added by an earlier showDevice call instead of stacking a second
      // one in the holder.
      fragmentTransaction.replace(R.id.map_view_holder, mapFragment);
      fragmentTransaction.commit();
      // commit runs asynchronously, so the marker step is posted behind it rather than run now.
      fragment.handler.post(new MapReadyRunnable(this, mapFragment, latLng));
    }
  }
}
