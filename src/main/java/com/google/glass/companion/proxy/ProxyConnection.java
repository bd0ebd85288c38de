/*
 * Multiplexes many TCP streams, plus UDP datagrams, over one Bluetooth socket using packets that
 * each start with a type byte. connect() runs on the caller's thread and dispatches each packet.
 * An open packet starts a ServerConnection thread that dials the given IPv4 address and port;
 * write packets pass through that stream's PipeThread queue to the server; pull requests start a
 * PushThread that sends back zero-filled data. Every thread that writes toward Glass locks
 * glassSocketOutput, so packets from different streams never interleave. serverConnections maps
 * stream ids to live connections, and any still open are closed when the read loop ends.
 */
package com.google.glass.companion.proxy;

import com.google.glass.bluetooth.BluetoothSocket;
import com.google.glass.io.CloseableUtils;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Proxies Bluetooth communication to socket connections.
 */
class ProxyConnection implements Closeable {
  private static final FormattingLogger logger = FormattingLoggers.getContextLogger();

  /**
   * PipeThread compares against this array by identity as its stop sentinel. ProxyHelper.readData
   * always allocates a new array, so a zero-length write from Glass is never mistaken for it.
   */
  private static final byte[] EMPTY_ARRAY = new byte[0];

  /**
   * Caps each server read relayed to Glass (less the 7-byte write header) and sizes PushThread's
   * zero buffer.
   */
  public static final int BUFFER_SIZE = 64 * 1024;

  private static final byte TYPE_OPEN = 1;
  private static final byte TYPE_CLOSE = 2;
  private static final byte TYPE_WRITE = 3;
  static final byte TYPE_DATAGRAM = 4;
  private static final byte TYPE_PING = 5;
  private static final byte TYPE_ACK = 6;

  static final byte TYPE_DATAGRAM_FAILURE = 7;

  /**
   * Sent by Glass to request that data from a particular streamId be sent
   */
  static final byte TYPE_PULL_REQUEST = 8;

  /**
   * Sent in answer to TYPE_PULL_REQUEST
   */
  static final byte TYPE_PULL_DATA = 9;

  /**
   * An empty packet; it is ignored.
   */
  static final byte TYPE_KEEP_ALIVE = 10;

  /**
   * Close and ack headers are the type byte plus a 4-byte big-endian stream id; the write header
   * adds a 2-byte big-endian payload length.
   */
  private static final int CLOSE_HEADER_SIZE = 5;
  private static final int ACK_HEADER_SIZE = 5;
  private static final int WRITE_HEADER_SIZE = 7;

  private static final int OUTPUT_STREAM_BUFFER_MAX_SIZE = 65545;

  static final int UDP_DATAGRAM_HEADER_SIZE = 9;
  private static final int UDP_DATAGRAM_FAILURE_HEADER_SIZE = 9;

  private final BluetoothSocket btSocket;
  private final OutputStream glassSocketOutput;
  private final UDPPacketClient client;

  private final Map<Integer, ServerConnection> serverConnections = Collections
      .synchronizedMap(new HashMap<Integer, ServerConnection>());
  private boolean isClosed;

  /**
   * Glass-to-server totals (logged as G2S). Each PipeThread adds its counts once, through
   * updateOutStreamData, when it finishes.
   */
  private long totalOutStreamPacketCount = 0;
  private long totalOutStreamRxBytes = 0;
  private long totalOutStreamTxBytes = 0;
  private long totalOutStreamAckCount = 0;

  /**
   * Server-to-Glass totals (logged as S2G). Each ServerConnection adds its counts when its thread
   * ends.
   */
  private long totalInStreamPacketCount = 0;
  private long totalInStreamRxBytes = 0;
  private long totalInStreamTxBytes = 0;

  public ProxyConnection(BluetoothSocket socket) throws IOException {
    this.btSocket = socket;
    isClosed = false;
    // Header and payload writes collect in this buffer and leave together on flush. The UDP client
    // shares this same stream.
    glassSocketOutput = new BufferedOutputStream(socket.getOutputStream(),
        OUTPUT_STREAM_BUFFER_MAX_SIZE);
    this.client = new UDPPacketClient(glassSocketOutput);
  }

