/*
 * Shows an indeterminate ProgressDialog whose message is the string resource id passed to
 * newInstance through the fragment arguments.
 */
package unnamed;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/**
 * A progress dialog shown while a contact is being removed.
 */
public final class RemovingContactDialog extends DialogFragment {

  /**
   * The id goes into the arguments rather than a field, so it is still there when the fragment is
   * recreated and onCreateDialog reads it back.
   */
  public static RemovingContactDialog newInstance(int messageRes) {
    RemovingContactDialog dialog = new RemovingContactDialog();
    Bundle args = new Bundle();
    args.putInt("messageRes", messageRes);
    dialog.setArguments(args);
    return dialog;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    ProgressDialog dialog = new ProgressDialog(getActivity());
    dialog.setIndeterminate(true);
    dialog.setMessage(getString(getArguments().getInt("messageRes")));
    return dialog;
  }
}
