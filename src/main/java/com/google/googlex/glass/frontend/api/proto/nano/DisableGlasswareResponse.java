/*
 * Represents an empty message: it declares no fields, so its whole content is whatever unknown
 * fields parsing stored. Equality and hashing therefore depend only on those unknown fields.
 * Serialization and size computation are inherited from the base class, which writes the unknown
 * fields back unchanged. The static extension lets the message sit inside an extendable message
 * under a fixed tag.
 */
package com.google.googlex.glass.frontend.api.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.Extension;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class DisableGlasswareResponse extends ExtendableMessageNano implements Cloneable {
  public static final Extension disableGlasswareResponse = Extension.createMessageTyped(
      11, DisableGlasswareResponse.class, 468656122L);
  private static final DisableGlasswareResponse[] EMPTY_ARRAY = new DisableGlasswareResponse[0];

  public static DisableGlasswareResponse[] emptyArray() {
    return EMPTY_ARRAY;
  }

  public DisableGlasswareResponse() {
    clear();
  }

  public final DisableGlasswareResponse clear() {
    unknownFieldData = null;
    cachedSize = -1;
    return this;
  }

  @Override
  public final DisableGlasswareResponse clone() {
    try {
      return (DisableGlasswareResponse) super.clone();
    } catch (CloneNotSupportedException e) {
      throw new AssertionError(e);
    }
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DisableGlasswareResponse)) {
      return false;
    }
    DisableGlasswareResponse other = (DisableGlasswareResponse) o;
    // Null and empty unknown-field stores are treated alike, so any two responses built without
    // parsing are equal.
    if (unknownFieldData == null || unknownFieldData.isEmpty()) {
      return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
    }
    return unknownFieldData.equals(other.unknownFieldData);
  }

  @Override
  public final int hashCode() {
    int hash = 17;
    // The class name is mixed in, so an empty response does not hash like an empty instance of
    // another message type.
    hash = 31 * hash + getClass().getName().hashCode();
    hash = 31 * hash + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
    return hash;
  }

  @Override
  public final DisableGlasswareResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          // Every nonzero tag is unknown here; a false return means an end-group tag, which ends
          // this message.
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }

  public static DisableGlasswareResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return (DisableGlasswareResponse) MessageNano.mergeFrom(new DisableGlasswareResponse(), data);
  }

  public static DisableGlasswareResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
    return new DisableGlasswareResponse().mergeFrom(input);
  }
}
