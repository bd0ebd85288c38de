package com.google.android.clockwork.stream;

import android.app.Notification;
import android.support.v4.app.NotificationCompat;

/**
 * A top-level item in a stream.
 * It can either be a group, which has a group key, or an entry, which has a tag.
 */
public interface StreamItem {
    boolean isLocal();
    Notification getNotification();
    NotificationCompat.WearableExtender getWearableOptions();
    StreamItemId getId();
    String getCreatorNodeId();
    String getOriginalPackageName();
    String getSortKey();
    long getPostTime();
    long getLastInterruptTime();
    long getLastOngoingTime();
    boolean isGroup();
}
