/*
 * Reacts to account-change broadcasts by checking that the account stored in CompanionState still
 * exists among the device's Google accounts, and clears the stored selection when it does not.
 */
package com.google.android.apps.myglass.base;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.glass.android.accounts.AccountManagerProvider;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;

import unnamed.CompanionState;

/**
 * {@link BroadcastReceiver} that listens for login status changes and clears the selected
 * account if it is no longer present on the device.
 */
public class LoginChangeReceiver extends BroadcastReceiver {

  private static final FormattingLogger logger = FormattingLoggers.getContextLogger();

  @Override
  public void onReceive(Context context, Intent intent) {
    logger.d("account login status change.");
    if (intent == null) {
      return;
    }
    if (!"android.accounts.LOGIN_ACCOUNTS_CHANGED".equals(intent.getAction())) {
      return;
    }

    // Nothing is stored before setup, so there is nothing to check.
    if (CompanionState.getInstance().getAccount() == null) {
      logger.d("Not set up yet.");
      return;
    }
    AccountManager accountManager = AccountManagerProvider.getInstance().get(context);
    if (accountManager == null) {
      return;
    }

    // Accounts match by name; an empty array has no match and clears the selection, while a null
    // result leaves it untouched.
    Account[] accounts = accountManager.getAccountsByType("com.google");
    if (accounts != null) {
      for (Account account : accounts) {
        if (CompanionState.getInstance().getAccount().equals(account.name)) {
          logger.d("Found the account!");
          return;
        }
      }
      logger.d("Selected account is not found. Clearing it from the cache.");
      CompanionState.getInstance().setSelectedAccount((String) null);
    }
  }
}
