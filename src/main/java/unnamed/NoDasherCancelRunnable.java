/*
 * run logs an error through AccountVerificationFragment's shared LOG and then calls
 * finishWithResult with the no-Google-Apps message. It does nothing else, so what ending setup
 * involves is decided by finishWithResult on the fragment it was built with.
 */
package unnamed;

import static unnamed.AccountVerificationFragment.LOG;

import com.google.glass.companion.R;

/**
 * Runs when the user declines to add another account after the account failed the Google Apps
 * check: setup ends with a toast saying the account cannot be used.
 */
final class NoDasherCancelRunnable implements Runnable {
  final AccountVerificationFragment fragment;

  NoDasherCancelRunnable(AccountVerificationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    LOG.e("User canceled the Google Apps step.");
    fragment.finishWithResult(R.string.setup_select_account_no_dasher);
  }
}
