/*
 * Hands out BluetoothDeviceWrapper objects through one shared instance, building each wrapper from
 * the BluetoothDevice stored in an Intent under BluetoothDevice.EXTRA_DEVICE.
 */
package com.google.glass.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;

import com.google.common.base.Supplier;
import com.google.glass.inject.Provider;

/** Provider for {@link BluetoothDeviceWrapper} objects. */
public class BluetoothDeviceWrapperProvider extends Provider {
  private static final BluetoothDeviceWrapperProvider instance
      = new BluetoothDeviceWrapperProvider();

  /**
   * Private, so the object returned by getInstance is the only instance.
   */
  private BluetoothDeviceWrapperProvider() {
  }

  public static BluetoothDeviceWrapperProvider getInstance() {
    return instance;
  }

  /**
   * Gets a {@link BluetoothDeviceWrapper} for the device carried by an {@link Intent}.
   */
  public BluetoothDeviceWrapper get(final Intent intent) {
    // Construction goes into a Supplier passed to the inherited get, and that call's result is
    // cast back to the wrapper type.
    return (BluetoothDeviceWrapper) get(new Supplier<BluetoothDeviceWrapper>() {
      @Override
      public BluetoothDeviceWrapper get() {
        // If the Intent carries no EXTRA_DEVICE, getParcelableExtra returns null and the wrapper
        // is built around null.
        return
            new BluetoothDeviceWrapper(intent
                                           .<BluetoothDevice>
                                           getParcelableExtra(BluetoothDevice.EXTRA_DEVICE));
      }
    });
  }
}
