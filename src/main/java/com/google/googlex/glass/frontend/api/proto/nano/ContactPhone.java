/*
 * Holds a labelled number with a primary flag as a protocol buffer message with three optional
 * fields: a label string (field 1), a number string (field 2) and a primary flag (field 3). One
 * bit per field in bitField0_ records presence. The setters and mergeFrom turn a bit on, the clear
 * methods turn it off, and writeTo, computeSerializedSize and equals read it. parseFrom feeds
 * mergeFrom, which reads tags until the input ends, and the bytes writeTo emits must match
 * computeSerializedSize field for field.
 */
package com.google.googlex.glass.frontend.api.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class ContactPhone extends ExtendableMessageNano implements Cloneable {
  /**
   * Shared zero-length array, created on the first call to emptyArray; it is volatile so the
   * double-checked lock below publishes it fully to other threads.
   */
  private static volatile ContactPhone[] _emptyArray;
  /**
   * Presence bits: 0x1 is label, 0x2 is number, 0x4 is primary. A field counts as set only while
   * its bit is on, whatever its value.
   */
  private int bitField0_;
  private String label_ = "";
  private String number_ = "";
  private boolean primary_ = false;

  public static ContactPhone[] emptyArray() {
    // The check outside the lock skips locking once the array exists; the check inside stops two
    // racing threads from each creating one.
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new ContactPhone[0];
        }
      }
    }
    return _emptyArray;
  }

  public final String getLabel() {
    return label_;
  }

  public final boolean hasLabel() {
    return (bitField0_ & 0x00000001) != 0;
  }

  public final ContactPhone clearLabel() {
    label_ = "";
    bitField0_ = (bitField0_ & ~0x00000001);
    return this;
  }

  public final ContactPhone setLabel(String value) {
    // Rejecting null keeps label_ non-null, which equals and hashCode rely on when they call
    // label_.equals and label_.hashCode with no null check.
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000001;
    label_ = value;
    return this;
  }

  public final String getNumber() {
    return number_;
  }

  public final boolean hasNumber() {
    return (bitField0_ & 0x00000002) != 0;
  }

  public final ContactPhone clearNumber() {
    number_ = "";
    bitField0_ = (bitField0_ & ~0x00000002);
    return this;
  }

  public final ContactPhone setNumber(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000002;
    number_ = value;
    return this;
  }

  public final boolean getPrimary() {
    return primary_;
  }

  public final boolean hasPrimary() {
    return (bitField0_ & 0x00000004) != 0;
  }

  public final ContactPhone clearPrimary() {
    primary_ = false;
    bitField0_ = (bitField0_ & ~0x00000004);
    return this;
  }

  public final ContactPhone setPrimary(boolean value) {
    bitField0_ |= 0x00000004;
    primary_ = value;
    return this;
  }

  public ContactPhone() {
    clear();
  }

  public final ContactPhone clear() {
    bitField0_ = 0;
    label_ = "";
    number_ = "";
    primary_ = false;
    unknownFieldData = null;
    cachedSize = -1;
    return this;
  }

  @Override
  public final ContactPhone clone() {
    try {
      return (ContactPhone) super.clone();
    } catch (CloneNotSupportedException e) {
      throw new AssertionError(e);
    }
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ContactPhone)) {
      return false;
    }
    ContactPhone other = (ContactPhone) o;
    // Both the presence bit and the value must match. A label set to "" and an unset label hold
    // the same string but differ here, while hashCode ignores the bits and gives them the same
    // hash.
    if (!(((bitField0_ & 0x00000001) == (other.bitField0_ & 0x00000001)) && label_.equals(other.label_))) {
      return false;
    }
    if (!(((bitField0_ & 0x00000002) == (other.bitField0_ & 0x00000002)) && number_.equals(other.number_))) {
      return false;
    }
    if (!(((bitField0_ & 0x00000004) == (other.bitField0_ & 0x00000004)) && primary_ == other.primary_)) {
      return false;
    }
    // A null and an empty unknown-field store count as the same, so a parsed message with no
    // unknown fields equals a freshly built one.
    if (unknownFieldData == null || unknownFieldData.isEmpty()) {
      return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
    }
    return unknownFieldData.equals(other.unknownFieldData);
  }

  @Override
  public final int hashCode() {
    int hash = 17;
    hash = 31 * hash + getClass().getName().hashCode();
    hash = 31 * hash + label_.hashCode();
    hash = 31 * hash + number_.hashCode();
    hash = 31 * hash + (primary_ ? 1231 : 1237);
    hash = 31 * hash + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
    return hash;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if ((bitField0_ & 0x00000001) != 0) {
      output.writeString(1, label_);
    }
    if ((bitField0_ & 0x00000002) != 0) {
      output.writeString(2, number_);
    }
    if ((bitField0_ & 0x00000004) != 0) {
      output.writeBool(3, primary_);
    }
    // Unknown fields kept from parsing are written after the known ones.
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if ((bitField0_ & 0x00000001) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(1, label_);
    }
    if ((bitField0_ & 0x00000002) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(2, number_);
    }
    if ((bitField0_ & 0x00000004) != 0) {
      size += CodedOutputByteBufferNano.computeBoolSize(3, primary_);
    }
    return size;
  }

  @Override
  public final ContactPhone mergeFrom(CodedInputByteBufferNano input) throws IOException {
    // Reads until tag 0, which marks the end of input. A field seen twice keeps its last value,
    // and fields absent from the input keep what they held before the merge.
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          // storeUnknownField returns false on an end-group tag, which ends this message;
          // otherwise the field is kept so it survives re-serialization.
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        // A tag is the field number shifted left 3, ORed with the wire type. So 10 is field 1
        // length-delimited, 18 is field 2 length-delimited, and 24 is field 3 varint.
        case 10:
          label_ = input.readString();
          bitField0_ |= 0x00000001;
          break;
        case 18:
          number_ = input.readString();
          bitField0_ |= 0x00000002;
          break;
        case 24:
          primary_ = input.readBool();
          bitField0_ |= 0x00000004;
          break;
      }
    }
  }

  public static ContactPhone parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return (ContactPhone) MessageNano.mergeFrom(new ContactPhone(), data);
  }

  public static ContactPhone parseFrom(CodedInputByteBufferNano input) throws IOException {
    return new ContactPhone().mergeFrom(input);
  }
}
