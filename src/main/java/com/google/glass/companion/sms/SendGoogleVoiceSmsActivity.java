/*
 * Sends a text through Google Voice's auto-send activity and passes the outcome to the app's SMS
 * result handler. checkGoogleVoiceStatus checks that the package is installed, that its version is
 * new enough and that the auto-send activity resolves. sendGoogleVoiceSms starts this activity,
 * passing the recipient, text, id and fallback flag as extras. On first creation, onCreate
 * forwards the recipient and text to Google Voice and waits for the result. onActivityResult
 * reports success, hands a failed message to native sending when the fallback flag is set, or
 * reports failure, and then always finishes. The starting intent is saved and restored across
 * recreation so its extras are still there when the result comes back.
 */
package com.google.glass.companion.sms;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;

import com.google.glass.companion.CompanionApplication;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;

import java.util.List;

/**
 * Handles sending SMSs using Google Voice, and receiving the results back from it.
 *
 * Helper functions to be called directly are {@link #checkGoogleVoiceStatus(Context)} to
 * see if Google Voice is available and worth sending messages through, and
 * {@link #sendGoogleVoiceSms(Context, String, String, String, boolean)} to send the message.
 */
public class SendGoogleVoiceSmsActivity extends Activity {

  private static final FormattingLogger logger = FormattingLoggers.getContextLogger();

  /**
   * The checks run in the order outdated or not installed first, then SMS not enabled, so the
   * first failing check decides the status.
   */
  enum GoogleVoiceStatus {
    OUTDATED,
    NOT_INSTALLED,
    SMS_NOT_ENABLED,
    OK
  }

  /**
   * Used both as the action of the Google Voice intent and of this activity's own start intent,
   * which onCreate checks for.
   */
  private static final String ACTION_AUTO_SEND = "com.google.android.apps.googlevoice.action.AUTO_SEND";
  /**
   * Bundle key under which the starting intent is saved.
   */
  private static final String EXTRA_GV_START_INTENT = "com.google.glass.companion.sms.GV_START_INTENT";

  /**
   * Used only in the probe intent, which is resolved but never started.
   */
  private static final String TEST_NUMBER = "+15555550100";
  private static final String TEST_TEXT = "test";

  /** Google Voice versions up to and including this versionCode are treated as outdated. */
  private static final int GV_MIN_VALID_VERSION = 40260;

  /**
   * Matched in onActivityResult to recognize the Google Voice reply.
   */
  private static final int REQUEST_AUTO_SEND = 1;

  /**
   * Checks whether Google Voice is installed, recent enough, and has SMS sending enabled.
   *
   * @return the GoogleVoiceStatus
   */
  public static GoogleVoiceStatus checkGoogleVoiceStatus(Context context) {
    // check for package existence and version
    try {
      // Throws NameNotFoundException when the package is absent, which maps to NOT_INSTALLED.
      PackageInfo pInfo = context.getPackageManager().getPackageInfo("com.google.android.apps.googlevoice", 0);

      logger.d("Google Voice version: %s", pInfo.versionCode);

      // it's installed, but is it acceptable?
      if (pInfo.versionCode <= GV_MIN_VALID_VERSION) {
        logger.e("Google Voice SMS requested, but GV is outdated");
        return GoogleVoiceStatus.OUTDATED;
      }
    } catch (PackageManager.NameNotFoundException e) {
      logger.e("Google Voice SMS requested, but GV is not installed");
      return GoogleVoiceStatus.NOT_INSTALLED;
    }

    // check for presence of SmsAutoSendActivity
    Intent sendIntent = new Intent(ACTION_AUTO_SEND);
    sendIntent.setData(Uri.parse("smsto:" + TEST_NUMBER));
    sendIntent.putExtra("android.intent.extra.TEXT", TEST_TEXT);
    sendIntent.setClassName("com.google.android.apps.googlevoice", "com.google.android.apps.googlevoice.sms.SmsAutoSendActivity");

    // With an explicit component, the list is empty when that activity does not resolve for this
    // intent.
    List<ResolveInfo> activityList = context.getPackageManager().queryIntentActivities(sendIntent, 0);

    // if it can't send, then it's either not set up, or it's GV Lite
    if (activityList.size() == 0) {
      logger.e("Google Voice SMS requested, GV installed but SMS not enabled - not set up or GV Lite account");
      return GoogleVoiceStatus.SMS_NOT_ENABLED;
    }

    return GoogleVoiceStatus.OK;
  }

