package com.google.android.clockwork.stream.ranker;

import android.app.Notification;
import android.support.v4.app.NotificationCompat;

import com.google.android.clockwork.stream.NotificationUtils;
import com.google.android.clockwork.stream.StreamItem;
import com.google.android.clockwork.stream.StreamItemEntry;
import com.google.android.clockwork.stream.StreamItemEntryId;
import com.google.android.clockwork.stream.StreamItemGroup;

/** Utility methods. */
public class RankerUtils {

    /**
     * The maximum age of the last interruption for a notification to still be sorted into the
     * "just interrupted" category.
     */
    protected static final long MAX_AGE_FOR_JUST_INTERRUPTED_NOTIFICATION_MS = 30 * 1000;

    /**
     * The maximum age of an ongoing notification to still be sorted into the "ongoing" category
     */
    protected static final long MAX_AGE_FOR_ONGOING_NOTIFICATION_MS = 2 * 60 * 1000;

    // Species prefix used to recognize now notifications.
    public static final String NOW_PREFIX = "now/";
    public static final String EXTRA_NOTIFICATION_SPECIES =
            "android.species";
    public static final String CLOCKWORK_PACKAGE = "com.google.android.wearable.app";
    /** Tag of the tutorial notification posted by the Clockwork app. */
    private static final String TUTORIAL_NOTIFICATION_TAG = "hometutorial";

    private RankerUtils() {}

    /**
     * A stream item is prioritized as ongoing and interruptive if its notification is both ongoing
     * and interruptive, or one of its children is ongoing and interruptive.
     */
    public static boolean isOngoingInterruptive(StreamItem streamItem) {
        Notification notification = streamItem.getNotification();

        // Both flags must hold on the same notification. A notification that is only ongoing, or
        // only interruptive, falls through to the child check.
        if (NotificationUtils.isOngoing(notification)
                && NotificationUtils.isInterruptive(notification)) {
            return true; // this notification meets criteria
        }

        // this is a group, check if any of its' children meet the criteria
        if (streamItem.isGroup()) {
            // The group's own flags did not qualify, so one qualifying child is enough to lift the
            // whole group.
            for (StreamItemEntry child : ((StreamItemGroup) streamItem).getChildren()) {
                if (isOngoingInterruptive(child)) {
                    return true;
                }
            }
        }

        return false; // all checks failed
    }

    /**
     * A stream item is ongoing if it was last ongoing less than
     * {@link #MAX_AGE_FOR_ONGOING_NOTIFICATION_MS} ago, or if it is a group and one of the
     * children is ongoing.
     */
    public static boolean isOngoing(StreamItem streamItem) {
        // Ongoing means the item was last ongoing less than 120000 ms ago. A last-ongoing time of
        // 0 gives an age equal to the current time, so such an item only qualifies through a
        // child.
        long now = System.currentTimeMillis();

        // Use the current time minus the last ongoing time to determine if this notification is
        // "old".
        long age = now - streamItem.getLastOngoingTime();

        // If an ongoing notification is old, it should not be in the "Ongoing" category
        if (age < MAX_AGE_FOR_ONGOING_NOTIFICATION_MS) {
            return true; // this notification meets criteria
        }

        // this is a group, check if any of its' children meet the criteria
        if (streamItem.isGroup()) {
            for (StreamItemEntry child : ((StreamItemGroup) streamItem).getChildren()) {
                if (isOngoing(child)) {
                    return true;
                }
            }
        }

        return false; // all checks failed
    }

    /**
     * A stream item was interrupted recently if it interrupted less than
     * {@link #MAX_AGE_FOR_JUST_INTERRUPTED_NOTIFICATION_MS} ago.
     */
    public static boolean justInterrupted(StreamItem streamItem) {
        // The 30000 ms window is strict, so an item that interrupted exactly 30 s ago no longer
        // counts as just interrupted.
        return interruptedWithinMs(MAX_AGE_FOR_JUST_INTERRUPTED_NOTIFICATION_MS, streamItem);
    }

