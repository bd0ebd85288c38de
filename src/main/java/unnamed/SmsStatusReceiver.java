/*
 * Turns the per-part sent broadcasts of one SmsSender send, identified by its token, into a single
 * outcome. Broadcasts with another token are logged and ignored. The first part whose result code
 * is not RESULT_OK fails the whole send through the owner. Each OK part lowers the remaining count
 * and restarts the owner's 60-second timeout; at zero the message is stored in the SMS database
 * and the owner reports success.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.telephony.SmsManager;

import com.google.android.apps.myglass.sms.SmsUtils;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.util.SafeBroadcastReceiver;

final class SmsStatusReceiver extends SafeBroadcastReceiver {
  final SmsSender owner;
  /**
   * Parts still waiting for an OK report; starts at the number of parts divideMessage produced.
   */
  private int expectedParts;
  private long token;

  public SmsStatusReceiver(SmsSender sender, int numParts, long token) {
    super("com.google.glass.companion.sms.action.SMS_STATUS");
    this.owner = sender;
    this.expectedParts = numParts;
    this.token = token;
  }

  @Override
  public final void onReceiveInternal(Context context, Intent intent) {
    String action = intent.getAction();
    if ("com.google.glass.companion.sms.action.SMS_STATUS".equals(action))
    {
      // A missing token reads as -1, which does not match the positive tokens the counter hands
      // out from 1 upward.
      long receivedToken = intent.getLongExtra("com.google.glass.companion.sms.extras.SMS_TOKEN", -1);
      if (receivedToken != token)
      {
        getLogger().d("Skip the message since it has different token: expect %s," + " but received %s", Long.valueOf(token), Long.valueOf(receivedToken));
      }
      else
      {
        // The result code is the one the SMS manager set when it fired this part's PendingIntent.
        int resultCode = getResultCode();
        if (resultCode != Activity.RESULT_OK)
        {
          if (SmsManager.RESULT_ERROR_GENERIC_FAILURE == resultCode)
          {
            // The extra error code is read only for generic failures and only logged; the owner
            // receives just resultCode.
            int errorCode = intent.getIntExtra("errorCode", -1);
            getLogger().e("Error code = %s", Integer.valueOf(errorCode));
          }
          owner.reportFailure(null, resultCode);
        }
        else
        {
          onPartSent(context, intent);
        }
      }
    }
  }

  private final synchronized void onPartSent(Context context, Intent intent) {
    this.expectedParts -= 1;
    // Resetting after every part means a long message times out only when 60 seconds pass with no
    // report at all.
    owner.timeoutHandler.removeMessages(0);
    owner.timeoutHandler.sendEmptyMessageDelayed(0, 60000);
    getLogger().d("num messages remaining: %s", Integer.valueOf(this.expectedParts));
    // For a 3-part message the count goes 2, 1, 0, and only the third OK stores the message and
    // reports success.
    if (this.expectedParts < 1) {
      String recipients = intent.getStringExtra("com.google.glass.companion.sms.extras.SMS_RECIPIENTS");
      String message = intent.getStringExtra("com.google.glass.companion.sms.extras.SMS_MESSAGE");
      // The recipients and text come from the broadcast extras set in sendParts, not from the
      // owner.
      SmsUtils.insertSmsIntoDatabase(context, message, recipients);
      owner.onSendSuccess();
    }
  }

  @Override
  public final FormattingLogger getLogger() {
    return SmsSender.STATUS_LOGGER;
  }
}
