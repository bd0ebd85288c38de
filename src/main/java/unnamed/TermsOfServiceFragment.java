/*
 * Terms-of-service step for one account. The OK button follows the agree checkbox, and pressing it
 * replaces this screen with a TosPairingFragment. The account arrives in the arguments under a
 * fixed key that newInstance and onCreate share. onCreateView picks the v2 layout and strings when
 * hosted by SetupFlowActivity, and onPause unchecks the box so agreement must be given again after
 * leaving the screen.
 */
package unnamed;

import android.accounts.Account;
import android.app.Fragment;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.apps.myglass.setup.SetupFlowActivity;
import com.google.glass.companion.R;

public final class TermsOfServiceFragment extends Fragment implements CompoundButton.OnCheckedChangeListener {

    private Account account;
    private CheckBox agreeCheckBox;
    Button okButton;
    private ViewGroup rootView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are mandatory, so creating the fragment without newInstance fails here rather
        // than later when the account's name is read.
        if (getArguments() == null) {
            throw new IllegalStateException("Arguments required");
        }
        this.account = (Account) getArguments().getParcelable("com.google.android.apps.myglass.view.TermsOfServiceFragment.ACCOUNT");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layout = R.layout.terms_of_service;
        int introID = R.string.setup_terms_of_service;
        int termsID = R.string.google_terms_of_service;
        // The host type selects all three resources together, so the v2 layout is always paired
        // with the v2 intro and terms strings.
        if (getActivity() instanceof SetupFlowActivity) {
            layout = R.layout.terms_of_service_v2;
            introID = R.string.setup_terms_of_service_start_v2;
            termsID = R.string.setup_glass_terms_of_service_v2;
        }
        ViewGroup root = (ViewGroup) inflater.inflate(layout, container, false);
        this.agreeCheckBox = (CheckBox) root.findViewById(R.id.agree);
        this.agreeCheckBox.setOnCheckedChangeListener(this);
        ((TextView) root.findViewById(R.id.start)).setText(getActivity().getString(introID, new Object[]{this.account.name}));
        String termsLink = getActivity().getString(termsID);
        TextView agreeMessage = (TextView) root.findViewById(R.id.agree_message);
        // The terms string is inserted into the agree message and parsed as HTML, and
        // LinkMovementMethod makes any links in it respond to taps.
        agreeMessage.setText(Html.fromHtml(getActivity().getString(R.string.setup_terms_of_service_agree, new Object[]{termsLink})));
        agreeMessage.setMovementMethod(LinkMovementMethod.getInstance());
        this.okButton = (Button) root.findViewById(R.id.ok_button);
        this.okButton.setOnClickListener(new OkClickListener(this));
        return root;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Unchecking fires onCheckedChanged with false, which disables OK until the box is checked
        // again; nothing changes if the box was already unchecked.
        this.agreeCheckBox.setChecked(false);
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (this.rootView instanceof ScrollView) {
            ((ScrollView) this.rootView).smoothScrollTo(0, this.okButton.getBottom());
        }
        this.okButton.setEnabled(isChecked);
    }

    public final void acceptTerms() {
        TosPairingFragment targetFragment = TosPairingFragment.newInstance(this.account);
        SetupFlowActivity.replaceFragment(targetFragment, getActivity());
    }

    public static TermsOfServiceFragment newInstance(Account account) {
        TermsOfServiceFragment fragment = new TermsOfServiceFragment();
        Bundle bundle = new Bundle();
        // This key must match the one read in onCreate.
        bundle.putParcelable("com.google.android.apps.myglass.view.TermsOfServiceFragment.ACCOUNT", account);
        fragment.setArguments(bundle);
        return fragment;
    }
}
