// Stand-in for the Play services location client (the fused location provider of the Play
// services app): hands the fixes of Android's LocationManager to the registered listeners.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.Api;

import java.util.HashMap;
import java.util.Map;

/**
 * The client of {@link LocationServices#API}: registers each listener with LocationManager on the
 * provider that its request's priority calls for.
 */
final class FusedLocationClient implements Api.Client {
  private final Context context;
  private final Looper looper;
  private final Map<LocationListener, android.location.LocationListener> listeners =
      new HashMap<LocationListener, android.location.LocationListener>();
  private boolean connected;

  FusedLocationClient(Context context, Looper looper) {
    this.context = context;
    this.looper = looper;
  }

  @Override
  public synchronized void connect() {
    connected = true;
  }

  @Override
  public synchronized void disconnect() {
    for (android.location.LocationListener listener : listeners.values()) {
      locationManager().removeUpdates(listener);
    }
    listeners.clear();
    connected = false;
  }

  @Override
  public synchronized boolean isConnected() {
    return connected;
  }

  private LocationManager locationManager() {
    return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
  }

  /** Maps a request priority to the LocationManager provider that serves it. */
  private static String providerFor(int priority) {
    switch (priority) {
      case LocationRequest.PRIORITY_HIGH_ACCURACY:
        return LocationManager.GPS_PROVIDER;
      case LocationRequest.PRIORITY_NO_POWER:
        return LocationManager.PASSIVE_PROVIDER;
      default:
        return LocationManager.NETWORK_PROVIDER;
    }
  }

  /**
   * Registers (or re-registers) the listener with the provider the priority calls for; throws
   * SecurityException without location permission.
   */
  synchronized void requestLocationUpdates(LocationRequest request,
      final LocationListener listener) {
    checkConnected();
    removeLocationUpdates(listener);
    android.location.LocationListener forwarder = new android.location.LocationListener() {
      @Override
      public void onLocationChanged(Location location) {
        listener.onLocationChanged(location);
      }

      @Override
      public void onStatusChanged(String provider, int status, Bundle extras) {
      }

      @Override
      public void onProviderEnabled(String provider) {
      }

      @Override
      public void onProviderDisabled(String provider) {
      }
    };
    LocationManager manager = locationManager();
    String provider = providerFor(request.getPriority());
    if (!manager.getAllProviders().contains(provider)) {
      // A device without that provider still gets the fixes other apps ask for.
      provider = LocationManager.PASSIVE_PROVIDER;
    }
    // The library delivers fixes at about the interval and may pass faster ones down to the
    // fastest interval; this stub asks LocationManager for the larger of the two as its minimum
    // time, so nothing arrives faster than that.
    manager.requestLocationUpdates(provider,
        Math.max(request.getInterval(), request.getFastestInterval()),
        request.getSmallestDisplacement(), forwarder, looper);
    listeners.put(listener, forwarder);
  }

  /** Unregisters the listener; nothing happens for one that was never registered. */
  synchronized void removeLocationUpdates(LocationListener listener) {
    checkConnected();
    android.location.LocationListener forwarder = listeners.remove(listener);
    if (forwarder != null) {
      locationManager().removeUpdates(forwarder);
    }
  }

  /** @return the newest fix any provider knows, or null */
  synchronized Location getLastLocation() {
    checkConnected();
    Location best = null;
    LocationManager manager = locationManager();
    for (String provider : manager.getAllProviders()) {
      Location location;
      try {
        location = manager.getLastKnownLocation(provider);
      } catch (SecurityException e) {
        continue;
      }
      if (location != null && (best == null || location.getTime() > best.getTime())) {
        best = location;
      }
    }
    return best;
  }

  private void checkConnected() {
    if (!connected) {
      throw new IllegalStateException("GoogleApiClient is not connected yet.");
    }
  }
}
