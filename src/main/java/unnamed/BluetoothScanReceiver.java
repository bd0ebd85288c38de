package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;

import com.google.glass.bluetooth.BluetoothAdapter;
import com.google.glass.bluetooth.BluetoothDeviceWrapper;
import com.google.glass.context.BroadcastReceiverRegistrarProvider;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.predicates.Assert;
import com.google.glass.util.SafeBroadcastReceiver;

/**
 * {@link BroadcastReceiver} that monitors Bluetooth scanning events and helps coordinate
 * scanning with the {@link BluetoothAdapter}.
 */
public final class BluetoothScanReceiver extends SafeBroadcastReceiver {

  /**
   * Standard logger.
   */
  private static final FormattingLogger LOGGER = FormattingLoggers.getContextLogger();

  private final BluetoothScanCallback callback;

  private final Context context;

  private final BluetoothAdapter bluetoothAdapter;

  /**
   * True if a scan is already in progress.
   */
  private boolean scanning;

  /**
   * True if a restart of the scan has been requested. This occurs when a request to scan is
   * received while the Bluetooth adapter is already in discovery mode.
   */
  private boolean restartDiscovery = false;

  public BluetoothScanReceiver(Context context, BluetoothScanCallback callback) {
    // Listens for both discovery boundaries and device events. NAME_CHANGED can report a device
    // that was already found.
    super("android.bluetooth.adapter.action.DISCOVERY_STARTED",
        "android.bluetooth.adapter.action.DISCOVERY_FINISHED",
        BluetoothDevice.ACTION_FOUND, BluetoothDevice.ACTION_NAME_CHANGED);
    this.callback = callback;
    this.context = context;
    this.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    this.scanning = false;
    this.restartDiscovery = false;
  }

  /**
   * Checks if this receiver is registered with {@link BroadcastReceiverRegistrar} and
   * automatically registers this receiver if not.
   */
  private final void registerIfNeeded() {
    if (!isRegistered()) {
      register(BroadcastReceiverRegistrarProvider.getInstance().from(context));
    }
  }

  /**
   * Stops the ongoing Bluetooth scan.
   */
  public final void stopScan() {
    LOGGER.i("stopScan!");
    // Like startScan, this must run on the UI thread, because the scanning flags have no other
    // guard.
    Assert.assertUiThread();
    // With Bluetooth off, nothing is reset: the receiver stays registered and both flags keep
    // their values.
    if (bluetoothAdapter.isBluetoothEnabled()) {
      if (bluetoothAdapter.isDiscovering()) {
        bluetoothAdapter.cancelDiscovery();
      }
      if (isRegistered()) {
        unregister(BroadcastReceiverRegistrarProvider.getInstance().from(context));
      }
      // onScanEnded(true) fires only when a scan was marked active, so stopping an idle receiver
      // reports nothing.
      if (isScanning()) {
        callback.onScanEnded(true);
      }
      scanning = false;
      restartDiscovery = false;
    }
  }

  @Override
  public final void onReceiveInternal(Context context, Intent intent) {
    // Broadcasts arriving after the scan has ended are dropped.
    if (!isScanning()) {
      return;
    }
    String action = intent.getAction();
    if (BluetoothDevice.ACTION_FOUND.equals(action)
        || BluetoothDevice.ACTION_NAME_CHANGED.equals(action)) {
      BluetoothDevice bluetoothDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
      BluetoothDeviceWrapper device = new BluetoothDeviceWrapper(bluetoothDevice);
      if (CompanionUtils.isDebugBuild(context)) {
        LOGGER.i("Got Device=%s, isGlassDevice=%s", device, device.isGlass());
      }

      if (device.isGlass()) {
        callback.onDeviceFound(device);
      }
    } else if ("android.bluetooth.adapter.action.DISCOVERY_FINISHED".equals(action)) {
      // A deferred restart turns this DISCOVERY_FINISHED into the start of the real scan instead
      // of its end.
      if (restartDiscovery) {
        // If we stopped the discovery to schedule another discovery to run,
        // it should start now.
        restartDiscovery = false;
        if (bluetoothAdapter.isBluetoothEnabled()) {
          bluetoothAdapter.startDiscovery();
        }
      } else {
        // On normal completion the state is cleared and the receiver unregistered before
        // reporting, so the callback can start a new scan.
        scanning = false;
        if (isRegistered()) {
          unregister(BroadcastReceiverRegistrarProvider.getInstance().from(context));
        }
        callback.onScanEnded(false);
      }
    }
  }

  public final void startScan() {
    LOGGER.i("scan!");
    Assert.assertUiThread();
    // Registration comes before any discovery call, so the DISCOVERY_FINISHED produced by
    // cancelDiscovery below is received.
    registerIfNeeded();

    if (isScanning()) {
      LOGGER.v("Last scanning is ongoing... Skip!");
      return;
    }
    // Set before onScanStarted, so the callback already sees isScanning() as true.
    scanning = true;
    callback.onScanStarted();

    // With Bluetooth off, the scan is reported as started and then immediately as interrupted.
    if (!bluetoothAdapter.isBluetoothEnabled()) {
      scanning = false;
      callback.onScanEnded(true);
    } else if (bluetoothAdapter.isDiscovering()) {
      // If the adapter is already scanning we defer the scan until existing request is done.
      // We will receive DISCOVERY_FINISHED event  when existing request is done and we should
      // issue a new request then.
      restartDiscovery = true;
      bluetoothAdapter.cancelDiscovery();
    } else {
      restartDiscovery = false;
      bluetoothAdapter.startDiscovery();
    }
  }

  public final boolean isScanning() {
    return scanning;
  }

  @Override
  public final FormattingLogger getLogger() {
    return LOGGER;
  }

}
