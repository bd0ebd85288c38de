/*
 * Reads length-prefixed payloads for write packets. The 2-byte prefix limits a block to 65535
 * bytes.
 */
package com.google.glass.companion.proxy;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;

/**
 * Class for reading protocol messages from a DataInputStream.
 */
public class ProxyHelper {
  /**
   * Reads a 16 bit length prefixed data block from a DataInputStream.
   *
   * @param in a DataInputStream.
   * @return the next data block from the stream.
   */
  public static byte[] readData(DataInputStream in) throws IOException {
    int length = in.readUnsignedShort();
    byte[] data = new byte[length];
    int index = 0;
    while (index < data.length) {
      // read may return fewer bytes than asked, so the loop continues until the block is full; a
      // premature end of stream throws EOFException.
      int read = in.read(data, index, data.length - index);
      if (read == -1) {
        throw new EOFException();
      }
      index += read;
    }
    return data;
  }
}
