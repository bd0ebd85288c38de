/*
 * Background thread that accepts Bluetooth RFCOMM connections on the ping UUID. Each accepted
 * connection is closed at once and turned into a GLASS_PING broadcast carrying the remote device,
 * which BluetoothStateReceiver handles. The thread starts itself on construction, closes and waits
 * for the thread it replaces, then opens the server socket with up to ten tries. The accept loop
 * ends when close sets the flag, Bluetooth turns off, or ten consecutive accepts fail. Its finally
 * block then releases any successor waiting on the latch.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.glass.bluetooth.BluetoothAdapter;
import com.google.glass.bluetooth.BluetoothDeviceWrapper;
import com.google.glass.bluetooth.BluetoothServerSocket;
import com.google.glass.bluetooth.BluetoothSocket;
import com.google.glass.companion.CompanionConstants;
import com.google.glass.io.CloseableUtils;
import com.google.glass.predicates.Assert;
import com.google.glass.util.IntentSender;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;

final class PingServerThread extends Thread {
    private final BluetoothAdapter adapter;
    /**
     * Counted down once when run ends; a successor thread waits on it at the start of its own run.
     */
    private final CountDownLatch finishLatch = new CountDownLatch(1);
    private final PingServerThread previousServer;
    private final Context context;
    /**
     * volatile because close is called from another thread while the loop reads it.
     */
    private volatile boolean closed;
    private BluetoothServerSocket serverSocket = null;

    public PingServerThread(Context context, PingServerThread previousServer) {
        this.previousServer = previousServer;
        this.context = context;
        this.adapter = BluetoothAdapter.getDefaultAdapter();
        this.closed = false;
        // The thread starts as soon as it is constructed, so callers do not call start themselves.
        start();
    }

    /**
     * Sets the flag and closes the server socket. The loop sees the flag on its next check, for
     * example after a failed accept goes through the retry path.
     */
    public final void close() {
        this.closed = true;
        CloseableUtils.tryClose(this.serverSocket, PingServerManager.logger);
    }

    /**
     * Tries up to ten times to open the server socket: i counts failures, and shouldRetry(i)
     * sleeps 200 ms and allows another try while i is under 10 and Bluetooth is on. The tenth
     * failure ends it with serverSocket still null.
     */
    private final void listen() {
        if (this.serverSocket == null) {
            int i = 0;
            do {
                try {
                    PingServerManager.logger.d("Listening using insecure SDP: %s", CompanionConstants.PING_SOCKET_UUID);
                    this.serverSocket = this.adapter.listenUsingInsecureRfcommWithServiceRecord(
                            "PingCompanion", CompanionConstants.PING_SOCKET_UUID);
                } catch (IOException e) {
                    PingServerManager.logger.e(e, "Failed to Create bluetooth server socket.");
                }
                if (this.serverSocket != null)
                    return;
                i++;
            } while (shouldRetry(i));
        }
    }

    public final void run() {
        if (this.previousServer != null) {
            PingServerManager.logger.d("Waiting for old PingServer to finish...");

            this.previousServer.close();
            try {
                // If interrupted, the wait is abandoned and this thread goes on to listen anyway.
                this.previousServer.finishLatch.await();
            } catch (InterruptedException e) {
                PingServerManager.logger.w(e, "Interrupted while waiting for old PingServer to quit");
            }
        }
        try {
            PingServerManager.logger.i("PingServer starts.");
            // A failed listen leaves serverSocket null, so the loop below is skipped and the
            // thread goes straight to its finally block.
            listen();

            int attempts = 0;

            while ((!this.closed) && (this.serverSocket != null) && (this.adapter.isBluetoothEnabled())) {
                BluetoothSocket socket = null;
                BluetoothDeviceWrapper device;
                try {
                    PingServerManager.logger.i("Waiting for glass to ping...");
                    socket = this.serverSocket.accept();

                    device = socket.getRemoteDevice();
                    PingServerManager.logger.i("%s Pinged!", device);
                } catch (IOException e) {
                    PingServerManager.logger.w("Failed to accept Bluetooth socket.", e);
                    // Each failed accept raises attempts, so ten consecutive failures or Bluetooth
                    // turning off end the loop. continue rechecks the loop condition first.
                    if (shouldRetry(++attempts)) continue;
                    break;
                } finally {
                    // The accepted socket is closed right away on every path; only its remote
                    // device is used and no data is read.
                    CloseableUtils.tryClose(socket, PingServerManager.logger, false);
                }
                if (device != null) {
                    Intent intent = new Intent("com.google.glass.companion.GLASS_PING");
                    intent.putExtra("android.bluetooth.device.extra.DEVICE", device.getDevice());
                    IntentSender.getInstance().sendBroadcast(this.context, intent);
                }
                // Any successful accept resets the failure count, so only consecutive failures
                // count toward the limit of ten.
                attempts = 0;
            }
            PingServerManager.logger.i("PingServer finishes: closed = %s, isBluetoothEnabled = %s",
                    Boolean.valueOf(this.closed), Boolean.valueOf(this.adapter.isBluetoothEnabled()));
        } finally {
            // Runs even if the loop throws, so the latch is released and a successor waiting in
            // its run can proceed.
            close();
            PingServerManager.logger.i("Count down finishCountDown.");
            this.finishLatch.countDown();
        }
    }

    /**
     * Returns false once Bluetooth is off or attempts reaches 10. Otherwise it sleeps 200 ms
     * (skipped in tests) and returns true, even if the sleep is interrupted.
     */
    private final boolean shouldRetry(int attempts) {
        if ((this.adapter.isBluetoothEnabled()) && (attempts < 10)) {
            if (!Assert.getIsTest()) {
                try {
                    Thread.sleep(200L);
                } catch (InterruptedException e) {
                    PingServerManager.logger.d(e, "InterruptedException while sleeping before the retry.");
                }
            }
            return true;
        }
        return false;
    }
}
