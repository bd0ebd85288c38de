/*
 * Sends an SMS through the GV app by acting as a short-lived trampoline that can collect the
 * result. sendSmsViaGoogleVoice starts this activity with the recipient, text, id and fallback
 * flag as extras. onCreate then launches the GV auto-send activity for a result. onActivityResult
 * reports OK to the app's SmsResultCallback, falls back to native SMS, or reports a sender error,
 * and then finishes. SmsUtils calls getGoogleVoiceStatus before taking this path. The start intent
 * is saved and restored across recreation because onActivityResult reads its extras.
 */
package com.google.android.apps.myglass.sms;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.apps.myglass.CompanionApplication;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;

import java.util.List;

import unnamed.SmsResultCallback;

/**
 * Sends SMS messages via the Google Voice app.
 */
public class SendGoogleVoiceSmsActivity extends Activity {
  private static final FormattingLogger logger = FormattingLoggers.getContextLogger();

  private static final String EXTRA_RECIPIENT = "com.google.glass.companion.sms.extra.RECIPIENT";
  private static final String EXTRA_ID = "com.google.glass.companion.sms.extra.ID";
  private static final String EXTRA_FALL_BACK_TO_NATIVE =
      "com.google.glass.companion.sms.extra.FALL_BACK_TO_NATIVE";

  /**
   * Represents the possible states of the Google Voice app relevant to
   * the Glass Companion.
   */
  enum GoogleVoiceStatus {
    OUTDATED, NOT_INSTALLED, SMS_NOT_ENABLED, OK
  }

  /**
   * Returns whether a compatible version of Google Voice is installed and able to send SMS.
   */
  public static GoogleVoiceStatus getGoogleVoiceStatus(Context context) {
    // Is Google Voice installed?
    try {
      PackageInfo info = context.getPackageManager()
          .getPackageInfo(getGoogleVoiceComponent(), 0);
      logger.d("Google Voice version: %s", info.versionCode);
      // Versions at or below the minimum are refused, so a versionCode exactly equal to
      // getGoogleVoiceMinVersion() still counts as OUTDATED.
      if (info.versionCode <= getGoogleVoiceMinVersion()) {
        logger.e("Google Voice SMS requested, but GV is outdated");
        return GoogleVoiceStatus.OUTDATED;
      }
    } catch (PackageManager.NameNotFoundException nnfe) {
      logger.e("Google Voice SMS requested, but GV is not installed");
      return GoogleVoiceStatus.NOT_INSTALLED;
    }

    // Does Google Voice know how to send an SMS? (check to see if the user setup Phone-mode or has
    // a GV "Lite" account)
    Intent intent = new Intent(getActionGoogleVoiceSendSms());
    // The probe intent mirrors the real send: the same action and the same explicit GV class, with
    // a fixed number and text. The query therefore only asks whether that activity would accept
    // such an intent.
    intent.setData(Uri.parse("smsto:" + "+15555550100"));
    intent.putExtra(Intent.EXTRA_TEXT, "test");
    intent.setClassName(getGoogleVoiceComponent(), getGoogleVoiceSendSmsComponent());
    List<ResolveInfo> activities =
        context.getPackageManager().queryIntentActivities(intent, 0);
    // An explicit class that no installed activity can serve for this intent yields an empty list,
    // which is read as SMS sending not being set up in GV.
    if (activities.size() == 0) {
      logger.e("Google Voice SMS requested, GV installed but SMS not enabled"
          + " - not set up or GV Lite account");
      return GoogleVoiceStatus.SMS_NOT_ENABLED;
    }

    return GoogleVoiceStatus.OK;
  }

  public static void sendSmsViaGoogleVoice(Context context, String recipient, String text,
      String id, boolean fallbackIfUnavailable) {
    Intent intent = new Intent(getActionGoogleVoiceSendSms());
    intent.putExtra(EXTRA_RECIPIENT, recipient);
    intent.putExtra(Intent.EXTRA_TEXT, text);
    intent.putExtra(EXTRA_ID, id);
    intent.putExtra(EXTRA_FALL_BACK_TO_NATIVE, fallbackIfUnavailable);

    // Needed because callers may pass a non-activity context, such as the application, and
    // starting an activity from one requires a new task.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    // The intent keeps the GV action but is made explicit to this activity. onCreate checks that
    // action to tell a send request from any other launch.
    intent.setClass(context, SendGoogleVoiceSmsActivity.class);
    context.startActivity(intent);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A saved state means the activity was recreated after GV had already been launched. Skipping
    // the launch here prevents sending the message twice, and the result still arrives in
    // onActivityResult.
    if (savedInstanceState == null
        && getActionGoogleVoiceSendSms().equals(getIntent().getAction())) {
      Intent smsIntent = new Intent(getActionGoogleVoiceSendSms());
      smsIntent.setClassName(getGoogleVoiceComponent(), getGoogleVoiceSendSmsComponent());

      smsIntent.setData(Uri.parse("smsto:" + getIntent().getStringExtra(EXTRA_RECIPIENT)));
      smsIntent.putExtra(Intent.EXTRA_TEXT, getIntent().getStringExtra(Intent.EXTRA_TEXT));

      // Request code 1 is the only one onActivityResult acts on.
      startActivityForResult(smsIntent, 1);
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    // Keeps the start intent, which holds the recipient, text, id and fallback flag, so
    // onRestoreInstanceState can put it back before the result arrives.
    if (getIntent() != null) {
      outState.putParcelable("com.google.glass.companion.sms.GV_START_INTENT", getIntent());
    }
  }

  @Override
  protected void onRestoreInstanceState(Bundle savedInstanceState) {
    if (savedInstanceState.containsKey("com.google.glass.companion.sms.GV_START_INTENT")) {
      Intent originalIntent =
          savedInstanceState.getParcelable("com.google.glass.companion.sms.GV_START_INTENT");
      setIntent(originalIntent);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    logger.i("onActivityResult %s", requestCode);
    if (1 == requestCode) {
      SmsResultCallback callback = CompanionApplication.fromContext(this).getListener();
      String id = getIntent().getStringExtra(EXTRA_ID);
      // Any result other than RESULT_OK, including cancellation, counts as failure.
      if (resultCode == Activity.RESULT_OK) {
        callback.onResult(SmsUtils.SendSmsResult.OK, id);
      } else {
        String recipient = getIntent().getStringExtra(EXTRA_RECIPIENT);
        String text = getIntent().getStringExtra(Intent.EXTRA_TEXT);
        if (getIntent().getBooleanExtra(EXTRA_FALL_BACK_TO_NATIVE, false)) {
          // The fallback sends natively to the same recipient and text, without calling the
          // callback here.
          SmsUtils.sendNativeSmsToRecipient(CompanionApplication.fromContext(this), recipient,
              text, id);
        } else {
          // Report an error; the user opted out of falling back to native.
          callback.onResult(SmsUtils.SendSmsResult.FAILED_SENDER_ERROR, id);
        }
      }
    } else {
      logger.w("unknown request code %s", requestCode);
    }
    // Finishes on every path, including unknown request codes, so the trampoline never lingers.
    finish();
  }

  private static String getGoogleVoiceSendSmsComponent() {
    return "com.google.android.apps.googlevoice.sms.SmsAutoSendActivity";
  }

  private static String getGoogleVoiceComponent() {
    return "com.google.android.apps.googlevoice";
  }

  private static int getGoogleVoiceMinVersion() {
    return 40260;
  }

  private static String getActionGoogleVoiceSendSms() {
    return "com.google.android.apps.googlevoice.action.AUTO_SEND";
  }
}
