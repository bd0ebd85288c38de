package com.google.glass.companion.media;

import android.content.ComponentName;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.os.Handler;
import android.os.Message;

import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;

import java.util.List;

/**
 * A {@link MediaRemoteController} specific to Android L that queries the
 * {@link MediaSessionManager} and registers a {@link MediaController} for changes.
 * <p>
 * This implementation pushes artwork updates to the {@link MediaRemoteControllerDelegate}.
 */
public class MediaRemoteControllerApi21 implements MediaRemoteController {
  static final FormattingLogger logger = FormattingLoggers.getContextLogger();

  /** {@link Callback} receives and handles changes in {@link MediaMetadata}. */
  private class MediaControllerCallback extends MediaController.Callback {

    @Override
    public void onMetadataChanged(MediaMetadata metadata) {
      logger.d("onMetadataChanged metadata: %s", metadata);
      updateMetadata(metadata);
    }
  }

  /** Receives and handles changes in the active media sessions. */
  private class MediaSessionListener
      implements MediaSessionManager.OnActiveSessionsChangedListener {

    /**
     * Attaches to the first controller in the list, or detaches if the list is empty or its first
     * controller is null.
     */
    @Override
    public void onActiveSessionsChanged(List<MediaController> controllers) {
      if (controllers == null) {
        logger.d("onActiveSessionsChanged() controllers: null");
        detachFromMediaController();
        return;
      }

      logger.d("onActiveSessionsChanged() controllers.size(): %d", controllers.size());
      // Only the first controller is followed. A null first entry is treated like an empty list.
      if (controllers.isEmpty() || controllers.get(0) == null) {
        detachFromMediaController();
      } else {
        attachToMediaController(controllers.get(0));
      }
    }
  }

  private boolean isRegistered = false;
  private final Handler mediaControllerHandler;
  private final MediaControllerCallback mediaControllerCallback;
  private final MediaSessionManager mediaSessionManager;
  private final MediaRemoteControllerDelegate delegate;
  private MediaController mediaController;
  private NotificationSettingsObserver settingsObserver;
  private MediaSessionListener sessionListener;
  private boolean isObserving = false;

  public MediaRemoteControllerApi21(Context context, MediaRemoteControllerDelegate ctrlDelegate) {
    delegate = ctrlDelegate;
    mediaSessionManager = (MediaSessionManager) context.getSystemService(Context.MEDIA_SESSION_SERVICE);
    mediaControllerCallback = new MediaControllerCallback();
    // A Handler built with no arguments uses the looper of the constructing thread, so controller
    // callbacks arrive on that thread. That thread must have a looper.
    mediaControllerHandler = new Handler();
  }

  @SuppressWarnings("hiding")
  @Override
  public void register(final Context context) {
    if (isRegistered) {
      logger.w("Not registering RemoteController because it is already registered.");
      return;
    }

    // The observer is built once and reused by later calls. Its handler calls register again,
    // which returns at once if a registration has already succeeded.
    if (settingsObserver == null) {
      // Attempt registering when settings change.
      settingsObserver = new NotificationSettingsObserver(new Handler() {
        @Override
        public void handleMessage(Message msg) {
          logger.i("Notification settings changed, attempting to register MRC. Message = %s", msg);
          register(context);
        }
      }, context.getContentResolver(), context.getPackageName());
    }

    try {
      logger.i("registering MediaRemoteControllerApi21");
      // Observing starts before the listener is added and continues after a failed registration,
      // so a later change in notification access triggers another attempt.
      if (!isObserving) {
        settingsObserver.observe();
        isObserving = true;
      }

      sessionListener = new MediaSessionListener();
      ComponentName componentName = new ComponentName(context,
          "com.google.android.clockwork.stream.NotificationCollectorService");

      mediaSessionManager.addOnActiveSessionsChangedListener(sessionListener, componentName);
      // The flag is set only after the listener is added. After a SecurityException it stays
      // false, so a later call to register tries the whole sequence again.
      isRegistered = true;
      sessionListener.onActiveSessionsChanged(mediaSessionManager.getActiveSessions(componentName));
    } catch (SecurityException e) {
      logger.w(e, "Registration failed. App doesn't have notification access.");

      // Keep observing so that granting access retries registration.
    }
  }

  @Override
  public void unregister(Context context) {
    if (isObserving) {
      settingsObserver.unobserve();
      isObserving = false;
    }
    if (isRegistered) {
      mediaSessionManager.removeOnActiveSessionsChangedListener(sessionListener);
      sessionListener = null;
      detachFromMediaController();
      isRegistered = false;
    }
  }

  /**
   * Registers {@code mediaControllerCallback} with the given {@code controller}.
   */
  private void attachToMediaController(MediaController controller) {
    logger.d("attachToMediaController controller: " + controller);
    // The callback is swapped only when the session token differs. Repeated notifications for the
    // same session therefore keep a single registration. Metadata is still pushed every time, so
    // the delegate gets current artwork.
    if (mediaController == null
        || !mediaController.getSessionToken().equals(controller.getSessionToken())) {
      // Detach before replacing the field, or the previous controller keeps delivering to the
      // shared callback.
      detachFromMediaController();
      mediaController = controller;
      mediaController.registerCallback(mediaControllerCallback, mediaControllerHandler);
    }
    updateMetadata(controller.getMetadata());
  }

  private void detachFromMediaController() {
    logger.d("detachFromMediaController()");
    if (mediaController != null) {
      mediaController.unregisterCallback(mediaControllerCallback);
      mediaController = null;
    }
  }

  /**
   * Extracts artwork from given {@link MediaMetadata}. Null metadata is ignored.
   */
  private void updateMetadata(MediaMetadata metadata) {
    if (metadata == null) {
      logger.i("metadata received was null.");
      return;
    }

    // Prefers METADATA_KEY_ART and falls back to METADATA_KEY_ALBUM_ART. If both are missing, the
    // delegate is not called and keeps whatever artwork it last received.
    Bitmap art = metadata.getBitmap(MediaMetadata.METADATA_KEY_ART);

    if (art == null) {
      logger.i("Unable to extract art from metadata. Trying album art...");
      art = metadata.getBitmap(MediaMetadata.METADATA_KEY_ALBUM_ART);
    }

    if (art == null) {
      logger.i("Unable to extract album art from metadata.");
    } else {
      delegate.onClientArtworkUpdate(art);
    }
  }
}
