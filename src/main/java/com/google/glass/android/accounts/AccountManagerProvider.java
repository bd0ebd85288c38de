/*
 * Supplies a context's AccountManager through the Provider base, from a single instance that
 * getInstance returns.
 */
package com.google.glass.android.accounts;

import android.accounts.AccountManager;
import android.content.Context;

import com.google.common.base.Supplier;
import com.google.glass.inject.Provider;

/**
 * Provides the system {@link AccountManager} of a {@link Context}.
 */
public final class AccountManagerProvider extends Provider<AccountManager> {

  private static final AccountManagerProvider INSTANCE = new AccountManagerProvider();

  private AccountManagerProvider() {}

  /** Returns the provider. */
  public static AccountManagerProvider getInstance() {
    return INSTANCE;
  }

  /**
   * Returns the {@link AccountManager} of {@code context}.
   */
  public AccountManager get(final Context context) {
    // A new supplier is made on each call and captures this call's context, so the manager comes
    // from AccountManager.get on exactly that context.
    return get(new Supplier<AccountManager>() {
      @Override
      public AccountManager get() {
        return AccountManager.get(context);
      }
    });
  }
}
