/*
 * Stamps client log events with a component number and the android id of the connected peer, then
 * hands them to a PlayLogger with a delayed upload. All work runs on one HandlerThread: public
 * methods and Wearable listener callbacks only post messages to UpdatesHandler, which owns the
 * preferences, the settings cache, the peer lookup and the logger. Each node publishes its own
 * android id in a data item at PATH; data-change messages cache those items by node id, and the
 * peer's id is read from the cached item of the remembered peer node. start() should run before
 * peer events arrive, since INIT loads the preferences that updateOther writes. When logging is
 * disabled the handler is null and every entry point skips its work.
 */
package com.google.android.clockwork.logging;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.clockwork.host.WearableHost;
import com.google.android.clockwork.host.WearableHostUtil;
import com.google.android.gms.playlog.PlayLogger;
import com.google.android.gms.common.data.FreezableUtils;
import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.DataItem;
import com.google.android.gms.wearable.DataMapItem;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gsf.Gservices;
import com.google.android.wearable.gmsclient.DataManager;
import com.google.android.wearable.gmsclient.NodeManager;
import com.google.android.wearable.gmsclient.WearableException;
import com.google.android.wearable.gmsclient.WearableFuture;
import com.google.android.wearable.gmsclient.WearableListener;
import com.google.common.logging.b;
import com.google.protobuf.nano.MessageNano;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Helper class for logging client events over the Wearable APIs.
 *
 * <p>Each node publishes its android id in a data item. Logged events are stamped with the
 * component this logger was constructed with and with the android id of the other peer. If more
 * than one other node is connected, no other peer is recognized.
 */
public class WearableAppLogger implements WearableListener {

    private static final String TAG = "WearableAppLogger";

    public static final String FEATURE_TAG = "logging";

    /**
     * Retry delay after a RemoteException while publishing: 1000 * 60 * 5 = 300,000 ms, five
     * minutes.
     */
    private static final int PUBLISH_ID_RETRY_INTERVAL_MS = 1000 * 60 * 5;
    /**
     * One minute (60,000 ms) after an event is logged, the pending batch is sent.
     */
    private static final int UPLOAD_DELAY_MS = 1000 * 60;

    private static final String COMPONENT = "component";
    private static final String PREFS = "logging";
    private static final String ANDROID_ID = "android_id";
    private static final String FIRST_TOUCH_ACTION = "com.google.android.clockwork.FIRST_TOUCH";

    /**
     * Every node publishes at this same path; item URIs differ only in their authority, the
     * publishing node id, which becomes the mSettings key.
     */
    private static final String PATH =
            WearableHostUtil.pathWithFeature(FEATURE_TAG, "/logging/settings");
    private static final String PREF_KEY_OTHER_PEER_ID = "other_peer_id";

    /**
     * Zero means no peer id is known; sendLogEvent then leaves the event unstamped.
     */
    private static final int UNKNOWN_ANDROID_ID = 0;

    private static WearableAppLogger sInstance;

    private final int mComponent;
    private final Context mContext;
    private final String mPackageName;
    private SharedPreferences mPrefs;
    /**
     * Latest settings item per node id, filled only from DATA_CHANGED messages.
     */
    private final ConcurrentHashMap<String, DataMapItem> mSettings =
            new ConcurrentHashMap<String, DataMapItem>();

    private final BroadcastReceiver mScreenReceiver;

    public static void setInstance(WearableAppLogger instance) {
        sInstance = instance;
    }

    public static WearableAppLogger getInstance() {
        return sInstance;
    }

    // If this is null, logging is disabled.
    final UpdatesHandler mUpdatesHandler;

    /**
     * Node id of the remembered peer, persisted under PREF_KEY_OTHER_PEER_ID so INIT can reuse it
     * when no node is connected.
     */
    private volatile String mOtherPeerId;
    /**
     * Peer's published android id, or 0 when the peer's settings item is not cached.
     */
    private volatile long mOtherAndroidId;

    /**
     * Set only after a successful put, so a failed publish leaves it unchanged and a later
     * PUBLISH_ANDROID_ID tries again.
     */
    volatile long mPublishedAndroidId;

