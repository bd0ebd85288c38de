/*
 * Lets callers that hold platform LocationListeners receive fused locations from a Google Play
 * services LocationClient. Each caller's listener is stored in a map with a wrapper that carries
 * its LocationRequest. The wrapper is what gets registered with the client, and it forwards each
 * fix to the caller with the provider name rewritten. A wrapper is registered at once when d() on
 * the client is true; otherwise it waits in the map until onConnected registers every stored
 * wrapper. The connection callbacks also report status changes to every stored listener under both
 * the "fused_balanced" and "fused_high_accuracy" provider names.
 */
package com.google.glass.companion.service;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationProvider;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient;
import com.google.android.gms.location.LocationClient;
import com.google.android.gms.location.LocationRequest;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;

import java.util.HashMap;

/**
 * The main google-play-service location provider that other clients can register listeners on.
 */
class GCoreLocationProvider {
  static final FormattingLogger logger = FormattingLoggers.getContextLogger();

  /**
   * Keyed by the caller's own listener, so a second request with the same listener replaces the
   * stored wrapper, and removeUpdates finds the wrapper through this key.
   */
  final HashMap<LocationListener, LocationListenerWrapper> listeners =
      new HashMap<LocationListener, LocationListenerWrapper>(1);
  /**
   * Assigned only in the constructor and read by the callbacks and public methods.
   */
  volatile LocationClient locationClient;

  private final GooglePlayServicesClient.ConnectionCallbacks locationServicesConnectionCallbacks =
      new GooglePlayServicesClient.ConnectionCallbacks() {
    @Override
    public void onConnected(Bundle connectionHint) {
      logger.i("Connected to Google Play location services");
      // Every stored wrapper is registered with its own request here, including listeners added
      // before the client connected, and then told both provider names are AVAILABLE.
      for (LocationListenerWrapper listenerWrapper : listeners.values()) {
        locationClient.requestLocationUpdates(listenerWrapper.getLocationRequest(), listenerWrapper);
        listenerWrapper.getWrappedListener().onStatusChanged("fused_balanced", LocationProvider.AVAILABLE, null);
        listenerWrapper.getWrappedListener().onStatusChanged("fused_high_accuracy", LocationProvider.AVAILABLE , null);
      }
    }

    @Override
    public void onDisconnected() {
      logger.i("Disconnected from Google Play location services");
      // We let our listeners know that they can't get location updates temporarily.
      for (LocationListenerWrapper listenerWrapper : listeners.values()) {
        listenerWrapper.getWrappedListener()
            .onStatusChanged("fused_balanced", LocationProvider.TEMPORARILY_UNAVAILABLE, null);
      }
      for (LocationListenerWrapper listenerWrapper : listeners.values()) {
        listenerWrapper.getWrappedListener()
            .onStatusChanged("fused_high_accuracy", LocationProvider.TEMPORARILY_UNAVAILABLE, null);
      }
    }
  };

  private final GooglePlayServicesClient.OnConnectionFailedListener
      locationServicesConnectionFailedListener = new GooglePlayServicesClient.OnConnectionFailedListener() {
        @Override
        public void onConnectionFailed(ConnectionResult result) {
          // A failed connection reports OUT_OF_SERVICE, while a disconnect reports only
          // TEMPORARILY_UNAVAILABLE.
          logger.i("Could not connect to Google Play location services: " + result);
          // We let our listeners know that they can't get location updates.
          for (LocationListenerWrapper listenerWrapper : listeners.values()) {
            listenerWrapper.getWrappedListener()
                .onStatusChanged("fused_balanced", LocationProvider.OUT_OF_SERVICE, null);
          }
          for (LocationListenerWrapper listenerWrapper : listeners.values()) {
            listenerWrapper.getWrappedListener()
                .onStatusChanged("fused_high_accuracy", LocationProvider.OUT_OF_SERVICE, null);
          }
        }
      };

