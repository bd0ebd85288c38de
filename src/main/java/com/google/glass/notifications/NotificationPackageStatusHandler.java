/*
 * Combines changing and querying per-package notification status in one type.
 */
package com.google.glass.notifications;

public interface NotificationPackageStatusHandler extends NotificationPackageStatusChanger, NotificationPackageStatusProvider{
}
