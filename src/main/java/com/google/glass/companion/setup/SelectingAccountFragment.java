/*
 * Lets the user pick a Google account for setup, or add one, from a list, then leads the chosen
 * account through the next setup screens. Each resume reloads the accounts and rebinds the list,
 * whose adapter shows one row per account plus a final row for adding an account. Choosing a row
 * logs a sign-in event and shows an account verification screen, whose result leads to skipping
 * setup, the terms of service, or an error page. After the terms are agreed, a pairing screen
 * follows, and once it connects, the glass setup screen is shown through the activity's
 * run-after-resumed call.
 */
package com.google.glass.companion.setup;

import com.google.android.apps.myglass.setup.AccountVerifier;
import com.google.android.apps.myglass.setup.ErrorFragment;
import com.google.android.apps.myglass.setup.SetupFlowActivity;
import unnamed.SetupFragment;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.glass.android.accounts.AccountManagerProvider;
import com.google.glass.companion.R;
import com.google.glass.companion.server.ServerConnection;
import com.google.glass.companion.view.TermsOfServiceFragment;
import unnamed.ToastMaker;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.userevent.UserEventAction;
import com.google.glass.userevent.UserEventHelper;
import com.google.glass.userevent.UserEventHelperProvider;

import java.io.IOException;

/**
 * A Fragment to choose Google accounts.
 */
public class SelectingAccountFragment extends Fragment {
  /**
   * The same type filters the listed accounts and is requested when adding a new one.
   */
  final static String GOOGLE_ACCOUNT_TYPE = "com.google";
  static final FormattingLogger logger = FormattingLoggers.getContextLogger();

  private AccountManager accountManager;

  /**
   * Filled in onResume and null before that; the adapter and the click listener index into it, so
   * both are wired only after it is read.
   */
  Account[] accounts;

  private GoogleAccountAdapter googleAccountAdapter;

  private UserEventHelper userEventHelper;

  // Views set in onCreateView.
  private ListView listView;
  private View rootView;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    accountManager = AccountManagerProvider.getInstance().get(getActivity());
    googleAccountAdapter = new GoogleAccountAdapter();

