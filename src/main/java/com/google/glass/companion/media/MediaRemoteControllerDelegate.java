/*
 * Receives artwork bitmaps from the remote controllers and compresses each to PNG on a serial
 * background executor. The PNG is wrapped in a media remote control response envelope, which
 * CompanionService sends to Glass on the main thread. Each new bitmap cancels the previous task,
 * so only the newest request that has not started yet goes out. The nested Provider supplies
 * delegates bound to a given CompanionService.
 */
package com.google.glass.companion.media;

import android.graphics.Bitmap;

import com.google.common.base.Supplier;
import com.google.glass.async.AsyncThreadExecutorManager;
import com.google.glass.async.MainThreadExecutorManager;
import com.google.glass.companion.CompanionMessagingUtil;
import com.google.glass.companion.CompanionSharedState;
import com.google.glass.companion.Proto;
import com.google.glass.companion.service.CompanionService;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.FutureTask;

public class MediaRemoteControllerDelegate {
  static final FormattingLogger logger = FormattingLoggers.getContextLogger();
  CompanionService companionService;
  /**
   * The most recently submitted artwork task; it is replaced on every update and read and written
   * without locking.
   */
  private FutureTask<Void> currentTask;
  public MediaRemoteControllerDelegate(CompanionService companionService) {
    this.companionService = companionService;
  }

  public static class Provider
      extends com.google.glass.inject.Provider<MediaRemoteControllerDelegate> {
    
    private static final Provider instance = new Provider();

    public static Provider getInstance() {
      return instance;
    }

    private Provider() {
    }

    /**
     * The Supplier captures companionService and builds a new delegate each time it is asked.
     */
    public MediaRemoteControllerDelegate get(final CompanionService companionService) {
      return get(new Supplier<MediaRemoteControllerDelegate>(){

        @Override
        public MediaRemoteControllerDelegate get() {
          return new MediaRemoteControllerDelegate(companionService);
        }});
    }
  }

  /**
   * The {@link MediaRemoteController} implementations call this method
   * when the album art is ready.
   *
   * @param bitmap
   *          Album art for this client
   */
  void onClientArtworkUpdate(Bitmap bitmap) {
    logger.d("onClientArtworkUpdate()");
    if(currentTask != null) {
      // A cancelled FutureTask that is still waiting in the serial queue never runs its body, so a
      // burst of updates sends only the newest artwork that had not already started.
      currentTask.cancel(true);
    }
    currentTask = new FutureTask<Void>(new ArtworkRunnable(bitmap), null);
    AsyncThreadExecutorManager.Provider.getInstance().get().getSerialExecutor().execute(currentTask);
  }

  class ArtworkRunnable implements Runnable {
    private Bitmap artwork;

    public ArtworkRunnable(Bitmap artwork) {
      this.artwork = artwork;
    }

    @Override
    public void run() {
      // Checked when the task runs rather than when it is queued, so turning MRC off in between
      // stops the send.
      if(!CompanionSharedState.getInstance().isMediaRemoteControlEnabledOnGlass()){
        logger.w("Not updating artwork because MRC is disabled.");
        return;
      }
      if (artwork == null) {
        logger.w("null artwork received.");
        return;
      }
      // Create an Envelope
      ByteArrayOutputStream stream = new ByteArrayOutputStream();
      // PNG is lossless, so Bitmap.compress ignores the quality argument of 80 for this format.
      artwork.compress(Bitmap.CompressFormat.PNG, 80, stream);
      Proto.Media media = new Proto.Media();
      media.setBytes(stream.toByteArray());

      Proto.MediaRemoteControlResponse mrcResponse =
          new Proto.MediaRemoteControlResponse();
      mrcResponse.setAlbumArt(media);

      final Proto.Envelope envelope = CompanionMessagingUtil.newEnvelope();
      envelope.setMediaRemoteControlC2G(mrcResponse);

      // Send from the main thread
      MainThreadExecutorManager.getMainThreadExecutor()
          .execute(new Runnable() {
            @Override
            public void run() {
              logger.i("Sending artwork to Glass...");
              companionService.sendEnvelope(envelope);
            }
          });
    }
  }
}
