package com.google.glass.companion.service;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.google.glass.bluetooth.BluetoothDeviceWrapper;
import com.google.glass.bluetooth.BluetoothSocket;
import com.google.glass.companion.CompanionConstants;
import com.google.glass.companion.CompanionHelper;
import com.google.glass.companion.CompanionMessagingUtil;
import com.google.glass.companion.CompanionVersionUtils;
import com.google.glass.companion.Proto;
import com.google.glass.io.CloseableUtils;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.protobuf.DelimitedProtoIo;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.TimeZone;

/**
 * A Glass connection that uses the {@code BluetoothDeviceWrapper} APIs.
 *
 * This class handles setting up the connection to Glass with the Companion service UUID and keeping
 * track of the streams.
 */
public class GlassConnection {
  private static final String TAG = GlassConnection.class.getSimpleName();
  static final FormattingLogger logger = FormattingLoggers.getLogger(TAG);

  /**
   * Message codes for CONNECTIONS_HANDLER. msg.obj always carries the GlassConnection concerned.
   */
  private static final int WHAT_INIT_CONNECTION = 0;
  private static final int WHAT_CLOSE_CONNECTION = 1;

  /**
   * It's an event handler to create connections when receives the WHAT_INIT_CONNECTION event. It
   * also cleans up the requests queue hold by one connection when its going to shutdown.
   */
  static final Handler CONNECTIONS_HANDLER;
  static {
    // One thread is shared by all connections, so every init and close runs serialized in posting
    // order.
    HandlerThread handlerThread = new HandlerThread("outgoingRequestHandler");
    handlerThread.start();
    CONNECTIONS_HANDLER = new Handler(handlerThread.getLooper()) {
      @Override
      public final void handleMessage(Message msg) {
        GlassConnection connection = (GlassConnection) msg.obj;
        switch (msg.what) {
          case WHAT_INIT_CONNECTION:
            connection.initConnection();
            break;
          case WHAT_CLOSE_CONNECTION:
            connection.closeInternal();
            break;
          default:
            logger.e("Unknown message %s", msg.what);
        }
      }
    };
  }

  /**
   * Lock used on sending messages to Glass. This allows the outgoingRequestHandler to be cleaned up
   * safely when we try to close the connection, e.g. shutdown.
   */
  private final Object outgoingRequestHandlerLock = new Object();
  /**
   * Guarded by outgoingRequestHandlerLock. It is null before the handshake completes and after
   * closeInternal, and sendEnvelope refuses while it is null.
   */
  private Handler outgoingRequestHandler = null;

  private BluetoothSocket socketWrapper;

  private final BluetoothDeviceWrapper deviceWrapper;
  private CompanionService service;

  private InputStream inStream;
  /**
   * Volatile because sendEnvelope reads it on the outgoing handler thread while closeInternal
   * writes it on CONNECTIONS_HANDLER.
   */
  volatile OutputStream outStream;

  /**
   * Thread that handles data received by Glass and passes it off to the CompanionService
   */
  private GlassReaderThread glassReaderThread;

  /**
   * The versions of the two endpoints of this connection.
   */
  private volatile int glassVersion;
  private volatile int companionMinorVersion;
  private volatile int glassMinorVersion;

  /**
   * True means a {@code BluetoothSocket} to Glass's server has been connected and handshake's
   * finished.
   */
  private volatile boolean connected = false;

  /**
   * True means it should be closed when it's going to connect to Glass
   */
  private volatile boolean shouldClose = false;

  /**
   * True means the connection has been closed.
   */
  private volatile boolean isClosed = false;

  /** True if glass wants to enable the wallpaper feature. */
  private volatile boolean isWallpaperFeatureEnabled = false;
  /** True if glass wants to enable the media remote control feature */
  private volatile boolean isMediaRemoteControlEnabled = false;

  public GlassConnection(CompanionService service, BluetoothDeviceWrapper deviceWrapper) {
    this.deviceWrapper = deviceWrapper;
    this.service = service;

    // Remove all other connection-initiating events because we've start a new connection.
    CONNECTIONS_HANDLER.removeMessages(WHAT_INIT_CONNECTION);
    // Only init messages are removed above. A pending close for an earlier connection stays queued
    // and runs before this init.
    Message.obtain(CONNECTIONS_HANDLER, WHAT_INIT_CONNECTION, this).sendToTarget();
  }

  /** Returns if the Bluetooth connection to Glass has been established. */
  public boolean isConnected() {
    return connected;
  }

  /**
   * @return The minor version of the most recently established connection.
   */
  public int getCompanionMinorVersion() {
    return companionMinorVersion;
  }

  /**
   * The version of Glass software this connection is established with
   */
  public int getGlassVersion() {
    return glassVersion;
  }

