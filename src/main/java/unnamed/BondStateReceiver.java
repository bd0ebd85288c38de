/*
 * Handles Bluetooth bond-state broadcasts for a ConnectivityActivity. When a device is selected
 * and the broadcast reports BONDING as the previous state, the selection is cleared. The device
 * list adapter is then refreshed, so DeviceListAdapter.isEnabled can turn that row back on.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.myglass.base.ConnectivityActivity;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.util.SafeBroadcastReceiver;

/**
 * Clears the connecting device once bonding has ended and refreshes the device list.
 */
public final class BondStateReceiver
        extends SafeBroadcastReceiver {

    /**
     * Constructor.
     *
     * @param connectivityActivity  the connectivity activity
     */
    public BondStateReceiver(ConnectivityActivity connectivityActivity) {
        super("android.bluetooth.device.action.BOND_STATE_CHANGED");
        this.activity = connectivityActivity;
    }

    @Override
    public final void onReceiveInternal(Context context, Intent intent) {
        if (ConnectivityActivity.getSelectedDevice(activity) != null) {
            // A missing extra yields -1, which matches no bond state, so such a broadcast never
            // clears the selection.
            int previousState = intent.getIntExtra(
                    "android.bluetooth.device.extra.PREVIOUS_BOND_STATE", -1);
            if (previousState == BluetoothDevice.BOND_BONDING) {
                ConnectivityActivity.setSelectedDevice(activity, null);
            }
        }
        if ("android.bluetooth.device.action.BOND_STATE_CHANGED".equals(intent.getAction())) {
            // Redrawing makes each row's enabled state follow the possibly cleared selection.
            ConnectivityActivity.getDeviceAdapter(activity).notifyDataSetChanged();
        }
    }

    @Override
    public final FormattingLogger getLogger() {
        return ConnectivityActivity.getBondStateLogger();
    }

    final ConnectivityActivity activity;
}
