/*
 * Forwards each metadata change from the attached MediaController to
 * MediaSessionRemoteController.updateMetadata after logging it; the only state it holds is the
 * controller reference.
 */
package unnamed;

import android.media.MediaMetadata;
import android.media.session.MediaController;

/** Local implementation of MediaController.Callback. */
final class MetadataCallback extends MediaController.Callback {

    final MediaSessionRemoteController controller;

    MetadataCallback(MediaSessionRemoteController controller) {
        this.controller = controller;
    }

    @Override
    public void onMetadataChanged(MediaMetadata metadata) {
        MediaSessionRemoteController.LOGGER.d("onMetadataChanged metadata: %s", metadata);
        controller.updateMetadata(metadata);
    }
}
