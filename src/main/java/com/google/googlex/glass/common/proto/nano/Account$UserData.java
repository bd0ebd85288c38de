package com.google.googlex.glass.common.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano$OutOfSpaceException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Message with two optional strings: key (field 1, bit 1) and value (field 2, bit 2). Only these
 * bits decide whether a field is written or counts in equals.
 */
public final class Account$UserData extends ExtendableMessageNano {
    private static volatile Account$UserData[] _emptyArray;
    private int bitField0_;
    private String key_;
    private String value_;

    /**
     * Every caller gets one shared zero-length array. The volatile field and the re-check under
     * the lock create it once.
     */
    public static Account$UserData[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new Account$UserData[0];
                }
            }
        }
        return _emptyArray;
    }

    public final String getKey() {
        return this.key_;
    }

    public final boolean hasKey() {
        return (this.bitField0_ & 1) != 0;
    }

    public final Account$UserData clearKey() {
        this.key_ = "";
        // -2 is ~1, so only the key bit is dropped.
        this.bitField0_ &= -2;
        return this;
    }

    public final Account$UserData setKey(String value) {
        // Null is refused, so getters never return null and equals and hashCode can dereference
        // both strings.
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 1;
        this.key_ = value;
        return this;
    }

    public final String getValue() {
        return this.value_;
    }

    public final boolean hasValue() {
        return (this.bitField0_ & 2) != 0;
    }

    public final Account$UserData clearValue() {
        this.value_ = "";
        this.bitField0_ &= -3;
        return this;
    }

    public final Account$UserData setValue(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 2;
        this.value_ = value;
        return this;
    }

    public Account$UserData() {
        clear();
    }

    public final Account$UserData clear() {
        this.bitField0_ = 0;
        this.key_ = "";
        this.value_ = "";
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Account$UserData)) {
            return false;
        }
        Account$UserData other = (Account$UserData) o;
        // Both presence bits and both values must match. Null and empty unknown-field data compare
        // as equal.
        if ((this.bitField0_ & 1) == (other.bitField0_ & 1) && this.key_.equals(other.key_) && (this.bitField0_ & 2) == (other.bitField0_ & 2) && this.value_.equals(other.value_)) {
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
        int result = (((getClass().getName().hashCode() + 527) * 31 + this.key_.hashCode()) * 31 + this.value_.hashCode()) * 31;
        if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            i = this.unknownFieldData.hashCode();
        }
        return result + i;
    }

    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano$OutOfSpaceException {
        if ((this.bitField0_ & 1) != 0) {
            output.writeString(1, this.key_);
        }
        if ((this.bitField0_ & 2) != 0) {
            output.writeString(2, this.value_);
        }
        super.writeTo(output);
    }

    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.key_);
        }
        if ((this.bitField0_ & 2) != 0) {
            // Returning here gives the same total as adding and falling through, because field 2
            // is the last field.
            return size + CodedOutputByteBufferNano.computeStringSize(2, this.value_);
        }
        return size;
    }

    public final Account$UserData mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // 10 = (1 << 3) | 2 and 18 = (2 << 3) | 2 are the length-delimited fields 1 and 2.
                // If a field appears more than once, the last value read wins.
                case 10:
                    this.key_ = input.readString();
                    this.bitField0_ |= 1;
                    break;
                case 18:
                    this.value_ = input.readString();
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

    public static Account$UserData parseFrom(byte[] data) {
        return (Account$UserData) MessageNano.mergeFrom(new Account$UserData(), data);
    }

    public static Account$UserData parseFrom(CodedInputByteBufferNano input) {
        return new Account$UserData().mergeFrom(input);
    }
}
