package com.google.glass.companion.hidden;

import android.bluetooth.BluetoothDevice;

import com.google.glass.hidden.MethodInvoker;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;

/**
 * Bonding calls of {@link BluetoothDevice} that the platform hides, reached by reflection.
 */
public final class HiddenBluetoothDevice {

  private static final FormattingLogger logger = FormattingLoggers.getContextLogger();

  private HiddenBluetoothDevice() {}

  /**
   * Starts bonding with {@code device}.
   *
   * @return whether bonding started
   */
  public static boolean createBond(BluetoothDevice device) {
    return invokeBoolean(device, "createBond");
  }

  /**
   * Cancels the pairing prompt that bonding with {@code device} shows.
   *
   * @return whether it was cancelled
   */
  public static boolean cancelPairingUserInput(BluetoothDevice device) {
    return invokeBoolean(device, "cancelPairingUserInput");
  }

  private static boolean invokeBoolean(BluetoothDevice device, String methodName) {
    try {
      return Boolean.TRUE.equals(new MethodInvoker(device, methodName).invoke());
    } catch (Exception e) {
      logger.w(e, "Calling BluetoothDevice.%s failed", methodName);
      return false;
    }
  }
}
