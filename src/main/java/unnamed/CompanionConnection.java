/*
 * Manages one Bluetooth link to Glass. The constructor queues a connect request on a static
 * handler thread shared by all connections. There, connect() opens an RFCOMM socket and runs a
 * hello handshake that records the server version and feature flags. It then creates a
 * per-connection outgoing handler thread and a GlassReader thread. sendEnvelope posts
 * EnvelopeSender tasks to that outgoing handler, and the reader hands incoming envelopes to the
 * service. connect() and disconnect() throw unless they run on the shared thread, while
 * requestDisconnect may be called from any thread and only sets a flag and queues a disconnect.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.google.android.apps.myglass.service.CompanionService;
import com.google.glass.bluetooth.BluetoothDeviceWrapper;
import com.google.glass.bluetooth.BluetoothSocket;
import com.google.glass.companion.CompanionConstants;
import com.google.glass.companion.CompanionMessagingUtil;
import com.google.glass.companion.CompanionVersionUtils;
import com.google.glass.companion.nano.Proto;
import com.google.glass.io.CloseableUtils;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.protobuf.DelimitedProtoIo;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.TimeZone;

/**
 * Connects a BluetoothSocket (obtained from the given device) to Glass. Once
 * connected, it also provides methods to send envelopes to Glass.
 */
public class CompanionConnection {

  private static final String TAG = CompanionConnection.class.getSimpleName();

  /**
   * Package-visible so ConnectionHandler, EnvelopeSender and GlassReader log under this class's
   * tag.
   */
  static final FormattingLogger logger = FormattingLoggers.getLogger(TAG);

  /**
   * Handler on whose thread connections are opened and closed, one task after
   * another.
   */
  static final Handler connectionHandler;

  static {
    // One thread serves every instance, so the connects and disconnects of all connections run one
    // after another, never at the same time.
    HandlerThread thread = new HandlerThread("outgoingRequestHandler");
    thread.start();
    connectionHandler = new ConnectionHandler(thread.getLooper());
  }

  /**
   * Needed because outgoingHandler is written on the connection thread but read by sendEnvelope on
   * caller threads; the handler is null before a successful handshake and after disconnect.
   */
  private final Object handlerLock = new Object(); // protects outgoingHandler
  private Handler outgoingHandler = null;
  private final BluetoothDeviceWrapper device;
  private BluetoothSocket socket;
  private InputStream inputStream;
  /**
   * Volatile and package-visible because EnvelopeSender reads it on the outgoing thread;
   * disconnect sets it to null, which makes later senders drop their envelope.
   */
  volatile OutputStream outputStream;
  private CompanionService service;
  private volatile boolean connected = false;
  /**
   * Set by requestDisconnect from any thread; connect checks it between its slow steps, so a
   * request made while connecting aborts the attempt.
   */
  private volatile boolean disconnectRequested = false;
  /**
   * Set by disconnect; once true, disconnect returns at once and requestDisconnect queues nothing.
   */
  private volatile boolean closed = false;
  private EnvelopeReader readerThread;
  private volatile int serverVersion;
  private volatile int serverMinorVersion;
  private volatile int localMinorVersion;
  private volatile boolean wallpaperEnabled = false;
  private volatile boolean mediaRemoteControlEnabled = false;

  public CompanionConnection(CompanionService service, BluetoothDeviceWrapper device) {
    this.device = device;
    this.service = service;
    // Removes every queued connect message on the shared handler, whatever connection it carries,
    // so only the newest constructor's connect stays queued; a connect already running is not
    // stopped.
    connectionHandler.removeMessages(0);
    Message.obtain(connectionHandler, 0, this).sendToTarget();
  }

  public final boolean isConnected() {
    return connected;
  }

  public final int getServerVersion() {
    return serverVersion;
  }

  public final int getServerMinorVersion() {
    return serverMinorVersion;
  }

  public final BluetoothDeviceWrapper getDevice() {
    return device;
  }

  public final boolean isWallpaperEnabled() {
    return wallpaperEnabled;
  }

