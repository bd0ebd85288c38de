/*
 * A nano protocol buffer message that pairs a repeated list of UserAction messages with an
 * optional unsigned operation code and an optional boolean. Presence of the two scalar fields is
 * tracked in bitField0_. The list is a plain public array, with no presence bit. Serialization
 * writes each non-null list element as field 1, then the scalar fields whose bits are set, then
 * retained unknown fields. mergeFrom appends every run of field-1 elements to the existing array
 * rather than replacing it.
 */
package com.google.googlex.glass.common.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

public final class FailedDeliveryInfo extends ExtendableMessageNano {
  /**
   * Zero-length array created lazily under the library lock; the volatile field publishes it to
   * other threads.
   */
  private static volatile FailedDeliveryInfo[] _emptyArray;
  public static FailedDeliveryInfo[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new FailedDeliveryInfo[0];
        }
      }
    }
    return _emptyArray;
  }

  /**
   * Reset to an empty array by clear rather than to null. Null slots are skipped when writing and
   * sizing.
   */
  public UserAction[] failedUserAction;
  /**
   * Bit 0x1 marks failedOperation_ as set and bit 0x2 marks isDeliveryFailure_.
   */
  private int bitField0_;
  private int failedOperation_;
  private boolean isDeliveryFailure_;

  public final int getFailedOperation() {
    return failedOperation_;
  }

  public final boolean hasFailedOperation() {
    return (bitField0_ & 0x00000001) != 0;
  }

  public final FailedDeliveryInfo clearFailedOperation() {
    failedOperation_ = 0;
    bitField0_ &= ~0x00000001;
    return this;
  }

  public final FailedDeliveryInfo setFailedOperation(int value) {
    bitField0_ |= 0x00000001;
    failedOperation_ = value;
    return this;
  }

  public final boolean getIsDeliveryFailure() {
    return isDeliveryFailure_;
  }

  public final boolean hasIsDeliveryFailure() {
    return (bitField0_ & 0x00000002) != 0;
  }

  public final FailedDeliveryInfo clearIsDeliveryFailure() {
    isDeliveryFailure_ = false;
    bitField0_ &= ~0x00000002;
    return this;
  }

  public final FailedDeliveryInfo setIsDeliveryFailure(boolean value) {
    bitField0_ |= 0x00000002;
    isDeliveryFailure_ = value;
    return this;
  }

  public FailedDeliveryInfo() {
    clear();
  }

  public final FailedDeliveryInfo clear() {
    bitField0_ = 0;
    failedUserAction = UserAction.emptyArray();
    failedOperation_ = 0;
    isDeliveryFailure_ = false;
    unknownFieldData = null;
    cachedSize = -1;
    return this;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof FailedDeliveryInfo)) {
      return false;
    }
    FailedDeliveryInfo other = (FailedDeliveryInfo) o;
    // Arrays are compared element by element through the library helper.
    if (!InternalNano.equals(failedUserAction, other.failedUserAction)) {
      return false;
    }
    if (((bitField0_ & 0x00000001) != (other.bitField0_ & 0x00000001))
        || failedOperation_ != other.failedOperation_) {
      return false;
    }
    if (((bitField0_ & 0x00000002) != (other.bitField0_ & 0x00000002))
        || isDeliveryFailure_ != other.isDeliveryFailure_) {
      return false;
    }
    if (unknownFieldData == null || unknownFieldData.isEmpty()) {
      return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
    } else {
      return unknownFieldData.equals(other.unknownFieldData);
    }
  }

  @Override
  public final int hashCode() {
    int hashCode = 527 + getClass().getName().hashCode();
    hashCode = hashCode * 31 + InternalNano.hashCode(failedUserAction);
    hashCode = hashCode * 31 + failedOperation_;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
    hashCode = hashCode * 31 + (isDeliveryFailure_ ? 1231 : 1237);
    hashCode = hashCode * 31;
    return hashCode + (unknownFieldData == null || unknownFieldData.isEmpty()
        ? 0 : unknownFieldData.hashCode());
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
      throws IOException {
    // Each element is written as its own length-delimited field 1 record, so the list order is
    // preserved on the wire.
    if (failedUserAction != null && failedUserAction.length > 0) {
      for (int i = 0; i < failedUserAction.length; i++) {
        UserAction element = failedUserAction[i];
        if (element != null) {
          output.writeMessage(1, element);
        }
      }
    }
    if ((bitField0_ & 0x00000001) != 0) {
      // The operation code is written as an unsigned varint, so a negative int becomes a large
      // unsigned value on the wire.
      output.writeUInt32(2, failedOperation_);
    }
    if ((bitField0_ & 0x00000002) != 0) {
      output.writeBool(3, isDeliveryFailure_);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // These checks must match writeTo exactly, or the cached size would disagree with the bytes
    // actually written.
    if (failedUserAction != null && failedUserAction.length > 0) {
      for (int i = 0; i < failedUserAction.length; i++) {
        UserAction element = failedUserAction[i];
        if (element != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(1, element);
        }
      }
    }
    if ((bitField0_ & 0x00000001) != 0) {
      size += CodedOutputByteBufferNano.computeUInt32Size(2, failedOperation_);
    }
    if ((bitField0_ & 0x00000002) != 0) {
      size += CodedOutputByteBufferNano.computeBoolSize(3, isDeliveryFailure_);
    }
    return size;
  }

  @Override
  public final FailedDeliveryInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        // Tag 10 is field 1, length-delimited (1 << 3 | 2).
        case 10:
        {
          // The helper counts the consecutive field-1 records at this point. For example, with 2
          // elements already held and 3 in the stream, the new array has 5 slots and the first 2
          // are copied across.
          int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
          int i = failedUserAction == null ? 0 : failedUserAction.length;
          UserAction[] newArray = new UserAction[i + arrayLength];
          if (i != 0) {
            System.arraycopy(failedUserAction, 0, newArray, 0, i);
          }
          // Every element but the last is followed by a readTag call that consumes the next
          // field-1 tag, so the following readMessage starts at a message body.
          for (; i < newArray.length - 1; ++i) {
            newArray[i] = new UserAction();
            input.readMessage(newArray[i]);
            input.readTag();
          }
          // Last one without readTag.
          newArray[i] = new UserAction();
          input.readMessage(newArray[i]);
          failedUserAction = newArray;
          break;
        }
        // Tag 16 is field 2 as a varint; tag 24 below is field 3 as a varint.
        case 16:
        {
          failedOperation_ = input.readUInt32();
          bitField0_ |= 0x00000001;
          break;
        }
        case 24:
        {
          isDeliveryFailure_ = input.readBool();
          bitField0_ |= 0x00000002;
          break;
        }
        default:
        {
          // When storing the unknown field fails, parsing ends and the message built so far is
          // returned.
          if (super.storeUnknownField(input, tag)) {
            break;
          }
          return this;
        }
      }
    }
  }

  public static FailedDeliveryInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return (FailedDeliveryInfo) MessageNano.mergeFrom(new FailedDeliveryInfo(), data);
  }

  /**
   * Parses from a stream into a new message. The list starts empty here, so nothing is appended to
   * earlier data.
   */
  public static FailedDeliveryInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
    return new FailedDeliveryInfo().mergeFrom(input);
  }
}
