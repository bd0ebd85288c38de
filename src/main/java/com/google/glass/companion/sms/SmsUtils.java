package com.google.glass.companion.sms;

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
import android.text.format.DateUtils;

import com.google.common.base.ag;
import com.google.glass.companion.CompanionApplication;
import com.google.glass.companion.service.CompanionService;
import com.google.glass.companion.sms.SendGoogleVoiceSmsActivity.GoogleVoiceStatus;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.googlex.glass.common.proto.nano.Entity;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

/** Helpers for SMS purposes. */
public class SmsUtils {

  // Keep in sync with {@code Telephony.TextBasedSmsColumns#MESSAGE_TYPE_SENT}.
  public static final int MESSAGE_TYPE_SENT = 2;
  // Keep in sync with {@code TextBasedSmsColumns#MESSAGE_TYPE_OUTBOX}.
  public static final int MESSAGE_TYPE_OUTBOX = 4;

  public static final String SMS_KEY_ADDRESS = "address";
  public static final String SMS_KEY_BODY = "body";
  public static final String SMS_KEY_ID = "_id";
  public static final String SMS_KEY_MESSAGE_TYPE = "type";

  public static final String PACKAGE_NAME_GOOGLE_VOICE = "com.google.android.apps.googlevoice";
  public static final String SMS_ACTIVITY_NAME_GOOGLE_VOICE =
      PACKAGE_NAME_GOOGLE_VOICE + ".sms.SmsAutoSendActivity";
  public static final String SEND_SMS_EXTRA_ID = "com.google.glass.companion.sms.extra.ID";
  public static final String SEND_SMS_EXTRA_SHOULD_FALL_BACK =
      "com.google.glass.companion.sms.extra.FALL_BACK_TO_NATIVE";

  public static final String SEND_SMS_EXTRA_RECIPIENT =
      "com.google.glass.companion.sms.extra.RECIPIENT";

  public static final long NEW_MESSAGE_THRESHOLD_MS = DateUtils.MINUTE_IN_MILLIS;
  public static final long NO_TIMESTAMP = -1L;

  public static final Uri SMS_CONTENT_URI = Uri.parse("content://sms");

  private static final String SMS_KEY_READ = "read";
  private static final String SMS_KEY_SEEN = "seen";
  private static final String PACKAGE_ANDROID = "android";
  private static final String SMS_KEY_THREAD_ID = "thread_id";

  public static final String URI_SCHEME_SMSTO = "smsto";

  private static final FormattingLogger logger = FormattingLoggers.getContextLogger();

  /** Status values returned from attempts to send an SMS message. */
  public enum SendSmsResult {
    /** Normal success case value. */
    OK,
    /** The user has no Google Voice install and cannot send SMS. */
    FAILED_NO_GV_INSTALL,
    /** Google Voice must be updated to send SMS. */
    FAILED_UPDATE_GOOGLE_VOICE,
    /** Invalid parameter. */
    FAILED_INVALID_PARAMETER,
    /** General sender failure. */
    FAILED_SENDER_ERROR
  }

  /**
   * Allows the handling of the result from SMS sending routines when the task must be done
   * asynchronously.
   */
  public interface SendSmsResultHandler {

    /** Handles the result from an SMS send attempt. */
    public void onSendSmsResult(SendSmsResult result, String id);
  }