  /**
   * Create and start this activity in order to send an SMS through Google Voice.
   *
   * @param context - the context
   * @param recipient - Who the message goes to.
   * @param text - The text to send to the recipient
   * @param id - a unique identifier for this message, for when the results are returned.
   * @param fallBackToNative - whether a native SMS should be sent if the Google Voice one fails.
   */
  public static void sendGoogleVoiceSms(
      Context context,
      String recipient,
      String text,
      String id,
      boolean fallBackToNative) {
    // The action lets onCreate recognize a send request; setClass makes the intent target this
    // activity.
    Intent i = new Intent(SendGoogleVoiceSmsActivity.ACTION_AUTO_SEND);
    i.putExtra("com.google.glass.companion.sms.extra.RECIPIENT", recipient);
    i.putExtra(Intent.EXTRA_TEXT, text);
    i.putExtra("com.google.glass.companion.sms.extra.ID", id);
    i.putExtra("com.google.glass.companion.sms.extra.FALL_BACK_TO_NATIVE", fallBackToNative);
    // Needed because the caller's context may not be an activity.
    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    i.setClass(context, SendGoogleVoiceSmsActivity.class);
    context.startActivity(i);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Only the first creation forwards the text; a recreated activity has saved state and just
    // waits for the pending result, so the message is not sent twice.
    if (savedInstanceState == null && ACTION_AUTO_SEND.equals(getIntent().getAction())) {
      Intent intent = new Intent(ACTION_AUTO_SEND);
      intent.setClassName("com.google.android.apps.googlevoice", "com.google.android.apps.googlevoice.sms.SmsAutoSendActivity");
      // The recipient comes from this activity's start intent and becomes an smsto URI.
      intent.setData(Uri.parse("smsto:" + getIntent().getStringExtra("com.google.glass.companion.sms.extra.RECIPIENT")));
      intent.putExtra("android.intent.extra.TEXT", getIntent().getStringExtra(Intent.EXTRA_TEXT));

      // Google Voice's answer comes back through onActivityResult with REQUEST_AUTO_SEND.
      startActivityForResult(intent, REQUEST_AUTO_SEND);
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    if (getIntent() != null) {
      outState.putParcelable(EXTRA_GV_START_INTENT, getIntent());
    }
  }

  @Override
  protected void onRestoreInstanceState(Bundle savedInstanceState) {
    // if the original intent is in the bundle, then this is a resurrected activity. use the saved intent.
    if (savedInstanceState.containsKey(EXTRA_GV_START_INTENT)) {
      // Restoring the intent means the later result reads the original id, recipient, text and
      // fallback flag.
      setIntent(savedInstanceState.<Intent>getParcelable(EXTRA_GV_START_INTENT));
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    logger.i("onActivityResult %s", requestCode);

    if (REQUEST_AUTO_SEND == requestCode) {
      SmsUtils.SendSmsResultHandler resultHandler =
          CompanionApplication.from(this).getSmsResultHandler();
      // The id echoes the caller's identifier so the result handler can match the result to its
      // message.
      String id = getIntent().getStringExtra("com.google.glass.companion.sms.extra.ID");
      if (resultCode == RESULT_OK) {
        resultHandler.onSendSmsResult(SmsUtils.SendSmsResult.OK, id);
      } else if (getIntent().getBooleanExtra(
          "com.google.glass.companion.sms.extra.FALL_BACK_TO_NATIVE", false)) {
        // Google Voice failed, so send the message natively instead.
        SmsUtils.sendNativeSms(CompanionApplication.from(this),
            getIntent().getStringExtra("com.google.glass.companion.sms.extra.RECIPIENT"),
            getIntent().getStringExtra(Intent.EXTRA_TEXT), id);
      } else {
        resultHandler.onSendSmsResult(SmsUtils.SendSmsResult.FAILED_SENDER_ERROR, id);
      }
    } else {
      logger.w("unknown request code %s", requestCode);
    }

    // Finishes in every case, including an unknown request code.
    finish();
  }
}
