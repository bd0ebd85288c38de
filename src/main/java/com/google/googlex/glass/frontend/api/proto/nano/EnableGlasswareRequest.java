/*
 * Carries one 64-bit glassware id as field 1, encoded as a varint. bitField0_ records whether the
 * id was set. writeTo and computeSerializedSize emit the id only when it is present, even when its
 * value is 0, and equals treats set and unset as different. The static extension lets the type
 * ride inside an extendable message under its own tag.
 */
package com.google.googlex.glass.frontend.api.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.Extension;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class EnableGlasswareRequest extends ExtendableMessageNano implements Cloneable {
  public static final Extension enableGlasswareRequest = Extension.createMessageTyped(
      11, EnableGlasswareRequest.class, 473253730L);
  private static final EnableGlasswareRequest[] EMPTY_ARRAY = new EnableGlasswareRequest[0];
  /**
   * Only bit 0x1 is used; it marks glasswareId as set.
   */
  private int bitField0_;
  private long glasswareId_ = 0L;

  public static EnableGlasswareRequest[] emptyArray() {
    return EMPTY_ARRAY;
  }

  public final long getGlasswareId() {
    return glasswareId_;
  }

  public final boolean hasGlasswareId() {
    return (bitField0_ & 0x00000001) != 0;
  }

  public final EnableGlasswareRequest clearGlasswareId() {
    glasswareId_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000001);
    return this;
  }

  /**
   * Setting the id, even to 0, turns the presence bit on, so the id is then written out.
   */
  public final EnableGlasswareRequest setGlasswareId(long value) {
    bitField0_ |= 0x00000001;
    glasswareId_ = value;
    return this;
  }

  public EnableGlasswareRequest() {
    clear();
  }

  public final EnableGlasswareRequest clear() {
    bitField0_ = 0;
    glasswareId_ = 0L;
    unknownFieldData = null;
    cachedSize = -1;
    return this;
  }

  /**
   * The checked CloneNotSupportedException from the base clone is rethrown as an AssertionError,
   * so callers need no checked-exception handler.
   */
  @Override
  public final EnableGlasswareRequest clone() {
    try {
      return (EnableGlasswareRequest) super.clone();
    } catch (CloneNotSupportedException e) {
      throw new AssertionError(e);
    }
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EnableGlasswareRequest)) {
      return false;
    }
    EnableGlasswareRequest other = (EnableGlasswareRequest) o;
    // A set id of 0 and an unset id of 0 compare unequal here but hash the same, since hashCode
    // ignores the bit.
    if (!(((bitField0_ & 0x00000001) == (other.bitField0_ & 0x00000001)) && glasswareId_ == other.glasswareId_)) {
      return false;
    }
    if (unknownFieldData == null || unknownFieldData.isEmpty()) {
      return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
    }
    return unknownFieldData.equals(other.unknownFieldData);
  }

  @Override
  public final int hashCode() {
    int hash = 17;
    hash = 31 * hash + getClass().getName().hashCode();
    hash = 31 * hash + (int) (glasswareId_ ^ (glasswareId_ >>> 32));
    hash = 31 * hash + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
    return hash;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if ((bitField0_ & 0x00000001) != 0) {
      output.writeInt64(1, glasswareId_);
    }
    // Appends stored unknown fields after the id.
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // Must mirror writeTo exactly, or the cached size would disagree with the bytes written.
    if ((bitField0_ & 0x00000001) != 0) {
      size += CodedOutputByteBufferNano.computeInt64Size(1, glasswareId_);
    }
    return size;
  }

  @Override
  public final EnableGlasswareRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        // Tag 8 is field 1 with wire type 0 (varint); a later occurrence overwrites an earlier
        // one.
        case 8:
          glasswareId_ = input.readInt64();
          bitField0_ |= 0x00000001;
          break;
      }
    }
  }

  /**
   * Parses a complete byte array into a fresh instance; bad input raises
   * InvalidProtocolBufferNanoException.
   */
  public static EnableGlasswareRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return (EnableGlasswareRequest) MessageNano.mergeFrom(new EnableGlasswareRequest(), data);
  }

  public static EnableGlasswareRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
    return new EnableGlasswareRequest().mergeFrom(input);
  }
}
