/*
 * Collects the SMS plumbing the companion uses: choosing a route, validating recipients, sending
 * natively or through GV, recording sent messages in the platform SMS store, and building forward
 * intents for received messages. routeAndSendSms is the entry point; it picks a route from the
 * default SMS handler and calls sendViaGoogleVoice or sendNativeSms. Those methods validate the
 * recipient Entity and text and report failures synchronously through the application's
 * SmsResultCallback. Sends that pass are handed to SmsSender or SendGoogleVoiceSmsActivity. Thread
 * ids for the SMS store come from a hidden platform method reached by reflection.
 */
package com.google.android.apps.myglass.sms;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;

import com.google.android.apps.myglass.CompanionApplication;
import com.google.android.apps.myglass.service.CompanionService;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.googlex.glass.common.proto.nano.Entity;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

import com.google.common.base.Throwables;

import unnamed.CompanionUtils;
import unnamed.SmsResultCallback;
import unnamed.SmsSender;

/**
 * Utility methods for working with SMS intents.
 */
public final class SmsUtils {
  private static final FormattingLogger logger = FormattingLoggers.getContextLogger();

  /** Default URI for getting to SMS data */
  public static final Uri smsUri = Uri.parse("content://sms");

  /**
   * The various kinds of results from trying to send an SMS.
   */
  public enum SendSmsResult {
    OK,
    FAILED_NO_GV_INSTALL,
    FAILED_UPDATE_GOOGLE_VOICE,
    // If the recipient or the text of the message was not valid.
    FAILED_INVALID_PARAMETER,
    // If the sender reported an error.
    FAILED_SENDER_ERROR,
  }

  /**
   * Inserts a sent SMS into the database.
   *
   * @param text SMS text
   * @param number recipient phone number
   */
  public static void insertSmsIntoDatabase(Context context, String text, String number) {
    // Without a thread id the row would belong to no conversation, so the insert is skipped and
    // only logged.
    long threadId = getThreadId(context, number);
    if (threadId == -1) {
      logger.e("not inserting into sms database");
    } else {
      // Write the SMS to the database.
      ContentValues values = new ContentValues(6);
      // The row is stored with read and seen set, with type 2, and with the unnormalized number as
      // its address.
      values.put("thread_id", Long.valueOf(threadId));
      values.put("body", text);
      values.put("type", Integer.valueOf(2));
      values.put("read", Integer.valueOf(1));
      values.put("seen", Integer.valueOf(1));
      values.put("address", number);
      // Any exception from the insert is logged and swallowed, so a failed write never propagates
      // to the caller.
      try {
        context.getContentResolver().insert(smsUri, values);
      } catch (Exception e) {
        logger.e(e, "error inserting into sms database");
      }
    }
  }

  /**
   * Returns the thread id for the given recipient.
   *
   * @param recipients one or more recipients separated by ','
   */
  private static long getThreadId(Context context, String recipients) {
    // Normalizing before splitting lets the set collapse numbers that differ only in separators.
    // For example, "555-0100,555 0100" becomes the single entry "5550100".
    String[] splitRecipients = normalizeRecipients(recipients).split(",");
    Set<String> recipientSet = new HashSet<String>();
    for (String recipient : splitRecipients) {
      recipientSet.add(recipient);
    }
    return getThreadIdForRecipients(context, recipientSet);
  }

  /**
   * Returns the thread id for the given set of recipients, or -1 on error.
   */
  private static long getThreadIdForRecipients(Context context, Set<String> recipients) {
    long threadId = -1l; // Return this on error.
    try {
      // Use reflection to obtain the thread id.
      Class<?> threads = Class.forName("android.provider.Telephony$Threads");
      // This call returns (and possibly creates) a thread id for the list of
      // recipients given here.
      Method getOrCreateThreadId = threads.getMethod("getOrCreateThreadId",
          android.content.Context.class, java.util.Set.class);
      // getOrCreateThreadId is static, so the first argument to invoke is ignored. The call
      // returns a boxed Long, which is unboxed into threadId.
      final Object result = getOrCreateThreadId.invoke(getOrCreateThreadId, context, recipients);
      threadId = (Long) result;
    } catch (Exception e) {
      // Runtime exceptions and errors propagate. Only checked ones are logged and leave -1: a
      // missing class or method, or an InvocationTargetException wrapping a failure inside the
      // call.
      Throwables.throwIfUnchecked(e);
      logger.e(e, "error interacting with sms database");
    }
    return threadId;
  }