  /**
   * Inserts the provided sent SMS into the platform SMS database.
   */
  public static void insertSentSmsIntoDatabase(
      Context context, String text, String recipient) {
    // -1 is the failure value from the reflective lookup below. Without a thread ID the row is
    // never inserted.
    long threadId = getOrCreateThreadId(context, recipient);
    if (threadId == -1) {
      logger.e("not inserting into sms database");
      return;
    }

    // The capacity of 6 matches the six columns put below.
    ContentValues values = new ContentValues(6);
    values.put(SMS_KEY_THREAD_ID, threadId);
    values.put(SMS_KEY_BODY, text);
    values.put(SMS_KEY_MESSAGE_TYPE, MESSAGE_TYPE_SENT);
    // mark message as read since the user just sent it.
    values.put(SMS_KEY_READ, 1);
    // Seen is set alongside read, so the row is stored as already viewed.
    values.put(SMS_KEY_SEEN, 1);
    values.put(SMS_KEY_ADDRESS, recipient);

    ContentResolver resolver = context.getContentResolver();
    // Insert failures are only logged. The caller gets no signal whether the row was written.
    try {
      resolver.insert(SMS_CONTENT_URI, values);
    } catch (Exception e) {
      logger.e(e, "error inserting into sms database");
    }
  }

  /**
   * Open a connection to the database and return the thread ID corresp to recipient.
   * Repackaging of {@code Threads#getOrCreateThreadId(String address)}
   */
  private static long getOrCreateThreadId(Context context, String recipients) {
    // Example: "555-1234, 555 9876" becomes "5551234,5559876" and splits into two addresses. The
    // set drops repeats, so "5551234,555-1234" yields one recipient.
    String normalizedAddresses = normalizeAddresses(recipients);
    String[] addresses = normalizedAddresses.split(",");
    Set<String> normalizedRecipients = new HashSet<String>();
    for (String address : addresses) {
      normalizedRecipients.add(address);
    }
    return getOrCreateThreadId(context, normalizedRecipients);
  }

  /**
   * Open a connection to the database and return the thread ID corresp to recipients.
   * Repackaging of {@code Threads#getOrCreateThreadId(Set recipients)}
   */
  private static long getOrCreateThreadId(Context context, Set<String> recipients) {
    // Telephony.Threads is reached by reflection. Any failure, from a missing class or method to
    // an exception inside the call, ends as -1 instead of propagating.
    try {
      Class<?> threadsClass = Class.forName("android.provider.Telephony$Threads");
      Method method =
          threadsClass.getMethod(
              "getOrCreateThreadId", new Class[] {Context.class, Set.class});
      // The method is static, so Method.invoke ignores the receiver argument.
      return (Long) method.invoke(method, new Object[] {context, recipients});
    } catch (Exception e) {
      ag.a(e);
      logger.e(e, "error interacting with sms database");
      return -1;
    }
  }

  /**
   * Strips separators from each address and joins the addresses with commas.
   */
  private static String normalizeAddresses(String addresses) {
    // A null input throws here. An empty input yields an empty string.
    String[] addressesArray = addresses.split(",");

    StringBuilder expandedRecipientBuilder = new StringBuilder();

    for (int i = 0; i < addressesArray.length; i++) {
      String destinationAddress = addressesArray[i];
      expandedRecipientBuilder.append(PhoneNumberUtils.stripSeparators(destinationAddress));
      if (i != addressesArray.length - 1) {
        // Unless it's the last one, separate addresses by comma.
        expandedRecipientBuilder.append(",");
      }
    }
    return expandedRecipientBuilder.toString();
  }

  /**
   * A phone number wins over the entity ID. Null means neither is set, and the senders below
   * report FAILED_INVALID_PARAMETER for it.
   */
  public static String getRecipient(Entity entity) {
    String recipient;
    if (entity.hasPhoneNumber()) {
      recipient = entity.getPhoneNumber();
    } else if (entity.hasId()) {
      recipient = entity.getId();
    } else {
      recipient = null;
      logger.w("No recipient id");
    }
    return recipient;
  }

