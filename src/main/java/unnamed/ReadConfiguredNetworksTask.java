/*
 * Worker-thread half of the configured-network sync. It reads the configured networks, stores the
 * list on the WifiSync it belongs to, and wraps the list in an envelope. A
 * SendConfiguredNetworksTask then runs on the main thread with that envelope.
 */
package unnamed;

import com.google.glass.async.MainThreadExecutorManager;
import com.google.glass.companion.CompanionMessagingUtil;
import com.google.glass.companion.nano.Proto;
import com.google.glass.util.WifiConfigUtils;

/**
 * Reads configured Wi-Fi networks and sends them to Glass.
 */
final class ReadConfiguredNetworksTask implements Runnable {
  final WifiSync wifiSync;

  ReadConfiguredNetworksTask(WifiSync wifiSync) {
    this.wifiSync = wifiSync;
  }

  @Override
  public final void run() {
    // Overwrites the list shared on WifiSync on every run. A null result means no envelope is
    // built or sent.
    wifiSync.configuredNetworks = WifiConfigUtils.getConfiguredNetworks(wifiSync.context, wifiSync.wifiManager);
    if (wifiSync.configuredNetworks == null) {
      WifiSync.LOG.d("No Wi-Fi networks configured!");
    } else {
      Proto.WifiConfig[] wifiConfigArray = wifiSync.configuredNetworks.toArray(new Proto.WifiConfig[wifiSync.configuredNetworks.size()]);
      final Proto.Envelope envelope = CompanionMessagingUtil.newEnvelope();
      envelope.wifiNetworks = wifiConfigArray;
      // Building happens here on the worker thread, and sending is handed to the main-thread
      // executor.
      MainThreadExecutorManager.getMainThreadExecutor().execute(new SendConfiguredNetworksTask(this, envelope));
    }
  }
}
