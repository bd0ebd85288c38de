/*
 * Relays traffic between one Bluetooth socket and the network. readPackets decodes framed commands
 * from the socket. It opens TCP streams, forwards data and closes to them, hands UDP frames to
 * UdpRelay, answers pings and starts PullWorker threads. Every thread that writes back to the peer
 * shares the one buffered output and locks on it for each frame, so frames never interleave. The
 * streams map ties stream ids to live TcpStream threads; entries are added by the TcpStream
 * constructor and removed when the stream ends. Traffic totals from finished streams are summed
 * here under the object lock.
 */
package unnamed;

import com.google.glass.bluetooth.BluetoothSocket;
import com.google.glass.io.CloseableUtils;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

final class ProxyConnection implements Closeable {
    /**
     * Totals for the peer-to-server direction, added by StreamSender threads through
     * recordG2sStats.
     */
    private long count = 0;
    private long rxBytes = 0;
    private long txBytes = 0;
    private long acks = 0;
    /**
     * Totals for the server-to-peer direction, added by TcpStream threads through recordS2gStats.
     */
    private long s2gCount = 0;
    private long s2gRxBytes = 0;
    private long s2gTxBytes = 0;
    static final FormattingLogger log = FormattingLoggers.getContextLogger();
    private final BluetoothSocket socket;
    /**
     * Maps boxed stream ids to TcpStream. It is a synchronized map, so iterating it still needs an
     * explicit lock on the map itself.
     */
    final Map streams = Collections.synchronizedMap(new HashMap());
    final OutputStream output;
    private final UdpRelay udpRelay;
    /**
     * Shared sentinel compared by identity: queued into a StreamSender, it tells the sender thread
     * to stop.
     */
    static final byte[] EMPTY = new byte[0];
    /**
     * Set by close; readPackets checks it before reading each frame.
     */
    private boolean closed;

    public ProxyConnection(BluetoothSocket socket)
            throws IOException {
        this.socket = socket;
        this.closed = false;
        // All writers to the peer share this buffer, so a header and payload written in separate
        // calls go out together at the next flush.
        this.output = new BufferedOutputStream(socket.getOutputStream(), 65545);
        this.udpRelay = new UdpRelay(this.output);
    }

