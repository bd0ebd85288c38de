/*
 * Mirrors notifications between this node and other nodes over the Wearable data layer: bridgeable
 * stream items created here are published as "bridger" data items, and data items created by other
 * nodes are shown as local notifications whose ids come from a counter. Listener callbacks and
 * public entry points post messages to one HandlerThread, where handleMessage dispatches them, so
 * every change to the bridged id map and the in-flight lists is made on that thread. Incremental
 * events are ignored until a full sync, started by the INITIAL_NOTIFICATIONS_FETCHED local
 * broadcast after start(), has rebuilt the map and reconciled data items; a failed step schedules
 * another full sync with a growing delay. Taps and actions on bridged notifications go back to the
 * creator node as RPCs, which handleRpcReceived runs against the original item there; dumps and
 * audits block their caller until the handler thread answers.
 */
package com.google.android.clockwork.stream.bridger;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.PowerManager;
import android.os.RemoteException;
import android.os.SystemClock;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.app.RemoteInput;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.google.android.apps.wearable.mutedapps.NotificationTimeTracker;
import com.google.android.clockwork.actions.ResultCallback;
import com.google.android.clockwork.actions.RpcWithCallbackListener;
import com.google.android.clockwork.actions.WearableHostWithRpcCallback;
import com.google.android.clockwork.host.WearableHostUtil;
import com.google.android.clockwork.stream.LegacyNotificationUtil;
import com.google.android.clockwork.stream.StreamAuditor;
import com.google.android.clockwork.stream.StreamChangeEvent;
import com.google.android.clockwork.stream.StreamItem;
import com.google.android.clockwork.stream.StreamItemEntry;
import com.google.android.clockwork.stream.StreamItemEntryId;
import com.google.android.clockwork.stream.StreamItemGroup;
import com.google.android.clockwork.stream.StreamListener;
import com.google.android.clockwork.stream.StreamManager;
import com.google.android.clockwork.utils.WakeUtils;
import com.google.android.gms.common.data.FreezableUtils;
import com.google.android.gms.wearable.DataApi;
import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.DataItem;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.DataMapItem;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.wearable.gmsclient.WearableClient;
import com.google.android.wearable.gmsclient.WearableException;
import com.google.android.wearable.util.Dumpable;
import com.google.android.wearable.util.IndentingPrintWriter;
import com.google.common.collect.HashBiMap;
import com.google.common.collect.BiMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Semaphore;

/**
 * Bridges notifications between the local node and remote nodes through the data layer.
 */
