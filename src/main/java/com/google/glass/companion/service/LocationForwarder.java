/*
 * Forwards location updates from the phone to the connected Glass device as LocationMessage
 * envelopes. startListening registers at most one forwarding listener per provider name. The fused
 * provider names go to the Play Services provider when it could be created; all other providers go
 * to the platform LocationManager. Listener callbacks and last-known lookups build messages that
 * are posted to the main-thread executor and sent through CompanionService. The receiver
 * registered for the device-disconnected action removes every listener and disconnects the Play
 * Services provider, so updates stop when Glass goes away.
 */
package com.google.glass.companion.service;

import android.content.Context;
import android.content.Intent;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;

import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.glass.async.MainThreadExecutorManager;
import com.google.glass.companion.CompanionMessagingUtil;
import com.google.glass.companion.Proto;
import com.google.glass.location.LocationHelper;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.util.SafeBroadcastReceiver;

import java.util.ArrayList;
import java.util.HashMap;

public class LocationForwarder extends SafeBroadcastReceiver {
  private static final FormattingLogger logger = FormattingLoggers.getContextLogger();

  /**
   * Keyed by provider name, so registering the same provider again replaces the earlier listener
   * instead of adding a second one.
   */
  private final HashMap<String, ForwardingListener> listeners = new HashMap<String, ForwardingListener>();
  final CompanionService service;
  final LocationManager locationManager;
  /**
   * Stays null until the first GPS status event and is then refreshed on each event, to be passed
   * to LocationHelper when a fix arrives.
   */
  GpsStatus gpsStatus;

  private GCoreLocationProvider gCoreLocationProvider;

  /**
   * Passing the previous GpsStatus back to getGpsStatus lets the LocationManager fill that object
   * instead of allocating a new one each time.
   */
  private final GpsStatus.Listener gpsStatusListener = new GpsStatus.Listener() {
    @Override
    public void onGpsStatusChanged(int event) {
      gpsStatus = locationManager.getGpsStatus(gpsStatus);
    }
  };

  public LocationForwarder(CompanionService service) {
    // The action passed to the base receiver is the same one onReceiveInternal checks for below.
    super("com.google.glass.companion.DEVICE_DISCONNECTED");
    this.service = service;

    locationManager = (LocationManager) service.getSystemService(Context.LOCATION_SERVICE);

    // This starting value is kept only if the availability check throws; it then falls to the else
    // branch and its error string is logged.
    int playServicesStatus = 10;
    try {
      playServicesStatus = GooglePlayServicesUtil.isGooglePlayServicesAvailable(service);
    } catch (RuntimeException e) {
      logger.d(e, "Could not determine if GooglePlayServices is available: "
          + "will not forward fused locations");
    }

    // Only a status of 0 creates the Play Services provider; otherwise gCoreLocationProvider stays
    // null and every provider, fused names included, goes through LocationManager.
    if (playServicesStatus == 0) {
      this.gCoreLocationProvider = new GCoreLocationProvider(service);
    } else {
      logger.w("Google Play Services error: "
          + GooglePlayServicesUtil.getErrorString(playServicesStatus));
    }
  }

  @Override
  public void onReceiveInternal(Context context, Intent intent) {
    String action = intent.getAction();
    if ("com.google.glass.companion.DEVICE_DISCONNECTED".equals(action)) {
      // Clear out the listeners.
      ArrayList<String> listenerProviders = new ArrayList<String>();
      listenerProviders.addAll(listeners.keySet());
      for (String provider : listenerProviders) {
        stopListening(provider);
      }

      if (gCoreLocationProvider != null) {
        gCoreLocationProvider.disconnect();
      }
    }
  }

  /**
   * Does nothing for a provider with no registered listener. The listener is removed from
   * whichever source registered it, chosen by the same test that startListening uses.
   */
  public void stopListening(String provider) {
    ForwardingListener listener = listeners.remove(provider);
    if (listener != null) {
      logger.i("Removing location listener for: %s", provider);
      if ((gCoreLocationProvider != null) && isRemoteGCoreProvider(provider)) {
        gCoreLocationProvider.removeUpdates(listener);
      } else {
        locationManager.removeUpdates(listener);
      }

      // The GPS status listener is only added for the GPS provider, so it is only removed for that
      // provider.
      if (LocationManager.GPS_PROVIDER.equals(provider)) {
        locationManager.removeGpsStatusListener(gpsStatusListener);
      }
    }
  }

  /**
   * priority and fastestInterval are used only by the fused path; the LocationManager path takes
   * only interval and minDistance.
   */
  public void startListening(String provider, int priority, long interval,
      long fastestInterval, float minDistance) {
    // Clears any earlier registration for this provider so the old listener does not keep sending
    // updates beside the new one.
    stopListening(provider);
    logger.i("Registering location listener for: %s", provider);

    if ((gCoreLocationProvider != null) && isRemoteGCoreProvider(provider)) {
      ForwardingListener listener = new ForwardingListener();
      listeners.put(provider, listener);
      gCoreLocationProvider.requestLocationUpdates(priority, interval, fastestInterval,
          minDistance, listener);
    } else {
      // A disabled or unknown provider gets no listener and no map entry; only an error is logged,
      // and nothing is sent to Glass.
      if (locationManager.isProviderEnabled(provider)) {
        ForwardingListener listener = new ForwardingListener();
        listeners.put(provider, listener);
        locationManager.requestLocationUpdates(provider, interval, minDistance, listener);

        if (LocationManager.GPS_PROVIDER.equals(provider)) {
          locationManager.addGpsStatusListener(gpsStatusListener);
        }
      } else {
        logger.e("Provider '%s' either does not exist or is not enabled", provider);
      }
    }
  }

