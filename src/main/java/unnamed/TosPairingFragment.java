/*
 * Pairing step for an account. When onPairingComplete is called, it reads the account from its
 * arguments and asks the host SetupFlowActivity to run a StartSetupTask once resumed, and that
 * task shows the setup step. The host must be a SetupFlowActivity, or the cast fails.
 */
package unnamed;

import android.accounts.Account;
import android.os.Bundle;

import com.google.android.apps.myglass.setup.SetupFlowActivity;

public final class TosPairingFragment extends PairingFragment {

    @Override
    public final void onPairingComplete() {
        Account account = (Account) getArguments().getParcelable("TosPairingFragment.ACCOUNT");
        ((SetupFlowActivity) getActivity()).runWhenResumed(new StartSetupTask(this, account));
    }

    public static TosPairingFragment newInstance(Account account) {
        TosPairingFragment fragment = new TosPairingFragment();
        Bundle arguments = new Bundle();
        // This key is the same one read back in onPairingComplete.
        arguments.putParcelable("TosPairingFragment.ACCOUNT", account);
        fragment.setArguments(arguments);
        return fragment;
    }
}
