/*
 * Holds one notification as a stream entry, with its id, creator node, original package and timing
 * values, all in final fields. The constructor derives the wearable options, group id, summary
 * flag and sort key from the notification once. It also replaces the passed last interrupt and
 * last ongoing times with the post time when the notification is interruptive or ongoing.
 * StreamItemGroup answers most of its own getters through one of these entries.
 */
package com.google.android.clockwork.stream;

import android.app.Notification;
import android.support.v4.app.NotificationCompat;

/**
 * An item individually present in a stream.
 */
public class StreamItemEntry implements StreamItem {
    /**
     * Substituted when the notification has no sort key, so getSortKey never returns null.
     */
    private static final String DEFAULT_SORT_KEY = "";

    private final boolean mIsLocal;
    private final Notification mNotification;
    private final StreamItemEntryId mId;
    private final String mCreatorNodeId;
    private final String mOriginalPackageName;
    private final long mPostTime;
    private final long mLastInterruptTime;
    private final long mLastOngoingTime;
    private final NotificationCompat.WearableExtender mWearableOptions;
    private final StreamItemGroupId mGroupId;
    private final boolean mIsGroupSummary;
    private final String mSortKey;

    public StreamItemEntry(String creatorNodeId, boolean isLocal, StreamItemEntryId id,
            Notification notification, long postTime, String originalPackageName,
            long lastInterruptTime, long lastOngoingTime) {
        mCreatorNodeId = creatorNodeId;
        mIsLocal = isLocal;
        mOriginalPackageName = originalPackageName;
        mId = id;
        mNotification = notification;

        mPostTime = postTime;

        // If we are initializing as an interruptive or ongoing notification, then those times should
        // be set to the post time. Otherwise fall back to the provided last time.
        mLastInterruptTime = NotificationUtils.isInterruptive(notification)
                ? postTime : lastInterruptTime;
        mLastOngoingTime = NotificationUtils.isOngoing(notification)
                ? postTime : lastOngoingTime;

        mWearableOptions = LegacyNotificationUtil.getWearableOptions(notification);

        String groupKey = LegacyNotificationUtil.getGroup(notification);
        // A group id pairs this entry's package with the group key, so the same key from two
        // packages makes two different groups. The value is null when the notification has no
        // group.
        mGroupId = groupKey != null ? new StreamItemGroupId(mId.packageName, groupKey) : null;

        mIsGroupSummary = LegacyNotificationUtil.isGroupSummary(notification);

        String key = LegacyNotificationUtil.getSortKey(notification);
        mSortKey = key == null ? DEFAULT_SORT_KEY : key;
    }

    @Override
    public Notification getNotification() {
        return mNotification;
    }

    @Override
    public NotificationCompat.WearableExtender getWearableOptions() {
        return mWearableOptions;
    }

    @Override
    public StreamItemEntryId getId() {
        return mId;
    }


    @Override
    public String getCreatorNodeId() {
        return mCreatorNodeId;
    }

    @Override
    public String getOriginalPackageName() {
        return mOriginalPackageName;
    }

    @Override
    public String getSortKey() {
        return mSortKey;
    }

    @Override
    public long getPostTime() {
        return mPostTime;
    }

    @Override
    public long getLastInterruptTime() {
        return mLastInterruptTime;
    }

    @Override
    public long getLastOngoingTime() {
        // While the notification is ongoing, this returns the current clock on every call, so the
        // value keeps rising. Otherwise it returns the value stored at construction. For example,
        // an ongoing entry posted at 1000 and queried at 5000 returns 5000.
        return NotificationUtils.isOngoing(mNotification)
                ? System.currentTimeMillis() : mLastOngoingTime;
    }

    @Override
    public boolean isGroup() {
        // Entries never report as groups; StreamItemGroup is the implementation that returns true.
        return false;
    }

    /**
     * Returns the group id. May be null.
     */
    public StreamItemGroupId getGroupId() {
        return mGroupId;
    }

    /**
     * Returns whether this entry is a group summary.
     */
    public boolean isGroupSummary() {
        return mIsGroupSummary;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The text includes the last interrupt time but omits the last ongoing time, the sort key
        // and the group id.
        sb.append("StreamItemEntry[").append(getId())
                .append(", creatorNode=").append(mCreatorNodeId)
                .append(", originalPackageName=").append(mOriginalPackageName)
                .append(", postTime=").append(mPostTime)
                .append(", lastInterruptTime=").append(mLastInterruptTime)
                .append(", isGroupSummary=").append(mIsGroupSummary)
                .append(", notification=").append(mNotification)
                .append("]");
        return sb.toString();
    }

    @Override
    public boolean isLocal() {
        return mIsLocal;
    }
}
