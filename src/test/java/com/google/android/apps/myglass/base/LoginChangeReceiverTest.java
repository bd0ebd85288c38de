/*
 * Selects an account that AccountManager holds, then broadcasts LOGIN_ACCOUNTS_CHANGED twice: once
 * while the account exists and once after it has been removed. The main looper is idled after each
 * broadcast so the receiver has run before the selection is checked. The first check shows that an
 * unchanged account survives the broadcast; the second shows that a removed one is cleared to
 * null.
 */
package com.google.android.apps.myglass.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CompanionState;

/** An account change clears the selected account once it is gone from the phone. */
@RunWith(RobolectricTestRunner.class)
public class LoginChangeReceiverTest {

  @Test
  public void removedAccountIsClearedAndPresentOneKept() {
    Application app = RuntimeEnvironment.getApplication();
    Account ann = new Account("ann@example.com", "com.google");
    shadowOf(AccountManager.get(app)).addAccount(ann);
    CompanionState.getInstance().setSelectedAccount(ann.name);

    app.sendBroadcast(new Intent(AccountManager.LOGIN_ACCOUNTS_CHANGED_ACTION));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(ann.name, CompanionState.getInstance().getAccount());

    AccountManager.get(app).removeAccountExplicitly(ann);
    app.sendBroadcast(new Intent(AccountManager.LOGIN_ACCOUNTS_CHANGED_ACTION));
    shadowOf(Looper.getMainLooper()).idle();
    assertNull(CompanionState.getInstance().getAccount());
  }
}
