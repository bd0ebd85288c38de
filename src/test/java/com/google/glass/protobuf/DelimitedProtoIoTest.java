/*
 * Writes one Location as a length-delimited frame with DelimitedProtoIo, then checks that parsing
 * the same bytes with the final byte dropped fails.
 */
package com.google.glass.protobuf;

import static org.junit.Assert.fail;

import com.google.googlex.glass.common.proto.nano.Location;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;

import org.junit.Test;

/** The length-framed messages on the device's socket. */
public class DelimitedProtoIoTest {

  @Test
  public void aFrameCutShortFails() throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    DelimitedProtoIo.writeDelimitedTo(new Location().setLatitude(47.5).setSource("abc"), out);
    byte[] frame = out.toByteArray();
    try {
      // The frame's length no longer matches the bytes left, so the reader must hit end of stream
      // and throw EOFException rather than return a partial message.
      DelimitedProtoIo.parseDelimitedFrom(new Location(),
          new ByteArrayInputStream(Arrays.copyOf(frame, frame.length - 1)));
      fail("a frame cut short must not parse");
    } catch (EOFException expected) {
    }
  }
}
