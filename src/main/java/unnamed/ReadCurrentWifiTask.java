/*
 * Worker-thread half of the current-network sync. It turns the connected configuration into an
 * SSID and encryption request, then passes it to a SendSetupWifiTask on the main thread.
 */
package unnamed;

import android.net.wifi.WifiConfiguration;

import com.google.glass.async.MainThreadExecutorManager;
import com.google.glass.companion.nano.Proto;
import com.google.glass.util.WifiConfigUtils;

/**
 * Reads the current Wi-Fi network and sends it to Glass.
 */
final class ReadCurrentWifiTask implements Runnable {
  final WifiSync wifiSync;

  ReadCurrentWifiTask(WifiSync wifiSync) {
    this.wifiSync = wifiSync;
  }

  @Override
  public final void run() {
    WifiConfiguration currentConfig = wifiSync.wifiInfoProvider.getConnectedConfiguration();
    Proto.SetupWifiRequest request = new Proto.SetupWifiRequest();
    // Nothing is sent when there is no connected configuration.
    if (currentConfig == null) {
      WifiSync.LOG.d("Not connected to any Wi-Fi network.");
    } else {
      Proto.WifiConfig wifiConfig = WifiConfigUtils.toWifiConfig(currentConfig);
      // If toWifiConfig returns null, the task stops without logging and nothing is sent.
      if (wifiConfig != null) {
        request.setSsid(wifiConfig.getSsid());
        request.setEncryption(wifiConfig.getEncryption());
        MainThreadExecutorManager.getMainThreadExecutor().execute(new SendSetupWifiTask(this, request));
      }
    }
  }
}
