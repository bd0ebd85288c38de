/*
 * Watches the SMS content provider, only on releases below Lollipop, and turns each newly seen
 * outbox message into a start-service intent carrying the extras SmsForwarder reads. The null
 * handler makes the framework call onChange directly, without posting it to any Looper.
 * lastMessageId holds the last forwarded id, so repeated notifications for the same row send it
 * once.
 */
package unnamed;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.provider.Telephony;

import com.google.android.apps.myglass.sms.SmsUtils;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;

/**
 * Observes and forwards outgoing SMS messages.
 */
public final class SmsObserver extends ContentObserver {

  private static final FormattingLogger logger = FormattingLoggers.getContextLogger();

  private String lastMessageId;
  private final Context context;

  public SmsObserver(Context context) {
    super(null);
    this.context = context;

  }

  /**
   * Start monitoring changes in the SMS content provider.
   */
  public final void startMonitoring() {
    CompanionUtilsProvider.getInstance().getUtils();
    if (!CompanionUtils.isLollipopOrHigher()) {
      // startMonitoring and stopMonitoring use the same version check, so unregistering always
      // matches the registration.
      context.getContentResolver().registerContentObserver(SmsUtils.smsUri, true, this);
    }
  }

  /**
   * Stop monitoring changes in the SMS content provider.
   */
  public final void stopMonitoring() {
    CompanionUtilsProvider.getInstance().getUtils();
    if (!CompanionUtils.isLollipopOrHigher()) {
      context.getContentResolver().unregisterContentObserver(this);
    }
  }

  @Override
  public final void onChange(boolean selfChange) {
    super.onChange(selfChange);
    Cursor cursor = null;
    String messageId;
    int msgType;
    String phoneNumber;
    String messageBody;
    try {
      cursor = context.getContentResolver().query(
          SmsUtils.smsUri, null, null, null, null);
      if (cursor == null) {
        return;
      }
      // The cursor should only contain one row, however, we aren't guaranteed to have it that way.
      cursor.moveToNext();

      messageId = cursor.getString(cursor.getColumnIndex(Telephony.Sms._ID));
      msgType = cursor.getInt(cursor.getColumnIndex(Telephony.Sms.TYPE));
      phoneNumber = cursor.getString(cursor.getColumnIndex(Telephony.Sms.ADDRESS));
      messageBody = cursor.getString(cursor.getColumnIndex(Telephony.Sms.BODY));
    } catch (RuntimeException e) {
      logger.w(e, "Error while reading the message");
      return;
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }

    switch (msgType) {
      // Only outbox rows are forwarded. Inbox, sent and other types are only logged.
      case Telephony.Sms.MESSAGE_TYPE_OUTBOX:
        // The first outbox row always passes, because lastMessageId starts as null and
        // equals(null) is false.
        if (messageId.equals(lastMessageId)) {
          return;
        }
        lastMessageId = messageId;
        boolean isOutgoingMessage = true;
        // The timestamp is the time of forwarding. SMS type 0 makes SmsForwarder label the item
        // NATIVE_SMS.
        context.startService(SmsUtils.forwardSmsIntent(context)
            .putExtra("com.google.glass.companion.EXTRA_BODY", messageBody)
            .putExtra("com.google.glass.companion.EXTRA_DISPLAY_NAME",
                SmsUtils.getContactDisplayName(context.getContentResolver(), phoneNumber))
            .putExtra("com.google.glass.companion.EXTRA_SENDER", phoneNumber)
            .putExtra("com.google.glass.companion.EXTRA_TIMESTAMP", System.currentTimeMillis())
            .putExtra("com.google.glass.companion.EXTRA_IS_OUTGOING_MESSAGE", isOutgoingMessage)
            .putExtra("com.google.glass.companion.EXTRA_SMS_TYPE", 0));
        break;
      default:
        logger.i("skip message of type %s", msgType);
    }
  }

  @Override
  public final boolean deliverSelfNotifications() {
    // Changes caused by this observer's own process are not delivered back to it.
    return false;
  }
}
