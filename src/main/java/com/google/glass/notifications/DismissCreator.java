/*
 * Builds a Proto.Notification for the dismissal of a given status-bar notification.
 */
package com.google.glass.notifications;

import android.service.notification.StatusBarNotification;

import com.google.glass.companion.nano.Proto;

public interface DismissCreator {
	Proto.Notification createDismiss(StatusBarNotification sbn);
}
