/*
 * Runs a deferred bond-timeout check for the pairing fragment reached through the receiver. Only
 * when a bond was attempted does it log pairing start as unsuccessful and show the error fragment
 * created with code 2.
 */
package unnamed;

import com.google.android.apps.myglass.setup.ErrorFragment;
import com.google.android.apps.myglass.setup.SetupFlowActivity;
import com.google.glass.userevent.UserEventAction;
import com.google.glass.userevent.UserEventHelper;

final class BondTimeoutRunnable implements Runnable {
  final PairingBondStateReceiver receiver;

  BondTimeoutRunnable(PairingBondStateReceiver receiver) {
    this.receiver = receiver;
  }

  @Override
  public final void run() {
    // resetPairingState clears bondAttempted, so a reset before this runs turns it into a no-op.
    if (receiver.fragment.bondAttempted) {
      receiver.fragment.userEventHelper.log(UserEventAction.COMPANION_SETUP_PAIRING_STARTED,
          UserEventHelper.createEventTuple("s", false));
      SetupFlowActivity.showFragment(ErrorFragment.create(2),
          receiver.fragment.getActivity());
    }
  }
}