    userEventHelper = UserEventHelperProvider.getInstance().get(getActivity());
  }

  @Override
  public void onResume() {
    super.onResume();

    // Re-read on each resume, so accounts added elsewhere, for example through addAccount, show up
    // when the user returns.
    accounts = accountManager.getAccountsByType(GOOGLE_ACCOUNT_TYPE);
    listView.setAdapter(googleAccountAdapter);
    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions past the last account land on the extra add-account row; with two accounts,
        // positions 0 and 1 select an account and position 2 adds one.
        if (position < accounts.length) {
          clickOnAccount(accounts[position], true);
        } else {
          addAccount();
        }
      }
    });
  }

  final void addAccount() {
    accountManager.addAccount(GOOGLE_ACCOUNT_TYPE, null, null, null,
        getActivity(), new AccountManagerCallback<Bundle>() {
          @Override
          public void run(AccountManagerFuture<Bundle> future) {
            try {
              // getResult can throw any of the three exceptions caught below; each is only logged,
              // leaving the user on this list.
              Bundle result = future.getResult();
              String name = result.getString(AccountManager.KEY_ACCOUNT_NAME);
              String type = result.getString(AccountManager.KEY_ACCOUNT_TYPE);
              // An empty name or type leaves the flow on this list without verifying anything.
              if (TextUtils.isEmpty(name) || TextUtils.isEmpty(type)) {
                logger.i("Missing arguments from account, maybe user skipped adding account.");
              } else {
                Account account = new Account(name, type);
                // false marks the account as newly added in the logged sign-in event.
                clickOnAccount(account, false);
              }
            } catch (AuthenticatorException e) {
              logger.e(e, "AuthenticatorException getting AccountManager.addAccount() result.");
            } catch (OperationCanceledException e) {
              logger.e("Add Account cancelled by user.");
            } catch (IOException e) {
              logger.e(e, "IOException getting AccountManager.addAccount() result.");
            }
          }
        }, null);
  }

  /**
   * @param isSelectExisting is this account select from the existing account, or new added by the
   *        user.
   */
  final void clickOnAccount(final Account account, boolean isSelectExisting) {
    // We're calling the verification before calling to the terms of service or straight setup.
    userEventHelper.log(UserEventAction.COMPANION_SETUP_ACCOUNT_SIGNED_IN,
                        UserEventHelper.createEventTuple("e", isSelectExisting));

    // Each callback below picks the next screen from the verification outcome; the account reaches
    // the fragment through its arguments under the key "account".
    AccountVerificationFragment verificationFragment = new AccountVerificationFragment() {
      @Override
      public void onOK(boolean hasToken) {
        // With a token the user goes straight to the skip-setup choice; without one, the terms of
        // service must be agreed first. The server cache is cleared in both cases.
        if (hasToken) {
          // Continue to the next step.
          SetupFlowActivity.switchFragment(SkipSetupFragment.createSkipSetupFragment(account),
              getActivity());
        } else {
          // Ask the user to agree the service license and show it to the user.
          showTermsOfService(account);
        }

        // Clear the server cache.
        ServerConnection.getInstance().clearCache();
      }

      @Override
      public void onEnd(int message) {
        // -1 means there is no message to show.
        if (message != -1) {
          ToastMaker.show(getActivity(), message, Toast.LENGTH_LONG);
        }
        // The activity closes whether or not a message was shown.
        getActivity().finish();
      }

      @Override
      public boolean onError(AccountVerifier.Error error) {
        // Error types 1 and 2 are shown with pushFragment and any other type with switchFragment;
        // type 1 uses a fixed error page instead of one built from the error.
        if (error.errorType == 1) {
          SetupFlowActivity.pushFragment(ErrorFragment.create(3), getActivity());
        } else if (error.errorType == 2) {
          SetupFlowActivity.pushFragment(ErrorFragment.create(error), getActivity());
        } else {
          SetupFlowActivity.switchFragment(ErrorFragment.create(error), getActivity());
        }
        // Returning true in every branch reports the error as handled here.
        return true;
      }

      @Override
      public void onVerifyAccount() {
      }
    };
    Bundle args = new Bundle();
    args.putParcelable("account", account);
    verificationFragment.setArguments(args);
    SetupFlowActivity.pushFragment(verificationFragment, getActivity());
  }

  final void showTermsOfService(final Account account) {
    SetupFlowActivity.switchFragment(new TermsOfServiceFragment() {
      @Override
      public String getAccountName() {
        return account.name;
      }

      @Override
      public void onAgree() {
        // Agreeing leads to pairing for the same account captured by this method.
        startPairingFragment(account);
      }
    }, getActivity());
  }

  final void startPairingFragment(final Account account) {
    // Captured now, while this fragment is attached; inside the pairing fragment's callback,
    // getActivity would refer to that fragment instead.
    final Activity activity = getActivity();

    SetupFlowActivity.switchFragment(new PairingFragment() {
      @Override
      public void onConnected() {
        ((SetupFlowActivity) activity).runRunnableAfterResumed(new Runnable() {
          @Override
          public void run() {
            // Continue to the glass setup fragment.
            SetupFlowActivity.pushFragment(SetupFragment.newInstance(account),
                activity);
          }
        });
      }
    }, activity);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // listView must be set here, because onResume binds the adapter and the click listener to it.
    rootView = inflater.inflate(R.layout.google_account_fragment, container, false);

    listView = (ListView) rootView.findViewById(R.id.accountList);
    return rootView;
  }

  private class GoogleAccountAdapter extends BaseAdapter {

    @Override
    public int getCount() {
      // One extra row for signing in to another account, so the count is never zero.
      return accounts.length + 1;
    }

    @Override
    public Object getItem(int position) {
      if (position < accounts.length) {
        return accounts[position];
      } else {
        // The add-account row has no account item.
        return null;
      }
    }

    @Override
    public long getItemId(int position) {
      return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      // Recycled rows are reused, and only their text is reset below.
      if (convertView == null) {
        convertView = getActivity().getLayoutInflater()
            .inflate(R.layout.account_list_item, parent, false);
      }
      if (position < accounts.length) {
        ((TextView)convertView.findViewById(R.id.primary))
            .setText(SelectingAccountFragment.this.accounts[position].name);
      } else {
        ((TextView)convertView.findViewById(R.id.primary)).setText(R.string.setup_sign_in_to_another_account);
      }
      return convertView;
    }
  }
}
