/*
 * A nano protobuf message with no declared fields. Parsed fields are all retained as unknown data,
 * and equals and hashCode are based on that data and the class alone. The static extension
 * descriptor lets it be embedded as a message-typed field of an extendable message, keyed by its
 * own long tag.
 */
package com.google.googlex.glass.frontend.api.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.Extension;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

public final class GetUserConfigRequest extends ExtendableMessageNano
    implements Cloneable {
  /**
   * This registers the class as a message-typed extension under the long tag on the next line.
   */
  public static final Extension getUserConfig = Extension.createMessageTyped(
      11, GetUserConfigRequest.class,
      523233914L);

  private static final GetUserConfigRequest[] EMPTY_ARRAY = new GetUserConfigRequest[0];
  public static GetUserConfigRequest[] emptyArray() {
    return EMPTY_ARRAY;
  }

  public GetUserConfigRequest() {
    clear();
  }

  public final GetUserConfigRequest clear() {
    unknownFieldData = null;
    // -1 tells the base class that the serialized size is stale and must be measured again.
    cachedSize = -1;
    return this;
  }

  /**
   * Creates an identical deep copy of this object.
   */
  @Override
  public final GetUserConfigRequest clone() {
    try {
      GetUserConfigRequest cloned = (GetUserConfigRequest) super.clone();
      return cloned;
    } catch (CloneNotSupportedException e) {
      // Unreachable for a Cloneable class. The AssertionError makes a broken invariant visible
      // instead of returning null.
      throw new AssertionError(e);
    }
  }

  // Override from MessageNano and ExtendableMessageNano

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof GetUserConfigRequest)) {
      return false;
    }
    GetUserConfigRequest other = (GetUserConfigRequest) o;
    // Absent and empty unknown-field data are treated as equal, so a new message equals one parsed
    // from input without fields.
    if (unknownFieldData != null && !unknownFieldData.isEmpty()) {
      return unknownFieldData.equals(other.unknownFieldData);
    } else {
      return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
    }
  }

  @Override
  public final int hashCode() {
    int result = 17;
    result = 31 * result + getClass().getName().hashCode();
    result = 31 * result;
    // Null or empty unknown data hashes as 0, in step with equals.
    final int idx = (unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 :
      unknownFieldData.hashCode();
    return result + idx;
  }

  @Override
  public final GetUserConfigRequest mergeFrom(
      CodedInputByteBufferNano in) throws IOException {
    while (true) {
      // Tag 0 ends parsing. Other tags become unknown fields, and if storeUnknownField returns
      // false, the loop stops and returns the message as read so far.
      int tag = in.readTag();
      switch (tag) {
      case 0:
        return this;
      default: {
        if (super.storeUnknownField(in, tag)) {
          break;
        } else {
          return this;
        }
      }
      }
    }
  }

  public static GetUserConfigRequest parseFrom(
      byte[] input) throws InvalidProtocolBufferNanoException {
    // Bytes that do not form a valid message raise InvalidProtocolBufferNanoException.
    return MessageNano.mergeFrom(new GetUserConfigRequest(), input);
  }

  public static GetUserConfigRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
    return new GetUserConfigRequest().mergeFrom(input);
  }
}