  /**
   * Attempts to dispatch an SMS via the Google Voice app. If Google Voice is not installed or
   * cannot send SMS and {@code shouldFallBackToNative} is true, then the payload is relayed to the
   * native SMS manager.
   *
   * @param id ID tag passed back to the result handler.
   */
  public static void sendGoogleVoiceSms(Context context, Entity recipientEntity,
      String message, String id, boolean shouldFallBackToNative) {

    String recipient = getRecipient(recipientEntity);

    CompanionApplication application = CompanionApplication.from(context);
    SendSmsResultHandler resultHandler = application.getSmsResultHandler();

    // Each early exit reports once to the application's result handler with the caller's id, then
    // returns.
    if (recipient == null) {
      resultHandler.onSendSmsResult(SendSmsResult.FAILED_INVALID_PARAMETER, id);
      return;
    }
    if (TextUtils.isEmpty(message)) {
      logger.w("SMS failed, invalid text");
      resultHandler.onSendSmsResult(SendSmsResult.FAILED_INVALID_PARAMETER, id);
      return;
    }

    // OUTDATED never falls back, even when shouldFallBackToNative is true.
    GoogleVoiceStatus status = SendGoogleVoiceSmsActivity.checkGoogleVoiceStatus(context);
    if (status == GoogleVoiceStatus.OUTDATED) {
      resultHandler.onSendSmsResult(SendSmsResult.FAILED_UPDATE_GOOGLE_VOICE, id);
      return;
    }

    if (status == GoogleVoiceStatus.NOT_INSTALLED) {
      if (shouldFallBackToNative) {
        // Attempt to bail on GV and send via native sms.
        sendNativeSms(context, recipientEntity, message, id);
        return;
      } else {
        resultHandler.onSendSmsResult(SendSmsResult.FAILED_NO_GV_INSTALL, id);
        return;
      }
    }

    // Handled exactly like NOT_INSTALLED, including the FAILED_NO_GV_INSTALL result.
    if (status == GoogleVoiceStatus.SMS_NOT_ENABLED) {
      if (shouldFallBackToNative) {
        // Attempt to bail on GV and send via native sms.
        sendNativeSms(context, recipientEntity, message, id);
        return;
      } else {
        resultHandler.onSendSmsResult(SendSmsResult.FAILED_NO_GV_INSTALL, id);
        return;
      }
    }

    // Every other status reaches the activity, which gets the fallback flag and decides the rest.
    logger.d("Sending Google Voice SMS");

    // Let the SendGoogleVoiceSmsActivity decide how to proceed with sending SMS.
    SendGoogleVoiceSmsActivity.sendGoogleVoiceSms(
        context, recipient, message, id, shouldFallBackToNative);
  }

  /**
   * Attempts to dispatch an SMS via the native SMS manager.
   *
   * @param context         The context from which to send the SMS
   * @param recipientEntity The entity holding the recipient information
   * @param message         The body of text to send
   * @param id              ID tag passed back to the result handler.
   */
  public static void sendNativeSms(Context context, Entity recipientEntity,
      String message, String id) {

    // Validation repeats here because decideRouteAndSendSms calls this directly, not only as the
    // fallback from sendGoogleVoiceSms.
    String recipient = getRecipient(recipientEntity);
    CompanionApplication application = CompanionApplication.from(context);
    SendSmsResultHandler resultHandler = application.getSmsResultHandler();

    if (recipient == null) {
      resultHandler.onSendSmsResult(SendSmsResult.FAILED_INVALID_PARAMETER, id);
      return;
    }
    if (TextUtils.isEmpty(message)) {
      logger.w("SMS failed, invalid body in timeline item");
      resultHandler.onSendSmsResult(SendSmsResult.FAILED_INVALID_PARAMETER, id);
      return;
    }
    logger.d("Sending native SMS");

    NativeSmsSender.sendNativeSms(context, recipient, message, id);
  }

  /**
   * Attempts to dispatch an SMS via the native SMS manager.
   *
   * @param context   The context from which to send the SMS
   * @param recipient The recipient of the SMS
   * @param message   The body of text to send
   * @param id        ID tag passed back to the result handler.
   */
  public static void sendNativeSms(Context context, String recipient, String message, String id) {
    // No validation here. The recipient and message go through as given.
    logger.d("Sending native SMS recipient = %s, text = %s", recipient, message);

    NativeSmsSender.sendNativeSms(context, recipient, message, id);
  }

