/*
 * Reads one length-prefixed block from the stream: an unsigned two-byte big-endian length, 0 to
 * 65535, followed by exactly that many bytes.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;

public final class PacketReader {
    public static byte[] readBytes(DataInputStream stream)
            throws IOException {
        int length = stream.readUnsignedShort();
        byte[] data = new byte[length];
        int offset = 0;
        while (offset < length) {
            int read = stream.read(data, offset, length - offset);
            // A negative count means the stream ended before the declared length was filled, so
            // the partial block is rejected rather than returned short.
            if (read < 0)
                throw new EOFException();
            offset += read;
        }
        return data;
    }
}
