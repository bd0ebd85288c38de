/*
 * A Robolectric shadow for BluetoothDevice that makes two host-side Bluetooth operations work end
 * to end in tests. When an SDP fetch starts, it is followed by an ACTION_UUID broadcast that
 * carries the device and its current UUIDs. Each RFCOMM socket request builds a new socket and
 * hands it to GlassHost, with the device and UUID, before the caller gets it. Tests turn it on
 * through @Config(shadows = ...).
 */
package com.google.android.apps.myglass.testing;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.os.ParcelUuid;

import java.io.IOException;
import java.util.UUID;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;

/**
 * The host's Bluetooth stack for a device: an SDP query answers with the device's UUIDs
 * (ACTION_UUID), and an RFCOMM socket to it reaches the {@link GlassHost} stand-in.
 */
@Implements(BluetoothDevice.class)
public class ShadowGlassBluetoothDevice extends ShadowBluetoothDevice {
  /**
   * Robolectric injects the real BluetoothDevice behind this shadow. It is the value put under
   * EXTRA_DEVICE and the device passed to GlassHost.
   */
  @RealObject private BluetoothDevice device;

  @Implementation
  @Override
  protected boolean fetchUuidsWithSdp() {
    // The broadcast goes out only when the base shadow reports that the fetch started. Otherwise
    // false is returned and nothing is sent, so receivers waiting for ACTION_UUID hear nothing.
    boolean started = super.fetchUuidsWithSdp();
    if (started) {
      // The UUIDs are read from the base shadow at the moment of the fetch, so any UUIDs set on
      // the device before this call reach the broadcast.
      ParcelUuid[] uuids = getUuids();
      Intent intent = new Intent(BluetoothDevice.ACTION_UUID)
          .putExtra(BluetoothDevice.EXTRA_DEVICE, device)
          .putExtra(BluetoothDevice.EXTRA_UUID, uuids);
      // Sent through the test application, so receivers the app registered get it like a system
      // broadcast.
      RuntimeEnvironment.getApplication().sendBroadcast(intent);
    }
    return started;
  }

  /** Each connection gets its own socket (the base shadow shares one), with fresh streams. */
  @Implementation
  @Override
  protected BluetoothSocket createRfcommSocketToServiceRecord(UUID uuid) throws IOException {
    BluetoothSocket socket = Shadow.newInstanceOf(BluetoothSocket.class);
    // GlassHost is handed the socket before it is returned, so the caller never holds a socket
    // that GlassHost has not seen.
    GlassHost.onSocket(device, uuid, socket);
    return socket;
  }
}
