// Stand-in for the Play services client library's com.google.android.gms.auth.GoogleAuthUtil:
// hands out OAuth tokens for Google accounts that AccountManager holds (kept in AccountManager
// under the scope as token type) and refuses accounts that it does not hold.
package com.google.android.gms.auth;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import java.io.IOException;
import java.security.SecureRandom;

/**
 * Gets and invalidates OAuth tokens of the device's Google accounts.
 */
public final class GoogleAuthUtil {
  /** The account type of Google accounts. */
  public static final String GOOGLE_ACCOUNT_TYPE = "com.google";

  private static final SecureRandom random = new SecureRandom();

  private GoogleAuthUtil() {
  }

  /**
   * Returns a token of the given scope for the account: the one AccountManager keeps, else a new
   * one that AccountManager then keeps until it is invalidated.
   *
   * @throws GoogleAuthException if AccountManager holds no Google account of that name
   */
  public static String getToken(Context context, String accountName, String scope)
      throws IOException, UserRecoverableAuthException, GoogleAuthException {
    AccountManager accountManager = AccountManager.get(context);
    Account account = null;
    for (Account candidate : accountManager.getAccountsByType(GOOGLE_ACCOUNT_TYPE)) {
      if (candidate.name.equals(accountName)) {
        account = candidate;
      }
    }
    if (account == null) {
      throw new GoogleAuthException("BadUsername");
    }
    synchronized (GoogleAuthUtil.class) {
      String token = accountManager.peekAuthToken(account, scope);
      if (token == null) {
        // Unlike Play services, which obtains tokens from Google's servers, this stub makes a
        // random 48-hex-digit token locally. It never asks the user or a server, and never throws
        // IOException or UserRecoverableAuthException.
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
          builder.append(String.format("%02x", b));
        }
        token = builder.toString();
        accountManager.setAuthToken(account, scope, token);
      }
      return token;
    }
  }

  /** Drops the token, so the next getToken hands out a new one. */
  public static void invalidateToken(Context context, String token) {
    AccountManager.get(context).invalidateAuthToken(GOOGLE_ACCOUNT_TYPE, token);
  }
}
