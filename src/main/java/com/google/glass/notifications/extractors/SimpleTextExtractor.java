/*
 * Prefers the ticker text and only reads the text extra when the ticker is null, so a set ticker
 * wins even when it is empty.
 */
package com.google.glass.notifications.extractors;

import android.app.Notification;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;

public class SimpleTextExtractor implements TextExtractor {

	@Override
	public String getText(StatusBarNotification sbn) {
		String res = null;
		CharSequence tickerText = sbn.getNotification().tickerText;

		if (tickerText != null)
			res = tickerText.toString();

		Bundle extras = sbn.getNotification().extras;
		if (extras != null && res == null) {
			res = extras.getString(Notification.EXTRA_TEXT);
		}

		return res;
	}

}
