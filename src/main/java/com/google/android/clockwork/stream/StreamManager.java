/*
 * Maintains the in-memory notification stream: entries keyed by package, tag and id, groups of
 * entries, and a ranked list of top-level items, all guarded by mLock. Posted notifications flow
 * through setItem, which filters them with the StreamFilterer, optionally strips RemoteViews, caps
 * bitmap sizes, makes sure the local node is known, and then lets setItemLocked update the entry,
 * its group and the top-level list. Removals follow the same shape through removeItemLocked, and a
 * filter change re-runs the filter over every stored entry. Each mutation records what changed in
 * a StreamChangeEvent under mLock and hands it to notifyChangeListeners, which fans it out to
 * registered StreamListeners. Dump and audit helpers print the state and check that mItems,
 * mGroups and mSortedTopItems agree, comparing by object identity.
 */
package com.google.android.clockwork.stream;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.service.notification.StatusBarNotification;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.RemoteInput;
import android.util.Log;
import android.view.Gravity;

import com.google.android.apps.wearable.mutedapps.NotificationTimeTracker;
import com.google.android.clockwork.logging.WearableAppLogger;
import com.google.android.clockwork.stream.ranker.StreamItemRanker;
import com.google.android.clockwork.stream.ranker.StreamItemRankerReadUnreadImpl;
import com.google.android.clockwork.utils.ImageUtils;
import com.google.android.gms.wearable.Node;
import com.google.android.wearable.gmsclient.WearableClient;
import com.google.android.wearable.gmsclient.WearableException;
import com.google.android.wearable.util.Dumpable;
import com.google.android.wearable.util.IndentingPrintWriter;
import com.google.common.logging.b;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class StreamManager implements StreamFilterer.ChangedListener, Dumpable {
    private static final String TAG = "StreamManager";

    // Number of times we'll try to fetch the local node before giving up
    private static final int MAX_NODE_FETCH_RETRY_COUNT = 3;
    // Milliseconds between node fetch attempts
    private static final long NODE_FETCH_RETRY_INTERVAL_MS = 5000;
    // Milliseconds after a Gmail action within which a legacy undo notification is cancelled
    private static final int LEGACY_GMAIL_UNDO_CANCEL_WINDOW_MS = 500;

    /**
     * Bitmap bounds enforced by maybeCapBitmapSize. An image wider than 640 or taller than 400
     * pixels is passed to ImageUtils.scaleBitmap with these limits; an image exactly 640x400 is
     * left as is.
     */
    public static final int BITMAP_MAX_WIDTH_PX = 640;
    public static final int BITMAP_MAX_HEIGHT_PX = 400;

    /**
     * Process-wide instance, set once through setInstance; getInstance returns null until that has
     * happened.
     */
    private static StreamManager sInstance;

    private Context mContext;
    private WearableClient mWearableClient;
    /**
     * Assigned only inside ensureNodeInitialized. setItemLocked reads its id to decide whether an
     * entry was created on this node.
     */
    private Node mNode; // local node.
    /**
     * Separate from mLock so the node fetch, which can sleep between retries, never runs while
     * mLock is held; setItem calls it before taking mLock.
     */
    private final Object mNodeLock = new Object();

    // Guarded by mLock:
    private Map<StreamItemEntryId, StreamItemEntry> mItems =
            new HashMap<StreamItemEntryId, StreamItemEntry>();
    /**
     * Each group is rebuilt through its Builder on every change and put back here. The object
     * stored here must be the same object kept in mSortedTopItems, or the audit reports a failure.
     */
    private Map<StreamItemGroupId, StreamItemGroup> mGroups =
            new HashMap<StreamItemGroupId, StreamItemGroup>();
    /**
     * Top-level items, meaning ungrouped entries and groups, in ranker order. The list is either
     * replaced by a list the ranker returns or patched in place when the ranker reports no
     * reorder.
     */
    private ArrayList<StreamItem> mSortedTopItems = new ArrayList<StreamItem>();
    /**
     * Defaults to the read/unread ranker built in the constructor. Every top-level set or remove
     * goes through it.
     */
    private StreamItemRanker mStreamItemRanker;

    /**
     * Not guarded by mLock. setStreamFilterer registers this manager as its change listener, which
     * leads to onStreamFiltererChanged.
     */
    private StreamFilterer mStreamFilterer;
    /**
     * Optional. While null, setItem skips recording the last notification time.
     */
    private NotificationTimeTracker mNotificationTimeTracker;
    /**
     * Last state string logged by onStreamAudit, so a state-change event is only logged when the
     * stream actually differs.
     */
    private String mLastAuditStateStr; // For audit logging
    /**
     * Copy-on-write list, so notifyChangeListeners can iterate without a lock while listeners are
     * added or removed from other threads.
     */
    private final CopyOnWriteArrayList<StreamListener> mListeners =
            new CopyOnWriteArrayList<StreamListener>();
    /**
     * Shared singleton, also handed to the default ranker. setTopItemLocked and
     * removeTopItemLocked keep it in step with the top-level list.
     */
    private final ReadStateManager mReadStateManager;
    /**
     * When true, setItem clears the RemoteViews fields of each incoming notification and its pages
     * before storing it.
     */
    private boolean mRemoteViewsDisabled;
    /**
     * Time base is SystemClock.elapsedRealtime, since maybeCancelLegacyGmailUndoNotification
     * subtracts it from that clock. It stays 0 until setLastGmailActionElapsedTimestamp is called.
     */
    private long mLastGmailActionElapsedTimestamp;

    // The main lock of this class, guarding the stream state.
    private final Object mLock = new Object();

    /**
     * mItems is still empty here, so the filter pass run by setStreamFilterer removes nothing and
     * only registers the change listener.
     */
    public StreamManager(Context context, WearableClient wearableClient,
                         StreamFilterer streamFilterer) {
        mContext = context;
        mReadStateManager = ReadStateManager.getInstance();
        mStreamItemRanker = new StreamItemRankerReadUnreadImpl(mReadStateManager);
        mWearableClient = wearableClient;
        setStreamFilterer(streamFilterer);
    }

    /**
     * Throws on a second registration. Nothing here clears sInstance, so only one instance can be
     * registered for the life of the process.
     */
    public static void setInstance(StreamManager sInstance) {
        if (StreamManager.sInstance != null) {
            throw new IllegalStateException("Cannot register two instances of StreamManager");
        }
        StreamManager.sInstance = sInstance;
    }

    public static StreamManager getInstance() {
        return sInstance;
    }

    StreamFilterer getFilterer() {
        return mStreamFilterer;
    }

    public void addListener(StreamListener listener) {
        mListeners.add(listener);
    }

    public void removeListener(StreamListener listener) {
        mListeners.remove(listener);
    }

    /**
     * Set under mLock because setItem reads the tracker while holding that lock.
     */
    public void setNotificationTimeTracker(NotificationTimeTracker notificationTimeTracker) {
        synchronized (mLock) {
            mNotificationTimeTracker = notificationTimeTracker;
        }
    }

    /**
     * Written without mLock and read by setItem before it takes the lock.
     */
    public void setRemoteViewsDisabled(boolean disabled) {
        mRemoteViewsDisabled = disabled;
    }

    /**
     * Retrieves the current set of top level stream items, sorted by display order.
     */
    public ArrayList<StreamItem> getTopLevelItems() {
        // Returns a copy, so callers can iterate without holding mLock while the stream changes;
        // the items themselves are shared objects.
        synchronized (mLock) {
            return new ArrayList<StreamItem>(mSortedTopItems);
        }
    }

    /**
     * Retrieves the current set of items, unsorted.
     */
    public ArrayList<StreamItemEntry> getItems() {
        // Snapshot of the map values in hash order, not display order.
        synchronized (mLock) {
            return new ArrayList<StreamItemEntry>(mItems.values());
        }
    }

    /**
     * Returns null when no entry has this id.
     */
    public StreamItemEntry getItemById(StreamItemEntryId id) {
        synchronized (mLock) {
            return mItems.get(id);
        }
    }

    /**
     * Returns null when the group does not exist, for example after its last member was removed.
     */
    public StreamItemGroup getGroup(StreamItemGroupId id) {
        synchronized (mLock) {
            return mGroups.get(id);
        }
    }

    /**
     * The current top-level order is not recomputed here; the new ranker is consulted on the next
     * updateRanking call or stream change.
     */
    public void setStreamItemRanker(StreamItemRanker streamItemRanker) {
        synchronized (mLock) {
            mStreamItemRanker = streamItemRanker;
        }
    }

    /**
     * The field must be assigned before onStreamFiltererChanged runs, because that pass reads
     * mStreamFilterer to purge entries the new filterer rejects. Registering the listener
     * afterwards makes later filter changes re-run the same purge.
     */
    public void setStreamFilterer(StreamFilterer streamFilterer) {
        mStreamFilterer = streamFilterer;
        onStreamFiltererChanged();
        mStreamFilterer.setChangedListener(this);
    }

    /**
     * The ranker returns null when the order is unchanged. Only a non-null result replaces the
     * list, and listeners then get a reorder-only event dispatched after mLock is released.
     */
    public void updateRanking() {
        ArrayList<StreamItem> resorted;
        synchronized (this.mLock) {
            resorted = mStreamItemRanker.maybeResort();
            if (resorted != null) {
                mSortedTopItems = resorted;
            }
        }
        if (resorted != null) {
            StreamChangeEvent event = new StreamChangeEvent();
            event.setHasReordered(true);
            notifyChangeListeners(event);
        }
    }

    /**
     * Blocks while fetching the node. With 3 attempts and a 5000 ms sleep after each failure, a
     * node that never comes back costs about 15 seconds of sleeping before this returns false.
     */
    public boolean ensureReadyForStartup() {
        return null != ensureNodeInitialized(true);
    }

    /**
     * Dismisses the given stream item. Entries that are not side channelled are also cancelled
     * with the notification manager.
     */
    public void dismissStreamItem(StreamItemId itemId) {
        // A single entry is dismissed with its delete intent allowed, then the dismissal is
        // logged.
        if (itemId instanceof StreamItemEntryId) {
            StreamItemEntry entry = getItemById((StreamItemEntryId)itemId);
            if (entry != null) {
                dismissStreamItemEntry(entry, false /* skipDeleteIntent */);
                // The log message is filled from the entry's id, original package name, tag (only
                // when non-null) and post time before being passed to WearableAppLogger.
                b.d message = new b.d();
                message.d = new b.h();
                message.d.a = new b.g();
                message.d.a.c = entry.getId().id;
                message.d.a.a = entry.getOriginalPackageName();
                if (entry.getId().tag != null) {
                    message.d.a.b = entry.getId().tag;
                }
                message.d.a.e = entry.getPostTime();
                message.d.b = 2;
                WearableAppLogger.getInstance().logEvent(message);
            }
        }
        else if (itemId instanceof StreamItemGroupId) {
            // Dismissing a group dismisses each member. Delete intents are skipped for members,
            // and no log message is written for the group.
            StreamItemGroup group = getGroup((StreamItemGroupId)itemId);
            if (group != null) {
                // Dismiss all members of the group.
                List<StreamItemEntry> entries = group.getMembers();
                for (StreamItemEntry child : entries) {
                    if (Log.isLoggable(TAG, Log.DEBUG)) {
                        Log.d(TAG, "Cancel group member due to group dismissal: " + child.getId());
                    }
                    // Each member goes through removeItem, which takes mLock and notifies
                    // listeners on its own, so a group dismissal produces one change event per
                    // member.
                    dismissStreamItemEntry(child, true /* skipDeleteIntent */);
                }
            }
        }
    }

    /**
     * Side-channelled entries are not known to the system notification manager, so this method
     * fires their delete intent itself and removes them from the stream. Other entries are removed
     * locally and then cancelled through NotificationCollectorService.
     */
    private void dismissStreamItemEntry(StreamItemEntry entry, boolean skipDeleteIntent) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "dismissStreamItemEntry: " + entry.getId());
        }

        Bundle extras = NotificationCompat.getExtras(entry.getNotification());
        // The extras flag is read from the stored notification, so the choice follows how the item
        // was delivered, not how it is being dismissed.
        if (extras.getBoolean("android.support.useSideChannel")) {
            // Don't call cancel for side channeled notifications.
            // But check for delete intent...
            PendingIntent deleteIntent = entry.getNotification().deleteIntent;
            if (deleteIntent != null && !skipDeleteIntent) {
                try {
                    deleteIntent.send();
                } catch (PendingIntent.CanceledException ex) {
                    // Ignore, already canceled. No-op.
                }
            }
            removeItem(entry.getId(), /* useSideChannelOnly */ false);
        } else {
            removeItem(entry.getId(), /* useSideChannelOnly */ false);
            NotificationCollectorService.cancelWithManager(
                    mContext, entry.getId().packageName, entry.getId().tag, entry.getId().id);
        }
    }

    /**
     * Called when an incoming notification is posted.
     */
    void onNotificationPosted(StatusBarNotification statusBarNotification) {
        // Takes the post time from the StatusBarNotification; the filtering, storing and listener
        // notification all happen in setItem.
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "onNotificationPosted: " + statusBarNotification);
        }
        StreamAuditor.maybeLogNotifEvent(
                "INCOMING_POSTED",
                statusBarNotification.getPackageName(),
                statusBarNotification.getTag(),
                statusBarNotification.getId(),
                statusBarNotification.getNotification());
        setItem(
                statusBarNotification.getPackageName(),
                statusBarNotification.getTag(),
                statusBarNotification.getId(),
                statusBarNotification.getNotification(),
                statusBarNotification.getPostTime());
    }

    /**
     * Called when an incoming notification is removed.
     */
    void onNotificationRemoved(StatusBarNotification statusBarNotification) {
        // Built from the same package, tag and id triple that setItem uses as the key, so it
        // matches the stored entry.
        StreamItemEntryId id =
                new StreamItemEntryId(statusBarNotification.getPackageName(),
                        statusBarNotification.getTag(),
                        statusBarNotification.getId());
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "onNotificationRemoved: " + id);
        }
        StreamAuditor.maybeLogNotifEvent(
                "INCOMING_REMOVED",
                statusBarNotification.getPackageName(),
                statusBarNotification.getTag(),
                statusBarNotification.getId(),
                statusBarNotification.getNotification());
        synchronized (this.mLock) {
            // Read before removal so the entry's group id is still available afterwards. mLock is
            // held across the lookup and the removal, and the nested calls re-enter it because
            // Java monitors are reentrant.
            StreamItemEntry removedItem = getItemById(id);
            removeItem(id, /* useSideChannelOnly */ false);

            // Below SDK version 20, dismiss the children of a removed group summary ourselves.
            if (removedItem != null && removedItem.isGroupSummary() && Build.VERSION.SDK_INT < 20) {
                // After the summary is removed the group can still exist, since removeItemLocked
                // only drops the removed member and keeps the group while others remain.
                StreamItemGroup group = getGroup(removedItem.getGroupId());
                if (group != null) {
                    for (StreamItemEntry child : group.getChildren()) {
                        if (Log.isLoggable(TAG, Log.DEBUG)) {
                            Log.d(TAG, "Cancel group child due to summary dismissal: " + child.getId());
                        }
                        // Dismiss the child without sending its delete intent.
                        dismissStreamItemEntry(child, /* skipDeleteIntent */ true);
                    }
                }
            }
        }
    }

    /**
     * Called when a notification is posted directly.
     */
    void onNotificationPostedDirect(String packageName, String tag, int id,
            Notification notification) {
        // Direct posts carry no post time, so the current wall-clock time is stored instead.
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "onNotificationPostedDirect: " + notification);
        }
        StreamAuditor.maybeLogNotifEvent(
                "INCOMING_POSTED_DIRECT", packageName, tag, id, notification);
        setItem(packageName, tag, id, notification, System.currentTimeMillis());
    }

    /**
     * Called when a direct notification is cancelled.
     */
    void onNotificationCancelDirect(String packageName, String tag, int id) {
        // Passing useSideChannelOnly as true means the entry is removed only if its stored
        // notification has the side-channel flag; otherwise the call has no effect.
        StreamItemEntryId entryId = new StreamItemEntryId(packageName, tag, id);
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "onNotificationCancelDirect: " + entryId);
        }
        StreamAuditor.maybeLogNotifEvent("INCOMING_CANCEL_DIRECT", packageName, tag, id);
        removeItem(entryId, /* useSideChannelOnly */ true);
    }

    /**
     * Called when all direct notifications of a package are cancelled.
     */
    void onNotificationCancelAllDirect(String packageName) {
        // Passes useSideChannelOnly as false, so every entry of the package is removed whatever
        // its side-channel flag.
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "onNotificationCancelAllDirect: " + packageName);
        }
        StreamAuditor.maybeLogPackageEvent("INCOMING_CANCEL_ALL_DIRECT", packageName);
        removeItemsForPackage(packageName, /* useSideChannelOnly */ false);
    }

    /**
     * Cancels all side channelled notifications for the given package.
     */
    void cancelAllSideChannelledForPackage(String packageName) {
        // Only entries of the package whose notifications have the side-channel flag are removed;
        // the others stay in the stream.
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "cancelAllSideChannelledForPackage: " + packageName);
        }
        StreamAuditor.maybeLogPackageEvent("INCOMING_CANCEL_ALL_SIDE_CHANNELLED", packageName);
        removeItemsForPackage(packageName, /* useSideChannelOnly */ true);
    }

    /**
     * Returns the stored entry, or null when the notification was filtered out or when the local
     * node could not be fetched.
     */
    private StreamItem setItem(String packageName, String tag, int id,
            Notification notification, long time) {
        StreamItem returnedItem = null;
        // For notifications posted under this app's own package, the extras may name the remote
        // package; the filter and the time tracker use that name.
        String originalPackage = getOriginalPackageNameForNotification(packageName, notification);

        // Filter the notification before adding it
        int filterReason = mStreamFilterer.getFilteredStatus(packageName, tag, notification,
                originalPackage);
        // A non-zero status means filtered. Any stored entry with the same key is removed, so an
        // update that is now filtered also takes the earlier version out of the stream.
        if (filterReason != 0) {
            removeItem(new StreamItemEntryId(packageName, tag, id), false /* useSideChannelOnly */);
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "  not adding filtered notification, reason=" + filterReason
                        + ", package=" + packageName
                        + ", tag=" + tag
                        + ", id=" + id);
            }
            // Only the filtered path checks for the legacy Gmail undo notification.
            maybeCancelLegacyGmailUndoNotification(packageName, tag, id, notification);
        } else {
            // Both steps change the passed Notification object in place before it is stored.
            maybeStripRemoteViewsFromNotification(notification);
            maybeScaleNotificationBitmaps(notification);

            // This fetch may retry and sleep. If it fails, the notification is dropped and an
            // audit event records the drop.
            if (null == ensureNodeInitialized(true)) {
                StreamAuditor.maybeLogNotifEvent(
                        "MANAGER_ITEM_DROPPED_NODE_INIT_FAILURE", packageName, tag, id);
                // node is not initialized, too early, return.
                return null;
            } else {
                // Changes are gathered under mLock and dispatched only after the lock is released.
                StreamChangeEvent event = new StreamChangeEvent();
                synchronized (this.mLock) {
                    StreamItemEntry newItem =
                            setItemLocked(packageName, tag, id, notification, originalPackage,
                                    time, event);
                    // Notifications that carry a remote package name are skipped here, so only
                    // non-bridged notifications update the package's last notification time.
                    if (mNotificationTimeTracker != null && !isBridgedNotification(notification)) {
                        // Update last notification time only if this is not a bridged
                        // notification.
                        mNotificationTimeTracker.updateLastNotificationTime(originalPackage, time);
                    }
                    returnedItem = newItem;
                }
                notifyChangeListeners(event);

                // Logs only when the event contains this entry as a modified item. The message is
                // filled from the id, original package, tag (when set) and post time.
                if (event.hasChanges() && event.getModifiedItems().containsKey(returnedItem.getId())) {
                    b.d message = new b.d();
                    message.d = new b.h();
                    message.d.a = new b.g();
                    message.d.a.c = id;
                    message.d.a.a = ((StreamItemEntry) returnedItem).getOriginalPackageName();
                    if (tag != null) {
                        message.d.a.b = tag;
                    }
                    message.d.a.e = time;
                    message.d.b = 1;
                    WearableAppLogger instance = WearableAppLogger.getInstance();
                    // A missing logger only produces a warning, so setItem still returns normally.
                    if (instance != null) {
                        instance.logEvent(message);
                    }
                    else {
                        Log.w(TAG, "Couldn't find WearableAppLogger. You should only see this in tests.");
                    }

                }
            }
        }
        return (StreamItemEntry)returnedItem;
    }

    /**
     * The presence of the remote package extra, with any value, is enough to count as bridged.
     */
    private boolean isBridgedNotification(Notification notification) {
        // If there's a REMOTE_PACKAGE_NAME, it's a bridged notification.
        String remotePackage = NotificationCompat.getExtras(notification)
                .getString("com.google.android.wearable.stream.REMOTE_PACKAGE_NAME");
        return remotePackage != null;
    }

    /**
     * Example: a Gmail action recorded at elapsed 10000 ms and an undo notification arriving at
     * 10300 ms gives 300, under the 500 ms window, so it is cancelled. Arriving at 10600 ms gives
     * 600 and it stays. While the timestamp is still 0 the difference is the time since boot, so
     * nothing is cancelled after the first half second.
     */
    private void maybeCancelLegacyGmailUndoNotification(String packageName, String tag, int id,
            Notification notification) {
        // Cancels a legacy Gmail undo notification if a Gmail action occurred within the window.
        if (LegacyNotificationUtil.isLegacyGmailUndoNotification(packageName, notification)) {
            long lastGmailActionTime;
            // Read under mLock because setLastGmailActionElapsedTimestamp writes it under the same
            // lock.
            synchronized (mLock) {
                lastGmailActionTime = mLastGmailActionElapsedTimestamp;
            }
            if (SystemClock.elapsedRealtime() - lastGmailActionTime
                    < LEGACY_GMAIL_UNDO_CANCEL_WINDOW_MS) {
                if (Log.isLoggable(TAG, Log.DEBUG)) {
                    Log.d(TAG, "Dismissing gmail undo notification, action occurred within window");
                }
                NotificationCollectorService.cancelWithManager(mContext, packageName, tag, id);
            }
        }
    }

    /*
     * Sets an item and updates its group and the top level items. Must be called with mLock held.
     */
    private StreamItemEntry setItemLocked(String packageName, String tag, int id,
            Notification wearableNotification, String originalPackage, long time,
            StreamChangeEvent event) {

        // Precondition: the local node must already be fetched. Otherwise
        // ensureNodeInitialized(false), reached through getCreatorNodeIdForNotificationLocked,
        // throws IllegalStateException; setItem checks this first.
        StreamItemEntryId entryId = new StreamItemEntryId(packageName, tag, id);

        // If there was an old item, keep notification time information.
        StreamItemEntry oldItem = mItems.get(entryId);
        // An update keeps the last interrupt and ongoing times of the entry it replaces; a new key
        // starts both at 0.
        long lastInterruptTime = (oldItem != null) ? oldItem.getLastInterruptTime() : 0;
        long lastOngoingTime = (oldItem != null) ? oldItem.getLastOngoingTime() : 0;

        // The creator node id comes from the notification extras and falls back to the local
        // node's id, in which case isFromThisNode is true.
        String creatorNodeId = getCreatorNodeIdForNotificationLocked(wearableNotification);
        boolean isFromThisNode = mNode.getId().equals(creatorNodeId);

        StreamItemEntry newItem = new StreamItemEntry(creatorNodeId, isFromThisNode,
                entryId, wearableNotification, time, originalPackage, lastInterruptTime,
                lastOngoingTime);
        // Overwrites any earlier entry with the same key, so the map holds only the newest
        // version.
        mItems.put(newItem.getId(), newItem);
        StreamAuditor.maybeLogNotifEvent("INTERNAL_SET_ITEM", newItem);
        event.itemModified(newItem);

        // If group is null, this goes into the top level stream
        if (null == newItem.getGroupId()) {
            setTopItemLocked(newItem, event);
        }

        // Take care of corner case where group id changes, so we need to take out the the old
        // group first.
        StreamItemGroupId oldGroupId = (oldItem != null) ? oldItem.getGroupId() : null;
        // Handles grouped-to-ungrouped and group-to-different-group updates. The old entry leaves
        // its old group; an emptied group is dropped from both the map and the top-level list,
        // otherwise the rebuilt group replaces it at top level.
        if (oldGroupId != null && !oldGroupId.equals(newItem.getGroupId())) {
            StreamItemGroup oldGroup = mGroups.get(oldGroupId);
            StreamItemGroup.Builder groupBuilder = oldGroup.toBuilder()
                    .removeMember(oldItem);
            if (groupBuilder.isEmpty()) {
                // The group is now empty, so remove it.
                mGroups.remove(oldGroupId);
                removeTopItemLocked(oldGroup, event);
            } else {
                StreamItemGroup newGroup = groupBuilder.build();
                mGroups.put(newGroup.getId(), newGroup);
                // Update the top item.
                setTopItemLocked(newGroup, event);
            }
        }

        // If oldItem was top level, it needs to be removed.
        if (newItem.getGroupId() != null && oldItem != null && oldGroupId == null) {
            removeTopItemLocked(oldItem, event);
        }

        // Adds the entry to its group, creating the group if needed. When the group did not
        // change, the old entry object is removed first so the group keeps only the new version.
        if (null != newItem.getGroupId()) {
            StreamItemGroup oldGroup = mGroups.get(newItem.getGroupId());
            StreamItemGroup newGroup;
            if (null != oldGroup) {
                StreamItemGroup.Builder groupBuilder = oldGroup.toBuilder();
                if (newItem.getGroupId().equals(oldGroupId)) {
                    groupBuilder.removeMember(oldItem);
                }
                newGroup = groupBuilder.addMember(newItem).build();
            } else {
                newGroup = new StreamItemGroup.Builder(newItem.getGroupId())
                        .addMember(newItem)
                        .build();
            }
            mGroups.put(newGroup.getId(), newGroup);
            // Re-setting the rebuilt group at top level lets the ranker and the read-state manager
            // see the new membership.
            setTopItemLocked(newGroup, event);
        }

        return newItem;
    }

    /**
     * Runs only while remote views are disabled; otherwise the notification is stored unchanged.
     */
    private void maybeStripRemoteViewsFromNotification(Notification notification) {
        if (mRemoteViewsDisabled) {
            stripRemoteViewsFromNotification(notification);
        }
    }

    /**
     * Clears the ticker, content and big content RemoteViews, then recurses into each page
     * returned by the WearableExtender, so paged notifications are stripped at every level.
     */
    private void stripRemoteViewsFromNotification(Notification notification) {
        notification.tickerView = null;
        notification.contentView = null;
        notification.bigContentView = null;
        for (Notification pageNotification :
                new NotificationCompat.WearableExtender(notification).getPages()) {
            stripRemoteViewsFromNotification(pageNotification);
        }
    }

    /**
     * Caps the big picture, the large icon and the wearable background, writing each result back
     * into the notification, then recurses into the pages. Images within bounds are written back
     * unchanged.
     */
    static void maybeScaleNotificationBitmaps(Notification notification) {
        Bundle extras = NotificationCompat.getExtras(notification);

        Bitmap bigPicture = extras.getParcelable(NotificationCompat.EXTRA_PICTURE);
        if (bigPicture != null) {
            Bitmap scaledPicture = maybeCapBitmapSize(bigPicture);
            extras.putParcelable(NotificationCompat.EXTRA_PICTURE, scaledPicture);
        }

        Bitmap largeIcon = extras.getParcelable(NotificationCompat.EXTRA_LARGE_ICON);
        if (largeIcon != null) {
            Bitmap scaledLargeIcon = maybeCapBitmapSize(largeIcon);
            extras.putParcelable(NotificationCompat.EXTRA_LARGE_ICON, scaledLargeIcon);
        }

        NotificationCompat.WearableExtender builder = new NotificationCompat.WearableExtender(notification);
        Bitmap background = builder.getBackground();
        if (background != null) {
            Bitmap scaledBackground = maybeCapBitmapSize(background);
            NotificationUtils.setNotificationWearableBackground(notification, scaledBackground);
        }

        // Recurse to pages.
        for (Notification page : builder.getPages()) {
            maybeScaleNotificationBitmaps(page);
        }
    }

    /**
     * Example: an 800x300 bitmap has width over 640, so it is scaled to fit 640x400; a 600x400
     * bitmap is within both limits and the same object is returned.
     */
    private static Bitmap maybeCapBitmapSize(Bitmap bigPicture) {
        if (bigPicture.getWidth() > BITMAP_MAX_WIDTH_PX
                || bigPicture.getHeight() > BITMAP_MAX_HEIGHT_PX) {
            Bitmap scaledPicture = ImageUtils.scaleBitmap(
                    bigPicture, BITMAP_MAX_WIDTH_PX, BITMAP_MAX_HEIGHT_PX);
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "scaling large bitmap: "
                        + bigPicture.getWidth() + "x" + bigPicture.getHeight()
                        + " -> "
                        + scaledPicture.getWidth() + "x" + scaledPicture.getHeight());
            }
            bigPicture = scaledPicture;
        }
        return bigPicture;
    }

    /**
     * Removes one entry and notifies listeners after the lock is released. A missing id yields an
     * event with no changes, which notifyChangeListeners ignores.
     */
    private void removeItem(StreamItemEntryId id, boolean useSideChannelOnly) {
        StreamChangeEvent event = new StreamChangeEvent();
        synchronized (this.mLock) {
            removeItemLocked(id, useSideChannelOnly, event);
        }
        notifyChangeListeners(event);
    }

    /**
     * Unknown ids are ignored. With useSideChannelOnly set, an entry without the side-channel flag
     * is left in place and nothing is recorded.
     */
    private void removeItemLocked(StreamItemEntryId id, boolean useSideChannelOnly,
            StreamChangeEvent event) {
        StreamItemEntry entry = mItems.get(id);
        if (null != entry) {
            if (!useSideChannelOnly) {
                mItems.remove(id);
            } else {
                Bundle extras = NotificationCompat.getExtras(entry.getNotification());
                if (extras.getBoolean("android.support.useSideChannel")) {
                    mItems.remove(id);
                } else {
                    // No-op. Don't remove any item since it's not using the side channel.
                    return;
                }
            }
            StreamAuditor.maybeLogNotifEvent("INTERNAL_REMOVE_ITEM", entry);
            event.itemRemoved(entry);
            // An entry is either top-level or grouped, so exactly one of these two branches runs.
            if (null == entry.getGroupId()) {
                removeTopItemLocked(entry, event);
            }
            if (null != entry.getGroupId()) {
                StreamItemGroup oldGroup = mGroups.get(entry.getGroupId());
                // The rebuilt group without this member either replaces the old one or, when
                // empty, is removed from both the group map and the top-level list.
                StreamItemGroup.Builder groupBuilder = oldGroup.toBuilder().removeMember(entry);
                if (groupBuilder.isEmpty()) {
                    mGroups.remove(oldGroup.getId());
                    removeTopItemLocked(oldGroup, event);
                } else {
                    StreamItemGroup newGroup = groupBuilder.build();
                    mGroups.put(newGroup.getId(), newGroup);
                    setTopItemLocked(newGroup, event);
                }

            }
        }
    }

    /**
     * For a group, the ranker may first reorder its children. The rebuilt group is stored in
     * mGroups and used as the item, so the map and the top-level list hold the same object. The
     * read state is updated next, then the ranker places the item.
     */
    private void setTopItemLocked(StreamItem item, StreamChangeEvent event) {
        if (item.isGroup()) {
            StreamItemGroup asGroup = (StreamItemGroup)item;
            ArrayList<StreamItemEntry> resorted = mStreamItemRanker.maybeResortGroupChildren(asGroup);
            if (resorted != null) {
                StreamItemGroup newGroup = asGroup.toBuilder().setChildren(resorted).build();
                item = newGroup;
                mGroups.put(newGroup.getId(), newGroup);
                event.topLevelItemModified(newGroup);
            }
        }
        mReadStateManager.addOrUpdateItem(item);
        ArrayList<StreamItem> resorted = mStreamItemRanker.setTopItemMaybeResort(item);
        // A null result means the order is unchanged, so only a slot whose id matches is replaced
        // with the new object, keeping the list's reference up to date.
        if (resorted == null) {
            // Short circuit.
            int size = mSortedTopItems.size();
            for (int j = 0; j < size; j++) {
                if (mSortedTopItems.get(j).getId().equals(item.getId())) {
                    mSortedTopItems.set(j, item);
                    break;
                }
            }
        } else {
            mSortedTopItems = resorted;
            event.setHasReordered(true);
        }
        event.topLevelItemModified(item);
    }

    /**
     * Mirrors setTopItemLocked: either the matching slot is removed or the ranker's new list is
     * adopted, and the read-state manager then forgets the id.
     */
    private void removeTopItemLocked(StreamItem item, StreamChangeEvent event) {
        ArrayList<StreamItem> resorted = mStreamItemRanker.removeTopItemMaybeResort(item);
        if (resorted == null) {
            // Short circuit.
            int size = mSortedTopItems.size();
            for (int j = 0; j < size; j++) {
                if (mSortedTopItems.get(j).getId().equals(item.getId())) {
                    mSortedTopItems.remove(j);
                    break;
                }
            }
        } else {
            mSortedTopItems = resorted;
            event.setHasReordered(true);
        }
        event.topLevelItemRemoved(item);
        mReadStateManager.removeItem(item.getId());
    }

    /**
     * Ids are collected before any removal because removeItemLocked changes mItems, and removing
     * while iterating its values would break the iteration. All removals share one event.
     */
    private void removeItemsForPackage(String packageName, boolean useSideChannelOnly) {
        StreamChangeEvent event = new StreamChangeEvent();
        synchronized (this.mLock) {
            Set<StreamItemEntryId> itemsToRemove = new HashSet<StreamItemEntryId>();
            for (StreamItemEntry entry : mItems.values()) {
                if (entry.getId().packageName.equals(packageName)) {
                    itemsToRemove.add(entry.getId());
                }
            }
            for (StreamItemEntryId id : itemsToRemove) {
                removeItemLocked(id, useSideChannelOnly, event);
            }
        }
        notifyChangeListeners(event);
    }

    /**
     * Events without changes are dropped. Listeners run on the calling thread, and VERBOSE logging
     * selects the detailed event string.
     */
    private void notifyChangeListeners(StreamChangeEvent event) {
        if (event.hasChanges()) {
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "notifyChange: " + event.toString(Log.isLoggable(TAG, Log.VERBOSE)));
            }
            for (StreamListener listener : mListeners) {
                listener.onStreamChange(event);
            }
        }
    }

    /**
     * Requires the node to be fetched already, because the non-fetching lookup throws otherwise; a
     * notification without the creator extra is attributed to the local node.
     */
    private String getCreatorNodeIdForNotificationLocked(Notification notification) {
        Node localNode = ensureNodeInitialized(false);
        Bundle extras = NotificationCompat.getExtras(notification);
        return extras.getString("com.google.android.wearable.stream.CREATOR_NODE_ID", localNode.getId());
    }

    /**
     * Only notifications posted under this app's own package can carry a remote package name. Any
     * other package, or one missing the extra, returns cwPackageName unchanged.
     */
    String getOriginalPackageNameForNotification(String cwPackageName, Notification notification) {
        if (mContext.getPackageName().equals(cwPackageName)) {
            Bundle extras =  NotificationCompat.getExtras(notification);
            return extras.getString("com.google.android.wearable.stream.REMOTE_PACKAGE_NAME", cwPackageName);
        }
        return cwPackageName;
    }

    /**
     * Ensures that the local node is initialized and fetches it if not.
     * @param fetchIfNeeded If true, fetches the local node if necessary, retrying a few times.
     *     Otherwise, throws an IllegalStateException if the node isn't yet initialized.
     * @return The local node, or null if fetching it failed.
     * @throws IllegalStateException if the node is not initialized and fetchIfNeeded is false.
     */
    private Node ensureNodeInitialized(boolean fetchIfNeeded) {
        // The null check runs inside mNodeLock, so concurrent callers wait for one fetch and reuse
        // its node. Each failed attempt is logged and audited, then followed by a 5000 ms sleep.
        // An interrupt restores the flag and stops retrying, so the result can still be null.
        if (fetchIfNeeded) {
            synchronized(mNodeLock) {
                if (mNode == null) {
                    int attempt = 0;
                    while (attempt < MAX_NODE_FETCH_RETRY_COUNT) {
                        if (attempt > 0) {
                            Log.i(TAG, "Retrying fetch of local node after " + attempt + " failures...");
                        }
                        try {
                            mNode = mWearableClient.getNodeManager().getLocalNode();
                            break;
                        } catch (RemoteException e) {
                            Log.w(TAG, "Error getting local node", e);
                            StreamAuditor.maybeLogEvent("MANAGER_ERROR", e.toString());
                        } catch (WearableException e) {
                            Log.w(TAG, "Error getting local node", e);
                            StreamAuditor.maybeLogEvent("MANAGER_ERROR", e.toString());
                        }
                        try {
                            Thread.sleep(NODE_FETCH_RETRY_INTERVAL_MS);
                        } catch (InterruptedException ie) {
                            Thread.currentThread().interrupt(); // Restore the interrupt flag
                            break;
                        }
                        attempt++;
                    }
                }
            }
        } else {
            // This path never fetches and never takes mNodeLock, so it fails fast for code already
            // running under mLock.
            if (mNode == null) {
                throw new IllegalStateException("Node is not initialized yet");
            }
        }
        return mNode;
    }

    /**
     * Takes a SystemClock.elapsedRealtime value, which maybeCancelLegacyGmailUndoNotification
     * compares within a 500 ms window.
     */
    public void setLastGmailActionElapsedTimestamp(long elapsedTimestamp) {
        synchronized (mLock) {
            mLastGmailActionElapsedTimestamp = elapsedTimestamp;
        }
    }

    /**
     * The logic for the StreamFilterer changed. Update the stream.
     */
    @Override
    public void onStreamFiltererChanged() {
        // Re-runs the same filter inputs setItem uses on every stored entry. Ids to drop are
        // collected first and removed after the scan, and all removals go into one event
        // dispatched after mLock is released.
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "onStreamFiltererChanged");
        }
        // Remove existing items that are now filtered.
        StreamChangeEvent event = new StreamChangeEvent();
        synchronized (this.mLock) {
            Set<StreamItemEntryId> itemsToRemove = new HashSet<StreamItemEntryId>();
            for (StreamItemEntry entry : mItems.values()) {
                int filterReason = mStreamFilterer.getFilteredStatus(
                        entry.getId().packageName,
                        entry.getId().tag,
                        entry.getNotification(),
                        entry.getOriginalPackageName());
                if (filterReason != 0) {
                    itemsToRemove.add(entry.getId());
                    if (Log.isLoggable(TAG, Log.DEBUG)) {
                        Log.d(TAG, "  filtering existing item, reason=" + filterReason
                                + ", id=" + entry.getId());
                    }
                }
            }
            for (StreamItemEntryId id : itemsToRemove) {
                removeItemLocked(id, false, event);
            }
        }
        notifyChangeListeners(event);
    }

    /**
     * Runs under mLock so the audit and the listing see one consistent state. The audit prints
     * only when it finds failures, and dumpProto is passed on as the verbose flag.
     */
    @Override
    public void dumpState(IndentingPrintWriter w, boolean dumpProto) {
        synchronized (this.mLock) {
            DumpContext context = new DumpContext(mContext, dumpProto);
            dumpStreamAuditLocked(w);
            w.println(mItems.size() + " stream items (" + mSortedTopItems.size() + " top level):");

            w.increaseIndent();
            for (StreamItem i : mSortedTopItems) {
                dumpStreamItem(w, i, context);
            }
            w.decreaseIndent();
        }
    }

    /**
     * Prints an item with its app label, then recurses. Groups print their summary and children,
     * entries print their post time and notification; every level adds one indent.
     */
    private static void dumpStreamItem(IndentingPrintWriter w, StreamItem i, DumpContext context) {
        w.print(i.getId());
        // The label lookup is cached in the DumpContext, so each package is resolved once per
        // dump.
        w.println(" (" + context.getAppNameForPackage(i.getId().packageName) + ")");

        w.increaseIndent();
        w.println("creator node: " + i.getCreatorNodeId());
        // The original package is printed only when it differs from the posting package, which
        // happens for bridged notifications.
        if (!i.getId().packageName.equals(i.getOriginalPackageName())) {
            w.println("original package: " + i.getOriginalPackageName());
        }
        if (i.isGroup()) {
            StreamItemGroup g = (StreamItemGroup)i;
            if (g.getSummary() != null) {
                w.println("summary:");
                w.increaseIndent();
                dumpStreamItem(w, g.getSummary(), context);
                w.decreaseIndent();
            }
            List<StreamItemEntry> children = g.getChildren();
            if (!children.isEmpty()) {
                w.println(children.size() + " children:");
                w.increaseIndent();
                for (StreamItemEntry child : children) {
                    dumpStreamItem(w, child, context);
                }
                w.decreaseIndent();
            }
        } else {
            w.println("post time: " + new Date(i.getPostTime()));
            w.println("notification:");
            w.increaseIndent();
            dumpNotification(w, i.getNotification(), context);
            w.decreaseIndent();
        }
        w.decreaseIndent();
    }

    /**
     * Prints only fields that differ from their defaults. Text is shown as a length unless
     * verbose; defaults, flags, the large icon, hints, item lists and raw extras appear only in
     * verbose mode. Pages recurse into this method.
     */
    private static void dumpNotification(IndentingPrintWriter w, Notification n, DumpContext context) {
        Bundle extras = NotificationCompat.getExtras(n);
        NotificationCompat.WearableExtender builder = LegacyNotificationUtil.getWearableOptions(n);

        CharSequence title = extras.getCharSequence(Notification.EXTRA_TITLE);
        if (title != null) {
            w.println("title: " + formatCharSequenceForDump(title, context));
        }
        CharSequence text = extras.getCharSequence(Notification.EXTRA_TEXT);
        if (text != null) {
            w.println("text: " + formatCharSequenceForDump(text, context));
        }
        CharSequence bigText = NotificationUtils.getNotificationBigText(n);
        if (bigText != null) {
            w.println("big text: " + formatCharSequenceForDump(bigText, context));
        }
        CharSequence subText = extras.getCharSequence(Notification.EXTRA_SUB_TEXT);
        if (subText != null) {
            w.println("subtext: " + formatCharSequenceForDump(subText, context));
        }
        // A when of 0 means the field is unset, so it is skipped.
        if (n.when != 0) {
            w.println("when: " + new Date(n.when));
        }
        if (n.priority != 0) {
            w.println("priority: " + n.priority);
        }
        if (extras.getBoolean(NotificationCompat.EXTRA_SHOW_CHRONOMETER)) {
            w.println("show chronometer");
        }

        if (n.defaults != 0 && context.verbose) {
            w.println("defaults: 0x" + Integer.toHexString(n.defaults));
        }
        if (n.flags != 0 && context.verbose) {
            w.println("flags: 0x" + Integer.toHexString(n.flags));
        }
        if (n.sound != null) {
            w.println("has sound");
        }
        if (n.vibrate != null) {
            w.println("vibrate: " + formatObjectForDump(n.vibrate, context));
        }

        Bitmap largeIcon = extras.getParcelable(Notification.EXTRA_LARGE_ICON);
        if (largeIcon != null && context.verbose) {
            w.println("large icon: " + largeIcon.getWidth() + "x" + largeIcon.getHeight());
        }

        Bitmap bigPicture = extras.getParcelable(Notification.EXTRA_PICTURE);
        if (bigPicture != null) {
            w.println("big picture: " + bigPicture.getWidth() + "x" + bigPicture.getHeight());
        }

        Bitmap background = builder.getBackground();
        if (background != null) {
            w.println("background: " +
                    background.getWidth() + "x" + background.getHeight());
        }

        CharSequence[] textLines = extras.getCharSequenceArray(NotificationCompat.EXTRA_TEXT_LINES);
        if (textLines != null) {
            if (context.verbose) {
                w.println("inbox lines:");
                w.increaseIndent();
                for (CharSequence line : textLines) {
                    w.println(formatCharSequenceForDump(line, context));
                }
                w.decreaseIndent();
            } else {
                w.println("inbox style with " + textLines.length + " lines");
            }
        }

        if (builder.getDisplayIntent() != null) {
            w.println("has display intent");
        }

        int numActions = NotificationCompat.getActionCount(n);
        if (numActions > 0) {
            if (context.verbose) {
                w.println(numActions + " actions:");
                w.increaseIndent();
                for (int j = 0; j < numActions; j++) {
                    NotificationCompat.Action action = NotificationCompat.getAction(n, j);
                    w.println("action " + j + ": " + formatCharSequenceForDump(action.title, context));
                    w.increaseIndent();
                    dumpAction(w, action, context);
                    w.decreaseIndent();
                }
                w.decreaseIndent();
            } else {
                w.println(numActions + " actions");
            }
        }

        List<NotificationCompat.Action> wearableActions = builder.getActions();
        if (!wearableActions.isEmpty()) {
            if (context.verbose) {
                w.println(wearableActions.size() + " wearable actions:");
                w.increaseIndent();
                for (int j = 0; j < wearableActions.size(); j++) {
                    NotificationCompat.Action action = wearableActions.get(j);
                    w.println("action " + j + ": " + formatCharSequenceForDump(action.title, context));
                    w.increaseIndent();
                    dumpAction(w, action, context);
                    w.decreaseIndent();
                }
                w.decreaseIndent();
            } else {
                w.println(wearableActions.size() + " wearable actions");
            }
        }

        // Pages
        List<Notification> pages = builder.getPages();
        if (!pages.isEmpty()) {
            if (context.verbose) {
                w.println(pages.size() + " pages:");
                w.increaseIndent();
                for (int j = 0; j < pages.size(); j++) {
                    w.println("page " + j);
                    w.increaseIndent();
                    dumpNotification(w, pages.get(j), context);
                    w.decreaseIndent();
                }
                w.decreaseIndent();
            } else {
                w.println(pages.size() + " pages");
            }

        }

        if (n.contentIntent != null) {
            w.println("has content intent");
            w.increaseIndent();
            if (!builder.getContentIntentAvailableOffline()) {
                w.println("not available offline");
            }
            w.decreaseIndent();
        }

        String group = LegacyNotificationUtil.getGroup(n);
        if (group != null) {
            w.println("group key: " + group);
            if (LegacyNotificationUtil.isGroupSummary(n)) {
                w.println("is group summary");
            }
        }
        String sortKey = LegacyNotificationUtil.getSortKey(n);
        if (sortKey != null) {
            w.println("sort key: " + sortKey);
        }

        Bitmap contentIconBitmap =
                (Bitmap) extras.getParcelable("com.google.android.wearable.stream.CONTENT_ICON_BITMAP");
        // The content icon resource is preferred; the alternative bitmap is reported only when the
        // resource id is 0.
        if (builder.getContentIcon() != 0) {
            w.println("content icon: " + builder.getContentIcon());
        } else if (contentIconBitmap != null) {
            w.println("content icon (alternative): "
                    + contentIconBitmap.getWidth() + "x" + contentIconBitmap.getHeight());
        }

        // The extender settings below are printed only when they differ from the defaults checked
        // here: END icon gravity, content action -1, BOTTOM gravity, SIZE_DEFAULT, height 0.
        if (builder.getContentIconGravity() != Gravity.END) {
            w.println("content icon gravity: " + builder.getContentIconGravity());
        }

        int contentAction = builder.getContentAction();
        if (contentAction != -1) {
            w.println("content action index: " + contentAction);
        }

        if (builder.getGravity() != Gravity.BOTTOM) {
            w.println("gravity: " + builder.getGravity());
        }

        if (builder.getCustomSizePreset() != NotificationCompat.WearableExtender.SIZE_DEFAULT) {
            w.println("custom size preset: " + builder.getCustomSizePreset());
        }

        if (builder.getCustomContentHeight() != 0) {
            w.println("custom content height: " + builder.getCustomContentHeight());
        }

        if (builder.getStartScrollBottom()) {
            w.println("start scroll bottom");
        }

        if (builder.getHintHideIcon() && context.verbose) {
            w.println("hint hide icon");
        }

        if (builder.getHintShowBackgroundOnly() && context.verbose) {
            w.println("hint show background only");
        }

        if (NotificationCompat.getLocalOnly(n)) {
            w.println("local only");
        }

        if (context.verbose) {
            dumpExtras(w, extras, context);
        }
    }

    /**
     * Prints the icon resource, or the alternative icon bitmap when the resource is 0, then the
     * offline flag, remote input labels and the action extras.
     */
    private static void dumpAction(IndentingPrintWriter w, NotificationCompat.Action action, DumpContext context) {
        if (action.icon != 0) {
            w.println("icon: " + action.icon);
        } else if (action.getExtras() != null) {
            Bitmap iconBitmap = (Bitmap)action.getExtras()
                    .getParcelable("com.google.android.wearable.stream.ACTION_ICON_BITMAP");
            if (iconBitmap != null) {
                w.println("icon (alternative): "
                        + iconBitmap.getWidth() + "x" + iconBitmap.getHeight());
            }
        }
        NotificationCompat.Action.WearableExtender wearableExtender =
                new NotificationCompat.Action.WearableExtender(action);
        if (!wearableExtender.isAvailableOffline()) {
            w.println("not available offline");
        }

        dumpRemoteInputs(w, action.getRemoteInputs(), context);
        if (action.getExtras() != null) {
            dumpExtras(w, action.getExtras(), context);
        }
    }

    /**
     * Keys are sorted so the output order is stable across dumps. A null bundle prints "null"
     * under the heading.
     */
    private static void dumpExtras(IndentingPrintWriter w, Bundle extras, DumpContext context) {
        w.println("extras:");
        w.increaseIndent();
        if (extras == null) {
            w.println("null");
        } else {
            ArrayList<String> keys = new ArrayList<String>(extras.keySet());
            Collections.sort(keys);
            for (String key : keys) {
                w.println(key + "=" + formatObjectForDump(extras.get(key), context));
            }
        }
        w.decreaseIndent();
    }

    /**
     * Boxed primitives print their value; strings go through the length-limited text format. A
     * long array gets a summary and a bitmap its size. Any other object prints only its class
     * name, and null returns null.
     */
    private static String formatObjectForDump(Object o, DumpContext context) {
        if (o == null) {
            return null;
        }
        if (o instanceof Boolean || o instanceof Byte || o instanceof Short || o instanceof Integer
                || o instanceof Long || o instanceof Float || o instanceof Double) {
            return o.toString();
        }
        if (o instanceof String || o instanceof CharSequence) {
            return formatCharSequenceForDump(o.toString(), context);
        }
        if (o instanceof long[]) {
            return formatLongArrayForDump((long[])o);
        }
        if (o instanceof Bitmap) {
            Bitmap bitmap = (Bitmap)o;
            return "(" + bitmap.getWidth() + "x" + bitmap.getHeight() + " bitmap)";
        }
        return o.getClass().getName();
    }

    /**
     * Example: {0, 100, 200} gives "long[3] {0, 100, 200}"; an array of 11 values gives only
     * "long[11]".
     */
    private static String formatLongArrayForDump(long[] a) {
        StringBuilder sb = new StringBuilder("long[").append(a.length).append("]");
        if (a.length <= 10) {
            boolean first = true;
            sb.append(" {");
            for (long b : a) {
                if (first) {
                    first = false;
                } else {
                    sb.append(", ");
                }
                sb.append(b);
            }
            sb.append("}");
        }
        return sb.toString();
    }

    /**
     * Example: a 150-character text in verbose mode gives its first 100 characters plus "... (150
     * chars)"; in non-verbose mode it gives only "(150 chars)".
     */
    private static String formatCharSequenceForDump(CharSequence s, DumpContext context) {
        if (s == null) {
            return null;
        }
        if (context.verbose) {
            if (s.length() > 100) {
                return s.subSequence(0, 100) + "... (" + s.length() + " chars)";
            } else {
                return s + " (" + s.length() + " chars)";
            }
        } else {
            return "(" + s.length() + " chars)";
        }
    }

    /**
     * Prints only the labels of the remote inputs; null or empty arrays print nothing.
     */
    private static void dumpRemoteInputs(IndentingPrintWriter w, RemoteInput[] remoteInputs,
            DumpContext context) {
        if (remoteInputs != null && remoteInputs.length > 0) {
            w.println(remoteInputs.length + " remote inputs:");
            w.increaseIndent();
            for (RemoteInput remoteInput : remoteInputs) {
                w.println(formatCharSequenceForDump(remoteInput.getLabel(), context));
            }
            w.decreaseIndent();
        }
    }

    /**
     * Runs three checks: every group in the top-level list must be the exact object in mGroups,
     * every entry in mItems must be reachable from the top-level list as the same object, and
     * every reachable entry must be known. It returns true when nothing failed and prints only on
     * failure.
     */
    private boolean dumpStreamAuditLocked(IndentingPrintWriter out) {
        // Collect all known items for the entries.
        Map<StreamItemEntryId, StreamItemEntry> allKnownEntries =
                new HashMap<StreamItemEntryId, StreamItemEntry>();
        for (StreamItemEntry entry : mItems.values()) {
            allKnownEntries.put(entry.getId(), entry);
        }

        // Find all reachable items
        Map<StreamItemEntryId, StreamItemEntry> reachableItems =
                new HashMap<StreamItemEntryId, StreamItemEntry>();
        List<String> auditFailures = new ArrayList<String>();
        for (StreamItem item : mSortedTopItems) {
            if (item instanceof StreamItemEntry) {
                StreamItemEntry entry = (StreamItemEntry) item;
                reachableItems.put(entry.getId(), entry);
            } else {
                StreamItemGroup group = (StreamItemGroup) item;
                for (StreamItemEntry child : group.getMembers()) {
                    reachableItems.put(child.getId(), child);
                }
                StreamItemGroup mappedGroup = mGroups.get(group.getId());
                if (mappedGroup == null) {
                    // Reported when a group in the top-level list is absent from mGroups.
                    auditFailures.add("only_in_groups_map: " + item.getId());
                } else if (group != mappedGroup) {
                    // Uses reference comparison, so a group rebuilt in mGroups while the top-level
                    // list still holds the older object is caught here.
                    auditFailures.add("group_object_differs_from_top_level: " + group.getId());
                }
            }
        }

        // Every known entry must be reachable as the same object.
        for (StreamItemEntry entry : allKnownEntries.values()) {
            StreamItemEntry reachableEntry = reachableItems.get(entry.getId());
            if (reachableEntry == null) {
                auditFailures.add("only_in_items: " + entry.getId());
            } else if (entry != reachableEntry) {
                auditFailures.add("item_object_differs_from_top_level_reachable: " +
                                entry.getId());
            }
        }

        // Check for reachable entries that are not known items.
        for (StreamItemEntry entry : reachableItems.values()) {
            if (!allKnownEntries.containsKey(entry.getId())) {
                auditFailures.add("only_in_top_level_reachable_items: " + entry.getId());
            }
        }

        if (!auditFailures.isEmpty()) {
            Collections.sort(auditFailures);
            out.println("*** " + auditFailures.size() + " audit failures:");
            out.increaseIndent();
            for (String failure : auditFailures) {
                out.println(failure);
            }
            out.decreaseIndent();
        }

        return auditFailures.isEmpty();
    }

    /**
     * Returns null for an empty stream, otherwise the item currently ranked first.
     */
    public StreamItem getFirstTopLevelItem() {
        synchronized (mLock) {
            StreamItem firstItem;
            if (mSortedTopItems.isEmpty()) {
                firstItem = null;
            } else {
                firstItem = mSortedTopItems.get(0);
            }
            return firstItem;
        }
    }

    /**
     * Logs a sorted description of all entries when it differs from the last one logged, then runs
     * the structural audit into a buffer and logs that buffer only on failure. Returns the audit
     * result.
     */
    boolean onStreamAudit() {
        synchronized (mLock) {
            // Build a sorted state string of all items.
            List<String> stateStrings = new ArrayList<String>();
            for (StreamItemEntry entry : mItems.values()) {
                stateStrings.add("STREAM_ITEM: " + StreamAuditor.getAuditDetailString(entry));
            }
            // Sorting removes the HashMap's iteration order from the string, so an unchanged
            // stream produces an identical string and is not logged again.
            Collections.sort(stateStrings);

            StringBuilder sb = new StringBuilder();
            for (String str : stateStrings) {
                sb.append("\n  ").append(str);
            }

            String auditStateStr = sb.toString();
            if (!auditStateStr.equals(mLastAuditStateStr)) {
                StreamAuditor.maybeLogEvent("MANAGER_AUDIT_STATE_CHANGE", auditStateStr);
                mLastAuditStateStr = auditStateStr;
            }

            StringWriter buffer = new StringWriter();
            boolean result = dumpStreamAuditLocked(new IndentingPrintWriter(buffer, "  "));
            if (!result) {
                StreamAuditor.maybeLogEvent("MANAGER_AUDIT_FAILED", buffer.toString());
            }
            return result;
        }
    }

    /**
     * Created fresh for each dumpState call, so the app-name cache lasts only for one dump.
     */
    private static class DumpContext {
        private final Context mContext;
        private final Map<String,String> mAppNameMap = new HashMap<String,String>();
        public final boolean verbose;

        public DumpContext(Context context, boolean verbose) {
            mContext = context;
            this.verbose = verbose;
        }

        /**
         * On a cache miss the label is read from PackageManager. An unknown package yields "app
         * not found", and every result, including that one, is cached for the rest of the dump.
         */
        public String getAppNameForPackage(String packageName) {
            String appName = mAppNameMap.get(packageName);
            if (appName == null) {
                try {
                    PackageManager packageManager = mContext.getPackageManager();
                    ApplicationInfo appInfo =
                            packageManager.getApplicationInfo(packageName, 0 /*flags*/);
                    appName =  packageManager.getApplicationLabel(appInfo).toString();
                    if (appName == null) {
                        appName = "no name found";
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    appName = "app not found";
                }
                mAppNameMap.put(packageName, appName);
            }
            return appName;
        }
    }
}
