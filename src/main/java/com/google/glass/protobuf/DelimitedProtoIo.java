package com.google.glass.protobuf;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Writes and reads nano messages on a stream, each framed by its length: a base-128 varint byte
 * count followed by the serialized message (the protobuf "delimited" format).
 */
public final class DelimitedProtoIo {

  /** A varint of a 32-bit length takes at most five bytes. */
  private static final int MAX_VARINT_BYTES = 5;

  private DelimitedProtoIo() {}

  /**
   * Writes {@code message}, preceded by its length, to {@code out} and flushes it.
   */
  public static void writeDelimitedTo(MessageNano message, OutputStream out) throws IOException {
    int size = message.getSerializedSize();
    byte[] frame = new byte[CodedOutputByteBufferNano.computeRawVarint32Size(size) + size];
    CodedOutputByteBufferNano output = CodedOutputByteBufferNano.newInstance(frame);
    output.writeRawVarint32(size);
    message.writeTo(output);
    output.checkNoSpaceLeft();
    out.write(frame);
    out.flush();
  }

  /**
   * Reads one length-framed message from {@code in} and merges it into {@code message}.
   *
   * @return {@code message}, or {@code null} if the stream ended before the first byte of a frame
   * @throws EOFException if the stream ends inside a frame
   * @throws InvalidProtocolBufferNanoException if the length or the message is malformed
   */
  public static <T extends MessageNano> T parseDelimitedFrom(T message, InputStream in)
      throws IOException {
    int firstByte = in.read();
    if (firstByte == -1) {
      return null;
    }
    int size = readRawVarint32(firstByte, in);
    if (size < 0) {
      throw new InvalidProtocolBufferNanoException("Negative message length: " + size);
    }
    byte[] data = new byte[size];
    int offset = 0;
    while (offset < size) {
      int read = in.read(data, offset, size - offset);
      if (read == -1) {
        throw new EOFException("Stream ended after " + offset + " of " + size + " message bytes");
      }
      offset += read;
    }
    return MessageNano.mergeFrom(message, data);
  }

  private static int readRawVarint32(int firstByte, InputStream in) throws IOException {
    int result = firstByte & 0x7f;
    int b = firstByte;
    int shift = 7;
    int count = 1;
    while ((b & 0x80) != 0) {
      if (count == MAX_VARINT_BYTES) {
        throw new InvalidProtocolBufferNanoException("Malformed message length varint");
      }
      b = in.read();
      if (b == -1) {
        throw new EOFException("Stream ended inside a message length");
      }
      result |= (b & 0x7f) << shift;
      shift += 7;
      count++;
    }
    return result;
  }
}
