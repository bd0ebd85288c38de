/*
 * Main-thread half of the configured-network sync. It passes the envelope built by its parent task
 * to WifiSync's connection.
 */
package unnamed;

import com.google.glass.companion.nano.Proto;

/**
 * Sends the configured Wi-Fi networks to Glass.
 */
final class SendConfiguredNetworksTask implements Runnable {
  final ReadConfiguredNetworksTask parent;
  final Proto.Envelope envelope;

  SendConfiguredNetworksTask(ReadConfiguredNetworksTask parent, Proto.Envelope envelope) {
    this.parent = parent;
    this.envelope = envelope;
  }

  @Override
  public final void run() {
    // A false result from matches is only logged, and the envelope is not retried.
    if (!parent.wifiSync.connection.matches(envelope)) {
      WifiSync.LOG.d("Can't send envelope with a dead connection.");
    }
  }
}
