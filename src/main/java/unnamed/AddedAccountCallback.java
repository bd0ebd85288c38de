/*
 * Callback for AccountManager's add-account request in the setup flow. When the request completes,
 * it reads the new account's name and type from the result Bundle. If both are present, it swaps
 * in an AccountVerificationFragment for that account in the activity of the fragment held by
 * runnable. If either is missing, or the request failed or was cancelled, it only logs and the
 * setup screen stays as it is.
 */
package unnamed;

import static unnamed.AccountVerificationFragment.LOG;

import android.accounts.Account;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.apps.myglass.setup.SetupFlowActivity;

import java.io.IOException;

/**
 * Receives the account added after an account failed the Google Apps check, and verifies the new
 * account in place of the old one.
 */
final class AddedAccountCallback implements AccountManagerCallback<Bundle> {
  final AddAccountRunnable runnable;

  AddedAccountCallback(AddAccountRunnable runnable) {
    // Kept only to reach runnable.fragment's activity when the result arrives.
    this.runnable = runnable;
  }

  @Override
  public void run(AccountManagerFuture<Bundle> future) {
    try {
      // The callback runs once the request has finished, so getResult returns at once or throws
      // the failure.
      Bundle result = future.getResult();
      // "authAccount" and "accountType" are the values of AccountManager.KEY_ACCOUNT_NAME and
      // KEY_ACCOUNT_TYPE.
      String accountName = result.getString("authAccount");
      String accountType = result.getString("accountType");
      if (TextUtils.isEmpty(accountName) || TextUtils.isEmpty(accountType)) {
        LOG.i("Missing arguments from account, maybe user skipped adding account.");
        return;
      }
      SetupFlowActivity.replaceFragment(
          AccountVerificationFragment.newInstance(new Account(accountName, accountType)),
          runnable.fragment.getActivity());
    } catch (AuthenticatorException e) {
      LOG.e(e, "AuthenticatorException getting AccountManager.addAccount() result.");
    } catch (OperationCanceledException e) {
      LOG.e("Add Account cancelled by user.");
    } catch (IOException e) {
      LOG.e(e, "IOException getting AccountManager.addAccount() result.");
    }
  }
}
