/*
 * Sends SMS described by intent extras to Glass, either at once or through a local SQLite queue
 * for later delivery, and starts and stops the SMS and MMS observers together. forwardIncomingSms
 * and enqueueSms check the same extras and give up on the first invalid one. flushQueue first
 * trims old and excess rows, then replays the rest, oldest timestamp first, through the
 * TimelineForwarder. A row is deleted only after the forwarder accepts it. Each database method
 * opens the writable database and closes it in a finally block within the same call.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.google.glass.companion.CompanionTimelineUtils;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.googlex.glass.common.proto.nano.TimelineItem;

public final class SmsForwarder {

  /**
   * Package-private so that QueueDatabaseHelper can log upgrades.
   */
  static final FormattingLogger logger = FormattingLoggers.getContextLogger();

  /** Queued messages older than this (8 hours) are dropped. */
  private static final long MAX_SMS_AGE_MS = 28800000L;
  /** Maximum number of queued messages kept. */
  private static final int MAX_SMSES_IN_QUEUE = 50;

  private final Context context;
  private final QueueDatabaseHelper dbHelper;
  private final TimelineForwarder forwarder;
  private final SmsObserver smsObserver;
  private final MmsObserver mmsObserver;

  /**
   * MmsObserver builds a Handler on the calling thread, so this constructor must run on a thread
   * that has a Looper.
   */
  public SmsForwarder(Context context, TimelineForwarder forwarder) {
    this.context = context;
    this.dbHelper = new QueueDatabaseHelper(context);
    this.forwarder = forwarder;
    this.smsObserver = new SmsObserver(context);
    this.mmsObserver = new MmsObserver(context);

  }

  public final void start() {
    smsObserver.startMonitoring();
    mmsObserver.startMonitoring();
  }

  public final void stop() {
    smsObserver.stopMonitoring();
    mmsObserver.stopMonitoring();
  }

  /**
   * Build a timeline item from the contents in {@code intent} and forward it to Glass.
   *
   * @return true if the forwarder accepted the item, if not then false.
   */
  public final boolean forwardIncomingSms(Intent intent) {
    String body = intent.getStringExtra("com.google.glass.companion.EXTRA_BODY");
    // Only the body must be non-empty. Display name and sender are only null-checked, so empty
    // strings pass.
    if (TextUtils.isEmpty(body)) {
      logger.w("Not forwarding SMS with empty body.");
      return false;
    }

    String displayName = intent.getStringExtra("com.google.glass.companion.EXTRA_DISPLAY_NAME");
    if (displayName == null) {
      logger.w("Not forwarding SMS with invalid displayName.");
      return false;
    }

    String sender = intent.getStringExtra("com.google.glass.companion.EXTRA_SENDER");
    if (sender == null) {
      logger.w("Not forwarding SMS with invalid sender.");
      return false;
    }

    // -1 is the missing-extra sentinel, so a real timestamp of -1 is also rejected.
    long timestamp = intent.getLongExtra("com.google.glass.companion.EXTRA_TIMESTAMP", -1);
    if (timestamp == -1) {
      logger.w("Not forwarding SMS with invalid timestamp.");
      return false;
    }
    // A missing type defaults to 0. Type 0 maps to NATIVE_SMS and any other value to
    // GOOGLE_VOICE_SMS.
    int type = intent.getIntExtra("com.google.glass.companion.EXTRA_SMS_TYPE", 0);
    boolean isOutgoingMessage = intent.getBooleanExtra(
        "com.google.glass.companion.EXTRA_IS_OUTGOING_MESSAGE", false);
    TimelineItem item = CompanionTimelineUtils.getCompanionSmsTimelineItem(context, body,
        displayName, sender, timestamp, isOutgoingMessage,
        (type == 0) ? CompanionTimelineUtils.SmsType.
            NATIVE_SMS : CompanionTimelineUtils.SmsType.GOOGLE_VOICE_SMS);

    // The forwarder's boolean is returned unchanged; nothing is queued here on failure.
    return forwarder.sendTimelineItem(item);
  }

  public final void enqueueSms(Intent intent) {
    ContentValues values = new ContentValues();

    String body = intent.getStringExtra("com.google.glass.companion.EXTRA_BODY");
    if (TextUtils.isEmpty(body)) {
      logger.w("Not enqueuing SMS with empty body.");
      return;
    }
    // Values are added as each extra passes its check; an early return discards the partly filled
    // ContentValues.
    values.put("body", body);

    String displayName = intent.getStringExtra("com.google.glass.companion.EXTRA_DISPLAY_NAME");
    if (displayName == null) {
      logger.w("Not enqueuing SMS with invalid displayName.");
      return;
    }
    values.put("display_name", displayName);

    String sender = intent.getStringExtra("com.google.glass.companion.EXTRA_SENDER");
    if (sender == null) {
      logger.w("Not enqueuing SMS with invalid sender.");
      return;
    }
    values.put("sender", sender);

    long timestamp = intent.getLongExtra("com.google.glass.companion.EXTRA_TIMESTAMP", -1);
    if (timestamp == -1) {
      logger.w("Not enqueuing SMS with invalid timestamp.");
      return;
    }
    values.put("timestamp", timestamp);

    values.put("sms_type",
        intent.getIntExtra("com.google.glass.companion.EXTRA_SMS_TYPE", 0));
    // SQLite stores the Boolean as 1 or 0, and flushQueue reads it back by comparing with 1.
    values.put("is_outgoing_message",
        intent.getBooleanExtra("com.google.glass.companion.EXTRA_IS_OUTGOING_MESSAGE", false));

    SQLiteDatabase db = dbHelper.getWritableDatabase();
    try {
      // SQLiteDatabase.insert returns -1 on failure; the row is then lost, and the queue is still
      // trimmed.
      long id = db.insert("queued_notifications", null, values);
      if (id != -1) {
        logger.d("Successfully enqueued notification with id=%s", id);
      } else {
        logger.e("Unable to enqueue notification for later delivery.");
      }
    } finally {
      db.close();
    }

    // Trimming after every insert keeps the table at no more than MAX_SMSES_IN_QUEUE rows.
    trimQueue();
  }

  /**
   * Removes SMS messages from our custom DB that are too old or exceed max capacity.
   */
  private void trimQueue() {
    SQLiteDatabase db = dbHelper.getWritableDatabase();

    try {
      // First remove messages that are too old.
      long acceptableDate = System.currentTimeMillis()
          - MAX_SMS_AGE_MS;
      // Example: if the current time is 100,000,000 ms, the cutoff is 71,200,000, and rows with
      // smaller timestamps are deleted.
      String where = "timestamp < " + acceptableDate;

      int numDeleted = db.delete("queued_notifications", where, null);
      logger.i("removed %s SMSs older than %s ms", numDeleted, MAX_SMS_AGE_MS);

      // If we are still above our capacity, remove the oldest.
      // The "_id NOT IN" subquery is necessary to allow the LIMIT clause in the outer query.
      long numBefore = DatabaseUtils.queryNumEntries(db, "queued_notifications");

      // Keeps the 50 rows with the highest _id, that is the most recently inserted, whatever their
      // timestamps. With 60 rows, the 10 lowest ids are removed.
      db.execSQL("DELETE FROM queued_notifications WHERE _id NOT IN (SELECT _id FROM queued_notifications ORDER BY _id DESC LIMIT " +
          MAX_SMSES_IN_QUEUE + ");");

      long numAfter = DatabaseUtils.queryNumEntries(db, "queued_notifications");
      // The count of rows removed by the cap is derived from the before and after counts, because
      // execSQL reports none.
      logger.i("removed %d SMSs over the cap of %d", numBefore - numAfter,
          MAX_SMSES_IN_QUEUE);
    } finally {
      if (db != null) {
        db.close();
      }
    }
  }

  /**
   * Iterate through all SMS stored in the provider and attempt to forward them to Glass.  Remove
   * from the provider any that were successfully sent.
   */
  public final void flushQueue() {
    // Make sure we aren't going to send anything too old.
    trimQueue();

    SQLiteDatabase db = dbHelper.getWritableDatabase();
    Cursor cursor = null;
    try {
      // The query is skipped when the table is empty.
      if (DatabaseUtils.queryNumEntries(db, "queued_notifications") > 0) {
        cursor = db.query("queued_notifications", // table
            null, // all_columns
            null, // selection
            null, // selectionArgs
            null, // groupby
            null, // having
            "timestamp");

        while (cursor.moveToNext()) {
          try {
            String body = cursor.getString(
                cursor.getColumnIndexOrThrow("body"));
            String displayName = cursor.getString(
                cursor.getColumnIndexOrThrow("display_name"));
            String sender = cursor.getString(
                cursor.getColumnIndexOrThrow("sender"));
            long timestamp = cursor.getLong(
                cursor.getColumnIndexOrThrow("timestamp"));

            int type = cursor.getInt(
                cursor.getColumnIndexOrThrow("sms_type"));
            long id = cursor.getLong(
                cursor.getColumnIndexOrThrow("_id"));
            // Reads back the 1 or 0 stored by enqueueSms.
            boolean isOutgoingMessage = (cursor.getInt(cursor.getColumnIndexOrThrow(
                "is_outgoing_message")) == 1);

            TimelineItem sms = CompanionTimelineUtils.getCompanionSmsTimelineItem(context, body,
                displayName, sender, timestamp, isOutgoingMessage,
                (type == 0) ? CompanionTimelineUtils.SmsType
                    .NATIVE_SMS : CompanionTimelineUtils.SmsType.GOOGLE_VOICE_SMS);

            if (forwarder.sendTimelineItem(sms)) {
              logger.d("Successfully forwarded notification id=%s with timestamp =%s to Glass.",
                  id, timestamp);

              int numDeleted = db.delete("queued_notifications",
                  "_ID=" + id, null);
              if (numDeleted == 1) {
                logger.d("Removed queued notification id=%s from database.", id);
              } else {
                logger.e("Unable to remove queued notification id=%s", id);
              }
            } else {
              // The row stays queued for the next flush, where the age and count trimming still
              // apply to it.
              logger.e("Failed to forward notification id=%s, leaving in database.", id);
            }
          } catch (IllegalArgumentException e) {
            logger.e(e, "Failed to find column.");
          }
        }
      }
    } finally {
      if (cursor != null) {
        cursor.close();
      }
      if (db != null) {
        db.close();
      }
    }
  }
}
