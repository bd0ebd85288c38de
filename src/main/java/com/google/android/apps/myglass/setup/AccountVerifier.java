package com.google.android.apps.myglass.setup;

import android.accounts.Account;
import android.content.Context;
import android.os.AsyncTask;
import android.webkit.WebView;

import com.google.glass.async.AsyncThreadExecutorManager;
import com.google.glass.async.MainThreadExecutorManager;
import com.google.android.apps.myglass.js.ReadAccountCheckResultJsInterface;
import com.google.glass.companion.R;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.predicates.Assert;

import java.io.Serializable;

import unnamed.CompanionUtils;
import unnamed.ServiceUrls;
import unnamed.WebLoginClient;

/**
 * Helper class that does all the work of verifying a Google account.
 */
public abstract class AccountVerifier {

  static final FormattingLogger logger = FormattingLoggers.getContextLogger();

  /**
   * Written only on the main thread here; while true, a finished verification's result is held in
   * verificationResultPendingRunnable instead of delivered.
   */
  boolean isPause;
  // keeping track of number of times the verification restarts so that we don't act on stale ones
  int verificationToken = 0;
  /**
   * Volatile because the background wait assigns it and the main thread reads and clears it.
   */
  volatile Runnable verificationResultPendingRunnable;
  ReadAccountCheckResultJsInterface jsInterface;
  private WebLoginClient autoLoginWebViewClient;
  final Account account;
  private final Context context;
  private WebView accountCheckWebView;

  public AccountVerifier(Context context, Account account) {
    this.account = account;
    this.context = context;
    // A WebView must be created on the main thread, so this constructor must be called there.
    accountCheckWebView = new WebView(context);
  }

  /**
   * True while the caller is paused: a finished verification is then held until false is passed.
   */
  public void setForeground(boolean isPause) {
    // Delivers a result held back during the pause, on the caller's thread, before the pause flag
    // is cleared.
    if (!isPause && verificationResultPendingRunnable != null) {
      verificationResultPendingRunnable.run();
      verificationResultPendingRunnable = null;
    }
    this.isPause = isPause;
  }

  /**
   * Stops a verification in flight; its result is dropped.
   */
  public void cancel() {
    // Bumping the token makes any wait still in flight discard its result.
    verificationToken++;
    // The client is non-null only after start(), which also sets jsInterface, so the
    // cancel cannot hit a null.
    if (autoLoginWebViewClient != null) {
      autoLoginWebViewClient.stopLogin(accountCheckWebView);
      accountCheckWebView.stopLoading();
      accountCheckWebView.clearCache(true);
      jsInterface.releaseWaiters();
    }
  }

