/*
 * Screen for one account with two choices: a setupAnotherGlass button that continues to pairing
 * and a skipSetup button that leaves setup. The account travels in the arguments under "account",
 * so it survives fragment re-creation, and onCreate restores it before onCreateView reads its
 * name.
 */
package unnamed;

import android.accounts.Account;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.glass.companion.R;

public final class SkipSetupFragment extends Fragment {

    Account account;

    /**
     * Building through this factory is required, because onCreate reads the "account" argument and
     * onCreateView dereferences it.
     */
    public static SkipSetupFragment newInstance(Account account) {
        SkipSetupFragment fragment = new SkipSetupFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("account", account);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.account = (Account) getArguments().getParcelable("account");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.skip_setup_fragment, container, false);
        // highlightText receives both the formatted message and the account name, so the name
        // appears inside the message and is passed separately to be highlighted.
        CompanionUtils.highlightText((TextView) rootView.findViewById(R.id.accountName), getString(R.string.setup_setup_already, new Object[]{this.account.name}), this.account.name);
        rootView.findViewById(R.id.setupAnotherGlass).setOnClickListener(new SetupAnotherClickListener(this));
        rootView.findViewById(R.id.skipSetup).setOnClickListener(new SkipSetupClickListener(this));
        return rootView;
    }
}
