/*
 * Relays UDP traffic between Glass and the internet over one shared output stream. sendPacket
 * parses a request from Glass and queues it on a handler thread, which sends it through one
 * DatagramSocket. A receiver thread reads replies from that socket, wraps each one in a 9-byte
 * header plus payload, and writes it to Glass. DNS datagrams for two fixed addresses are rewritten
 * in both directions to the servers returned by Dns.getConfiguredServers(). close() stops both
 * threads.
 */
package com.google.glass.companion.proxy;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;

public class UDPPacketClient {
  /**
   * Shared by both threads and the constructor.
   */
  static final FormattingLogger logger = FormattingLoggers.getContextLogger();
  private static final int DNS_PORT = 53;
  private static final long LOG_STATS_MIN_INTERVAL_MS = 60000;
  final DatagramSocket socket;
  /**
   * 65536 bytes is one more than the largest UDP payload, so any received datagram fits.
   */
  final byte[] incomingData = new byte[65536];
  long rxBytes = 0;
  long txBytes = 0;
  private final Handler outgoingPacketHandler;
  private final OutputStream glassOutputStream;
  private InetAddress glassDnsAddress1;
  private InetAddress glassDnsAddress2;
  private long lastLogTimeMs = 0;

  public UDPPacketClient(OutputStream outputStream) throws SocketException {
    this.glassOutputStream = outputStream;
    this.socket = new DatagramSocket();

    try {
      glassDnsAddress1 = InetAddress.getByName("8.8.8.8");
      glassDnsAddress2 = InetAddress.getByName("8.8.4.4");
    } catch (UnknownHostException e) {
      logger.e(e, "Unable to resolve DNS hostname.");
    }

    HandlerThread thread = new HandlerThread("outgoingRequestHandler");
    thread.start();
    outgoingPacketHandler = new Handler(thread.getLooper()) {
      @Override
      public void handleMessage(Message message) {
        // The original packet is kept, so a failure report echoes Glass's own destination, not the
        // rewritten one.
        DatagramPacket msg = (DatagramPacket) message.obj;
        DatagramPacket rewrittenDatagram =
            rewriteDatagramForInternet(msg);
        try {
          socket.send(rewrittenDatagram);
          txBytes += rewrittenDatagram.getLength();
          logStats();
        } catch (IOException e) {
          logger.w(e, "Failed to send UDP datagram to server.");
          // Report the failed datagram back to Glass.
          serializeDatagramPacket(UDP_OUTGOING_DATA_BUFFER, (byte) 7, msg);
          // 9 is the header size written by serializeDatagramPacket.
          sendToGlass(UDP_OUTGOING_DATA_BUFFER, (9 + msg.getLength()));
        }
      }
    };

    Thread incomingPacketReceiver = new Thread("incomingPacketReceiver") {
      @Override
      public void run() {
        DatagramPacket rxDatagram =
            new DatagramPacket(incomingData, incomingData.length);
        while (true) {
          try {
            // close() closes the socket, which makes this call throw and ends the loop.
            socket.receive(rxDatagram);
          } catch (IOException e) {
            logger.i(e, "Exiting the thread for incoming packets.");
            return;
          }
          rxBytes += rxDatagram.getLength();
          logStats();
          // Only this thread uses the incoming buffer, so it is reused for every datagram.
          DatagramPacket glassDatagram = rewriteDatagramForGlass(rxDatagram);
          serializeDatagramPacket(UDP_INCOMING_DATA_BUFFER, (byte) 4, glassDatagram);
          sendToGlass(UDP_INCOMING_DATA_BUFFER, 9 + glassDatagram.getLength());
        }
      }
    };
    incomingPacketReceiver.start();
  }

  /**
   * Expects 4 address bytes, a big-endian unsigned port, then whatever ProxyHelper.readData reads.
   * The send is queued so the caller's thread never waits on the network.
   */
  public void sendPacket(DataInputStream input) throws IOException {
    byte[] address = new byte[4];
    input.readFully(address);
    int port = input.readUnsignedShort();
    byte[] data = ProxyHelper.readData(input);
    DatagramPacket datagram =
        new DatagramPacket(data, data.length, InetAddress.getByAddress(address), port);
    Message.obtain(outgoingPacketHandler, 0, datagram).sendToTarget();
    logger.v("Sending %s bytes of data from Glass to DatagramSocket", data.length);
  }

