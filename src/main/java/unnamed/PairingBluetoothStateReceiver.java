/*
 * Listens for Bluetooth adapter state broadcasts for PairingFragment and starts its scanner when
 * the adapter turns on. The one action is given to SafeBroadcastReceiver in the constructor, and
 * onReceiveInternal handles each broadcast. getLogger supplies a child logger of the fragment's
 * logger, named bluetoothOnOffReceiver.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;

import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.util.SafeBroadcastReceiver;

final class PairingBluetoothStateReceiver extends SafeBroadcastReceiver {
  final PairingFragment fragment;
  private final FormattingLogger logger =
      FormattingLoggers.getLogger(PairingFragment.logger, "bluetoothOnOffReceiver");

  PairingBluetoothStateReceiver(PairingFragment fragment) {
    super(BluetoothAdapter.ACTION_STATE_CHANGED);
    this.fragment = fragment;
  }

  @Override
  public final void onReceiveInternal(Context context, Intent intent) {
    // Registered only between startScan and stopScan.
    if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
      int previousState = intent.getIntExtra(BluetoothAdapter.EXTRA_PREVIOUS_STATE, 0);
      int newState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
      // A scan starts only on a change into STATE_ON. A repeated ON does not start one, and
      // neither does a missing state extra, which defaults to 0.
      if (previousState != BluetoothAdapter.STATE_ON
          && newState == BluetoothAdapter.STATE_ON) {
        // Example: previous STATE_TURNING_ON and new STATE_ON start a scan. Previous STATE_ON and
        // new STATE_TURNING_OFF do nothing.
        fragment.scanner.startScan();
      }
    }
  }

  @Override
  public final FormattingLogger getLogger() {
    return logger;
  }
}
