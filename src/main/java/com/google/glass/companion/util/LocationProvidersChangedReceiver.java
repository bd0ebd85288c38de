/*
 * Watches location-provider change broadcasts for a companion service and tells that service to
 * resend its device info when the GPS provider's enabled state flips. GPS state is read once at
 * construction, so the first broadcast is compared against a real baseline. Register and
 * unregister both go through a registrar bound to the same service.
 */
package com.google.glass.companion.util;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import com.google.glass.companion.service.CompanionService;
import com.google.glass.context.BroadcastReceiverRegistrar;
import com.google.glass.context.BroadcastReceiverRegistrarProvider;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.util.SafeBroadcastReceiver;

public class LocationProvidersChangedReceiver extends SafeBroadcastReceiver{

  private static final FormattingLogger logger = FormattingLoggers.getContextLogger();

  private final CompanionService service;
  private final BroadcastReceiverRegistrar registrar;
  private final LocationManager locationManager;

  private boolean isGpsEnabled;

  public LocationProvidersChangedReceiver(CompanionService service) {
    super(LocationManager.PROVIDERS_CHANGED_ACTION);

    this.service = service;
    this.registrar = BroadcastReceiverRegistrarProvider.getInstance().from(service);
    this.locationManager = (LocationManager) service.getSystemService(Context.LOCATION_SERVICE);

    this.isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
  }

  @Override
  public void onReceiveInternal(Context context, Intent intent) {
    logger.d("received: %s", intent.toString());

    // Any provider change fires this action, so GPS is re-read and compared; when it has not
    // changed, no resend happens.
    if (null != intent && LocationManager.PROVIDERS_CHANGED_ACTION.equals(intent.getAction())) {
      boolean newIsGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
      if (newIsGpsEnabled != isGpsEnabled) {
        logger.d("isGpsEnabled changed from %s to %s ", isGpsEnabled, newIsGpsEnabled);
        isGpsEnabled = newIsGpsEnabled;
        service.sendCompanionDeviceInfo();
      }
    }
  }

  public Intent register() {
    return register(registrar);
  }

  public void unregister() {
    unregister(registrar);
  }

  /**
   * Returns the cached value from construction or the last broadcast, not a fresh query.
   */
  public boolean isGpsProviderEnabled() {
    return isGpsEnabled;
  }

  @Override
  protected FormattingLogger getLogger() {
    return logger;
  }
}
