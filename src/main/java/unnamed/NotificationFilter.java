package unnamed;

import com.google.glass.companion.nano.Proto;

/**
 * This class applies different criteria to accept or reject notifications.
 */
public final class NotificationFilter {

    /**
     * Processes notification object and returns notification if processed notification
     * conforms the criteria.
     *
     * @param notification notification for analysis.
     * @return On success it returns notification otherwise returns null.
     */
    public static Proto.Notification filter(Proto.Notification notification) {
        // A null notification passes through as null. A non-null one is dropped when its text is
        // absent or empty.
        if (notification != null) {
            if (!notification.hasText() || notification.getText().isEmpty()) {
                return null;
            }
        }
        return notification;
    }
}
