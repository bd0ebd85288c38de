/*
 * Builds a terms screen whose OK button is enabled only while the agree checkbox is checked.
 * Subclasses supply the account name shown in the first paragraph (getAccountName) and decide what
 * accepting does (onAgree). onCreateView picks the layout and strings and wires the checkbox to
 * this fragment's onCheckedChanged. onPause clears the checkbox, so agreement must be given again
 * after the screen is left.
 */
package com.google.glass.companion.view;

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

import com.google.glass.companion.R;
import com.google.android.apps.myglass.setup.SetupFlowActivity;

/**
 * Common behavior for the Terms of Service screens.
 */
public abstract class TermsOfServiceFragment extends Fragment 
    implements CompoundButton.OnCheckedChangeListener {

  private CheckBox checkBox;
  Button okButton;
  private ViewGroup container;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {

    // These are the defaults for any host other than SetupFlowActivity; the three ids are swapped
    // together so the layout and its text stay matched.
    int layout = R.layout.terms_of_service;
    int startStringResId = R.string.setup_terms_of_service;
    int tosStringResId = R.string.google_terms_of_service;

    // The setup flow uses the v2 layout and strings.
    if (getActivity() instanceof SetupFlowActivity) {
      layout = R.layout.terms_of_service_v2;
      startStringResId = R.string.setup_terms_of_service_start_v2;
      tosStringResId = R.string.setup_glass_terms_of_service_v2;
    }

    ViewGroup decor = (ViewGroup) inflater.inflate(layout, container, false);

    checkBox = (CheckBox) decor.findViewById(R.id.agree);
    checkBox.setOnCheckedChangeListener(this);

    // Set up the first paragraph with the account name.
    TextView tv1 = (TextView) decor.findViewById(R.id.start);
    // getAccountName is called here, so subclasses must be able to answer it by the time the view
    // is created.
    String format = getActivity().getString(startStringResId,
        getAccountName());
    tv1.setText(format);

    // Set up the agreement paragraph, which links to the terms.
    String tos = getActivity().getString(tosStringResId);
    TextView tv2 = (TextView) decor.findViewById(R.id.agree_message);
    int agreeString = R.string.setup_terms_of_service_agree;
    // The terms string is placed into the agree string and the result is parsed as HTML; the
    // LinkMovementMethod set next is what lets its links respond to taps.
    tv2.setText(Html.fromHtml(getActivity().getString(agreeString, tos)));
    tv2.setMovementMethod(LinkMovementMethod.getInstance());

    okButton = (Button) decor.findViewById(R.id.ok_button);
    okButton.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View button) {
          // onAgree runs only while the box is checked, because onCheckedChanged keeps the
          // button's enabled state equal to the checkbox.
          if (okButton.isEnabled()) {
            onAgree();
          }
        }
      });

    return decor;
  }

  public abstract void onAgree();

  public abstract String getAccountName();

  @Override
  public void onPause() {
    super.onPause();

    // Allow the user to have to re-agree.
    checkBox.setChecked(false);
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    if (container instanceof ScrollView) {
      ScrollView sv = (ScrollView) container;
      sv.smoothScrollTo(0, okButton.getBottom());
    }
    // This also runs for the uncheck done in onPause, which disables the button again.
    okButton.setEnabled(isChecked);
  }

}