  @Override
  public void close() {
    // The flag is set before the socket is closed, so connect() stops at its next loop check even
    // if a read succeeds.
    isClosed = true;
    client.close();
    CloseableUtils.tryClose(btSocket, logger, false);
  }

  /**
   * Blocks until the Bluetooth stream fails or ends, or close() is called. Afterwards it closes
   * every stream that is still registered.
   */
  public void connect() {
    DataInputStream in;
    try {
      in = new DataInputStream(btSocket.getInputStream());
    } catch (IOException ex) {
      logger.e(ex, "[B] Error establishing Bluetooth socket connection.");
      return;
    }

    logger.i("Proxy start!");
    while (!isClosed) {
      try {
        // At end of stream this throws EOFException, which reaches the IOException catch and ends
        // the loop.
        int packetType = in.readUnsignedByte();
        switch (packetType) {
          case TYPE_OPEN:
            // An open packet carries a 4-byte stream id, 4 raw IPv4 address bytes and a 2-byte
            // unsigned port, all big-endian; for example, bytes 0x1F 0x90 give port 8080.
            int streamId = in.readInt();
            logger.i("[T:%s] Creating stream.", streamId);
            byte[] addressBuffer = new byte[4];
            in.readFully(addressBuffer);
            int port = in.readUnsignedShort();
            // The constructor registers itself in serverConnections and starts its own thread, so
            // the object is not kept here. Dialing happens on that thread, so a slow connect does
            // not stall this loop.
            new ServerConnection(InetAddress.getByAddress(addressBuffer), port, streamId);
            break;

          case TYPE_CLOSE:
            streamId = in.readInt();
            logger.i("[T:%s] Closing stream.", streamId);
            ServerConnection connection = serverConnections.get(streamId);
            if (connection != null) {
              // Marks the close as coming from Glass, so no close packet is echoed back. The pipe
              // then drains its queued writes before it stops.
              connection.handleCloseCommand();
            } else {
              logger.w("[T:%s] Ignoring close for invalid stream id.", streamId);
            }
            break;

          case TYPE_WRITE:
            streamId = in.readInt();
            // The payload is read even when the stream id is unknown, so the next packet still
            // starts at the right byte.
            byte[] data = ProxyHelper.readData(in);
            logger.v("[T:%s] Received %s bytes.", streamId, data.length);
            connection = serverConnections.get(streamId);
            if (connection != null) {
              // This blocks while the pipe's 10-slot queue is full, which stalls reading for all
              // streams until the server side catches up.
              connection.pipeThread.write(data);
            } else {
              logger.w("[T:%s] Ignoring write for invalid stream id.", streamId);
            }
            break;

          case TYPE_DATAGRAM: {
            // The client reads the rest of the datagram packet from the stream itself.
            client.sendPacket(in);
            break;
          }

          case TYPE_PULL_REQUEST:
            streamId = in.readInt();
            // This count is how many zero bytes PushThread sends back for the stream.
            int skipAmount = in.readInt();

            (new PushThread(streamId, skipAmount, glassSocketOutput)).start();
            break;

          case TYPE_PING:
            logger.i("[B] PING request.");
            // The reply is the type byte followed by the 4 bytes read from the request, so the
            // 5-byte ping comes back unchanged.
            byte[] pingMessage = new byte[5];
            pingMessage[0] = TYPE_PING;
            in.readFully(pingMessage, 1, 4);
            synchronized (glassSocketOutput) {
              glassSocketOutput.write(pingMessage);
              glassSocketOutput.flush();
            }
            break;
          case TYPE_KEEP_ALIVE:
            break;

          default:
            // Only the type byte is consumed, so any bytes that follow are read as the next
            // packet's type.
            logger.e("[B] Unhandled packet type: %s", packetType);
            break;
        }

      } catch (IOException ex) {
        logger.e(ex, "[B] Error reading from Bluetooth socket.");
        break;
      }
    }

    logger.i("Proxy ends!");

    // Iterating a synchronizedMap view requires holding the map's lock. Each connection's own
    // thread removes its entry later under the same lock, so it waits until this loop is done.
    synchronized (serverConnections) {
      for (ServerConnection connection : serverConnections.values()) {
        connection.closeThread();
      }
    }
  }

