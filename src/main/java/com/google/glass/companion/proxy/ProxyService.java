/*
 * Android service that keeps a Bluetooth RFCOMM listener for the Glass proxy running while the
 * adapter is enabled. Each adapter-enabled event creates a new ProxySocketThread. That thread
 * first closes its predecessor and waits for it to exit, then repeatedly accepts one client at a
 * time and runs ProxyConnection.connect() for it. Disabling the adapter or destroying the service
 * closes the current thread, which unblocks any pending accept or read.
 */
package com.google.glass.companion.proxy;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.google.glass.bluetooth.BluetoothAdapter;
import com.google.glass.bluetooth.BluetoothAdapterState;
import com.google.glass.bluetooth.BluetoothServerSocket;
import com.google.glass.bluetooth.BluetoothSocket;
import com.google.glass.bluetooth.BluetoothUuids;
import com.google.glass.companion.CompanionSharedState;
import com.google.glass.io.CloseableUtils;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;

/**
 * Service for proxying data with Glass.
 */
public class ProxyService extends Service implements BluetoothAdapterState.Listener {
  private static final int BLUETOOTH_ERROR_RETRY_INTERVAL_MS = 200;
  private static final int MAX_BLUETOOTH_ERROR_RETRIES = 10;
  private static final FormattingLogger logger = FormattingLoggers.getContextLogger();

  private BluetoothAdapter btAdapterWrapper = BluetoothAdapter.getDefaultAdapter();

  private BluetoothAdapterState bluetoothAdapterState;
  private ProxySocketThread proxySocketThread;

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // START_STICKY asks Android to recreate the service if its process is killed.
    return Service.START_STICKY;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    logger.i("Service created.");
    bluetoothAdapterState = new BluetoothAdapterState(this);
    bluetoothAdapterState.addListener(this);
  }

  @Override
  public void onDestroy() {
    if (proxySocketThread != null) {
      proxySocketThread.close();
    }

    bluetoothAdapterState.removeListener(this);
    super.onDestroy();
    logger.i("Service destroyed.");
  }

  @Override
  public IBinder onBind(Intent intent) {
    // Returning null means clients cannot bind; the service is only started.
    return null;
  }

  @Override
  public void onBluetoothAdapterEnabled() {
    // The old thread is handed to the new one, which closes it and waits on its latch before
    // listening, so two listeners never run at once.
    proxySocketThread = new ProxySocketThread(proxySocketThread);
  }

  @Override
  public void onBluetoothAdapterDisabled() {
    if (proxySocketThread != null) {
      proxySocketThread.close();
    }
  }

  private class ProxySocketThread extends Thread {

    /**
     * Reference to the previous ProxySocketThread to be shutdown
     */
    private final ProxySocketThread formerSocketThread;

    /**
     * signaled when this thread exits its run() method
     */
    private final CountDownLatch finishCountDown = new CountDownLatch(1);

    /**
     * Volatile because close() is called from the service's thread while run() polls this.
     */
    private volatile boolean closed;
    private ProxyConnection proxyConnection;
    private volatile BluetoothServerSocket serverSocketWrapper;
    private volatile BluetoothSocket clientSocketWrapper;

    public ProxySocketThread(ProxySocketThread formerSocketThread) {
      setName(ProxyService.class.getSimpleName() + "." + ProxySocketThread.class.getSimpleName());
      closed = false;
      this.formerSocketThread = formerSocketThread;
      start();
    }

    public void close() {
      logger.i("Closing ProxySocketThread");
      closed = true;
      // Closing the sockets unblocks a pending accept() or read.
      CloseableUtils.tryClose("serverSocketWrapper", serverSocketWrapper, logger);
      CloseableUtils.tryClose("clientSocketWrapper", clientSocketWrapper, logger);
      CloseableUtils.tryClose("proxyConnection", proxyConnection, logger);
    }

    @Override
    public void run() {
      int errorRetries = 0;
      try {
        if (formerSocketThread != null) {
          formerSocketThread.close();
          try {
            // Waits until the former thread's finally block has released its sockets.
            formerSocketThread.finishCountDown.await();
          } catch (InterruptedException e) {
            logger.w(e, "Exception while waiting for the former thread to quit");
          }
        }
        while (!closed && btAdapterWrapper.isBluetoothEnabled()) {
          // Closes the previous client's socket at the start of each round, before accepting the
          // next client.
          CloseableUtils.tryClose("clientSocketWrapper", clientSocketWrapper, logger);
          logger.i("SocketThread is now running....");
          // The server socket is created once and reused for later clients. After a failed listen
          // it stays null, so the next round tries again.
          if (serverSocketWrapper == null) {
            try {
              logger.i("Listening using secure SDP: %s", BluetoothUuids.PROXY_UUID);
              serverSocketWrapper =
                  btAdapterWrapper.listenUsingRfcommWithServiceRecord("Glass Proxy",
                      BluetoothUuids.PROXY_UUID);
            } catch (IOException e) {
              logger.e(e, "Failed to listen for Bluetooth server socket connect.");
              if (shouldRetry(errorRetries)) {
                errorRetries++;
                continue;
              } else {
                break;
              }
            }
          }
          // close() may have run during the blocking listen or accept, so the flag is checked
          // again before continuing.
          if (closed) {
            break;
          }
          try {
            logger.i("Waiting for a proxy client to connect...");
            clientSocketWrapper = serverSocketWrapper.accept();
            logger.i("client is accepted!");
          } catch (IOException e) {
            logger.e(e, "Failed to accept Bluetooth socket.");
            if (shouldRetry(errorRetries)) {
              errorRetries++;
              continue;
            } else {
              break;
            }
          }
          if (closed) {
            break;
          }
          try {
            proxyConnection = new ProxyConnection(clientSocketWrapper);
          } catch (IOException e) {
            logger.w(e, "Can't create proxy connection.");
            if (shouldRetry(errorRetries)) {
              errorRetries++;
              continue;
            } else {
              break;
            }
          }
          CompanionSharedState.getInstance().setProxyConnected(true);
          // Blocks for the whole client session; the shared connected flag is true only during
          // this call.
          proxyConnection.connect();
          CompanionSharedState.getInstance().setProxyConnected(false);
          // Reset after each session, so only consecutive failures count toward the retry limit.
          errorRetries = 0;
        }
        logger.i("Exiting socket thread: bluetooth is enabled = %s, closed = %s",
            btAdapterWrapper.isBluetoothEnabled(), closed);
      } finally {
        // The finally block releases the sockets even when run() throws. The latch is counted down
        // last, so a successor waiting on it starts only after cleanup.
        close();
        logger.i("Count down finishCountDown.");
        finishCountDown.countDown();
      }
    }

    /**
     * Sleeps 200 ms and returns true while Bluetooth is enabled and fewer than 10 consecutive
     * failures have occurred. With counts 0 through 9 the thread retries; the 11th failure, at
     * count 10, ends the loop. An interrupt only cuts the sleep short.
     */
    private boolean shouldRetry(int errorRetries) {
      boolean shouldRetry =
          btAdapterWrapper.isBluetoothEnabled() && errorRetries < MAX_BLUETOOTH_ERROR_RETRIES;
      if (shouldRetry) {
        try {
          Thread.sleep(BLUETOOTH_ERROR_RETRY_INTERVAL_MS);
        } catch (InterruptedException e) {
        }
      }
      return shouldRetry;
    }
  }
}
