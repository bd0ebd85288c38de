/*
 * Handles the pairing fragment's two timeout messages on its handler. Either one shows the error
 * fragment created with code 2, only the pairing timeout also logs pairing start as unsuccessful,
 * and other what values are ignored.
 */
package unnamed;

import com.google.android.apps.myglass.setup.ErrorFragment;
import android.os.Handler;
import android.os.Message;

import com.google.android.apps.myglass.setup.SetupFlowActivity;
import com.google.glass.userevent.UserEventAction;
import com.google.glass.userevent.UserEventHelper;

final class PairingTimeoutHandler extends Handler {
  final PairingFragment fragment;

  PairingTimeoutHandler(PairingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void handleMessage(Message msg) {
    switch (msg.what) {
      case PairingFragment.TIMEOUT_MESSAGE_WHAT:
      case PairingFragment.PAIRING_TIMEOUT_MESSAGE_WHAT:
        if (msg.what == PairingFragment.TIMEOUT_MESSAGE_WHAT) {
          PairingFragment.logger.d("Timed out waiting for scan to complete");
        } else {
          PairingFragment.logger.d("Timed out waiting for pair to complete");
          // A scan timeout shows the same error but is not logged as a pairing result.
          fragment.userEventHelper.log(UserEventAction.COMPANION_SETUP_PAIRING_STARTED,
              UserEventHelper.createEventTuple("s", false));
        }
        SetupFlowActivity.showFragment(ErrorFragment.create(2), fragment.getActivity());
        break;
      default:
        break;
    }
  }
}
