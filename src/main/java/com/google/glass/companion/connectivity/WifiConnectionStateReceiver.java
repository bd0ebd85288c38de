/*
 * Tracks whether Wi-Fi is connected and, whenever a network-state broadcast flips that value, asks
 * the running companion service to resend its device info. register() seeds the flag from
 * WifiHelper before registering, so the first broadcast triggers a send only if it differs from
 * the state at registration time.
 */
package com.google.glass.companion.connectivity;

import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import com.google.glass.companion.CompanionApplication;
import com.google.glass.companion.service.CompanionService;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.util.SafeBroadcastReceiver;
import com.google.glass.util.WifiHelper;

public class WifiConnectionStateReceiver extends SafeBroadcastReceiver {

  private static final FormattingLogger logger = FormattingLoggers.getContextLogger();
  private boolean wifiConnected;

  public WifiConnectionStateReceiver() {
    super(WifiManager.NETWORK_STATE_CHANGED_ACTION);
  }

  @Override
  public Intent register(Context context) {
    wifiConnected = new WifiHelper(context).isConnected();
    return super.register(context);
  }

  public boolean isWifiConnected() {
    return wifiConnected;
  }

  @Override
  public void onReceiveInternal(Context context, Intent intent) {
    NetworkInfo networkInfo = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
    boolean isConnected = networkInfo.isConnected();
    // Broadcasts that repeat the current state are ignored, for example a second connected
    // broadcast while already connected.
    if (isConnected == wifiConnected) {
      return;
    }

    wifiConnected = isConnected;
    CompanionService service = CompanionApplication.from(context).getService();
    // With no service available, the new state is still recorded, so nothing is sent for this
    // change.
    if (service != null) {
      service.sendCompanionDeviceInfo();
    }
  }

  @Override
  protected FormattingLogger getLogger() {
    return logger;
  }
}
