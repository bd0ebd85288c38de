/*
 * A protocol buffer nano message with no declared fields. Parsing keeps every field it reads as
 * unknown field data, and equality and hashing look only at that data and the class. The static
 * extension descriptor lets the message sit inside an extendable container as a message-typed
 * field. The response class for the same call registers the same tag value.
 */
package com.google.googlex.glass.frontend.api.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.Extension;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

public final class GetGlasswareRequest extends ExtendableMessageNano
    implements Cloneable {
  /**
   * Registers this class as a message-typed extension under the given long tag.
   * GetGlasswareResponse declares an identical tag.
   */
  public static final Extension getGlasswareRequest = Extension.createMessageTyped(
      11, GetGlasswareRequest.class, 474756034L);

  private static final GetGlasswareRequest[] EMPTY_ARRAY = new GetGlasswareRequest[0];
  public static GetGlasswareRequest[] emptyArray() {
    return EMPTY_ARRAY;
  }

  public GetGlasswareRequest() {
    clear();
  }

  public final GetGlasswareRequest clear() {
    unknownFieldData = null;
    // Setting -1 marks the serialized size as not yet computed, so the next size query recomputes
    // it instead of reusing a stale value.
    cachedSize = -1;
    return this;
  }

  /**
   * Creates an identical deep copy of this object.
   */
  @Override
  public final GetGlasswareRequest clone() {
    try {
      GetGlasswareRequest cloned = (GetGlasswareRequest) super.clone();
      return cloned;
    } catch (CloneNotSupportedException e) {
      // This cannot happen because the class implements Cloneable. An AssertionError reports the
      // broken invariant instead of returning null.
      throw new AssertionError(e);
    }
  }

  // Override from MessageNano and ExtendableMessageNano

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof GetGlasswareRequest)) {
      return false;
    }
    GetGlasswareRequest other = (GetGlasswareRequest) o;
    // A null map and an empty map count as the same, so a new message equals a parsed one that
    // carried no fields. hashCode uses 0 for both cases to stay consistent with this.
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
    final int idx = (unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 :
      unknownFieldData.hashCode();
    return result + idx;
  }

  @Override
  public final GetGlasswareRequest mergeFrom(
      CodedInputByteBufferNano in) throws IOException {
    while (true) {
      // Tag 0 marks the end of input. Every other tag goes to storeUnknownField, and a false
      // result stops the parse and returns the fields read so far.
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

  public static GetGlasswareRequest parseFrom(
      byte[] input) throws InvalidProtocolBufferNanoException {
    // Malformed bytes come back as InvalidProtocolBufferNanoException from the library helper.
    return MessageNano.mergeFrom(new GetGlasswareRequest(), input);
  }

  public static GetGlasswareRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
    return new GetGlasswareRequest().mergeFrom(input);
  }
}
