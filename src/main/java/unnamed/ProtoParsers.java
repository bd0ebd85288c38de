/*
 * Builds ProtoParser objects by reflection. forClass captures a message class, and each parse call
 * creates a fresh instance and merges the bytes into it, so no message object is shared between
 * parses.
 */
package unnamed;

import com.google.glass.protobuf.ProtoParser;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

/**
 * Makes {@link ProtoParser}s for nano message classes.
 */
public final class ProtoParsers {

  /**
   * Private so the class is used only through its static factory.
   */
  private ProtoParsers() {}

  /**
   * Returns a parser that reads bytes into a new instance of {@code messageClass}, which needs a
   * public no-argument constructor.
   */
  public static <T extends MessageNano> ProtoParser<T> forClass(final Class<T> messageClass) {
    return new ProtoParser<T>() {
      @Override
      public T parse(byte[] data) throws InvalidProtocolBufferNanoException {
        T message;
        try {
          message = messageClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
          // Reflection failures become an unchecked IllegalArgumentException, so only malformed
          // bytes surface as InvalidProtocolBufferNanoException.
          throw new IllegalArgumentException("Cannot create " + messageClass.getName(), e);
        }
        return MessageNano.mergeFrom(message, data);
      }
    };
  }
}
