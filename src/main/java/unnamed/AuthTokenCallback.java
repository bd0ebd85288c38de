/*
 * Receives the result of an asynchronous auth-token request made for a web login and finishes that
 * login in the given WebView. If the owner's login was stopped, it reports failure without reading
 * the result. Otherwise it reads the "authtoken" string from the result bundle and loads it as a
 * URL with "sarp=1" appended. It then reports success through the owner's onLoginResult.
 */
package unnamed;

import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import java.io.IOException;

final class AuthTokenCallback implements AccountManagerCallback {
    final WebLoginClient owner;
    private WebView webView;

    AuthTokenCallback(final WebLoginClient owner, final WebView webView) {
        this.owner = owner;
        this.webView = webView;
    }

    @Override
    public final void run(final AccountManagerFuture accountManagerFuture) {
        String authToken = null;
        // Checked here as well as before the request, because stopLogin can run while the token
        // request is pending.
        if (owner.loginStopped) {
            WebLoginClient.LOGGER.w("login has been stopped");
            owner.onLoginResult(webView, false);
        } else {
            try {
                final Bundle result = (Bundle) accountManagerFuture.getResult();
                authToken = result.getString("authtoken");
            } catch (OperationCanceledException ex) {
                WebLoginClient.LOGGER.w(ex, "Error getting auth token");
            } catch (IOException ex) {
                WebLoginClient.LOGGER.w(ex, "Error getting auth token");
            } catch (AuthenticatorException ex) {
                WebLoginClient.LOGGER.w(ex, "Error getting auth token");
            }

            // A null token comes from a missing key or from any of the three caught exceptions,
            // and each of these ends as a failed login.
            if (authToken != null) {
                final Uri.Builder uriBuilder = Uri.parse(authToken).buildUpon();
                uriBuilder.appendQueryParameter("sarp", "1");
                webView.loadUrl(uriBuilder.toString());
                owner.onLoginResult(webView, true);
            } else {
                WebLoginClient.LOGGER.w("Login failed");
                owner.onLoginResult(webView, false);
            }
        }
    }
}
