/*
 * Receives Bluetooth scan callbacks and keeps the activity's device list, adapter, empty state and
 * options menu in step with the scan. A scan start clears the list. Each found device is merged in
 * by equality and then dropped, moved to the connected slot or moved to the front. A scan end
 * records the time and restarts the discovery keeper unless the activity is paused. Every callback
 * asserts the UI thread because it mutates the list behind the adapter.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.apps.myglass.base.ConnectivityActivity;
import com.google.glass.bluetooth.BluetoothDeviceWrapper;
import com.google.glass.predicates.Assert;

/**
 * Device listener that acts on Bluetooth discovery.
 */
public final class ConnectivityDeviceListener
        implements BluetoothScanCallback {

    /**
     * Constructor.
     */
    public ConnectivityDeviceListener(ConnectivityActivity connectivityActivity) {
        this.activity = connectivityActivity;
    }

    @Override
    public final void onScanStarted() {
        Assert.assertUiThread();
        ConnectivityActivity.getDiscoveringKeeper(activity).stop(activity);
        ConnectivityActivity.getDevices(activity).clear();
        ConnectivityActivity.getDeviceAdapter(activity).notifyDataSetChanged();
        activity.invalidateOptionsMenu();
        ConnectivityActivity.refreshEmptyState(activity);
    }

    @Override
    public final void onDeviceFound(BluetoothDeviceWrapper wrapper) {
        Assert.assertUiThread();

        String name = wrapper.getName();
        BluetoothDeviceWrapper device =
                ConnectivityActivity.wrapDeviceWithName(wrapper.getDevice(), name);
        // The lookup uses the wrapper's equals, so a device found again replaces its entry in
        // place. A new device is appended and index points at the last slot. Example: list [A, B]
        // plus new C gives index 2.
        int index = ConnectivityActivity.getDevices(activity).indexOf(device);
        if (index != -1) {
            ConnectivityActivity.getDevices(activity).set(index, device);
        } else {
            ConnectivityActivity.getDevices(activity).add(device);
            index = -1 + ConnectivityActivity.getDevices(activity).size();
        }
        // Nameless devices are removed. The currently connected device is taken out of the list
        // and shown in the connected slot. The preferred device moves to the front, so [A, B, C]
        // with C preferred becomes [C, A, B].
        if (TextUtils.isEmpty(device.getName())) {
            ConnectivityActivity.getDevices(activity).remove(index);
        } else if ((ConnectivityActivity.getConnectedDevice(activity) != null)
                && (ConnectivityActivity.getConnectedDevice(activity).equals(device))) {
            ConnectivityActivity.getDevices(activity).remove(index);
            ConnectivityActivity.assignConnectedDevice(activity, device);
            ConnectivityActivity.refreshConnectedDevice(activity);
        } else {
            // A null preferred address matches no device.
            String preference = CompanionState.getInstance().getPreferredDeviceAddress();
            if (device.getDevice().getAddress().equals(preference)) {
                // Move the preferred device to the top of the list.
                ConnectivityActivity.getDevices(activity).remove(index);
                ConnectivityActivity.getDevices(activity).add(0, device);
            }
        }
        ConnectivityActivity.getDeviceAdapter(activity).notifyDataSetChanged();
        ConnectivityActivity.refreshEmptyState(activity);
    }

    @Override
    public final void onScanEnded(boolean interrupted) {
        Assert.assertUiThread();
        // The start time is refreshed whenever a scan ends. While the screen is paused, the next
        // scan is not scheduled.
        ConnectivityActivity.setDiscoveryStartTime(activity, System.currentTimeMillis());
        if (!ConnectivityActivity.isPaused(activity)) {
            ConnectivityActivity.getDiscoveringKeeper(activity).start(activity, 58000L);
        }
        // The empty state and menu are refreshed whether or not the keeper was restarted.
        ConnectivityActivity.refreshEmptyState(activity);
        activity.invalidateOptionsMenu();
    }

    final ConnectivityActivity activity;
}
