/*
 * WebViewClient that answers a WebView's automatic login request with an account-manager auth
 * token. onReceivedLoginRequest uses the set account, or else the first device account, and
 * requests a token of type "weblogin:" plus the group URI. An AuthTokenCallback loads the token
 * URL and reports through onLoginResult, which subclasses override. switchAccount clears cookies
 * when the name differs from the one stored in CompanionState, and stopLogin sets a flag checked
 * before the request and again in the callback.
 */
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.glass.android.accounts.AccountManagerProvider;
import com.google.glass.async.MainThreadExecutorManager;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.predicates.Assert;

public class WebLoginClient extends WebViewClient {
    static final FormattingLogger LOGGER = FormattingLoggers.getContextLogger();
    /**
     * volatile because switchAccount may write it from a non-main thread while
     * onReceivedLoginRequest reads it.
     */
    private volatile Account account;
    public boolean loginStopped = false;
    final Context context;

    public WebLoginClient(final Context context) {
        this.context = context;
    }

    /**
     * A null account clears nothing and unsets the field, so the next request falls back to the
     * first device account. An account whose name matches the last stored one only updates the
     * field.
     */
    public final void switchAccount(final Account account) {
        if (account != null &&
                !account.name.equals(CompanionState.getInstance().getLastWebviewAccount())) {
            CompanionState.getInstance().setLastWebviewAccount(account.name);
            LOGGER.i("Switching account to %s", account.name);
            // Cookies are always cleared on the main thread: the work is posted there from other
            // threads and done inline otherwise.
            if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
                MainThreadExecutorManager.getMainThreadExecutor().execute(new CookieClearTask(this));
            } else {
                LOGGER.i("cleaning up cookie");
                CookieManager.getInstance().removeAllCookie();
                CookieSyncManager.createInstance(context);
            }
        }
        this.account = account;
    }

    public void onLoginResult(final WebView webView, final boolean success) {
    }

    /**
     * Stops the login task.
     */
    public void stopLogin(final WebView webView) {
        Assert.assertUiThread();
        loginStopped = true;
    }

    @Override
    public void onReceivedLoginRequest(final WebView webView, final String realm, final String serviceName,
                                       final String groupURI) {
        final AccountManager accountManager = AccountManagerProvider.getInstance().get(context);
        // The fallback account is stored, so later requests reuse it rather than choosing again.
        if (this.account == null) {
            final Account[] accounts = accountManager.getAccounts();
            if (accounts != null && accounts.length > 0) {
                this.account = accounts[0];
                LOGGER.v("No account specified, choose the default one");
            }
        }

        if (this.account == null) {
            LOGGER.w("No account to login.");
            onLoginResult(webView, false);
        } else {
            if (loginStopped) {
                LOGGER.w("login has been stopped");
                onLoginResult(webView, false);
                return;
            }

            final String authTokenType = "weblogin:" + groupURI;
            LOGGER.i("Login with %s...", this.account.name);
            // With an Activity, the account manager can show any prompt the authenticator needs.
            // Otherwise notifyAuthFailure is false, so a needed prompt yields no token and the
            // callback reports failure. The null handler makes the callback run on the main
            // thread.
            if ((context instanceof Activity)) {
                Activity activity = (Activity) context;
                accountManager.getAuthToken(this.account, authTokenType, null, activity, new AuthTokenCallback(this, webView),
                        null);
            } else {
                accountManager.getAuthToken(this.account, authTokenType, null, false, new AuthTokenCallback(this, webView), null);
            }
        }

    }
}
