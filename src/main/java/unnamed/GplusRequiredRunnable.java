/*
 * run logs an error through AccountVerificationFragment's shared LOG and then calls
 * finishWithResult on the fragment it was built with. It does nothing else, so what finishing
 * means is decided by finishWithResult.
 */
package unnamed;

import static unnamed.AccountVerificationFragment.LOG;

import com.google.glass.companion.R;

/**
 * Runs when the user accepts that the account needs Google+: setup ends with a toast asking the
 * user to relaunch once the account has it.
 */
final class GplusRequiredRunnable implements Runnable {
  final AccountVerificationFragment fragment;

  GplusRequiredRunnable(AccountVerificationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    LOG.e("Account has no G+, setup stops.");
    fragment.finishWithResult(R.string.setup_account_no_gplus_relaunch_toast);
  }
}
