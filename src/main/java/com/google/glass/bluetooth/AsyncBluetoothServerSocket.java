package com.google.glass.bluetooth;

import android.os.Handler;

import com.google.glass.io.CloseableUtils;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.util.ThreadUtil;

import java.io.Closeable;
import java.io.IOException;

/**
 * Bluetooth server socket wrapper implementation. It runs an accept thread that reads from the
 * underlying socket and notifies listener on a handler thread.
 */
public class AsyncBluetoothServerSocket implements Closeable {
  static class AcceptThread extends Thread {
    final AsyncBluetoothServerSocket server;

    public AcceptThread(AsyncBluetoothServerSocket server) {
      super(logger.getTag() + "/AcceptThread");
      this.server = server;
    }

    @Override
    public void run() {
      // Loops until accept throws. Closing the server socket in close() is what makes accept throw
      // and ends this thread.
      while (true) {
        try {
          final BluetoothSocket socket = new BluetoothSocket(server.socket.accept());
          // The listener always runs on the handler's thread, never on the accept thread.
          server.handler.post(new Runnable() {
            @Override
            public void run() {
              server.listener.onSocketAccepted(socket);
            }
          });
        } catch (IOException e) {
          // close() sets isCleanShutdown before closing the socket, so the expected IOException
          // from a deliberate close is not logged.
          if (!server.isCleanShutdown) {
            logger.d(e, "Unexpected shutdown of async server socket");
          }
          break;
        }
      }
    }
  }

  /**
   * Listener interface to receive results of socket accept.
   */
  public interface Listener {
    void onSocketAccepted(BluetoothSocket socket);
  }

  static final FormattingLogger logger = FormattingLoggers.getContextLogger();

  /**
   * The thread that accepts new client connections and hands them to the listener.
   */
  private Thread acceptThread;

  /**
   * Whether the socket has been cleanly shut down. This exists to distinguish a {@code SocketClose}
   * on {@link #close}.
   */
  boolean isCleanShutdown;

  /**
   * Handler() binds to the Looper of the constructing thread, so construct this on a thread with a
   * Looper. Listener callbacks run there.
   */
  final Handler handler = new Handler();

  final android.bluetooth.BluetoothServerSocket socket;
  final Listener listener;

  public AsyncBluetoothServerSocket(BluetoothServerSocket socket, Listener listener) {
    this(socket.getBluetoothServerSocket(), listener);
  }

  public AsyncBluetoothServerSocket(android.bluetooth.BluetoothServerSocket socket,
      Listener listener) {
    this.socket = socket;
    this.listener = listener;
    // Accepting starts in the constructor; connections may be delivered as soon as the handler's
    // Looper runs.
    this.acceptThread = new AcceptThread(this);
    acceptThread.start();
  }

  @Override
  public void close() {
    // acceptThread is null after the first close, so repeated calls do nothing.
    if (acceptThread != null) {
      isCleanShutdown = true;
      CloseableUtils.tryClose(socket, logger);
      // Waits for the accept loop to exit. Callbacks already posted to the handler are not removed
      // and may still run after close returns.
      ThreadUtil.join(acceptThread, logger.getTag(), "acceptThread");
      acceptThread = null;
    }
  }

}
