/*
 * Runs a Bluetooth discovery pass and reports to a listener only the devices that say they are
 * Glass, bracketing each pass with start and end callbacks. scan() registers this receiver for
 * discovery start, discovery finish, device-found and name-changed broadcasts, then starts
 * discovery, or cancels a discovery already running and restarts it when that one's finish
 * broadcast arrives. onReceiveInternal filters the found devices and, on the final finish
 * broadcast, clears the scanning flag, unregisters and reports a normal end. stopScan() cancels
 * discovery and reports a cancelled end. scan() and stopScan() assert the UI thread, and
 * isScanning gates both new scans and broadcast handling.
 */
package com.google.glass.companion.connectivity;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;

import com.google.glass.bluetooth.BluetoothAdapter;
import com.google.glass.bluetooth.BluetoothDeviceWrapper;
import com.google.glass.companion.CompanionHelper;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.predicates.Assert;
import com.google.glass.util.SafeBroadcastReceiver;

public class GlassDevicesScanner extends SafeBroadcastReceiver {

  private static final FormattingLogger logger = FormattingLoggers.getContextLogger();
  private final GlassDeviceListener listener;
  private final Context context;
  private final BluetoothAdapter bluetoothAdapterWrapper;
  private boolean isScanning;
  /**
   * Set when scan() had to cancel a discovery that was already running, so that the next finish
   * broadcast restarts discovery instead of ending the scan; it is cleared on that restart, so
   * only one restart happens.
   */
  private boolean shouldContinueOnFinish = false;

  public GlassDevicesScanner(Context context, GlassDeviceListener listener) {
    super("android.bluetooth.adapter.action.DISCOVERY_STARTED",
        "android.bluetooth.adapter.action.DISCOVERY_FINISHED",
        BluetoothDevice.ACTION_FOUND, BluetoothDevice.ACTION_NAME_CHANGED);
    this.listener = listener;
    this.context = context;
    this.bluetoothAdapterWrapper = BluetoothAdapter.getDefaultAdapter();
    isScanning = false;
    shouldContinueOnFinish = false;
  }

  private void registerIfNot() {
    if (!isRegistered()) {
      register(context);
    }
  }

  public void stopScan() {
    logger.i("stopScan!");
    Assert.assertUiThread();
    // With Bluetooth off this returns early, leaving registration, both flags and the listener
    // untouched.
    if (!bluetoothAdapterWrapper.isBluetoothEnabled()) {
      return;
    }

    if (bluetoothAdapterWrapper.isDiscovering()) {
      bluetoothAdapterWrapper.cancelDiscovery();
    }
    if (isRegistered()) {
      unregister(context);
    }

    // The listener hears onScanEnd(true) only if a scan was in progress, so repeated stopScan
    // calls notify it at most once.
    if (isScanning()) {
      listener.onScanEnd(true);
    }
    isScanning = false;
    shouldContinueOnFinish = false;
  }

  @Override
  public void onReceiveInternal(Context context, Intent intent) {
    // Broadcasts that arrive while no scan is in progress are dropped.
    if (!isScanning()) {
      return;
    }

    String action = intent.getAction();
    if (BluetoothDevice.ACTION_FOUND.equals(action)
        || BluetoothDevice.ACTION_NAME_CHANGED.equals(action)) {
      BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
      BluetoothDeviceWrapper deviceWrapper = new BluetoothDeviceWrapper(device);
      // Device details are logged only when CompanionHelper.isDogfood reports true.
      if (CompanionHelper.isDogfood(context)) {
        logger.i("Got Device=%s, isGlassDevice=%s", deviceWrapper, deviceWrapper.isGlass());
      }
      if (deviceWrapper.isGlass()) {
        listener.onGlassDeviceFound(deviceWrapper);
      }
    }

    if ("android.bluetooth.adapter.action.DISCOVERY_FINISHED".equals(action)) {
      // Example: scan() is called while a discovery is running, so it sets the flag and cancels.
      // The resulting finish broadcast lands here, clears the flag and starts a fresh discovery.
      // The next finish takes the else branch and reports onScanEnd(false). If Bluetooth was
      // turned off in between, no discovery is started.
      if (shouldContinueOnFinish) {
        shouldContinueOnFinish = false;
        if (bluetoothAdapterWrapper.isBluetoothEnabled()) {
          bluetoothAdapterWrapper.startDiscovery();
        }
      } else {
        isScanning = false;
        if (isRegistered()) {
          unregister(context);
        }
        listener.onScanEnd(false);
      }
    }
  }

  public void scan() {
    logger.i("scan!");
    Assert.assertUiThread();
    // Registration comes before the isScanning check, so the receiver is registered even when this
    // call is skipped or Bluetooth turns out to be off.
    registerIfNot();

    if (isScanning()) {
      logger.v("Last scanning is ongoing... Skip!");
      return;
    }

    isScanning = true;
    // onScanStart fires before the Bluetooth check, so a disabled adapter gives onScanStart
    // followed at once by onScanEnd(true).
    listener.onScanStart();
    if (!bluetoothAdapterWrapper.isBluetoothEnabled()) {
      isScanning = false;
      listener.onScanEnd(true);
      return;
    }

    // If a discovery is already running, cancel it and start a new one once it has finished.
    if (bluetoothAdapterWrapper.isDiscovering()) {
      shouldContinueOnFinish = true;
      bluetoothAdapterWrapper.cancelDiscovery();
    } else {
      shouldContinueOnFinish = false;
      bluetoothAdapterWrapper.startDiscovery();
    }

  }

  public boolean isScanning() {
    return isScanning;
  }

  @Override
  public FormattingLogger getLogger() {
    return logger;
  }

  public interface GlassDeviceListener {
    void onScanStart();

    void onGlassDeviceFound(BluetoothDeviceWrapper device);

    void onScanEnd(boolean cancelled);
  }
}