  /**
   * @return The minor version of the glass connected to this phone.
   */
  public int getGlassMinorVersion() {
    return glassMinorVersion;
  }

  /**
   * Return the {@code BluetoothDeviceWrapper} that this connection uses.
   */
  public BluetoothDeviceWrapper getDeviceWrapper() {
    return deviceWrapper;
  }

  public boolean isWallpaperFeatureEnabled() {
    return isWallpaperFeatureEnabled;
  }

  public boolean isMediaRemoteControlEnabled() {
    return isMediaRemoteControlEnabled;
  }

  /*
   * Returns the BluetoothDevice corresponds to this connection.
   */
  public BluetoothDevice getDevice() {
    return deviceWrapper.getDevice();
  }

  /**
   * Fills the {@link BluetoothSocket} and sets up the input and output streams. This should be
   * called before {@link #handShake()}.
   *
   * @return true if successful, false otherwise.
   */
  private boolean initSocket() {
    logger.i("Opening companion socket to Glass");
    try {
      socketWrapper = deviceWrapper
          .createRfcommSocketToServiceRecord(CompanionConstants.SECURE_UUID);
    } catch (IOException e) {
      logger.e("Unable to open socket to device %s", deviceWrapper);
      return false;
    }

    // shouldClose is checked between blocking steps so a close() requested from another thread
    // during setup stops it at the next step.
    if (shouldClose) {
      return false;
    }

    try {
      socketWrapper.connect(20000L);
    } catch (IOException e) {
      logger.e(e, "Failed to establish connection to %s", deviceWrapper);
      return false;
    }

    try {
      inStream = socketWrapper.getInputStream();
      outStream = socketWrapper.getOutputStream();
    } catch (IOException e) {
      logger.e(e, "Unable to get BluetoothSocket input/output streams.");
      return false;
    }

    return true;
  }

  /**
   * Shakes hands with the connected Glass. It asks for Glass's version an compares it to its own
   * version.
   *
   * @return {@code true} if the connection is successfully set up.
   */
  private boolean handShake() {
    logger.i("Handshaking (version %s) with server..", CompanionConstants.VERSION);
    try {
      Proto.Envelope initialEnvelope = CompanionMessagingUtil.newEnvelope();

      // Current Timezone
      initialEnvelope.setTimezoneC2G(TimeZone.getDefault().getID());

      CompanionMessagingUtil.fillAndroidDeviceInfo(initialEnvelope);

      // Feature flags.
      CompanionHelper.fillCompanionFeatureInfo(initialEnvelope);

      // Send server our version, expect server's response.
      DelimitedProtoIo.writeDelimitedTo(initialEnvelope, outStream);

      // Blocks until Glass replies. A null result counts as a failed handshake.
      Proto.Envelope receivedEnvelope = DelimitedProtoIo.parseDelimitedFrom(new Proto.Envelope(), inStream);
      if (receivedEnvelope == null) {
        logger.e("Failed to handshake with Glass %s", deviceWrapper);
        return false;
      }

      glassVersion = receivedEnvelope.version;
      // Notifies CompanionService if there is a version mismatch.
      if (glassVersion != CompanionConstants.VERSION) {
        // A version mismatch is only reported; the handshake still succeeds.
        service.onVersionMismatch(glassVersion, CompanionConstants.VERSION);
      }
      companionMinorVersion = CompanionVersionUtils.getMinorVersion(CompanionConstants.VERSION);
      glassMinorVersion = CompanionVersionUtils.getMinorVersion(glassVersion);

      logger.i("Server is running version %s", receivedEnvelope.version);

      // Process the received version info and feature info from Glass.
      // Update feature flags.
      if (receivedEnvelope.hasGlassFeatureInfoG2C()) {
        Proto.GlassFeatureInfo glassFeatureInfo = receivedEnvelope.getGlassFeatureInfoG2C();
        isWallpaperFeatureEnabled = glassFeatureInfo.getIsWallpaperFeatureEnabled();
        isMediaRemoteControlEnabled = glassFeatureInfo.getIsMediaRemoteControlEnabled();
      } else {
        // If the server side doesn't know about the feature, then turn all the features off.
        isWallpaperFeatureEnabled = false;
        isMediaRemoteControlEnabled = false;
      }

      return true;
    } catch (IOException e) {
      logger.e(e, "Failed to handshake: ");
      return false;
    }
  }

