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
 * Message with two optional fields: response (1, string) and handlerObject (2, bytes). Bits 1 and
 * 2 of bitField0_ mark which were set.
 */
public final class Proto$InputBoxResponse extends ExtendableMessageNano {
    private static volatile Proto$InputBoxResponse[] _emptyArray;
    private int bitField0_;
    private byte[] handlerObject_;
    private String response_;

    /**
     * Returns one shared zero-length array, created lazily under the library lock.
     */
    public static Proto$InputBoxResponse[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new Proto$InputBoxResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    public final String getResponse() {
        return this.response_;
    }

    public final boolean hasResponse() {
        return (this.bitField0_ & 1) != 0;
    }

    public final Proto$InputBoxResponse clearResponse() {
        this.response_ = "";
        this.bitField0_ &= -2;
        return this;
    }

    /**
     * Null is refused by both setters, so equals and hashCode never need a null check.
     */
    public final Proto$InputBoxResponse setResponse(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 1;
        this.response_ = value;
        return this;
    }

    public final byte[] getHandlerObject() {
        return this.handlerObject_;
    }

    public final boolean hasHandlerObject() {
        return (this.bitField0_ & 2) != 0;
    }

    public final Proto$InputBoxResponse clearHandlerObject() {
        this.handlerObject_ = WireFormatNano.EMPTY_BYTES;
        this.bitField0_ &= -3;
        return this;
    }

    /**
     * The array is stored by reference, not copied; getHandlerObject returns that same array.
     */
    public final Proto$InputBoxResponse setHandlerObject(byte[] value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 2;
        this.handlerObject_ = value;
        return this;
    }

    public Proto$InputBoxResponse() {
        clear();
    }

    public final Proto$InputBoxResponse clear() {
        this.bitField0_ = 0;
        this.response_ = "";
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
        if (!(o instanceof Proto$InputBoxResponse)) {
            return false;
        }
        Proto$InputBoxResponse other = (Proto$InputBoxResponse) o;
        if ((this.bitField0_ & 1) != (other.bitField0_ & 1) || !this.response_.equals(other.response_)) {
            return false;
        }
        // Arrays.equals compares contents, so two distinct arrays holding the same bytes match.
        if ((this.bitField0_ & 2) != (other.bitField0_ & 2)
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
        result = result * 31 + this.response_.hashCode();
        result = result * 31 + Arrays.hashCode(this.handlerObject_);
        result = result * 31
                + (this.unknownFieldData == null || this.unknownFieldData.isEmpty() ? 0 : this.unknownFieldData.hashCode());
        return result;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano$OutOfSpaceException {
        if ((this.bitField0_ & 1) != 0) {
            output.writeString(1, this.response_);
        }
        // Field 2 follows field 1, and unknown fields come last through super.writeTo.
        if ((this.bitField0_ & 2) != 0) {
            output.writeBytes(2, this.handlerObject_);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.response_);
        }
        if ((this.bitField0_ & 2) != 0) {
            // Must test the same bits as writeTo so the computed size matches the bytes written.
            return size + CodedOutputByteBufferNano.computeBytesSize(2, this.handlerObject_);
        }
        return size;
    }

    @Override
    public final Proto$InputBoxResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
        while (true) {
            int tag = input.readTag();
            // 10 and 18 are fields 1 and 2 with wire type 2: n << 3 | 2.
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // A field seen twice keeps the last value read.
                    this.response_ = input.readString();
                    this.bitField0_ |= 1;
                    break;
                case 18:
                    this.handlerObject_ = input.readBytes();
                    this.bitField0_ |= 2;
                    break;
                default:
                    // False means an end-group tag ended this message.
                    if (super.storeUnknownField(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    /**
     * Parses a whole byte array into a new message; malformed input surfaces as
     * InvalidProtocolBufferNanoException.
     */
    public static Proto$InputBoxResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (Proto$InputBoxResponse) MessageNano.mergeFrom(new Proto$InputBoxResponse(), data);
    }

    public static Proto$InputBoxResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
        return new Proto$InputBoxResponse().mergeFrom(input);
    }
}
