// Stand-in for the Play services wearable library's
// com.google.android.gms.wearable.ConnectionConfiguration: how the data layer reaches a device
// (name, Bluetooth address, type, role, enabled).
package com.google.android.gms.wearable;

import android.bluetooth.BluetoothAdapter;
import android.text.TextUtils;

/**
 * A configured connection of the data layer to a device.
 */
public class ConnectionConfiguration {
  private final String name;
  private final String address;
  private final int type;
  private final int role;
  private final boolean enabled;

  public ConnectionConfiguration(String name, String address, int type, int role,
      boolean enabled) {
    this.name = name;
    this.address = address;
    this.type = type;
    this.role = role;
    this.enabled = enabled;
  }

  public String getName() {
    return name;
  }

  public String getAddress() {
    return address;
  }

  public boolean isEnabled() {
    return enabled;
  }

  /** @return true with a name and a valid Bluetooth address */
  public boolean isValid() {
    return !TextUtils.isEmpty(name) && address != null
        && BluetoothAdapter.checkBluetoothAddress(address);
  }

  /** @return a copy with the enabled flag set */
  public ConnectionConfiguration withEnabled(boolean isEnabled) {
    return new ConnectionConfiguration(name, address, type, role, isEnabled);
  }

  @Override
  public String toString() {
    return "ConnectionConfiguration[name=" + name + ", address=" + address + ", type=" + type
        + ", role=" + role + ", enabled=" + enabled + "]";
  }
}
