/*
 * Confirm action of the dialog shown when an account fails the isDasher check. run asks the
 * platform AccountManager to add an account of type "com.google", with the fragment's activity
 * hosting the UI, and passes the outcome to an AddedAccountCallback.
 */
package unnamed;

import static unnamed.AccountVerificationFragment.LOG;

import android.accounts.AccountManager;
import android.os.Bundle;

import com.google.glass.android.accounts.AccountManagerProvider;

/**
 * Starts the Android flow for adding a Google account.
 */
final class AddAccountRunnable implements Runnable {
  final AccountVerificationFragment fragment;

  AddAccountRunnable(AccountVerificationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    LOG.e("Running Android account setup flow.");
    AccountManager accountManager =
        AccountManagerProvider.getInstance().get(fragment.getActivity());
    accountManager.addAccount("com.google",
        null, null, new Bundle(), fragment.getActivity(),
        new AddedAccountCallback(this), null);
  }
}
