/*
 * Static helpers for Bluetooth bonding. createBond calls the public BluetoothDevice API directly.
 * removeBond finds the device's removeBond method by reflection at every call, and when the lookup
 * or the call fails it logs the failure and returns false instead of throwing.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;

import java.lang.reflect.InvocationTargetException;

/**
 * Starts and removes Bluetooth bonds; removing a bond is a hidden platform call.
 */
public final class BondUtils {
  private static final FormattingLogger logger = FormattingLoggers.getContextLogger();

  private BondUtils() {
  }

  /**
   * Starts bonding with the device; false if it could not start.
   */
  public static boolean createBond(BluetoothDevice device) {
    return device.createBond();
  }

  /**
   * Removes the bond with the device; false if it could not be removed.
   */
  public static boolean removeBond(BluetoothDevice device) {
    try {
      // InvocationTargetException wraps any exception thrown inside removeBond itself, so those
      // failures are logged and reported as false too.
      return (Boolean) BluetoothDevice.class.getMethod("removeBond").invoke(device);
    } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
      logger.w(e, "Unable to remove the bond of %s", device);
      return false;
    }
  }
}