  /**
   * Sends one location-changed message if a last location exists; when there is none, or the
   * provider is unknown, nothing is sent.
   */
  public void sendLastKnownLocation(String provider) {
    Location location = null;
    if ((gCoreLocationProvider != null) && isRemoteGCoreProvider(provider)) {
      location = gCoreLocationProvider.getLastLocation();
    } else if (locationManager.getProvider(provider) != null) {
      location = locationManager.getLastKnownLocation(provider);
    }

    if (location != null) {
      sendLocationMessage(buildLocationChanged(location));
    }
  }

  /**
   * Only these two names go to the Play Services provider.
   */
  private boolean isRemoteGCoreProvider(String provider) {
    return "fused_balanced".equals(provider)
        || "fused_high_accuracy".equals(provider);
  }

  /**
   * Every send is posted to the main thread, so service.sendEnvelope runs there whatever thread
   * the location callback came on.
   */
  private void sendLocationMessage(final Proto.LocationMessage message) {
    MainThreadExecutorManager.getMainThreadExecutor().execute(new Runnable() {
      @Override
      public void run() {
        Proto.Envelope envelope = CompanionMessagingUtil.newEnvelope();
        envelope.setLocationMessageC2G(message);
        service.sendEnvelope(envelope);
      }
    });
  }

  /**
   * Latitude, longitude and time are always set; accuracy, altitude, bearing and speed are copied
   * only when the Location reports having them, so unset fields stay absent in the message.
   */
  private static Proto.LocationMessage buildLocationChanged(Location location) {
    Proto.Location protoLocation = new Proto.Location();
    protoLocation.setLatitude(location.getLatitude());
    protoLocation.setLongitude(location.getLongitude());
    protoLocation.setTime(location.getTime());
    if (location.hasAccuracy()) {
      protoLocation.setAccuracy(location.getAccuracy());
    }
    if (location.hasAltitude()) {
      protoLocation.setAltitude(location.getAltitude());
    }
    if (location.hasBearing()) {
      protoLocation.setBearing(location.getBearing());
    }
    if (location.hasSpeed()) {
      protoLocation.setSpeed(location.getSpeed());
    }

    // Satellite and level values are copied only when their keys exist in the extras bundle; a
    // null bundle skips all four.
    Bundle extras = location.getExtras();
    if (extras != null) {
      if (extras.containsKey("satellites")) {
        protoLocation.setSatellitesUsedInFix(extras.getInt("satellites"));
      }
      if (extras.containsKey("visible_satellites")) {
        protoLocation.setVisibleSatellites(extras.getInt("visible_satellites"));
      }
      if (extras.containsKey("levelId")) {
        protoLocation.setLevelId(extras.getString("levelId"));
      }
      if (extras.containsKey("levelNumberE3")) {
        protoLocation.setLevelNumberE3(extras.getInt("levelNumberE3"));
      }
    }

    Proto.LocationMessage message = new Proto.LocationMessage();
    message.type = 0;
    message.provider = location.getProvider();
    // Identifies the sending phone as manufacturer, device and product joined by slashes, for
    // example "M/D/P".
    message.setReceiver("" + Build.MANUFACTURER + "/" + Build.DEVICE + "/" + Build.PRODUCT);
    message.setLocation(protoLocation);
    return message;
  }

  /**
   * Each builder sets its own type value, so Glass can tell a provider change or status change
   * from a location change by type alone.
   */
  private static Proto.LocationMessage buildProviderDisabled(String provider) {
    Proto.LocationMessage message = new Proto.LocationMessage();
    message.type = 1;
    message.provider = provider;
    return message;
  }

  private static Proto.LocationMessage buildProviderEnabled(String provider) {
    Proto.LocationMessage message = new Proto.LocationMessage();
    message.type = 2;
    message.provider = provider;
    return message;
  }

  private static Proto.LocationMessage buildStatusChanged(String provider, int status) {
    Proto.LocationMessage message = new Proto.LocationMessage();
    message.type = 3;
    message.provider = provider;
    message.setStatus(status);
    return message;
  }

  @Override
  public FormattingLogger getLogger() {
    return logger;
  }

  private class ForwardingListener implements LocationListener {

    @Override
    public void onLocationChanged(Location location) {
      // Adds satellite extras from the latest GPS status, which may still be null, before building
      // the message, so the extras copied in buildLocationChanged can include them.
      LocationHelper.addSatelliteExtras(location, gpsStatus);
      sendLocationMessage(buildLocationChanged(location));
    }

    @Override
    public void onProviderDisabled(String provider) {
      logger.d("onProviderDisabled: %s", provider);
      sendLocationMessage(buildProviderDisabled(provider));
    }

    @Override
    public void onProviderEnabled(String provider) {
      logger.d("onProviderEnabled: %s", provider);
      sendLocationMessage(buildProviderEnabled(provider));
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
      logger.d("onStatusChanged: %s %s", provider, status);
      sendLocationMessage(buildStatusChanged(provider, status));
    }
  }
}
