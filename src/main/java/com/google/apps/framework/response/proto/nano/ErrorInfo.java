/*
 * Holds a structured error report (numeric codes, an error space, an HTTP status, message, data
 * and id strings, plus an optional nested MessageSet) and converts it to and from the protobuf
 * wire format. Each int or string field has a presence bit in bitField0_. Its setter sets that
 * bit, its clear method resets it, and mergeFrom sets it when the field arrives. writeTo,
 * computeSerializedSize and equals all consult these bits, so a field set to its default still
 * counts as present. The static parseFrom methods run mergeFrom on a fresh instance.
 */
package com.google.apps.framework.response.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.Extension;
import com.google.protobuf.nano.MessageNano;

import unnamed.MessageSet;
import java.io.IOException;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

public final class ErrorInfo extends ExtendableMessageNano implements Cloneable {
  /**
   * Presence bits: 0x01 errorCode, 0x02 errorSpace, 0x04 canonicalCode, 0x08 httpStatus, 0x10
   * errorMessage, 0x20 data, 0x40 protoMessageId, 0x80 legacyErrorCode. Bit order follows the
   * accessors, not the wire field numbers.
   */
  private int bitField0_;
  private int errorCode_;
  private String errorSpace_;
  private int canonicalCode_;
  private int httpStatus_;
  private String errorMessage_;
  private String data_;
  private String protoMessageId_;
  private String legacyErrorCode_;
  /**
   * Has no presence bit: null means absent. mergeFrom creates it on the first field-10 occurrence.
   */
  public MessageSet messageSet;
  /**
   * Descriptor for a boolean extension, used with the superclass's extension accessors. Its value
   * lives in the stored unknown-field data rather than in any field declared here.
   */
  public static final Extension extraErrorMetadata = Extension.createPrimitiveTyped(8, Boolean.class, 481641032L);
  private static final ErrorInfo[] EMPTY_ARRAY = new ErrorInfo[0];

  /**
   * Returns one shared array; its length is zero, so callers have no elements to change.
   */
  public static ErrorInfo[] emptyArray() {
    return EMPTY_ARRAY;
  }

  public final int getErrorCode() {
    return errorCode_;
  }

  public final boolean hasErrorCode() {
    return (bitField0_ & 0x00000001) != 0;
  }

  /**
   * Restores the default 0 and drops the presence bit, so hasErrorCode turns false and writeTo no
   * longer emits field 9.
   */
  public final ErrorInfo clearErrorCode() {
    errorCode_ = 0;
    bitField0_ &= ~0x00000001;
    return this;
  }

  public final ErrorInfo setErrorCode(int value) {
    // Setting 0 still marks the field present, so it is serialized and makes equals differ from an
    // instance where it was never set.
    bitField0_ |= 0x00000001;
    errorCode_ = value;
    return this;
  }

  public final String getErrorSpace() {
    return errorSpace_;
  }

  public final boolean hasErrorSpace() {
    return (bitField0_ & 0x00000002) != 0;
  }

  public final ErrorInfo clearErrorSpace() {
    errorSpace_ = "";
    bitField0_ &= ~0x00000002;
    return this;
  }

  public final ErrorInfo setErrorSpace(String value) {
    // Null is rejected because equals and hashCode call methods on the stored string without a
    // null check; the other string setters follow the same rule.
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000002;
    errorSpace_ = value;
    return this;
  }

  public final int getCanonicalCode() {
    return canonicalCode_;
  }

  public final boolean hasCanonicalCode() {
    return (bitField0_ & 0x00000004) != 0;
  }

  public final ErrorInfo clearCanonicalCode() {
    canonicalCode_ = 0;
    bitField0_ &= ~0x00000004;
    return this;
  }

  public final ErrorInfo setCanonicalCode(int value) {
    bitField0_ |= 0x00000004;
    canonicalCode_ = value;
    return this;
  }

  public final int getHttpStatus() {
    return httpStatus_;
  }

  public final boolean hasHttpStatus() {
    return (bitField0_ & 0x00000008) != 0;
  }

  public final ErrorInfo clearHttpStatus() {
    httpStatus_ = 0;
    bitField0_ &= ~0x00000008;
    return this;
  }

  public final ErrorInfo setHttpStatus(int value) {
    bitField0_ |= 0x00000008;
    httpStatus_ = value;
    return this;
  }

  public final String getErrorMessage() {
    return errorMessage_;
  }

  public final boolean hasErrorMessage() {
    return (bitField0_ & 0x00000010) != 0;
  }

  public final ErrorInfo clearErrorMessage() {
    errorMessage_ = "";
    bitField0_ &= ~0x00000010;
    return this;
  }

  public final ErrorInfo setErrorMessage(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000010;
    errorMessage_ = value;
    return this;
  }

  public final String getData() {
    return data_;
  }

  public final boolean hasData() {
    return (bitField0_ & 0x00000020) != 0;
  }

  public final ErrorInfo clearData() {
    data_ = "";
    bitField0_ &= ~0x00000020;
    return this;
  }

