package com.google.glass.companion.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano$OutOfSpaceException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

/**
 * Message with one optional string field, number 1. Bit 1 of bitField0_ records whether it was
 * set, since an unset field and an empty string read the same.
 */
public final class Proto$GlassSetupRequest extends ExtendableMessageNano {
    private static volatile Proto$GlassSetupRequest[] _emptyArray;
    private int bitField0_;
    private String setupString_;

    /**
     * Returns one shared zero-length array, created lazily under the library lock. The volatile
     * field makes the second check see a fully built array.
     */
    public static Proto$GlassSetupRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new Proto$GlassSetupRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    public final String getSetupString() {
        return this.setupString_;
    }

    public final boolean hasSetupString() {
        return (this.bitField0_ & 1) != 0;
    }

    public final Proto$GlassSetupRequest clearSetupString() {
        this.setupString_ = "";
        // -2 is ~1, so only the presence bit is cleared.
        this.bitField0_ &= -2;
        return this;
    }

    public final Proto$GlassSetupRequest setSetupString(String value) {
        // Null is refused so equals and hashCode can call methods on the field without a check.
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 1;
        this.setupString_ = value;
        return this;
    }

    public Proto$GlassSetupRequest() {
        clear();
    }

    public final Proto$GlassSetupRequest clear() {
        this.bitField0_ = 0;
        this.setupString_ = "";
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Proto$GlassSetupRequest)) {
            return false;
        }
        Proto$GlassSetupRequest other = (Proto$GlassSetupRequest) o;
        // A field set to "" and one never set differ here, because presence bits are compared as
        // well as values.
        if ((this.bitField0_ & 1) != (other.bitField0_ & 1) || !this.setupString_.equals(other.setupString_)) {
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
        // Presence is left out of the hash. That is allowed, since objects that are equal still
        // hash alike.
        result = result * 31 + this.setupString_.hashCode();
        result = result * 31
                + (this.unknownFieldData == null || this.unknownFieldData.isEmpty() ? 0 : this.unknownFieldData.hashCode());
        return result;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano$OutOfSpaceException {
        if ((this.bitField0_ & 1) != 0) {
            output.writeString(1, this.setupString_);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            return size + CodedOutputByteBufferNano.computeStringSize(1, this.setupString_);
        }
        return size;
    }

    @Override
    public final Proto$GlassSetupRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
        while (true) {
            int tag = input.readTag();
            // Tag 0 means the input is exhausted.
            if (tag == 0) {
                return this;
            }
            // 10 is field 1 with wire type 2 (length-delimited): 1 << 3 | 2.
            if (tag == 10) {
                this.setupString_ = input.readString();
                this.bitField0_ |= 1;
            } else if (!super.storeUnknownField(input, tag)) {
                return this;
            }
        }
    }

    public static Proto$GlassSetupRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (Proto$GlassSetupRequest) MessageNano.mergeFrom(new Proto$GlassSetupRequest(), data);
    }

    public static Proto$GlassSetupRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
        return new Proto$GlassSetupRequest().mergeFrom(input);
    }
}
