/*
 * Lets the user pick the Google account that setup will use. onCreate gets the account manager,
 * list adapter and event helper, onCreateView inflates the layout and finds the list, and onResume
 * reloads the "com.google" accounts and wires the adapter and AccountItemClickListener to the
 * list. Choosing a row logs the sign-in and moves the flow to AccountVerificationFragment for that
 * account. Rows past the accounts array start the account manager's add flow, with a callback
 * object built on this fragment.
 */
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.android.apps.myglass.setup.SetupFlowActivity;
import com.google.glass.android.accounts.AccountManagerProvider;
import com.google.glass.companion.R;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.userevent.UserEventAction;
import com.google.glass.userevent.UserEventHelper;
import com.google.glass.userevent.UserEventHelperProvider;

/**
 * Fragment to choose google account that the setup will use.
 */
public final class AccountSelectionFragment extends Fragment {
  static final FormattingLogger logger = FormattingLoggers.getContextLogger();

  private AccountManager accountManager;
  /**
   * Refreshed on every resume; its length separates existing-account rows from the trailing
   * add-account row in AccountItemClickListener.
   */
  Account[] accounts;
  private AccountListAdapter accountAdapter;
  private ListView accountList;
  private View rootView;
  private UserEventHelper userEventHelper;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    accountManager = AccountManagerProvider.getInstance().get(getActivity());
    accountAdapter = new AccountListAdapter(this);
    userEventHelper = UserEventHelperProvider.getInstance().get(getActivity());
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Reloaded on each resume rather than once in onCreate, so the list reflects the accounts
    // present whenever the fragment returns.
    accounts = accountManager.getAccountsByType("com.google");
    // accountList is found in onCreateView, which the fragment lifecycle runs before onResume, so
    // it is set by this point.
    accountList.setAdapter(accountAdapter);
    accountList.setOnItemClickListener(new AccountItemClickListener(this));
  }

  final void startAddAccount() {
    accountManager.addAccount("com.google", null, null, null, getActivity(),
        new AddAccountCallback(this), null);
  }

  final void onAccountChosen(Account account, boolean existingAccount) {
    // The "e" tuple records whether the account already existed; the list click always passes
    // true.
    userEventHelper.log(UserEventAction.COMPANION_SETUP_ACCOUNT_SIGNED_IN,
        UserEventHelper.createEventTuple("e", existingAccount));
    SetupFlowActivity.showFragment(AccountVerificationFragment.newInstance(account),
        getActivity());
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.google_account_fragment, container, false);
    accountList = (ListView) rootView.findViewById(R.id.accountList);
    return rootView;
  }
}
