/*
 * Builds the warning dialog shown before synced notifications are enabled. The body string's
 * placeholders are filled with an opening anchor tag carrying the current locale and a closing
 * tag, and the text is parsed as HTML with clickable links. Both buttons go to the listener passed
 * to setOnClickListener, which must be called before the dialog is created.
 */
package com.google.glass.companion.wear;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.glass.companion.R;
import com.google.glass.locale.LocaleProvider;

/**
 * A dialog fragment that warns users who want to enable synced notification.
 */
public class EnableSyncedNotificationsDialogFragment extends DialogFragment {

  /**
   * Shared by both buttons, so the listener tells them apart by the which argument.
   */
  DialogInterface.OnClickListener onClickListener;

  public void setOnClickListener(DialogInterface.OnClickListener listener) {
    onClickListener = listener;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Activity activity = getActivity();

    LayoutInflater inflater = activity.getLayoutInflater();
    // No parent is passed because the view is attached later through setView.
    View view = inflater.inflate(R.layout.enable_synced_notification_dialog_body, null);

    // Populate dialog body, substituting the place holders with a clickable anchor tag
    // carrying the language tag, and change movement method.
    TextView dialogBody = (TextView) view.findViewById(R.id.dialog_body);
    // The first format argument adds two line breaks and opens a link whose language parameter is
    // the current locale; the second closes the link.
    dialogBody.setText(Html.fromHtml(activity.getString(
        R.string.wear_synced_notification_warn_dialog_body,
        String.format("<br><br><a href=\"https://support.google.com/glass/answer/3086048?hl=%s\">",
            LocaleProvider.getInstance().get()),
        "</a>")));
    // Without LinkMovementMethod the link would show but not respond to taps.
    dialogBody.setMovementMethod(LinkMovementMethod.getInstance());

    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    builder.setView(view).setPositiveButton(
        R.string.wear_synced_notification_warn_dialog_confirm_button, onClickListener).setNegativeButton(
        R.string.wear_synced_notification_warn_dialog_cancel_button, onClickListener);
    return builder.create();
  }
}
