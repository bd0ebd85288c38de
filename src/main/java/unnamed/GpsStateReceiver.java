/*
 * Tracks whether the GPS location provider is enabled and asks the companion service to start its
 * background task whenever that state flips. The constructor reads the initial state, so later
 * broadcasts trigger work only on a real change. startListening and stopListening register and
 * unregister the receiver through a registrar built from the service. isGpsEnabled returns the
 * cached value, which onReceiveInternal refreshes as broadcasts arrive.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import com.google.android.apps.myglass.service.CompanionService;
import com.google.glass.context.BroadcastReceiverRegistrar;
import com.google.glass.context.BroadcastReceiverRegistrarProvider;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.util.SafeBroadcastReceiver;

/**
 * Listens for GPS settings changes.
 */
public final class GpsStateReceiver extends SafeBroadcastReceiver {

  private static final FormattingLogger LOGGER = FormattingLoggers.getContextLogger();

  private final CompanionService service;
  private final BroadcastReceiverRegistrar registrar;
  private final LocationManager locationManager;
  /**
   * Last known GPS provider state, compared with fresh reads to filter out provider changes that
   * don't affect GPS.
   */
  private boolean gpsEnabled;

  public GpsStateReceiver(CompanionService service) {
    super(LocationManager.PROVIDERS_CHANGED_ACTION);
    this.service = service;

    registrar = BroadcastReceiverRegistrarProvider.getInstance().from(service);
    locationManager = (LocationManager) service.getSystemService(Context.LOCATION_SERVICE);
    gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
  }

  @Override
  public void onReceiveInternal(Context context, Intent intent) {
    LOGGER.d("received: %s", intent.toString());
    if (intent != null && LocationManager.PROVIDERS_CHANGED_ACTION.equals(intent.getAction())) {

      boolean newGpsValue = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

      // PROVIDERS_CHANGED fires for any provider, for example when network location is toggled.
      // Comparing with the cached value avoids restarting the background task when GPS stayed the
      // same.
      if (newGpsValue != gpsEnabled) {
        LOGGER.d("isGpsEnabled changed from %s to %s ", gpsEnabled, newGpsValue);
        gpsEnabled = newGpsValue;
        service.startBackgroundTask();
      }
    }
  }

  public Intent startListening() {
    return register(registrar);
  }

  public void stopListening() {
    unregister(registrar);
  }

  public boolean isGpsEnabled() {
    return gpsEnabled;
  }

  @Override
  protected FormattingLogger getLogger() {
    return LOGGER;
  }
}
