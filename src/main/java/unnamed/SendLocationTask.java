/*
 * Wraps a location message in a new envelope and passes it to the reporter's service on the thread
 * that runs this task.
 */
package unnamed;

import com.google.glass.companion.CompanionMessagingUtil;
import com.google.glass.companion.nano.Proto;

/**
 * Sends a {@link Proto.LocationMessage} to the connected Glass device.
 */
final class SendLocationTask implements Runnable {
  final LocationReporter connection;
  final Proto.LocationMessage location;

  SendLocationTask(LocationReporter connection, Proto.LocationMessage location) {
    this.connection = connection;
    this.location = location;
  }

  @Override
  public final void run() {
    Proto.Envelope envelopeToSend = CompanionMessagingUtil.newEnvelope();
    envelopeToSend.locationMessageC2G = location;
    // The boolean from matches is ignored here, unlike in the Wi-Fi send tasks.
    connection.service.matches(envelopeToSend);
  }
}