public class NotificationBridger
        implements Handler.Callback,
                RpcWithCallbackListener,
                StreamListener,
                DataApi.DataListener,
                Dumpable {
    private static final String TAG = "NotificationBridger";

    /**
     * Command names stored under KEY_RPC_COMMAND; the sending and receiving nodes both branch on
     * these exact strings, so changing one breaks bridging between nodes running different builds.
     */
    private static final String RPC_BRIDGED_ACTION = "bridged_action";
    private static final String KEY_RPC_COMMAND = "rpc_command";
    private static final String KEY_REMOTE_STREAM_ITEM_ID = "remote_stream_item_id";
    private static final String KEY_ACTION_INDEX = "action_index";
    private static final String KEY_IS_WEARABLE_ACTION = "is_wearable_action";
    private static final String KEY_REMOTE_INPUT_RESULTS = "remote_input_results";

    // Message IDs for handler
    private static final int MSG_FULL_SYNC = 0;
    private static final int MSG_SEND_BRIDGED_ACTION = 1;
    private static final int MSG_SEND_BRIDGED_CONTENT_INTENT = 2;
    private static final int MSG_ON_DATA_CHANGED = 3;
    private static final int MSG_ON_MESSAGE_RECEIVED = 4;
    private static final int MSG_ON_STREAM_CHANGE = 5;
    private static final int MSG_DUMP_STATE = 6;
    private static final int MSG_SHUTDOWN = 7;
    private static final int MSG_WAIT_FOR_PROCESSING_FOR_TEST = 8;
    /**
     * Queued right after a data or RPC message so the wake lock acquired on the binder thread is
     * held until the handler has processed that message.
     */
    private static final int MSG_RELEASE_WAKELOCK = 9;
    private static final int MSG_AUDIT = 10;

    // Successful and unsuccessful results for bridged content intent RPCs.
    public static final int INTENT_FAILURE = 0;
    public static final int INTENT_SUCCESS = 1;
    /**
     * Returned when the content intent was sent and the item carried FLAG_AUTO_CANCEL, so the
     * creator node also dismissed it.
     */
    public static final int INTENT_SUCCESS_DISMISSED = 2;

    private static final String RPC_BRIDGED_CONTENT_INTENT = "bridged_content_intent";
    /**
     * Bridgeability codes returned by getStreamItemBridgeableStatus; only BRIDGEABLE_YES allows
     * publishing, and the other values appear only in logs and dumps to show which check refused
     * an item.
     */
    private static final int BRIDGEABLE_YES = 0;
    private static final int BRIDGEABLE_NO_NOT_NOTIF_SOURCE = 1;
    private static final int BRIDGEABLE_NO_ONGOING = 2;
    private static final int BRIDGEABLE_NO_NOT_CLEARABLE = 3;
    private static final int BRIDGEABLE_NO_FILTER_BLOCKED = 4;
    private static final int BRIDGEABLE_NO_LOCAL_ONLY = 5;
    private static final int BRIDGEABLE_NO_NOT_CREATOR_NODE = 6;
    /**
     * Window in which a delete we issued ourselves may echo back; entries older than this are
     * dropped lazily during lookup.
     */
    private static final int LOCAL_DATA_ITEM_REMOVAL_TRACKING_DURATION_MS = 1000;
    private static final int REMOTE_STREAM_ITEM_REMOVAL_TRACKING_DURATION_MS = 1000;
    /**
     * Base step for full sync retries: each failure adds one step, scaled by a random factor in
     * 0.5 to 1.5, capped by the maximum below.
     */
    private static final long STARTUP_FAILURE_LINEAR_FALLBACK_MS = 1000;
    private static final long STARTUP_FAILURE_MAX_RETRY_DELAY_MS = 10000;

    /**
     * Process-wide singleton set once through setInstance; getInstance returns null before that.
     */
    private static NotificationBridger sInstance;

    private final Context mContext;
    private final WearableClient mClient;
    private final NotificationManagerCompat mNotificationManager;
    private final LocalBroadcastManager mLocalBroadcastManager;
    private final WearableHostWithRpcCallback mWearableHost;
    /**
     * Receives the local broadcast that starts the first full sync; registered in start().
     */
    private BroadcastReceiver mReceiver = new LocalBroadcastReceiver();
    /**
     * Partial wake lock held from a binder callback until its queued work has run on the handler
     * thread.
     */
    private PowerManager.WakeLock mWakeLock;
    /**
     * Handler on the bridger thread; null until start(), so every method that posts to it needs
     * start() first.
     */
    private Handler mHandler;
    /**
     * When set, outgoing RPCs are launched through this activity intent instead of being sent
     * straight through the wearable host.
     */
    private Intent mRemoteIntentRpcActivityIntent;
    private StreamManager mStreamManager;
    private BridgedNotificationFilter mBridgedNotificationFilter;

    /**
     * This node as reported by the node manager; null until a full sync succeeds in fetching it,
     * and compared against creator node ids to split local from remote items.
     */
    private Node mNode;
    /**
     * Set once the first full sync completes; dump and audit skip their checks while it is false.
     */
    private boolean mInitialSyncDone;
    /**
     * Maps each remote item to the id of the local notification that shows its bridged copy; a
     * BiMap so stream removals can find the remote item through inverse().
     */
    private final BiMap<RemoteStreamItemId, StreamItemEntryId> mBridgedItemsMap = HashBiMap.create();
    /**
     * Paths of data items this node deleted, kept so the resulting TYPE_DELETED events are not
     * taken for deletions made by another node.
     */
    private List<InFlightLocalDataItemRemoval> mInFlightLocalDataItemRemoves = new ArrayList<>();
    /**
     * Local ids of bridged notifications this node cancelled because the remote data item
     * vanished, so the stream removal that follows does not delete that data item a second time.
     */
    private List<InFlightRemoteStreamItemCancel> mInFlightRemoteStreamItemCancels =
            new ArrayList<>();
    /**
     * Starts true, so data and stream events are dropped until the first full sync; set again
     * whenever a full sync is requested and cleared only when one completes.
     */
    private boolean mFullSyncPending = true;
    /**
     * Last audit snapshot logged, so an unchanged state is not logged again on every audit.
     */
    private String mLastAuditStateStr;
    /**
     * Next id for a bridged notification; full sync raises it above every id already in use by
     * items created on other nodes.
     */
    private int mNextBridgedNotificationId = 0;
    /**
     * Source controls publishing local items; sink controls showing remote items. Both default to
     * true.
     */
    private boolean mIsNotificationSource = true;
    private boolean mIsNotificationSink = true;
    /**
     * Consecutive full sync requests since the last successful sync; drives the retry delay and is
     * reset to zero on success.
     */
    private int mFullSyncFailureCount = 0;

    /**
     * Registers this object for RPC results and data events with the shared "bridger" wearable
     * host, but handling needs start() and setStreamManager() to have been called.
     */
    public NotificationBridger(Context context,
            WearableClient client,
            NotificationManagerCompat notificationManager) {
        mContext = context;
        mClient = client;
        mNotificationManager = notificationManager;
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(context);
        mBridgedNotificationFilter = new BridgedNotificationFilter(mContext);
        mWearableHost = WearableHostWithRpcCallback.getInstance(context, "bridger");
        mWearableHost.setRpcResultProvider(this);
        mWearableHost.addDataListener(this);
        mWakeLock = ((PowerManager)context.getSystemService(Context.POWER_SERVICE)).newWakeLock(
                PowerManager.PARTIAL_WAKE_LOCK, TAG);
    }

    /**
     * Returns null until setInstance has been called.
     */
    public static NotificationBridger getInstance() {
        return sInstance;
    }

    /**
     * Sets the singleton instance.
     * Can only be called once per process.
     */
    public static void setInstance(NotificationBridger bridger) {
        // A second call fails instead of replacing the instance, so references already handed out
        // stay valid.
        if (sInstance != null) {
            throw new IllegalStateException("Cannot set NotificationBridger instance twice");
        }
        sInstance = bridger;
    }

    public void setRemoteIntentRpcActivity(Intent intent) {
        mRemoteIntentRpcActivityIntent = intent;
    }

    /**
     * Must be called before the first full sync, which reads every item from this manager; also
     * subscribes to stream changes that arrive through onStreamChange.
     */
    public void setStreamManager(StreamManager streamManager) {
        mStreamManager = streamManager;
        mStreamManager.addListener(this);
    }

    public void setIsNotificationSource(boolean isNotificationSource) {
        mIsNotificationSource = isNotificationSource;
    }

    public void setIsNotificationSink(boolean isNotificationSink) {
        mIsNotificationSink = isNotificationSink;
    }

    /**
     * Creates the bridger thread and handler; no work happens until the broadcast below triggers
     * the first full sync.
     */
    public void start() {
        HandlerThread thread = new HandlerThread("NotificationBridger");
        thread.start();
        mHandler = new Handler(thread.getLooper(), this);

        // The first MSG_FULL_SYNC is sent only when this broadcast arrives, so local items are
        // read after they have been fetched.
        mLocalBroadcastManager.registerReceiver(
                mReceiver,
                new IntentFilter("com.google.android.clockwork.INITIAL_NOTIFICATIONS_FETCHED"));
    }

    /**
     * Exposes the receiver so tests can deliver the broadcast directly.
     */
    BroadcastReceiver getReceiver() {
        return mReceiver;
    }

    /** Shuts down the bridger synchronously for unit testing. */
    void shutdownForTest() throws InterruptedException {
        // Shutdown is handled on the bridger thread; quitSafely lets messages already due finish,
        // so joining the thread waits for the queue to drain.
        mHandler.obtainMessage(MSG_SHUTDOWN).sendToTarget();
        mHandler.getLooper().getThread().join();
    }

    /** Waits for pending messages to be processed for unit testing. */
    void waitForProcessingForTest() throws InterruptedException {
        // Released only when the message reaches the handler, so every message queued before it
        // has been processed when acquire returns.
        Semaphore continueSemaphore = new Semaphore(0);
        mHandler.obtainMessage(MSG_WAIT_FOR_PROCESSING_FOR_TEST, continueSemaphore)
                .sendToTarget();
        continueSemaphore.acquire();
    }

    void handleWaitForProcessingForTest(Semaphore continueSemaphore) {
        continueSemaphore.release();
    }

    /**
     * Rebuilds the bridger state from scratch: fetches the local node and all data items,
     * republishes local bridgeable items, deletes leftover local data items, rebuilds the id map,
     * reposts remote items and cancels bridged notifications whose data item is gone. Any failing
     * step requests another full sync and returns early, leaving mFullSyncPending true so
     * incremental events stay ignored.
     */
    private void handleFullSync() {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "handleFullSync");
        }
        StreamAuditor.maybeLogEvent("BRIDGER_FULL_SYNC_START");

        // Get the local node.
        try {
            // mNode keeps its previous value if this call fails, so a node fetched by an earlier
            // attempt remains in use.
            mNode = mClient.getNodeManager().getLocalNode();
        } catch (RemoteException | WearableException ex) {
            Log.w(TAG, "error getting local node", ex);
            StreamAuditor.maybeLogEvent("BRIDGER_ERROR", ex.toString());
        }

        // Request full resync and retry if we don't have a node id.
        if (mNode == null) {
            // Without the node id, nothing can be classified as local or remote, so the sync is
            // retried later.
            requestFullSync();
            return;
        }

        // Get our current set of data items.
        Iterable<DataItem> dataItems = null;
        try {
            dataItems = mClient.getDataManager().getDataItems();
        } catch (RemoteException | WearableException ex) {
            Log.w(TAG, "error getting dataItems", ex);
            StreamAuditor.maybeLogEvent("BRIDGER_ERROR", ex.toString());
        }

        // Request full resync and retry if we don't have a set of data items.
        if (dataItems == null) {
            // Without the current data items, leftover and remote items cannot be found, so the
            // sync is retried later.
            requestFullSync();
            return;
        }

        // Get the list of all stream items.
        List<StreamItemEntry> streamItems = mStreamManager.getItems();

        // Rebuild the bridged item id map.
        mBridgedItemsMap.clear();
        // The in-flight lists describe events from before this sync; the sync reconciles
        // everything, so stale entries must not suppress later events.
        mInFlightLocalDataItemRemoves.clear();
        mInFlightRemoteStreamItemCancels.clear();

        // Get a list of existing local data item paths and partition the remote data items.
        Set<String> localDataItemPaths = new HashSet<>();
        // Data items created by this node are kept only as paths, for orphan removal below; those
        // created by other nodes keep their contents so they can be shown.
        Map<RemoteStreamItemId, DataMapItem> remoteDataItems = new HashMap<>();
        for (DataItem dataItem : dataItems) {
            // Data items of other features share the data layer and are skipped.
            if (!WearableHostUtil.isForFeature(dataItem.getUri(), "bridger")) {
                continue;
            }

            RemoteStreamItemId remoteId =
                    StreamItemConverter.remoteStreamItemIdFromDataItemUri(dataItem.getUri());
            // The creator node id in the data item URI decides the partition: for example, a path
            // created by this node goes to localDataItemPaths, while one from a peer is keyed by
            // its RemoteStreamItemId.
            if (remoteId.creatorNodeId.equals(mNode.getId())) {
                localDataItemPaths.add(dataItem.getUri().getPath());
            } else {
                remoteDataItems.put(remoteId, DataMapItem.fromDataItem(dataItem));
            }
        }

        // Publish data items for local stream items and update the map of bridged items.
        for (StreamItemEntry streamItem : streamItems) {
            // Items created by other nodes, ongoing, non-clearable, filtered or local-only items
            // are not published.
            int bridgeableStatus = getStreamItemBridgeableStatus(streamItem);
            if (bridgeableStatus != BRIDGEABLE_YES) {
                if (Log.isLoggable(TAG, Log.DEBUG)) {
                    Log.d(TAG, "  ignoring non bridgeable stream item " + streamItem.getId() +
                            ", bridgeableStatus=" + bridgeableStatus);
                }
                continue;
            }
            // Publishing overwrites any existing data item at the same path, so items already
            // published are refreshed rather than duplicated.
            PutDataMapRequest request =
                    StreamItemConverter.buildDataMapRequest(mContext, streamItem);
            try {
                StreamAuditor.maybeLogNotifEvent("BRIDGER_PUBLISH_DATA_ITEM", streamItem);
                mClient.getDataManager().putDataItem(request.asPutDataRequest());
                if (Log.isLoggable(TAG, Log.DEBUG)) {
                    Log.d(TAG, "  published dataItem " + request.getUri().getPath());
                }
                // Only items that were published record their package and post time with the
                // tracker.
                trackNotificationTime(streamItem);
            } catch (RemoteException | WearableException ex) {
                Log.w(TAG, "Error setting dataItem", ex);
                StreamAuditor.maybeLogEvent("BRIDGER_ERROR", ex.toString());
                // One failed put stops the whole sync; the items already published are simply
                // republished on the retry.
                requestFullSync();
                return;
            }

            // Whatever remains in localDataItemPaths after this loop has no bridgeable local
            // stream item and is deleted next.
            localDataItemPaths.remove(request.getUri().getPath());
        }

        // Remove any leftover local data items.
        for (String localDataItemPath : localDataItemPaths) {
            try {
                StreamAuditor.maybeLogEvent("BRIDGER_DELETE_DATA_ITEM",
                        "dataItemPath=" + localDataItemPath);
                mClient.getDataManager().deleteDataItem(localDataItemPath);
                // Recorded so the TYPE_DELETED event for this path is recognised as our own and
                // does not dismiss a local item.
                addInFlightLocalDataItemRemoval(localDataItemPath);
                if (Log.isLoggable(TAG, Log.DEBUG)) {
                    Log.d(TAG, "  removed orphaned dataItem " + localDataItemPath);
                }
            } catch (RemoteException | WearableException ex) {
                Log.w(TAG, "Error deleting dataItem", ex);
                StreamAuditor.maybeLogEvent("BRIDGER_ERROR", ex.toString());
                requestFullSync();
                return;
            }
        }

        // Update the map of bridged items.
        for (StreamItemEntry streamItem : streamItems) {
            // Every stream item created on another node is a bridged notification, so the map is
            // rebuilt from these alone.
            if (!streamItem.getCreatorNodeId().equals(mNode.getId())) {
                RemoteStreamItemId remoteId =
                        StreamItemConverter.remoteStreamItemIdFromStreamItem(streamItem);
                // Keeps the counter above every id in use; for example, bridged items with ids 3
                // and 7 leave mNextBridgedNotificationId at 8.
                mBridgedItemsMap.put(remoteId, streamItem.getId());

                // Keep the next bridged notification id above every existing one.
                mNextBridgedNotificationId =
                        Math.max(mNextBridgedNotificationId, streamItem.getId().id + 1);
            }
        }

        // Display bridged notifications for remote stream items (if desired).
        for (Map.Entry<RemoteStreamItemId, DataMapItem> entry : remoteDataItems.entrySet()) {
            RemoteStreamItemId remoteId = entry.getKey();
            DataMapItem item = entry.getValue();
            // Posting looks up the rebuilt map first, so remote items that already have a bridged
            // notification are updated in place under their existing id.
            if (isDisplayableStreamItem(remoteId)) {
                postBridgedNotificationForDataItem(remoteId, item);
            } else if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "  ignoring non-displayable stream item " + remoteId);
            }
        }

        // Remove orphaned bridged notifications for remote stream items (if desired).
        for (StreamItemEntry streamItem : streamItems) {
            if (!streamItem.getCreatorNodeId().equals(mNode.getId())) {
                // After the rebuild every bridged stream item has an inverse entry; if its remote
                // data item is absent from the data layer, the notification is stale.
                RemoteStreamItemId remoteId = mBridgedItemsMap.inverse().get(streamItem.getId());
                if (!remoteDataItems.containsKey(remoteId)) {
                    if (Log.isLoggable(TAG, Log.DEBUG)) {
                        Log.d(TAG, "  removing orphaned notification for stream item " +
                                streamItem.getId());
                    }
                    mBridgedItemsMap.remove(remoteId);
                    // Cancelling the notification with its own tag and id removes the stale
                    // bridged copy; the map entry was removed just before.
                    mNotificationManager.cancel(
                            streamItem.getId().tag, streamItem.getId().id);
                }
            }
        }

        // Done!
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "  full sync completed");
        }
        StreamAuditor.maybeLogEvent("BRIDGER_FULL_SYNC_DONE");
        // Reached only if every step succeeded; clearing mFullSyncPending lets incremental data
        // and stream events be processed again.
        mInitialSyncDone = true;
        mFullSyncPending = false;
        mFullSyncFailureCount = 0;
    }

    /**
     * Schedules one delayed full sync; if one is already queued, the call changes nothing, so
     * repeated failures within one attempt do not stack retries or raise the failure count twice.
     */
    private void requestFullSync() {
        if (!mHandler.hasMessages(MSG_FULL_SYNC)) {
            mFullSyncPending = true;
            StreamAuditor.maybeLogEvent("BRIDGER_FULL_SYNC_REQUESTED");

            // Retry with a randomized delay that grows with each failure, up to a maximum.
            mFullSyncFailureCount++;
            // The delay is count times 1000 ms times a factor in 0.5 to 1.5, capped at 10000 ms;
            // for example, the first failure waits 500 to 1500 ms, the third 1500 to 4500 ms, and
            // the tenth 5000 to 15000 ms cut to 10000 ms.
            long retryDelayMs = Math.min(
                    (long) (mFullSyncFailureCount * STARTUP_FAILURE_LINEAR_FALLBACK_MS *
                            (new Random().nextFloat() + 0.5f)),
                    STARTUP_FAILURE_MAX_RETRY_DELAY_MS);
            Log.i(TAG, "Retry startup in " + retryDelayMs + " ms");
            mHandler.sendEmptyMessageDelayed(MSG_FULL_SYNC, retryDelayMs);
        }
    }

    /**
     * Skipped when no tracker instance exists.
     */
    private void trackNotificationTime(StreamItemEntry item) {
        NotificationTimeTracker tracker = NotificationTimeTracker.getInstance();
        if (tracker != null) {
            tracker.updateLastNotificationTime(item.getOriginalPackageName(), item.getPostTime());
        }
    }

    /**
     * Runs on the bridger thread; after quitSafely the looper stops once messages already due have
     * been handled, and the host listeners are removed so no new events arrive.
     */
    private void handleShutdown() {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "handleShutdown");
        }
        mHandler.getLooper().quitSafely();
        mWearableHost.removeRpcResultProvider(this);
        mWearableHost.removeDataListener(this);
    }

    /** DataListener callback. Do not call directly. */
    @Override
    public void onDataChanged(DataEventBuffer eventBuffer) {
        // Events are frozen into a list that outlives this callback, since the buffer is not held
        // after it returns; the wake lock keeps the device awake until the release message, queued
        // behind the work, runs.
        mWakeLock.acquire();
        mHandler.obtainMessage(MSG_ON_DATA_CHANGED, FreezableUtils.freezeIterable(eventBuffer)).sendToTarget();
        mHandler.sendEmptyMessage(MSG_RELEASE_WAKELOCK);
    }

    /**
     * Events are handled in delivery order, so a change followed by a delete of the same item ends
     * deleted.
     */
    private void handleDataItemsChanged(List<DataEvent> events) {
        for (DataEvent event : events) {
            if (event.getType() == DataEvent.TYPE_CHANGED) {
                handleDataItemChanged(event.getDataItem());
            } else if (event.getType() == DataEvent.TYPE_DELETED) {
                handleDataItemDeleted(event.getDataItem().getUri());
            } else {
                // Only TYPE_CHANGED and TYPE_DELETED are expected; any other type aborts the rest
                // of the batch.
                throw new IllegalArgumentException("Unrecognized data event type");
            }
        }
    }

    /**
     * A changed data item is shown only if it was created by another node and this node is a sink;
     * changes to our own items are echoes of our publishing and are ignored.
     */
    private void handleDataItemChanged(DataItem dataItem) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "handleDataItemChanged");
        }

        // While a full sync is pending, the sync itself reads the current data items, so dropping
        // this event loses nothing.
        if (mFullSyncPending) {
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "  ignoring because full sync is pending.");
            }
            StreamAuditor.maybeLogEvent("BRIDGER_DATA_ITEM_CHANGED_NOT_READY");
            return;
        }

        RemoteStreamItemId remoteId =
                StreamItemConverter.remoteStreamItemIdFromDataItemUri(dataItem.getUri());
        StreamAuditor.maybeLogNotifEvent("BRIDGER_DATA_ITEM_CHANGED",
                remoteId.itemId, remoteId.creatorNodeId);

        // Posting reuses the mapped local id when the item was already bridged, so updates replace
        // the existing notification.
        boolean isDisplayableStreamItem = isDisplayableStreamItem(remoteId);
        if (isDisplayableStreamItem) {
            postBridgedNotificationForDataItem(remoteId, DataMapItem.fromDataItem(dataItem));
        } else if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "  ignoring non-displayable stream item " + remoteId);
        }
    }

    /**
     * Handles a data item that disappeared: an echo of our own delete is skipped, a deletion of
     * our item by a peer dismisses the local stream item, and deletion of a peer item cancels its
     * bridged notification.
     */
    private void handleDataItemDeleted(Uri dataItemUri) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "handleDataItemDeleted");
        }

        if (mFullSyncPending) {
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "  ignoring because full sync is pending.");
            }
            StreamAuditor.maybeLogEvent("BRIDGER_DATA_ITEM_DELETED_NOT_READY");
            return;
        }

        RemoteStreamItemId remoteId =
                StreamItemConverter.remoteStreamItemIdFromDataItemUri(dataItemUri);
        // Consumes the matching in-flight record, so each of our deletes suppresses exactly one
        // event.
        if (wasInFlightLocalDataItemRemoval(dataItemUri.getPath())) {
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "  ignoring data item removal event for local removal.");
            }
            // For a remote item we deleted after the user dismissed its bridged copy, the map
            // entry is dropped here once the deletion is confirmed.
            if (!remoteId.creatorNodeId.equals(mNode.getId())) {
                mBridgedItemsMap.remove(remoteId);
            }
            StreamAuditor.maybeLogNotifEvent(
                    "BRIDGER_DATA_ITEM_DELETED_SKIPPED",
                    remoteId.itemId, remoteId.creatorNodeId);
        } else {
            StreamAuditor.maybeLogNotifEvent(
                    "BRIDGER_DATA_ITEM_DELETED",
                    remoteId.itemId, remoteId.creatorNodeId);

            // Our own data item was deleted by another node, meaning the item was dismissed there,
            // so the local item is dismissed too.
            if (remoteId.creatorNodeId.equals(mNode.getId())) {
                StreamItemEntryId localId = remoteId.itemId;
                StreamItemEntry localItem = mStreamManager.getItemById(localId);
                if (localItem != null) {
                    // Items that are not bridgeable now were never published or were unpublished,
                    // so their deletion does not dismiss them.
                    if (getStreamItemBridgeableStatus(localItem) == BRIDGEABLE_YES) {
                        if (Log.isLoggable(TAG, Log.DEBUG)) {
                            Log.d(TAG, "  dismissing local notification " + localId);
                        }
                        mStreamManager.dismissStreamItem(localId);
                    } else if (Log.isLoggable(TAG, Log.DEBUG)) {
                        Log.d(TAG, "  not dismissing local non-bridgeable notification " + localId);
                    }
                }
            } else {
                // A null id means no bridged notification was shown for this remote item, for
                // example when this node is not a sink.
                StreamItemEntryId localId = getLocalStreamItemIdFromRemote(remoteId);
                if (localId == null) {
                    if (Log.isLoggable(TAG, Log.DEBUG)) {
                        Log.d(TAG, "  skipping cancel of unexpected remote notification " +
                                remoteId);
                    }
                    StreamAuditor.maybeLogEvent(
                            "BRIDGER_UNEXPECTED_REMOTE_ITEM_CANCEL_SKIPPED",
                            "remoteId=" + remoteId);
                } else {
                    // Recorded before cancelling so the stream removal this cancel may cause is
                    // not turned into another data item delete.
                    addInFlightRemoteStreamItemCancel(localId);
                    mBridgedItemsMap.remove(remoteId);

                    if (Log.isLoggable(TAG, Log.DEBUG)) {
                        Log.d(TAG, "  cancelling bridged notification " + remoteId);
                    }
                    mNotificationManager.cancel(localId.tag, localId.id);
                }
            }
        }
    }

    /**
     * Shows or updates the bridged notification for one remote data item, allocating a new local
     * id only when the remote item is not yet mapped.
     */
    private void postBridgedNotificationForDataItem(RemoteStreamItemId id, DataMapItem dataMap) {
        StreamItemEntryId localId = getLocalStreamItemIdFromRemote(id);
        Notification notification =
                StreamItemConverter.notificationFromDataItem(mContext,
                        mClient.getAssetManager(), dataMap);
        // New remote items get the next counter id under the fixed "bridged_notification" tag, and
        // the mapping is stored before posting.
        if (localId == null) {
            localId = getNextBridgedItemId();
            mBridgedItemsMap.put(id, localId);
        }
        mNotificationManager.notify(localId.tag, localId.id, notification);
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "  displaying bridged notification " + id.itemId + " as " + localId);
        }
    }

    /** RpcWithCallbackListener callback. Do not call directly. */
    @Override
    public void onRpcReceived(MessageEvent messageEvent) {
        // One-way RPC without a result callback: the raw bytes are parsed and handled on the
        // bridger thread, with the wake lock held until that message is done.
        mWakeLock.acquire();
        mHandler.obtainMessage(MSG_ON_MESSAGE_RECEIVED, messageEvent.getData()).sendToTarget();
        mHandler.sendEmptyMessage(MSG_RELEASE_WAKELOCK);
    }

    /** RpcWithCallbackListener callback. Do not call directly. */
    @Override
    public void onRpcReceived(MessageEvent messageEvent, final ResultCallback resultCallback) {
        // Parsed on the binder thread; only the handling is posted.
        final DataMap map = DataMap.fromByteArray(messageEvent.getData());

        // Always handle on the handler thread so RPCs are processed in order with other events.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Result codes other than INTENT_FAILURE (0) count as success, so both
                // INTENT_SUCCESS and INTENT_SUCCESS_DISMISSED report true.
                int result = handleRpcReceived(map);
                DataMap resultData = new DataMap();
                resultData.putBoolean(
                        "com.google.android.clockwork.actions.RpcWithCallback.successful",
                        result != 0);
                // Message id 2 marks a content intent result and 1 an action result.
                resultData.putInt(
                        "com.google.android.clockwork.actions.RpcWithCallback.message_id",
                        isBridgedContentIntentRpc(map) ? 2 : 1);
                resultCallback.onResult(resultData);
            }
        });
    }

    /**
     * Compares against the constant first, so a map without a command yields false.
     */
    static boolean isBridgedContentIntentRpc(DataMap map) {
        String rpcCommand = map.getString(KEY_RPC_COMMAND);
        return RPC_BRIDGED_CONTENT_INTENT.equals(rpcCommand);
    }

    /**
     * Byte form used by the one-way RPC path; decodes and delegates to the DataMap form.
     */
    private int handleRpcReceived(byte[] data) {
        return handleRpcReceived(DataMap.fromByteArray(data));
    }

    /** @return |bridged_action| -> 1/0 depending on success.
     *  |bridged_content_intent| -> @see INTENT_*.
     */
    private int handleRpcReceived(DataMap map) {
        String rpcCommand = map.getString(KEY_RPC_COMMAND);
        Bundle remoteInputResults = null;
        // Remote input results are optional; when absent, the action is sent without a fill-in
        // intent.
        if (map.containsKey(KEY_REMOTE_INPUT_RESULTS)) {
            DataMap remoteInputResultsData = map.getDataMap(KEY_REMOTE_INPUT_RESULTS);
            remoteInputResults =
                    RemoteInputConverter.getRemoteInputResultsFromDataMap(remoteInputResultsData);
        }

        // Unknown commands fall through with 0, which callers read as INTENT_FAILURE.
        int result = 0;
        if (rpcCommand.equals(RPC_BRIDGED_ACTION)) {
            RemoteStreamItemId remoteId =
                    RemoteStreamItemId.fromKey(map.getString(KEY_REMOTE_STREAM_ITEM_ID));
            result = handleBridgedNotificationAction(
                    remoteId,
                    map.getInt(KEY_ACTION_INDEX),
                    map.getBoolean(KEY_IS_WEARABLE_ACTION),
                    remoteInputResults);
        } else if (rpcCommand.equals(RPC_BRIDGED_CONTENT_INTENT)) {
            RemoteStreamItemId remoteId =
                    RemoteStreamItemId.fromKey(map.getString(KEY_REMOTE_STREAM_ITEM_ID));
            result = handleBridgedNotificationContentIntent(remoteId);
        }

        return result;
    }

    /** StreamListener callback. Do not call directly. */
    @Override
    public void onStreamChange(StreamChangeEvent event) {
        // Runs on the caller's thread; the event is handled later on the bridger thread, in order
        // with data events.
        mHandler.obtainMessage(MSG_ON_STREAM_CHANGE, event).sendToTarget();
    }

    private void handleStreamChange(StreamChangeEvent event) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "handleStreamChange");
        }

        // Skipped while a full sync is pending, since that sync republishes every local item and
        // reconciles removals.
        if (mFullSyncPending) {
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "  ignoring because full sync is pending.");
            }
            return;
        }

        // For each modified item, publish (or update) a data item if local.
        for (StreamItemEntry item : event.getModifiedItems().values()) {
            // Modified local items are published if bridgeable and unpublished otherwise, covering
            // items that stopped being bridgeable, such as becoming ongoing or local-only.
            int bridgeableStatus = getStreamItemBridgeableStatus(item);
            if (bridgeableStatus != BRIDGEABLE_YES) {
                // if it's a remote item, ignore it
                if (!item.getCreatorNodeId().equals(mNode.getId())) {
                    if (Log.isLoggable(TAG, Log.DEBUG)) {
                        Log.d(TAG, "  ignoring change to non bridgeable remote stream item " + item.getId() +
                                ", bridgeableStatus=" + bridgeableStatus );
                    }
                    continue;
                }
                // if it's a local item, ensure its data item has been removed
                if (Log.isLoggable(TAG, Log.DEBUG)) {
                    Log.d(TAG, "  ensuring data item removed for non bridgeable stream item " + item.getId()
                            + ", bridgeableStatus=" + bridgeableStatus);
                }
                // The delete is issued even if the item may never have been published, and it is
                // tracked as in flight so its echo does not dismiss the local item.
                String dataItemPath = StreamItemConverter.dataItemPathForStreamItem(item);
                try {
                    StreamAuditor.maybeLogNotifEvent("BRIDGER_DELETE_DATA_ITEM", item);
                    mClient.getDataManager().deleteDataItem(dataItemPath);
                    addInFlightLocalDataItemRemoval(dataItemPath);
                } catch (RemoteException | WearableException ex) {
                    Log.d(TAG, "unable to delete dataItem.", ex);
                    StreamAuditor.maybeLogEvent("BRIDGER_ERROR", ex.toString());
                    requestFullSync();
                }
            } else {
                // Bridgeable items are (re)published; the put overwrites the item at the same
                // path.
                PutDataMapRequest request =
                        StreamItemConverter.buildDataMapRequest(mContext, item);
                try {
                    StreamAuditor.maybeLogNotifEvent("BRIDGER_PUBLISH_DATA_ITEM", item);
                    mClient.getDataManager().putDataItem(request.asPutDataRequest());
                    trackNotificationTime(item);
                } catch (RemoteException | WearableException ex) {
                    Log.w(TAG, "error setting dataItem", ex);
                    StreamAuditor.maybeLogEvent("BRIDGER_ERROR", ex.toString());
                    requestFullSync();
                }
                if (Log.isLoggable(TAG, Log.DEBUG)) {
                    Log.d(TAG, "  published dataItem " + request.getUri().getPath());
                }
            }
        }

        // For each removed item, delete a data item if local (or a bridged item).
        for (StreamItemEntry item : event.getRemovedItems().values()) {
            String dataItemPath;

            // A removed local item deletes its own data item; a removed bridged item deletes the
            // creator's data item, which that node treats as a dismissal.
            if (item.getCreatorNodeId().equals(mNode.getId())) {
                int bridgeableStatus = getStreamItemBridgeableStatus(item);
                if (bridgeableStatus != BRIDGEABLE_YES) {
                    // item wasn't published to the data layer
                    if (Log.isLoggable(TAG, Log.DEBUG)) {
                        Log.d(TAG, "  ignoring remove of non bridgeable stream item "
                                + item.getId() + ", bridgeableStatus=" + bridgeableStatus);
                    }
                    continue;
                }

                if (Log.isLoggable(TAG, Log.DEBUG)) {
                    Log.d(TAG, "  removing dataItem for local stream item " + item.getId());
                }
                dataItemPath = StreamItemConverter.dataItemPathForStreamItem(item);
            } else {
                // Removals caused by our own cancel, after the remote data item was deleted, need
                // no further delete.
                if (wasInFlightRemoteStreamItemCancel(item.getId())) {
                    if (Log.isLoggable(TAG, Log.DEBUG)) {
                        Log.d(TAG, "  skipping data item removal for already removed data item " +
                                item);
                    }
                    StreamAuditor.maybeLogNotifEvent("BRIDGER_STREAM_ITEM_REMOVE_SKIPPED", item);
                    continue;
                }

                // Uses the inverse map; an item created elsewhere but not mapped was never shown
                // by this bridger, so nothing is deleted.
                RemoteStreamItemId remoteId = mBridgedItemsMap.inverse().get(item.getId());
                if (remoteId == null) {
                    if (Log.isLoggable(TAG, Log.DEBUG)) {
                        Log.d(TAG, "  skipping data item removal for unexpected remote item " +
                                item);
                    }
                    StreamAuditor.maybeLogNotifEvent(
                            "BRIDGER_UNEXPECTED_STREAM_ITEM_REMOVE_SKIPPED",
                            item);
                    continue;
                }

                if (Log.isLoggable(TAG, Log.DEBUG)) {
                    Log.d(TAG, "  removing dataItem for remote stream item " + remoteId);
                }
                // Path of the creator's data item, derived from the remote id, not from the local
                // notification id.
                dataItemPath = StreamItemConverter.dataItemPathForRemoteStreamItemId(remoteId);
            }

            try {
                StreamAuditor.maybeLogNotifEvent("BRIDGER_DELETE_DATA_ITEM", item);
                mClient.getDataManager().deleteDataItem(dataItemPath);
                // Every delete issued here, local or remote, is tracked so the TYPE_DELETED event
                // it produces is skipped.
                addInFlightLocalDataItemRemoval(dataItemPath);
            } catch (RemoteException | WearableException ex) {
                Log.w(TAG, "unable to delete dataItem.", ex);
                StreamAuditor.maybeLogEvent("BRIDGER_ERROR", ex.toString());
                requestFullSync();
            }
        }
    }

    /**
     * A delete this node issued, with the elapsed-realtime timestamp used to expire it after the
     * tracking window.
     */
    private static class InFlightLocalDataItemRemoval {
        public final String dataItemPath;

        public final long timestampMs;

        public InFlightLocalDataItemRemoval(String dataItemPath) {
            this.dataItemPath = dataItemPath;
            this.timestampMs = SystemClock.elapsedRealtime();
        }
    }

    /**
     * Duplicate paths may be recorded; each record consumes one matching event.
     */
    private void addInFlightLocalDataItemRemoval(String dataItemPath) {
        mInFlightLocalDataItemRemoves.add(new InFlightLocalDataItemRemoval(dataItemPath));
    }

    /**
     * Returns true and consumes the first unexpired record for this path; records older than the
     * window are pruned while scanning, so the list does not grow without bound.
     */
    private boolean wasInFlightLocalDataItemRemoval(String dataItemPath) {
        long eldestKeepTimeMs = SystemClock.elapsedRealtime() -
                LOCAL_DATA_ITEM_REMOVAL_TRACKING_DURATION_MS;
        Iterator<InFlightLocalDataItemRemoval> it = mInFlightLocalDataItemRemoves.iterator();
        while (it.hasNext()) {
            InFlightLocalDataItemRemoval item = it.next();
            // For example, with the window at 1000 ms, a record made 1200 ms ago is removed and
            // cannot match, while one made 300 ms ago can.
            if (item.timestampMs < eldestKeepTimeMs) {
                it.remove();
            } else if (item.dataItemPath.equals(dataItemPath)) {
                // Removing the match ensures a second event for the same path is treated as a real
                // deletion.
                it.remove();
                return true;
            }
        }
        return false;
    }

    /**
     * A bridged notification this node cancelled, timestamped for the same expiry scheme as local
     * data item removals.
     */
    private static class InFlightRemoteStreamItemCancel {
        public final StreamItemEntryId streamItemId;

        public final long timestampMs;

        public InFlightRemoteStreamItemCancel(StreamItemEntryId streamItemId) {
            this.streamItemId = streamItemId;
            this.timestampMs = SystemClock.elapsedRealtime();
        }
    }

    private void addInFlightRemoteStreamItemCancel(StreamItemEntryId streamItemId) {
        mInFlightRemoteStreamItemCancels.add(
                new InFlightRemoteStreamItemCancel(streamItemId));
    }

    /**
     * Same consume-and-prune scan as wasInFlightLocalDataItemRemoval, keyed by local stream item
     * id.
     */
    private boolean wasInFlightRemoteStreamItemCancel(StreamItemEntryId streamItemId) {
        long eldestKeepTimeMs = SystemClock.elapsedRealtime() -
                REMOTE_STREAM_ITEM_REMOVAL_TRACKING_DURATION_MS;
        Iterator<InFlightRemoteStreamItemCancel> it = mInFlightRemoteStreamItemCancels.iterator();
        while (it.hasNext()) {
            InFlightRemoteStreamItemCancel item = it.next();
            if (item.timestampMs < eldestKeepTimeMs) {
                it.remove();
            } else if (item.streamItemId.equals(streamItemId)) {
                it.remove();
                return true;
            }
        }
        return false;
    }

    /**
     * Forwards a notification action intent back to the node that created the stream item.
     */
    public void handleNotificationAction(Intent actionIntent) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "handleNotificationAction");
        }

        // The remote id is carried as a string key extra on the action intent and parsed back into
        // creator node and item id.
        RemoteStreamItemId remoteId = RemoteStreamItemId.fromKey(actionIntent.getStringExtra(
                "com.google.android.wearable.stream.REMOTE_STREAM_ITEM_ID"));
        int actionIndex = actionIntent.getIntExtra(KEY_ACTION_INDEX, 0);
        boolean isWearableAction = actionIntent.getBooleanExtra(
                KEY_IS_WEARABLE_ACTION, false);
        // Remote input results are gathered on the caller's thread from the local bridged copy of
        // the item, whose actions carry the remote inputs.
        DataMap remoteInputResultsData = getRemoteInputResultsDataFromActionIntent(
                isWearableAction, actionIndex, actionIntent,
                getLocalStreamItemIdFromRemote(remoteId));
        // The RPC itself is sent from the bridger thread.
        mHandler.obtainMessage(MSG_SEND_BRIDGED_ACTION, new SendBridgedActionData(
                actionIndex, isWearableAction, remoteId, remoteInputResultsData)).sendToTarget();
    }

    /**
     * Immutable bundle of what MSG_SEND_BRIDGED_ACTION needs to build the action RPC.
     */
    private static class SendBridgedActionData {
        public final int actionIndex;
        public final boolean isWearableAction;
        public final RemoteStreamItemId remoteStreamItemId;
        public final DataMap remoteInputResults;

        public SendBridgedActionData(int actionIndex, boolean isWearableAction,
                RemoteStreamItemId remoteStreamItemId, DataMap remoteInputResults) {
            this.actionIndex = actionIndex;
            this.isWearableAction = isWearableAction;
            this.remoteStreamItemId = remoteStreamItemId;
            this.remoteInputResults = remoteInputResults;
        }
    }

    /**
     * Forwards a notification content intent back to the node that created the stream item.
     */
    public void handleNotificationContentIntent(Intent actionIntent) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "handleNotificationContentIntent");
        }

        RemoteStreamItemId remoteId = RemoteStreamItemId.fromKey(actionIntent.getStringExtra(
                "com.google.android.wearable.stream.REMOTE_STREAM_ITEM_ID"));
        // Only the remote id travels; the creator node looks up the content intent on its own
        // item.
        mHandler.obtainMessage(MSG_SEND_BRIDGED_CONTENT_INTENT, remoteId).sendToTarget();
    }

    /**
     * Converts remote input results from the action intent into a DataMap, or returns null when
     * the bridged item is gone, the index is out of range, the action has no remote inputs, or the
     * intent has no results.
     */
    private DataMap getRemoteInputResultsDataFromActionIntent(
            boolean isWearableAction, int actionIndex, Intent actionIntent,
            StreamItemEntryId localId) {
        StreamItemEntry localItem = mStreamManager.getItemById(localId);
        if (localItem == null) {
            return null;
        }

        NotificationCompat.Action action;
        // Wearable actions and normal notification actions are separate lists, so the flag picks
        // which one the index refers to; the creator node uses the same choice.
        if (isWearableAction) {
            if (actionIndex >= localItem.getWearableOptions().getActions().size()) {
                return null;
            } else {
                action = (NotificationCompat.Action)
                        localItem.getWearableOptions().getActions().get(actionIndex);
            }
        } else {
            if (actionIndex >= NotificationCompat.getActionCount(localItem.getNotification())) {
                return null;
            } else {
                action = NotificationCompat.getAction(localItem.getNotification(), actionIndex);
            }
        }

        // Only actions with remote inputs carry results, so other actions send no results map.
        RemoteInput[] remoteInputs = action.getRemoteInputs();
        if (remoteInputs == null || remoteInputs.length == 0) {
            return null;
        }

        Bundle remoteInputResults = RemoteInput.getResultsFromIntent(actionIntent);
        if (remoteInputResults == null) {
            return null;
        }

        return RemoteInputConverter.getDataMapForRemoteInputResults(
                remoteInputs, remoteInputResults);
    }

    /**
     * Sends rpcData to the given node on the "/rpc" path under the "bridger" feature tag, either
     * directly or by starting the configured activity with the same values as extras.
     */
    private void sendRemoteIntentRpc(String remoteNodeId, DataMap rpcData) {
        if (mRemoteIntentRpcActivityIntent == null) {
            WearableHostWithRpcCallback wearableHost =
                    WearableHostWithRpcCallback.getInstance(mContext, "bridger");
            wearableHost.sendRpc(remoteNodeId, rpcData, "/rpc", null);
        } else {
            // Copies the configured intent so the stored template is not modified by the added
            // extras.
            Intent intent = new Intent(mRemoteIntentRpcActivityIntent);
            intent.putExtra("com.google.android.clockwork.actions.RpcWithCallback.feature_tag",
                    "bridger");
            intent.putExtra("com.google.android.clockwork.actions.RpcWithCallback.rpc_path",
                    "/rpc");
            intent.putExtra("com.google.android.clockwork.actions.RpcWithCallback.node",
                    remoteNodeId);
            intent.putExtra("com.google.android.clockwork.actions.RpcWithCallback.rpc_data",
                    rpcData.toBundle());
            mContext.startActivity(intent);
        }
    }

    private void sendBridgedActionRpc(
            RemoteStreamItemId remoteId, int actionIndex, boolean isWearableAction,
            DataMap remoteInputResults) {
        DataMap rpcData = new DataMap();
        rpcData.putString(KEY_RPC_COMMAND, RPC_BRIDGED_ACTION);
        rpcData.putString(KEY_REMOTE_STREAM_ITEM_ID, remoteId.getKey());
        rpcData.putInt(KEY_ACTION_INDEX, actionIndex);
        rpcData.putBoolean(KEY_IS_WEARABLE_ACTION, isWearableAction);
        // Results are added only when present, which the receiver checks with containsKey.
        if (remoteInputResults != null) {
            rpcData.putDataMap(KEY_REMOTE_INPUT_RESULTS, remoteInputResults);
        }

        sendRemoteIntentRpc(remoteId.creatorNodeId, rpcData);
    }

    /**
     * Content-tap RPC: command and remote id only.
     */
    private void sendBridgedContentIntentRpc(RemoteStreamItemId remoteId) {
        DataMap rpcData = new DataMap();
        rpcData.putString(KEY_RPC_COMMAND, RPC_BRIDGED_CONTENT_INTENT);
        rpcData.putString(KEY_REMOTE_STREAM_ITEM_ID, remoteId.getKey());
        sendRemoteIntentRpc(remoteId.creatorNodeId, rpcData);
    }

    /**
     * Runs on the creator node: finds the original item by the id embedded in the remote id, picks
     * the action by index from the wearable or normal list, and sends its PendingIntent, returning
     * INTENT_FAILURE if any step fails.
     */
    private int handleBridgedNotificationAction(
            RemoteStreamItemId remoteId, int actionIndex, boolean isWearableAction,
            Bundle remoteInputResults) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "handleBridgedNotificationAction");
        }

        // The remote id's item id is this node's own stream item id, since this node created the
        // item.
        StreamItemEntry item = mStreamManager.getItemById(remoteId.itemId);
        if (item == null) {
            Log.w(TAG, "Skipping bridged action: stream item not found for " + remoteId);
            return INTENT_FAILURE;
        }

        NotificationCompat.Action action;
        if (isWearableAction) {
            if (actionIndex >= item.getWearableOptions().getActions().size()) {
                Log.w(TAG, "Skipping bridged action: wearable action " + actionIndex +
                        " does not exist on stream item " + item);
                return INTENT_FAILURE;
            } else {
                action = (NotificationCompat.Action)
                        item.getWearableOptions().getActions().get(actionIndex);
            }
        } else {
            if (actionIndex >= NotificationCompat.getActionCount(item.getNotification())) {
                Log.w(TAG, "Skipping bridged action: normal action " + actionIndex +
                        " does not exist on stream item " + item);
                return INTENT_FAILURE;
            } else {
                action = NotificationCompat.getAction(item.getNotification(), actionIndex);
            }
        }

        // An action without a PendingIntent cannot be performed.
        if (action.actionIntent == null) {
            Log.w(TAG, "Skipping bridged action: action intent does not exist on action " +
                    "for stream item " + item);
            return INTENT_FAILURE;
        }

        try {
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "  sending action " + actionIndex + " pending intent for stream item "
                        + item);
            }
            // The package name selects how remote input results are placed into the fill-in
            // intent.
            sendWithRemoteInputResults(
                    action.actionIntent, action.getRemoteInputs(), remoteInputResults,
                    remoteId.itemId.packageName);
        } catch (PendingIntent.CanceledException ex) {
            Log.w(TAG, "Bridged action intent failed: pending intent was cancelled");
            return INTENT_FAILURE;
        }

        // Record when a Gmail action was taken.
        if ("com.google.android.gm".equals(item.getId().packageName)) {
            // fetch time once so the stored and logged timestamps match
            long currentElapsedMillis = SystemClock.elapsedRealtime();
            mStreamManager.setLastGmailActionElapsedTimestamp(currentElapsedMillis);

            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "  gmail action taken at " + currentElapsedMillis);
            }

            // Legacy Gmail notifications are dismissed once an action is taken on them.
            if (LegacyNotificationUtil.isLegacyGmailNotification(item.getId().packageName,
                    item.getNotification())) {
                // Dismissing the stream item removes it from the stream, and its data item is then
                // deleted through the stream change path.
                mStreamManager.dismissStreamItem(item.getId());
                if (Log.isLoggable(TAG, Log.DEBUG)) {
                    Log.d(TAG, " dismissed legacy gmail item for action " + item.getId());
                }
            }
        }

        // Actions never report INTENT_SUCCESS_DISMISSED, even when they dismiss the item.
        return INTENT_SUCCESS;
    }

    /**
     * Runs on the creator node: sends the item's content intent, dismisses it if auto-cancel is
     * set, closes system dialogs and wakes the phone.
     */
    private int handleBridgedNotificationContentIntent(RemoteStreamItemId remoteId) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "handleBridgedNotificationContentIntent");
        }

        StreamItemEntry item = mStreamManager.getItemById(remoteId.itemId);
        if (item == null) {
            Log.w(TAG, "Skipping bridged content intent: stream item not found for " + remoteId);
            return INTENT_FAILURE;
        }

        // Items without a content intent report failure so the requesting node can react.
        if (item.getNotification().contentIntent == null) {
            Log.w(TAG, "Skipping bridged content intent: content intent does not exist " +
                    "on item " + item);
            return INTENT_FAILURE;
        }

        boolean shouldDismiss = false;
        try {
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "  sending content pending intent for stream item " + item);
            }
            item.getNotification().contentIntent.send();
            // The flag is read only after a successful send, so a cancelled PendingIntent never
            // dismisses the item.
            shouldDismiss = (item.getNotification().flags & Notification.FLAG_AUTO_CANCEL) != 0;
        } catch (PendingIntent.CanceledException ex) {
            Log.w(TAG, "Bridged content intent failed: pending intent was cancelled");
            return INTENT_FAILURE;
        }

        if (shouldDismiss) {
            mStreamManager.dismissStreamItem(item.getId());
        }

        // close the notification shade
        mContext.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));

        // Also reached when the item was not dismissed; only failures return before this.
        WakeUtils.wakePhone(mContext, TAG);
        // Returns 2 when dismissed and 1 otherwise.
        return shouldDismiss ? INTENT_SUCCESS_DISMISSED : INTENT_SUCCESS;
    }

    /**
     * Sends the PendingIntent, adding remote input results through a fill-in intent when there are
     * any; a cancelled PendingIntent propagates to the caller.
     */
    private void sendWithRemoteInputResults(
            PendingIntent pendingIntent, RemoteInput[] remoteInputs, Bundle remoteInputResults,
            String packageName)
            throws PendingIntent.CanceledException {
        if (remoteInputResults != null) {
            Intent intentWithResults = new Intent();
            // One package gets its results through a helper of its own; all others use the
            // standard RemoteInput encoding.
            if (packageName.equals("com.google.android.gm")) {
                LegacyNotificationUtil.addRemoteInputResultsToIntentForGmail(
                        intentWithResults, remoteInputResults);
            } else {
                RemoteInput.addResultsToIntent(remoteInputs, intentWithResults, remoteInputResults);
            }
            // Request code 0 with the fill-in intent merges the results into the intent the
            // PendingIntent sends.
            pendingIntent.send(mContext, 0, intentWithResults);
        } else {
            pendingIntent.send();
        }
    }

    /**
     * Returns null for remote items that have no bridged notification.
     */
    private StreamItemEntryId getLocalStreamItemIdFromRemote(RemoteStreamItemId remoteId) {
        return mBridgedItemsMap.get(remoteId);
    }

    /**
     * Post-increments the counter, so each call yields a fresh id under the shared tag.
     */
    private StreamItemEntryId getNextBridgedItemId() {
        return new StreamItemEntryId(mContext.getPackageName(), "bridged_notification",
                mNextBridgedNotificationId++);
    }

    /**
     * Checks run in a fixed order and the first failing one decides the result; for example, an
     * item both ongoing and local-only reports BRIDGEABLE_NO_ONGOING.
     */
    private int getStreamItemBridgeableStatus(StreamItem streamItem) {
        if (!mIsNotificationSource) {
            return BRIDGEABLE_NO_NOT_NOTIF_SOURCE;
        }

        Notification notification = streamItem.getNotification();
        // Ongoing and non-clearable notifications are refused before the filter and local-only
        // checks.
        if ((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0) {
            return BRIDGEABLE_NO_ONGOING;
        } else if ((notification.flags & Notification.FLAG_NO_CLEAR) != 0) {
            return BRIDGEABLE_NO_NOT_CLEARABLE;
        } else if (mBridgedNotificationFilter.shouldFilter(streamItem)) {
            return BRIDGEABLE_NO_FILTER_BLOCKED;
        } else if (NotificationCompat.getLocalOnly(streamItem.getNotification())) {
            return BRIDGEABLE_NO_LOCAL_ONLY;
        } else if (!streamItem.getCreatorNodeId().equals(mNode.getId())) {
            return BRIDGEABLE_NO_NOT_CREATOR_NODE;
        } else {
            return BRIDGEABLE_YES;
        }
    }

    /**
     * A remote item is displayed only on a sink node and only if another node created it.
     */
    private boolean isDisplayableStreamItem(RemoteStreamItemId remoteId) {
        if (!mIsNotificationSink) {
            return false;
        }
        if (remoteId.creatorNodeId.equals(mNode.getId())) {
            return false; // local, not remote
        }
        return true;
    }

    /**
     * Every message type runs here on the bridger thread in queue order, which is what keeps the
     * shared map and in-flight lists consistent without locks.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_FULL_SYNC:
                handleFullSync();
                return true;
            case MSG_SEND_BRIDGED_ACTION:
                SendBridgedActionData data = (SendBridgedActionData) msg.obj;
                sendBridgedActionRpc(
                        data.remoteStreamItemId, data.actionIndex, data.isWearableAction,
                        data.remoteInputResults);
                return true;
            case MSG_SEND_BRIDGED_CONTENT_INTENT:
                sendBridgedContentIntentRpc((RemoteStreamItemId) msg.obj);
                return true;
            case MSG_ON_DATA_CHANGED:
                handleDataItemsChanged((List<DataEvent>) msg.obj);
                return true;
            case MSG_ON_MESSAGE_RECEIVED:
                handleRpcReceived((byte[]) msg.obj);
                return true;
            case MSG_ON_STREAM_CHANGE:
                handleStreamChange((StreamChangeEvent) msg.obj);
                return true;
            case MSG_DUMP_STATE:
                handleDumpState((DumpContext) msg.obj);
                return true;
            case MSG_SHUTDOWN:
                handleShutdown();
                return true;
            case MSG_WAIT_FOR_PROCESSING_FOR_TEST:
                handleWaitForProcessingForTest((Semaphore) msg.obj);
                return true;
            // Pairs with the acquire in onDataChanged or the one-way onRpcReceived; it runs after
            // the work message queued just before it.
            case MSG_RELEASE_WAKELOCK:
                mWakeLock.release();
                return true;
            case MSG_AUDIT:
                handleStreamAudit((AuditContext) msg.obj);
                return true;
            default:
                return false;
        }
    }

    /**
     * Carries the writer to the bridger thread and a semaphore the caller waits on until the dump
     * is written.
     */
    private static class DumpContext {
        public final IndentingPrintWriter ipw;
        public final boolean verbose;
        public final Semaphore dumpCompleted = new Semaphore(0);

        public DumpContext(IndentingPrintWriter ipw, boolean verbose) {
            this.ipw = ipw;
            this.verbose = verbose;
        }
    }

    @Override
    public void dumpState(IndentingPrintWriter ipw, boolean verbose) {
        DumpContext dumpContext = new DumpContext(ipw, verbose);
        // Jumping the queue makes the dump show the state as of now, without waiting for queued
        // events; calling this on the bridger thread would block forever.
        Message msg = Message.obtain(mHandler, MSG_DUMP_STATE, dumpContext);
        mHandler.sendMessageAtFrontOfQueue(msg); // atomic dump request
        try {
            dumpContext.dumpCompleted.acquire();
        } catch (InterruptedException ex) {
            Log.w(TAG, "Dump interrupted");
        }
    }

    /**
     * Writes the dump on the bridger thread; the finally block releases the caller on every path,
     * including the early returns.
     */
    private void handleDumpState(DumpContext dumpContext) {
        try {
            IndentingPrintWriter ipw = dumpContext.ipw;

            if (mIsNotificationSink) {
                ipw.println("is notification sink");
            }
            if (mIsNotificationSource) {
                ipw.println("is notification source");
            }

            // Before the first sync or while one is pending, the map and lists do not yet describe
            // the stream, so only flags are printed.
            if (!mInitialSyncDone) {
                ipw.println("*** initial sync not done");
                return;
            }
            if (mFullSyncPending) {
                ipw.println("*** full sync is pending");
                ipw.println("*** number of full sync failures: " + mFullSyncFailureCount);
                return;
            }

            ipw.println(mBridgedItemsMap.size() + " items in bridged items map (bridged from remote)");
            if (!mInFlightLocalDataItemRemoves.isEmpty()) {
                ipw.println(mInFlightLocalDataItemRemoves.size() + " pending local data item removes");
            }
            if (!mInFlightRemoteStreamItemCancels.isEmpty()) {
                ipw.println(mInFlightRemoteStreamItemCancels.size() + " pending remote stream item removes");
            }

            List<StreamItem> activeItems = mStreamManager.getTopLevelItems();
            ipw.println(activeItems.size() + " active stream items:");
            ipw.increaseIndent();
            List<StreamItem> localNonBridgeableItems = new ArrayList<>();
            List<StreamItem> localBridgeableItems = new ArrayList<>();
            List<StreamItem> remoteItems = new ArrayList<>();

            for (StreamItem item : activeItems) {
                // Groups are classified by their representative entry's id.
                StreamItemEntryId id =
                        item instanceof StreamItemGroup
                        ? ((StreamItemGroup) item).getRepresentative().getId()
                        : ((StreamItemEntry) item).getId();

                // Items found in the inverse map are bridged copies; the rest are local and split
                // by bridgeability.
                RemoteStreamItemId remoteId = mBridgedItemsMap.inverse().get(id);
                if (remoteId != null) {
                    remoteItems.add(item);
                } else if (getStreamItemBridgeableStatus(item) == BRIDGEABLE_YES){
                    localBridgeableItems.add(item);
                }
                else {
                    localNonBridgeableItems.add(item);
                }
            }

            ipw.println(
                    localNonBridgeableItems.size() + " local non bridgeable items:");
            ipw.increaseIndent();
            for (StreamItem item : localNonBridgeableItems) {
                dumpStreamItem(ipw, item, false);
            }
            ipw.decreaseIndent();

            ipw.println(
                    localBridgeableItems.size() + " local bridgeable items:");
            ipw.increaseIndent();
            for (StreamItem item : localBridgeableItems) {
                dumpStreamItem(ipw, item, false);
            }
            ipw.decreaseIndent();

            ipw.println(remoteItems.size() + " remote items:");
            ipw.increaseIndent();
            for (StreamItem item : remoteItems) {
                dumpStreamItem(ipw, item, false);
            }
            ipw.decreaseIndent();

            ipw.decreaseIndent();
        } finally {
            dumpContext.dumpCompleted.release();
        }
    }

    /**
     * Top-level items are dumped with verbose false and group members with true, so "local" and
     * "bridgeable" lines appear only for members.
     */
    private void dumpStreamItem(IndentingPrintWriter ipw, StreamItem item, boolean verbose) {
        ipw.println(item.getId());
        ipw.increaseIndent();

        if (item.isGroup()) {
            dumpStreamItemGroup(ipw, (StreamItemGroup) item);
        } else {
            dumpStreamItemEntry(ipw, (StreamItemEntry) item, verbose);
        }

        ipw.decreaseIndent();
    }

    /**
     * Recurses into the summary and children; each goes through dumpStreamItem and gets its own
     * indent level.
     */
    private void dumpStreamItemGroup(IndentingPrintWriter ipw, StreamItemGroup item) {
        if (item.getSummary() != null) {
            ipw.println("summary");
            ipw.increaseIndent();
            dumpStreamItem(ipw, item.getSummary(), true);
            ipw.decreaseIndent();
        }

        if (!item.getChildren().isEmpty()) {
            ipw.println(item.getChildren().size() + " children");
            ipw.increaseIndent();
            for (StreamItemEntry child : item.getChildren()) {
                dumpStreamItem(ipw, child, true);
            }
            ipw.decreaseIndent();
        }
    }

    /**
     * Bridged entries show their remote id and whether they are displayable; local entries show
     * their bridgeability, with refusal codes printed even when not verbose.
     */
    private void dumpStreamItemEntry(IndentingPrintWriter ipw, StreamItemEntry item, boolean verbose) {
        RemoteStreamItemId remoteId = mBridgedItemsMap.inverse().get(item.getId());
        if (remoteId != null) {
            ipw.println("remote id: " + remoteId);
            boolean isDisplayableStreamItem = isDisplayableStreamItem(remoteId);
            if (isDisplayableStreamItem) {
                ipw.println("displayable");
            }
        } else if (verbose) {
            ipw.println("local");
        }

        if (remoteId == null) {
            int bridgeableStatus = getStreamItemBridgeableStatus(item);
            switch (bridgeableStatus) {
                case BRIDGEABLE_YES:
                    if (verbose) {
                        ipw.println("bridgeable");
                    }
                    break;
                default:
                    ipw.println("not bridgeable, bridgeableStatus=" + bridgeableStatus);
                    break;
            }
        }
    }

    /**
     * Written on the bridger thread before the semaphore is released, which makes the result
     * visible to the waiting caller.
     */
    private static class AuditContext {
        public boolean auditSuccessful;
        public final Semaphore auditCompleted = new Semaphore(0);
    }

    /** Audits the stream and data items for consistency. */
    public boolean onStreamAudit() {
        // Like dumpState, the request jumps the queue and blocks until handled; an interrupt
        // reports failure.
        AuditContext auditContext = new AuditContext();
        Message msg = Message.obtain(mHandler, MSG_AUDIT, auditContext);
        mHandler.sendMessageAtFrontOfQueue(msg); // atomic audit request
        try {
            auditContext.auditCompleted.acquire();
        } catch (InterruptedException ex) {
            Log.w(TAG, "Audit interrupted");
            return false;
        }
        return auditContext.auditSuccessful;
    }

    /**
     * Releases the caller in finally, so an exception in the audit cannot leave onStreamAudit
     * waiting forever.
     */
    private void handleStreamAudit(AuditContext auditContext) {
        try {
            auditContext.auditSuccessful = handleStreamAuditInner();
        } finally {
            auditContext.auditCompleted.release();
        }
    }

    /**
     * Cross-checks the data layer, the stream and the bridged map; returns true when no mismatch
     * is found and logs every mismatch otherwise.
     */
    private boolean handleStreamAuditInner() {
        // Before the first sync the map is empty by design, so there is nothing to compare.
        if (!mInitialSyncDone) {
            // Ignored state, but not a failure condition.  Return success.
            return true;
        }

        // Get the list of data items.
        Iterable<DataItem> dataItems;
        try {
            // A data layer error counts as an audit failure.
            dataItems = mClient.getDataManager().getDataItems();
        } catch (RemoteException | WearableException ex) {
            StreamAuditor.maybeLogEvent("BRIDGER_ERROR", ex.toString());
            return false;
        }

        // Get the list of stream items.
        List<StreamItemEntry> streamItems = mStreamManager.getItems();

        // Partition data items into local and remote sets containing only ids.
        Set<StreamItemEntryId> localDataItemIds = new HashSet<>();
        Set<RemoteStreamItemId> remoteDataItemIds = new HashSet<>();
        // Same partition as full sync, but by id: our data items yield local stream ids, and peer
        // items are counted only on a sink, where they should have bridged copies.
        for (DataItem dataItem : dataItems) {
            if (!WearableHostUtil.isForFeature(dataItem.getUri(), "bridger")) {
                continue;
            }

            RemoteStreamItemId remoteId =
                    StreamItemConverter.remoteStreamItemIdFromDataItemUri(dataItem.getUri());
            if (remoteId.creatorNodeId.equals(mNode.getId())) {
                localDataItemIds.add(remoteId.itemId);
            } else {
                if (mIsNotificationSink) {
                    remoteDataItemIds.add(remoteId);
                }
            }
        }

        // Log the set of local and remote data items whenever it changes.
        List<String> auditStateParts = new ArrayList<>();
        for (StreamItemEntryId localDataItemId : localDataItemIds) {
            auditStateParts.add(
                    "LOCAL_DATA_ITEM: " +
                    StreamAuditor.getAuditDetailString(localDataItemId));
        }
        for (RemoteStreamItemId remoteDataItemId : remoteDataItemIds) {
            auditStateParts.add(
                    "REMOTE_DATA_ITEM: " +
                    StreamAuditor.getAuditDetailString(
                            remoteDataItemId.itemId, remoteDataItemId.creatorNodeId));
        }
        // Sorting makes the snapshot independent of set iteration order, so the comparison below
        // detects only real changes.
        Collections.sort(auditStateParts);
        StringBuilder auditStateStringBuilder = new StringBuilder();
        for (String part : auditStateParts) {
            auditStateStringBuilder.append("\n  ").append(part);
        }
        String auditStateStr = auditStateStringBuilder.toString();
        if (!auditStateStr.equals(mLastAuditStateStr)) {
            StreamAuditor.maybeLogEvent("BRIDGER_AUDIT_STATE_CHANGE", auditStateStr);
            mLastAuditStateStr = auditStateStr;
        }

        // Check top-level state.
        List<String> auditFailures = new ArrayList<>();
        Set<StreamItemEntryId> localStreamItemIds = new HashSet<>();
        Set<RemoteStreamItemId> remoteStreamItemIds = new HashSet<>();

        // Starts with every mapped remote id; each one found on a stream item is removed, and any
        // left over are map entries with no notification.
        Set<RemoteStreamItemId> orphanedRemoteIds = new HashSet<>(mBridgedItemsMap.keySet());
        for (StreamItemEntry streamItem : streamItems) {
            // A bridged notification is recognised by the remote id key in its extras,
            // independently of the map, so the map can be checked against it.
            String remoteIdKey = NotificationCompat.getExtras(streamItem.getNotification()).getString(
                    "com.google.android.wearable.stream.REMOTE_STREAM_ITEM_ID");
            if (remoteIdKey != null) {
                RemoteStreamItemId bridgedId = RemoteStreamItemId.fromKey(remoteIdKey);
                remoteStreamItemIds.add(bridgedId);
                orphanedRemoteIds.remove(bridgedId);

                // Checks the forward direction: the remote id must map to exactly this stream
                // item's id.
                StreamItemEntryId localId = mBridgedItemsMap.get(bridgedId);
                if (localId == null) {
                    auditFailures.add("remote_not_in_bridged_map: " +
                            "remoteId=" + bridgedId + ", streamId=" + streamItem.getId());
                } else if (!streamItem.getId().equals(localId)) {
                    auditFailures.add("remote_bridged_map_id_mismatch: " +
                            "remoteId=" + bridgedId + ", localId=" + streamItem.getId());
                }

                // Checks the reverse direction: this stream item's id must map back to the same
                // remote id.
                RemoteStreamItemId reverseRemoteId =
                        mBridgedItemsMap.inverse().get(streamItem.getId());
                if (reverseRemoteId == null) {
                    auditFailures.add("remote_not_in_inverse_bridged_map: " +
                            "localId=" + streamItem.getId() + ", remoteId=" + bridgedId);
                } else if (!bridgedId.equals(reverseRemoteId)) {
                    auditFailures.add("remote_inverse_bridged_map_id_mismatch: " +
                            "localId=" + streamItem.getId() + ", remoteId=" + bridgedId);
                }
            }

            // Every bridgeable item, which by the creator check is also local, should have a data
            // item.
            int bridgeableStatus = getStreamItemBridgeableStatus(streamItem);
            if (bridgeableStatus == BRIDGEABLE_YES) {
                localStreamItemIds.add(streamItem.getId());
            }
        }
        for (RemoteStreamItemId orphanedId : orphanedRemoteIds) {
            auditFailures.add("remote_bridged_map_extra_remote_id: " +
                    "remoteId=" + orphanedId + ", localId=" + mBridgedItemsMap.get(orphanedId));
        }

        // Check consistency between data layer and stream listeners.
        Set<StreamItemEntryId> extraLocalItemIds = new HashSet<>(localStreamItemIds);
        // A copy of the stream ids is taken first so both one-sided differences can be computed;
        // for example, stream {A, B} and data {B, C} leave local_only_in_stream {A} and
        // local_only_in_data_items {C}.
        localStreamItemIds.removeAll(localDataItemIds);
        localDataItemIds.removeAll(extraLocalItemIds);

        // Same two-way difference for remote ids, between bridged notifications in the stream and
        // peer data items.
        Set<RemoteStreamItemId> extraRemoteItemIds = new HashSet<>(remoteStreamItemIds);
        remoteStreamItemIds.removeAll(remoteDataItemIds);
        remoteDataItemIds.removeAll(extraRemoteItemIds);

        for (StreamItemEntryId localStreamItemId : localStreamItemIds) {
            auditFailures.add("local_only_in_stream: " + localStreamItemId);
        }
        for (StreamItemEntryId localDataItemId : localDataItemIds) {
            auditFailures.add("local_only_in_data_items: " + localDataItemId);
        }
        for (RemoteStreamItemId remoteStreamItemId : remoteStreamItemIds) {
            auditFailures.add("remote_only_in_stream: " + remoteStreamItemId);
        }
        for (RemoteStreamItemId remoteDataItemId : remoteDataItemIds) {
            auditFailures.add("remote_only_in_data_items: " + remoteDataItemId);
        }

        // Sorted so identical failures log identically.
        Collections.sort(auditFailures);
        if (!auditFailures.isEmpty()) {
            StringBuilder auditFailureAuditStateBuilder = new StringBuilder();
            for (String failure : auditFailures) {
                auditFailureAuditStateBuilder.append("\n  ").append(failure);
            }
            StreamAuditor.maybeLogEvent(
                    "BRIDGER_AUDIT_FAILED",
                    auditFailureAuditStateBuilder.toString());
        }
        // Success means no failure strings were collected.
        return auditFailures.isEmpty();
    }

    /**
     * Posts the first full sync when the initial notifications have been fetched; other actions
     * are ignored.
     */
    private class LocalBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Sends an immediate MSG_FULL_SYNC, even if a delayed retry is already queued.
            if (action.equals("com.google.android.clockwork.INITIAL_NOTIFICATIONS_FETCHED")) {
                NotificationBridger.this.mHandler.sendEmptyMessage(MSG_FULL_SYNC);
                return;
            }
        }
    }
}
