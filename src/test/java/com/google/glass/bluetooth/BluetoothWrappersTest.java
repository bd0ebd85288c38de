/*
 * Checks that the wrapped BluetoothSocket's connect with a timeout gives up with an IOException
 * instead of blocking. A BluetoothDeviceWrapper around a Robolectric remote device creates the
 * socket. Reflection reaches the platform socket inside it, so the Robolectric shadow can block
 * connect and release it afterwards.
 */
package com.google.glass.bluetooth;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The socket connect timeout that lets the device link give up and retry. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BluetoothWrappersTest {

  @Test
  public void connectGivesUpAfterTheTimeout() throws Exception {
    BluetoothDeviceWrapper glass = new BluetoothDeviceWrapper(android.bluetooth.BluetoothAdapter
        .getDefaultAdapter().getRemoteDevice("F8:8F:CA:00:00:02"));
    BluetoothSocket socket =
        glass.createRfcommSocketToServiceRecord(BluetoothUuids.PROXY_UUID);
    android.bluetooth.BluetoothSocket platformSocket = platformSocketOf(socket);
    // With the platform connect blocked, only the timeout can end the call.
    shadowOf(platformSocket).blockConnect();
    long start = System.currentTimeMillis();
    try {
      // The timeout is 200 ms. The assertion below allows up to 5 s, so a slow machine still
      // passes while a hang fails.
      socket.connect(200L);
      fail("connect should time out");
    } catch (IOException expected) {
      assertTrue(System.currentTimeMillis() - start < 5000);
    }
    // Released so the blocked platform connect does not stay stuck after the test.
    shadowOf(platformSocket).unblockConnect();
  }

  private static android.bluetooth.BluetoothSocket platformSocketOf(BluetoothSocket socket)
      throws Exception {
    // The platform socket is read from the wrapper's private field named socket, so renaming that
    // field breaks this helper.
    java.lang.reflect.Field field = BluetoothSocket.class.getDeclaredField("socket");
    field.setAccessible(true);
    return (android.bluetooth.BluetoothSocket) field.get(socket);
  }
}
