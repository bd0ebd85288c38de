/*
 * Follows one active media session and pushes its track info and artwork to an ArtworkSender.
 * register first registers a settings observer and then adds an ActiveSessionsListener for the
 * notification collector component. That listener and the MetadataCallback are both given this
 * instance, and attachToMediaController, detachFromMediaController and updateMetadata are the
 * package-private steps that act on a session. Each setup step has its own flag, and unregister
 * undoes only the steps whose flag is set: registered for the session listener, observerRegistered
 * for the observer, and a non-null mediaController for the metadata callback.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.os.Handler;

import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;

/**
 * Implementation of MediaRemoteController for API 21 (Lollipop).
 *
 * Only the first controller received from
 * MediaSessionManager.OnActiveSessionsChangedListener.onActiveSessionsChanged() is used.
 *
 * When MediaSessionManager.OnActiveSessionsChangedListener.onActiveSessionsChanged() is received
 * with a null or empty list, detachFromMediaController() is called (and unregisters the
 * callback).
 */
public final class MediaSessionRemoteController implements MediaRemoteController {

    static final FormattingLogger LOGGER = FormattingLoggers.getContextLogger();

    /**
     * The controller currently followed, or null. Only attachToMediaController sets it and only
     * detachFromMediaController clears it.
     */
    private MediaController mediaController;
    /**
     * Created on the first register and kept for the life of this object. It is null before that.
     */
    private NotificationListenerObserver settingsObserver;
    /**
     * Receives title, artist, album and artwork. The local variable listener in register shadows
     * this field.
     */
    private final ArtworkSender listener;
    private final MediaSessionManager sessionManager;
    /**
     * The same callback instance is used for every controller, so unregisterCallback on detach
     * removes exactly what attach registered.
     */
    private final MetadataCallback callback;
    private final Handler handler;
    /**
     * Set only after the session listener was added without a SecurityException, so a failed
     * attempt can be retried.
     */
    private boolean registered = false;
    /** The session listener added by the last successful register, or null. */
    private ActiveSessionsListener sessionListener;
    /** Whether the settings observer is currently registered. */
    private boolean observerRegistered = false;

    public MediaSessionRemoteController(Context context, ArtworkSender listener) {
        this.listener = listener;
        this.sessionManager = (MediaSessionManager) context.getSystemService(
                Context.MEDIA_SESSION_SERVICE);
        this.callback = new MetadataCallback(this);
        // A Handler built with no Looper binds to the constructing thread's Looper, so this
        // constructor must run on a Looper thread. Metadata callbacks are delivered on that
        // thread.
        this.handler = new Handler();
    }

    @Override
    public void register(Context context) {
        // After a SecurityException, registered is still false and observerRegistered is true. The
        // next call therefore skips the observer and retries only the session listener.
        if (registered) {
            LOGGER.w("Not registering RemoteController because it is already registered.");
            return;
        }

        // The observer is built once and reused across every register and unregister cycle.
        if (settingsObserver == null) {
            // This local shadows the handler field. The field is left untouched here.
            ListenerSettingsHandler handler = new ListenerSettingsHandler(this, context);
            settingsObserver = new NotificationListenerObserver(handler,
                    context.getContentResolver(), context.getPackageName());
        }
        try {
            LOGGER.i("registering MediaRemoteControllerApi21");
            // Prevents a second registration of the observer when an earlier attempt registered it
            // and then failed.
            if (!observerRegistered) {
                settingsObserver.register();
                observerRegistered = true;
            }
            ActiveSessionsListener listener = new ActiveSessionsListener(this);
            ComponentName component = new ComponentName(context,
                    "com.google.android.clockwork.stream.NotificationCollectorService");
            // This throws SecurityException unless the named listener component has notification
            // access. In that case registered stays false, and a later settings change can retry
            // through ListenerSettingsHandler.
            sessionManager.addOnActiveSessionsChangedListener(listener, component);
            // Reached only if the listener was added without a SecurityException, so a failed
            // attempt leaves sessionListener as it was before.
            sessionListener = listener;
            registered = true;
            // The listener hears only of later changes, so follow a session that is already active.
            listener.onActiveSessionsChanged(sessionManager.getActiveSessions(component));
        } catch (SecurityException e) {
            LOGGER.w(e, "Registration failed. App doesn't have notification access.");
            // The observer stays registered, so a later settings change can retry registration.
        }
    }

    @Override
    public void unregister(Context context) {
        // The session listener is removed before the controller is detached, so no listener is
        // still registered to attach a new session once the callback is gone.
        if (registered) {
            sessionManager.removeOnActiveSessionsChangedListener(sessionListener);
            sessionListener = null;
            detachFromMediaController();
            registered = false;
        }
        // Runs even when the session listener was never added, for example after a
        // SecurityException, so the observer is always released.
        if (observerRegistered) {
            settingsObserver.unregister();
            observerRegistered = false;
        }
    }

    /**
     * controller must not be null. Its token is read whenever a controller is already followed,
     * and its metadata is always read. Example: attach(A) and then attach(B) with B sharing A's
     * token keeps A and its callback, but pushes B's metadata.
     */
    void attachToMediaController(MediaController controller) {
        LOGGER.d("attachToMediaController controller: " + controller);
        // The callback is swapped only when the session token differs, so repeated calls for the
        // same session do not stack callbacks.
        if (mediaController == null ||
                !mediaController.getSessionToken().equals(controller.getSessionToken())) {
            // The old callback is unregistered before the field is overwritten. Otherwise the old
            // session would keep calling the shared callback.
            detachFromMediaController();
            mediaController = controller;

            // Register a callback to stay notified of metadata changes.
            mediaController.registerCallback(callback, handler);
        }

        // Runs even for an unchanged session, so the current track is pushed at once.
        updateMetadata(controller.getMetadata());
    }

    // Unregisters the callback from the current media controller, if any.
    void detachFromMediaController() {
        LOGGER.d("detachFromMediaController()");
        // With nothing attached, only the log line runs, so callers need not check first.
        if (mediaController != null) {
            mediaController.unregisterCallback(callback);
            mediaController = null;
        }
    }

    void updateMetadata(MediaMetadata metadata) {
        if (metadata == null) {
            LOGGER.i("metadata received was null.");
            return;
        }

        Bitmap artwork = metadata.getBitmap(MediaMetadata.METADATA_KEY_ART);
        // getString returns null for a missing key, so title, artist and album may each reach the
        // sender as null.
        String title = metadata.getString(MediaMetadata.METADATA_KEY_TITLE);
        String artist = metadata.getString(MediaMetadata.METADATA_KEY_ARTIST);
        String album = metadata.getString(MediaMetadata.METADATA_KEY_ALBUM);

        // Track info goes first so ArtworkSender can clear its sent flag on a track change before
        // the artwork arrives. Null metadata never reaches here, and art falls back from
        // METADATA_KEY_ART to METADATA_KEY_ALBUM_ART.
        listener.updateMetadata(title, artist, album);

        if (artwork == null) {
            LOGGER.i("Unable to extract art from metadata. Trying album art...");
            artwork = metadata.getBitmap(MediaMetadata.METADATA_KEY_ALBUM_ART);
        }

        // When the metadata has neither art key, no updateArtwork call is made for this metadata.
        if (artwork == null) {
            LOGGER.i("Unable to extract album art from metadata.");
            return;
        }

        listener.updateArtwork(artwork);
    }
}
