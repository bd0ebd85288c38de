/*
 * Answers whether notifications from a given package name are enabled.
 */
package com.google.glass.notifications;

public interface NotificationPackageStatusProvider {
	boolean isNotificationEnabled(CharSequence packageName);
}
