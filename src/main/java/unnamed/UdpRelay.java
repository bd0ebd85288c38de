/*
 * Relays UDP between the peer and the network through one DatagramSocket. Outgoing frames from
 * readPackets go to a Handler on a dedicated HandlerThread, which sends them. A UdpReceiverThread
 * forwards replies to the peer. DNS traffic aimed at two fixed resolver addresses is sent to the
 * system resolvers instead, and the replies are mapped back, so the peer sees answers from the
 * address it asked. All writes to the peer share the connection's output stream and lock on it.
 */
package unnamed;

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

public final class UdpRelay {
    static final FormattingLogger log = FormattingLoggers.getContextLogger();
    final DatagramSocket socket;
    private final Handler handler;
    private final OutputStream output;
    final byte[] receiveBuffer;
    /**
     * Static, so every relay in the process shares the same frame buffers: one for replies and one
     * for error frames.
     */
    static final byte[] incomingBuffer = new byte[65545];
    static final byte[] errorBuffer = new byte[65545];
    private InetAddress primaryDns;
    private InetAddress secondaryDns;
    /**
     * Updated by the receiver and send-handler threads and read by logStats.
     */
    long rxBytes = 0L;
    long txBytes = 0L;
    private long lastLogTime = 0L;

    public UdpRelay(OutputStream outputStream)
            throws SocketException {
        this.receiveBuffer = new byte[65536];
        // Unbound constructor, so the socket uses an ephemeral local port for every destination.
        this.socket = new DatagramSocket();
        this.output = outputStream;
        try {
            // Literal addresses need no lookup. If this fails anyway, the fields stay null and no
            // DNS packet matches them.
            this.primaryDns = InetAddress.getByName("8.8.8.8");
            this.secondaryDns = InetAddress.getByName("8.8.4.4");
        } catch (UnknownHostException e) {
            log.e(e, "Unable to resolve DNS hostname.");
        }
        HandlerThread handlerThread = new HandlerThread("outgoingRequestHandler");
        handlerThread.start();
        this.handler = new UdpSendHandler(this, handlerThread.getLooper());
        // Both threads start inside the constructor, so the relay is live as soon as it is built.
        new UdpReceiverThread(this, "incomingPacketReceiver").start();
    }

    /**
     * Reads a UDP frame body: 4-byte IPv4 address, 2-byte port, then a length-prefixed payload.
     */
    public final void handleOutgoing(DataInputStream stream)
            throws IOException {
        byte[] address = new byte[4];
        stream.readFully(address);
        int port = stream.readUnsignedShort();
        byte[] payload = PacketReader.readBytes(stream);
        DatagramPacket packet = new DatagramPacket(payload, payload.length, InetAddress.getByAddress(address), port);
        // Sending happens on the handler thread, so the Bluetooth read loop never waits on the
        // network here.
        Message.obtain(this.handler, 0, packet).sendToTarget();
        log.v("Sending %s bytes of data from Glass to DatagramSocket", Integer.valueOf(payload.length));
    }

    /**
     * Pending sends are dropped and the handler thread is stopped; closing the socket then ends
     * the receiver thread.
     */
    public final void close() {
        this.handler.removeCallbacksAndMessages(null);
        this.handler.getLooper().quit();
        this.socket.close();
    }

    /**
     * Logs at most once a minute: only when more than 60000 ms have passed since the last log. The
     * first call always logs because lastLogTime starts at 0.
     */
    final synchronized void logStats() {
        long now = System.currentTimeMillis();
        if (this.lastLogTime + 60000L < now) {
            this.lastLogTime = now;
            log.i("UDP: rx = %s, tx = %s", Long.valueOf(this.rxBytes), Long.valueOf(this.txBytes));
        }
    }

    // Rewrites DNS packets from the system DNS servers to the fixed public ones.
    final DatagramPacket toGoogleDns(DatagramPacket packet) {
        // Only packets with source port 53 are checked. A reply from resolver 0 or 1 gets the
        // matching fixed address as its source; anything else is returned unchanged.
        if (packet.getPort() == 53) {
            InetAddress address = packet.getAddress();
            InetAddress[] servers = DnsServerResolver.getDnsServers();
            if (address.equals(servers[0])) {
                // The new packet wraps the same data array, offset and length, so no bytes are
                // copied.
                packet = new DatagramPacket(packet.getData(), packet.getOffset(), packet.getLength(), this.primaryDns, 53);
            } else if (address.equals(servers[1])) {
                packet = new DatagramPacket(packet.getData(), packet.getOffset(), packet.getLength(), this.secondaryDns, 53);
            }
        }
        return packet;
    }

    // Redirects DNS packets aimed at the fixed public servers to the system DNS servers.
    final DatagramPacket toSystemDns(DatagramPacket packet) {
        // The reverse of toGoogleDns: only destination port 53 to one of the two fixed addresses
        // is redirected, to system resolver 0 or 1.
        if (packet.getPort() == 53) {
            InetAddress address = packet.getAddress();
            if (address.equals(this.primaryDns)) {
                InetAddress[] servers = DnsServerResolver.getDnsServers();
                packet = new DatagramPacket(packet.getData(), packet.getOffset(), packet.getLength(), servers[0], 53);
            } else if (address.equals(this.secondaryDns)) {
                InetAddress[] servers = DnsServerResolver.getDnsServers();
                packet = new DatagramPacket(packet.getData(), packet.getOffset(), packet.getLength(), servers[1], 53);
            }
        }
        return packet;
    }

    /**
     * Fills buffer with a 9-byte header and copies the payload after it. Port 53 is written as 00
     * 35 and a 300-byte payload as 01 2C. The buffer must hold 9 plus the payload length.
     */
    static void writeUdpHeader(byte[] buffer, byte op, DatagramPacket packet) {

        byte[] address = packet.getAddress().getAddress();
        int port = packet.getPort();
        buffer[0] = op;
        buffer[1] = address[0];
        buffer[2] = address[1];
        buffer[3] = address[2];
        buffer[4] = address[3];
        buffer[5] = ((byte) (port >> 8));
        buffer[6] = ((byte) port);
        buffer[7] = ((byte) (packet.getLength() >> 8));
        buffer[8] = ((byte) packet.getLength());
        System.arraycopy(packet.getData(), packet.getOffset(), buffer, 9, packet.getLength());
    }

    /**
     * Writes and flushes under the shared output lock so the frame is not interleaved with TCP or
     * ping frames. A failure is logged and the frame is dropped.
     */
    final void sendToGlass(byte[] data, int length) {
        try {
            synchronized (this.output) {
                this.output.write(data, 0, length);
                this.output.flush();
            }
        } catch (IOException e) {
            log.e("Unable to send packet to Glass.");
        }
    }
}
