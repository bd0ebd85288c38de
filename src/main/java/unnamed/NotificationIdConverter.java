package unnamed;

import android.service.notification.StatusBarNotification;

import com.google.glass.companion.nano.Proto;

/**
 * The {@link NotificationIdConverter} is responsible to convert
 * a {@link StatusBarNotification} to a {@link Proto.Notification.NotificationId}.
 */
public interface NotificationIdConverter {

    /**
     * Converts a {@link StatusBarNotification} to a {@link Proto.Notification.NotificationId}.
     */
    Proto.Notification.NotificationId convertId(StatusBarNotification notification);
}
