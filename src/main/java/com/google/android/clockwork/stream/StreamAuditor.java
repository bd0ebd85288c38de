/*
 * Keeps a bounded in-memory log of notification stream events and runs periodic consistency checks
 * across the collector, StreamManager and NotificationBridger. The static maybeLog helpers do
 * nothing unless the audit flag is on and tests have not disabled it. Otherwise they format an
 * event name with package, tag, id or entry details and append the result through the singleton's
 * logEvent. audit combines the three components' results and counts consecutive failures. It posts
 * a local alert notification at a configured count and cancels it after the next success.
 * dumpState prints the logged events with their times, oldest first.
 */
package com.google.android.clockwork.stream;

import android.app.Notification;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.util.Log;

import com.google.android.clockwork.host.GKeys;
import com.google.android.clockwork.stream.bridger.NotificationBridger;
import com.google.android.wearable.util.Dumpable;
import com.google.android.wearable.util.IndentingPrintWriter;

import java.util.ArrayDeque;

/**
 * Helper class to check the integrity of the clockwork notification stream. Whenever interesting
 * events happen in the notification flow, this class is called to log them in a ring buffer for
 * debugging purposes.
 *
 * Periodically, the auditor is also asked to verify the consistency of all internal data
 * structures related to notifications.
 */
public class StreamAuditor implements Dumpable {
    private static final String TAG = "StreamAuditor";

    /**
     * Event names become the text before the colon in a log line. For example,
     * maybeLogPackageEvent(EVENT_INCOMING_CANCEL_ALL_DIRECT, pkg) records
     * "INCOMING_CANCEL_ALL_DIRECT: packageName=" followed by pkg.
     */
    public static final String EVENT_MANAGER_AUDIT_STATE_CHANGE = "MANAGER_AUDIT_STATE_CHANGE";
    public static final String EVENT_MANAGER_AUDIT_FAILED = "MANAGER_AUDIT_FAILED";
    public static final String EVENT_MANAGER_ITEM_DROPPED_NODE_INIT_FAILURE =
            "MANAGER_ITEM_DROPPED_NODE_INIT_FAILURE";
    public static final String EVENT_MANAGER_ERROR = "MANAGER_ERROR";

    public static final String EVENT_COLLECTOR_AUDIT_FAILURE = "COLLECTOR_AUDIT_FAILURE";
    public static final String EVENT_COLLECTOR_FETCH_INITIAL_START = "COLLECTOR_FETCH_INITIAL_START";
    public static final String EVENT_COLLECTOR_FETCH_INITIAL_DONE = "COLLECTOR_FETCH_INITIAL_DONE";
    public static final String EVENT_COLLECTOR_CANCEL_WITH_MANAGER = "COLLECTOR_CANCEL_WITH_MANAGER";

    public static final String EVENT_BRIDGER_AUDIT_STATE_CHANGE = "BRIDGER_AUDIT_STATE_CHANGE";
    public static final String EVENT_BRIDGER_ERROR = "BRIDGER_ERROR";

    public static final String EVENT_BRIDGER_AUDIT_FAILED = "BRIDGER_AUDIT_FAILED";
    public static final String EVENT_BRIDGER_FULL_SYNC_REQUESTED = "BRIDGER_FULL_SYNC_REQUESTED";
    public static final String EVENT_BRIDGER_FULL_SYNC_START = "BRIDGER_FULL_SYNC_START";
    public static final String EVENT_BRIDGER_FULL_SYNC_DONE = "BRIDGER_FULL_SYNC_DONE";
    public static final String EVENT_BRIDGER_PUBLISH_DATA_ITEM = "BRIDGER_PUBLISH_DATA_ITEM";
    public static final String EVENT_BRIDGER_DATA_ITEM_CHANGED = "BRIDGER_DATA_ITEM_CHANGED";
    public static final String EVENT_BRIDGER_DATA_ITEM_CHANGED_NOT_READY =
            "BRIDGER_DATA_ITEM_CHANGED_NOT_READY";
    public static final String EVENT_BRIDGER_DATA_ITEM_DELETED = "BRIDGER_DATA_ITEM_DELETED";
    public static final String EVENT_BRIDGER_DATA_ITEM_DELETED_SKIPPED = "BRIDGER_DATA_ITEM_DELETED_SKIPPED";
    public static final String EVENT_BRIDGER_DATA_ITEM_DELETED_NOT_READY =
            "BRIDGER_DATA_ITEM_DELETED_NOT_READY";
    public static final String EVENT_BRIDGER_UNEXPECTED_STREAM_ITEM_REMOVE_SKIPPED =
            "BRIDGER_UNEXPECTED_STREAM_ITEM_REMOVE_SKIPPED";
    public static final String EVENT_BRIDGER_STREAM_ITEM_REMOVE_SKIPPED = "BRIDGER_STREAM_ITEM_REMOVE_SKIPPED";
    public static final String EVENT_BRIDGER_DELETE_DATA_ITEM = "BRIDGER_DELETE_DATA_ITEM";
    public static final String EVENT_BRIDGER_UNEXPECTED_REMOTE_ITEM_CANCEL_SKIPPED =
            "BRIDGER_UNEXPECTED_REMOTE_ITEM_CANCEL_SKIPPED";

