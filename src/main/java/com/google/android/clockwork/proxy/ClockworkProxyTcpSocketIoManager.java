/*
 * Runs an NIO select loop that accepts local TCP connections, finishes outgoing connects, reads
 * and writes sockets, and passes each event to a Delegator. Calls from other threads to
 * closeChannel, registerConnectingChannel and reportWritingChannel only add to locked sets and
 * wake the selector. The loop then applies them after it handles the selected keys. setup must run
 * before runSelectLoop. shutdown clears the running flag so the loop exits and closes every client
 * channel, and cleanup then closes the listener and selector.
 */
package com.google.android.clockwork.proxy;

import android.os.SystemClock;
import android.util.Log;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.SelectableChannel;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.nio.channels.spi.SelectorProvider;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Use nio.ServerSocketChannel and nio.SocketChannel to asynchronously relay TCP.
 *
 * Create a listen socket and Selector and use Selector.select to look for socket events.
 */
public class ClockworkProxyTcpSocketIoManager {
  private static final String TAG = "ClockworkProxyTcp";
  private static final int READER_BUFFER_SIZE = 16384;

  private final Delegator mDelegator;

  /**
   * Volatile so that a shutdown call from another thread is seen by the loop.
   */
  private volatile boolean mRunning;

  /**
   * One read buffer is reused for every channel. Each read clears it, so the delegator must
   * consume it before doRead returns.
   */
  private final ByteBuffer mByteBuffer = ByteBuffer.allocate(READER_BUFFER_SIZE);

  /**
   * These three sets are filled by other threads and drained, under each set's own lock, on the
   * loop thread.
   */
  private final Set<SocketChannel> mPendingCloseChannels = new HashSet<>();

  private final Set<SocketChannel> mConnectingChannels = new HashSet<>();

  private final Set<SocketChannel> mWritingChannels = new HashSet<>();

  private ServerSocketChannel mListenChannel;

  private Selector mSocketSelector;

  public ClockworkProxyTcpSocketIoManager(Delegator delegator) {
    mDelegator = delegator;
  }

  /**
   * The wakeup makes a blocked select return so the close is applied on this pass. The null check
   * covers calls made before setup.
   */
  public void closeChannel(SocketChannel channel) {
    synchronized (mPendingCloseChannels) {
      mPendingCloseChannels.add(channel);
    }

    if (mSocketSelector != null) {
      mSocketSelector.wakeup();
    }
  }

  /**
   * The channel must be non-blocking, or the later register call throws
   * IllegalBlockingModeException.
   */
  public void registerConnectingChannel(SocketChannel channel) {
    synchronized (mConnectingChannels) {
      mConnectingChannels.add(channel);
    }

    if (mSocketSelector != null) {
      mSocketSelector.wakeup();
    }
  }

  /**
   * OP_WRITE is added on the next pass, but only if the channel already has a valid key with this
   * selector.
   */
  public void reportWritingChannel(SocketChannel channel) {
    synchronized (mWritingChannels) {
      mWritingChannels.add(channel);
    }

    if (mSocketSelector != null) {
      mSocketSelector.wakeup();
    }
  }

  public void shutdown() {
    if (Log.isLoggable(TAG, Log.DEBUG)) {
      Log.d(TAG, "Shutdown requested");
    }

    mRunning = false;

    if (mSocketSelector != null) {
      mSocketSelector.wakeup();
    }
  }

  /**
   * A port of zero or less opens no listener, so only channels registered for connect are served.
   * The listener binds to the address of InetAddress.getLocalHost().
   */
  public void setup(int tcpPort) throws IOException {
    mRunning = true;
    mSocketSelector = SelectorProvider.provider().openSelector();

    if (tcpPort > 0) {
      InetSocketAddress isa = new InetSocketAddress(InetAddress.getLocalHost(), tcpPort);

      mListenChannel = ServerSocketChannel.open();
      mListenChannel.configureBlocking(false);
      mListenChannel.socket().bind(isa);
      mListenChannel.register(mSocketSelector, SelectionKey.OP_ACCEPT);
      if (Log.isLoggable(TAG, Log.DEBUG)) {
        Log.d(TAG, "Listening for TCP sockets at " + isa.toString());
      }
    }
  }

  /**
   * Assumes setup has set the selector and the loop has exited.
   */
  public void cleanup() throws IOException {
    if (mListenChannel != null) {
      mListenChannel.close();
      mListenChannel = null;
    }
    mSocketSelector.close();
  }