  /**
   * Should only be called from {@link #CONNECTIONS_HANDLER}
   */
  final void initConnection() {
    assertConnectionHandlerThread();
    logger.i("Creating connection to %s", deviceWrapper);
    if (!initSocket()) {
      onInitializationFailed();
      return;
    }

    if (shouldClose) {
      onInitializationFailed();
      return;
    }

    if (!handShake()) {
      onInitializationFailed();
      return;
    }

    logger.i("Creating handler to handle data to Glass...");
    // A fresh outgoing thread per connection, published under the lock so sendEnvelope can post
    // only after the handshake.
    HandlerThread handlerThread = new HandlerThread("outgoingRequestHandler");
    handlerThread.start();
    synchronized (outgoingRequestHandlerLock) {
      outgoingRequestHandler = new Handler(handlerThread.getLooper());
    }

    logger.i("Spinning up GlassReaderThread...");
    // onDisconnected calls close(), which posts a message instead of closing inline, because
    // closeInternal must run on CONNECTIONS_HANDLER.
    glassReaderThread = new GlassReaderThread(service, inStream) {
      @Override
      protected void onDisconnected() {
        GlassConnection.logger.i("GlassReaderThread completed; Companion is probably disconnected.");
        GlassConnection.this.close();
      }
    };

    // Last check before publishing. If a close was requested, connected is never set and the
    // service sees only status 3.
    if (shouldClose) {
      onInitializationFailed();
      return;
    }

    // Set before the callback so the service already sees isConnected() as true.
    connected = true;
    // 2: connected
    service.onConnectionChange(2, this);
  }

  private void assertConnectionHandlerThread() {
    if (Thread.currentThread() != CONNECTIONS_HANDLER.getLooper().getThread()) {
      throw new RuntimeException("Should be invoked from CONNECTIONS_HANDLER only.");
    }
  }

  /** Should only be called from {@link #CONNECTIONS_HANDLER} */
  final void closeInternal() {
    assertConnectionHandlerThread();
    // isClosed makes teardown run once. onInitializationFailed still reports status 3 even when
    // this returns early.
    if (isClosed) {
      logger.i("Connection was closed.");
      return;
    }

    logger.i("closing Connections...");
    isClosed = true;
    if (glassReaderThread != null) {
      glassReaderThread.cancel();
      glassReaderThread = null;
    }
    CloseableUtils.tryClose(inStream, logger);
    inStream = null;
    CloseableUtils.tryClose(outStream, logger);
    outStream = null;
    CloseableUtils.tryClose(socketWrapper, logger);
    synchronized (outgoingRequestHandlerLock) {
      if (outgoingRequestHandler != null) {
        logger.e("Release the outgoing handler");
        // Pending writes are dropped and quitting the looper ends the outgoing thread. Nulling the
        // field makes sendEnvelope return false from now on.
        outgoingRequestHandler.removeCallbacksAndMessages(null);
        outgoingRequestHandler.getLooper().quit();
        outgoingRequestHandler = null;
      }
    }

    // Teardown is done, so any duplicate close messages for this connection are discarded.
    CONNECTIONS_HANDLER.removeMessages(WHAT_CLOSE_CONNECTION, this);
    // Status 1 goes out only if the connection had reached the connected state; a failed init
    // reports 3 instead.
    if (connected) {
      // 1: disconnected
      service.onConnectionChange(1, this);
    }
    connected = false;
  }

  /**
   * Notifies service if connection failed. It's safe to invoke this method multiple times.
   */
  private void onInitializationFailed() {
    closeInternal();
    // 3: failed to connect
    service.onConnectionChange(3, this);
  }

  /**
   * Close connections to Glass and notifies CompanionServices the changes of the status. It's safe
   * to invoke this method multiple times.
   */
  public void close() {
    // Set before posting so an init already running on CONNECTIONS_HANDLER stops at its next
    // shouldClose check. The posted close then finds isClosed and returns.
    shouldClose = true;
    if (isClosed) {
      return;
    }

    Message.obtain(CONNECTIONS_HANDLER, WHAT_CLOSE_CONNECTION, this).sendToTarget();
  }

  /**
   * Writes the given envelope to the {@code outputStream} to Glass.
   *
   * @param envelope
   * @return {@code true} if the envelope was queued for transmission.
   */
  public boolean sendEnvelope(final Proto.Envelope envelope) {
    Runnable writeEnvelope = new Runnable() {
      @Override
      public void run() {
        // Read once into a local because closeInternal may null the field at any time.
        OutputStream out = outStream;
        if (out == null) {
          logger.d("connection was closed.");
          return;
        }
        try {
          DelimitedProtoIo.writeDelimitedTo(envelope, out);
        } catch (IOException e) {
          logger.e(e, "Failed to send envelope to Glass.");
          // Any write failure tears down the whole connection through CONNECTIONS_HANDLER.
          close();
        }
      }
    };

    // The lock keeps this post and closeInternal's teardown from interleaving. A queued write can
    // still be dropped by that teardown, so true means queued, not delivered.
    synchronized (outgoingRequestHandlerLock) {
      if (outgoingRequestHandler == null) {
        logger.d("No handler to handle the envelope");
        return false;
      }
      outgoingRequestHandler.post(writeEnvelope);
    }
    return true;
  }
}
