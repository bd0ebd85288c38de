/*
 * Receives notification-listener callbacks and start intents and forwards each one as a message to
 * a single background handler thread. On that thread, posted and removed notifications go first to
 * the shared stream manager and then to every registered static listener. A fetch of already
 * active notifications starts once, when the listener connects or, on platforms without that
 * callback, when the service is bound; it retries on a delay until the stream manager is ready and
 * the fetch succeeds. It then marks completion, broadcasts locally and, if auditing is enabled,
 * starts a periodic audit that compares stream entries with the notification manager. A
 * version-dependent strategy picked at class load decides how active notifications are read.
 */
package com.google.android.clockwork.stream;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.google.android.clockwork.stream.bridger.NotificationBridger;
import com.google.android.wearable.util.DumpUtil;
import com.google.android.wearable.util.Dumpable;
import com.google.android.wearable.util.IndentingPrintWriter;
import com.google.common.collect.Lists;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Notification listener that feeds posted and removed notifications into the stream manager
 * and its registered listeners.
 */
public class NotificationCollectorService extends NotificationListenerService implements Dumpable {
    /**
     * Message codes for the handler; every callback and intent is turned into one of these so that
     * all work runs serially on the handler thread.
     */
    private static final int MSG_NOTIFICATION_POSTED = 1;
    private static final int MSG_NOTIFICATION_REMOVED = 2;
    private static final int MSG_FETCH_INITIAL = 3;
    private static final int MSG_CANCEL_WITH_MANAGER = 4;
    private static final int MSG_AUDIT = 5;

    /**
     * Delays in milliseconds: the bind-time fetch waits 1000 ms, a missing manager response or an
     * unready stream manager retries after 15000 ms, and a SecurityException retries after 1000
     * ms.
     */
    private static final int FETCH_INITIAL_DELAY = 1000;
    private static final int FETCH_INITIAL_TRANSACTION_ERROR_RETRY_DELAY_MS = 15000;
    private static final int FETCH_INITIAL_STREAM_MANAGER_NOT_RETRY_DELAY_MS = 15000;
    private static final int FETCH_INITIAL_RETRY_DELAY_MS = 1000;

    // Action for intent sent to this service to cancel a notification with the manager.
    public static final String ACTION_CANCEL_WITH_MANAGER =
            "com.google.android.clockwork.notification.CANCEL_WITH_MANAGER";

    /**
     * Sent through the local broadcast manager only after handleFetchInitial has injected every
     * active notification and set mInitialFetchCompleted.
     */
    public static final String ACTION_INITIAL_FETCH_DONE =
            "com.google.android.clockwork.INITIAL_NOTIFICATIONS_FETCHED";

    /**
     * Extras written by cancelWithManager and read back by handleCancelWithManager; a missing id
     * extra reads as 0.
     */
    public static final String EXTRA_PACKAGE_NAME = "package_name";
    public static final String EXTRA_TAG = "tag";
    public static final String EXTRA_ID = "id";

    private static final String TAG = "NotifCollectorService";


    /**
     * Strategy for reading active notifications; getSupportsListenerConnectedApi decides whether
     * onBind starts the fetch itself or leaves it to onListenerConnected.
     */
    private static interface Impl {
        boolean getSupportsListenerConnectedApi();
        StatusBarNotification[] getActiveNotifications(NotificationListenerService service,
                String[] activeNotificationKeys);
    }

    private static class ImplLegacy implements Impl {
        @Override
        public boolean getSupportsListenerConnectedApi() {
            return false;
        }

        @Override
        public StatusBarNotification[] getActiveNotifications(NotificationListenerService service,
                String[] activeNotificationKeys) {
            return service.getActiveNotifications();
        }
    }

    private static class ImplApi20 implements Impl {
        @Override
        public boolean getSupportsListenerConnectedApi() {
            return true;
        }

        @Override
        public StatusBarNotification[] getActiveNotifications(NotificationListenerService service,
                String[] activeNotificationKeys) {
            // Uses reflection so that the fetch can go key by key when keys are available, rather
            // than in a single bulk call.
            return NotificationCollectorUtilApi20.getActiveNotifications(service,
                    activeNotificationKeys);
        }
    }

