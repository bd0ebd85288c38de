/*
 * Tracks SDP UUID queries for Bluetooth devices. fetch marks a device as pending and starts its
 * query. Once register has been called, the receiver hears ACTION_UUID broadcasts and reports a
 * device to the callback only if it is pending, removing it so each fetch reports at most once.
 * clearPendingFetch makes results that arrive later for the dropped devices go unreported.
 */
package com.google.glass.companion;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.glass.bluetooth.BluetoothDeviceWrapper;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;

import java.util.HashSet;
import java.util.Set;

/**
 * Asks bonded devices for their service records (SDP) and reports each device once its UUIDs
 * have arrived.
 */
public class UuidFetcher extends BroadcastReceiver {
  private static final FormattingLogger logger = FormattingLoggers.getContextLogger();

  /**
   * Told when the UUIDs of a fetched device arrive.
   */
  public interface Callback {
    /**
     * @param device the device whose UUIDs arrived
     */
    void onUuidFetchCallback(BluetoothDeviceWrapper device);
  }

  private final Context context;
  private final Callback callback;
  /**
   * Devices queried and not yet reported. onReceive builds a new wrapper for each broadcast, so
   * matching relies on BluetoothDeviceWrapper equality, not identity.
   */
  private final Set<BluetoothDeviceWrapper> pending = new HashSet<BluetoothDeviceWrapper>();

  public UuidFetcher(Context context, Callback callback) {
    this.context = context;
    this.callback = callback;
  }

  /**
   * Starts listening for UUID results.
   */
  public void register() {
    context.registerReceiver(this, new IntentFilter(BluetoothDevice.ACTION_UUID));
  }

  /**
   * Stops listening for UUID results.
   */
  public void unregister() {
    context.unregisterReceiver(this);
  }

  /**
   * Starts an SDP query of the device; the callback hears of it when its UUIDs arrive.
   */
  public void fetch(BluetoothDeviceWrapper device) {
    // The device is added before the query starts, so the set already holds it if the result comes
    // back at once; it is removed again if the query can't start.
    pending.add(device);
    if (!device.fetchUuidsWithSdp()) {
      logger.w("Unable to start UUID fetch for %s", device);
      pending.remove(device);
    }
  }

  /**
   * Returns whether any fetch has not reported yet.
   */
  public boolean hasPendingFetch() {
    return !pending.isEmpty();
  }

  /**
   * Forgets the fetches that have not reported; their late results are ignored.
   */
  public void clearPendingFetch() {
    pending.clear();
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
    if (device == null) {
      return;
    }
    BluetoothDeviceWrapper wrapper = new BluetoothDeviceWrapper(device);
    // remove returns false for devices never fetched, already reported or cleared, so repeated or
    // unrelated UUID broadcasts are dropped.
    if (pending.remove(wrapper)) {
      logger.i("UUIDs fetched for %s", wrapper);
      callback.onUuidFetchCallback(wrapper);
    }
  }
}
