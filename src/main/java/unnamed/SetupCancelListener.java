/*
 * Dialog click listener that only dismisses the dialog it is attached to, whatever button index it
 * receives.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * Cancel button of the setup dialog; closes the dialog without starting setup.
 */
final class SetupCancelListener implements DialogInterface.OnClickListener {
  /** The receiver argument is not used. */
  SetupCancelListener(GlassNeedsSetupReceiver receiver) {
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
