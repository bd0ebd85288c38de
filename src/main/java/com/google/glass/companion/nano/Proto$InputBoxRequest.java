package com.google.glass.companion.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano$OutOfSpaceException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.util.Arrays;

/**
 * Message with five optional fields, numbers 1 to 5. Bits 1, 2, 4, 8 and 16 of bitField0_ record
 * which were set, in field order.
 */
public final class Proto$InputBoxRequest extends ExtendableMessageNano {
    private static volatile Proto$InputBoxRequest[] _emptyArray;
    private int bitField0_;
    private boolean dismissInputBox_;
    private byte[] handlerObject_;
    private String hintText_;
    private int inputType_;
    private String summaryText_;

    /**
     * Returns one shared zero-length array, created lazily under the library lock; the volatile
     * field makes the double check safe to read.
     */
    public static Proto$InputBoxRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new Proto$InputBoxRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    public final boolean getDismissInputBox() {
        return this.dismissInputBox_;
    }

    public final boolean hasDismissInputBox() {
        return (this.bitField0_ & 1) != 0;
    }

    public final Proto$InputBoxRequest clearDismissInputBox() {
        this.dismissInputBox_ = false;
        // Each clear masks out only its own bit: -2, -3, -5, -9 and -17 are ~1, ~2, ~4, ~8 and
        // ~16.
        this.bitField0_ &= -2;
        return this;
    }

    public final Proto$InputBoxRequest setDismissInputBox(boolean value) {
        this.bitField0_ |= 1;
        this.dismissInputBox_ = value;
        return this;
    }

    public final int getInputType() {
        return this.inputType_;
    }

    public final boolean hasInputType() {
        return (this.bitField0_ & 2) != 0;
    }

    public final Proto$InputBoxRequest clearInputType() {
        this.inputType_ = 0;
        this.bitField0_ &= -3;
        return this;
    }

    /**
     * inputType_ is a plain int. Neither this setter nor mergeFrom checks it against a set of
     * values.
     */
    public final Proto$InputBoxRequest setInputType(int value) {
        this.bitField0_ |= 2;
        this.inputType_ = value;
        return this;
    }

    public final String getSummaryText() {
        return this.summaryText_;
    }

    public final boolean hasSummaryText() {
        return (this.bitField0_ & 4) != 0;
    }

    public final Proto$InputBoxRequest clearSummaryText() {
        this.summaryText_ = "";
        this.bitField0_ &= -5;
        return this;
    }

    public final Proto$InputBoxRequest setSummaryText(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 4;
        this.summaryText_ = value;
        return this;
    }

    public final String getHintText() {
        return this.hintText_;
    }

    public final boolean hasHintText() {
        return (this.bitField0_ & 8) != 0;
    }

    public final Proto$InputBoxRequest clearHintText() {
        this.hintText_ = "";
        this.bitField0_ &= -9;
        return this;
    }

    public final Proto$InputBoxRequest setHintText(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 8;
        this.hintText_ = value;
        return this;
    }

    /**
     * Returns the stored array itself. Writing into it changes this message, along with its equals
     * and hashCode results.
     */
    public final byte[] getHandlerObject() {
        return this.handlerObject_;
    }

    public final boolean hasHandlerObject() {
        return (this.bitField0_ & 16) != 0;
    }

    public final Proto$InputBoxRequest clearHandlerObject() {
        this.handlerObject_ = WireFormatNano.EMPTY_BYTES;
        this.bitField0_ &= -17;
        return this;
    }

    /**
     * The array is kept by reference, not copied, so later changes by the caller show up in this
     * message.
     */
    public final Proto$InputBoxRequest setHandlerObject(byte[] value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 16;
        this.handlerObject_ = value;
        return this;
    }

    public Proto$InputBoxRequest() {
        clear();
    }

