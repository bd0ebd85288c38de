/*
 * Answers a pull request on its own thread by sending the requested number of zero bytes to the
 * peer. The bytes go out as type-9 frames, each a 7-byte header followed by a chunk of zeros. Each
 * frame is written and flushed while holding the shared output lock.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

final class PullWorker extends Thread {
    private final int totalBytes;
    private final byte[] header;
    private final OutputStream output;
    /**
     * Never written to, so it always holds zeros; shared by all workers.
     */
    private static final byte[] zeroPayload = new byte[65536];

    public PullWorker(int streamId, int totalBytes, OutputStream out) {
        this.header = new byte[7];
        setName("Pull-" + streamId + ":" + totalBytes);
        this.totalBytes = totalBytes;
        this.output = out;
        // The header is type 9 followed by the stream id, big-endian. Bytes 5 and 6 are set for
        // each chunk.
        this.header[0] = 9;
        this.header[1] = ((byte) (streamId >> 24));
        this.header[2] = ((byte) (streamId >> 16));
        this.header[3] = ((byte) (streamId >> 8));
        this.header[4] = ((byte) streamId);
    }

    @Override
    public final void run() {
        try {
            int offset = 0;
            // Sends the requested amount of zero bytes in chunks of at most 65535.
            while (offset < this.totalBytes) {
                // With totalBytes 70000, the first chunk is 65535 bytes and the second is 4465. A
                // totalBytes of zero or less sends nothing.
                int length = Math.min(65535, this.totalBytes - offset);
                this.header[5] = ((byte) (length >> 8));
                this.header[6] = ((byte) length);
                // Holding the lock keeps the header and its chunk together among writers from
                // other threads.
                synchronized (this.output) {
                    this.output.write(this.header);
                    this.output.write(zeroPayload, 0, length);
                    this.output.flush();
                    // Advancing by the full 65535 even after a shorter last chunk still ends the
                    // loop, since offset then reaches or passes totalBytes.
                    offset += 65535;
                }
            }
        } catch (IOException e) {
            ProxyConnection.log.i(getName() + " aborted.");
        }
    }
}
