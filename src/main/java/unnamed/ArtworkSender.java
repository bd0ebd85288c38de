package unnamed;

import android.graphics.Bitmap;

import com.google.android.apps.myglass.service.CompanionService;
import com.google.common.base.Objects;
import com.google.glass.async.AsyncThreadExecutorManager;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;

import java.util.concurrent.FutureTask;

/**
 * Class which updates the state of metadata and artwork. When the OS informs us of updated metadata
 * or artwork, this class will determine if the Glass device needs to be notified.
 */
public final class ArtworkSender {

    static final FormattingLogger LOGGER = FormattingLoggers.getContextLogger();

    private String title;
    private String artist;
    private String album;
    private Bitmap artwork;
    private FutureTask artworkTask;
    /**
     * Cleared on any track change, forcing the next artwork out even if it matches the cached
     * bitmap.
     */
    private boolean artworkSent = false;
    CompanionService service;

    public ArtworkSender(CompanionService service) {
        this.service = service;
    }

    /** Sends the artwork when it is updated. */
    final void updateArtwork(Bitmap newArtwork) {
        LOGGER.d("onArtworkUpdate()");

        // If new artwork has been received and previous artwork is the same, don't send another
        // update.
        if (artworkSent && artwork != null && artwork.sameAs(newArtwork)) {
            LOGGER.d("Not sending artwork since it is the same as previous artwork.");
            return;
        }

        // This bitmap is what later calls compare against. sameAs compares size, config and pixel
        // data.
        artwork = newArtwork;
        artworkSent = true;

        if (artworkTask != null) {
            // cancel(true) keeps an older queued artwork from being sent after this one.
            artworkTask.cancel(true);
        }

        // Downsize then compress, then queue for dispatch.
        artworkTask = new FutureTask(new ArtworkScaleTask(this, artwork), null);
        AsyncThreadExecutorManager.Provider.getInstance().get()
                .getSerialExecutor().execute(artworkTask);
    }

    /** Updates the metadata whenever the OS updates it. */
    final void updateMetadata(String title, String artist, String album) {
        LOGGER.d("onMetadataUpdate(), title=%s, artist=%s, album=%s", title, artist, album);

        // Objects.equal treats two nulls as equal, so a field that stays null counts as no change.
        boolean needsToSendArtwork = !Objects.equal(title, this.title) ||
                !Objects.equal(artist, this.artist) ||
                !Objects.equal(album, this.album);

        // Any change of the track info means the artwork has to be sent again.
        if (needsToSendArtwork) {
            artworkSent = false;
        }

        // Cache the values.
        this.title = title;
        this.artist = artist;
        this.album = album;
    }
}
