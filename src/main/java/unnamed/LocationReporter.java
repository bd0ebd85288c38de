/*
 * Bridges fused location updates from Google Play Services to Glass: each location or provider
 * change becomes a LocationMessage that a SendLocationTask sends from the main-thread executor.
 * The Play Services client connects in the constructor. The current LocationRequest is stored so
 * that updates started before the client connects are registered in onConnected.
 * startLocationUpdates sets that stored request, while stopLocationUpdates and the
 * device-disconnected broadcast clear it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;

import com.google.android.apps.myglass.service.CompanionService;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks;
import com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.glass.async.MainThreadExecutorManager;
import com.google.glass.companion.nano.Proto;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.util.SafeBroadcastReceiver;

/**
 * LocationReporter collects location updates from Google Play Services and
 * hands them on as location messages.
 */
public final class LocationReporter extends SafeBroadcastReceiver implements
    ConnectionCallbacks, OnConnectionFailedListener, LocationListener {

  private static final FormattingLogger logger = FormattingLoggers.getContextLogger();
  final CompanionService service;

  private final GoogleApiClient apiClient;
  /**
   * Null means no updates are wanted, and onConnected then removes the listener instead of
   * registering it.
   */
  private LocationRequest locationRequest;

  public LocationReporter(CompanionService service) {
    // The action string goes to the receiver base class, and onReceiveInternal reacts to that same
    // action.
    super("com.google.glass.companion.DEVICE_DISCONNECTED");
    this.service = service;
    // Creates Google Play Services client.
    apiClient = new GoogleApiClient.Builder(service)
        .addConnectionCallbacks(this)
        .addOnConnectionFailedListener(this)
        .addApi(LocationServices.API)
        .build();
    // Connecting is asynchronous; the outcome arrives in onConnected, onConnectionSuspended or
    // onConnectionFailed.
    apiClient.connect();
  }

  @Override
  public final void onReceiveInternal(Context context, Intent intent) {
    if ("com.google.glass.companion.DEVICE_DISCONNECTED".equals(intent.getAction())) {
      stopLocationUpdates();
    }
  }

  @Override
  public final void onConnected(Bundle bundle) {
    // Replays the stored request after every connect, so a startLocationUpdates call made while
    // disconnected takes effect here.
    if (locationRequest == null) {
      LocationServices.FusedLocationApi.removeLocationUpdates(apiClient, this);
    } else {
      LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, locationRequest, this);
    }
    // Reports as enabled the same three providers that onConnectionSuspended reports as disabled.
    postLocationMessage(providerEnabledMessage("fused_balanced"));
    postLocationMessage(providerEnabledMessage("fused_high_accuracy"));
    postLocationMessage(providerEnabledMessage("gps"));
  }

  @Override
  public final void onConnectionSuspended(int cause) {
    postLocationMessage(providerDisabledMessage("fused_balanced"));
    postLocationMessage(providerDisabledMessage("fused_high_accuracy"));
    postLocationMessage(providerDisabledMessage("gps"));
  }

  @Override
  public final void onConnectionFailed(ConnectionResult connectionResult) {
    logger.w("Connecting to GmsCore failed %s", connectionResult);
  }

  @Override
  public final void onLocationChanged(Location location) {
    postLocationMessage(locationToMessage(location));
  }

  @Override
  public final FormattingLogger getLogger() {
    return logger;
  }

  final void stopLocationUpdates() {
    // Cleared first so that a later onConnected does not register the old request again; the
    // removal itself needs a connected client.
    locationRequest = null;
    if (apiClient.isConnected()) {
      LocationServices.FusedLocationApi.removeLocationUpdates(apiClient, this);
    }
  }

  /**
   * Start or update location requests.
   *
   * @param request requested accuracy level; 1, 2 and 3 are mapped to location
   *     request priorities, other values are used as the priority itself.
   * @param interval interval between location updates.
   * @param fastestTimeInterval fastest interval for location updates.
   * @param minimumDistanceInterval minimum distance between location updates.
   */
  final void startLocationUpdates(
      int request, long interval, long fastestTimeInterval, float minimumDistanceInterval) {
    // Maps 1, 2 and 3 to the priorities 104, 102 and 100; any other value is used unchanged, so
    // request 105 gives priority 105.
    int locationRequestPriority = request;
    switch (request) {
      case 1:
        locationRequestPriority = 104;
        break;
      case 2:
        locationRequestPriority = 102;
        break;
      case 3:
        locationRequestPriority = 100;
        break;
      default:
        break;
    }
    locationRequest = LocationRequest.create()
        .setFastestInterval(fastestTimeInterval)
        .setPriority(locationRequestPriority)
        .setInterval(interval)
        .setSmallestDisplacement(minimumDistanceInterval);
    logger.i("Registering location listener");
    // When the client is not connected, the request is only stored; onConnected registers it later
    // and posts the enabled messages there.
    if (apiClient.isConnected()) {
      postLocationMessage(providerEnabledMessage("gps"));
      LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, locationRequest, this);
    }
  }

  final void requestLastLocation() {
    Location location = LocationServices.FusedLocationApi.getLastLocation(apiClient);
    // No last location is known in some cases, and then nothing is posted.
    if (location != null) {
      postLocationMessage(locationToMessage(location));
    }
  }

  private final void postLocationMessage(Proto.LocationMessage message) {
    // Each message gets its own SendLocationTask, which runs on the main thread whatever thread
    // called this.
    MainThreadExecutorManager.getMainThreadExecutor().execute(new SendLocationTask(this, message));
  }

  /**
   * Copies only the values the Location reports as present, so a missing accuracy, altitude,
   * bearing or speed stays unset in the message.
   */
  private static Proto.LocationMessage locationToMessage(Location location) {
    Proto.Location rawLocation = new Proto.Location();
    rawLocation.setLatitude(location.getLatitude());
    rawLocation.setLongitude(location.getLongitude());
    rawLocation.setTime(location.getTime());
    if (location.hasAccuracy()) {
      rawLocation.setAccuracy(location.getAccuracy());
    }
    if (location.hasAltitude()) {
      rawLocation.setAltitude(location.getAltitude());
    }
    if (location.hasBearing()) {
      rawLocation.setBearing(location.getBearing());
    }
    if (location.hasSpeed()) {
      rawLocation.setSpeed(location.getSpeed());
    }

    Bundle extras = location.getExtras();
    // Extras may be absent, and each extra key is copied only if it is present.
    if (extras != null) {
      if (extras.containsKey("satellites")) {
        rawLocation.setSatellitesUsedInFix(extras.getInt("satellites"));
      }
      if (extras.containsKey("visible_satellites")) {
        rawLocation.setVisibleSatellites(extras.getInt("visible_satellites"));
      }
      if (extras.containsKey("levelId")) {
        rawLocation.setLevelId(extras.getString("levelId"));
      }
      if (extras.containsKey("levelNumberE3")) {
        rawLocation.setLevelNumberE3(extras.getInt("levelNumberE3"));
      }
    }

    Proto.LocationMessage message = new Proto.LocationMessage();
    // Type 0 marks a position report; providerDisabledMessage uses 1 and providerEnabledMessage
    // uses 2.
    message.type = 0;
    message.provider = location.getProvider();
    // Identifies the phone as manufacturer/device/product, taken from Build.
    message.setReceiver(String.format("%s/%s/%s", Build.MANUFACTURER, Build.DEVICE, Build.PRODUCT));
    message.location = rawLocation;

    return message;
  }

  private static Proto.LocationMessage providerDisabledMessage(String provider) {
    Proto.LocationMessage message = new Proto.LocationMessage();
    message.type = 1;
    message.provider = provider;
    return message;
  }

  private static Proto.LocationMessage providerEnabledMessage(String provider) {
    Proto.LocationMessage message = new Proto.LocationMessage();
    message.type = 2;
    message.provider = provider;
    return message;
  }
}
