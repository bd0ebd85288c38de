package unnamed;

import android.service.notification.StatusBarNotification;

import com.google.glass.companion.nano.Proto;

/**
 * The {@link NotificationProtoConverter} class defines a contract for the conversion of
 * {@link StatusBarNotification} to the {@link Proto.Notification} nano proto.
 */
public interface NotificationProtoConverter {

    /**
     * Converts a {@link StatusBarNotification} to a {@link Proto.Notification}.
     */
    Proto.Notification convert(StatusBarNotification notification);
}
