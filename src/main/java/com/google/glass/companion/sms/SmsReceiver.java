/*
 * Handles two incoming-SMS broadcasts: the platform's SMS_RECEIVED, which carries raw PDUs, and
 * Google Voice's, which carries text, number and timestamp. Each message is forwarded to a service
 * using the intent from SmsUtils.createSmsForwardIntent. The forwarded intent holds the body, a
 * looked-up display name, the sender, a timestamp, an outgoing flag of false and a type of 0 for
 * native or 1 for Google Voice. Google Voice messages are checked against a shared latest
 * timestamp, which drops stale ones. Any other action is ignored.
 */
package com.google.glass.companion.sms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.SmsMessage;

import com.google.glass.companion.CompanionSharedState;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;

/**
 * Receiver of SMS messages plus processor of native and Google Voice SMS messages.
 */
public class SmsReceiver extends BroadcastReceiver {
  private static final FormattingLogger logger = FormattingLoggers.getContextLogger();

  private static final String EXTRA_GOOGLE_VOICE_TEXT = "com.google.android.apps.googlevoice.TEXT";
  private static final String EXTRA_GOOGLE_VOICE_PHONE_NUMBER =
      "com.google.android.apps.googlevoice.PHONE_NUMBER";
  private static final String EXTRA_GOOGLE_VOICE_TIMESTAMP =
      "com.google.android.apps.googlevoice.TIMESTAMP";
  private static final String GV_NAMESPACE = "com.google.android.apps.googlevoice";
  private static final String ACTION_SMS_RECEIVED ="android.provider.Telephony.SMS_RECEIVED";
  private static final String ACTION_GOOGLE_VOICE_SMS_RECEIVED =
      GV_NAMESPACE + ".SMS_RECEIVED";
  private static final String PDUS_EXTRA = "pdus";

  @Override
  public void onReceive(Context context, Intent intent) {
    // A null intent or any other action does nothing.
    if (intent != null) {
      logger.d("Intent received=%s", intent);
      if (ACTION_SMS_RECEIVED.equals(intent.getAction())) {
        processNativeSmsIntent(context, intent);
      } else if (ACTION_GOOGLE_VOICE_SMS_RECEIVED.equals(intent.getAction())) {
        processGoogleVoiceSmsIntent(context, intent);
      }
    }
  }

  /**
   * Processes an SMS received event from the default SMS service.
   */
  private void processNativeSmsIntent(Context context, Intent intent) {
    if (!intent.hasExtra(PDUS_EXTRA)) {
      logger.w("Invalid native SMS intent.");
      return;
    }

    // The pdus extra holds an array of byte arrays, and each one is decoded on its own.
    Object[] pdus = (Object[]) intent.getExtras().get(PDUS_EXTRA);
    if (pdus != null && pdus.length != 0) {
      logger.v("Sending %s SMS from native SMS ...", pdus.length);

      // Each PDU becomes its own forwarded message, so a message that arrives as several PDUs
      // reaches the service as separate pieces.
      for (int i = 0; i < pdus.length; i++) {
        Intent fwdIntent = SmsUtils.createSmsForwardIntent(context);

        SmsMessage message = SmsMessage.createFromPdu((byte[]) pdus[i]);
        fwdIntent.putExtra("com.google.glass.companion.EXTRA_BODY", message.getMessageBody());
        fwdIntent.putExtra("com.google.glass.companion.EXTRA_DISPLAY_NAME",
            SmsUtils.lookupDisplayName(context, message.getOriginatingAddress()));
        fwdIntent.putExtra("com.google.glass.companion.EXTRA_SENDER", message.getOriginatingAddress());
        // Native messages are stamped with the time they were received here, not with a time taken
        // from the PDU.
        fwdIntent.putExtra("com.google.glass.companion.EXTRA_TIMESTAMP", System.currentTimeMillis());
        fwdIntent.putExtra("com.google.glass.companion.EXTRA_IS_OUTGOING_MESSAGE", false);
        fwdIntent.putExtra("com.google.glass.companion.EXTRA_SMS_TYPE", 0);

        context.startService(fwdIntent);
      }
    } else {
      logger.w("Invalid or no PDUs found in native SMS intent.");
    }
  }

  /**
   * Processes an SMS received event from Google Voice.
   */
  private void processGoogleVoiceSmsIntent(Context context, Intent intent) {
    String body = intent.getStringExtra(EXTRA_GOOGLE_VOICE_TEXT);
    String gvSender = intent.getStringExtra(EXTRA_GOOGLE_VOICE_PHONE_NUMBER);
    // -1 marks a missing timestamp.
    long timestamp = intent.getLongExtra(EXTRA_GOOGLE_VOICE_TIMESTAMP, -1);

    if (body != null && gvSender != null) {
      // A message without a timestamp is stamped with the current time and does not move the
      // shared latest timestamp.
      if (timestamp == -1) {
        logger.v("No timestamp for GV message, use current time.");
        timestamp = System.currentTimeMillis();
      } else {
        long latestGVMessageTimestamp = CompanionSharedState.getInstance()
            .getLatestGVMessageTimestamp();
        // ignore this message if it's one minute ealier than the current latest message
        if (latestGVMessageTimestamp - 60000L > timestamp) {
          logger.v("Ignore an old message with timestamp = %s; the latest timestamp = %s",
              timestamp, latestGVMessageTimestamp);
          return;
        }
        // Only a newer timestamp advances the shared value; messages up to a minute older are
        // still forwarded but leave it unchanged.
        if (timestamp > latestGVMessageTimestamp) {
          logger.v("Update timestamp from %s to %s",
              latestGVMessageTimestamp, timestamp);
          CompanionSharedState.getInstance().setLatestGVMessageTimestamp(timestamp);
        }
      }

      Intent fwdIntent = SmsUtils.createSmsForwardIntent(context);
      fwdIntent.putExtra("com.google.glass.companion.EXTRA_BODY", body);
      fwdIntent.putExtra("com.google.glass.companion.EXTRA_DISPLAY_NAME",
          SmsUtils.lookupDisplayName(context, gvSender));
      fwdIntent.putExtra("com.google.glass.companion.EXTRA_SENDER", gvSender);
      fwdIntent.putExtra("com.google.glass.companion.EXTRA_TIMESTAMP", timestamp);
      fwdIntent.putExtra("com.google.glass.companion.EXTRA_IS_OUTGOING_MESSAGE", false);
      fwdIntent.putExtra("com.google.glass.companion.EXTRA_SMS_TYPE", 1);
      context.startService(fwdIntent);
    } else {
      // A message missing its body or its number is dropped without being forwarded.
      logger.w("Wrong google voice sms.");
    }
  }
}
