/*
 * Starts the NotificationListener service through the stored context each time enableService is
 * called.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.myglass.notification.NotificationListener;
import com.google.glass.notifications.ServiceEnabler;

/** Enables the Notification client. */
public final class NotificationServiceEnabler implements ServiceEnabler {

    private final Context context;

    public NotificationServiceEnabler(Context context) {
        this.context = context;
    }

    /** Starts the notification service. */
    @Override
    public void enableService(boolean enabled) {
        // An explicit intent aims the start request at NotificationListener; starting a service
        // that is already running delivers the intent again rather than creating a second
        // instance.
        Intent intent = new Intent(context, NotificationListener.class);
        context.startService(intent);
    }
}
