/*
 * Watches the SMS content provider and turns each newly seen outgoing message into an intent that
 * starts a forwarding service. startObserving registers this observer for the SMS URI and its
 * descendants, and stopObserving removes it. Each change notification makes onChange re-query the
 * provider and read only the first row. That row is forwarded only when its type is 4. The id of
 * the last forwarded row is kept, so repeated notifications for the same message start the service
 * once.
 */
package com.google.glass.companion.sms;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;

import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;

public class NativeSmsContentObserver extends ContentObserver {
  private final Context context;
  private String lastHandledMessageId;
  private static final FormattingLogger logger = FormattingLoggers.getContextLogger();

  public NativeSmsContentObserver(Context context) {
    // With a null handler, onChange runs directly on the thread that delivers the notification
    // instead of being posted to a looper.
    super(null);
    this.context = context;
  }

  public void startObserving() {
    ContentResolver contentResolver = context.getContentResolver();
    contentResolver.registerContentObserver(SmsUtils.SMS_CONTENT_URI, true, this);
  }

  public void stopObserving() {
    context.getContentResolver().unregisterContentObserver(this);
  }

  @Override
  public boolean deliverSelfNotifications() {
    return false;
  }

  @Override
  public void onChange(boolean selfChange) {
    super.onChange(selfChange);
    Cursor cursor = null;
    String messageId;
    int type;
    String address;
    String body;
    try {
      cursor = context.getContentResolver().query(SmsUtils.SMS_CONTENT_URI, null, null, null,
          null);
      // The query may return no cursor at all.
      if (cursor == null) {
        return;
      }
      // On an empty cursor moveToNext returns false and the getString below throws; the catch logs
      // it and returns without forwarding.
      cursor.moveToNext();
      messageId = cursor.getString(cursor.getColumnIndex("_id"));
      type = cursor.getInt(cursor.getColumnIndex("type"));
      address = cursor.getString(cursor.getColumnIndex("address"));
      body = cursor.getString(cursor.getColumnIndex("body"));
    } catch (RuntimeException e) {
      logger.w(e, "Error while reading the message");
      return;
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }

    // This should handle only the case where the type is
    // MESSAGE_TYPE_OUTBOX (4), which is the case when the message is actually
    // going out. The message can be in other states when the event is
    // raised, eg FAILED.
    if (4 != type) {
      logger.i("skip message of type %s", type);
      return;
    }

    // lastHandledMessageId starts null, so the first outbox row seen is forwarded; later
    // notifications for the same id are dropped.
    if (!messageId.equals(lastHandledMessageId)) {
      lastHandledMessageId = messageId;

      Intent intent = SmsUtils.createSmsForwardIntent(context);
      intent.putExtra("com.google.glass.companion.EXTRA_BODY", body);
      intent.putExtra("com.google.glass.companion.EXTRA_DISPLAY_NAME",
          SmsUtils.lookupDisplayName(context, address));
      intent.putExtra("com.google.glass.companion.EXTRA_SENDER", address);
      intent.putExtra("com.google.glass.companion.EXTRA_TIMESTAMP", System.currentTimeMillis());
      intent.putExtra("com.google.glass.companion.EXTRA_IS_OUTGOING_MESSAGE", true);
      intent.putExtra("com.google.glass.companion.EXTRA_SMS_TYPE", 0);

      context.startService(intent);
    }
  }
}