  /**
   * Main loop.
   */
  public void runSelectLoop() throws IOException {
    if (Log.isLoggable(TAG, Log.DEBUG)) {
      Log.d(TAG, "Tcp relaying thread started, entering into select loop");
    }

    // select blocks until a key is ready or a wakeup arrives.
    while (mRunning) {
      long startMs = SystemClock.elapsedRealtime();
      mSocketSelector.select();
      long durationMs = SystemClock.elapsedRealtime() - startMs;

      boolean performedWork = false;

      Iterator<SelectionKey> it = mSocketSelector.selectedKeys().iterator();
      while (it.hasNext()) {
        SelectionKey key = it.next();
        if (!key.isValid()) {
          it.remove();
          continue;
        }

        try {
          if (key.isConnectable()) {
            doConnect(key);
            performedWork = true;
            it.remove();
          } else if (key.isAcceptable()) {
            doAccept(key);
            performedWork = true;
            it.remove();
          } else if (key.isReadable()) {
            // Read and write keys leave the selected set only when they transfer 0 bytes. Because
            // reads are checked first, a key ready for both does not write on this pass.
            if (doRead(key) == 0) {
              it.remove();
            }
            performedWork = true;
          } else if (key.isWritable()) {
            if (doWrite(key) == 0) {
              it.remove();
            }
            performedWork = true;
          } else {
            // Remove the key; we don't know what it's indicating.
            it.remove();
          }
        } catch (IOException e) {
          Log.e(TAG, "Error during operating socket channels", e);
          // An I/O error closes only this key's client channel, never the listener; the loop
          // carries on with the rest.
          it.remove();
          if (key.channel() instanceof SocketChannel) {
            close(key);
          }
        }
      }

      // Registrations are made here on the loop thread, since register can block while another
      // thread is inside select.
      if (registerConnectingChannels()) {
        performedWork = true;
      }
      if (registerWritingChannels()) {
        performedWork = true;
      }
      // Closes run after registrations, so a channel queued for both is registered and then closed
      // in the same pass.
      if (closePendingChannels()) {
        performedWork = true;
      }

      if (Log.isLoggable(TAG, Log.DEBUG)) {
        if (performedWork) {
          Log.d(TAG, "Select completed in " + durationMs + " ms");
        } else {
          Log.d(TAG, "Select completed in " + durationMs + " ms and resulted in no work performed "
              + mSocketSelector.keys().size());
        }
      }
    }

    // Closes each open client channel through close, which also notifies the delegator. The
    // listener is left for cleanup.
    disconnectAllPendingSockets(mListenChannel);

    if (Log.isLoggable(TAG, Log.DEBUG)) {
      Log.d(TAG, "Loop exited");
    }
  }

  /**
   * Copies and clears the set under its lock, then closes outside it so callers are not held up by
   * close work. Returns true if anything was closed.
   */
  private boolean closePendingChannels() {
    List<SocketChannel> pendingCloseChannels = new ArrayList<>();
    synchronized (mPendingCloseChannels) {
      pendingCloseChannels.addAll(mPendingCloseChannels);
      mPendingCloseChannels.clear();
    }
    for (SocketChannel channel : pendingCloseChannels) {
      doClose(channel);
    }
    return !pendingCloseChannels.isEmpty();
  }

  private boolean registerConnectingChannels() throws IOException {
    List<SocketChannel> connectingChannels = new ArrayList<>();
    synchronized (mConnectingChannels) {
      connectingChannels.addAll(mConnectingChannels);
      mConnectingChannels.clear();
    }
    for (SocketChannel channel : connectingChannels) {
      channel.register(mSocketSelector, SelectionKey.OP_CONNECT);
    }
    if (!connectingChannels.isEmpty() && Log.isLoggable(TAG, Log.DEBUG)) {
      Log.d(TAG, "Registered " + connectingChannels.size() + " connecting channels");
    }
    return !connectingChannels.isEmpty();
  }

  private boolean registerWritingChannels() throws IOException {
    List<SocketChannel> writingChannels = new ArrayList<>();
    synchronized (mWritingChannels) {
      writingChannels.addAll(mWritingChannels);
      mWritingChannels.clear();
    }
    for (SocketChannel channel : writingChannels) {
      // keyFor returns null for a channel not registered here. Such a report, like one for an
      // invalid key, is dropped and not retried.
      SelectionKey key = channel.keyFor(mSocketSelector);
      if (key != null && key.isValid()) {
        key.interestOps(key.interestOps() | SelectionKey.OP_WRITE);
      }
    }
    if (!writingChannels.isEmpty() && Log.isLoggable(TAG, Log.DEBUG)) {
      Log.d(TAG, "Registered " + writingChannels.size() + " writing channels");
    }
    return !writingChannels.isEmpty();
  }

