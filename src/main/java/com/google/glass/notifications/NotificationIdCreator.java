/*
 * Derives the Proto notification identifier for a given status-bar notification.
 */
package com.google.glass.notifications;

import android.service.notification.StatusBarNotification;

import com.google.glass.companion.nano.Proto;

public interface NotificationIdCreator {
	Proto.Notification.NotificationId getNotificationId(StatusBarNotification sbn);
}
