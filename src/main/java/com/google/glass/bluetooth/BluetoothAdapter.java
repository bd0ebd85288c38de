/*
 * Wraps the platform default Bluetooth adapter so the app works with its own device and socket
 * types. The platform getDefaultAdapter returns null where there is no Bluetooth hardware; queries
 * then answer false or empty, while the two listen calls throw IOException through requireAdapter.
 * Each getDefaultAdapter call makes a new wrapper.
 */
package com.google.glass.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.os.ParcelUuid;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

/**
 * A wrapper for the platform's default {@link android.bluetooth.BluetoothAdapter} that hands out
 * devices as {@link BluetoothDeviceWrapper} and server sockets as {@link BluetoothServerSocket}.
 * A phone without Bluetooth gets a wrapper that reports Bluetooth as disabled.
 */
public class BluetoothAdapter {
  /**
   * Null where there is no Bluetooth hardware; every method checks this before using it.
   */
  private final android.bluetooth.BluetoothAdapter adapter;

  /**
   * Package-private; outside the package, wrappers come only from getDefaultAdapter.
   */
  BluetoothAdapter(android.bluetooth.BluetoothAdapter adapter) {
    this.adapter = adapter;
  }

  /**
   * Returns a wrapper for the default Bluetooth adapter.
   */
  public static BluetoothAdapter getDefaultAdapter() {
    return new BluetoothAdapter(android.bluetooth.BluetoothAdapter.getDefaultAdapter());
  }

  /**
   * Tells whether the adapter exists and is turned on.
   */
  public boolean isBluetoothEnabled() {
    // The same short-circuit guards this and the three methods below, so with no adapter each
    // returns false and the platform is never asked.
    return adapter != null && adapter.isEnabled();
  }

  /**
   * Tells whether device discovery is running.
   */
  public boolean isDiscovering() {
    return adapter != null && adapter.isDiscovering();
  }

  /**
   * Starts device discovery.
   *
   * @return {@code true} if discovery was started
   */
  public boolean startDiscovery() {
    return adapter != null && adapter.startDiscovery();
  }

  /**
   * Cancels device discovery.
   *
   * @return {@code true} if the cancel request was accepted
   */
  public boolean cancelDiscovery() {
    return adapter != null && adapter.cancelDiscovery();
  }

  /**
   * Returns the devices bonded to this phone, each in its own wrapper. The set is empty when
   * Bluetooth is off or missing.
   */
  public Set<BluetoothDeviceWrapper> getBondedDevices() {
    Set<BluetoothDeviceWrapper> wrappers = new HashSet<BluetoothDeviceWrapper>();
    // A null set from the platform is handled like a missing adapter; either way the caller gets a
    // new set of its own.
    Set<BluetoothDevice> devices = adapter == null ? null : adapter.getBondedDevices();
    if (devices != null) {
      for (BluetoothDevice device : devices) {
        // Wrappers compare by address, so two platform devices with the same address give one
        // entry.
        wrappers.add(new BluetoothDeviceWrapper(device));
      }
    }
    return wrappers;
  }

  /**
   * Creates a listening, secure RFCOMM server socket with a service record.
   */
  public BluetoothServerSocket listenUsingRfcommWithServiceRecord(String name, ParcelUuid uuid)
      throws IOException {
    // uuid must not be null, since its UUID is unwrapped for the platform call; the platform
    // server socket that comes back is wrapped.
    return new BluetoothServerSocket(
        requireAdapter().listenUsingRfcommWithServiceRecord(name, uuid.getUuid()));
  }

  /**
   * Creates a listening, insecure (unauthenticated) RFCOMM server socket with a service record.
   */
  public BluetoothServerSocket listenUsingInsecureRfcommWithServiceRecord(String name,
      ParcelUuid uuid) throws IOException {
    return new BluetoothServerSocket(
        requireAdapter().listenUsingInsecureRfcommWithServiceRecord(name, uuid.getUuid()));
  }

  /**
   * Turns a missing adapter into an IOException, which the listen methods already declare, instead
   * of a NullPointerException.
   */
  private android.bluetooth.BluetoothAdapter requireAdapter() throws IOException {
    if (adapter == null) {
      throw new IOException("Bluetooth is not available");
    }
    return adapter;
  }
}
