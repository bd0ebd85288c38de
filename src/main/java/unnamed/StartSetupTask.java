package unnamed;

import android.accounts.Account;

import com.google.android.apps.myglass.setup.SetupFlowActivity;

final class StartSetupTask implements Runnable {

    final Account account;
    final TosPairingFragment fragment;

    StartSetupTask(TosPairingFragment fragment, Account account) {
        this.fragment = fragment;
        this.account = account;
    }

    @Override
    public final void run() {
        // Shows the Glass setup step for the account once pairing has completed.
        SetupFragment targetFragment = SetupFragment.newInstance(this.account);
        SetupFlowActivity.showFragment(targetFragment, this.fragment.getActivity());
    }
}
