/*
 * Shows a notice that My Glass must be updated, with the body text built from a string resource
 * that holds HTML line breaks and a localized help link made clickable.
 */
package com.google.glass.companion.wear;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.glass.companion.R;
import com.google.glass.locale.LocaleProvider;

/**
 * Fragment informing the user that they have to update My Glass on their phone.
 * 
 */
public class UpdateMyGlassFragment extends Fragment {

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.wear_update_myglass_fragment, container, false);
    TextView body = (TextView) rootView.findViewById(R.id.wear_update_myglass_body);
    // The resource takes three format arguments: a double line break, an opening anchor tag whose
    // language parameter comes from LocaleProvider, and the closing tag. Html.fromHtml then turns
    // the assembled markup into styled spans.
    body.setText(Html.fromHtml(getActivity().getString(R.string.wear_update_myglass_body,
        "<br><br>",
        String
            .format(
                "<br><br><a href=\"https://support.google.com/glass/answer/3226482?hl=%s\">",
                LocaleProvider.getInstance().get()), "</a>")));
    // Without LinkMovementMethod the link span would be drawn but would not respond to taps.
    body.setMovementMethod(LinkMovementMethod.getInstance());
    return rootView;
  }

}
