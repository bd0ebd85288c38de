/*
 * Holds a small protobuf-nano message with an action type (field 1, one of the nested Type codes)
 * and a string payload (field 2), and tracks which fields are present in the bits 0x1 and 0x2 of
 * bitField0_. Setters set a field's bit and clear methods unset it and restore the default.
 * writeTo and computeSerializedSize include only fields whose bit is set, then add any unknown
 * fields the superclass kept. mergeFrom reads tags until input ends, and parseFrom fills a fresh
 * instance that the constructor has already reset through clear().
 */
package com.google.googlex.glass.common.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

/**
 * User actions.
 */
public final class UserAction extends ExtendableMessageNano {

  /**
   * Shared zero-length array, created on first use; volatile plus the second null check under the
   * lock make sure only one array is ever published.
   */
  private static volatile UserAction[] _emptyArray;
  public static UserAction[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new UserAction[0];
        }
      }
    }
    return _emptyArray;
  }

  // message fields
  private int bitField0_;

  /**
   * The action type, field 1; defaults to NEW_MESSAGE.
   */
  private int type_;
  public final int getType() {
    return type_;
  }
  /**
   * Any int is accepted here, whereas mergeFrom keeps only values listed in Type.
   */
  public final UserAction setType(int value) {
    
      type_ = value;
      bitField0_ |= 0x1;
    
    return this;
  }
  public final boolean hasType() {
    return (bitField0_ & 0x1) != 0;
  }
  public final UserAction clearType() {
    bitField0_ = (bitField0_ & ~0x1);
    type_ = UserAction.Type.NEW_MESSAGE;
    return this;
  }

  /**
   * String payload, field 2.
   */
  private String payload_;
  public final String getPayload() {
    return payload_;
  }
  public final boolean hasPayload() {
    return (bitField0_ & 0x2) != 0;
  }
  public final UserAction clearPayload() {
    payload_ = "";
    bitField0_ = (bitField0_ & ~0x2);
    return this;
  }
  /**
   * Rejecting null keeps payload_ non-null, which equals and hashCode rely on when they call
   * methods on it.
   */
  public final UserAction setPayload(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x2;
    payload_ = value;
    return this;
  }

  public UserAction() {
    clear();
  }

  /**
   * Besides the field defaults, this drops retained unknown fields and sets cachedSize to -1 so
   * the serialized size is recomputed on next use.
   */
  public final UserAction clear() {
    bitField0_ = 0;
    type_ = UserAction.Type.NEW_MESSAGE;
    payload_ = "";
    unknownFieldData = null;
    cachedSize = -1;
    return this;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof UserAction)) {
      return false;
    }
    UserAction other = (UserAction) o;
    // Two messages match only if both the presence bit and the stored value agree, so an
    // explicitly set NEW_MESSAGE differs from the unset default.
    if (((bitField0_ & 0x1) != (other.bitField0_ & 0x1))
        || type_ != other.type_) {
      return false;
    }
    if (((bitField0_ & 0x2) != (other.bitField0_ & 0x2))
        || !payload_.equals(other.payload_)) {
      return false;
    }
    // A null and an empty unknown-field store count as equal, matching hashCode, which maps both
    // to 0.
    if (unknownFieldData == null || unknownFieldData.isEmpty()) {
      return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
    } else {
      return unknownFieldData.equals(other.unknownFieldData);
    }
  }

  @Override
  public final int hashCode() {
    int result = 17;
    result = 31 * result + getClass().getName().hashCode();
    result = result * 31 + type_;
    result = result * 31 + payload_.hashCode();
    result = 31 * result + (unknownFieldData == null || unknownFieldData.isEmpty() ? 0 : unknownFieldData.hashCode());
    return result;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
      throws IOException {
    
    if ((bitField0_ & 0x1) != 0) {
      output.writeInt32(
          1, type_);
    }
    if ((bitField0_ & 0x2) != 0) {
      output.writeString(2, payload_);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    
    if ((bitField0_ & 0x1) != 0) {
      size += CodedOutputByteBufferNano
          .computeInt32Size(1, type_);
    }
    if ((bitField0_ & 0x2) != 0) {
      size += CodedOutputByteBufferNano
          .computeStringSize(2, payload_);
    }
    return size;
  }

  @Override
  public final UserAction mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      // Each tag is the field number shifted left three bits plus the wire type, so 8 is field 1
      // as a varint (1<<3|0) and 18 is field 2 length-delimited (2<<3|2); 0 means the input is
      // exhausted.
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          // Other tags are kept as unknown data; parsing stops early when the superclass reports
          // the tag was not stored.
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 8: {
          // The position is saved before the varint so an unlisted value, say 12, can be re-read
          // and kept as unknown field 1 data; type_ and its bit stay unchanged, and writeTo
          // re-emits the raw value through super.writeTo.
          int tempPos = input.getPosition();
          int value = input.readInt32();
          switch (value) {
            case UserAction.Type.NEW_MESSAGE:
            case UserAction.Type.SHARE:
            case UserAction.Type.REPLY:
            case UserAction.Type.REPLY_ALL:
            case UserAction.Type.CUSTOM:
            case UserAction.Type.DELETE:
            case UserAction.Type.LAUNCH:
            case UserAction.Type.PIN:
            case UserAction.Type.UNPIN:
            case UserAction.Type.GET_MEDIA_INPUT:
            case UserAction.Type.SHARE_LOCATION:
              type_ = value;
              bitField0_ |= 0x1;
              break;
            default:
              // Rewind and treat it as an unknown field.
              input.rewindToPosition(tempPos);
              storeUnknownField(input, tag);
              break;
          }
          break;
        }
        case 18: {
          payload_ = input.readString();
          bitField0_ |= 0x2;
          break;
        }
      }
    }
  }
  /**
   * Goes through the library helper, which parses the whole array into a new instance and reports
   * malformed bytes as InvalidProtocolBufferNanoException.
   */
  public static UserAction parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return (UserAction) MessageNano.mergeFrom(new UserAction(), data);
  }

  public static UserAction parseFrom(CodedInputByteBufferNano input) throws IOException {
    return new UserAction().mergeFrom(input);
  }

  /**
   * The action type.
   */
  public static interface Type {

      int NEW_MESSAGE = 1;

      int SHARE = 2;

      int REPLY = 3;

      int REPLY_ALL = 4;

      int CUSTOM = 5;

      int DELETE = 6;

      int LAUNCH = 7;

      int PIN = 8;

      int UNPIN = 9;

      int GET_MEDIA_INPUT = 10;

      int SHARE_LOCATION = 11;
  }
}