  public final boolean isMediaRemoteControlEnabled() {
    return mediaRemoteControlEnabled;
  }

  /**
   * Returns peer Bluetooth device.
   */
  public final BluetoothDevice getBluetoothDevice() {
    return device.getDevice();
  }

  /**
   * Opens the RFCOMM socket to the device and gets its streams.
   */
  private final boolean openSocket() {
    logger.i("Opening companion socket to Glass");
    try {
      socket = device.createRfcommSocketToServiceRecord(
          CompanionConstants.SECURE_UUID);
    } catch (IOException ioe) {
      logger.e("Unable to open socket to device %s", device);
      return false;
    }

    // Checked after the socket is created so that a disconnect requested meanwhile skips the
    // blocking connect.
    if (disconnectRequested) {
      return false;
    }
    boolean success = true;
    try {
      // Blocks the connection thread until the link is up or fails; the 20000 argument is passed
      // to the wrapper's connect.
      socket.connect(20000L);
    } catch (IOException e) {
      logger.e(e, "Failed to establish connection to %s", device);
      success = false;
    }

    if (success) {
      try {
        inputStream = socket.getInputStream();
        outputStream = socket.getOutputStream();
      } catch (IOException e) {
        logger.e(e, "Unable to get BluetoothSocket input/output streams.");
        success = false;
      }
    }
    return success;
  }

  /**
   * Sends a hello envelope to the server and reads the version and features
   * sent back by Glass.
   */
  private final boolean handshake() {
    logger.i("Handshaking (version %s) with server..", CompanionConstants.VERSION);
    try {
      // The hello must be fully written before the reply is read from the same socket; both
      // directions use length-delimited framing.
      Proto.Envelope helloEnvelope = CompanionMessagingUtil.newEnvelope();
      helloEnvelope.setTimezoneC2G(TimeZone.getDefault().getID());
      CompanionMessagingUtil.fillAndroidDeviceInfo(helloEnvelope);
      CompanionUtils.fillFeatureInfo(helloEnvelope);
      DelimitedProtoIo.writeDelimitedTo(helloEnvelope,
          outputStream);

      Proto.Envelope serverConfigEnvelope = DelimitedProtoIo.parseDelimitedFrom(
          new Proto.Envelope(), inputStream);

      // A null parse result means no envelope could be read, and it is treated like an I/O
      // failure.
      if (serverConfigEnvelope == null) {
        logger.e("Failed to handshake with Glass %s", device);
        return false;
      }
      serverVersion = serverConfigEnvelope.version;
      // Any mismatch, higher or lower, makes the service schedule an update with both versions,
      // but the handshake still succeeds.
      if (serverVersion != CompanionConstants.VERSION) {
        service.scheduleUpdate(serverVersion, CompanionConstants.VERSION);
      }
      localMinorVersion = CompanionVersionUtils.getMinorVersion(CompanionConstants.VERSION);
      serverMinorVersion = CompanionVersionUtils.getMinorVersion(serverVersion);
      logger.i("Server is running version %s", serverConfigEnvelope.version);

      // Process features.
      if (serverConfigEnvelope.glassFeatureInfoG2C != null) {
        Proto.GlassFeatureInfo info = serverConfigEnvelope.glassFeatureInfoG2C;
        wallpaperEnabled = info.getIsWallpaperFeatureEnabled();
        mediaRemoteControlEnabled = info.getIsMediaRemoteControlEnabled();
      } else {
        wallpaperEnabled = false;
        mediaRemoteControlEnabled = false;
      }
    } catch (IOException e) {
      logger.e(e, "Failed to handshake: ");
      return false;
    }

    return true;
  }

