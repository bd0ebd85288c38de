/*
 * onResult turns each SMS send result into one warning naming the result and the recipient key.
 * Nothing is queued or retried, so a result that arrives here is kept nowhere but the log.
 */
package unnamed;

import com.google.android.apps.myglass.CompanionApplication;
import com.google.android.apps.myglass.sms.SmsUtils;

/**
 * Receives SMS send results while no CompanionService is bound. With no link to report them on,
 * the results are logged.
 */
public final class DefaultCompanionListener implements SmsResultCallback {
  private final CompanionApplication application;

  public DefaultCompanionListener(CompanionApplication application) {
    this.application = application;
  }

  @Override
  public void onResult(SmsUtils.SendSmsResult result, String recipientKey) {
    CompanionApplication.getLogger().w(
        "No CompanionService bound; sms result %s for %s not sent to Glass.", result, recipientKey);
  }
}
