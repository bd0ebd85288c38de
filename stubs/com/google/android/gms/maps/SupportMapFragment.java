// Stand-in for the Play services Maps client API (com.google.android.gms.maps.SupportMapFragment): a fragment
// whose view names the point the camera looks at and the markers on it, in text.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

/** A map in a fragment. */
public class SupportMapFragment extends Fragment {
  private GoogleMapOptions options = new GoogleMapOptions();
  private GoogleMap map;
  private TextView view;
  private final List<OnMapReadyCallback> pending = new ArrayList<OnMapReadyCallback>();

  /** Returns a map fragment that starts with {@code options}. */
  public static SupportMapFragment newInstance(GoogleMapOptions options) {
    SupportMapFragment fragment = new SupportMapFragment();
    fragment.options = options;
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
    view = new TextView(inflater.getContext());
    map = new GoogleMap(options.camera, this::describe);
    describe();
    for (OnMapReadyCallback callback : pending) {
      callback.onMapReady(map);
    }
    pending.clear();
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    view = null;
  }

  /** Hands the map to {@code callback} once the fragment's view exists. */
  public void getMapAsync(OnMapReadyCallback callback) {
    if (map != null) {
      // Runs the callback at once, inside this call, on any thread; Maps requires getMapAsync on
      // the main thread and throws IllegalStateException otherwise.
      callback.onMapReady(map);
    } else {
      pending.add(callback);
    }
  }

  private void describe() {
    if (view == null) {
      return;
    }
    StringBuilder text = new StringBuilder();
    if (map.getCameraPosition() != null) {
      text.append(map.getCameraPosition().target);
    }
    for (Marker marker : map.getMarkers()) {
      text.append("\nmarker ").append(marker.getPosition());
    }
    view.setText(text);
  }
}