    public static boolean interruptedWithinMs(long withinMs, StreamItem streamItem) {
        // The comparison is strictly less than. A withinMs of 0 or less can therefore only match a
        // last-interrupt time later than the current time.
        long now = System.currentTimeMillis();
        long age = now - streamItem.getLastInterruptTime();
        if (age < withinMs) {
            return true; // this notification meets criteria
        }

        // this is a group, check if any of its' children meet the criteria
        if (streamItem.isGroup()) {
            for (StreamItemEntry child : ((StreamItemGroup) streamItem).getChildren()) {
                if (interruptedWithinMs(withinMs, child)) {
                    return true;
                }
            }
        }

        return false; // all checks failed
    }


    /** A stream item was ever interruptive if it has a non-zero interruption timestamp. */
    public static boolean wasEverInterruptive(StreamItem streamItem) {
        // Any positive last-interrupt time counts, however old it is. Zero or negative times mean
        // the item never interrupted.
        if (streamItem.getLastInterruptTime() > 0) {
            return true; // this notification meets criteria
        }

        // this is a group, check if any of its' children meet the criteria
        if (streamItem.isGroup()) {
            // A group counts as interruptive if any descendant ever interrupted, checked
            // recursively to any depth.
            for (StreamItemEntry child : ((StreamItemGroup) streamItem).getChildren()) {
                if (wasEverInterruptive(child)) {
                    return true;
                }
            }
        }

        return false; // all checks failed
    }

    public static boolean isNowNotification(StreamItem streamItem) {
        // A missing species extra reads as the empty string, which never starts with "now/", so
        // such items are not now notifications.
        return NotificationCompat.getExtras(streamItem.getNotification())
                .getString(EXTRA_NOTIFICATION_SPECIES, "")
                .startsWith(NOW_PREFIX);
    }

    /**
     * True if both streamItems originate from the same app.
     *
     * StreamItems from the Clockwork app only count as coming from the same package if neither
     * is a group and both have the same tag.
     *
     * @param streamItem StreamItem to check
     * @param reference StreamItem to compare to.
     */
    public static boolean fromSamePackage(StreamItem streamItem, StreamItem reference) {
        // The Clockwork rule is keyed only on the first argument's package. If only the reference
        // comes from Clockwork, the plain package comparison below applies, so the result can
        // differ when the arguments are swapped.
        if (CLOCKWORK_PACKAGE.equals(streamItem.getOriginalPackageName())) {
            if (streamItem.isGroup() || reference.isGroup()) {
                // if either is a group, a clockwork content can't be from the same package
                return false;
            }

            // Inner clockwork notifications with different tags are treated as different packages
            StreamItemEntry streamItemEntry = (StreamItemEntry) streamItem,
                    referenceStreamItemEntry = (StreamItemEntry) reference;
            // Both casts are safe here because groups were excluded above. The items must share
            // both the package and the entry tag.
            return (streamItem.getOriginalPackageName()
                    .equals(reference.getOriginalPackageName())
                    && streamItemEntry.getId().tag.equals(referenceStreamItemEntry.getId().tag));
        } else {
            return streamItem.getOriginalPackageName().equals(reference.getOriginalPackageName());
        }
    }

    /** Returns {@code true} when a given notification is for the buzzed tutorial notification. */
    public static boolean isTutorialNotification(StreamItem streamItem) {
        if (streamItem.isGroup()) {
            return false;
        }
        // Checking the id type first keeps the cast below from throwing on ids that are not entry
        // ids.
        if (!(streamItem.getId() instanceof StreamItemEntryId)) {
            return false;
        }
        StreamItemEntryId id = (StreamItemEntryId) streamItem.getId();
        // Both the tutorial tag and the Clockwork package must match; the tag alone is not enough.
        return TUTORIAL_NOTIFICATION_TAG.equals(id.tag)
                && CLOCKWORK_PACKAGE.equals(id.packageName);
    }
}
