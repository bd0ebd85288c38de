/*
 * Callback pair for collected notifications: one call as each notification is posted and one as it
 * is removed, both with the system's StatusBarNotification.
 */
package com.google.android.clockwork.stream;

import android.service.notification.StatusBarNotification;

/**
 * Told of each notification that {@link NotificationCollectorService} collects, after the stream
 * manager has handled it, on the collector's handler thread.
 */
public interface NotificationCollectorListener {
    void onNotificationPosted(StatusBarNotification statusBarNotification);

    void onNotificationRemoved(StatusBarNotification statusBarNotification);
}
