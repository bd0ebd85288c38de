/*
 * Click handler on the skip-setup screen. It shows a TosPairingFragment built from the fragment's
 * account field, restarting pairing for the same account.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.myglass.setup.SetupFlowActivity;

final class SetupAnotherClickListener implements View.OnClickListener {

    final SkipSetupFragment fragment;

    SetupAnotherClickListener(SkipSetupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        SetupFlowActivity.showFragment(TosPairingFragment.newInstance(this.fragment.account), this.fragment.getActivity());
    }
}
