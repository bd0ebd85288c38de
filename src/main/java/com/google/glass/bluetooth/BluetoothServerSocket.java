/*
 * Wraps an Android Bluetooth server socket so callers can accept incoming connections and close
 * the listener through this package's types.
 */
package com.google.glass.bluetooth;

import java.io.Closeable;
import java.io.IOException;

/**
 * A wrapper for {@link android.bluetooth.BluetoothServerSocket}.
 */
public class BluetoothServerSocket implements Closeable {
  private final android.bluetooth.BluetoothServerSocket serverSocket;

  public BluetoothServerSocket(android.bluetooth.BluetoothServerSocket serverSocket) {
    this.serverSocket = serverSocket;
  }

  /**
   * Blocks until a client connects, then wraps the platform socket in this package's
   * BluetoothSocket.
   */
  public BluetoothSocket accept() throws IOException {
    return new BluetoothSocket(serverSocket.accept());
  }

  /**
   * Unlike accept(), returns the raw platform socket; the timeout is in milliseconds, and expiry
   * raises IOException.
   */
  public android.bluetooth.BluetoothSocket accept(int timeout) throws IOException {
    return serverSocket.accept(timeout);
  }

  @Override
  public void close() throws IOException {
    serverSocket.close();
  }

  /**
   * Package-private, giving other classes in this package the underlying platform socket.
   */
  android.bluetooth.BluetoothServerSocket getBluetoothServerSocket() {
    return serverSocket;
  }
}