  public final ErrorInfo setData(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000020;
    data_ = value;
    return this;
  }

  public final String getProtoMessageId() {
    return protoMessageId_;
  }

  public final boolean hasProtoMessageId() {
    return (bitField0_ & 0x00000040) != 0;
  }

  public final ErrorInfo clearProtoMessageId() {
    protoMessageId_ = "";
    bitField0_ &= ~0x00000040;
    return this;
  }

  public final ErrorInfo setProtoMessageId(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000040;
    protoMessageId_ = value;
    return this;
  }

  public final String getLegacyErrorCode() {
    return legacyErrorCode_;
  }

  public final boolean hasLegacyErrorCode() {
    return (bitField0_ & 0x00000080) != 0;
  }

  public final ErrorInfo clearLegacyErrorCode() {
    legacyErrorCode_ = "";
    bitField0_ &= ~0x00000080;
    return this;
  }

  public final ErrorInfo setLegacyErrorCode(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000080;
    legacyErrorCode_ = value;
    return this;
  }

  /**
   * Running clear here makes every string field start as "" rather than null, which equals and
   * hashCode depend on.
   */
  public ErrorInfo() {
    clear();
  }

  public final ErrorInfo clear() {
    bitField0_ = 0;
    errorCode_ = 0;
    errorSpace_ = "";
    canonicalCode_ = 0;
    httpStatus_ = 0;
    errorMessage_ = "";
    data_ = "";
    protoMessageId_ = "";
    legacyErrorCode_ = "";
    messageSet = null;
    unknownFieldData = null;
    // -1 marks the size as not yet computed, so a cached size from earlier contents is never
    // reused after clearing.
    cachedSize = -1;
    return this;
  }

  @Override
  public final ErrorInfo clone() {
    ErrorInfo cloned;
    try {
      // The superclass copy is field by field; the strings can be shared because Java strings are
      // immutable.
      cloned = (ErrorInfo) super.clone();
    } catch (CloneNotSupportedException e) {
      throw new AssertionError(e);
    }
    // The nested message is cloned separately so later changes to the copy's messageSet do not
    // reach this instance.
    if (messageSet != null) {
      cloned.messageSet = messageSet.clone();
    }
    return cloned;
  }

  @Override
  public final boolean equals(Object o) {
    boolean myNull;
    boolean otherNull;

    if (o == this) {
      return true;
    }

    if (!(o instanceof ErrorInfo)) {
      return false;
    }

    ErrorInfo other = (ErrorInfo) o;
    // Each block compares the presence bits before the values. For example, an unset errorCode and
    // one explicitly set to 0 both hold 0, but their bits differ, so equals returns false.
    if ((bitField0_ & 0x00000001) != (other.bitField0_ & 0x00000001)
        || errorCode_ != other.errorCode_) {
      return false;
    }

    if ((bitField0_ & 0x00000002) != (other.bitField0_ & 0x00000002)
        || !errorSpace_.equals(other.errorSpace_)) {
      return false;
    }

    if ((bitField0_ & 0x00000004) != (other.bitField0_ & 0x00000004)
        || canonicalCode_ != other.canonicalCode_) {
      return false;
    }

    if ((bitField0_ & 0x00000008) != (other.bitField0_ & 0x00000008)
        || httpStatus_ != other.httpStatus_) {
      return false;
    }

    if ((bitField0_ & 0x00000010) != (other.bitField0_ & 0x00000010)
        || !errorMessage_.equals(other.errorMessage_)) {
      return false;
    }

    if ((bitField0_ & 0x00000020) != (other.bitField0_ & 0x00000020)
        || !data_.equals(other.data_)) {
      return false;
    }

    if ((bitField0_ & 0x00000040) != (other.bitField0_ & 0x00000040)
        || !protoMessageId_.equals(other.protoMessageId_)) {
      return false;
    }

    if ((bitField0_ & 0x00000080) != (other.bitField0_ & 0x00000080)
        || !legacyErrorCode_.equals(other.legacyErrorCode_)) {
      return false;
    }

    if (messageSet == null ? other.messageSet != null
        : !messageSet.equals(other.messageSet)) {
      return false;
    }

    // Null and empty unknown-field data count as the same, matching hashCode, which contributes 0
    // in both cases.
    myNull = unknownFieldData == null || unknownFieldData.isEmpty();
    otherNull = other.unknownFieldData == null || other.unknownFieldData.isEmpty();
    return myNull ? otherNull : unknownFieldData.equals(other.unknownFieldData);
  }

