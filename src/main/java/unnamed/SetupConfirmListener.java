/*
 * OK button handler of the needs-setup dialog. It starts the setup flow from the receiver's
 * activity, passing true.
 */
package unnamed;

import android.content.DialogInterface;

final class SetupConfirmListener implements DialogInterface.OnClickListener {
  final GlassNeedsSetupReceiver receiver;

  SetupConfirmListener(GlassNeedsSetupReceiver receiver) {
    this.receiver = receiver;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    CompanionUtils.startSetupFlow(receiver.activity, true);
  }
}
