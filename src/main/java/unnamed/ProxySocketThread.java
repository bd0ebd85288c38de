/*
 * Runs the Bluetooth server loop on its own thread, which starts as soon as the object is built.
 * First it shuts down the previous instance and waits on that instance's latch, so only one thread
 * holds the listening socket. Then it repeatedly listens, accepts one client and runs a
 * ProxyConnection on this thread until that connection ends. It stops when closed, when Bluetooth
 * is disabled, or after too many failures in a row. shutdown closes every socket, which wakes any
 * blocked accept or read.
 */
package unnamed;

import com.google.android.apps.myglass.proxy.ProxyService;
import com.google.glass.bluetooth.BluetoothServerSocket;
import com.google.glass.bluetooth.BluetoothSocket;
import com.google.glass.bluetooth.BluetoothUuids;
import com.google.glass.io.CloseableUtils;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;

public class ProxySocketThread
        extends Thread {
    /**
     * Counted down once run has fully finished, so that a following instance can wait on it.
     */
    private final CountDownLatch finished = new CountDownLatch(1);
    /**
     * The instance this one replaces; may be null.
     */
    private final ProxySocketThread previous;
    private volatile boolean closed;
    private volatile BluetoothServerSocket serverSocket;
    private volatile BluetoothSocket clientSocket;
    private ProxyConnection proxyConnection;
    final ProxyService service;

    public ProxySocketThread(ProxyService service, ProxySocketThread previous) {
        this.service = service;
        setName(ProxyService.class.getSimpleName() + "." + ProxySocketThread.class.getSimpleName());
        this.closed = false;
        this.previous = previous;
        // Starting inside the constructor means run may begin before a subclass constructor
        // finishes.
        start();
    }

    /**
     * Can be called from any thread. Closing the sockets makes a blocked accept or readPackets
     * return, and the loop then sees closed and stops.
     */
    public final void shutdown() {
        ProxyService.getLogger().i("Closing ProxySocketThread");
        this.closed = true;
        CloseableUtils.tryClose("serverSocketWrapper", this.serverSocket, ProxyService.getLogger());
        CloseableUtils.tryClose("clientSocketWrapper", this.clientSocket, ProxyService.getLogger());
        CloseableUtils.tryClose("proxyConnection", this.proxyConnection, ProxyService.getLogger());
    }

    @Override
    public void run() {
        try {
            if (this.previous != null) {
                this.previous.shutdown();
                try {
                    // Waits until the previous thread has released its sockets before opening a
                    // new listener. If the wait is interrupted, startup continues anyway.
                    this.previous.finished.await();
                } catch (InterruptedException e) {
                    ProxyService.getLogger().w(e, "Exception while waiting for the former thread to quit");
                }
            }
            // Counts failures in a row; reset after each connection that was served.
            int attempts = 0;
            while ((!this.closed) && (ProxyService.getBluetoothAdapter(this.service).isBluetoothEnabled())) {
                // Closes the socket from the previous session before waiting for a new client.
                CloseableUtils.tryClose("clientSocketWrapper", this.clientSocket, ProxyService.getLogger());
                ProxyService.getLogger().i("SocketThread is now running....");
                // The listening socket is kept across sessions and created again only after it
                // failed to open.
                if (this.serverSocket == null) {
                    try {
                        ProxyService.getLogger().i("Listening using secure SDP: %s", new Object[]{BluetoothUuids.PROXY_UUID});
                        this.serverSocket = ProxyService.getBluetoothAdapter(this.service).listenUsingRfcommWithServiceRecord("Glass Proxy", BluetoothUuids.PROXY_UUID);
                    } catch (IOException e) {
                        ProxyService.getLogger().e(e, "Failed to listen for Bluetooth server socket connect.");
                        if (!shouldRetry(attempts)) {
                            break;
                        }
                        attempts++;
                        continue;
                    }
                }
                // shutdown may have run while listening was being set up; it is checked again
                // after each blocking step.
                if (this.closed) {
                    break;
                }
                try {
                    ProxyService.getLogger().i("Waiting for a proxy client to connect...");
                    this.clientSocket = this.serverSocket.accept();
                    ProxyService.getLogger().i("client is accepted!");
                } catch (IOException e) {
                    ProxyService.getLogger().e(e, "Failed to accept Bluetooth socket.");
                    if (!shouldRetry(attempts)) {
                        break;
                    }
                    attempts++;
                    continue;
                }
                if (this.closed) {
                    break;
                }
                try {
                    this.proxyConnection = new ProxyConnection(this.clientSocket);
                } catch (IOException e) {
                    ProxyService.getLogger().w(e, "Can't create proxy connection.");
                    if (!shouldRetry(attempts)) {
                        break;
                    }
                    attempts++;
                    continue;
                }
                // The CompanionState flag is true only while a connection is being served and goes
                // false once readPackets returns.
                CompanionState.getInstance().setPhotoFlag(true);
                this.proxyConnection.readPackets();
                CompanionState.getInstance().setPhotoFlag(false);
                // A served connection resets the failure count, so each new session gets a full
                // set of retries.
                attempts = 0;
            }
            ProxyService.getLogger().i("Exiting socket thread: bluetooth is enabled = %s, closed = %s", Boolean.valueOf(ProxyService.getBluetoothAdapter(this.service).isBluetoothEnabled()), Boolean.valueOf(this.closed));
        } finally {
            shutdown();
            ProxyService.getLogger().i("Count down finishCountDown.");
            this.finished.countDown();
        }
    }

    /**
     * Allows a retry only while Bluetooth is enabled and fewer than 10 retries have happened,
     * sleeping 200 ms first. Attempts 0 to 9 retry, so a step is tried at most 11 times, about 2
     * seconds of waiting. An interrupted sleep is ignored.
     */
    private final boolean shouldRetry(int attempt) {
        boolean retry = false;
        if ((ProxyService.getBluetoothAdapter(this.service).isBluetoothEnabled()) && (attempt < 10)) {
            try {
                Thread.sleep(200L);
            } catch (InterruptedException e) {
            }
            retry = true;
        }
        return retry;
    }
}
