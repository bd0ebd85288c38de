/*
 * Captures an unlock code at construction and, when run, shows it on the given
 * UnlockDeviceActivity through that activity's static helper.
 */
package unnamed;

import com.google.android.apps.myglass.base.UnlockDeviceActivity;

public final class UnlockCodeRetryRunnable implements Runnable {

    final UnlockDeviceActivity activity;

    final long unlockCode;

    public UnlockCodeRetryRunnable(UnlockDeviceActivity activity, long unlockCode) {
        this.activity = activity;
        this.unlockCode = unlockCode;
    }

    @Override
    public final void run() {
        UnlockDeviceActivity.showUnlockCodeOn(activity, unlockCode);
    }
}
