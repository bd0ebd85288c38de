/*
 * Wraps the Bluetooth headset profile proxy, which arrives asynchronously: the constructor asks
 * the adapter for it, and HeadsetServiceListener sets or clears headset as the service connects or
 * disconnects. While headset is null, every method does nothing or returns null or false.
 * connectDevice and getConnectedDevices find and call the headset methods by reflection, logging
 * and swallowing each failure.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public class HeadsetProxy {
  static final FormattingLogger logger = FormattingLoggers.getContextLogger();
  /**
   * Written by HeadsetServiceListener; stays null when the adapter was null or while the profile
   * service is not connected.
   */
  BluetoothHeadset headset;

  public HeadsetProxy(Context context, BluetoothAdapter adapter) {
    if (adapter != null) {
      adapter.getProfileProxy(context, new HeadsetServiceListener(this),
          BluetoothProfile.HEADSET);
    }
  }

  public final void connectDevice(BluetoothDevice device) {
    logger.d("Attempting to connect to device...");
    if (headset != null) {
      try {
        Method method = headset.getClass().getMethod("connect", BluetoothDevice.class);
        method.invoke(headset, device);
        logger.d("Successfully invoked the connect method.");
      } catch (NoSuchMethodException e) {
        logger.e(e, "Unable to find connect() method on BluetoothHeadset.");
      } catch (IllegalArgumentException e) {
        logger.e(e, "Illegal argument");
      } catch (IllegalAccessException e) {
        logger.e(e, "Illegal access");
      } catch (InvocationTargetException e) {
        logger.e(e, "Invocation target failure");
      }
    }
  }

  public final List getConnectedDevices() {
    if (headset != null) {
      try {
        Method method = headset.getClass().getMethod("getConnectedDevices");
        // After any reflection failure the method falls through to return null, the same result as
        // when no headset is bound.
        Object listObj = method.invoke(headset);
        logger.d("Successfully invoked the getConnectedDevices method.");
        return (List) listObj;
      } catch (NoSuchMethodException e) {
        logger.e(e, "Unable to find disconnect() method on BluetoothHeadset.");
      } catch (IllegalArgumentException e) {
        logger.e(e, "Illegal argument");
      } catch (IllegalAccessException e) {
        logger.e(e, "Illegal access");
      } catch (InvocationTargetException e) {
        logger.e(e, "Invocation target failure");
      }
    }
    return null;
  }

  /**
   * True only with a bound headset that reports at least one connected device.
   */
  public final boolean hasConnectedDevices() {
    return headset != null
        && headset.getConnectedDevices() != null
        && headset.getConnectedDevices().size() > 0;
  }
}