  public static void decideRouteAndSendSms(
      Context context, Entity recipientEntity, String message, String id) {

    String recipient = getRecipient(recipientEntity);

    CompanionApplication application = CompanionApplication.from(context);
    SendSmsResultHandler resultHandler = application.getSmsResultHandler();

    if (recipient == null) {
      resultHandler.onSendSmsResult(SendSmsResult.FAILED_INVALID_PARAMETER, id);
      return;
    }
    if (TextUtils.isEmpty(message)) {
      logger.w("SMS failed, invalid body in timeline item");
      resultHandler.onSendSmsResult(SendSmsResult.FAILED_INVALID_PARAMETER, id);
      return;
    }

    // An smsto:<recipient> intent with the text extra shows which app would handle sending an SMS.
    Intent smsIntent = new Intent(Intent.ACTION_SENDTO);
    smsIntent.setData(Uri.parse(URI_SCHEME_SMSTO + ":" + recipient));
    smsIntent.putExtra(Intent.EXTRA_TEXT, message);

    ResolveInfo res =
        context
            .getPackageManager()
            .resolveActivity(smsIntent, PackageManager.MATCH_DEFAULT_ONLY);

    if (res == null || res.activityInfo == null) {
      logger.e("Unable to find any Activity to handle an SMS intent.");
      return;
    }

    // With no default chosen, resolveActivity returns the platform chooser from package "android"
    // with preferredOrder 0. That case is read as "no preference".
    String resPackageName = res.activityInfo.packageName;

    // Sending Logic:
    // - No preferred SMS app: try Google Voice, falling back to native.
    // - Google Voice preferred: send via Google Voice only.
    // - Any other app: send via native.
    if ((res.preferredOrder == 0) && PACKAGE_ANDROID.equals(resPackageName)) {
      logger.d("User's SMS preference is unknown, attempting to send via Google Voice");
      SmsUtils.sendGoogleVoiceSms(context, recipientEntity, message, id, true);
    } else if (PACKAGE_NAME_GOOGLE_VOICE.equals(resPackageName)) {
      // Fallback is off here, so a missing or disabled Google Voice gives a failure result instead
      // of a native send.
      logger.d("Google Voice is user's preference, sending SMS via Google Voice");
      SmsUtils.sendGoogleVoiceSms(context, recipientEntity, message, id, false);
    } else {
      logger.d("SMS intent resolved to %s, sending via native SMS.", resPackageName);
      SmsUtils.sendNativeSms(context, recipientEntity, message, id);
    }
  }

  public static String lookupDisplayName(Context context, String phoneNumber) {
    // Empty input returns null. Any other input returns the contact name or, with no match, the
    // number itself.
    if (TextUtils.isEmpty(phoneNumber)) {
      return null;
    }

    String displayName = null;
    // The number is encoded because it forms one path segment and may hold characters such as + or
    // #.
    Uri uri = Uri.withAppendedPath(
        ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber));
    Cursor cursor = null;
    try {
      cursor =
          context.getContentResolver().query(uri, null, null, null, null);

      if (cursor != null && cursor.moveToFirst()) {
        displayName =
            cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.PhoneLookup.DISPLAY_NAME));
      }
    } finally {
      // Closed in finally so the cursor is released even when getColumnIndexOrThrow throws.
      if (cursor != null) {
        cursor.close();
      }
    }
    return TextUtils.isEmpty(displayName) ? phoneNumber : displayName;
  }

  public static Intent createSmsForwardIntent(Context context) {
    // The explicit class means the action is delivered only to CompanionService.
    Intent smsForwardIntent = new Intent("com.google.glass.companion.ACTION_FORWARD_SMS");
    smsForwardIntent.setClass(context, CompanionService.class);
    return smsForwardIntent;
  }
}
