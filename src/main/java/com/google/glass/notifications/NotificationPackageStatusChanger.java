/*
 * Turns notifications on or off for one app package name.
 */
package com.google.glass.notifications;

public interface NotificationPackageStatusChanger {
	void enableNotificationForPackage(CharSequence packageName,
			boolean enabled);
}
