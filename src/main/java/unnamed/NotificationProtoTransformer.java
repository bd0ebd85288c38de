package unnamed;

import android.service.notification.StatusBarNotification;

import com.google.glass.companion.nano.Proto;

/**
 * The {@link NotificationProtoTransformer} builds a {@link Proto.Notification} from a
 * {@link StatusBarNotification}.
 */
public interface NotificationProtoTransformer {

    /**
     * Converts a {@link StatusBarNotification} to a {@link Proto.Notification}.
     */
    Proto.Notification convert(StatusBarNotification notification);
}
