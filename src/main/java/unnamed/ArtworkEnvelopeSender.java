/*
 * Runs on the main thread, where ArtworkScaleTask posts it once the album-art envelope is built,
 * and hands that envelope to the matches method of the companion service held by the task's
 * ArtworkSender.
 */
package unnamed;

import com.google.glass.companion.nano.Proto;

/**
 * Runnable which sends the media remote control artwork envelope.
 */
final class ArtworkEnvelopeSender implements Runnable {

    final ArtworkScaleTask scaleTask;
    final Proto.Envelope envelope;

    ArtworkEnvelopeSender(ArtworkScaleTask scaleTask, Proto.Envelope envelope) {
        this.scaleTask = scaleTask;
        this.envelope = envelope;
    }

    @Override
    public void run() {
        ArtworkSender.LOGGER.i("Sending artwork to Glass...");
        scaleTask.artworkSender.service.matches(envelope);
    }
}
