/*
 * Tracks bond state broadcasts for PairingFragment. fragment.bonding stays true only while the
 * latest broadcast reports BOND_BONDING. A fall from BONDING back to NONE queues a
 * BondTimeoutRunnable through SetupFlowActivity.runWhenResumed, so it runs once the activity is
 * resumed. getLogger supplies a child logger named bluetoothBondStateReceiver.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.myglass.setup.SetupFlowActivity;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.util.SafeBroadcastReceiver;

final class PairingBondStateReceiver extends SafeBroadcastReceiver {
  final PairingFragment fragment;
  private final FormattingLogger logger =
      FormattingLoggers.getLogger(PairingFragment.logger, "bluetoothBondStateReceiver");

  PairingBondStateReceiver(PairingFragment fragment) {
    super(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
    this.fragment = fragment;
  }

  @Override
  public final void onReceiveInternal(Context context, Intent intent) {
    // Every bond-state broadcast clears bonding, whatever device it is for. Only BOND_BONDING sets
    // it again.
    fragment.bonding = false;
    // Examples: BONDING to NONE queues the runnable and leaves bonding false. NONE to BONDING sets
    // bonding true. BONDING to BONDED leaves bonding false and queues nothing.
    int newBondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, -1);
    // The -1 defaults keep a missing extra from matching either state.
    if (newBondState == BluetoothDevice.BOND_NONE
        && intent.getIntExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, -1)
            == BluetoothDevice.BOND_BONDING) {
      // Bonding failed or was cancelled.
      ((SetupFlowActivity) fragment.getActivity())
          .runWhenResumed(new BondTimeoutRunnable(this));
    } else if (newBondState == BluetoothDevice.BOND_BONDING) {
      // Mark as bonding.
      fragment.bonding = true;
    }
  }

  @Override
  public final FormattingLogger getLogger() {
    return logger;
  }
}
