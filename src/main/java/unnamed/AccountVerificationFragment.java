/*
 * Verifies the account passed in the fragment arguments and moves setup on according to the
 * result. onCreateView shows a progress state and starts a FragmentAccountVerifier, which reports
 * back through onAccountValidationResult or handleVerifierError. The result either opens a
 * confirmation dialog whose runnables call back into this fragment, replaces the setup screen, or
 * launches the main activity and finishes. onRetry starts a fresh verification, and the lifecycle
 * callbacks pass foreground state to the verifier and cancel it when the view goes away.
 */
package unnamed;

import com.google.android.apps.myglass.setup.ErrorFragment;
import android.accounts.Account;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.myglass.base.NativeMyGlassActivity;
import com.google.android.apps.myglass.setup.AccountVerifier;
import com.google.android.apps.myglass.setup.SetupFlowActivity;
import com.google.glass.companion.R;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;

/**
 * Fragment to run the account verifier.
 */
public final class AccountVerificationFragment extends BaseSetupFragment {
  /**
   * Package-visible so that the dialog runnables can log through the same logger with a static
   * import.
   */
  static final FormattingLogger LOG = FormattingLoggers.getContextLogger();

  private View contentView;
  private TextView messageView;
  private View progressView;
  private AccountVerifier verifier;
  private Account account;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The account is required, so the fragment has to be built with newInstance, which stores it
    // under the same "account" key; otherwise onCreate throws.
    account = getArguments().getParcelable("account");
    if (account == null) {
      throw new IllegalArgumentException("No account found in the arguments");
    }

    // The verifier stays null until onCreateView runs, which is why onResume, onPause and
    // onDestroyView all check for null first.
    verifier = null;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.account_verification_fragment_v2, container, false);
    progressView = view.findViewById(R.id.progress_bar);
    messageView = (TextView) view.findViewById(R.id.message);
    // contentView is inflated apart from the root view, and startVerification hides it while the
    // check runs.
    contentView = inflateContentView(inflater, container);

    // Verification starts each time the view is created, and onDestroyView cancels the current
    // verifier.
    startVerification(account);

    return view;
  }

  public static AccountVerificationFragment newInstance(Account account) {
    AccountVerificationFragment fragment = new AccountVerificationFragment();

    Bundle args = new Bundle();
    args.putParcelable("account", account);
    fragment.setArguments(args);

    return fragment;
  }

  private void startVerification(Account account) {
    // Each call creates a new verifier and replaces the field, so onRetry begins a fresh run
    // instead of reusing the previous object.
    verifier = new FragmentAccountVerifier(this, getActivity(), account);
    messageView.setText(R.string.setup_checking_accounts);
    messageView.setVisibility(View.VISIBLE);
    progressView.setVisibility(View.VISIBLE);
    contentView.setVisibility(View.GONE);
    verifier.start();
  }

  @Override
  public void onResume() {
    super.onResume();
    if (verifier != null) {
      verifier.setForeground(false);
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    if (verifier != null) {
      verifier.setForeground(true);
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (verifier != null) {
      verifier.cancel();
    }
  }

  /**
   * Checks run in order isDasher, hasGPlus, hasGlassClient. For example, (true, false, any) opens
   * the dialog offering GplusRequiredRunnable or CancelGplusRunnable, and (true, true, false)
   * moves on to the terms of service screen.
   */
  final void onAccountValidationResult(Account account, boolean isDasher,
      boolean hasGPlus, boolean hasGlassClient) {
    if (isDasher) {
      LOG.d("Passed Google Apps verification.");
      if (hasGPlus) {
        LOG.d("Passed G+ verification.");
        if (!hasGlassClient) {
          openSetupFlow(false);
        } else {
          // The main activity opens only when CompanionState holds no account and the host
          // activity is not SetupFlowActivity; otherwise the skip-setup screen replaces this one.
          if (CompanionState.getInstance().getAccount() == null
              && getActivity() instanceof SetupFlowActivity != true) {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(intent.setClass(getActivity(), NativeMyGlassActivity.class));
            finishWithResult(Activity.RESULT_OK);
          } else {
            openSetupFlow(true);
          }
          // The selected account is recorded on both hasGlassClient branches, after the navigation
          // call.
          CompanionState.getInstance().setSelectedAccount(account.name);
        }
      } else {
        ConfirmationDialogFragment.newInstance(
            R.string.setup_account_no_gplus_dialog_title,
            R.string.setup_account_no_gplus_dialog_text,
            new GplusRequiredRunnable(this),
            new CancelGplusRunnable(this)).show(getFragmentManager(), "gPlusRequiredDialog");
      }
    } else {
      // A failed isDasher check ends here. Confirming runs AddAccountRunnable and cancelling runs
      // NoDasherCancelRunnable.
      ConfirmationDialogFragment.newInstance(
          R.string.setup_account_no_dasher_dialog_title,
          R.string.setup_account_no_dasher_dialog_text,
          new AddAccountRunnable(this),
          new NoDasherCancelRunnable(this)).show(getFragmentManager(), "noDasherDialog");
    }
  }

  void handleVerifierError(AccountVerifier.Error error) {
    showVerifierError(error);
  }

  /**
   * Runs the verification again.
   */
  @Override
  public void onRetry() {
    startVerification(account);
  }

  /**
   * true leads to SkipSetupFragment and false to TermsOfServiceFragment. The shared RequestQueue
   * is cleared after either choice.
   */
  private void openSetupFlow(boolean hasGlass) {
    if (hasGlass) {
      SetupFlowActivity.replaceFragment(SkipSetupFragment.newInstance(account), getActivity());
    } else {
      SetupFlowActivity.replaceFragment(TermsOfServiceFragment.newInstance(account), getActivity());
    }
    RequestQueue.getInstance().clear();
  }

  /**
   * The activity finishes in every case. Only a result other than RESULT_OK is passed to
   * ToastMaker, so a successful finish shows no toast.
   */
  public void finishWithResult(int result) {
    if (result != Activity.RESULT_OK) {
      ToastMaker.show(getActivity(), result, Toast.LENGTH_LONG);
    }
    getActivity().finish();
  }

  /**
   * Shows the error screen that fits the verifier's error type.
   */
  private void showVerifierError(AccountVerifier.Error error) {
    // Error type 1 shows the fixed ErrorFragment.create(3) and type 2 shows an error-specific one,
    // both through showFragment. Any other type builds from the error but uses replaceFragment.
    if (error.errorType == 1) {
      SetupFlowActivity.showFragment(ErrorFragment.create(3), getActivity());
    } else if (error.errorType == 2) {
      SetupFlowActivity.showFragment(ErrorFragment.create(error), getActivity());
    } else {
      SetupFlowActivity.replaceFragment(ErrorFragment.create(error), getActivity());
    }
  }

}
