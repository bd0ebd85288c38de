/*
 * Converts a nano message to Base64 text for logs, deferring the serialization until the text is
 * read; the class holds only static helpers.
 */
package com.google.glass.protobuf;

import android.util.Base64;

import com.google.protobuf.nano.MessageNano;

/**
 * Encodes nano messages as text.
 */
public final class MessageNanoEncodingUtils {

  private MessageNanoEncodingUtils() {}

  /**
   * Returns an object whose {@code toString()} is the Base64 encoding of {@code message}'s bytes,
   * computed only when asked for: passed as a log argument, the message is encoded only if the
   * line is written.
   */
  public static Object lazyBase64String(final MessageNano message) {
    // The anonymous object keeps the message itself and serializes it again on every toString
    // call, so the text shows the message as it is at that moment.
    return new Object() {
      @Override
      public String toString() {
        // NO_WRAP keeps the text on one line.
        return Base64.encodeToString(MessageNano.toByteArray(message), Base64.NO_WRAP);
      }
    };
  }
}