  @Override
  public final int hashCode() {
    int result = 17;
    // Presence bits are not hashed. This keeps hashCode consistent with equals, because equal
    // instances hold equal values; unset and default-set instances merely collide.
    result = 31 * result + getClass().getName().hashCode();
    result = 31 * result + errorCode_;
    result = 31 * result + errorSpace_.hashCode();
    result = 31 * result + canonicalCode_;
    result = 31 * result + httpStatus_;
    result = 31 * result + errorMessage_.hashCode();
    result = 31 * result + data_.hashCode();
    result = 31 * result + protoMessageId_.hashCode();
    result = 31 * result + legacyErrorCode_.hashCode();
    result = 31 * result + (messageSet == null ? 0 : messageSet.hashCode());
    result = 31 * result + (unknownFieldData == null || unknownFieldData.isEmpty() ? 0
        : unknownFieldData.hashCode());
    return result;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
      throws IOException {
    // Fields are written in ascending field number (1, 2, 4, 5, 6, 7, 8, 9, 10) rather than in bit
    // order. super.writeTo then appends stored unknown fields and extensions.
    if ((bitField0_ & 0x00000080) != 0) {
      output.writeString(1, legacyErrorCode_);
    }
    if ((bitField0_ & 0x00000010) != 0) {
      output.writeString(2, errorMessage_);
    }
    if ((bitField0_ & 0x00000020) != 0) {
      output.writeString(4, data_);
    }
    if ((bitField0_ & 0x00000008) != 0) {
      output.writeInt32(5, httpStatus_);
    }
    if ((bitField0_ & 0x00000040) != 0) {
      output.writeString(6, protoMessageId_);
    }
    if ((bitField0_ & 0x00000002) != 0) {
      output.writeString(7, errorSpace_);
    }
    if ((bitField0_ & 0x00000004) != 0) {
      output.writeInt32(8, canonicalCode_);
    }
    if ((bitField0_ & 0x00000001) != 0) {
      output.writeInt32(9, errorCode_);
    }
    if (messageSet != null) {
      output.writeMessage(10, messageSet);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    // Every condition and field number here must mirror writeTo. Otherwise the cached size, and
    // any length prefix an enclosing message writes from it, would not match the bytes actually
    // produced.
    int size = super.computeSerializedSize();
    if ((bitField0_ & 0x00000080) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(1, legacyErrorCode_);
    }
    if ((bitField0_ & 0x00000010) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(2, errorMessage_);
    }
    if ((bitField0_ & 0x00000020) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(4, data_);
    }
    if ((bitField0_ & 0x00000008) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(5, httpStatus_);
    }
    if ((bitField0_ & 0x00000040) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(6, protoMessageId_);
    }
    if ((bitField0_ & 0x00000002) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(7, errorSpace_);
    }
    if ((bitField0_ & 0x00000004) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(8, canonicalCode_);
    }
    if ((bitField0_ & 0x00000001) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(9, errorCode_);
    }
    if (messageSet != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(10, messageSet);
    }
    return size;
  }

  @Override
  public final ErrorInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
    do {
      // A tag is field number times 8 plus wire type. For example, 10 = 1×8+2 is field 1
      // length-delimited, 40 = 5×8+0 is field 5 varint, and 82 = 10×8+2 is the nested message.
      int tag = input.readTag();
      switch (tag) {
        default:
          // Unrecognised tags are kept in unknownFieldData so writeTo can emit them again. A false
          // result stops parsing, which happens when the superclass reports no further field to
          // store, such as at an end-group tag.
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        // readTag yields 0 once the input is exhausted, which ends the merge normally.
        case 0:
          return this;
        case 10:
          // A field seen twice keeps its last value, and its bit is set even if the value read is
          // the default.
          legacyErrorCode_ = input.readString();
          bitField0_ |= 0x00000080;
          break;
        case 18:
          errorMessage_ = input.readString();
          bitField0_ |= 0x00000010;
          break;
        case 34:
          data_ = input.readString();
          bitField0_ |= 0x00000020;
          break;
        case 40:
          // Values go through readInt32, so a negative status or code read here arrives as a
          // negative int.
          httpStatus_ = input.readInt32();
          bitField0_ |= 0x00000008;
          break;
        case 50:
          protoMessageId_ = input.readString();
          bitField0_ |= 0x00000040;
          break;
        case 58:
          errorSpace_ = input.readString();
          bitField0_ |= 0x00000002;
          break;
        case 64:
          canonicalCode_ = input.readInt32();
          bitField0_ |= 0x00000004;
          break;
        case 72:
          errorCode_ = input.readInt32();
          bitField0_ |= 0x00000001;
          break;
        case 82:
          // An existing messageSet is reused, so repeated field-10 occurrences, or merging into a
          // populated instance, combine into one nested message instead of replacing it.
          if (messageSet == null) {
            messageSet = new MessageSet();
          }
          input.readMessage(messageSet);
          break;
      }
    } while (true);
  }

  /**
   * Parses a complete byte array into a new instance; malformed bytes surface as
   * InvalidProtocolBufferNanoException.
   */
  public static ErrorInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return (ErrorInfo) MessageNano.mergeFrom(new ErrorInfo(), data);
  }

  /**
   * Reads until the stream ends or the superclass stops at a tag it cannot store, so the stream
   * may still hold bytes after an early stop.
   */
  public static ErrorInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
    return new ErrorInfo().mergeFrom(input);
  }
}
