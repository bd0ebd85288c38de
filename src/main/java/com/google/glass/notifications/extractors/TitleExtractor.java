/*
 * Contract for pulling a display title from a status bar notification.
 */
package com.google.glass.notifications.extractors;

import android.service.notification.StatusBarNotification;

public interface TitleExtractor {

	public String getTitle(StatusBarNotification sbn);

}