  /**
   * Cleans up a comma-delimited string of phone numbers. This strips the numbers of
   * separators and creates a comma-separated set of phone numbers that can be passed to
   * android.provider.Telephony.Threads.getOrCreateThreadId(android.content.Context,
   * Set)
   *
   * @param recipients
   *          Comma-delimited string of numbers
   */
  private static String normalizeRecipients(String recipients) {
    String[] numbers = recipients.split(",");
    StringBuilder normalized = new StringBuilder();
    // Separators are stripped from each number and commas are re-added only between entries. For
    // example, "555-0100, 555-0199" becomes "5550100,5550199" with no trailing comma.
    for (int i = 0; i < numbers.length; i++) {
      normalized.append(PhoneNumberUtils.stripSeparators(numbers[i]));
      if (i != numbers.length - 1) {
        normalized.append(",");
      }
    }
    return normalized.toString();
  }

  /**
   * Returns the address of an entity to be used as the recipient of an SMS
   * message. The preferred address is a phone number.
   */
  private static String getRecipientAddress(Entity entity) {
    String recipient;
    // A phone number wins over the id. A null result tells every sender that there is no address
    // to send to.
    if (entity.hasPhoneNumber()) {
      recipient = entity.getPhoneNumber();
    } else if (entity.hasId()) {
      // If there's no phone number, use the given id as the recipient.
      recipient = entity.getId();
    } else {
      logger.w("No recipient id");
      // There is no address to send to.
      recipient = null;
    }
    return recipient;
  }

  /**
   * Sends an SMS using Google Voice if it is available; otherwise falls back to native
   * if {@code fallbackIfUnavailable} is set.
   */
  public static void sendViaGoogleVoice(Context context, Entity recipient,
      String text, String id, boolean fallbackIfUnavailable) {
    CompanionUtils.logExplicit(logger.getTag(), "sending GV sms of id = %s", id);
    String recipientAddress = getRecipientAddress(recipient);

    SmsResultCallback callback = CompanionApplication.fromContext(context).getListener();
    // Validation runs before the GV status check, so bad input fails with FAILED_INVALID_PARAMETER
    // even when GV is missing.
    if (recipientAddress == null) {
      callback.onResult(SendSmsResult.FAILED_INVALID_PARAMETER, id);
    } else if (TextUtils.isEmpty(text)) {
      logger.w("SMS failed, invalid text");
      callback.onResult(SendSmsResult.FAILED_INVALID_PARAMETER, id);
    } else {
      SendGoogleVoiceSmsActivity.GoogleVoiceStatus status =
          SendGoogleVoiceSmsActivity.getGoogleVoiceStatus(context);
      // An outdated GV never falls back, even when fallbackIfUnavailable is set; it always reports
      // FAILED_UPDATE_GOOGLE_VOICE.
      if (status == SendGoogleVoiceSmsActivity.GoogleVoiceStatus.OUTDATED) {
        callback.onResult(SendSmsResult.FAILED_UPDATE_GOOGLE_VOICE, id);
      } else if (status == SendGoogleVoiceSmsActivity.GoogleVoiceStatus.NOT_INSTALLED) {
        if (fallbackIfUnavailable) {
          sendNativeSms(context, recipient, text, id);
        } else {
          callback.onResult(SendSmsResult.FAILED_NO_GV_INSTALL, id);
        }
      } else if (status == SendGoogleVoiceSmsActivity.GoogleVoiceStatus.SMS_NOT_ENABLED) {
        if (fallbackIfUnavailable) {
          sendNativeSms(context, recipient, text, id);
        } else {
          callback.onResult(SendSmsResult.FAILED_NO_GV_INSTALL, id);
        }
      } else {
        logger.d("Sending Google Voice SMS");
        // The final result arrives later from SendGoogleVoiceSmsActivity. It receives the same
        // fallback flag and may still switch to native on failure.
        SendGoogleVoiceSmsActivity.sendSmsViaGoogleVoice(context, recipientAddress, text, id,
            fallbackIfUnavailable);
      }
    }
  }

  /**
   * Sends an SMS using the native OS.
   */
  public static void sendNativeSms(Context context, Entity recipient,
      String text, String id) {
    CompanionUtils.logExplicit(logger.getTag(), "sending native sms to entity for id = %s", id);
    String recipientAddress = getRecipientAddress(recipient);

    SmsResultCallback callback = CompanionApplication.fromContext(context).getListener();
    if (recipientAddress == null) {
      callback.onResult(SendSmsResult.FAILED_INVALID_PARAMETER, id);
    } else if (TextUtils.isEmpty(text)) {
      logger.w("SMS failed, invalid body in timeline item");
      callback.onResult(SendSmsResult.FAILED_INVALID_PARAMETER, id);
    } else {
      logger.d("Sending native SMS");
      // Unlike sendNativeSmsToRecipient, this path validates the entity and text before handing
      // off to SmsSender.
      SmsSender.sendSms(context, recipientAddress, text, id);
    }
  }

