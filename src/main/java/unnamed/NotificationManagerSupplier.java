/*
 * Serves as the default source that NotificationManagerProvider2 passes to its inherited get(),
 * looking up the notification system service from the stored context on each get().
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

import com.google.common.base.Supplier;

/**
 * Supplier which provides the default implementation for NotificationManager.
 */
final class NotificationManagerSupplier implements Supplier<NotificationManager> {

    final Context context;

    NotificationManagerSupplier(NotificationManagerProvider2 provider, Context context) {
        this.context = context;
    }

    private NotificationManager createNotificationManager() {
        // The cast holds because NOTIFICATION_SERVICE resolves to a NotificationManager.
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Override
    public NotificationManager get() {
        return createNotificationManager();
    }
}