    /**
     * Runs on the caller's thread until the socket fails or close is called, then closes every
     * stream still registered.
     */
    public final void readPackets() {
        DataInputStream input;
        try {
            input = new DataInputStream(this.socket.getInputStream());
        } catch (IOException e) {
            log.e(e, "[B] Error establishing Bluetooth socket connection.");
            return;
        }
        log.i("Proxy start!");
        // After close the socket is shut, so a blocked read usually throws and ends the loop
        // through the catch below.
        while (!this.closed) {
            try {
                // The first byte of every frame picks its type; the rest of the frame's layout
                // depends on it.
                int type = input.readUnsignedByte();
                switch (type) {
                    case 1: {
                        // Open frame: 4-byte stream id, 4-byte IPv4 address, 2-byte port.
                        int streamId = input.readInt();
                        log.i("[T:%s] Creating stream.", Integer.valueOf(streamId));
                        byte[] addr = new byte[4];
                        input.readFully(addr);

                        int port = input.readUnsignedShort();

                        // The constructor registers the stream in the map and starts its thread,
                        // so no reference is kept here.
                        new TcpStream(this, InetAddress.getByAddress(addr), port, streamId);
                        break;
                    }
                    case 2: {
                        // Close frame: 4-byte stream id only.
                        int streamId = input.readInt();
                        log.i("[T:%s] Closing stream.", Integer.valueOf(streamId));
                        TcpStream stream = (TcpStream) this.streams.get(streamId);
                        if (stream != null)
                            stream.markClosing();
                        else
                            log.w("[T:%s] Ignoring close for invalid stream id.", Integer.valueOf(streamId));
                        break;
                    }
                    case 3: {
                        // Data frame: 4-byte stream id, then a length-prefixed payload of at most
                        // 65535 bytes.
                        int streamId = input.readInt();
                        byte[] payload = PacketReader.readBytes(input);
                        log.v("[T:%s] Received %s bytes.", Integer.valueOf(streamId), Integer.valueOf(payload.length));
                        TcpStream stream = (TcpStream) this.streams.get(streamId);
                        if (stream != null)
                            stream.sender.enqueue(payload);
                        else
                            log.w("[T:%s] Ignoring write for invalid stream id.", Integer.valueOf(streamId));
                        break;
                    }
                    case 4: {
                        // UDP frame: UdpRelay reads the address, port and payload from the stream
                        // itself.
                        this.udpRelay.handleOutgoing(input);
                        break;
                    }
                    case 5: {
                        log.i("[B] PING request.");
                        // Ping frame: the next four bytes are echoed back in a five-byte frame
                        // that keeps type 5.
                        byte[] ping = new byte[5];
                        ping[0] = ((byte) 5);
                        input.readFully(ping, 1, 4);
                        synchronized (this.output) {
                            this.output.write(ping);
                            this.output.flush();
                        }
                        break;
                    }
                    case 8: {
                        // Pull frame: stream id and byte count; the PullWorker answers with that
                        // many zero bytes on its own thread.
                        int streamId = input.readInt();
                        int totalBytes = input.readInt();
                        new PullWorker(streamId, totalBytes, this.output).start();
                        break;
                    }
                    default: {
                        log.e("[B] Unhandled packet type: %s", Integer.valueOf(type));
                    }
                }
            } catch (IOException e) {
                log.e(e, "[B] Error reading from Bluetooth socket.");
                break;
            }
        }
        log.i("Proxy ends!");
        // Locks the synchronized map so that TcpStream threads removing themselves cannot change
        // it during the iteration.
        synchronized (this.streams) {
            Iterator iterator = this.streams.values().iterator();
            while (iterator.hasNext()) {
                TcpStream stream = (TcpStream) iterator.next();
                stream.close();
            }
        }
    }

    @Override
    public final void close() {
        // Marks the loop as done and closes the socket; closing the socket also wakes a read
        // blocked in readPackets.
        this.closed = true;
        this.udpRelay.close();
        CloseableUtils.tryClose(this.socket, log, false);
    }

    /**
     * Fills the frame header in place. Byte 0 is op and bytes 1 to 4 hold the stream id,
     * big-endian. Op 3 adds a two-byte length in bytes 5 and 6, making a 7-byte header. Ops 2 and
     * 6 use only 5 bytes. For example, op 3 with id 1 and length 300 gives 03 00 00 00 01 01 2C.
     * Any other op throws.
     */
    static void writeHeader(byte op, int streamId, int length, byte[] packet) {


        packet[0] = op;
        packet[1] = ((byte) (streamId >> 24));
        packet[2] = ((byte) (streamId >> 16));
        packet[3] = ((byte) (streamId >> 8));
        packet[4] = ((byte) streamId);
        if (op == 3) {
            packet[5] = ((byte) (length >> 8));
            packet[6] = ((byte) length);
        } else if ((op != 2) && (op != 6)) {
            throw new IllegalArgumentException("Unknown operation" + op);
        }

    }

    /**
     * Synchronized because each StreamSender thread reports here once when it ends.
     */
    final synchronized void recordG2sStats(long rx, long tx, long cnt,
                                           long ackCnt) {
        this.rxBytes += rx;
        this.acks += ackCnt;
        this.count += cnt;
        this.txBytes += tx;
        log.i("[G2S] Total bytes RX/TX: %s/%s, cnt: %s, ack: %s", Long.valueOf(this.rxBytes),
                Long.valueOf(this.txBytes), Long.valueOf(this.count), Long.valueOf(this.acks));
    }

    final synchronized void recordS2gStats(long rx, long tx, long cnt) {
        this.s2gRxBytes += rx;
        this.s2gTxBytes += tx;
        this.s2gCount += cnt;
        log.i("[S2G] Total bytes rx/tx: %s, tx: %s, cnt: %s", Long.valueOf(this.s2gRxBytes),
                Long.valueOf(this.s2gTxBytes), Long.valueOf(this.s2gCount));
    }
}
