/*
 * Represents a message with no fields of its own, so it holds only the unknown fields kept by
 * mergeFrom. Those unknown fields alone decide equals and hashCode, and the inherited writeTo and
 * size methods write them back unchanged.
 */
package com.google.googlex.glass.frontend.api.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.Extension;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class EnableGlasswareResponse extends ExtendableMessageNano implements Cloneable {
  /**
   * Registers the class as a message-typed extension, so an extendable message can carry it under
   * this tag.
   */
  public static final Extension enableGlasswareResponse = Extension.createMessageTyped(
      11, EnableGlasswareResponse.class, 473253730L);
  private static final EnableGlasswareResponse[] EMPTY_ARRAY = new EnableGlasswareResponse[0];

  public static EnableGlasswareResponse[] emptyArray() {
    return EMPTY_ARRAY;
  }

  public EnableGlasswareResponse() {
    clear();
  }

  /**
   * With no fields, resetting only drops unknown data and marks the cached size stale with -1.
   */
  public final EnableGlasswareResponse clear() {
    unknownFieldData = null;
    cachedSize = -1;
    return this;
  }

  @Override
  public final EnableGlasswareResponse clone() {
    try {
      return (EnableGlasswareResponse) super.clone();
    } catch (CloneNotSupportedException e) {
      throw new AssertionError(e);
    }
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EnableGlasswareResponse)) {
      return false;
    }
    EnableGlasswareResponse other = (EnableGlasswareResponse) o;
    // Null and empty stores compare equal, so a response parsed from zero bytes equals a new one.
    if (unknownFieldData == null || unknownFieldData.isEmpty()) {
      return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
    }
    return unknownFieldData.equals(other.unknownFieldData);
  }

  @Override
  public final int hashCode() {
    int hash = 17;
    hash = 31 * hash + getClass().getName().hashCode();
    hash = 31 * hash + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
    return hash;
  }

  @Override
  public final EnableGlasswareResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          // Unknown tags are stored for re-serialization; a false return signals an end-group tag,
          // which ends the message.
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }

  public static EnableGlasswareResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return (EnableGlasswareResponse) MessageNano.mergeFrom(new EnableGlasswareResponse(), data);
  }

  public static EnableGlasswareResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
    return new EnableGlasswareResponse().mergeFrom(input);
  }
}
