/*
 * Wraps one platform BluetoothDevice, which may be null. Without a device, queries fall back to
 * null, BOND_NONE or false, and the socket call throws IOException. Identity is the hardware
 * address: equals and hashCode both derive from getAddress, so a wrapper with no device equals any
 * other such wrapper. Parcelling writes only the platform device and CREATOR reads it back into a
 * new wrapper, so writeToParcel and createFromParcel must stay in step.
 */
package com.google.glass.bluetooth;

import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.Parcelable;

import java.io.IOException;

/**
 * A wrapper for {@link BluetoothDevice}. Two wrappers are equal when they wrap the same device
 * (same address), so wrappers can be kept in sets and lists and looked up by a fresh wrapper. It
 * is {@link Parcelable} so that it can travel in the app's own broadcasts.
 */
public class BluetoothDeviceWrapper implements Parcelable {

  /**
   * Rebuilds a wrapper around the parcelled {@link BluetoothDevice}.
   */
  public static final Parcelable.Creator<BluetoothDeviceWrapper> CREATOR =
      new Parcelable.Creator<BluetoothDeviceWrapper>() {
        @Override
        public BluetoothDeviceWrapper createFromParcel(Parcel in) {
          // Reads back the single parcelable that writeToParcel wrote, using the class loader of
          // BluetoothDevice; a null written device gives a wrapper with no device.
          return new BluetoothDeviceWrapper(
              (BluetoothDevice) in.readParcelable(BluetoothDevice.class.getClassLoader()));
        }

        @Override
        public BluetoothDeviceWrapper[] newArray(int size) {
          return new BluetoothDeviceWrapper[size];
        }
      };

  /**
   * May be null; every method below checks it before use.
   */
  private final BluetoothDevice device;

  public BluetoothDeviceWrapper(BluetoothDevice device) {
    this.device = device;
  }

  /**
   * Returns the wrapped platform device.
   */
  public BluetoothDevice getDevice() {
    return device;
  }

  /**
   * Returns the friendly name of the device, or {@code null} if it is unknown.
   */
  public String getName() {
    return device == null ? null : device.getName();
  }

  /**
   * Returns the hardware address of the device, or {@code null} for a wrapper without a device.
   */
  public String getAddress() {
    return device == null ? null : device.getAddress();
  }

  /**
   * Returns the bond state of the device ({@link BluetoothDevice#BOND_NONE} when there is no
   * device).
   */
  public int getBondState() {
    // A missing device reports the same value as an unbonded one, so callers cannot tell the two
    // apart from this result.
    return device == null ? BluetoothDevice.BOND_NONE : device.getBondState();
  }

  /**
   * Starts bonding with the device.
   *
   * @return {@code true} if bonding was started
   */
  public boolean createBond() {
    return device != null && device.createBond();
  }

  /**
   * Starts a service discovery (SDP) of the device; its UUIDs arrive in an
   * {@link BluetoothDevice#ACTION_UUID} broadcast.
   *
   * @return {@code true} if the discovery was started
   */
  public boolean fetchUuidsWithSdp() {
    return device != null && device.fetchUuidsWithSdp();
  }

  /**
   * Creates a secure RFCOMM socket to the service record with the given UUID. The socket is not
   * connected yet.
   */
  public BluetoothSocket createRfcommSocketToServiceRecord(ParcelUuid uuid) throws IOException {
    if (device == null) {
      throw new IOException("No device to create a socket to");
    }
    // uuid must not be null, since its UUID is unwrapped here; the platform socket is returned
    // inside a BluetoothSocket wrapper.
    return new BluetoothSocket(device.createRfcommSocketToServiceRecord(uuid.getUuid()));
  }

  /**
   * Tells whether the device is a Glass device: its Bluetooth class is the wearable glasses
   * class.
   */
  public boolean isGlass() {
    if (device == null) {
      return false;
    }
    BluetoothClass bluetoothClass = device.getBluetoothClass();
    // A null class counts as not Glass, and the full device class must match, not only its major
    // class.
    return bluetoothClass != null
        && bluetoothClass.getDeviceClass() == BluetoothClass.Device.WEARABLE_GLASSES;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof BluetoothDeviceWrapper)) {
      return false;
    }
    String address = getAddress();
    String otherAddress = ((BluetoothDeviceWrapper) other).getAddress();
    // Example: wrappers of two distinct BluetoothDevice objects with the same address are equal,
    // and two wrappers with null devices are equal too.
    return address == null ? otherAddress == null : address.equals(otherAddress);
  }

  @Override
  public int hashCode() {
    String address = getAddress();
    // A null address hashes to 0, so every device-less wrapper gets the same hash, in step with
    // equals.
    return address == null ? 0 : address.hashCode();
  }

  @Override
  public String toString() {
    // Both getters accept a missing device, so an empty wrapper prints name=null, address=null.
    return "BluetoothDeviceWrapper[name=" + getName() + ", address=" + getAddress() + "]";
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so there are no special content flags.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // Writes the device, or null, as the only item; CREATOR reads it back with readParcelable.
    out.writeParcelable(device, flags);
  }
}
