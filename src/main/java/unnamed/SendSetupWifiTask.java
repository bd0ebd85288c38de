/*
 * Main-thread half of the current-network sync. It wraps the request in a new envelope and passes
 * it to WifiSync's connection.
 */
package unnamed;

import com.google.glass.companion.CompanionMessagingUtil;
import com.google.glass.companion.nano.Proto;

/**
 * Asks Glass to connect to the given Wi-Fi network.
 */
final class SendSetupWifiTask implements Runnable {
  final ReadCurrentWifiTask parent;
  final Proto.SetupWifiRequest request;

  SendSetupWifiTask(ReadCurrentWifiTask parent, Proto.SetupWifiRequest request) {
    this.parent = parent;
    this.request = request;
  }

  @Override
  public final void run() {
    WifiSync.LOG.d("Telling Glass to connect to a Wi-Fi network: \"%s\"", request.getSsid());
    Proto.Envelope envelope = CompanionMessagingUtil.newEnvelope();
    envelope.setupWifiRequest = request;
    // A false result is only logged, and the request is dropped.
    if (!parent.wifiSync.connection.matches(envelope)) {
      WifiSync.LOG.d("Can't send envelope with a dead connection.");
    }
  }
}
