/*
 * Wraps a platform Bluetooth socket and passes streams, remote device and close straight to it,
 * adding a connect with a timeout. The platform connect runs on a helper thread that reports back
 * through a one-slot error array and a latch. The caller waits on the latch; on timeout or
 * interrupt it closes the shared socket, which fails the helper's blocked connect so that thread
 * can end. After a timed-out connect the socket is closed and can't be connected again.
 */
package com.google.glass.bluetooth;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * A wrapper for {@link android.bluetooth.BluetoothSocket} that adds a connect with a timeout and
 * hands out the remote device as a {@link BluetoothDeviceWrapper}.
 */
public class BluetoothSocket implements Closeable {
  private final android.bluetooth.BluetoothSocket socket;

  public BluetoothSocket(android.bluetooth.BluetoothSocket socket) {
    this.socket = socket;
  }

  /**
   * Connects the socket, waiting at most {@code timeoutMs} milliseconds. The platform connect
   * runs on its own thread; if it has not finished in time the socket is closed, which makes the
   * pending connect fail, and an {@link IOException} is thrown.
   */
  public void connect(long timeoutMs) throws IOException {
    // Holds the helper thread's IOException. The countDown in the finally block happens before
    // await returns, so the caller sees what was written here.
    final IOException[] error = new IOException[1];
    final CountDownLatch done = new CountDownLatch(1);
    Thread connectThread = new Thread("BluetoothSocket/connect") {
      @Override
      public void run() {
        try {
          socket.connect();
        } catch (IOException e) {
          error[0] = e;
        } finally {
          done.countDown();
        }
      }
    };
    connectThread.start();
    boolean finished;
    try {
      // A zero or negative timeout doesn't wait at all, so unless the connect has already finished
      // the call counts as timed out.
      finished = done.await(timeoutMs, TimeUnit.MILLISECONDS);
    } catch (InterruptedException e) {
      // Restores the interrupt flag that await cleared when it threw, before the socket is closed.
      Thread.currentThread().interrupt();
      close();
      throw new InterruptedIOException("Interrupted while connecting");
    }
    if (!finished) {
      // Closing fails the still-pending connect; the IOException the helper then records is never
      // read.
      close();
      throw new IOException("Connect timed out after " + timeoutMs + " ms");
    }
    if (error[0] != null) {
      throw error[0];
    }
  }

  /**
   * Returns the stream of the bytes the remote device sends.
   */
  public InputStream getInputStream() throws IOException {
    return socket.getInputStream();
  }

  /**
   * Returns the stream that sends bytes to the remote device.
   */
  public OutputStream getOutputStream() throws IOException {
    return socket.getOutputStream();
  }

  /**
   * Returns the device at the other end of the socket, or {@code null} if it is unknown.
   */
  public BluetoothDeviceWrapper getRemoteDevice() {
    android.bluetooth.BluetoothDevice device = socket.getRemoteDevice();
    return device == null ? null : new BluetoothDeviceWrapper(device);
  }

  /**
   * Closes the socket; a blocked connect, read or write fails.
   */
  @Override
  public void close() throws IOException {
    socket.close();
  }
}