    private static class ImplApi21 implements Impl {
        @Override
        public boolean getSupportsListenerConnectedApi() {
            return true;
        }

        @Override
        public StatusBarNotification[] getActiveNotifications(NotificationListenerService service,
                String[] activeNotificationKeys) {
            return service.getActiveNotifications();
        }
    }

    /**
     * Sends a start intent, not a direct call, so the cancel is queued as MSG_CANCEL_WITH_MANAGER
     * and runs on the service's handler thread after onStartCommand.
     */
    public  static void cancelWithManager(
            Context context, String packageName, String tag, int id) {
        context.startService(
                new Intent(context, NotificationCollectorService.class)
                        .setAction(ACTION_CANCEL_WITH_MANAGER)
                        .putExtra(EXTRA_PACKAGE_NAME, packageName)
                        .putExtra(EXTRA_TAG, tag)
                        .putExtra(EXTRA_ID, id));
    }

    /**
     * Chosen once when the class loads and shared by every instance. SDK 21 or newer, or the "L"
     * release string, selects ImplApi21; SDK 20 selects ImplApi20; anything older selects
     * ImplLegacy.
     */
    private static final Impl IMPL;
    static {
        if (Build.VERSION.SDK_INT >= 21 || Build.VERSION.RELEASE.equals("L")) {
            IMPL = new ImplApi21();
        } else if (Build.VERSION.SDK_INT >= 20) {
            IMPL = new ImplApi20();
        } else {
            IMPL = new ImplLegacy();
        }
    }

    private StreamManager mStreamManager;
    private Handler mHandler;
    private Looper mLooper;
    /**
     * Both flags are read and written under mInitialFetchLock because the fetch is started from
     * callback threads, finished on the handler thread and reported by dumpState.
     */
    private boolean mInitialFetchStarted;
    private boolean mInitialFetchCompleted;
    private final Object mInitialFetchLock = new Object();
    /** Notification collector broadcast manager. */
    private LocalBroadcastManager mLocalBroadcastManager;
    /**
     * Keyed by simple class name, so a second dumpable of the same class replaces the first; weak
     * references do not keep the dumped objects alive.
     */
    private Map<String, WeakReference<Dumpable>> mDumpables = new TreeMap<>();

    /**
     * Static, so listeners registered before any instance exists, or across service restarts, are
     * all notified. They are called in the order they were added.
     */
    private static final List<NotificationCollectorListener> sNotificationCollectorListeners =
            Lists.newArrayList();