  /**
   * Stream id goes big-endian into bytes 1 to 4. For writes, the low 16 bits of length go into
   * bytes 5 and 6; for example, id 258 with length 1000 gives 3,0,0,1,2,0x03,0xE8. Close and ack
   * leave later bytes untouched, and any other type throws IllegalArgumentException.
   */
  private static void writeHeader(byte operation, int streamId, int length, byte[] buffer) {
    buffer[0] = operation;
    buffer[1] = (byte) (streamId >> 24);
    buffer[2] = (byte) (streamId >> 16);
    buffer[3] = (byte) (streamId >> 8);
    buffer[4] = (byte) streamId;

    if (operation == TYPE_WRITE) {
      buffer[5] = (byte) (length >> 8);
      buffer[6] = (byte) length;
    } else if (operation != TYPE_CLOSE && operation != TYPE_ACK) {
      throw new IllegalArgumentException("Unknown operation" + operation);
    }
  }

  /**
   * Handles one TCP stream. Its run() reads from the server and frames the data as write packets
   * to Glass, while its PipeThread writes Glass data to the server. When either side ends, it
   * closes the other.
   */
  private class ServerConnection extends Thread {
    /**
     * Reused for every write packet and for the final close packet. The header fills the first 7
     * bytes and server data is read in directly after it, so a single write sends both.
     */
    private final byte[] buffer;
    private final int streamId;
    private final InetAddress inetAddress;
    private final int destPort;
    private final PipeThread pipeThread;

    /**
     * Volatile because run() assigns these while closeThread() may close them from other threads.
     */
    private volatile Socket socket;
    private volatile InputStream in;
    private volatile OutputStream out;

    private long packageCount;
    private long rxBytes;
    private long txBytes;
    private AtomicBoolean closed;
    private volatile boolean closedByCloseCommand;

    public ServerConnection(InetAddress inetAddress, int destPort, int streamId) {
      buffer = new byte[BUFFER_SIZE];

      packageCount = 0;
      rxBytes = 0;
      txBytes = 0;
      closed = new AtomicBoolean(false);
      closedByCloseCommand = false;

      setName(new StringBuilder(11 + 4).append('[').append('T').append(':')
          .append(streamId).append(']').toString());
      this.streamId = streamId;
      // A repeated id replaces the old entry and closes the old connection. The old one's cleanup
      // removes the entry only if it still maps to itself, so the new entry survives.
      ServerConnection oldConnection = serverConnections.put(streamId, this);
      if (oldConnection != null) {
        logger.w("%s: Duplicate connection request for stream.", getName());
        oldConnection.closeThread();
      }
      this.inetAddress = inetAddress;
      this.destPort = destPort;
      pipeThread = new PipeThread(this, streamId);
      // Started last, after all fields are assigned, because run() uses them immediately.
      start();
    }

    public void handleCloseCommand() {
      closedByCloseCommand = true;
      pipeThread.closeThread();
    }

    public void closeThread() {
      // getAndSet makes this run once, although the reader thread, the pipe thread and connect()'s
      // shutdown loop may all call it.
      if (closed.getAndSet(true)) {
        logger.i("%s was already closed", getName());
        return;
      } else {
        logger.i("close %s", getName());
      }
      // Closing the socket and its streams unblocks run()'s pending read, which then ends the loop
      // with an IOException.
      CloseableUtils.tryClose(out, logger, false);
      CloseableUtils.tryClose(in, logger, false);
      CloseableUtils.tryClose(socket, logger, false);
      pipeThread.closeThread();
    }

    /**
     * Called only from run()'s finally block, on this connection's thread, so reusing buffer
     * cannot collide with a data write.
     */
    private void sendClosePacket() {
      writeHeader(TYPE_CLOSE, streamId, 0, buffer);
      try {
        synchronized (glassSocketOutput) {
          glassSocketOutput.write(buffer, 0, CLOSE_HEADER_SIZE);
          glassSocketOutput.flush();
        }
      } catch (IOException ingore) {
        // We tried to send our best.
      }
    }

