// Stand-in for the device's common library (com.google.googlex.glass.common.device.DeviceHelper):
// tells the serial numbers of the second device generation from others.
package com.google.googlex.glass.common.device;

/**
 * Facts about the head-worn device.
 */
public final class DeviceHelper {

  private DeviceHelper() {}

  /**
   * Returns whether {@code serial} has the form of a second-generation serial number: upper-case
   * letters and digits only.
   */
  public static boolean isV2Serial(String serial) {
    return serial != null && serial.matches("[A-Z0-9]+");
  }
}
