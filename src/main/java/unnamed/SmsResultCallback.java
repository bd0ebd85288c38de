package unnamed;

import com.google.android.apps.myglass.sms.SmsUtils.SendSmsResult;

/**
 * Callback used by the helper when sending an SMS message.
 */
public interface SmsResultCallback
{
  /**
   * Receives the outcome of one send. recipientKey identifies which send finished.
   */
  void onResult(SendSmsResult result, String recipientKey);
}