    public static final String EVENT_INCOMING_POSTED = "INCOMING_POSTED";
    public static final String EVENT_INCOMING_REMOVED = "INCOMING_REMOVED";
    public static final String EVENT_INCOMING_POSTED_DIRECT = "INCOMING_POSTED_DIRECT";
    public static final String EVENT_INCOMING_CANCEL_DIRECT = "INCOMING_CANCEL_DIRECT";
    public static final String EVENT_INCOMING_CANCEL_ALL_DIRECT = "INCOMING_CANCEL_ALL_DIRECT";
    public static final String EVENT_INCOMING_CANCEL_ALL_SIDE_CHANNELLED =
            "INCOMING_CANCEL_ALL_SIDE_CHANNELLED";

    public static final String EVENT_INTERNAL_SET_ITEM = "INTERNAL_SET_ITEM";
    public static final String EVENT_INTERNAL_REMOVE_ITEM = "INTERNAL_REMOVE_ITEM";

    /**
     * This tag with id 0 identifies the single audit-failure notification, so posting and
     * cancelling both address the same one.
     */
    private static final String NOTIFICATION_TAG = "stream_audit_failed";

    /**
     * Volatile so that a disable made on one thread is seen by logging threads; once set, it is
     * never cleared.
     */
    private volatile static boolean sDisabledForTest = false;

    /**
     * Guards only the creation of sInstance; mLock guards the log buffer and the failure counter.
     */
    private static final Object sLock = new Object();
    private static StreamAuditor sInstance = null;

    private final Object mLock = new Object();
    private final ArrayDeque<LogEntry> mLogEntries = new ArrayDeque<LogEntry>();
    /**
     * Number of audits failed in a row since the last success; reset to zero on success.
     */
    private int mAuditFailureCount;

    /**
     * Wrapper class for auditor event logging.
     */
    public static class LogEntry {
        public final long timestamp;
        public final String message;

        public LogEntry(long timestamp, String message) {
            this.timestamp = timestamp;
            this.message = message;
        }
    }

    public static boolean isEnabled() {
        return GKeys.STREAM_AUDIT_ENABLED.get() && !sDisabledForTest;
    }

    public static long getIntervalMs() {
        return GKeys.STREAM_AUDIT_INTERVAL_MS.get();
    }

    /**
     * Creation happens under sLock, so concurrent first calls share one instance.
     */
    public static StreamAuditor getInstance() {
        synchronized (sLock) {
            if (sInstance == null) {
                sInstance = new StreamAuditor();
            }
        }
        return sInstance;
    }

    /**
     * Disables the auditor permanently. For tests only.
     */
    public static void disableForTest() {
        StreamAuditor.sDisabledForTest = true;
    }

    /**
     * Checking isEnabled before getInstance means no auditor is created and nothing is logged
     * while auditing is off. The other overloads also build their detail strings only inside this
     * check.
     */
    public static void maybeLogEvent(String message) {
        if (isEnabled()) {
            StreamAuditor.getInstance().logEvent(message);
        }
    }

    public static void maybeLogEvent(String event, String message) {
        if (isEnabled()) {
            StreamAuditor.getInstance().logEvent(event + ": " + message);
        }
    }

    public static void maybeLogPackageEvent(String event, String pkg) {
        if (isEnabled()) {
            StreamAuditor.getInstance().logEvent(event + ": packageName=" + pkg);
        }
    }

    public static void maybeLogNotifEvent(String event,
            String packageName, String tag, int id) {
        if (isEnabled()) {
            StreamAuditor.getInstance().logEvent(event + ": packageName=" + packageName
                    + " tag=" + tag + " id=" + id);
        }
    }

    public static void maybeLogNotifEvent(String event, StreamItemEntry entry) {
        if (isEnabled()) {
            StreamAuditor.getInstance().logEvent(event + ": "
                    + getAuditDetailString(entry));
        }
    }

    public static void maybeLogNotifEvent(String event,
            String packageName, String tag, int id, Notification n) {
        if (isEnabled()) {
            StreamAuditor.getInstance().logEvent(event + ": "
                    + getAuditDetailString(packageName, tag, id, n));
        }
    }

    public static void maybeLogNotifEvent(String event, StreamItemEntryId entryId, String node) {
        if (isEnabled()) {
            StreamAuditor.getInstance().logEvent(event + ": "
                    + getAuditDetailString(entryId, node));
        }
    }

    /**
     * Expands an entry into the package, tag and id from its id, plus group details from its
     * notification.
     */
    public static String getAuditDetailString(StreamItemEntry entry) {
        return getAuditDetailString(entry.getId().packageName, entry.getId().tag, entry.getId().id,
                entry.getNotification());
    }

