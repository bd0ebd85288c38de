/*
 * Listens for the companion DEVICE_CONNECTED broadcast and treats it as pairing success for
 * PairingFragment, which registers it in onCreate and unregisters it in onDestroy. On that action
 * it cancels the pending pairing timeout, logs pairing start as successful and calls
 * onPairingComplete.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.userevent.UserEventAction;
import com.google.glass.userevent.UserEventHelper;
import com.google.glass.util.SafeBroadcastReceiver;

final class ConnectionStatusReceiver extends SafeBroadcastReceiver {
  final PairingFragment fragment;
  private final FormattingLogger logger =
      FormattingLoggers.getLogger(PairingFragment.logger, "companionConnectionStatusReceiver");

  ConnectionStatusReceiver(PairingFragment fragment) {
    super("com.google.glass.companion.DEVICE_CONNECTED");
    this.fragment = fragment;
  }

  @Override
  public final void onReceiveInternal(Context context, Intent intent) {
    if ("com.google.glass.companion.DEVICE_CONNECTED".equals(intent.getAction())) {
      // The pairing timeout is removed first so PairingTimeoutHandler cannot show its error screen
      // after the device has connected.
      fragment.handler.removeMessages(PairingFragment.PAIRING_TIMEOUT_MESSAGE_WHAT);
      fragment.userEventHelper.log(UserEventAction.COMPANION_SETUP_PAIRING_STARTED,
          UserEventHelper.createEventTuple("s", true));
      fragment.onPairingComplete();
    }
  }

  @Override
  public final FormattingLogger getLogger() {
    return logger;
  }
}
