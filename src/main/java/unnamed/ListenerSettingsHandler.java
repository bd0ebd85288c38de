/*
 * Handles any message posted to it by asking the MediaSessionRemoteController to register itself
 * with the context given at construction.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

/**
 * Handler which attempts to register the MediaRemoteController when notification settings change.
 */
final class ListenerSettingsHandler extends Handler {

    final MediaSessionRemoteController controller;
    final Context context;

    ListenerSettingsHandler(MediaSessionRemoteController controller, Context context) {
        this.controller = controller;
        this.context = context;
    }

    @Override
    public void handleMessage(Message message) {
        MediaSessionRemoteController.LOGGER.i(
                "Notification settings changed, attempting to register MRC. Message = %s", message);
        // The message content is not examined, so every message leads to the same registration
        // call and repeated messages repeat it.
        controller.register(context);
    }
}
