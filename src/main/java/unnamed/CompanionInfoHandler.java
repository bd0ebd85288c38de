/*
 * Answers a Glass request for phone information. On a background pool thread, it fills in the
 * fields the given CompanionInfo asks for (network reachability, a debug log and locale country
 * codes) and always adds the SDK level. Back on the main thread, it wraps the info in a new
 * envelope and hands it to the envelope sender. The user agent and TelephonyManager are captured
 * once in the constructor.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.webkit.WebView;

import com.google.glass.async.AsyncThreadExecutorManager;
import com.google.glass.async.MainThreadExecutorManager;
import com.google.glass.companion.CompanionMessagingUtil;
import com.google.glass.companion.nano.Proto;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.net.NetworkUtil;

/**
 * This class get the companion information and sent it to Glass.
 */
public class CompanionInfoHandler {
  static final FormattingLogger logger = FormattingLoggers.getContextLogger();

  final EnvelopePredicate envelopeSender;
  final Context context;
  final String userAgent;
  final TelephonyManager telephonyManager;

  public CompanionInfoHandler(EnvelopePredicate envelopeSender, Context context) {
    this.envelopeSender = envelopeSender;
    this.context = context;
    // A WebView is built only to read its user agent, which is later passed to the Google ping.
    userAgent = new WebView(context).getSettings().getUserAgentString();
    telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
  }

  /**
   * Fills in each field that Glass has requested and sends the {@code info} back to Glass
   *
   * @param info The {@code companionInfo} field on this argument will be filled in
   */
  public void asyncRequestCompanionInfo(final Proto.CompanionInfo info) {
    AsyncThreadExecutorManager.Provider.getInstance().get().getThreadPoolExecutor().execute(new Runnable() {
      @Override
      public void run() {
        if (info.getRequestNetwork()) {
          boolean pingGoogle = NetworkUtil.pingGoogle(context, userAgent);
          logger.v("NetworkUtil.pingGoogle %s", pingGoogle);
          // The request flag is overwritten with the ping result, so the same field carries the
          // answer back to Glass.
          info.setRequestNetwork(pingGoogle);
        }

        if (info.getRequestLog()) {
          String logString = CompanionUtils.buildDebugReport(context);
          logger.i("has log %s", logString != null);
          info.setResponseLog(logString);
        }

        // Set on every reply, whatever Glass requested.
        info.setResponseAndroidVersion(Build.VERSION.SDK_INT);

        if (info.getRequestLocaleInfo()) {
          Proto.LocaleInfo localeInfo = new Proto.LocaleInfo();
          // The network country code is read only on GSM phones. Empty country codes leave their
          // fields unset.
          if (isNetworkCountryCodeAvailable()) {
            String countryIso = telephonyManager.getNetworkCountryIso();
            if (!TextUtils.isEmpty(countryIso)) {
              localeInfo.setNetworkBasedCountryIso(countryIso);
            }
          }
          String simCountryIso = telephonyManager.getSimCountryIso();
          if (!TextUtils.isEmpty(simCountryIso)) {
            localeInfo.setSimBasedCountryIso(simCountryIso);
          }
          info.responseLocaleInfo = localeInfo;
        }

        // The filled info is passed back to the main thread for sending. A false result from
        // matches is only logged, with no retry.
        MainThreadExecutorManager.getMainThreadExecutor().execute(new Runnable() {
          @Override
          public void run() {
            Proto.Envelope envelope = CompanionMessagingUtil.newEnvelope();
            envelope.companionInfo = info;
            if (!envelopeSender.matches(envelope)) {
              logger.w("Failed to response to companion info.");
            }
          }
        });

      }
    });
  }

  final boolean isNetworkCountryCodeAvailable() {
    return telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_GSM;
  }
}
