/*
 * Turns incoming SMS broadcasts, from the platform or from the GV app, into forward intents that
 * start CompanionService. onReceive picks the handler by action. Each handler pulls the sender,
 * body and timestamp from its own extras and passes them to buildSmsIntent. buildSmsIntent adds
 * the contact display name and marks the message as incoming, with source type 0 for native and 1
 * for GV. GV messages also pass a timestamp watermark kept in CompanionState, which drops old
 * messages.
 */
package com.google.android.apps.myglass.sms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.SmsMessage;

import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;

import unnamed.CompanionState;
import unnamed.CompanionUtils;

/**
 * A receiver for SMS intents.
 */
public class SmsReceiver extends BroadcastReceiver {
  private static final FormattingLogger logger = FormattingLoggers.getContextLogger();

  private static final String SMS_RECEIVED = "android.provider.Telephony.SMS_RECEIVED";
  private static final String GV_SMS_RECEIVED =
      "com.google.android.apps.googlevoice.SMS_RECEIVED";

  private static final String GV_EXTRA_TEXT = "com.google.android.apps.googlevoice.TEXT";
  private static final String GV_EXTRA_PHONE_NUMBER =
      "com.google.android.apps.googlevoice.PHONE_NUMBER";
  private static final String GV_EXTRA_TIMESTAMP =
      "com.google.android.apps.googlevoice.TIMESTAMP";
  /**
   * Tolerance for GV messages that arrive out of order: a message up to this many milliseconds
   * older than the newest one seen is still forwarded.
   */
  private static final long GV_MAX_OUT_OF_ORDER_DELAY_MS = 60000L;

  private static final String EXTRA_BODY = "com.google.glass.companion.EXTRA_BODY";
  private static final String EXTRA_DISPLAY_NAME = "com.google.glass.companion.EXTRA_DISPLAY_NAME";
  private static final String EXTRA_SENDER = "com.google.glass.companion.EXTRA_SENDER";
  private static final String EXTRA_TIMESTAMP = "com.google.glass.companion.EXTRA_TIMESTAMP";
  private static final String EXTRA_IS_OUTGOING_MESSAGE =
      "com.google.glass.companion.EXTRA_IS_OUTGOING_MESSAGE";
  private static final String EXTRA_SMS_TYPE = "com.google.glass.companion.EXTRA_SMS_TYPE";

  /**
   * Receives Google Voice or native SMS intents and forwards them to glass.
   */
  @Override
  public void onReceive(Context context, Intent intent) {
    if (intent != null) {
      logger.d("Intent received=%s", intent);
      if (SMS_RECEIVED.equals(intent.getAction())) {
        CompanionUtils.logExplicit(logger.getTag(), "Received native sms");
        handleNativeSms(context, intent);
      } else if (GV_SMS_RECEIVED.equals(intent.getAction())) {
        CompanionUtils.logExplicit(logger.getTag(), "Received google voice sms");
        handleGoogleVoiceSms(context, intent);
      }
    }
  }

  /**
   * Handles native SMS.
   */
  private static void handleNativeSms(Context context, Intent intent) {
    // The platform puts the raw PDUs in the pdus extra; without it there is nothing to parse.
    if (!intent.hasExtra("pdus")) {
      logger.w("Invalid native SMS intent.");
      return;
    }
    Object[] pdus = (Object[]) intent.getExtras().get("pdus");
    if (pdus == null || pdus.length == 0) {
      logger.w("Invalid or no PDUs found in native SMS intent.");
      return;
    }
    logger.v("Sending %s SMS from native SMS ...", pdus.length);
    // Walks the PDUs from last to first and forwards each one as its own message. Each is stamped
    // with the current time rather than a time taken from the PDU.
    for (int i = pdus.length - 1; i >= 0; i--) {
      SmsMessage sms = SmsMessage.createFromPdu((byte[]) pdus[i]);
      Intent forwardSms =
          buildSmsIntent(context, sms.getMessageBody(), sms.getOriginatingAddress(),
              System.currentTimeMillis(), 0);
      context.startService(forwardSms);
    }
  }

  /**
   * Handles Google Voice SMS.
   */
  private static void handleGoogleVoiceSms(Context context, Intent intent) {
    String body = intent.getStringExtra(GV_EXTRA_TEXT);
    String sender = intent.getStringExtra(GV_EXTRA_PHONE_NUMBER);
    long timestamp = intent.getLongExtra(GV_EXTRA_TIMESTAMP, -1);
    if (body != null && sender != null) {
      // -1 is the getLongExtra default, so it means the extra was absent. Such messages use the
      // current time and neither check nor move the watermark.
      if (timestamp == -1) {
        logger.v("No timestamp for GV message, use current time.");
        timestamp = System.currentTimeMillis();
      } else {
        // A watermark filters old messages; out of order processing within about a minute
        // is allowed.
        long watermark = CompanionState.getInstance().getLatestGvMessageTimestamp();
        // Example with a watermark of 1000000: a timestamp of 930000 is below 940000 and is
        // dropped, while 950000 passes but leaves the watermark unchanged.
        if (watermark - GV_MAX_OUT_OF_ORDER_DELAY_MS > timestamp) {
          logger.v("Ignore an old message with timestamp = %s; the latest timestamp = %s", timestamp,
              watermark);
          return;
        }

        // Only a newer timestamp raises the watermark, so it never moves backwards; for example,
        // 1010000 would replace 1000000.
        if (timestamp > watermark) {
          logger.v("Update timestamp from %s to %s", watermark, timestamp);
          CompanionState.getInstance().setLatestGvMessageTimestamp(timestamp);
        }
      }

      Intent forwardSms = buildSmsIntent(context, body, sender, timestamp, 1);
      context.startService(forwardSms);
    } else {
      logger.w("Wrong google voice sms.");
    }
  }

  /**
   * Builds an intent forwarding an SMS to the companion service.
   */
  private static Intent buildSmsIntent(Context context, String body, String sender,
      long timestamp, int smsType) {
    // The display name lookup queries contacts synchronously and blocks the calling thread. Both
    // handlers forward messages as incoming, never outgoing.
    return SmsUtils.forwardSmsIntent(context)
        .putExtra(EXTRA_BODY, body)
        .putExtra(EXTRA_DISPLAY_NAME,
            SmsUtils.getContactDisplayName(context.getContentResolver(), sender))
        .putExtra(EXTRA_SENDER, sender)
        .putExtra(EXTRA_TIMESTAMP, timestamp)
        .putExtra(EXTRA_IS_OUTGOING_MESSAGE, false)
        .putExtra(EXTRA_SMS_TYPE, smsType);
  }
}
