/*
 * Delivers data from the peer to one TCP socket on its own thread. readPackets calls enqueue to
 * put chunks in a bounded queue. The thread, started by attachOutput once the socket exists,
 * writes each chunk to the socket and then sends a 5-byte type-6 acknowledgement to the peer.
 * close queues the shared EMPTY sentinel, which ends the thread after the chunks queued before it.
 * On exit the thread closes its TcpStream and reports totals to ProxyConnection.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

final class StreamSender extends Thread {
    private volatile OutputStream socketOutput;
    /**
     * Atomic so that close queues only one sentinel even if called from several threads.
     */
    private AtomicBoolean closed;
    /**
     * Built once in the constructor, since every acknowledgement for this stream is identical.
     */
    private final byte[] ackPacket;
    private long rxBytes;
    private long rxCount;
    private long txBytes;
    private long ackCount;
    private LinkedBlockingQueue queue;
    final ProxyConnection connection;
    private final TcpStream raygunStream;

    public StreamSender(ProxyConnection connection, TcpStream stream, int streamId) {
        this.closed = new AtomicBoolean(false);
        this.rxBytes = 0;
        this.rxCount = 0;
        this.txBytes = 0;
        this.ackCount = 0;
        this.connection = connection;
        setName("[P:" + streamId + "]");
        this.raygunStream = stream;
        this.ackPacket = new byte[5];
        ProxyConnection.writeHeader((byte) 6, streamId, 0, this.ackPacket);
        // Holds up to 10 chunks; after that enqueue blocks, which stalls the caller, the shared
        // Bluetooth read loop.
        this.queue = new LinkedBlockingQueue(10);
    }

    /**
     * Starts the thread, so this must be called only once; a second start throws
     * IllegalThreadStateException.
     */
    public final void attachOutput(OutputStream output) {
        this.socketOutput = output;
        start();
    }

    public final void close() {
        // getAndSet makes only the first caller queue the sentinel; later calls only log.
        if (this.closed.getAndSet(true))
            ProxyConnection.log.i("%s was already closed", getName());
        else
            try {
                // Chunks already queued are still written before the sentinel ends the loop.
                this.queue.put(ProxyConnection.EMPTY);
            } catch (InterruptedException e) {
            }
    }

    public final void enqueue(byte[] data) {
        if (this.closed.get()) {
            ProxyConnection.log.i("No write since %s was closed", getName());
        } else {
            // The sentinel is skipped in the counts; it is compared by identity, so an ordinary
            // empty array still counts as data.
            if (data != ProxyConnection.EMPTY) {
                this.rxBytes += data.length;
                this.rxCount += 1L;
            }
            try {
                this.queue.put(data);
            } catch (InterruptedException e) {
                // If interrupted while waiting for space, the chunk is dropped and the stream is
                // shut down.
                close();
            }
        }
    }

    @Override
    public final void run() {
        try {
            while (true) {
                // Blocks until a chunk or the sentinel arrives.
                byte[] data = (byte[]) this.queue.take();
                if (data == ProxyConnection.EMPTY)
                    break;
                this.socketOutput.write(data);
                this.socketOutput.flush();
                ProxyConnection.log.v("%s Flushed %s bytes to server. closed = %s", getName(),
                        Integer.valueOf(data.length), Boolean.valueOf(this.closed.get()));
                this.txBytes += data.length;
                // One acknowledgement per chunk written, sent only while the stream is not
                // closing.
                if (!this.closed.get())
                    synchronized (this.connection.output) {
                        this.connection.output.write(this.ackPacket);
                        this.connection.output.flush();
                        this.ackCount += 1L;
                    }
            }
        } catch (IOException e) {
            ProxyConnection.log.i(e, "%s exited.", getName());
        } catch (InterruptedException e) {
            ProxyConnection.log.i(e, "%s exited.", getName());
        } finally {
            // Runs on sentinel, I/O error or interrupt. It closes the TcpStream so that both
            // directions end together, and clears the queue to drop anything left.
            this.closed.set(true);
            this.raygunStream.close();
            this.queue.clear();
        }
        ProxyConnection.log.i("%s Closed stream. RX/TX: %s/%s, cnt: %s, ack: %s", getName(),
                Long.valueOf(this.rxBytes), Long.valueOf(this.txBytes), Long.valueOf(this.rxCount),
                Long.valueOf(this.ackCount));
        this.connection.recordG2sStats(this.rxBytes, this.txBytes, this.rxCount, this.ackCount);
    }
}
