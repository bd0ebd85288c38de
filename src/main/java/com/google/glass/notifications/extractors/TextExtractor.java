/*
 * Contract for pulling body text from a notification; the shown implementations return null when
 * none is found.
 */
package com.google.glass.notifications.extractors;

import android.service.notification.StatusBarNotification;

public interface TextExtractor {

	public String getText(StatusBarNotification sbn);

}
