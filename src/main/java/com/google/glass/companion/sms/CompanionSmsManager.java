/*
 * Keeps SMS notifications headed for Glass and either forwards them at once as timeline items or
 * parks them in a local SQLite queue to send later. Callers supply an intent whose extras describe
 * one message. forwardSmsIntent turns it straight into a TimelineItem for the
 * SmsTimelineForwarder. enqueueSms stores it as a row instead, and deliverAnyQueuedNotifications
 * later replays the rows oldest first, deleting each one the forwarder accepts. Each database
 * method opens and closes its own handle, and the queue is pruned by age and by count after every
 * enqueue and before every delivery.
 */
package com.google.glass.companion.sms;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.google.glass.companion.CompanionTimelineUtils;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.googlex.glass.common.proto.nano.TimelineItem;

/**
 * Responsible for forwarding SMSs as timeline items to Glass.
 */
public class CompanionSmsManager {
  
  /**
   * Implemented by the caller. For queued rows the boolean it returns decides whether the row is
   * deleted (true) or kept for the next delivery attempt (false).
   */
  public static interface SmsTimelineForwarder {
    /** Forwards a timeline item representing an SMS. */
    boolean forward(TimelineItem item);
  }

  private static final FormattingLogger logger = FormattingLoggers.getContextLogger();

