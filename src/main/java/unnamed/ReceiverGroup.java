/*
 * Tracks whether the phone's Wi-Fi is connected from network state broadcasts and reacts only to
 * changes. register seeds the connected flag from WifiHelper, and each later change clears the
 * known configuration. When connecting, it looks up the saved configuration whose SSID matches the
 * new network. Each change also kicks the companion service.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.google.android.apps.myglass.CompanionApplication;
import com.google.android.apps.myglass.service.CompanionService;
import com.google.glass.context.BroadcastReceiverRegistrar;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.util.SafeBroadcastReceiver;
import com.google.glass.util.WifiHelper;

import java.util.List;

public final class ReceiverGroup extends SafeBroadcastReceiver {
  private static final FormattingLogger LOGGER = FormattingLoggers.getContextLogger();

  private final Context context;

  private WifiConfiguration connectedConfiguration = null;

  private boolean connected;

  public ReceiverGroup(Context context) {
    super(WifiManager.NETWORK_STATE_CHANGED_ACTION);
    this.context = context;
  }

  @Override
  public final Intent register(BroadcastReceiverRegistrar registrar) {
    // Seeding the flag before registering means a first broadcast that matches the current state
    // is ignored rather than treated as a change.
    connected = new WifiHelper(context).isConnected();
    return super.register(registrar);
  }

  @Override
  public final void unregister(BroadcastReceiverRegistrar registrar) {
    // The connected configuration is known only while registered; it is cleared here and on every
    // connectivity transition.
    connectedConfiguration = null;
    super.unregister(registrar);
  }

  public final boolean isConnected() {
    return connected;
  }

  /**
   * Returns the configuration over which the phone is currently connected if known.
   *
   * @return A {@link WifiConfiguration} representing the current network connection.
   */
  public final WifiConfiguration getConnectedConfiguration() {
    return connectedConfiguration;
  }

  @Override
  public final void onReceiveInternal(Context context, Intent intent) {
    boolean isConnected = ((NetworkInfo) intent
        .getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO)).isConnected();

    if (isConnected != connected) {
      connected = isConnected;
      // Cleared on each change, so a disconnect leaves no configuration and a reconnect looks it
      // up afresh.
      connectedConfiguration = null;
      CompanionService service = CompanionApplication.fromContext(context).getService();

      if (connected) {
        WifiManager wm =
            (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        List<WifiConfiguration> savedConfigurations = wm.getConfiguredNetworks();
        WifiInfo wifiInfo = intent.getParcelableExtra(WifiManager.EXTRA_WIFI_INFO);

        if (savedConfigurations != null) {
          for (WifiConfiguration c : savedConfigurations) {
            // If several saved configurations share the SSID, the last one in the list wins; with
            // no match the field stays null.
            if (c.SSID.equals(wifiInfo.getSSID())) {
              connectedConfiguration = c;
            }
          }
        }

        // The service may not exist yet, so sync starts only when the phone is connected and the
        // service is available.
        if (service != null) {
          service.startSync();
        }
      }
      // Unlike sync, the background task starts on every transition, disconnects included.
      if (service != null) {
        service.startBackgroundTask();
      }
    }
  }

  @Override
  protected final FormattingLogger getLogger() {
    return LOGGER;
  }
}
