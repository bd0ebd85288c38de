/*
 * Builds the bearer Authorization header for a Volley request, taking the token either from a
 * non-empty settings override or from GoogleAuthUtil for the account name held in CompanionState.
 * Each failure to get a token is turned into an AuthFailureError, and Play Services and
 * user-recoverable errors first start the intent that lets the user resolve them. getHeaders keeps
 * the token it sent in a field so that onAuthTokenRejectedByServer, which subclasses call when the
 * server rejects a request, can invalidate that same token.
 */
package com.google.glass.companion.server;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Context;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.DeliverableResponseRequest;
import com.android.volley.NoAuthRetryPolicy;
import com.android.volley.Response;
import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.GooglePlayServicesAvailabilityException;
import com.google.android.gms.auth.UserRecoverableAuthException;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.common.collect.ImmutableMap;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.predicates.Assert;

import java.io.IOException;
import java.util.Map;

import unnamed.CompanionState;
import unnamed.GlassSettingsReader;

/**
 * Base class for requests that use the de-facto standard for Google authentication.
 *
 * @param <T> The response type of this request.
 */
public abstract class AuthenticatedRequest<T> extends DeliverableResponseRequest<T> {
  private static final FormattingLogger logger = FormattingLoggers.getContextLogger();
  
  /**
   * The "oauth2:" prefix makes GoogleAuthUtil.getToken return an OAuth2 access token for the scope
   * that follows.
   */
  private static final String SCOPE = "oauth2: https://www.googleapis.com/auth/glass.myglass";

  protected final Context context;
  
  /**
   * The last token put into a header; it stays null until getHeaders succeeds.
   */
  private String authToken;

  public AuthenticatedRequest(Context context, int method, String url,
      Response.ErrorListener errorListener) {
    super(method, url, errorListener);
    this.context = context;
    
    setRetryPolicy(new NoAuthRetryPolicy());
  }

  @Override
  public Map<String, String> getHeaders() throws AuthFailureError {
    // A non-empty token from the Gservices settings overrides the account lookup. Under tests the
    // override is never read, so the account path always runs.
    String authToken =
        !Assert.getIsTest()
            ? new GlassSettingsReader(context.getApplicationContext().getContentResolver())
                .getAuthToken()
            : null;

    // Reached when the override is absent or empty, and always under tests.
    if (TextUtils.isEmpty(authToken)) {
      String accountName = CompanionState.getInstance().getAccount();
      if (TextUtils.isEmpty(accountName)) {
        throw new AuthFailureError("No account selected");
      }

      // "com.google" is the Google account type, but only the account name is passed on to
      // getToken.
      Account account = new Account(accountName, "com.google");

      try {
        authToken = GoogleAuthUtil.getToken(context, account.name, SCOPE);
      } catch (GooglePlayServicesAvailabilityException playEx) {
        // Play Services is unavailable or out of date, so its resolution intent (request code 1)
        // is sent for the user to act on; a cancelled intent is only logged, and the request fails
        // either way.
        try {
          GooglePlayServicesUtil
              .getErrorPendingIntent(playEx.getConnectionStatusCode(), context, 1).send();
        } catch (PendingIntent.CanceledException e) {
          logger.e(e, e.getMessage());
        }
        throw new AuthFailureError(null, playEx);
      } catch (UserRecoverableAuthException userAuthEx) {
        // Start the user recoverable action using the intent returned by
        // getIntent()
        context.startActivity(userAuthEx.getIntent());
        // This request fails even though the recovery activity was started.
        throw new AuthFailureError(null, userAuthEx);
      } catch (IOException transientEx) {
        // Network or I/O failures while fetching the token land here.
        throw new AuthFailureError(null, transientEx);
      } catch (GoogleAuthException authEx) {
        throw new AuthFailureError(null, authEx);
      }
    } else {
      logger.d("Given overriden auth token to use");
    }

    // Only the account path can get here with an empty token, since the override branch runs only
    // for a non-empty value.
    if (TextUtils.isEmpty(authToken)) {
      throw new AuthFailureError("Could not get auth token");
    }

    // The field is set only once a non-empty token is confirmed, so an invalidation never targets
    // an empty value.
    this.authToken = authToken;
    
    // For example, token "abc" yields the single header Authorization: Bearer abc.
    return ImmutableMap.of("Authorization", "Bearer " + authToken);
  }

  /**
   * Drops the last sent token from GoogleAuthUtil's cache so that the next getToken call fetches a
   * new one; it does nothing if getHeaders never succeeded.
   */
  protected void onAuthTokenRejectedByServer() {
    if (!TextUtils.isEmpty(authToken)) {
      GoogleAuthUtil.invalidateToken(context, authToken);
    }
  }

}
