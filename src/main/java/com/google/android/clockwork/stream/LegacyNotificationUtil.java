/*
 * Wraps NotificationCompat so callers read wearable options, group, group-summary flag and sort
 * key the same way on every platform version, and tells legacy Gmail notifications apart. A Gmail
 * notification counts as legacy when its extras lack the wearable extensions key; the undo check
 * builds on that test and adds the custom-view and missing-title conditions. All methods are
 * static and keep no state.
 */
package com.google.android.clockwork.stream;

import android.app.Notification;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

/**
 * Reads wearable options, grouping and sorting from notifications of any platform version, and
 * recognizes notifications of Gmail versions that predate the wearable extensions.
 */
public class LegacyNotificationUtil {
    private static final String GMAIL_PACKAGE = "com.google.android.gm";
    /**
     * Extras key whose presence marks a notification built with wearable extensions; its absence
     * on a Gmail notification is the legacy signal.
     */
    private static final String EXTRA_WEARABLE_EXTENSIONS = "android.wearable.EXTENSIONS";

    private LegacyNotificationUtil() {
    }

    /** Returns the wearable options of the notification; empty options when it has none. */
    public static NotificationCompat.WearableExtender getWearableOptions(
            Notification notification) {
        // A new extender is built on every call, so callers never share one instance.
        return new NotificationCompat.WearableExtender(notification);
    }

    /** Returns the group key, or null. */
    public static String getGroup(Notification notification) {
        return NotificationCompat.getGroup(notification);
    }

    public static boolean isGroupSummary(Notification notification) {
        return NotificationCompat.isGroupSummary(notification);
    }

    /** Returns the sort key, or null. */
    public static String getSortKey(Notification notification) {
        return NotificationCompat.getSortKey(notification);
    }

    /**
     * True for a Gmail notification without wearable extensions, i.e. of a Gmail version that
     * doesn't dismiss its own notification when an action is taken remotely.
     */
    public static boolean isLegacyGmailNotification(String packageName,
            Notification notification) {
        // Both conditions must hold: any other package is never legacy, and a Gmail notification
        // that has the extensions key is the newer kind.
        return GMAIL_PACKAGE.equals(packageName)
                && !NotificationCompat.getExtras(notification).containsKey(
                        EXTRA_WEARABLE_EXTENSIONS);
    }

    /**
     * True for the "undo" notification a legacy Gmail posts after an action: it has only a custom
     * content view and no title.
     */
    public static boolean isLegacyGmailUndoNotification(String packageName,
            Notification notification) {
        // Checked in order: legacy Gmail first, then a non-null content view, then a null title; a
        // legacy Gmail notification that has a title is not the undo one.
        return isLegacyGmailNotification(packageName, notification)
                && notification.contentView != null
                && NotificationCompat.getExtras(notification)
                        .getCharSequence(NotificationCompat.EXTRA_TITLE) == null;
    }

    /**
     * Gmail reads remote input results as plain extras of the action intent, keyed by the result
     * keys, instead of the standard RemoteInput clip data.
     */
    public static void addRemoteInputResultsToIntentForGmail(Intent intent,
            Bundle remoteInputResults) {
        // putExtras adds each result key to the intent's extras, replacing any extra already
        // stored under the same key.
        intent.putExtras(remoteInputResults);
    }
}
