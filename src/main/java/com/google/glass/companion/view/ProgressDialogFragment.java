package com.google.glass.companion.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/**
 * Progress dialog that cannot be dismissed. You have to manually dismiss it.
 */
public class ProgressDialogFragment extends DialogFragment {

  private final int messageId;

  @SuppressLint("ValidFragment")
  // Suppressed because it's not a declarable fragment, it's attached
  // with FragmentManager.
  public ProgressDialogFragment(int messageId) {
    // A string resource id, resolved only when the dialog is created.
    this.messageId = messageId;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // Built from the current activity, so this must be called while the fragment is attached.
    ProgressDialog dialog = new ProgressDialog(getActivity());
    dialog.setMessage(getString(messageId));
    dialog.setCancelable(false);
    setCancelable(false);
    return dialog;
  }
}
