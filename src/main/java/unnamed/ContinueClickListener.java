package unnamed;

import android.view.View;

import com.google.android.apps.myglass.setup.SetupFlowActivity;

/**
 * Advances the setup flow from the welcome screen to the account selection.
 */
final class ContinueClickListener implements View.OnClickListener {
  final WelcomeFragment fragment;

  ContinueClickListener(WelcomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    // The activity is read at click time, not when the listener is built.
    SetupFlowActivity.showFragment(new AccountSelectionFragment(), this.fragment.getActivity());
  }
}