    public static String getAuditDetailString(StreamItemEntryId entryId) {
        return "packageName=" + entryId.packageName + " tag=" + entryId.tag + " id=" + entryId.id;
    }

    public static String getAuditDetailString(StreamItemEntryId entryId, String node) {
        return getAuditDetailString(entryId) + " node=" + node;
    }

    /**
     * Produces "package=P tag=T id=N", which uses the key package= where the id-only form uses
     * packageName=. It appends " origPackage=" only when StreamManager reports a different
     * original package, and " group=G groupSummary=B" only when the notification has a group. For
     * example, a grouped summary from the same package gives "package=P tag=T id=N group=G
     * groupSummary=true".
     */
    public static String getAuditDetailString(String packageName, String tag, int id,
            Notification n) {
        StreamManager mgr = StreamManager.getInstance();
        String str = "package=" + packageName + " tag=" + tag + " id=" + id;
        String origPackageName = mgr.getOriginalPackageNameForNotification(packageName, n);
        if (!packageName.equals(origPackageName)) {
            str += " origPackage=" + origPackageName;
        }
        String group = LegacyNotificationUtil.getGroup(n);
        boolean isGroupSummary = LegacyNotificationUtil.isGroupSummary(n);
        if (group != null) {
            str += " group=" + group + " groupSummary=" + isGroupSummary;
        }
        return str;
    }

    /**
     * Use the singleton getInstance method rather than constructing this class directly.
     */
    public StreamAuditor() {
    }

    /** Runs an audit on the global state of the stream, and validates it. */
    public void audit(NotificationCollectorService collector) {
        // Starts as true, so the result is the AND of all three checks.
        boolean success = true;

        // The non-short-circuit &= calls every component's onStreamAudit on each audit, even after
        // an earlier one returns false.
        success &= collector.onStreamAudit();
        success &= StreamManager.getInstance().onStreamAudit();
        success &= NotificationBridger.getInstance().onStreamAudit();

        synchronized (mLock) {
            if (!success) {
                mAuditFailureCount++;
                Log.w(TAG, "Stream audit failed " + mAuditFailureCount + " times in a row");
                // Equality rather than >= posts the alert once per failure streak. With a
                // threshold of 3, failures 1 and 2 only log, failure 3 posts, and failures 4
                // onward post nothing new until a success resets the count.
                if (mAuditFailureCount == GKeys.STREAM_AUDIT_FAILURE_COUNT_TO_NOTIFY.get()) {
                    String failureString = "Please file a bugreport for wearable and handset";
                    // Built from the collector's context and app icon; it vibrates for 2000 ms
                    // after no delay and uses maximum priority.
                    Notification n = new NotificationCompat.Builder(collector)
                            .setSmallIcon(collector.getApplicationInfo().icon)
                            .setContentTitle("Wear stream audit is failing")
                            .setContentText(failureString)
                            .setStyle(new NotificationCompat.BigTextStyle().bigText(failureString))
                            .setVibrate(new long[]{0, 2000})
                            .setPriority(NotificationCompat.PRIORITY_MAX)
                            .setOnlyAlertOnce(true)
                            .build();
                    NotificationManagerCompat.from(collector)
                            .notify(NOTIFICATION_TAG, 0, n);
                }
            } else {
                // Cancelling only after at least one failure avoids a cancel call on every
                // successful audit; the count then restarts from zero.
                if (mAuditFailureCount > 0) {
                    NotificationManagerCompat.from(collector).cancel(NOTIFICATION_TAG, 0);
                }
                mAuditFailureCount = 0;
            }
        }
    }

    /**
     * Logs a message to the ring buffer.
     */
    private void logEvent(String message) {
        // Every event is also passed to Log.d, whether or not it is kept in the buffer.
        Log.d(TAG, message);
        synchronized (mLock) {
            // Remove the first entry if we are going to overflow
            if (mLogEntries.size() >= GKeys.STREAM_AUDIT_LOG_ENTRY_COUNT.get() - 1) {
                mLogEntries.removeFirst();
            }
            // Entries are appended at the tail, so the deque runs from the oldest entry at the
            // head to the newest at the tail.
            mLogEntries.addLast(new LogEntry(System.currentTimeMillis(), message));
        }
    }

    /**
     * Dumps the content of the ring buffer.
     */
    @Override
    public void dumpState(IndentingPrintWriter writer, boolean concise) {
        // Holding mLock while iterating keeps logEvent from changing the deque mid-dump, which
        // ArrayDeque's iterator would otherwise report with ConcurrentModificationException.
        synchronized (mLock) {
            writer.println("Event log:");
            writer.increaseIndent();
            for (LogEntry logEntry : mLogEntries) {
                // The millisecond timestamp is printed as month-day
                // hours:minutes:seconds.milliseconds in the default time zone, with the year left
                // out.
                writer.print(String.format("%1$tm-%1$td %1$tH:%1$tM:%1$tS.%1$tL", logEntry.timestamp));
                writer.print(" : ");
                writer.println(logEntry.message);
            }
            writer.decreaseIndent();
        }
    }
}
