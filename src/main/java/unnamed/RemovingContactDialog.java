/*
 * Dialog fragment whose dialog is an indeterminate ProgressDialog, with its message looked up from
 * a string resource id given at construction.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/**
 * A progress dialog shown while a contact is being removed.
 */
@SuppressLint("ValidFragment")
public final class RemovingContactDialog extends DialogFragment {

  private final int messageRes;

  public RemovingContactDialog(int messageRes) {
    this.messageRes = messageRes;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    ProgressDialog dialog = new ProgressDialog(getActivity());
    dialog.setIndeterminate(true);
    // getString needs the fragment attached to resolve the id. An unknown id throws
    // Resources.NotFoundException.
    dialog.setMessage(getString(messageRes));
    return dialog;
  }
}