  public void close() {
    // Pending sends are dropped before the looper stops.
    outgoingPacketHandler.removeCallbacksAndMessages(null);
    outgoingPacketHandler.getLooper().quit();
    socket.close();
  }

  /**
   * Synchronized because both threads call it. It logs at most once per 60 s; the first call
   * always logs because lastLogTimeMs starts at 0.
   */
  final synchronized void logStats() {
    long currentTimeMs = System.currentTimeMillis();
    if (lastLogTimeMs + LOG_STATS_MIN_INTERVAL_MS < currentTimeMs) {
      lastLogTimeMs = currentTimeMs;
      logger.i("UDP: rx = %s, tx = %s", rxBytes, txBytes);
    }
  }

  /**
   * For a received datagram, address and port are the sender's. A reply from configured server 0
   * or 1 is relabelled with the matching fixed address, so Glass sees it come from the address it
   * queried.
   */
  final DatagramPacket rewriteDatagramForGlass(DatagramPacket datagram) {
    if (datagram.getPort() == DNS_PORT) {
      InetAddress dstAddress = datagram.getAddress();
      InetAddress[] dnsServers = Dns.getConfiguredServers();
      if (dstAddress.equals(dnsServers[0])) {
        datagram =
            new DatagramPacket(datagram.getData(), datagram.getOffset(), datagram.getLength(),
                glassDnsAddress1, DNS_PORT);
      } else if (dstAddress.equals(dnsServers[1])) {
        datagram =
            new DatagramPacket(datagram.getData(), datagram.getOffset(), datagram.getLength(),
                glassDnsAddress2, DNS_PORT);
      }
    }
    return datagram;
  }

  /**
   * The inverse of rewriteDatagramForGlass: the destination is moved from a fixed address to the
   * configured server at the same index. The new packet is built on the same array, offset and
   * length.
   */
  final DatagramPacket rewriteDatagramForInternet(DatagramPacket datagram) {
    if (datagram.getPort() == DNS_PORT) {
      InetAddress dstAddress = datagram.getAddress();
      if (dstAddress.equals(glassDnsAddress1)) {
        InetAddress[] dnsServers = Dns.getConfiguredServers();
        datagram =
            new DatagramPacket(datagram.getData(), datagram.getOffset(), datagram.getLength(),
                dnsServers[0], DNS_PORT);
      } else if (dstAddress.equals(glassDnsAddress2)) {
        InetAddress[] dnsServers = Dns.getConfiguredServers();
        datagram =
            new DatagramPacket(datagram.getData(), datagram.getOffset(), datagram.getLength(),
                dnsServers[1], DNS_PORT);
      }
    }
    return datagram;
  }

  /**
   * Layout: command, 4 address bytes, port and length each as two big-endian bytes, then the
   * payload. Example: port 53 gives bytes 0 and 53; length 300 gives bytes 1 and 44.
   */
  final void serializeDatagramPacket(byte[] buffer, byte command, DatagramPacket packet) {
    byte[] dst = packet.getAddress().getAddress();
    int dstPort = packet.getPort();

    buffer[0] = command;
    buffer[1] = dst[0];
    buffer[2] = dst[1];
    buffer[3] = dst[2];
    buffer[4] = dst[3];
    buffer[5] = (byte) (dstPort >> 8);
    buffer[6] = (byte) dstPort;
    buffer[7] = (byte) (packet.getLength() >> 8);
    buffer[8] = (byte) packet.getLength();
    System.arraycopy(packet.getData(), packet.getOffset(), buffer, 9,
        packet.getLength());
  }

  final void sendToGlass(byte[] datagram, int length) {
    try {
      // Both threads write here, so the lock keeps one frame's bytes from mixing with another's.
      synchronized (glassOutputStream) {
        glassOutputStream.write(datagram, 0, length);
        glassOutputStream.flush();
      }
    } catch (IOException e) {
      logger.e("Unable to send packet to Glass.");
    }
  }

  /**
   * 65545 = 65536 payload bytes + 9 header bytes.
   */
  static final byte[] UDP_INCOMING_DATA_BUFFER = new byte[65545];
  static final byte[] UDP_OUTGOING_DATA_BUFFER = new byte[65545];
}
