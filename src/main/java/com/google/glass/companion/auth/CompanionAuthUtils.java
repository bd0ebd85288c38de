package com.google.glass.companion.auth;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.content.Context;
import android.text.TextUtils;

import com.google.glass.auth.AuthUtils;
import com.google.glass.auth.BaseAuthUtils;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.predicates.Assert;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * AuthUtils implemented for companion.
 */
public class CompanionAuthUtils extends BaseAuthUtils {

  private static final FormattingLogger logger = FormattingLoggers.getContextLogger();

  public CompanionAuthUtils(Context context, AccountManager accountManager) {
    super(context, accountManager);
  }

  /**
   * Gets an authentication token for the selected Google account.
   * 
   * @param tokenType which token to retrieve
   * @param notifyAuthFailure whether to notify the user if authentication fails
   * @return the token, or null if it could not be retrieved
   */
  @Override
  public String getAuthToken(String tokenType, boolean notifyAuthFailure) {
    String authToken = null;
    // blockingGetAuthToken blocks until the authenticator answers, so this must run off the UI
    // thread; the assertion enforces that before any account lookup.
    Assert.assertNotUiThread();
    Account account = getGoogleAccount();
    if (account == null) {
      logger.i("There is no account. Cannot get auth token.");
    } else {
      try {
        String token = accountManager.blockingGetAuthToken(
            account, tokenType, notifyAuthFailure);
        // A null or empty token counts as failure, so callers only ever get a non-empty token or
        // null.
        if (TextUtils.isEmpty(token)) {
          logger.i("Cannot get auth token.");
        } else {
          authToken = token;
        }
      } catch (OperationCanceledException e) {
        logger.w(e, "Error getting auth token");
      } catch (AuthenticatorException e) {
        logger.w(e, "Error getting auth token");
      } catch (IOException e) {
        logger.w(e, "Error getting auth token");
      }
    }
    return authToken;
  }

  /**
   * @see com.google.glass.auth.AuthUtils#getGoogleAccount()
   */
  @Override
  public Account getGoogleAccount() {
    if (accountManager == null) {
      logger.w("Account manager was null.");
      return null;
    }

    try {
      // The selected account lives in CompanionState, reached via reflection.
      Class<?> compSSClass = Class.forName("unnamed.CompanionState");
      Method compSSGetInstance = compSSClass.getMethod("getInstance");
      // The null receiver relies on getInstance being static.
      Object compSSInstance = compSSGetInstance.invoke(null);
      Method compSSGetSelectedAccount = compSSClass.getMethod("getAccount");
      // The result is cast to String, so getAccount must return a String or null.
      String selectedAccountString = (String) compSSGetSelectedAccount.invoke(compSSInstance);
      if (selectedAccountString == null) {
        logger.w("No account selected yet.");
        return null;
      }

      logger.v("CompanionState selectedAccount=%s", selectedAccountString);
      // The first Google account whose name equals the selected name is returned; no match
      // falls through to null.
      for (Account account : accountManager.getAccountsByType("com.google")) {
        if (selectedAccountString.contentEquals(account.name)) {
          logger.v("getGoogleAccount() returning %s", selectedAccountString);
          return account;
        }
      }
    } catch (ClassNotFoundException cnfe) {
      logger.e("Unable to find CompanionState class.");
    } catch (NoSuchMethodException nsme) {
      logger.e("Unable to find CompanionState.getInstance() method.");
    } catch (IllegalAccessException | InvocationTargetException e) {
      logger.e("Unable to invoke CompanionState.getInstance().");
    }
    // Reached when no account name matches or a reflective lookup failed.
    return null;
  }

  /**
   * Not supported on companion; always throws {@link UnsupportedOperationException}.
   */
  @Override
  public void deleteAllAccounts(final Runnable onFinished) {
    throw new UnsupportedOperationException("deleteAllAccounts is not supported by this device.");
  }
  
  /**
   * @see com.google.glass.auth.AuthUtils#addGoogleAccount
   */
  @Override
  public boolean addGoogleAccount(final String authToken, final String username,
      final String password, final boolean notifyAuthFailure,
      final AuthUtils.AddAccountListener addAccountListener) {
    throw new UnsupportedOperationException("addGoogleAccount is not supported by this device.");
  }
  
  /**
   * @see com.google.glass.auth.AuthUtils#updateCredentials
   */
  @Override
  public AccountManagerFuture updateCredentials(
      AccountManagerCallback callback, String prefillText) {
    throw new UnsupportedOperationException("updateCredentials is not supported by this device.");
  }

  /**
   * @see com.google.glass.auth.AuthUtils#restartSetupProcess(boolean)
   */
  @Override
  public void restartSetupProcess(boolean forceReset) {
    throw new UnsupportedOperationException("restartSetupProcess is not supported by this device.");
  }

}
