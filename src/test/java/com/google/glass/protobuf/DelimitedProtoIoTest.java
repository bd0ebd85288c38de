package com.google.glass.protobuf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.google.googlex.glass.common.proto.nano.Location;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;

import org.junit.Test;

import unnamed.ProtoParsers;

/** The length-framed messages on the device's socket, and parsing of the frontend's replies. */
public class DelimitedProtoIoTest {

  private static Location location(String source) {
    return new Location().setLatitude(47.5).setSource(source);
  }

  @Test
  public void framesFollowEachOtherAndTheStreamEndGivesNull() throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // A 200-byte source makes the length take two varint bytes.
    char[] longSource = new char[200];
    Arrays.fill(longSource, 'x');
    DelimitedProtoIo.writeDelimitedTo(location("a"), out);
    DelimitedProtoIo.writeDelimitedTo(location(new String(longSource)), out);

    ByteArrayInputStream in = new ByteArrayInputStream(out.toByteArray());
    assertEquals("a", DelimitedProtoIo.parseDelimitedFrom(new Location(), in).getSource());
    Location second = DelimitedProtoIo.parseDelimitedFrom(new Location(), in);
    assertEquals(200, second.getSource().length());
    assertEquals(47.5, second.getLatitude(), 0);
    assertNull(DelimitedProtoIo.parseDelimitedFrom(new Location(), in));
  }

  @Test
  public void aCutFrameOrBadBytesFail() throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    DelimitedProtoIo.writeDelimitedTo(location("abc"), out);
    byte[] frame = out.toByteArray();
    try {
      DelimitedProtoIo.parseDelimitedFrom(new Location(),
          new ByteArrayInputStream(Arrays.copyOf(frame, frame.length - 1)));
      fail("a frame cut short must not parse");
    } catch (EOFException expected) {
    }
    try {
      // Length 2, then a field with the reserved wire type 7.
      DelimitedProtoIo.parseDelimitedFrom(new Location(),
          new ByteArrayInputStream(new byte[] {2, 0x0f, 0}));
      fail("bytes that are no message must not parse");
    } catch (InvalidProtocolBufferNanoException expected) {
    }
    try {
      ProtoParsers.forClass(Location.class).parse(new byte[] {0x0f, 0});
      fail("a reply that is no message must not parse");
    } catch (InvalidProtocolBufferNanoException expected) {
    }
  }
}
