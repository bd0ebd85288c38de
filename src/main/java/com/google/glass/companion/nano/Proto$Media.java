package com.google.glass.companion.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano$OutOfSpaceException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.util.Arrays;

/**
 * All three fields are optional, with bits 1 bytes, 2 sha1HashCode and 4 mimeType. A message with
 * no bits set writes only its unknown fields.
 */
public final class Proto$Media extends ExtendableMessageNano {
    private static volatile Proto$Media[] _emptyArray;
    private int bitField0_;
    private byte[] bytes_;
    private String mimeType_;
    private byte[] sha1HashCode_;

    public static Proto$Media[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new Proto$Media[0];
                }
            }
        }
        return _emptyArray;
    }

    public final byte[] getBytes() {
        return this.bytes_;
    }

    public final boolean hasBytes() {
        return (this.bitField0_ & 1) != 0;
    }

    public final Proto$Media clearBytes() {
        // A cleared field points at the shared EMPTY_BYTES rather than null, so Arrays.equals and
        // Arrays.hashCode see an empty array.
        this.bytes_ = WireFormatNano.EMPTY_BYTES;
        this.bitField0_ &= -2;
        return this;
    }

    /**
     * The array is stored as given, not copied. Later changes by the caller show in the message
     * and in what getBytes returns.
     */
    public final Proto$Media setBytes(byte[] data) {
        if (data == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 1;
        this.bytes_ = data;
        return this;
    }

    public final byte[] getSha1HashCode() {
        return this.sha1HashCode_;
    }

    public final boolean hasSha1HashCode() {
        return (this.bitField0_ & 2) != 0;
    }

    public final Proto$Media clearSha1HashCode() {
        this.sha1HashCode_ = WireFormatNano.EMPTY_BYTES;
        this.bitField0_ &= -3;
        return this;
    }

    /**
     * Stored without a copy, just like setBytes.
     */
    public final Proto$Media setSha1HashCode(byte[] data) {
        if (data == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 2;
        this.sha1HashCode_ = data;
        return this;
    }

    public final String getMimeType() {
        return this.mimeType_;
    }

    public final boolean hasMimeType() {
        return (this.bitField0_ & 4) != 0;
    }

    public final Proto$Media clearMimeType() {
        this.mimeType_ = "";
        this.bitField0_ &= -5;
        return this;
    }

    /**
     * Rejecting null keeps mimeType_ non-null. equals and hashCode call it without a check.
     */
    public final Proto$Media setMimeType(String mimeType) {
        if (mimeType == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 4;
        this.mimeType_ = mimeType;
        return this;
    }

    public Proto$Media() {
        clear();
    }

    public final Proto$Media clear() {
        this.bitField0_ = 0;
        this.bytes_ = WireFormatNano.EMPTY_BYTES;
        this.sha1HashCode_ = WireFormatNano.EMPTY_BYTES;
        this.mimeType_ = "";
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Proto$Media)) {
            return false;
        }
        Proto$Media other = (Proto$Media) obj;
        // The presence bit is compared before the contents, so unset bytes and explicitly set
        // empty bytes are unequal.
        if ((this.bitField0_ & 1) != (other.bitField0_ & 1)) {
            return false;
        }
        // Arrays.equals compares contents, so two separately decoded copies still compare equal.
        if (!Arrays.equals(this.bytes_, other.bytes_)) {
            return false;
        }
        if ((this.bitField0_ & 2) != (other.bitField0_ & 2)) {
            return false;
        }
        if (!Arrays.equals(this.sha1HashCode_, other.sha1HashCode_)) {
            return false;
        }
        if ((this.bitField0_ & 4) != (other.bitField0_ & 4)) {
            return false;
        }
        if (!this.mimeType_.equals(other.mimeType_)) {
            return false;
        }
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            if (other.unknownFieldData == null || other.unknownFieldData.isEmpty()) {
                return true;
            }
            return false;
        }
        return this.unknownFieldData.equals(other.unknownFieldData);
    }

    public final int hashCode() {
        // Presence bits are not hashed. Equal messages still hash alike, because equals is only
        // stricter.
        int hashCode = (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode();
        return hashCode + ((((((((getClass().getName().hashCode() + 527) * 31) + Arrays.hashCode(this.bytes_)) * 31) + Arrays.hashCode(this.sha1HashCode_)) * 31) + this.mimeType_.hashCode()) * 31);
    }

    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano$OutOfSpaceException {
        if ((this.bitField0_ & 1) != 0) {
            output.writeBytes(1, this.bytes_);
        }
        if ((this.bitField0_ & 2) != 0) {
            output.writeBytes(2, this.sha1HashCode_);
        }
        if ((this.bitField0_ & 4) != 0) {
            output.writeString(3, this.mimeType_);
        }
        super.writeTo(output);
    }

    /**
     * This must add exactly the fields that writeTo writes, or the computed size will not match
     * the output.
     */
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeBytesSize(1, this.bytes_);
        }
        if ((this.bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeBytesSize(2, this.sha1HashCode_);
        }
        if ((this.bitField0_ & 4) != 0) {
            return size + CodedOutputByteBufferNano.computeStringSize(3, this.mimeType_);
        }
        return size;
    }

    public final Proto$Media mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            // Tags: 10 is field 1, 18 is field 2 and 26 is field 3, all length-delimited. Tag 0
            // ends the input.
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.bytes_ = input.readBytes();
                    this.bitField0_ |= 1;
                    break;
                case 18:
                    this.sha1HashCode_ = input.readBytes();
                    this.bitField0_ |= 2;
                    break;
                case 26:
                    this.mimeType_ = input.readString();
                    this.bitField0_ |= 4;
                    break;
                default:
                    // A false return stops parsing and returns the fields read so far.
                    if (super.storeUnknownField(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    public static Proto$Media parseFrom(byte[] data) {
        return (Proto$Media) MessageNano.mergeFrom(new Proto$Media(), data);
    }

    public static Proto$Media parseFrom(CodedInputByteBufferNano input) {
        return new Proto$Media().mergeFrom(input);
    }
}
