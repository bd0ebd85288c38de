package unnamed;

import android.graphics.Bitmap;

import com.google.glass.async.MainThreadExecutorManager;
import com.google.glass.companion.CompanionMessagingUtil;
import com.google.glass.companion.nano.Proto;

import java.io.ByteArrayOutputStream;

/**
 * Task of scaling and sending artwork.
 */
final class ArtworkScaleTask implements Runnable {

    final ArtworkSender artworkSender;
    private Bitmap artwork;

    public ArtworkScaleTask(ArtworkSender artworkSender, Bitmap artwork) {
        this.artworkSender = artworkSender;
        this.artwork = artwork;
    }

    @Override
    public void run() {
        // Checked when the task runs, not when it is queued, so disabling remote control also
        // stops artwork that is already waiting.
        if (!CompanionState.getInstance().isMediaRemoteControlEnabled()) {
            ArtworkSender.LOGGER.w("Not updating artwork because MRC is disabled.");
            return;
        }

        if (artwork == null) {
            ArtworkSender.LOGGER.w("null artwork received.");
            return;
        }

        // Downsize before compressing.
        artwork = downsize(artwork, 640.0F, 360.0F);

        // Compress before sending.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();

        // PNG is lossless, so the quality value 80 has no effect on the output.
        artwork.compress(Bitmap.CompressFormat.PNG, 80, bytes);

        Proto.Media media = new Proto.Media();
        media.setBytes(bytes.toByteArray());

        Proto.MediaRemoteControlResponse mediaRemoteControlResponse =
                new Proto.MediaRemoteControlResponse();
        mediaRemoteControlResponse.albumArt = media;

        final Proto.Envelope envelope = CompanionMessagingUtil.newEnvelope();
        envelope.mediaRemoteControlC2G = mediaRemoteControlResponse;

        // Only scaling and compression run on the executor; sending happens on the main thread.
        MainThreadExecutorManager.getMainThreadExecutor().execute(
                new ArtworkEnvelopeSender(this, envelope));
    }


    /**
     * Scales a bitmap if the bitmap is larger than (width, height) in both dimensions.
     */
    private static Bitmap downsize(Bitmap originalBitmap, float width, float height) {
        // If either width or height is already small enough, no need to convert bitmap size.
        if (originalBitmap.getWidth() <= width || originalBitmap.getHeight() <= height) {
            ArtworkSender.LOGGER.d(
                    "Not scaling bitmap because it is already smaller than the default size.");
            return originalBitmap;
        }

        // Both ratios are below 1 here, because both sides exceed the box.
        float widthRatio = width / originalBitmap.getWidth();
        float heightRatio = height / originalBitmap.getHeight();

        // Get the bigger ratio because we need to make sure both the width and height of the
        // image can apply at the same time.
        float ratio = Math.max(widthRatio, heightRatio);
        // Example: 1280x1080 against 640x360 gives ratios 0.5 and 0.333. The maximum, 0.5, yields
        // 640x540. The result covers the box and is never smaller than it in either dimension.
        int newWidth = (int) Math.ceil(originalBitmap.getWidth() * ratio);
        int newHeight = (int) Math.ceil(originalBitmap.getHeight() * ratio);

        ArtworkSender.LOGGER.d(
                "Downsizing bitmap from width = %d, height = %d to width = %d, height = %d",
                originalBitmap.getWidth(), originalBitmap.getHeight(), newWidth, newHeight);

        // Passing filter false selects nearest-neighbour scaling.
        return Bitmap.createScaledBitmap(originalBitmap, newWidth, newHeight, false);
    }
}
