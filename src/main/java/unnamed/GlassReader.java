package unnamed;

import com.google.android.apps.myglass.service.CompanionService;

import java.io.InputStream;

/**
 * Reader thread of a connection; asks the connection to disconnect once
 * reading from Glass ends.
 */
final class GlassReader extends EnvelopeReader {

  final CompanionConnection connection;

  GlassReader(CompanionConnection connection,
      CompanionService service, InputStream inputStream) {
    super(service, inputStream);
    this.connection = connection;
  }

  @Override
  protected final void onReaderFinished() {
    // Reading ends on an error, at end of stream or through stopReading, and every such end leads
    // here. After disconnect has run, the request returns early.
    CompanionConnection.logger.i("GlassReaderThread completed; Companion is probably disconnected.");
    connection.requestDisconnect();
  }
}
