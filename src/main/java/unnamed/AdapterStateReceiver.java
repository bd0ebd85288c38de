/*
 * Listens for Bluetooth adapter state broadcasts and starts a device scan through the activity's
 * discovery controller when the adapter turns on. It is tied to one ConnectivityActivity and
 * reaches that activity's controller and logger through static accessors.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.myglass.base.ConnectivityActivity;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.util.SafeBroadcastReceiver;

/**
 * Reacts to Bluetooth being turned on.
 */
public final class AdapterStateReceiver
        extends SafeBroadcastReceiver {

    /**
     * Constructor.
     *
     * @param connectivityActivity  the connectivity activity
     */
    public AdapterStateReceiver(ConnectivityActivity connectivityActivity) {
        super("android.bluetooth.adapter.action.STATE_CHANGED");
        this.activity = connectivityActivity;
    }

    @Override
    public final void onReceiveInternal(Context context, Intent intent) {
        if ("android.bluetooth.adapter.action.STATE_CHANGED".equals(intent.getAction())) {
            int previousState = intent.getIntExtra(
                    "android.bluetooth.adapter.extra.PREVIOUS_STATE", 0);
            int currentState = intent.getIntExtra(
                    "android.bluetooth.adapter.extra.STATE", 0);
            // Only an edge into STATE_ON triggers a scan, so an ON-after-ON broadcast is ignored.
            // A missing extra defaults to 0, which is never STATE_ON: a missing previous state
            // counts as off, and a missing current state never starts a scan.
            if ((previousState != BluetoothAdapter.STATE_ON)
                    && (currentState == BluetoothAdapter.STATE_ON)) {
                ConnectivityActivity.getDiscoveryController(activity).startScan();
            }
        }
    }

    @Override
    public final FormattingLogger getLogger() {
        return ConnectivityActivity.getOnOffLogger();
    }

    final ConnectivityActivity activity;
}
