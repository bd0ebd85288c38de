/*
 * Keeps the shared MediaSessionRemoteController following the active media sessions: it attaches
 * to the first listed session's controller and detaches when the list is null or empty, or when it
 * starts with a null entry.
 */
package unnamed;

import android.media.session.MediaController;
import android.media.session.MediaSessionManager;

import java.util.List;

/**
 * Local implementation of MediaSessionManager.OnActiveSessionsChangedListener.
 */
final class ActiveSessionsListener implements
        MediaSessionManager.OnActiveSessionsChangedListener {

    final MediaSessionRemoteController controller;

    ActiveSessionsListener(MediaSessionRemoteController controller) {
        this.controller = controller;
    }

    @Override
    public void onActiveSessionsChanged(List<MediaController> controllers) {
        if (controllers == null) {
            MediaSessionRemoteController.LOGGER.d("onActiveSessionsChanged() controllers: null");
            controller.detachFromMediaController();
        } else {
            MediaSessionRemoteController.LOGGER.d("onActiveSessionsChanged() controllers.size(): %d",
                    controllers.size());

            // Only index 0 counts: with sessions [A, B] the controller attaches to A and ignores
            // B, and a null first entry is handled like having no sessions.
            if (controllers.isEmpty() || controllers.get(0) == null) {
                controller.detachFromMediaController();
            } else {
                controller.attachToMediaController(controllers.get(0));
            }
        }
    }
}
