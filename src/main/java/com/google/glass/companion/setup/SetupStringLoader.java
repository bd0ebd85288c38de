/*
 * Sets up an off-screen WebView with a customized SetupPageWebViewClient, then builds a setup
 * string for one account on a background thread. The constructor must run on the UI thread; it
 * wires the client and adjusts JavaScript, image loading and the user agent. loadSetupString then
 * runs on the shared AsyncTask executor, where the client reads setup info through the WebView for
 * the account. That info goes into SetupQrCodeFragment's generator with no Wi-Fi details, and the
 * callback receives the result. The client's failedToLoad flag is set by an error and suppresses
 * the page-finished handling for that load.
 */
package com.google.glass.companion.setup;

import com.google.android.apps.myglass.setup.SetupPageWebViewClient;
import android.accounts.Account;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.glass.companion.CompanionHelper;
import com.google.glass.companion.view.SetupQrCodeFragment;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.predicates.Assert;
import com.google.glass.util.WifiHelper;

/**
 * Loads setup string from server, can call from worker thread.
 */
public class SetupStringLoader {

  /**
   * Shared by the anonymous client's error logging and the background task's progress logging.
   */
  static final FormattingLogger logger = FormattingLoggers.getContextLogger();

  Account account;
  WebView webView;
  private SetupPageWebViewClient client;

  /**
   * Must call on UI thread.
   */
  public SetupStringLoader(Context context, final Account account) {
    this.account = account;
    // Each page load gets its own failure flag: it is reset on start, set on error and checked on
    // finish.
    client = new SetupPageWebViewClient(context) {
      private boolean failedToLoad = false;
      @Override
      public void onPageStarted(WebView view, String url, Bitmap favicon) {
        failedToLoad = false;
        super.onPageStarted(view, url, favicon);
      }

      @Override
      public void onPageFinished(WebView view, String url) {
        // A page that reported an error is not passed on as finished, so a failed load is never
        // treated as a loaded setup page.
        if (!failedToLoad) {
          super.onPageFinished(view, url);
        }
      }

      @Override
      public void onReceivedError(WebView view, int errorCode, String description,
          String failingUrl) {
        // Set before delegating so the onPageFinished that follows this error is suppressed. The
        // next page start clears it.
        failedToLoad = true;
        logger.e("Failed to load %s, errorCode=%s", failingUrl, errorCode);
        super.onReceivedError(view, errorCode, description, failingUrl);
      }
    };
    webView = new WebView(context);
    webView.setWebViewClient(client);
    WebSettings setting = webView.getSettings();
    setting.setJavaScriptEnabled(true);
    setting.setRenderPriority(WebSettings.RenderPriority.HIGH);
    // Images are not fetched over the network. JavaScript stays enabled for the loaded page.
    setting.setBlockNetworkImage(true);

    // Append the MyGlass tag to the default user agent.
    String userAgent = webView.getSettings().getUserAgentString();
    // String.valueOf turns a null agent or tag into "null" rather than throwing; for example
    // "Agent/1" and tag "T" give "Agent/1 T".
    webView.getSettings().setUserAgentString(
        String.valueOf(userAgent) + " " + String.valueOf(CompanionHelper.getMyGlassUserAgentTag(context)));
  }

  /**
   * This can be called on any thread.
   */
  public void loadSetupString(final LoadSetupStringCallback callback) {
    // The client reference is captured here, on the calling thread, before the task is queued.
    final SetupPageWebViewClient currentClient = client;
    AsyncTask.execute(new Runnable() {
      @Override
      public void run() {
        logger.i("begin readSetupInfo");
        // The returned result is dereferenced directly, so readSetupInfo must return an object;
        // only its inner setup info may be null, and that case is logged.
        SetupPageWebViewClient.SetupResult setupInfo = currentClient.readSetupInfo(webView, account);
        logger.i("setup info is null: %s", setupInfo.getSetupInfo() == null);
        // The provider supplies only the account: SSID, password and encryption are null and both
        // QR sizes are 0, so no Wi-Fi data enters the string.
        String setupStr = SetupQrCodeFragment.generateCompanionSetupStr(new SetupQrCodeFragment.QrCodeDataProvider() {
          @Override
          public String getSSID() {
            return null;
          }

          @Override
          public String getWifiPassword() {
            return null;
          }

          @Override
          public WifiHelper.Encryption getWifiEncryption() {
            return null;
          }

          @Override
          public Account getAccount() {
            return account;
          }

          @Override
          public int getQrHeightPixel() {
            return 0;
          }

          @Override
          public int getQrWidthPixel() {
            return 0;
          }
        }, setupInfo.getSetupInfo(),
            logger);
        // The callback runs on the AsyncTask worker thread, so a caller that touches views must
        // post back to the UI thread.
        callback.onSetupStringLoaded(setupStr);
      }
    });
  }

  SetupPageWebViewClient getClientForTest() {
    // Fails unless running under test, keeping the client reference out of production callers.
    Assert.assertIsTest();
    return client;
  }

  public interface LoadSetupStringCallback {
    void onSetupStringLoaded(String qrSetupStr);
  }
}
