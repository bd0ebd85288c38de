package com.google.glass.protobuf;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

/**
 * Parses the bytes of one serialized nano message.
 *
 * @param <T> The message type parsed.
 */
public interface ProtoParser<T extends MessageNano> {
  /**
   * Returns the message read from {@code data}; throws if the bytes are not a valid message.
   */
  T parse(byte[] data) throws InvalidProtocolBufferNanoException;
}
