/*
 * Receives the companion connect and disconnect broadcasts and passes the device in the "device"
 * extra to the activity. Connects go to setConnectedDevice and disconnects to
 * clearConnectedDevice. Broadcasts that lack the extra change nothing.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.myglass.base.ConnectivityActivity;
import com.google.glass.bluetooth.BluetoothDeviceWrapper;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.util.SafeBroadcastReceiver;

/**
 * Forwards Glass connection and disconnection events to the activity.
 */
public final class DeviceConnectionReceiver
        extends SafeBroadcastReceiver {

    /**
     * Constructor.
     *
     * @param connectivityActivity  the connectivity activity
     */
    public DeviceConnectionReceiver(ConnectivityActivity connectivityActivity) {
        super("com.google.glass.companion.DEVICE_CONNECTED",
                "com.google.glass.companion.DEVICE_DISCONNECTED");
        this.activity = connectivityActivity;
    }

    @Override
    public final void onReceiveInternal(Context context, Intent intent) {
        this.getLogger().i("Detect Glass connected");
        String action = intent.getAction();
        BluetoothDeviceWrapper deviceWrapper =
                (BluetoothDeviceWrapper) intent.getParcelableExtra("device");
        // Without a device there is nothing to update, so both actions are skipped.
        if (deviceWrapper != null) {
            if ("com.google.glass.companion.DEVICE_CONNECTED".equals(action)) {
                activity.setConnectedDevice(deviceWrapper);
            } else if ("com.google.glass.companion.DEVICE_DISCONNECTED".equals(action)) {
                activity.clearConnectedDevice(deviceWrapper);
            }
        }
    }

    @Override
    public final FormattingLogger getLogger() {
        return ConnectivityActivity.getConnectionStatusLogger();
    }

    final ConnectivityActivity activity;
}