  /**
   * Loads the account check page for the account and waits for its result in the background.
   */
  public void start() {
    jsInterface = ReadAccountCheckResultJsInterface.getInstance();
    // Captured so a later start() replacing jsInterface does not change which interface
    // this wait reads.
    final ReadAccountCheckResultJsInterface currentInterface = jsInterface;
    autoLoginWebViewClient = new WebLoginClient(context) {
      private boolean failedToLoad = false;

      @Override
      public void onPageFinished(WebView view, String url) {
        if (!failedToLoad) {
          // Redirects such as login pages also finish loading; results are read only from the
          // check page itself.
          if (!ServiceUrls.getSetupAccessUrl().equals(url)) {
            logger.w("Ignoring onPageFinished() for %s", url);
          } else {
            // The object name must match the one given to addJavascriptInterface() below.
            view.loadUrl("javascript:"
                + "window.csaJSInterface.onResult("
                + "document.getElementsByTagName('body')[0].innerText);");
          }
        }
      }

      @Override
      public void onLoginResult(WebView view, boolean success) {
        if (!success && !loginStopped) {
          logger.e("Failed to login: %s", account.name);
          onVerificationError(new Error(R.string.setup_check_setup_authentication_failed));
        }
      }

      @Override
      public void onReceivedError(WebView view, int errorCode, String description,
          String failingUrl) {
        // Stops onPageFinished() from injecting the script after a failed load.
        failedToLoad = true;
        logger.e("Failed to load %s, errorCode=%d", failingUrl, errorCode);
        // Invalidates this verification so the waiting task's timeout or empty result is not
        // reported as a second error.
        verificationToken++;
        jsInterface.releaseWaiters();
        onVerificationError(new Error(Error.ERROR_NETWORK_UNAVAILABLE, -1));
      }
    };
    autoLoginWebViewClient.switchAccount(account);
    accountCheckWebView.setWebViewClient(autoLoginWebViewClient);
    accountCheckWebView.getSettings().setJavaScriptEnabled(true);
    accountCheckWebView.addJavascriptInterface(jsInterface, "csaJSInterface");

    String prevUserAgent = accountCheckWebView.getSettings().getUserAgentString();
    String webViewUserAgent = prevUserAgent + " " + CompanionUtils.getUserAgentTag(context);
    // Append the MyGlass user agent tag to the webview user agent.
    accountCheckWebView.getSettings().setUserAgentString(webViewUserAgent);
    accountCheckWebView.loadUrl(ServiceUrls.getSetupAccessUrl());
    verificationToken++;

    // Shadows the field on purpose; the runnable compares this snapshot against the live field.
    final int verificationToken = this.verificationToken;
    verificationResultPendingRunnable = null;
    
    // Wait for the results notification in another thread.
    new AsyncTask<Void, Void, Void>() {

      @Override
      protected Void doInBackground(Void... voids) {
        // awaitResult() returning false means the wait timed out.
        final boolean timeout = !currentInterface.awaitResult();
        verificationResultPendingRunnable = new Runnable() {

          @Override
          public void run() {
            if (verificationToken == AccountVerifier.this.verificationToken) {
              if (timeout) {
                onVerificationError(new Error(
                    Error.ERROR_TIMEOUT,
                    R.string.setup_check_setup_access_timeout));
              } else if (currentInterface.isResultReceived()) {
                AccountVerifier.this.onVerificationResult(account,
                    currentInterface.isAccountMissing(), currentInterface.isAccountIneligible(),
                    currentInterface.isAccountVerified());
              } else {
                onVerificationError(new Error(R.string.setup_check_setup_authentication_failed));
              }
            }
          }
        };
        // Posted to the main thread; if paused, the runnable stays pending until
        // setForeground(false).
        MainThreadExecutorManager.getMainThreadExecutor().execute(new Runnable() {

          @Override
          public void run() {
            if (!isPause && verificationResultPendingRunnable != null) {
              verificationResultPendingRunnable.run();
              verificationResultPendingRunnable = null;
            }
          }
        });
        
        return null;
      }
    }.executeOnExecutor(
        AsyncThreadExecutorManager.Provider.getInstance().get().getSerialExecutor());

  }
  

  /**
   * Called with the results of the account check.
   */
  abstract public void onVerificationResult(Account account, boolean isDasherOkay,
      boolean isGplusOkay, boolean deviceRegistered);

  /**
   * Handle critical errors that require the user's attention.
   */
  protected abstract void onVerificationError(Error error);

  WebLoginClient getAutoLoginWebViewClientForTest() {
    Assert.assertIsTest();
    return autoLoginWebViewClient;
  }

  /**
   * Represents an error during the account check process that needs to be handled by the user.
   */
  public static class Error implements Serializable {

    /**
     * Constants to describe the nature of the error.
     */
    public static final int ERROR_OTHER = 0;

    public static final int ERROR_NETWORK_UNAVAILABLE = 1;

    public static final int ERROR_TIMEOUT = 2;

    /**
     * The type of error to be handled/
     */
    public final int errorType;

    /**
     * The string id of the error message to be displayed to the user.
     */
    public final int errorMessageId;

    public Error(int errorType, int errorMessageId) {
      this.errorType = errorType;
      this.errorMessageId = errorMessageId;
    }

    /**
     * Within this file, Error means this nested class, not java.lang.Error.
     */
    public Error(int errorMessageId) {
      this.errorType = ERROR_OTHER;
      this.errorMessageId = errorMessageId;
    }
  }
}
