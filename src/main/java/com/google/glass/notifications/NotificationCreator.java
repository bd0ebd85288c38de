/*
 * Converts an Android status-bar notification into a Proto.Notification message.
 */
package com.google.glass.notifications;

import android.service.notification.StatusBarNotification;

import com.google.glass.companion.nano.Proto;

public interface NotificationCreator {
	Proto.Notification createNotification(StatusBarNotification sbn);
}