  /**
   * Owns the queue table's schema. Any version change drops the table, so pending notifications do
   * not survive an upgrade.
   */
  private static class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Increment the version number to wipe both Google Voice and native SMS notifications DB.
     */
    DatabaseHelper(Context context) {
      super(context, DATABASE_NAME, null /* cursor factory */, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
      // TIMESTAMP holds the epoch-millisecond long taken from EXTRA_TIMESTAMP, so the age cutoff
      // in clearOldMessages is a plain numeric comparison. IS_OUTGOING_MESSAGE holds the boolean
      // as an integer, which is why delivery compares it with 1.
      db.execSQL("CREATE TABLE " + NOTIFICATION_TABLE_NAME + " ("
          + NotificationColumns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " 
          + NotificationColumns.TIMESTAMP + " DATETIME, "
          + NotificationColumns.DISPLAY_NAME + " VARCHAR(255), "
          + NotificationColumns.SENDER + " VARCHAR(255), "
          + NotificationColumns.BODY + " VARCHAR(255), "
          + NotificationColumns.SMS_TYPE + " INTEGER,"
          + NotificationColumns.IS_OUTGOING_MESSAGE + " INTEGER"
          + ");");
    }

    /**
     * Called when DATABASE_VERSION is incremented.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldV, int newV) {
      logger.w("Upgrading database from version %s to %s, which will destroy all old data",
          oldV, newV);
      // Drop and recreate rather than migrate, whatever the old and new versions are.
      db.execSQL("DROP TABLE IF EXISTS " + NOTIFICATION_TABLE_NAME);
      onCreate(db);
    }
  }

  public static final String EXTRA_BODY = "com.google.glass.companion.EXTRA_BODY";
  public static final String EXTRA_DISPLAY_NAME = "com.google.glass.companion.EXTRA_DISPLAY_NAME";
  public static final String EXTRA_IS_OUTGOING_MESSAGE =
      "com.google.glass.companion.EXTRA_IS_OUTGOING_MESSAGE";
  public static final String EXTRA_IMAGE = "com.google.glass.companion.EXTRA_IMAGE";
  public static final String EXTRA_SMS_TYPE = "com.google.glass.companion.EXTRA_SMS_TYPE";
  public static final String EXTRA_SENDER = "com.google.glass.companion.EXTRA_SENDER";
  public static final String EXTRA_TIMESTAMP = "com.google.glass.companion.EXTRA_TIMESTAMP";
  /**
   * EXTRA_SMS_TYPE values. A missing extra defaults to native, and any value other than 0 is
   * treated as Google Voice when building the timeline item.
   */
  public static final int EXTRA_SMS_NATIVE = 0;
  public static final int EXTRA_SMS_GV = 1;
  private static final String DATABASE_NAME = "companion_service.db";
  private static final int DATABASE_VERSION = 4;
  private static final String NOTIFICATION_TABLE_NAME = "queued_notifications";
  /**
   * 8 hours in milliseconds, that is 8 * 3,600,000 = 28,800,000. Rows with an older TIMESTAMP are
   * deleted during pruning.
   */
  private static final long TIME_CONSIDERED_AS_OLD = DateUtils.HOUR_IN_MILLIS * 8;
  /**
   * Upper bound on rows kept after pruning. Survivors are chosen by highest _ID, not by timestamp.
   */
  private static final int MAX_MESSAGE_FORWARD_COUNT = 50;

  private final DatabaseHelper dbHelper;
  private final NativeSmsContentObserver nativeSmsContentObserver;
  private final SmsTimelineForwarder forwarder;
  private final Context context;
  private final MmsMonitor mmsMonitor;

  public CompanionSmsManager(Context context, SmsTimelineForwarder forwarder) {
    this.context = context;
    // Creating the helper does not open the database. Each method below opens it on demand.
    dbHelper = new DatabaseHelper(context);
    this.forwarder = forwarder;
    nativeSmsContentObserver = new NativeSmsContentObserver(context);
    mmsMonitor = new MmsMonitor(context);
  }

  /**
   * Starts the native SMS observer and the MMS monitor. close stops both but leaves the queue rows
   * in place.
   */
  public void start() {
    nativeSmsContentObserver.startObserving();
    mmsMonitor.startMmsMonitoring();
  }

  public void close() {
    nativeSmsContentObserver.stopObserving();
    mmsMonitor.stopMmsMonitoring();
  }

  /**
   * @param intent the intent from which to read the {@link TimelineItem} info
   * @return whether the SMS message was successfully forwarded to be turned into a timeline item
   */
  public boolean forwardSmsIntent(Intent intent) {
    // An empty or missing body, a null display name or sender, or a missing timestamp each reject
    // the message before anything is built. The timestamp check works because -1 is used as the
    // default.
    String body = intent.getStringExtra(EXTRA_BODY);
    if (TextUtils.isEmpty(body)) {
      logger.w("Not forwarding SMS with empty body.");
      return false;
    }

    String displayName = intent.getStringExtra(EXTRA_DISPLAY_NAME);
    if (displayName == null) {
      logger.w("Not forwarding SMS with invalid displayName.");
      return false;
    }

    String sender = intent.getStringExtra(EXTRA_SENDER);
    if (sender == null) {
      logger.w("Not forwarding SMS with invalid sender.");
      return false;
    }

    long timestamp;
    if ((timestamp = intent.getLongExtra(EXTRA_TIMESTAMP, -1)) == -1) {
      logger.w("Not forwarding SMS with invalid timestamp.");
      return false;
    }

    int type = intent.getIntExtra(EXTRA_SMS_TYPE, EXTRA_SMS_NATIVE);
    boolean isOutgoingMessage = intent.getBooleanExtra(EXTRA_IS_OUTGOING_MESSAGE, false);

    // The result is whatever the forwarder returns. Nothing is queued here on failure, so a caller
    // wanting a retry must call enqueueSms itself.
    return forwarder.forward(CompanionTimelineUtils.getCompanionSmsTimelineItem(context, body,
        displayName, sender, timestamp, isOutgoingMessage,
        EXTRA_SMS_NATIVE == type ? CompanionTimelineUtils.SmsType.NATIVE_SMS
            : CompanionTimelineUtils.SmsType.GOOGLE_VOICE_SMS));
  }

  /**
   * Inserts the SMS into the database for later delivery.
   * 
   * @param intent the intent from which to read the {@link TimelineItem} info
   */
  public void enqueueSms(Intent intent) {
    // Validation matches forwardSmsIntent. Each check returns without touching the database, so a
    // rejected intent also skips pruning.
    ContentValues cv = new ContentValues();

    String body = intent.getStringExtra(EXTRA_BODY);
    if (TextUtils.isEmpty(body)) {
      logger.w("Not enqueuing SMS with empty body.");
      return;
    }
    cv.put(NotificationColumns.BODY, body);

    String displayName = intent.getStringExtra(EXTRA_DISPLAY_NAME);
    if (displayName == null) {
      logger.w("Not enqueuing SMS with invalid displayName.");
      return;
    }
    cv.put(NotificationColumns.DISPLAY_NAME, displayName);

    String sender = intent.getStringExtra(EXTRA_SENDER);
    if (sender == null) {
      logger.w("Not enqueuing SMS with invalid sender.");
      return;
    }
    cv.put(NotificationColumns.SENDER, sender);

    long timestamp;
    if ((timestamp = intent.getLongExtra(EXTRA_TIMESTAMP, -1)) == -1) {
      logger.w("Not enqueuing SMS with invalid timestamp.");
      return;
    }
    cv.put(NotificationColumns.TIMESTAMP, timestamp);

    cv.put(NotificationColumns.SMS_TYPE, intent.getIntExtra(EXTRA_SMS_TYPE, EXTRA_SMS_NATIVE));
    cv.put(NotificationColumns.IS_OUTGOING_MESSAGE, intent.getBooleanExtra(
        EXTRA_IS_OUTGOING_MESSAGE, false));

    SQLiteDatabase db = dbHelper.getWritableDatabase();
    try {
      // insert returns -1 on failure rather than throwing, so a failed insert is only logged and
      // the method still goes on to prune.
      long rowId = db.insert(NOTIFICATION_TABLE_NAME, null /* nullColumnHack */, cv);
      if (rowId != -1) {
        logger.d("Successfully enqueued notification with id=%s", rowId);
      } else {
        logger.e("Unable to enqueue notification for later delivery.");
      }
    } finally {
      db.close();
    }

    // Runs after the insert so the new row counts toward the cap. Because of this the queue holds
    // at most MAX_MESSAGE_FORWARD_COUNT rows after each enqueue.
    clearOldMessages();
  }

  /**
   * @return the current number of SMS timeline items that have been collected but not yet sent
   */
  public long getQueuedNotificationCount() {
    // Counts every row, including ones old enough to be deleted by the next pruning pass.
    SQLiteDatabase readOnlyDb = dbHelper.getReadableDatabase();
    long numOfQueuedNotifications =
        DatabaseUtils.queryNumEntries(readOnlyDb, NOTIFICATION_TABLE_NAME);
    logger.d("# of queued notifications=%s", numOfQueuedNotifications);
    readOnlyDb.close();
    return numOfQueuedNotifications;
  }

  /**
   * Deletes old messages and performs size bounded clean up of the DB.
   */
  private void clearOldMessages() {
    // Delete any SMS notification that are older than TIME_CONSIDERED_AS_OLD
    SQLiteDatabase rwDb = dbHelper.getWritableDatabase();
    try {
      // With now = 100,000,000 ms the cutoff is 100,000,000 - 28,800,000 = 71,200,000, and every
      // row with a smaller TIMESTAMP is removed.
      int numDeleted = rwDb.delete(NOTIFICATION_TABLE_NAME, new StringBuilder()
          .append(NotificationColumns.TIMESTAMP)
          .append(" < ")
          .append(System.currentTimeMillis() - TIME_CONSIDERED_AS_OLD).toString(),
          null);
      logger.i("removed %s SMSs older than %s ms",
          numDeleted, TIME_CONSIDERED_AS_OLD);
      
      // Delete all SMS notifications that are over the upper limit of max number to store.
      long beforeDeleteOldCount = DatabaseUtils.queryNumEntries(rwDb, NOTIFICATION_TABLE_NAME);
      // Keeps the 50 rows with the largest _ID. _ID is AUTOINCREMENT, so these are the most
      // recently inserted ones. With 53 rows left after the age pass, the 3 lowest ids are deleted
      // and 3 is logged.
      rwDb.execSQL(
          ("DELETE FROM " + NOTIFICATION_TABLE_NAME
          + " WHERE " + NotificationColumns._ID + " NOT IN (SELECT " + NotificationColumns._ID
          + " FROM " + NOTIFICATION_TABLE_NAME
          + " ORDER BY " + NotificationColumns._ID + " DESC LIMIT "
          + MAX_MESSAGE_FORWARD_COUNT + ");"));
      long afterDeleteOldCount = DatabaseUtils.queryNumEntries(rwDb, NOTIFICATION_TABLE_NAME);

      long numDeletedOver = beforeDeleteOldCount - afterDeleteOldCount;
      logger.i("removed %d SMSs over the cap of %d",
          numDeletedOver, MAX_MESSAGE_FORWARD_COUNT);
    } finally {
      if (rwDb != null) {
        rwDb.close();
      }
    }
  }

  /**
   * Delivers all notifications queued for Glass. Removes those from the queue
   * that have been successfully delivered to Glass.
   */
  public void deliverAnyQueuedNotifications() {
    // Pruning first means expired rows are never forwarded and at most MAX_MESSAGE_FORWARD_COUNT
    // rows are attempted.
    clearOldMessages();

    SQLiteDatabase rwDb = dbHelper.getWritableDatabase();
    Cursor cursor = null;

    try {
      long numOfQueuedNotifications =
          DatabaseUtils.queryNumEntries(rwDb, NOTIFICATION_TABLE_NAME);

      if (numOfQueuedNotifications > 0) {
        // No selection and ascending TIMESTAMP order, so every row is replayed from the oldest
        // message to the newest.
        cursor = rwDb.query(NOTIFICATION_TABLE_NAME, null /* columns */, null /* selection */, null
            /* selectionArgs */, null/* groupBy */, null /* having */,
            NotificationColumns.TIMESTAMP /* orderBy */);
        long notificationId;
        while (cursor.moveToNext()) {
          try {
            String body =
                cursor.getString(cursor.getColumnIndexOrThrow(NotificationColumns.BODY));
            String displayName = cursor.getString(cursor
                .getColumnIndexOrThrow(NotificationColumns.DISPLAY_NAME));
            String sender = cursor.getString(cursor
                .getColumnIndexOrThrow(NotificationColumns.SENDER));
            long timestamp =
                cursor.getLong(cursor.getColumnIndexOrThrow(NotificationColumns.TIMESTAMP));
            int smsType = cursor
                .getInt(cursor.getColumnIndexOrThrow(NotificationColumns.SMS_TYPE));
            notificationId =
                cursor.getLong(cursor.getColumnIndexOrThrow(NotificationColumns._ID));

            // Converts the stored integer back to a boolean. Any value other than 1 reads as an
            // incoming message.
            boolean isOutgoingMessage = cursor.getInt(cursor.getColumnIndexOrThrow(
                NotificationColumns.IS_OUTGOING_MESSAGE)) == 1;

            // Applies the same type mapping as forwardSmsIntent: 0 is native SMS, and anything
            // else is Google Voice.
            TimelineItem timelineItem =
                CompanionTimelineUtils.getCompanionSmsTimelineItem(context,
                body, displayName, sender, timestamp, isOutgoingMessage,
                EXTRA_SMS_NATIVE == smsType ? CompanionTimelineUtils.SmsType.NATIVE_SMS
                    : CompanionTimelineUtils.SmsType.GOOGLE_VOICE_SMS);

            if (forwarder.forward(timelineItem)) {
              logger.d("Successfully forwarded notification id=%s with timestamp =%s to Glass.",
                  notificationId, timestamp);
              // Deletes only the row just forwarded, by its id. SQLite column names are
              // case-insensitive, so "_ID" matches the BaseColumns _id column. A result other than
              // 1 is logged but does not stop the loop.
              if (rwDb.delete(NOTIFICATION_TABLE_NAME, new StringBuilder().append("_ID=")
                  .append(notificationId).toString(),
                  null /* whereArgs*/) == 1) {
                logger.d("Removed queued notification id=%s from database.", notificationId);
              } else {
                logger.e("Unable to remove queued notification id=%s", notificationId);
              }
            } else {
              // A rejected row stays queued and is tried again on the next call unless pruning
              // removes it first.
              logger.e("Failed to forward notification id=%s, leaving in database.",
                  notificationId);
            }
          } catch (IllegalArgumentException e) { 
            // Should never happen but still handle.
            logger.e(e, "Failed to find column.");
          }
        }
      }
    } finally {
      if (cursor != null) {
        cursor.close();
      }
      if (rwDb != null) {
        rwDb.close();
      }
    }
  }
  
  /**
   * Removes all rows from the notification queue.
   */
  public void clearQueuedNotifications() {
    SQLiteDatabase rwDb = dbHelper.getWritableDatabase();
    // A where clause of "1" matches every row and makes delete return the number of rows removed,
    // so the log shows a real count.
    int numRowsAffected = rwDb.delete(NOTIFICATION_TABLE_NAME,
        "1" /* where clause that is always true */, null /* whereArgs */);
    rwDb.close();
    logger.d("Deleted all rows in %s, affected # of rows: %s", NOTIFICATION_TABLE_NAME,
        numRowsAffected);
  }
  
  /**
   * _ID comes from BaseColumns. These names are shared by the schema, the ContentValues keys and
   * the cursor lookups, so renaming one changes all three.
   */
  private static class NotificationColumns implements BaseColumns {
    private static final String TIMESTAMP = "timestamp";
    private static final String DISPLAY_NAME = "display_name";
    private static final String SENDER = "sender";
    private static final String BODY = "body";
    private static final String SMS_TYPE = "sms_type";
    private static final String IS_OUTGOING_MESSAGE = "is_outgoing_message";
  }
}
