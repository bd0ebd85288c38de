/*
 * Click handler for the terms OK button. It accepts the terms only while the button is enabled,
 * and the fragment ties that enabled state to the agree checkbox.
 */
package unnamed;

import android.view.View;

final class OkClickListener implements View.OnClickListener {

    final TermsOfServiceFragment fragment;

    OkClickListener(TermsOfServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (this.fragment.okButton.isEnabled()) {
            this.fragment.acceptTerms();
        }
    }
}
