/*
 * Writes one envelope to the connection's current output stream as a task on the outgoing handler
 * thread. It drops the envelope if the stream is already closed and asks for a disconnect if the
 * write fails.
 */
package unnamed;

import com.google.glass.companion.nano.Proto;
import com.google.glass.protobuf.DelimitedProtoIo;

import java.io.IOException;
import java.io.OutputStream;

final class EnvelopeSender implements Runnable {

  final CompanionConnection connection;
  final Proto.Envelope envelope;

  EnvelopeSender(CompanionConnection connection, Proto.Envelope envelope) {
    this.connection = connection;
    this.envelope = envelope;
  }

  @Override
  public final void run() {
    OutputStream outputStream = connection.outputStream;
    if (outputStream == null) {
      CompanionConnection.logger.d("connection was closed.");
      return;
    }
    try {
      DelimitedProtoIo.writeDelimitedTo(envelope, outputStream);
    } catch (IOException e) {
      CompanionConnection.logger.e(e, "Failed to send envelope to Glass.");
      connection.requestDisconnect();
    }
  }
}
