/*
 * Reads and edits Notification fields and extras. It tests whether a notification alerts or is
 * ongoing, stores a wearable background bitmap inside the wearable extensions bundle, and pulls
 * big or regular content text from the extras.
 */
package com.google.android.clockwork.stream;

import android.app.Notification;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

/**
 * Provide a series of methods for handling a Notification.
 */
public class NotificationUtils {
    private static final String EXTRA_WEARABLE_EXTENSIONS = "android.wearable.EXTENSIONS";
    private static final String KEY_WEARABLE_BACKGROUND = "background";
    private static final String NOTIFICATION_EXTRA_BIG_TEXT = "android.bigText";

    private NotificationUtils() {
    }

    /**
     * True when any one of four alert sources is present: the default-vibrate or default-sound bit
     * in defaults, or an explicit sound or vibrate pattern. Lights and other flags are not
     * considered.
     */
    public static boolean isInterruptive(Notification notification) {
        return ((notification.defaults & Notification.DEFAULT_VIBRATE) != 0)
                || ((notification.defaults & Notification.DEFAULT_SOUND) != 0)
                || (notification.sound != null)
                || (notification.vibrate != null);
    }

    public static boolean isOngoing(Notification notification) {
        return (notification.flags & Notification.FLAG_ONGOING_EVENT) != 0;
    }

    public static void setNotificationWearableBackground(Notification notification, Bitmap bitmap) {
        // Reuse the existing wearable extensions bundle, creating one if it is missing.
        Bundle extras = NotificationCompat.getExtras(notification);
        Bundle oldWearExtras = extras.getBundle(EXTRA_WEARABLE_EXTENSIONS);
        Bundle newWearExtras = oldWearExtras;
        // A notification without wearable extensions gets a new bundle stored under the extensions
        // key, so the bitmap put below lands in the notification's extras either way. An existing
        // bundle keeps its other entries.
        if (newWearExtras == null) {
            newWearExtras = new Bundle();
            extras.putBundle(EXTRA_WEARABLE_EXTENSIONS, newWearExtras);
        }
        newWearExtras.putParcelable(KEY_WEARABLE_BACKGROUND, bitmap);
    }

    /** Gets the text of a big notification. */
    public static CharSequence getNotificationBigText(Notification notification) {
        Bundle extras = NotificationCompat.getExtras(notification);
        return  extras.getCharSequence(NOTIFICATION_EXTRA_BIG_TEXT);
    }

    /** Gets the main content text, preferring the big text which is meant for this purpose. */
    public static CharSequence getNotificationContentTextPreferBig(Notification notification) {
        // Big text wins whenever it is non-null, even if it is empty; only a null big text falls
        // back to EXTRA_TEXT, which may itself be null.
        CharSequence bigText = getNotificationBigText(notification);
        if (bigText != null) {
            return bigText;
        }
        Bundle extras = NotificationCompat.getExtras(notification);
        return  extras.getCharSequence(Notification.EXTRA_TEXT);
    }
}
