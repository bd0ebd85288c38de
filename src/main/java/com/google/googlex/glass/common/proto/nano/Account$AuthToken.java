package com.google.googlex.glass.common.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano$OutOfSpaceException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Message with two optional strings: type (field 1, bit 1) and authToken (field 2, bit 2). Only
 * these bits decide whether a field is written or counts in equals.
 */
public final class Account$AuthToken extends ExtendableMessageNano {
    private static volatile Account$AuthToken[] _emptyArray;
    private String authToken_;
    private int bitField0_;
    private String type_;

    /**
     * Every caller gets one shared zero-length array. The volatile field and the re-check under
     * the lock create it once.
     */
    public static Account$AuthToken[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new Account$AuthToken[0];
                }
            }
        }
        return _emptyArray;
    }

    public final String getType() {
        return this.type_;
    }

    public final boolean hasType() {
        return (this.bitField0_ & 1) != 0;
    }

    public final Account$AuthToken clearType() {
        this.type_ = "";
        // -2 is ~1, so only the type bit is dropped.
        this.bitField0_ &= -2;
        return this;
    }

    public final Account$AuthToken setType(String value) {
        // Null is refused, so getters never return null and equals and hashCode can dereference
        // both strings.
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 1;
        this.type_ = value;
        return this;
    }

    public final String getAuthToken() {
        return this.authToken_;
    }

    public final boolean hasAuthToken() {
        return (this.bitField0_ & 2) != 0;
    }

    public final Account$AuthToken clearAuthToken() {
        this.authToken_ = "";
        this.bitField0_ &= -3;
        return this;
    }

    public final Account$AuthToken setAuthToken(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 2;
        this.authToken_ = value;
        return this;
    }

    public Account$AuthToken() {
        clear();
    }

    public final Account$AuthToken clear() {
        this.bitField0_ = 0;
        this.type_ = "";
        this.authToken_ = "";
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Account$AuthToken)) {
            return false;
        }
        Account$AuthToken other = (Account$AuthToken) o;
        // Both presence bits and both values must match. Null and empty unknown-field data compare
        // as equal.
        if ((this.bitField0_ & 1) == (other.bitField0_ & 1) && this.type_.equals(other.type_) && (this.bitField0_ & 2) == (other.bitField0_ & 2) && this.authToken_.equals(other.authToken_)) {
            if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
                if (other.unknownFieldData == null || other.unknownFieldData.isEmpty()) {
                    return true;
                }
            } else if (this.unknownFieldData.equals(other.unknownFieldData)) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    public final int hashCode() {
        int i = 0;
        // Presence bits are not hashed, which keeps the hash consistent with equals.
        int result = (((getClass().getName().hashCode() + 527) * 31 + this.type_.hashCode()) * 31 + this.authToken_.hashCode()) * 31;
        if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            i = this.unknownFieldData.hashCode();
        }
        return result + i;
    }

    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano$OutOfSpaceException {
        if ((this.bitField0_ & 1) != 0) {
            output.writeString(1, this.type_);
        }
        if ((this.bitField0_ & 2) != 0) {
            output.writeString(2, this.authToken_);
        }
        super.writeTo(output);
    }

    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.type_);
        }
        if ((this.bitField0_ & 2) != 0) {
            // Returning here gives the same total as adding and falling through, because field 2
            // is the last field.
            return size + CodedOutputByteBufferNano.computeStringSize(2, this.authToken_);
        }
        return size;
    }

    public final Account$AuthToken mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // 10 = (1 << 3) | 2 and 18 = (2 << 3) | 2 are the length-delimited fields 1 and 2.
                // If a field appears more than once, the last value read wins.
                case 10:
                    this.type_ = input.readString();
                    this.bitField0_ |= 1;
                    break;
                case 18:
                    this.authToken_ = input.readString();
                    this.bitField0_ |= 2;
                    break;
                default:
                    // Unrecognized tags are kept in unknownFieldData. When storeUnknownField
                    // returns false, parsing of this message stops.
                    if (super.storeUnknownField(input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    public static Account$AuthToken parseFrom(byte[] data) {
        return (Account$AuthToken) MessageNano.mergeFrom(new Account$AuthToken(), data);
    }

    public static Account$AuthToken parseFrom(CodedInputByteBufferNano input) {
        return new Account$AuthToken().mergeFrom(input);
    }
}
