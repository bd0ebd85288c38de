/*
 * Service lifecycle hooks extended with callbacks for status-bar notifications being posted or
 * removed.
 */
package com.google.glass.notifications;

import android.service.notification.StatusBarNotification;

public interface NotificationServiceLifecycleListener extends ServiceLifecycleListener {
	void onNotificationPosted(StatusBarNotification sbn);
	void onNotificationRemoved(StatusBarNotification sbn);
}
