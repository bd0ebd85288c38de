package com.google.glass.auth;

import android.accounts.Account;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;

import java.util.Map;

/**
 * Authentication utilities.
 */
public interface AuthUtils {
  /**
   * Receives the outcome of addGoogleAccount. onAccountNotMatch covers a sign-in whose credentials
   * belong to a different account than the one expected.
   */
  interface AddAccountListener {
    /**
     * The user has signed in successfully.
     */
    void onSignIn();

    /**
     * An error has occurred during sign in.
     */
    void onSignInError();

    /**
     * The user has tried to sign in, but the credentials are for a different account.
     */
    void onAccountNotMatch();
  }

  /**
   * The time in milliseconds to wait for an add account login result.
   */
  long ADD_ACCOUNT_TIMEOUT_MS = 120000L;

  /**
   * Header name used by createAuthHeaders, e.g. "Authorization: GoogleLogin auth=abc" for token
   * "abc".
   */
  String AUTH_TOKEN_HEADER = "Authorization";

  /**
   * The account types associated with a Google account.
   */
  String GOOGLE_ACCOUNT_TYPE = "com.google";

  /**
   * Headers that show device ID and serial number.
   */
  String DEVICE_HEADER_PREFIX = "X-Goog-Device-Info-";
  /**
   * Expands to "X-Goog-Device-Info-Device-Id".
   */
  String DEVICE_ID_HEADER = DEVICE_HEADER_PREFIX + "Device-Id";
  /**
   * Expands to "X-Goog-Device-Info-Serial-Number".
   */
  String DEVICE_SERIAL_NUMBER_HEADER = DEVICE_HEADER_PREFIX + "Serial-Number";

  /**
   * Default auth token type.
   */
  String AUTH_TOKEN_TYPE_DEFAULT = "android";

  /**
   * Each OAuth scope has a token type made of "oauth2:" plus the scope URL. That token type is the
   * authTokenType passed to getAuthToken(String, boolean).
   */
  String OAUTH_SCOPE_SPEECH_PERSONALIZATION =
      "https://www.googleapis.com/auth/speech/personalization";
  String AUTH_TOKEN_SPEECH_PERSONALIZATION = "oauth2:" + OAUTH_SCOPE_SPEECH_PERSONALIZATION;

  String OAUTH_SCOPE_SEARCH = "https://www.googleapis.com/auth/googlenow";
  /**
   * Pass this, not OAUTH_SCOPE_SEARCH, as the token type; the bare scope lacks the "oauth2:"
   * prefix.
   */
  String AUTH_TOKEN_TYPE_SEARCH = "oauth2:" + OAUTH_SCOPE_SEARCH;

  String OAUTH_SCOPE_VIDEO_CALLS = "https://www.googleapis.com/auth/glass.hangouts";
  String AUTH_TOKEN_VIDEO_CALLS = "oauth2:" + OAUTH_SCOPE_VIDEO_CALLS;

  String OAUTH_SCOPE_WEB_HISTORY = "https://www.googleapis.com/auth/webhistory";
  String AUTH_TOKEN_WEB_HISTORY = "oauth2:" + OAUTH_SCOPE_WEB_HISTORY;

  /**
   * Auth token prefix.
   */
  String GOOGLE_LOGIN_AUTH_TOKEN_PREFIX = "GoogleLogin auth=";

  /**
   * Login constants.
   */
  String LOGIN_OPTION_USERNAME = "username";
  /**
   * Key names for the username and password login options.
   */
  String LOGIN_OPTION_PASSWORD = "password";

  /**
   * Adds a Google account to the AccountManager.
   *
   * @return true if add account is completed successfully
   */
  boolean addGoogleAccount(
      String username,
      String password,
      String authToken,
      boolean activating,
      final AddAccountListener replyHandler);

  /**
   * Creates a headers {@link Map} that includes the authorization header and the device ID header.
   * This map may simply be passed to the constructor of a
   * {@link com.google.api.client.http.GenericUrl} or {@link HttpHeaders}.
   *
   * @return the generated header map, or {@code null} if the auth token is not available
   */
  Map createAuthHeaders();

  /**
   * Updates the credentials for the currently logged in user.
   *
   * @param callback the callback used to report the result of the update
   * @param message message to show to the user
   * @return the future stating if the credentials were successfully updated
   */
  AccountManagerFuture updateCredentials(AccountManagerCallback callback, String message);

  /**
   * Gets the token of the specified type.
   *
   * @param authTokenType the type of token user requested
   * @param notifyAuthFailure Should remote authenticator be notified on auth failure
   * @return the authentication token, or {@code null} if no account is found or if the token cannot
   *         be obtained
   */
  String getAuthToken(String authTokenType, boolean notifyAuthFailure);

  /**
   * Gets the auth token of type {@link #AUTH_TOKEN_TYPE_DEFAULT}.
   * <p>
   * Note that the token will be retrieved from the cloud, so calling this method from the UI thread
   * will block the UI thread and throw a WTF exception.
   *
   * @return the authentication token, or {@code null} if no account is found or if the token cannot
   *         be obtained
   */
  String getAuthToken();

  /**
   * Gets the Google account associated with this Glass device.
   *
   * @return the Google account associated with this Glass device
   */
  Account getGoogleAccount();

  /**
   * Invalidates the auth token of type {@link #AUTH_TOKEN_TYPE_DEFAULT}.
   */
  void invalidateAuthToken();

  /**
   * Invalidates the auth token of the provided type.
   */
  void invalidateAuthToken(String authTokenType);

  /**
   * Removes all of the Google accounts associated with this device.
   *
   * @param callback the callback to run once all accounts have been removed
   */
  void deleteAllAccounts(final Runnable callback);

  void restartSetupProcess(boolean isLogin);
}