    /**
     * Creates a new WearableAppLogger.
     *
     * <p>All event logged with {@link #logEvent} will be stamped with the provided component.
     *
     * <p>If the component is 1 this logger will watch for android screen on/off events and log
     * an event whenever the screen goes off.
     *
     * <p>If {@code loggingEnabled} is set to false, this will just create a shell instance that
     * does nothing.
     */
    public WearableAppLogger(Context context, int component, boolean loggingEnabled) {
        mContext = context.getApplicationContext();
        mPackageName = context.getPackageName();
        mComponent = component;
        // When disabled, no thread is started and no receivers are registered.
        if (!loggingEnabled) {
            // No logging, set fields to null.
            mUpdatesHandler = null;
            mScreenReceiver = null;
        } else {
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "Logging enabled");
            }
            // A dedicated thread runs all handler work in order, so the handler-owned state is
            // touched by one thread.
            HandlerThread handlerThread = new HandlerThread("WearableAppLogger");
            handlerThread.start();
            mUpdatesHandler = new UpdatesHandler(handlerThread.getLooper());

            mScreenReceiver = new EventReceiver();
            // The receiver is created for any component but registered only when component is 1.
            if (component == 1) {
                context.registerReceiver(mScreenReceiver, new IntentFilter(Intent.ACTION_SCREEN_ON));
                context.registerReceiver(
                        mScreenReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
                context.registerReceiver(mScreenReceiver, new IntentFilter(FIRST_TOUCH_ACTION));
            }
        }
    }

    /**
     * Initializes the instance.
     *
     * <p>This will begin publishing the android id, and will look up the other peer node.
     */
    public WearableAppLogger start() {
        if (mUpdatesHandler != null) {
            // Work is posted rather than done inline, so start() returns at once.
            mUpdatesHandler.sendEmptyMessage(UpdatesHandler.INIT);
        }
        return this;
    }

    public void onReceive() {
        if (mUpdatesHandler != null) {
            // Re-reads the android id and publishes it only if it is nonzero and differs from the
            // last published one.
            mUpdatesHandler.sendEmptyMessage(UpdatesHandler.PUBLISH_ANDROID_ID);
        }
    }

    /**
     * Logs the event.
     *
     * <p>Populates the component and android_id fields.
     */
    public void logEvent(b.d event) {
        if (mUpdatesHandler != null) {
            // Wall-clock time is captured at call time, so queueing on the handler thread does not
            // shift the event timestamp.
            Event e = new Event(event, System.currentTimeMillis());
            mUpdatesHandler.obtainMessage(UpdatesHandler.EVENT, e).sendToTarget();
        }
    }

    @Override
    public void onDataChanged(DataEventBuffer dataEventBuffer) {
        if (mUpdatesHandler == null) {
            dataEventBuffer.close();
        } else {
            // freezeIterable copies the events into a list, which lets the buffer be closed right
            // away before the handler reads them.
            mUpdatesHandler.sendMessage(
                    mUpdatesHandler.obtainMessage(
                            UpdatesHandler.DATA_CHANGED,
                            FreezableUtils.freezeIterable(dataEventBuffer)));
            dataEventBuffer.close();
        }
    }

    @Override
    public void onMessageReceived(MessageEvent messageEvent) {}

    @Override
    public void onPeerConnected(Node node) {
        if (mUpdatesHandler != null) {
            // The connected node becomes the peer whatever other nodes are connected.
            mUpdatesHandler.sendMessage(
                    mUpdatesHandler.obtainMessage(UpdatesHandler.PEER_CONNECTED, node));
        }
    }

    @Override
    public void onPeerDisconnected(Node node) {}

    class UpdatesHandler extends Handler {

        public static final int INIT = 1;
        public static final int PUBLISH_ANDROID_ID = 2;
        public static final int DATA_CHANGED = 3;
        public static final int PEER_CONNECTED = 4;
        public static final int EVENT = 5;
        public static final int UPLOAD = 6;

        private PlayLogger mLogger;

        public UpdatesHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message message) {
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "handleMessage: " + message);
            }
            if (message.what == INIT) {
                // Prefs load first because updateOther, reached from loadOtherPeerNode, writes the
                // peer id to them.
                mPrefs = mContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
                mOtherPeerId = mPrefs.getString(PREF_KEY_OTHER_PEER_ID, null);
                // Falls back to 0 when no android id is set, which maybePublishAndroidId treats as
                // unknown.
                long androidId = Gservices.getLong(mContext.getContentResolver(), ANDROID_ID, 0L);
                maybePublishAndroidId(androidId);
                loadOtherPeerNode();
            } else if (message.what == PUBLISH_ANDROID_ID) {
                long androidId = Gservices.getLong(mContext.getContentResolver(), ANDROID_ID, 0L);
                maybePublishAndroidId(androidId);
            } else if (message.what == PEER_CONNECTED) {
                Node node = (Node) message.obj;
                updateOther(node.getId());
            } else if (message.what == DATA_CHANGED) {
                // The list was frozen in onDataChanged, so it stays valid after the buffer was
                // closed.
                ArrayList<DataEvent> dataEventBuffer = (ArrayList<DataEvent>) message.obj;
                for (DataEvent event : dataEventBuffer) {
                    DataMapItem dataMapItem = DataMapItem.fromDataItem(event.getDataItem());
                    if (event.getType() == DataEvent.TYPE_CHANGED) {
                        // Keyed by URI host, the publishing node's id, matching the key
                        // updateOther looks up.
                        mSettings.put(dataMapItem.getUri().getHost(), dataMapItem);
                    } else if (event.getType() == DataEvent.TYPE_DELETED) {
                        mSettings.remove(dataMapItem.getUri().getHost());
                    }
                }
                // Recomputes the peer's android id from the refreshed cache for the same peer.
                updateOther(mOtherPeerId);
            } else if (message.what == EVENT) {
                sendLogEvent((Event) message.obj);
            } else if (message.what == UPLOAD) {
                upload();
            }
        }

        private void maybePublishAndroidId(final long androidId) {
            // Skips 0 and the id already published; e.g. a second PUBLISH_ANDROID_ID with an
            // unchanged id 42 puts nothing.
            if (androidId == 0L) {
                if (Log.isLoggable(TAG, Log.DEBUG)) {
                    Log.d(TAG, "maybePublishAndroidId: unknown android id");
                }
                return;
            } else if (androidId == mPublishedAndroidId) {
                if (Log.isLoggable(TAG, Log.DEBUG)) {
                    Log.d(TAG, "maybePublishAndroidId: already published");
                }
                return;
            }
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "maybePublishAndroidId: publishing");
            }
            // The item holds this node's component and android id under the path shared by all
            // nodes.
            PutDataMapRequest request = PutDataMapRequest.create(PATH);

            request.getDataMap().putInt(COMPONENT, mComponent);
            request.getDataMap().putLong(ANDROID_ID, androidId);

            WearableHost.getClient(mContext)
                    .getDataManager()
                    .putDataItemAsync(
                            request.asPutDataRequest(),
                            new DataManager.SetDataItemCallback() {
                                @Override
                                public void onSetDataItemComplete(
                                        WearableFuture<DataItem> futureResult) {
                                    if (Log.isLoggable(TAG, Log.DEBUG)) {
                                        Log.d(TAG, "maybePublishAndroidId: onSetDataItemComplete");
                                    }
                                    // getResult throws on failure; a RemoteException schedules a
                                    // retry five minutes later, while a WearableException is only
                                    // logged.
                                    try {
                                        futureResult.getResult();
                                        mPublishedAndroidId = androidId;
                                    } catch (RemoteException e) {
                                        // This is fine, just try again later.
                                        mUpdatesHandler.sendEmptyMessageDelayed(
                                                PUBLISH_ANDROID_ID, PUBLISH_ID_RETRY_INTERVAL_MS);
                                        Log.w(TAG, "failed to publish settings");
                                    } catch (WearableException e) {
                                        Log.w(TAG, "failed to publish settings");
                                    }
                                }
                            });
        }

        private void loadOtherPeerNode() {
            NodeManager nodeManager = WearableHost.getClient(mContext).getNodeManager();

            List<Node> nodes = null;
            try {
                nodes = nodeManager.getConnectedNodes();
            } catch (RemoteException e) {
                Log.w(TAG, "failed to look up other nodes.");
                return;
            } catch (WearableException e) {
                Log.w(TAG, "failed to look up other nodes.");
                return;
            }

            String otherPeerId = null;
            // Exactly one connected node is taken as the peer; with none the persisted peer is
            // reused; with several, otherPeerId stays null and the current peer is left unchanged.
            if (nodes.size() == 1) {
                // Normal, just one other peer.
                otherPeerId = nodes.get(0).getId();
            } else if (nodes.size() == 0) {
                // Not currently connected, fine.
                otherPeerId = mOtherPeerId;
            } else if (nodes.size() > 1) {
                if (Log.isLoggable(TAG, Log.DEBUG)) {
                    Log.d(TAG, "loadOtherPeerNode: unrecognized mesh, too many nodes.");
                }
            }

            if (otherPeerId == null) {
                Log.w(TAG, "Unable to load peer node.");
            } else {
                updateOther(otherPeerId);
            }
        }

        private void updateOther(String otherPeerId) {
            // Null means no peer is known; the previous peer and android id stay as they were.
            if (otherPeerId == null) {
                return;
            }
            mOtherPeerId = otherPeerId;
            // Persisted so a later INIT can restore the peer when no node is connected.
            mPrefs.edit().putString(PREF_KEY_OTHER_PEER_ID, otherPeerId).apply();
            DataMapItem settings = mSettings.get(otherPeerId);
            if (settings != null) {
                // A missing key yields 0, which counts as unknown.
                mOtherAndroidId = settings.getDataMap().getLong(ANDROID_ID);
            } else {
                mOtherAndroidId = UNKNOWN_ANDROID_ID;
            }
            if (mOtherAndroidId > 0L && Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "Updated other android id");
            }
        }

        private void sendLogEvent(Event e) {
            e.cwEvent.b = mComponent;
            // Read once into a local so the check and the stamp use the same value.
            long androidId = mOtherAndroidId;
            if (androidId != 0L) {
                // Only stamp if we have an android id from the other peer.
                e.cwEvent.a = androidId;
            }

            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "sendLogEvent: " + e.cwEvent);
            }

            byte[] data = MessageNano.toByteArray(e.cwEvent);
            // The logger is created per batch; upload() drops it after sending, so the next event
            // starts a new one.
            if (mLogger == null) {
                mLogger = new PlayLogger(mContext, 27);
            }
            // Each event posts another delayed UPLOAD, so several events within a minute queue
            // several uploads; the first one to run removes the rest.
            mLogger.logEvent(e.time, mPackageName, data);
            // Schedule to flush/upload in one minute.
            sendEmptyMessageDelayed(UPLOAD, UPLOAD_DELAY_MS);
        }

        private void upload() {
            // Cancels any queued-up uploads.
            removeMessages(UPLOAD);
            // mLogger is set here because UPLOAD is only posted right after sendLogEvent creates
            // it, and removeMessages above discards the other queued uploads.
            mLogger.send();
            // Clean up.
            mLogger = null;
        }
    }

    /**
     * Pairs an event with its capture time so the timestamp is taken on the caller's thread.
     */
    private class Event {
        private final b.d cwEvent;
        private final long time;
        public Event(b.d cwEvent, long time) {
            this.cwEvent = cwEvent;
            this.time = time;
        }
    }

    private class EventReceiver extends BroadcastReceiver {
        /**
         * -1 means no screen-on since the last logged screen-off; elapsedRealtime keeps the
         * measured duration independent of wall-clock changes.
         */
        private long mLastScreenOnMs = -1L;
        private long mFirstTouchTime = -1L;

        @Override
        public void onReceive(Context context, Intent intent) {
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "ScreenReceiver: " + intent.getAction());
            }
            if (FIRST_TOUCH_ACTION.equals(intent.getAction())) {
                // Only whether this is positive is used, as a flag that a touch happened during
                // the current screen-on.
                mFirstTouchTime = System.currentTimeMillis();
            } else if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
                mLastScreenOnMs = SystemClock.elapsedRealtime();
            } else if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())
                    && mLastScreenOnMs > 0L) {
                b.d event = new b.d();
                event.h = new b.j();
                // Example: screen on at elapsed 10,000 ms and off at 25,000 ms stores 15,000.
                event.h.b = SystemClock.elapsedRealtime() - mLastScreenOnMs;
                event.h.c = mFirstTouchTime > 0L;
                logEvent(event);
                // Both markers reset so a touch from this screen-on does not count for the next
                // one.
                mLastScreenOnMs = -1L;
                mFirstTouchTime = -1L;
            }
        }
    }
}