    @Override
    public void run() {
      try {
        socket = new Socket(inetAddress, destPort);
        in = socket.getInputStream();
        out = socket.getOutputStream();
        // The pipe starts only once the socket is open; until then, Glass writes wait in its
        // queue.
        pipeThread.start(out);

        logger.i("%s connection is established!", getName());

        while (!closed.get()) {
          // Server data lands after the 7 header bytes. Reading 1000 bytes sends a 1007-byte
          // packet whose length field is 1000; the largest read, 65529, still fits in 16 bits.
          int length = in.read(buffer, WRITE_HEADER_SIZE, BUFFER_SIZE - WRITE_HEADER_SIZE);
          if (length == -1) {
            break; // End of socket.
          }
          packageCount++;
          rxBytes += length;
          logger.v("%s Write %s bytes of data from Server to Glass", getName(), length);
          writeHeader(TYPE_WRITE, streamId, length, buffer);
          // The lock is held across write and flush, so no other thread's packet can land inside
          // this one.
          synchronized (glassSocketOutput) {
            glassSocketOutput.write(buffer, 0, WRITE_HEADER_SIZE + length);
            glassSocketOutput.flush();
            txBytes += length;
          }
        }
      } catch (IOException ex) {
        logger.i(ex, "%s exited.", getName());
      } finally {
        closed.set(true);
        // When Glass asked for the close, no close packet is sent back.
        if (!closedByCloseCommand) {
          sendClosePacket();
        }
        CloseableUtils.tryClose(in, logger, false);
        CloseableUtils.tryClose(out, logger, false);
        CloseableUtils.tryClose(socket, logger, false);
        pipeThread.closeThread();
        synchronized (serverConnections) {
          // Another connection may have taken over this id, so the entry is removed only if it is
          // still this instance.
          if (serverConnections.get(streamId) == this) {
            serverConnections.remove(streamId);
          }
        }
        logger.i("%s Closed stream. RX/TX: %s/%s, cnt: %s",
            getName(), rxBytes, txBytes, packageCount);
        updateInStreamData(rxBytes, txBytes, packageCount);
      }
    }
  }

  /**
   * Synchronized on this ProxyConnection because stream threads can finish concurrently.
   */
  private synchronized void updateOutStreamData(long deltaRxBytes, long deltaTxBytes,
      long deltaPackageCount, long deltaAckCount) {
    totalOutStreamRxBytes += deltaRxBytes;
    totalOutStreamAckCount += deltaAckCount;
    totalOutStreamPacketCount += deltaPackageCount;
    totalOutStreamTxBytes += deltaTxBytes;
    logger.i("[G2S] Total bytes RX/TX: %s/%s, cnt: %s, ack: %s",
        totalOutStreamRxBytes, totalOutStreamTxBytes, totalOutStreamPacketCount, totalOutStreamAckCount);
  }

  private synchronized void updateInStreamData(long deltaRxBytes, long deltaTxBytes, long deltaPackageCount) {
    totalInStreamRxBytes += deltaRxBytes;
    totalInStreamTxBytes += deltaTxBytes;
    totalInStreamPacketCount += deltaPackageCount;
    logger.i("[S2G] Total bytes rx/tx: %s, tx: %s, cnt: %s",
        totalInStreamRxBytes, totalInStreamTxBytes, totalInStreamPacketCount);
  }

  /**
   * Pipes data to OutputStream, buffering data and ensuring writes don't
   * block our data pulling.
   * Sends ACK messages after each processed packet.
   */
  private class PipeThread extends Thread {
    /**
     * The capacity of 10 bounds memory per stream and makes write() block when the server is slow.
     */
    private final LinkedBlockingQueue<byte[]> blockingDeque;
    private final byte[] ackPacket;
    private final ServerConnection serverConnection;

    private volatile OutputStream out;

    private AtomicBoolean closed;
    private long txBytes;
    private long rxBytes;
    private long packetCount;
    private long ackCount;

    public PipeThread(ServerConnection serverConnection, int streamId) {
      setName(new StringBuilder(11 + 4).append('[').append('P').append(':')
          .append(streamId).append(']').toString());
      this.serverConnection = serverConnection;
      ackPacket = new byte[ACK_HEADER_SIZE];
      // The stream id never changes, so the ack packet is built once and resent as is.
      writeHeader(TYPE_ACK, streamId, 0, ackPacket);

      closed = new AtomicBoolean(false);
      txBytes = 0;
      rxBytes = 0;
      packetCount = 0;
      ackCount = 0;
      blockingDeque = new LinkedBlockingQueue<byte[]>(10);
    }

    /**
     * Sets out before the thread starts, so run() sees it.
     */
    public void start(OutputStream os) {
      this.out = os;
      start();
    }