  /**
   * Runs the whole connect sequence on the connection thread; every failure path goes through
   * closeWithError, which closes everything and reports code 3. Because this thread stays busy
   * until connect returns, a disconnect message queued meanwhile, for example by the reader, is
   * handled only afterwards.
   */
  final void connect() {
    checkConnectionThread();
    logger.i("Creating connection to %s", device);
    if (!openSocket()) {
      closeWithError();
      return;
    }
    if (disconnectRequested) {
      closeWithError();
      return;
    }
    if (!handshake()) {
      closeWithError();
      return;
    }
    logger.i("Creating handler to handle data to Glass...");
    // Each connection gets its own sender thread, so writes to Glass never block the connection
    // thread; disconnect quits this looper.
    HandlerThread thread = new HandlerThread("outgoingRequestHandler");
    thread.start();
    // Published under the lock, so sendEnvelope sees either null or a handler whose looper is
    // ready.
    synchronized (handlerLock) {
      outgoingHandler = new Handler(thread.getLooper());
    }

    logger.i("Spinning up GlassReaderThread...");
    // The reader starts in its constructor, so envelopes can reach the service before connected is
    // true.
    readerThread = new GlassReader(this, service, inputStream);
    // A request made during the handshake, or by a reader that failed at once, aborts here, before
    // connected is set and code 2 is sent.
    if (disconnectRequested) {
      closeWithError();
      return;
    }
    // Only this path sets connected, and disconnect reports code 1 only when it is set.
    connected = true;
    service.sendMessage(2, this);
  }

  /**
   * Throws unless called on the shared connection thread, which is the only thread that touches
   * socket, streams and readerThread, and it does so without locks.
   */
  private static void checkConnectionThread() {
    if (Thread.currentThread() != connectionHandler.getLooper().getThread()) {
      throw new RuntimeException("Should be invoked from CONNECTIONS_HANDLER only.");
    }
  }

  /**
   * Close the streams and socket. Any attempt to use this connection after this
   * call will fail.
   */
  final void disconnect() {
    checkConnectionThread();
    if (closed) {
      logger.i("Connection was closed.");
      return;
    }
    logger.i("closing Connections...");
    // Set before any release, so a second disconnect, such as one queued by both the reader and a
    // failed send, returns at once.
    closed = true;

    if (readerThread != null) {
      // Closing its stream unblocks the reader, whose finish then calls requestDisconnect; that
      // call sees closed and queues nothing.
      readerThread.stopReading();
      readerThread = null;
    }

    CloseableUtils.tryClose(inputStream, logger);
    inputStream = null;
    CloseableUtils.tryClose(outputStream, logger);
    outputStream = null;
    CloseableUtils.tryClose(socket, logger);
    synchronized (handlerLock) {
      if (null != outgoingHandler) {
        logger.e("Release the outgoing handler");
        // Release this handler.
        outgoingHandler.removeCallbacksAndMessages(null);
        // Quitting the looper ends the outgoing thread; the queued EnvelopeSender tasks were
        // removed just before, so they never run.
        outgoingHandler.getLooper().quit();
        outgoingHandler = null;
      }
    }
    // Drop pending disconnect messages for this connection.
    connectionHandler.removeMessages(1, this);
    // Code 1 goes out only after a completed connect; a failed connect is reported as code 3 by
    // closeWithError instead.
    if (connected) {
      service.sendMessage(1, this);
    }
    connected = false;
  }

  /**
   * Closes the connection and reports the failure to the service.
   */
  private final void closeWithError() {
    disconnect();
    service.sendMessage(3, this);
  }

  public final void requestDisconnect() {
    disconnectRequested = true;
    if (closed) {
      return;
    }
    // Queued instead of called directly because disconnect must run on the connection thread; a
    // message queued after closing is stopped by the closed check in disconnect.
    Message.obtain(connectionHandler, 1, this).sendToTarget();
  }

  /**
   * Queues the given envelope to be sent to Glass. Returns false if there is no
   * outgoing handler to send it.
   */
  public final boolean sendEnvelope(Proto.Envelope envelope) {
    // The lock keeps disconnect from clearing the handler between the null check and the post. A
    // true result means only that the task was queued, not that the write succeeded.
    EnvelopeSender sender = new EnvelopeSender(this, envelope);
    synchronized (handlerLock) {
      if (null == outgoingHandler) {
        logger.d("No handler to handle the envelope");
        return false;
      }
      outgoingHandler.post(sender);
    }
    return true;
  }
}
