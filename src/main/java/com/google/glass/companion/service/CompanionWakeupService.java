package com.google.glass.companion.service;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;

import com.google.glass.bluetooth.BluetoothAdapter;
import com.google.glass.bluetooth.BluetoothDeviceWrapper;
import com.google.glass.bluetooth.BluetoothServerSocket;
import com.google.glass.bluetooth.BluetoothSocket;
import com.google.glass.companion.CompanionConstants;
import com.google.glass.io.CloseableUtils;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.predicates.Assert;
import com.google.glass.util.IntentSender;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;

/**
 * This class start a Bluetooth server and listen to the "pings" from the Glass. When receive a
 * "ping" from the Glass, it send a broadcast to the Companion, so that the Companion can reconnect
 * to proxy service.
 *
 */
class CompanionWakeupService {
  /** Start a Bluetooth server to receive ping. */
  static class PingServer extends Thread {

    private BluetoothServerSocket serverSocketWrapper = null;
    private final BluetoothAdapter btAdapterWrapper;
    private final Context context;
    private final CountDownLatch finishLatch = new CountDownLatch(1);
    private final PingServer oldServer;
    private volatile boolean closed;

    /**
     * The thread starts here. The new server closes its predecessor and waits on its latch before
     * opening a socket, so two servers never listen at once.
     */
    public PingServer(Context context, PingServer currentRunningServer) {
      this.oldServer = currentRunningServer;
      this.context = context;
      btAdapterWrapper = BluetoothAdapter.getDefaultAdapter();
      closed = false;
      start(); // Starts the thread
    }

    /**
     * Attempt to close the server socket and mark the server as closed, causing the thread method
     * to exit, unless it has already created a socket connection.
     */
    public void close() {
      // Setting the flag before closing the socket means that when the close makes accept() fail,
      // the loop condition ends the loop instead of accepting again.
      closed = true;
      CloseableUtils.tryClose(serverSocketWrapper, logger);
    }

    /**
     * Lazily creates the server socket, if a server socket has not been already created. This
     * method has a bit of a recovery mechanism built into it, as it will retry up to 10 times to
     * create a server socket (presumably if the creation fails because Bluetooth is turning off
     * while a socket is being created). This method also handles the case where
     * listenUsingInsecureRfcommWithServiceRecord returns null.
     */
    private void createServerSocketIfNeeded() {
      // At most MAX_BLUETOOTH_ERROR_RETRIES attempts: 10 attempts with 9 pauses of 200 ms, about
      // 1.8 s. It stops early if Bluetooth is off, and may leave the field null.
      if (serverSocketWrapper == null) {
        int tries = 0;
        do {
          try {
            logger.d("Listening using insecure SDP: %s", CompanionConstants.PING_SOCKET_UUID);
            serverSocketWrapper = btAdapterWrapper.listenUsingInsecureRfcommWithServiceRecord(
                "PingCompanion",
                CompanionConstants.PING_SOCKET_UUID);
          } catch (IOException e) {
            logger.e(e, "Failed to Create bluetooth server socket.");
          }
          if (serverSocketWrapper != null) {
            break;
          }
        } while (shouldRetry(++tries));
      }
    }

    @Override
    public void run() {
      // Overlapping servers are not allowed, so wait for the old server to finish.
      if (oldServer != null) {
        logger.d("Waiting for old PingServer to finish...");
        oldServer.close();
        try {
          oldServer.finishLatch.await();
        } catch (InterruptedException e) {
          logger.w(e, "Interrupted while waiting for old PingServer to quit");
        }
      }

      try {
        logger.i("PingServer starts.");
        createServerSocketIfNeeded();
        int tries = 0;

        // The loop ends on close, on a missing server socket, or when Bluetooth turns off.
        while (!closed && serverSocketWrapper != null && btAdapterWrapper.isBluetoothEnabled()) {
          BluetoothSocket socket = null;
          // listen for and accept ping
          try {
            logger.i("Waiting for glass to ping...");
            socket = serverSocketWrapper.accept();
            BluetoothDeviceWrapper socketWrapper = socket.getRemoteDevice();
            logger.i("%s Pinged!", socketWrapper);
            // Resetting here makes the retry limit count consecutive accept failures only.
            tries = 0; // reset tries

            if (socketWrapper != null) {
              // broadcast Glass connected.
              Intent intentGlassPing = new Intent(ACTION_GLASS_PING_REQUEST);
              intentGlassPing.putExtra(BluetoothDevice.EXTRA_DEVICE, socketWrapper.getDevice());
              IntentSender.getInstance().sendBroadcast(context, intentGlassPing);
            }
          } catch (IOException e) {
            logger.w("Failed to accept Bluetooth socket.", e);
            if (shouldRetry(++tries)) {
              continue;
            } else {
              break;
            }
          } finally {
            // The connection itself is the ping. No data is read, and each socket is closed once
            // handled.
            CloseableUtils.tryClose(socket, logger, false);
          }
        }
        logger.i("PingServer finishes: closed = %s, isBluetoothEnabled = %s", closed,
            btAdapterWrapper.isBluetoothEnabled());
      } finally {
        // Runs on every exit path, so a successor waiting on finishLatch is always released.
        close();
        logger.i("Count down finishCountDown.");
        finishLatch.countDown();
      }
    }

    private boolean shouldRetry(int tries) {
      // Returns false at once when Bluetooth is off or the limit is reached. Under tests it skips
      // the sleep.
      if (!btAdapterWrapper.isBluetoothEnabled() || tries >= MAX_BLUETOOTH_ERROR_RETRIES) {
        return false;
      }
      if (!Assert.getIsTest()) {
        try {
          Thread.sleep(BLUETOOTH_ERROR_RETRY_INTERVAL_MS);
        } catch (InterruptedException e) {
          logger.d(e, "InterruptedException while sleeping before the retry.");
        }
      }
      return true;
    }
  }

  public static final String ACTION_GLASS_PING_REQUEST = "com.google.glass.companion.GLASS_PING";
  static final int BLUETOOTH_ERROR_RETRY_INTERVAL_MS = 200;
  static final int MAX_BLUETOOTH_ERROR_RETRIES = 10;

  private static final FormattingLogger logger = FormattingLoggers.getContextLogger();
  private final Context context;
  private PingServer runningServer;

  public CompanionWakeupService(Context context) {
    this.context = context;
  }

  /** Start the PingServer. */
  public void start() {
    Assert.assertUiThread();
    logger.i("Start PingServer...");

    // Starts thread
    runningServer = new PingServer(context, runningServer);
  }

  /** Stop the PingServer */
  public void stop() {
    Assert.assertUiThread();
    logger.i("Stop PingServer");

    if (runningServer != null) {
      // This does not wait for the thread. The reference is kept so that the next start still
      // waits for this server's latch.
      runningServer.close();
    }
  }

}
