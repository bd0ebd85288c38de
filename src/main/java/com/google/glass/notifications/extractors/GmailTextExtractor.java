/*
 * Reads the notification's big-text extra, returning null when the notification has no extras or
 * no string under that key.
 */
package com.google.glass.notifications.extractors;

import android.app.Notification;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;

public class GmailTextExtractor implements TextExtractor {

	@Override
	public String getText(StatusBarNotification sbn) {
		Bundle extras = sbn.getNotification().extras;
		if (extras != null)
			return extras.getString(Notification.EXTRA_BIG_TEXT);

		return null;
	}

}
