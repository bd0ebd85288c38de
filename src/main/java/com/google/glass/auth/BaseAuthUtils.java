package com.google.glass.auth;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.content.Context;
import android.text.TextUtils;

import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.predicates.Assert;
import com.google.glass.util.SettingsSecureProvider;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Authentication utilities.
 */
public abstract class BaseAuthUtils implements AuthUtils {
  private static final FormattingLogger logger = FormattingLoggers.getContextLogger();

  protected final Context context;
  public final AccountManager accountManager;

  /**
   * Creates a new auth utils object.
   *
   * @param context the current context
   * @param accountManager the account manager used to manage credentials
   */
  public BaseAuthUtils(Context context, AccountManager accountManager) {
    this.context = context;
    this.accountManager = accountManager;
  }

  /**
   * Gets the auth token of type {@link #AUTH_TOKEN_TYPE_DEFAULT}.
   * <p>
   * Note that the token will be retrieved from the cloud, so calling this method from the UI thread
   * will block the UI thread and throw a WTF exception.
   *
   * @return the authentication token, or {@code null} if no account is found or if the token cannot
   *         be obtained
   */
  @Override
  public String getAuthToken() {
    return getAuthToken(AUTH_TOKEN_TYPE_DEFAULT, true);
  }

  /**
   * Gets the token of the specified type.
   *
   * @param authTokenType the type of token user requested
   * @param notifyAuthFailure Should remote authenticator be notified on auth failure
   * @return the authentication token, or {@code null} if no account is found or if the token cannot
   *         be obtained
   */
  @Override
  public String getAuthToken(String authTokenType, boolean notifyAuthFailure) {
    // blockingGetAuthToken blocks until the token arrives, so this fails fast on the UI thread.
    Assert.assertNotUiThread();

    Account account = getGoogleAccount();
    if (account == null) {
      logger.i("There is no account. Cannot get auth token.");
      return null;
    }

    String token = null;
    try {
      // With notifyAuthFailure true, the authenticator may post a user notification when it needs
      // credentials; invalidation passes false to avoid that.
      String result = accountManager.blockingGetAuthToken(account, authTokenType, notifyAuthFailure);
      // An empty result is treated like a missing one, so callers see only null or a non-empty
      // token.
      if (TextUtils.isEmpty(result)) {
        logger.i("Cannot get auth token.");
      } else {
        token = result;
      }
    } catch (OperationCanceledException e) {
      logger.w(e, "Error getting auth token");
    } catch (AuthenticatorException e) {
      logger.w(e, "Error getting auth token");
    } catch (IOException e) {
      logger.w(e, "Error getting auth token");
    }

    return token;
  }

  /**
   * Invalidates the auth token.
   */
  @Override
  public void invalidateAuthToken() {
    // Fetches the current token without notifying the authenticator, then marks that value invalid
    // so the next getAuthToken obtains a fresh one.
    accountManager.invalidateAuthToken(GOOGLE_ACCOUNT_TYPE,
        getAuthToken(AUTH_TOKEN_TYPE_DEFAULT, false));
  }

  /**
   * Invalidate the auth token of the provided type.
   */
  @Override
  public void invalidateAuthToken(String authTokenType) {
    accountManager.invalidateAuthToken(GOOGLE_ACCOUNT_TYPE, getAuthToken(authTokenType, false));
  }

  /**
   * Gets the Google account associated with this Glass device.
   *
   * @return the Google account associated with this Glass device
   */
  @Override
  public Account getGoogleAccount() {
    Account googleAccount = null;
    // A null manager or account list yields null rather than an exception.
    if (accountManager == null) {
      logger.w("Account manager was null.");
      return googleAccount;
    }
    Account[] accountArray = accountManager.getAccounts();
    if (accountArray == null) {
      return googleAccount;
    }
    // The first account of type "com.google", in getAccounts order, wins; any others are ignored.
    for (Account account : accountArray) {
      if (AuthUtils.GOOGLE_ACCOUNT_TYPE.equals(account.type)) {
        return account;
      }
    }
    return googleAccount;
  }

  /**
   * Creates a headers {@link Map} that includes the authorization header and the device ID header.
   * This map may simply be passed to the constructor of a
   * {@link com.google.api.client.http.GenericUrl} or {@link HttpHeaders}.
   *
   * @return the generated header map, or {@code null} if the auth token is not available
   */
  @Override
  public Map createAuthHeaders() {
    Map map = new HashMap();

    String authToken = getAuthToken();
    // Returns null instead of an empty map, so callers must check before using the headers.
    if (TextUtils.isEmpty(authToken)) {
      logger.w("No auth token available, cannot create auth headers.");
      map = null;
    } else {
      map.put(AUTH_TOKEN_HEADER, GOOGLE_LOGIN_AUTH_TOKEN_PREFIX + authToken);

      // The device ID header carries the secure-settings "android_id" value.
      String androidId =
          SettingsSecureProvider.getInstance().get(context.getContentResolver()).getString("android_id");
      map.put(DEVICE_ID_HEADER, androidId);
    }
    return map;
  }

  protected Context getContext() {
    return context;
  }

}