  /**
   * Disconnect all open sockets registered with the selector except the specified channel.
   */
  public void disconnectAllPendingSockets(SelectableChannel listenChannel) {
    Set<SelectionKey> keys = mSocketSelector.keys();
    for (SelectionKey key : keys) {
      if (key.channel() != listenChannel && key.channel().isOpen()) {
        close(key);
      }
    }
  }

  /**
   * Finish channel connection and listen for readability.
   */
  private void doConnect(SelectionKey key) throws IOException {
    // A failed connect makes finishConnect throw, and the loop's catch closes the channel. A false
    // result is also treated as failure here.
    if (!((SocketChannel) key.channel()).finishConnect()) {
      // This channel is borked.
      close(key);
    } else {
      // Clears OP_CONNECT (8) and adds OP_READ (1) while keeping other bits. For example, 8
      // becomes 1, and 12 becomes 5.
      key.interestOps((key.interestOps() & ~SelectionKey.OP_CONNECT) | SelectionKey.OP_READ);
      if (Log.isLoggable(TAG, Log.DEBUG)) {
        Log.d(TAG, "Channel connected");
      }
    }
  }

  /**
   * Accept an incoming connection and listen for readability.
   */
  private void doAccept(SelectionKey key) throws IOException {
    ServerSocketChannel serverSocketChannel = (ServerSocketChannel) key.channel();
    SocketChannel socketChannel = serverSocketChannel.accept();
    socketChannel.configureBlocking(false);
    // Turns off Nagle's algorithm so small relayed writes go out without delay.
    socketChannel.socket().setTcpNoDelay(true);
    // Registered before the delegator is told, so reads are picked up on the next select.
    socketChannel.register(mSocketSelector, SelectionKey.OP_READ);
    mDelegator.doAccept(socketChannel);

    if (Log.isLoggable(TAG, Log.DEBUG)) {
      Log.d(TAG, "Accepted connection");
    }
  }

  /**
   * Read from a channel.
   */
  private int doRead(SelectionKey key) throws IOException {
    // Returns -1 at end of stream after closing the key, 0 when nothing arrived, or up to 16384
    // bytes.
    SocketChannel socketChannel = (SocketChannel) key.channel();

    ((Buffer) mByteBuffer).clear();
    int numRead = socketChannel.read(mByteBuffer);
    if (numRead == -1) {
      if (Log.isLoggable(TAG, Log.DEBUG)) {
        Log.d(TAG, "Channel has reached end-of-stream, closing...");
      }
      close(key);
    } else {
      ((Buffer) mByteBuffer).flip();
      mDelegator.doRead(socketChannel, mByteBuffer);
      if (Log.isLoggable(TAG, Log.DEBUG)) {
        Log.d(TAG, "Read " + numRead + " bytes");
      }
    }
    return numRead;
  }

  /**
   * Writes bytes from queue into channel.
   */
  private int doWrite(SelectionKey key) throws IOException {
    SocketChannel socketChannel = (SocketChannel) key.channel();
    // The delegator reports how many bytes it wrote, and 0 drops write interest.
    int bytesWritten = mDelegator.doWrite(socketChannel);
    if (bytesWritten == 0) {
      // Nothing was written, so stop watching for writeability.
      key.interestOps(key.interestOps() & ~SelectionKey.OP_WRITE);
    }
    if (Log.isLoggable(TAG, Log.DEBUG)) {
      if (bytesWritten != 0) {
        Log.d(TAG, "Wrote " + bytesWritten + " bytes");
      } else {
        Log.d(TAG, "No bytes written: losing interest in channel writeability");
      }
    }
    return bytesWritten;
  }

  /**
   * The delegator is told before the socket closes, so it still sees an open channel. A failure to
   * close is only logged.
   */
  private void doClose(SocketChannel socketChannel) {
    try {
      mDelegator.doClose(socketChannel);
      socketChannel.close();
      if (Log.isLoggable(TAG, Log.DEBUG)) {
        Log.d(TAG, "Closed channel");
      }
    } catch (IOException e) {
      Log.e(TAG, "Failed to close channel: " + e);
    }
  }

  /**
   * Close the socket.
   */
  private void close(SelectionKey key) {
    // Cancelling first stops the selector from reporting this key again.
    key.cancel();
    SocketChannel socketChannel = (SocketChannel) key.channel();
    doClose(socketChannel);
  }

  /**
   * Clockwork proxy I/O delegator.
   */
  public interface Delegator {
    void doAccept(SocketChannel socketChannel);
    void doRead(SocketChannel socketChannel, ByteBuffer readBuffer);
    int doWrite(SocketChannel socketChannel);
    void doClose(SocketChannel socketChannel);
  }
}
