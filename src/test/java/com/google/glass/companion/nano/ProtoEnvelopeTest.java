/*
 * Round-trips a Proto.Envelope through its MessageNano bytes and checks that bad input is
 * rejected. envelopeWithNotificationAndTouch builds the shared input: a notification with a nested
 * id, and a motion event with one pointer. The first test serializes and parses it, then compares
 * the whole message and selected nested fields. The second test passes parseFrom a truncated copy
 * of those bytes and a hand-built malformed buffer.
 */
package com.google.glass.companion.nano;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import java.util.Arrays;
import org.junit.Test;

/** The envelope that phone and Glass exchange, written and read back through its nano form. */
public class ProtoEnvelopeTest {

  private static Proto.Envelope envelopeWithNotificationAndTouch() {
    Proto.Notification notification = new Proto.Notification()
        .setTitle("Lunch")
        .setText("At noon?")
        .setPackageIcon(new byte[] {1, 2, 3})
        .setDismiss(false);
    notification.notificationId = new Proto.Notification.NotificationId()
        .setPackageName("com.example.chat")
        .setNotificationKey(42)
        .setNotificationTag("thread");

    Proto.MotionEvent motion = new Proto.MotionEvent()
        .setDownTime(1000L)
        .setEventTime(1016L)
        .setAction(2)
        .setPointerCount(1);
    // Repeated nested messages are public arrays. Each holds one entry, matching the pointer count
    // of 1.
    motion.pointerProperties =
        new Proto.MotionEvent.PointerProperties[] {new Proto.MotionEvent.PointerProperties().setId(0)};
    motion.pointerCoords =
        new Proto.MotionEvent.PointerCoords[] {new Proto.MotionEvent.PointerCoords().setX(50f)};

    Proto.Envelope envelope = new Proto.Envelope().setSerialNumber(7).setTimeMillis(123456789L);
    envelope.notificationC2G = notification;
    envelope.motionC2G = motion;
    return envelope;
  }

  @Test
  public void envelopeRoundTripKeepsNestedMessages() throws Exception {
    Proto.Envelope sent = envelopeWithNotificationAndTouch();

    // Serialized and parsed in one step, so any field lost in either direction fails the checks
    // below.
    Proto.Envelope received = Proto.Envelope.parseFrom(MessageNano.toByteArray(sent));

    assertEquals(sent, received);
    assertEquals(7, received.getSerialNumber());
    assertEquals("At noon?", received.notificationC2G.getText());
    // Bytes fields are compared by content, hence assertArrayEquals.
    assertArrayEquals(new byte[] {1, 2, 3}, received.notificationC2G.getPackageIcon());
    assertEquals(42, received.notificationC2G.notificationId.getNotificationKey());
    assertEquals("thread", received.notificationC2G.notificationId.getNotificationTag());
    assertEquals(1016L, received.motionC2G.getEventTime());
    // Compared with zero tolerance, because 50 is exactly representable as a float.
    assertEquals(50f, received.motionC2G.pointerCoords[0].getX(), 0f);
  }

  @Test
  public void truncatedOrMalformedBufferIsRejected() {
    byte[] bytes = MessageNano.toByteArray(envelopeWithNotificationAndTouch());
    // Dropping the last 3 bytes makes the input end before everything its encoded fields announce.
    byte[] truncated = Arrays.copyOf(bytes, bytes.length - 3);
    assertThrows(InvalidProtocolBufferNanoException.class,
        () -> Proto.Envelope.parseFrom(truncated));

    // Field 8 (messageC2G) claiming 100 bytes where only 2 follow.
    byte[] malformed = {0x42, 100, 'h', 'i'};
    assertThrows(InvalidProtocolBufferNanoException.class,
        () -> Proto.Envelope.parseFrom(malformed));
  }
}
