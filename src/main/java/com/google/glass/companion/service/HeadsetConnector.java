/*
 * Wraps the Bluetooth headset profile proxy so callers can connect a device, disconnect it, and
 * query connected devices. The constructor asks the adapter for the proxy asynchronously, and the
 * inner listener stores it when the service connects and clears it when the service disconnects.
 * Until that callback arrives, or for good if the adapter was null, each method does nothing and
 * returns null or false. Connect, disconnect and the device list go through reflection on the
 * proxy's runtime class; any failure is logged and swallowed.
 */
package com.google.glass.companion.service;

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

/**
 * Facilitates connecting the Glass device to a bluetooth headset.
 */
public class HeadsetConnector {
  private static final FormattingLogger logger = FormattingLoggers.getContextLogger();

  /**
   * Set and cleared only by HeadsetServiceListener; while null, every public method does nothing.
   */
  private BluetoothHeadset headsetService;

  /**
   * getProfileProxy returns at once and the proxy arrives later through the listener, so calls
   * made right after construction see no proxy.
   */
  public HeadsetConnector(Context context, BluetoothAdapter adapter) {
    if (adapter != null) {
      adapter.getProfileProxy(context, new HeadsetServiceListener(), BluetoothProfile.HEADSET);
    }

  }

  /**
   * Uses reflection to connect to a bluetooth headset.
   *
   * @param device the default audio device
   */
  public void connect(BluetoothDevice device) {
    logger.d("Attempting to connect to device...");
    if (headsetService != null) {
      try {
        // Looks up a public connect(BluetoothDevice) on the proxy's concrete class at call time;
        // if the lookup fails, the error is logged and the call has no effect.
        Method connectHeadset = headsetService.getClass().getMethod("connect",
            BluetoothDevice.class);
        connectHeadset.invoke(headsetService, device);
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

  /**
   * Uses reflection to disconnect from a bluetooth headset.
   *
   * @param device the default audio device
   */
  public void disconnect(BluetoothDevice device) {
    logger.d("Attempting to disconnect from device...");
    if (headsetService != null) {
      try {
        Method connectHeadset = headsetService.getClass().getMethod("disconnect",
            BluetoothDevice.class);
        connectHeadset.invoke(headsetService, device);
        logger.d("Successfully invoked the disconnect method.");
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
  }

  /**
   * Gets a list of the connected devices using reflection.
   */
  @SuppressWarnings("unchecked")
  public List<BluetoothDevice> getConnectedDevices() {
    // Returns null, not an empty list, when there is no proxy or the reflective call fails, so
    // callers must check for null.
    if (headsetService != null) {
      try {
        Method connectHeadset = headsetService.getClass().getMethod("getConnectedDevices");
        List<BluetoothDevice> connected = (List<BluetoothDevice>) connectHeadset
            .invoke(headsetService);
        logger.d("Successfully invoked the getConnectedDevices method.");
        return connected;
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

  /** Returns true if a headset is connected, false otherwise. */
  public boolean isHeadsetConnected() {
    // Calls the proxy directly rather than by reflection. It asks for the device list twice, so
    // both the null check and the size check must pass.
    return headsetService != null && headsetService.getConnectedDevices() != null
        && headsetService.getConnectedDevices().size() > 0;
  }

  /**
   * Keeps headsetService in step with the profile service's lifetime.
   */
  private class HeadsetServiceListener implements BluetoothProfile.ServiceListener {

    @Override
    public void onServiceConnected(int profile, BluetoothProfile proxy) {
      // Only runs when Java assertions are enabled; the proxy is cast to BluetoothHeadset either
      // way.
      assert profile == BluetoothProfile.HEADSET;
      logger.d("Headset service connected.");
      headsetService = (BluetoothHeadset) proxy;
    }

    @Override
    public void onServiceDisconnected(int profile) {
      logger.d("Headset service disconnected.");
      headsetService = null;
    }
  }
}
