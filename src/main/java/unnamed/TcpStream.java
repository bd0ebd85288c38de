/*
 * Runs one TCP connection to a server address for a stream id on its own thread. The constructor
 * registers the stream in the connection's map, replaces any stream with the same id and starts
 * the thread. The thread connects, attaches the socket output to its StreamSender for the
 * peer-to-server direction, and then copies everything the server sends to the peer as type-3
 * frames. When either side ends, the thread sends a close notice unless the peer started the
 * close. It then closes the socket and sender, removes itself from the map and reports totals.
 */
package unnamed;

import com.google.glass.io.CloseableUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicBoolean;

final class TcpStream extends Thread {
    private final int streamId;
    private final int port;
    private final InetAddress address;
    private final byte[] buffer;
    private long count;
    private long rxBytes;
    private long txBytes;
    final StreamSender sender;
    private AtomicBoolean closed;
    private volatile Socket socket;
    private volatile InputStream input;
    private volatile OutputStream output;
    private volatile boolean closing;
    final ProxyConnection connection;

    public TcpStream(ProxyConnection connection, InetAddress address, int port,
                     int streamId) {
        // Server data is read at offset 7 so the header can be written in front of it and the
        // frame sent with one write.
        this.buffer = new byte[65536];
        this.count = 0;
        this.rxBytes = 0;
        this.txBytes = 0;
        this.closed = new AtomicBoolean(false);
        this.closing = false;
        this.connection = connection;
        setName("[T:" + streamId + "]");
        this.streamId = streamId;
        // put returns any stream already using this id; that stream is closed so only the newest
        // one handles the id.
        TcpStream previous = (TcpStream) this.connection.streams.put(streamId, this);
        if (previous != null) {
            ProxyConnection.log.w("%s: Duplicate connection request for stream.", getName());
            previous.close();
        }
        this.address = address;
        this.port = port;
        // Created before start so that run can attach the socket output to it.
        this.sender = new StreamSender(connection, this, streamId);
        start();
    }

    /**
     * Called when the peer closes the stream. The run loop will not send a close notice back, and
     * the sender drains its queue and then stops.
     */
    public final void markClosing() {
        this.closing = true;
        this.sender.close();
    }

    public final void close() {
        // getAndSet makes the shutdown below run at most once; fields may still be null if the
        // socket is not yet connected.
        if (this.closed.getAndSet(true))
            ProxyConnection.log.i("%s was already closed", getName());
        else {
            ProxyConnection.log.i("close %s", getName());
            CloseableUtils.tryClose(output, ProxyConnection.log, false);
            CloseableUtils.tryClose(input, ProxyConnection.log, false);
            CloseableUtils.tryClose(socket, ProxyConnection.log, false);
            this.sender.close();
        }
    }

    /**
     * Sends a 5-byte type-2 frame with the stream id. It reuses the read buffer, which is safe
     * only because it is called after reading has stopped. A write failure is ignored because the
     * link is already failing.
     */
    private final void sendCloseNotice() {
        ProxyConnection.writeHeader((byte) 2, this.streamId, 0, this.buffer);
        try {
            synchronized (this.connection.output) {
                this.connection.output.write(this.buffer, 0, 5);
                this.connection.output.flush();
            }
        } catch (IOException e) {
        }
    }

    @Override
    public final void run() {
        try {
            // Connects on this thread, so a slow or failed connect never blocks the Bluetooth read
            // loop.
            this.socket = new Socket(this.address, this.port);
            this.input = this.socket.getInputStream();
            this.output = this.socket.getOutputStream();
            this.sender.attachOutput(this.output);
            ProxyConnection.log.i("%s connection is established!", getName());
            while (!this.closed.get()) {
                // Leaves room for the 7-byte header at the start of the buffer.
                int read = this.input.read(this.buffer, 7, this.buffer.length - 7);
                if (read == -1) {
                    break;
                }
                this.count += 1L;
                this.rxBytes += read;
                ProxyConnection.log.v("%s Write %s bytes of data from Server to Glass", getName(), Integer.valueOf(read));
                // For 1000 bytes read, bytes 5 and 6 become 03 E8 and a 1007-byte frame goes out.
                // At most 65529 bytes are read, so the length fits in two bytes.
                ProxyConnection.writeHeader((byte) 3, this.streamId, read, this.buffer);
                int length = read + 7;
                synchronized (this.connection.output) {
                    this.connection.output.write(this.buffer, 0, length);
                    this.connection.output.flush();
                    this.txBytes += read;
                }
            }
            // The finally block below still runs after this return.
            return;
        } catch (IOException e) {
            ProxyConnection.log.i(e, "%s exited.", getName());
        } finally {
            this.closed.set(true);
            // A notice is sent only when this side ended the stream: the server closed, an error
            // occurred, or close was called.
            if (!this.closing) {
                sendCloseNotice();
            }
            CloseableUtils.tryClose(input, ProxyConnection.log, false);
            CloseableUtils.tryClose(output, ProxyConnection.log, false);
            CloseableUtils.tryClose(socket, ProxyConnection.log, false);
            this.sender.close();
            synchronized (this.connection.streams) {
                // Removes the entry only if it still points to this stream, so a newer stream that
                // reused the id stays registered.
                if (this.connection.streams.get(Integer.valueOf(this.streamId)) == this) {
                    this.connection.streams.remove(Integer.valueOf(this.streamId));
                }
            }
            ProxyConnection.log.i("%s Closed stream. RX/TX: %s/%s, cnt: %s", getName(),
                    Long.valueOf(this.rxBytes), Long.valueOf(this.txBytes), Long.valueOf(this.count));
            this.connection.recordS2gStats(this.rxBytes, this.txBytes, this.count);
        }
    }
}