  /**
   * A wrapper class around a {@link LocationListener} which also includes a {@link LocationRequest}
   */
  class LocationListenerWrapper implements com.google.android.gms.location.LocationListener {
    private final LocationListener wrappedListener;
    private final LocationRequest locationRequest;

    public LocationListenerWrapper(LocationListener wrappedListener, LocationRequest locationRequest) {
      this.wrappedListener = wrappedListener;
      this.locationRequest = locationRequest;
    }

    @Override
    public void onLocationChanged(Location location) {
      // The provider name is rewritten through getCompanionProviderName, which throws
      // IllegalArgumentException for anything but high-accuracy or balanced priority, so other
      // priorities keep the location's own provider name.
      int priority = locationRequest.b();
      if (priority == LocationRequest.PRIORITY_HIGH_ACCURACY
          || priority == LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY) {
        // For example, a PRIORITY_HIGH_ACCURACY request relabels every fix as
        // "fused_high_accuracy" before the caller sees it.
        location.setProvider(getCompanionProviderName(priority));
      }
      wrappedListener.onLocationChanged(location);
    }

    /**
     * @return The listener to call for the given listener type
     */
    public LocationListener getWrappedListener() {
      return wrappedListener;
    }

    /**
     * @return the LocationRequest for this particular listener wrapper
     */
    public LocationRequest getLocationRequest() {
      return locationRequest;
    }
  }

  /**
   * Maps the given provider code to a priority as defined in {@link LocationRequest}.
   */
  private static int convertPriority(int priority) {
    // Provider code 1 gives high accuracy and 2 gives balanced power. Any other code, such as 0,
    // gives PRIORITY_NO_POWER, whose fixes keep their own provider name in onLocationChanged.
    switch (priority) {
    case 1:
      return LocationRequest.PRIORITY_HIGH_ACCURACY;
    case 2:
      return LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY;
    default:
      return LocationRequest.PRIORITY_NO_POWER;
    }
  }

  /**
   * Maps from priority back to a providerName that the companion will suggest
   */
  private static String getCompanionProviderName(int priority) throws IllegalArgumentException {
    // Inverse of convertPriority for the two named priorities only, so callers must check the
    // priority first, as onLocationChanged does.
    switch (priority) {
    case LocationRequest.PRIORITY_HIGH_ACCURACY:
      return "fused_high_accuracy";
    case LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY:
      return "fused_balanced";
    default:
      throw new IllegalArgumentException("No companion provider matches the given priority: "
          + priority);
    }
  }

  public GCoreLocationProvider(Context context) {
    locationClient = new LocationClient(context, locationServicesConnectionCallbacks,
        locationServicesConnectionFailedListener);
    locationClient.b();
  }

  public void requestLocationUpdates(int provider, long minTime, long minFastestTime,
      float minDistance, LocationListener locationListener) {
    // The caller's provider code is converted first, so provider 2 with minDistance 10 builds a
    // balanced-power request with a smallest displacement of 10.
    LocationRequest locationRequest = LocationRequest.create()
        .a(convertPriority(provider)).a(minTime)
        .b(minFastestTime).setSmallestDisplacement(minDistance);
    LocationListenerWrapper wrapper = new LocationListenerWrapper(locationListener, locationRequest);
    // Stored before any registration so that onConnected can register it later if the client is
    // not yet connected.
    listeners.put(locationListener, wrapper);

    // When d() is false, nothing is sent to the client now, and the wrapper waits in the map for
    // onConnected.
    if (locationClient.d()) {
      locationClient.requestLocationUpdates(wrapper.getLocationRequest(), wrapper);
    }
  }

  public void removeUpdates(LocationListener locationListener) {
    // The map entry is removed first. The client is told only when a wrapper existed and d() is
    // true, so an unknown listener is a no-op.
    LocationListenerWrapper wrapper = listeners.remove(locationListener);
    if (locationClient != null && wrapper != null && locationClient.d()) {
      locationClient.removeLocationUpdates(wrapper);
    }
  }

  public Location getLastLocation() {
    return locationClient.getLastLocation();
  }

  public void disconnect() {
    locationClient.c();
  }
}