  /**
   * Sends straight to a raw address, with no validation and no callback on bad input.
   * SendGoogleVoiceSmsActivity uses it for its fallback after sendViaGoogleVoice has already
   * validated the parameters.
   */
  public static void sendNativeSmsToRecipient(Context context, String recipient, String text,
      String id) {
    CompanionUtils.logExplicit(logger.getTag(), "sending native sms to recipient for id = %s", id);
    logger.d("Sending native SMS recipient = %s, text = %s", recipient, text);
    SmsSender.sendSms(context, recipient, text, id);
  }

  /**
   * Looks up preferences and sends an SMS.
   */
  public static void routeAndSendSms(Context context, Entity to, String text, String id) {
    CompanionUtils.logExplicit(logger.getTag(), "decide route and send sms for id = %s", id);
    String recipient = getRecipientAddress(to);

    SmsResultCallback callback = CompanionApplication.fromContext(context).getListener();
    if (recipient == null) {
      callback.onResult(SendSmsResult.FAILED_INVALID_PARAMETER, id);
    } else if (TextUtils.isEmpty(text)) {
      logger.w("SMS failed, invalid body in timeline item");
      callback.onResult(SendSmsResult.FAILED_INVALID_PARAMETER, id);
    } else {
      // A plain SENDTO intent is resolved here only to learn which app handles SMS by default; it
      // is never started.
      Intent intent = new Intent(Intent.ACTION_SENDTO);
      intent.setData(Uri.parse("smsto:" + recipient));
      intent.putExtra(Intent.EXTRA_TEXT, text);

      // Check if Google Voice is the default SMS handler.
      ResolveInfo preferred = context.getPackageManager().resolveActivity(
          intent, PackageManager.MATCH_DEFAULT_ONLY);
      // If nothing handles SMS, the method returns without calling the callback, so no result is
      // reported for this id.
      if (preferred == null || preferred.activityInfo == null) {
        logger.e("Unable to find any Activity to handle an SMS intent.");
        return;
      }

      // If the "preferredOrder" is 0 and the intent resolves to "android", the user
      // hasn't defaulted to send texts via anything. In that case we attempt to send
      // the message via Google Voice, falling back to the native OS.
      String preferredPackage = preferred.activityInfo.packageName;
      // Three routes follow. With no chosen default, GV is tried with native fallback. With a GV
      // default, GV is used alone so its failures are reported. Any other package goes straight to
      // native.
      if (preferred.preferredOrder == 0 && "android".equals(preferredPackage)) {
        logger.d("User's SMS preference is unknown, attempting to send via Google Voice");
        sendViaGoogleVoice(context, to, text, id, true);
      } else if ("com.google.android.apps.googlevoice".equals(preferredPackage)) {
        logger.d("Google Voice is user's preference, sending SMS via Google Voice");
        // Send message via Google Voice; and if that fails, report an error.
        sendViaGoogleVoice(context, to, text, id, false);
      } else {
        logger.d("SMS intent resolved to %s, sending via native SMS.", preferredPackage);
        sendNativeSms(context, to, text, id);
      }
    }
  }

  /**
   * Returns the contact display name for the given number, or the number itself if none is
   * found. This method blocks for the duration of a contacts query.
   */
  public static String getContactDisplayName(ContentResolver contentResolver, String sender) {
    // A null or empty sender returns null rather than a name.
    if (TextUtils.isEmpty(sender)) {
      return null;
    }
    Uri phoneUri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
        Uri.encode(sender));
    String displayName = null;
    Cursor cursor = null;
    try {
      cursor = contentResolver.query(phoneUri, null, null, null, null);
      // Only the first matching contact is used. If the query returns null or no rows, displayName
      // stays null.
      if (cursor != null && cursor.moveToFirst()) {
        int idx = cursor.getColumnIndexOrThrow(ContactsContract.PhoneLookup.DISPLAY_NAME);
        displayName = cursor.getString(idx);
      }
    } finally {
      // Closed in finally so the cursor is released even if the column lookup throws.
      if (cursor != null) {
        cursor.close();
      }
    }
    // An empty or missing name falls back to the sender, so an unknown number is returned as
    // itself.
    if (TextUtils.isEmpty(displayName)) {
      displayName = sender;
    }

    return displayName;
  }

  /**
   * Returns an intent that forwards an SMS to the {@code CompanionService}.
   *
   * @param context a context.
   * @return  the new intent.
   */
  public static Intent forwardSmsIntent(Context context) {
    // Explicit intent to CompanionService carrying the forward action. SmsReceiver adds the
    // message extras before starting the service.
    return new Intent("com.google.glass.companion.ACTION_FORWARD_SMS")
        .setClass(context, CompanionService.class);
  }
}
