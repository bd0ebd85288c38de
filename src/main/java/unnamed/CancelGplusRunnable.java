package unnamed;

import static unnamed.AccountVerificationFragment.LOG;

import android.app.Activity;

/**
 * Finishes the activity when the user cancels the G+ step.
 */
final class CancelGplusRunnable implements Runnable {
  final AccountVerificationFragment fragment;

  CancelGplusRunnable(AccountVerificationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    LOG.e("User canceled G+ step.");
    // RESULT_OK finishes the activity without the toast that finishWithResult shows for other
    // results.
    fragment.finishWithResult(Activity.RESULT_OK);
  }
}
