/*
 * Shows the screen for an account whose Glass is already set up and offers two ways forward. The
 * account travels in the fragment arguments written by createSkipSetupFragment; onCreate reads it
 * before onCreateView uses it. "Set up another Glass" pushes a pairing screen, and once pairing
 * connects it pushes SetupFragment for the same account. "Skip" records the choice in
 * CompanionSharedState, opens NativeMyGlassActivity, finishes this activity and logs a
 * setup-success event.
 */
package com.google.glass.companion.setup;

import com.google.android.apps.myglass.setup.SetupFlowActivity;
import unnamed.SetupFragment;
import android.accounts.Account;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.glass.companion.CompanionHelper;
import com.google.glass.companion.CompanionSharedState;
import com.google.glass.companion.NativeMyGlassActivity;
import com.google.glass.companion.R;
import com.google.glass.userevent.UserEventAction;
import com.google.glass.userevent.UserEventHelper;
import com.google.glass.userevent.UserEventHelperProvider;
import com.google.glass.util.IntentSender;

/**
 * The screen shown when a glass is already set up for this account.
 */
public class SkipSetupFragment extends Fragment {
  private static final String ARG_ACCOUNT = "account";
  Account account;

  /**
   * Use this factory rather than the bare constructor; without arguments, getArguments returns
   * null and onCreate would throw.
   */
  public static SkipSetupFragment createSkipSetupFragment(Account account) {
    SkipSetupFragment fragment = new SkipSetupFragment();
    Bundle bundle = new Bundle();
    bundle.putParcelable(ARG_ACCOUNT, account);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Read in onCreate so the account is set before onCreateView formats the account-name text.
    account = getArguments().getParcelable(ARG_ACCOUNT);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.skip_setup_fragment, container, false);
    TextView accountName = (TextView) rootView.findViewById(R.id.accountName);
    // The account name is passed both inside the formatted sentence and as the part to emphasize.
    CompanionHelper.setPartialBoldText(
        accountName,
        getString(R.string.setup_setup_already, account.name),
        account.name
    );

    View setupAnotherGlassButton = rootView.findViewById(R.id.setupAnotherGlass);
    setupAnotherGlassButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // An anonymous PairingFragment is used so that, after connecting, the flow continues into
        // setup for this same account.
        SetupFlowActivity.pushFragment(
            new PairingFragment() {
              @Override
              public void onConnected() {
                // Defer pushing the next fragment until the activity is resumed.
                ((SetupFlowActivity) getActivity()).runRunnableAfterResumed(new Runnable() {
                  @Override
                  public void run() {
                    // getActivity here refers to the pairing fragment's activity, which is the
                    // activity that has resumed.
                    SetupFlowActivity.pushFragment(SetupFragment.newInstance(account), getActivity());
                  }
                });
              }
            },
            getActivity()
        );
      }
    });

    rootView.findViewById(R.id.skipSetup).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        CompanionSharedState state = CompanionSharedState.getInstance();
        // The flag is set before the main activity is launched, so it is already in place when
        // that activity starts.
        state.setSkipSetupByUser(true);
        IntentSender.getInstance().startActivity(
            getActivity(),
            new Intent(getActivity(), NativeMyGlassActivity.class));
        getActivity().finish();

        // This logs a setup success with one extra flag tuple, even though the user skipped setup
        // on this path.
        UserEventHelperProvider.getInstance().get(getActivity()).log(
            UserEventAction.COMPANION_SETUP_SUCCESS,
            UserEventHelper.createEventTuple("s", true));
      }
    });

    return rootView;
  }
}
