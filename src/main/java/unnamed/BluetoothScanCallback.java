package unnamed;

import com.google.glass.bluetooth.BluetoothDeviceWrapper;

/**
 * Callback for scanning events.
 */
public interface BluetoothScanCallback {

    /**
     * Called when a scan has started.
     */
    public void onScanStarted();

    /**
     * Called when a device has been found during scanning.
     * The same device may be found multiple times if its name changes.
     */
    public void onDeviceFound(BluetoothDeviceWrapper device);

    /**
     * Called when the scan has finished.
     *
     * @param interrupted true iff the scan was cancelled.
     */
    public void onScanEnded(boolean interrupted);

}