    @Override
    public void onCreate() {
        super.onCreate();
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "onCreate");
        }
        mStreamManager = StreamManager.getInstance();
        // Registers itself first, so its own state sits alongside the stream manager, bridger and,
        // when enabled, the auditor in the dump.
        addDumpable(this);
        addDumpable(mStreamManager);
        addDumpable(NotificationBridger.getInstance());
        if (StreamAuditor.isEnabled()) {
            addDumpable(StreamAuditor.getInstance());
        }
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(this);
        // A dedicated thread keeps notification processing off the main thread and makes every
        // message handler run one at a time in arrival order.
        HandlerThread handlerThread = new HandlerThread("NotificationCollectorService");
        handlerThread.start();
        mLooper = handlerThread.getLooper();
        mHandler = new ServiceHandler(mLooper);
    }

    @Override
    public void onDestroy() {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "onDestroy");
        }
        // Stops the handler thread; messages still queued, including pending retries and audits,
        // are never handled.
        mLooper.quit();
    }

    @Override
    public IBinder onBind(Intent intent) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "onBind");
        }
        // Only implementations without the listener-connected callback start the fetch here, after
        // a 1000 ms delay and with no keys. Newer ones wait for onListenerConnected.
        if (!IMPL.getSupportsListenerConnectedApi()
                && intent.getAction().equals(NotificationListenerService.SERVICE_INTERFACE)) {
            ensureInitialFetchStarted(true /* delayed */, null /* activeNotificationKeys */);
        }
        return super.onBind(intent);
    }

    /**
     * Schedule the initial fetch for existing notifications if it hasn't been started
     * already.
     *
     * @param delayed Whether to delay the initial fetch.
     * @param activeNotificationKeys A list of active notifications to grab.
     */
    private void ensureInitialFetchStarted(boolean delayed, String[] activeNotificationKeys) {
        // Only the first caller gets past this check; later calls return at once, even if they
        // carry keys, so at most one fetch chain is ever started per instance.
        synchronized (mInitialFetchLock) {
            if (mInitialFetchStarted) {
                return;
            }
            mInitialFetchStarted = true;
        }

        // Posted outside the lock; the keys, possibly null, travel as the message object to
        // handleFetchInitial.
        Message message = mHandler.obtainMessage(MSG_FETCH_INITIAL,
                activeNotificationKeys);
        if (delayed) {
            mHandler.sendMessageDelayed(message, FETCH_INITIAL_DELAY);
        } else {
            mHandler.sendMessage(message);
        }
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        // Runs on the caller's thread, so this only enqueues; the stream manager sees the
        // notification later on the handler thread, in the same order as the callbacks.
        Message message = mHandler.obtainMessage(MSG_NOTIFICATION_POSTED, sbn);
        message.sendToTarget();
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        Message message = mHandler.obtainMessage(MSG_NOTIFICATION_REMOVED, sbn);
        message.sendToTarget();
    }

    /**
     * Callback invoked after the listener has connected.
     *
     * @param activeNotificationKeys A list of active notifications to grab.
     */
    public void onListenerConnected(String[] activeNotificationKeys) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "onListenerConnected with " + activeNotificationKeys.length
                    + " notification keys");
        }
        ensureInitialFetchStarted(false /* delayed */, activeNotificationKeys);
    }

    @Override
    public void onListenerConnected() {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "onListenerConnected");
        }
        ensureInitialFetchStarted(false /* delayed */, null /* activeNotificationKeys */);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Intents with any other action, or a null intent, are ignored.
        if (intent != null && ACTION_CANCEL_WITH_MANAGER.equals(intent.getAction())) {
            mHandler.obtainMessage(MSG_CANCEL_WITH_MANAGER, intent).sendToTarget();
        }
        // Tells the system not to recreate the service just to redeliver this command if the
        // process is killed.
        return START_NOT_STICKY;
    }

    private class ServiceHandler extends Handler {
        private ServiceHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_NOTIFICATION_POSTED:
                    // The stream manager always sees a notification before any collector listener
                    // does.
                    mStreamManager.onNotificationPosted((StatusBarNotification) msg.obj);
                    for (NotificationCollectorListener listener
                            : sNotificationCollectorListeners) {
                        listener.onNotificationPosted((StatusBarNotification) msg.obj);
                    }
                    break;
                case MSG_NOTIFICATION_REMOVED:
                    mStreamManager.onNotificationRemoved((StatusBarNotification) msg.obj);
                    for (NotificationCollectorListener listener
                            : sNotificationCollectorListeners) {
                        listener.onNotificationRemoved((StatusBarNotification) msg.obj);
                    }
                    break;
                case MSG_FETCH_INITIAL:
                    // Remove any other MSG_FETCH_INITIAL messages.
                    mHandler.removeMessages(MSG_FETCH_INITIAL);
                    // Retries are queued inside handleFetchInitial after the removeMessages call
                    // above, so they survive it; a duplicate fetch already waiting is dropped.
                    handleFetchInitial((String[]) msg.obj);
                    break;
                case MSG_CANCEL_WITH_MANAGER:
                    handleCancelWithManager(((Intent) msg.obj).getExtras());
                    break;
                case MSG_AUDIT:
                    handleAudit();
                    break;
            }
        }
    }

    private void handleCancelWithManager(Bundle extras) {
        String packageName = extras.getString(EXTRA_PACKAGE_NAME);
        String tag = extras.getString(EXTRA_TAG);
        int id = extras.getInt(EXTRA_ID);
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "handleCancelWithManager packageName=" + packageName + " tag=" + tag + " id="
                    + id);
        }
        StreamAuditor.maybeLogNotifEvent(
                "COLLECTOR_CANCEL_WITH_MANAGER", packageName, tag, id);
        try {
            // Cancels through the notification manager itself, so the owning app's notification
            // goes away as well, not only the stream entry.
            cancelNotification(packageName, tag, id);
        } catch (NullPointerException e) {
            Log.e(TAG, "NotificationListenerService.cancelNotification"
                            + " threw an internal NullPointerException. packageName:" + packageName
                            + " tag:" + tag + " id:" + id,
                    e);
        }
    }

    private void handleFetchInitial(String[] activeNotificationKeys) {
        StreamAuditor.maybeLogEvent("COLLECTOR_FETCH_INITIAL_START");
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "handleFetchInitial");
        }
        // Each early return below leaves mInitialFetchCompleted false and reschedules itself, so
        // the fetch loops until it succeeds. With an unready manager it waits 15000 ms, with a
        // SecurityException 1000 ms, and with a null result 15000 ms.
        if (!mStreamManager.ensureReadyForStartup()) {
            Log.w(TAG, "Stream manager not ready for startup, scheduling retry");
            scheduleFetchInitialRetry(activeNotificationKeys,
                    FETCH_INITIAL_STREAM_MANAGER_NOT_RETRY_DELAY_MS);
            return;
        }
        StatusBarNotification[] sbns = null;
        try {
            sbns = IMPL.getActiveNotifications(this, activeNotificationKeys);
        } catch (SecurityException e) {
            Log.w(TAG, "SecurityException accessing existing notifications, scheduling retry");
            scheduleFetchInitialRetry(activeNotificationKeys,
                    FETCH_INITIAL_RETRY_DELAY_MS);
            return;
        }

        if (sbns == null) {
            Log.w(TAG, "null response while accessing existing notifications, scheduling retry");
            scheduleFetchInitialRetry(activeNotificationKeys,
                    FETCH_INITIAL_TRANSACTION_ERROR_RETRY_DELAY_MS);
            return;
        }

        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "handleFetchInitial: injecting " + sbns.length + " notifications");
        }

        // Fed only to the stream manager, not to the collector listeners, unlike live posts.
        for (StatusBarNotification sbn : sbns) {
            mStreamManager.onNotificationPosted(sbn);
        }

        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "handleFetchInitial finished");
        }

        synchronized (mInitialFetchLock) {
            mInitialFetchCompleted = true;
        }

        StreamAuditor.maybeLogEvent("COLLECTOR_FETCH_INITIAL_DONE");
        mLocalBroadcastManager.sendBroadcast(new Intent(ACTION_INITIAL_FETCH_DONE));
        if (StreamAuditor.isEnabled()) {
            // Starts the audit cycle only after a successful fetch, so the first audit runs one
            // interval later and never compares against a half-filled stream.
            mHandler.sendEmptyMessageDelayed(MSG_AUDIT, StreamAuditor.getIntervalMs());
        }
    }

    private void scheduleFetchInitialRetry(String[] activeNotificationKeys,
            int retryDelayMs) {
        Message message = mHandler.obtainMessage(MSG_FETCH_INITIAL,
                activeNotificationKeys);
        mHandler.sendMessageDelayed(message, retryDelayMs);
    }

    private void handleAudit() {
        // Clearing and re-queuing before running the audit keeps exactly one MSG_AUDIT pending, so
        // the cycle continues at a fixed interval even if an extra audit message was queued.
        mHandler.removeMessages(MSG_AUDIT);
        mHandler.sendEmptyMessageDelayed(MSG_AUDIT, StreamAuditor.getIntervalMs());

        StreamAuditor auditor = StreamAuditor.getInstance();
        auditor.audit(this);
    }

    public static void addNotificationCollectorListener(NotificationCollectorListener listener) {
        sNotificationCollectorListeners.add(listener);
    }

    public static void removeNotificationCollectorListener(NotificationCollectorListener listener) {
        sNotificationCollectorListeners.remove(listener);
    }

    @Override
    public void dumpState(IndentingPrintWriter writer, boolean verbose) {
        synchronized (mInitialFetchLock) {
            if (mInitialFetchCompleted) {
                writer.println("initial fetch completed");
                // The audit runs while mInitialFetchLock is held, since a comparison is only
                // meaningful once the stream has been filled.
                dumpStreamAudit(writer);
            } else if (mInitialFetchStarted) {
                writer.println("*** initial fetch started but not completed");
            } else {
                writer.println("*** initial fetch not started");
            }
        }
    }

    /**
     * Returns true only when the set of stream entry ids equals the set of unfiltered
     * notification-manager ids. For example, stream {A, B} against manager {B, C} gives two
     * failures; after sorting, "only_in_notif_man: C" comes before "only_in_stream: A", and the
     * method returns false.
     */
    private boolean dumpStreamAudit(IndentingPrintWriter writer) {
        List<StreamItemEntry> entries = mStreamManager.getItems();

        StatusBarNotification[] sbns = IMPL.getActiveNotifications(this, null);
        if (sbns == null) {
            writer.println("*** null response while accessing active notifications");
            return false;
        }

        Set<StreamItemEntryId> streamEntries = new HashSet<>();
        for (StreamItemEntry entry : entries) {
            // Below API 20, group children are left out of the comparison.
            if (entry.getGroupId() != null && !entry.isGroupSummary()
                    && Build.VERSION.SDK_INT < 20) {
                continue;
            }
            streamEntries.add(entry.getId());
        }
        Set<StreamItemEntryId> nmEntries = new HashSet<>();
        for (StatusBarNotification sbn : sbns) {
            // Notifications the filterer gives a non-zero status would never enter the stream, so
            // they are left out of the comparison to avoid false failures.
            if (mStreamManager.getFilterer().getFilteredStatus(sbn.getPackageName(), sbn.getTag(),
                    sbn.getNotification(),
                    mStreamManager.getOriginalPackageNameForNotification(
                            sbn.getPackageName(), sbn.getNotification()))
                            != 0) {
                continue;
            }
            // Built from package, tag and id, the same three parts the stream ids are compared on
            // through set equality.
            nmEntries.add(new StreamItemEntryId(sbn.getPackageName(), sbn.getTag(), sbn.getId()));
        }

        // Compute set differences to print both directions.
        Set<StreamItemEntryId> streamEntriesNotInNm = new HashSet<>(streamEntries);
        streamEntriesNotInNm.removeAll(nmEntries);

        Set<StreamItemEntryId> nmEntriesNotInStream = new HashSet<>(nmEntries);
        nmEntriesNotInStream.removeAll(streamEntries);

        List<String> auditFailures = new ArrayList<>();

        for (StreamItemEntryId id : streamEntriesNotInNm) {
            auditFailures.add("only_in_stream: " + id);
        }
        for (StreamItemEntryId id : nmEntriesNotInStream) {
            auditFailures.add("only_in_notif_man: " + id);
        }

        // Sorting makes the report order stable across runs, since HashSet iteration order is not.
        Collections.sort(auditFailures);

        if (!auditFailures.isEmpty()) {
            writer.println("*** " + auditFailures.size() + " audit failures:");
            writer.increaseIndent();
            for (String failure : auditFailures) {
                writer.println(failure);
            }
            writer.decreaseIndent();
        }

        return auditFailures.isEmpty();
    }

    @Override
    protected void dump(FileDescriptor fd, PrintWriter writer, String[] args) {
        // Dumps every registered dumpable through DumpUtil; args are passed through unchanged.
        DumpUtil.dumpDumpables(mDumpables, writer, args);
    }

    public void addDumpable(Dumpable dumpable) {
        mDumpables.put(dumpable.getClass().getSimpleName(), new WeakReference<>(dumpable));
    }

    /**
     * Called by the auditor, which receives this service in handleAudit. The report is written to
     * a string and logged only when the audit fails.
     */
    boolean onStreamAudit() {
        StringWriter stringWriter = new StringWriter();
        IndentingPrintWriter writer = new IndentingPrintWriter(stringWriter, "  ");
        boolean passed = dumpStreamAudit(writer);
        if (!passed) {
            StreamAuditor.maybeLogEvent(
                    "COLLECTOR_AUDIT_FAILURE", stringWriter.toString());
        }
        return passed;
    }
}