    public final Proto$InputBoxRequest clear() {
        this.bitField0_ = 0;
        this.dismissInputBox_ = false;
        this.inputType_ = 0;
        this.summaryText_ = "";
        this.hintText_ = "";
        // EMPTY_BYTES is one shared empty array, so clearing allocates nothing for the bytes
        // field.
        this.handlerObject_ = WireFormatNano.EMPTY_BYTES;
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Proto$InputBoxRequest)) {
            return false;
        }
        Proto$InputBoxRequest other = (Proto$InputBoxRequest) o;
        // Each field matches only if both presence and value match, so an unset field never equals
        // one explicitly set to its default.
        if ((this.bitField0_ & 1) != (other.bitField0_ & 1) || this.dismissInputBox_ != other.dismissInputBox_) {
            return false;
        }
        if ((this.bitField0_ & 2) != (other.bitField0_ & 2) || this.inputType_ != other.inputType_) {
            return false;
        }
        if ((this.bitField0_ & 4) != (other.bitField0_ & 4) || !this.summaryText_.equals(other.summaryText_)) {
            return false;
        }
        if ((this.bitField0_ & 8) != (other.bitField0_ & 8) || !this.hintText_.equals(other.hintText_)) {
            return false;
        }
        // Arrays.equals compares contents; == would compare identity.
        if ((this.bitField0_ & 16) != (other.bitField0_ & 16)
                || !Arrays.equals(this.handlerObject_, other.handlerObject_)) {
            return false;
        }
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
        }
        return this.unknownFieldData.equals(other.unknownFieldData);
    }

    @Override
    public final int hashCode() {
        int result = 527 + getClass().getName().hashCode();
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        result = result * 31 + (this.dismissInputBox_ ? 1231 : 1237);
        // Presence bits are left out of the hash. Equal messages still hash alike, which is all
        // the contract needs.
        result = result * 31 + this.inputType_;
        result = result * 31 + this.summaryText_.hashCode();
        result = result * 31 + this.hintText_.hashCode();
        result = result * 31 + Arrays.hashCode(this.handlerObject_);
        result = result * 31
                + (this.unknownFieldData == null || this.unknownFieldData.isEmpty() ? 0 : this.unknownFieldData.hashCode());
        return result;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano$OutOfSpaceException {
        // Fields are written in ascending field number, with unknown fields last via
        // super.writeTo.
        if ((this.bitField0_ & 1) != 0) {
            output.writeBool(1, this.dismissInputBox_);
        }
        if ((this.bitField0_ & 2) != 0) {
            output.writeInt32(2, this.inputType_);
        }
        if ((this.bitField0_ & 4) != 0) {
            output.writeString(3, this.summaryText_);
        }
        if ((this.bitField0_ & 8) != 0) {
            output.writeString(4, this.hintText_);
        }
        if ((this.bitField0_ & 16) != 0) {
            output.writeBytes(5, this.handlerObject_);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Must test the same bits as writeTo, or the cached size would disagree with the bytes
        // written.
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeBoolSize(1, this.dismissInputBox_);
        }
        if ((this.bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.inputType_);
        }
        if ((this.bitField0_ & 4) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.summaryText_);
        }
        if ((this.bitField0_ & 8) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.hintText_);
        }
        if ((this.bitField0_ & 16) != 0) {
            return size + CodedOutputByteBufferNano.computeBytesSize(5, this.handlerObject_);
        }
        return size;
    }

    @Override
    public final Proto$InputBoxRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tags are field number << 3 | wire type. 8 and 16 are varint fields 1 and 2; 26,
                // 34 and 42 are length-delimited fields 3, 4 and 5.
                case 8:
                    // A field seen more than once keeps the last value read.
                    this.dismissInputBox_ = input.readBool();
                    this.bitField0_ |= 1;
                    break;
                case 16:
                    this.inputType_ = input.readInt32();
                    this.bitField0_ |= 2;
                    break;
                case 26:
                    this.summaryText_ = input.readString();
                    this.bitField0_ |= 4;
                    break;
                case 34:
                    this.hintText_ = input.readString();
                    this.bitField0_ |= 8;
                    break;
                case 42:
                    this.handlerObject_ = input.readBytes();
                    this.bitField0_ |= 16;
                    break;
                default:
                    // False means an end-group tag was read, which ends this message.
                    if (super.storeUnknownField(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    public static Proto$InputBoxRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (Proto$InputBoxRequest) MessageNano.mergeFrom(new Proto$InputBoxRequest(), data);
    }

    public static Proto$InputBoxRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
        return new Proto$InputBoxRequest().mergeFrom(input);
    }
}