    /**
     * Instead of interrupting, this queues the EMPTY_ARRAY sentinel, so run() writes everything
     * queued before it and then stops. put blocks while the queue is full.
     */
    public void closeThread() {
      if (closed.getAndSet(true)) {
        logger.i("%s was already closed", getName());
        return;
      }
      try {
        blockingDeque.put(EMPTY_ARRAY);
      } catch (InterruptedException ignore) {
        // If there is an exception while we're trying to stop the connection, just give up. There's
        // nothing we can do about it any more.
      }
    }

    public void write(byte[] data) {
      if (closed.get()) {
        logger.i("No write since %s was closed", getName());
        return;
      }
      // The identity check keeps the sentinel out of the counters.
      if (data != EMPTY_ARRAY) {
        rxBytes += data.length;
        packetCount++;
      }
      try {
        blockingDeque.put(data);
      } catch (InterruptedException ignore) {
        // An interrupted put closes the pipe instead of dropping the data silently.
        closeThread();
      }
    }

    @Override
    public void run() {
      try {
        while (true) {
          byte[] data = blockingDeque.take();
          // Identity comparison against the sentinel; other empty arrays are written normally.
          if (data == EMPTY_ARRAY) {
            break;
          }
          out.write(data);
          out.flush();
          logger.v("%s Flushed %s bytes to server. closed = %s", getName(), data.length, closed.get());
          txBytes += data.length;
          // Glass gets one ack per data packet written to the server, except after closing has
          // begun.
          if (!closed.get()) {
            synchronized (glassSocketOutput) {
              glassSocketOutput.write(ackPacket);
              glassSocketOutput.flush();
              ++ackCount;
            }
          }
        }
      } catch (IOException e) {
        logger.i(e, "%s exited.", getName());
      } catch (InterruptedException e) {
        logger.i(e, "%s exited.", getName());
      } finally {
        closed.set(true);
        // The pipe ending also closes the server connection, which stops its reader thread and
        // sends a close packet unless Glass started the close.
        serverConnection.closeThread();
        blockingDeque.clear();
      }
      logger.i("%s Closed stream. RX/TX: %s/%s, cnt: %s, ack: %s",
          getName(), rxBytes, txBytes, packetCount, ackCount);
      updateOutStreamData(rxBytes, txBytes, packetCount, ackCount);
    }
  }

  /**
   * Answers a TYPE_PULL_REQUEST with TYPE_PULL_DATA messages filled with zeros.
   */
  private static final class PushThread extends Thread {
    /**
     * Shared by all instances and never written, so it always holds zeros.
     */
    private static final byte[] ZERO_BUF = new byte[BUFFER_SIZE];

    private final int numBytes;
    private final OutputStream out;
    private final byte[] pullDataHeader = new byte[7];

    public PushThread(int streamId, int numBytes, OutputStream out) {
      // The header is fixed except for bytes 5 and 6, which run() rewrites with each chunk's
      // length.
      setName("Pull-" + streamId + ":" + numBytes);
      this.numBytes = numBytes;
      this.out = out;
      // 7 = 1 + 4 + 2: packet type, stream id, numBytes
      pullDataHeader[0] = TYPE_PULL_DATA;
      pullDataHeader[1] = (byte) (streamId >> 24);
      pullDataHeader[2] = (byte) (streamId >> 16);
      pullDataHeader[3] = (byte) (streamId >> 8);
      pullDataHeader[4] = (byte) streamId;
    }

    @Override
    public final void run() {
      try {
        int remaining = numBytes;
        // Chunks of at most 0xFFFF bytes keep the 2-byte length valid. For example, 150000 is sent
        // as 65535, 65535, 18930. A zero or negative count sends nothing.
        while (remaining > 0) {
          int amount = Math.min(0xFFFF, remaining);
          pullDataHeader[5] = (byte) (amount >> 8);
          pullDataHeader[6] = (byte) amount;

          // out is the shared glassSocketOutput, so this lock keeps each chunk whole among packets
          // from other threads.
          synchronized (out) {
            out.write(pullDataHeader);
            out.write(ZERO_BUF, 0, amount);
            out.flush();
            remaining -= amount;
          }
        }
      } catch (IOException ignored) {
        logger.i(getName() + " aborted.");
      }
    }
  }
}
