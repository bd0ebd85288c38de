/*
 * A protocol-buffer nano message with one optional int32 field, number 51, whose presence is
 * tracked in bit 0 of bitField0_. mergeFrom reads tag 408 into that field and hands every other
 * tag to the superclass, which keeps it as unknown-field data. writeTo and computeSerializedSize
 * emit the field only when its bit is set, so an unset field costs no bytes.
 */
package com.google.googlex.glass.common.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class LoggingAnnotations extends ExtendableMessageNano {

  private int cardType_;

  /**
   * Builds the shared zero-length array once, using double-checked locking on the library lock;
   * the volatile field makes the new array visible to other threads.
   */
  public static LoggingAnnotations[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (
          InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new LoggingAnnotations[0];
        }
      }
    }
    return _emptyArray;
  }
  public final int getCardType() {
    return cardType_;
  }
  public final boolean hasCardType() {
    // Presence is kept apart from the value, so a cardType explicitly set to 0 still reads as
    // present.
    return (bitField0_ & 0x00000001) != 0;
  }
  private static volatile LoggingAnnotations[] _emptyArray;
  public final LoggingAnnotations clearCardType() {
    cardType_ = 0;
    bitField0_ = (bitField0_ & ~0x00000001);
    return this;
  }
  public final LoggingAnnotations setCardType(int value) {
      bitField0_ |= 0x00000001;
    cardType_ = value;
    return this;
  }

  private int bitField0_;

  public LoggingAnnotations() {
    clear();
  }

  public final LoggingAnnotations clear() {
    bitField0_ = 0;
    cardType_ = 0;
    unknownFieldData = null;
    // A cachedSize of -1 marks the serialized size as not yet computed.
    cachedSize = -1;
    return this;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LoggingAnnotations)) {
      return false;
    }
    LoggingAnnotations other = (LoggingAnnotations) o;
    // The presence bits are compared first, so an unset message and one set to 0 are unequal; null
    // and empty unknown-field data count as equal.
    if ((bitField0_ & 0x00000001)
        != (other.bitField0_ & 0x00000001)) {
      return false;
    }
    if (!(cardType_ == other.cardType_)) {
      return false;
    }
    if ((unknownFieldData == null) || unknownFieldData.isEmpty()) {
      return (other.unknownFieldData == null) || other.unknownFieldData.isEmpty();
    }
    return unknownFieldData.equals(other.unknownFieldData);
  }

  @Override
  public final int hashCode() {
    // Presence is not hashed, so unset and set-to-0 messages hash alike, which equals permits.
    int hash = (getClass().getName().hashCode() + 527) * 31 + cardType_;
    hash = hash * 31;
    if ((unknownFieldData != null) && !unknownFieldData.isEmpty()) {
      hash += unknownFieldData.hashCode();
    }
    return hash;
  }

  @Override
  public final void writeTo(
      CodedOutputByteBufferNano output) throws java.io.IOException {
    if ((bitField0_ & 0x00000001) != 0) {
      output.writeInt32(51, cardType_);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if ((bitField0_ & 0x00000001) != 0) {
      size += CodedOutputByteBufferNano
          .computeInt32Size(51, cardType_);
    }
    return size;
  }

  @Override
  public final LoggingAnnotations mergeFrom(
          CodedInputByteBufferNano input) throws java.io.IOException {
    while (true) {
      int tag = input.readTag();
      // Tag 0 means end of input; a false return from storeUnknownField also stops the read.
      switch (tag) {
        case 0:
          return this;
        default: {
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        // field 51, varint wire type
        case 408: {
          cardType_ = input.readInt32();
          bitField0_ |= 0x00000001;
          break;
        }
      }
    }
  }

  public static LoggingAnnotations parseFrom(
      byte[] data)
      throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new LoggingAnnotations(), data);
  }

  public static LoggingAnnotations parseFrom(
      com.google.protobuf.nano.CodedInputByteBufferNano input)
      throws java.io.IOException {
    return new LoggingAnnotations()
        .mergeFrom(input);
  }
}
