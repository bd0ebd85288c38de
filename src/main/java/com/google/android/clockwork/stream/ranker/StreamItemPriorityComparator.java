/*
 * Orders stream items by notification priority, highest first, after clamping each value into the
 * platform's PRIORITY_MIN to PRIORITY_MAX range.
 */
package com.google.android.clockwork.stream.ranker;

import android.app.Notification;

import com.google.android.clockwork.stream.StreamItem;

import java.util.Comparator;

/** A comparator that orders stream items by priority, with higher priority notifications earlier */
public final class StreamItemPriorityComparator implements Comparator<StreamItem> {
    @Override
    public final int compare(StreamItem lhs, StreamItem rhs) {
        int lhsPriority = clampPriority(lhs.getNotification().priority);
        int rhsPriority = clampPriority(rhs.getNotification().priority);
        if (rhsPriority < lhsPriority) {
            return -1;
        } else if (rhsPriority > lhsPriority) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Out-of-range priorities are pinned to the nearest bound, so a priority of 10 compares equal
     * to PRIORITY_MAX.
     */
    private int clampPriority(int priority) {
        return Math.max(Notification.PRIORITY_MIN, Math.min(Notification.PRIORITY_MAX, priority));
    }
}
