/*
 * Returns the notification's title extra, or null when extras are missing or hold no string under
 * that key.
 */
package com.google.glass.notifications.extractors;

import android.app.Notification;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;

public class SimpleTitleExtractor implements TitleExtractor {

	@Override
	public String getTitle(StatusBarNotification sbn) {
		Bundle extras = sbn.getNotification().extras;
		if (extras != null)
			return extras.getString(Notification.EXTRA_TITLE);

		return null;
	}

}
