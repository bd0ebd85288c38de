package com.google.glass.companion.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano$OutOfSpaceException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Message with two optional strings: accountName (bit 1 of bitField0_) and accountType (bit 2).
 * Only fields whose bit is set are serialized, even when they hold "".
 */
public final class Proto$UpdateCredentialRequest extends ExtendableMessageNano {
    private static volatile Proto$UpdateCredentialRequest[] _emptyArray;
    private String accountName_;
    private String accountType_;
    private int bitField0_;

    /**
     * Shared zero-length array, created once under the library lock. The volatile field makes the
     * unlocked first check see a complete array.
     */
    public static Proto$UpdateCredentialRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new Proto$UpdateCredentialRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    public final String getAccountName() {
        return this.accountName_;
    }

    public final boolean hasAccountName() {
        return (this.bitField0_ & 1) != 0;
    }

    public final Proto$UpdateCredentialRequest clearAccountName() {
        this.accountName_ = "";
        this.bitField0_ &= -2;
        return this;
    }

    public final Proto$UpdateCredentialRequest setAccountName(String accountName) {
        // Null is refused because equals, hashCode and writeTo use the string unchecked. Use
        // clearAccountName to unset the field.
        if (accountName == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 1;
        this.accountName_ = accountName;
        return this;
    }

    public final String getAccountType() {
        return this.accountType_;
    }

    public final boolean hasAccountType() {
        return (this.bitField0_ & 2) != 0;
    }

    public final Proto$UpdateCredentialRequest clearAccountType() {
        this.accountType_ = "";
        // -3 is ~2, so only the accountType bit is cleared and accountName's presence is kept.
        this.bitField0_ &= -3;
        return this;
    }

    public final Proto$UpdateCredentialRequest setAccountType(String accountType) {
        if (accountType == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 2;
        this.accountType_ = accountType;
        return this;
    }

    public Proto$UpdateCredentialRequest() {
        clear();
    }

    /**
     * Resets both strings and both presence bits. A cachedSize of -1 means the size must be
     * recomputed.
     */
    public final Proto$UpdateCredentialRequest clear() {
        this.bitField0_ = 0;
        this.accountName_ = "";
        this.accountType_ = "";
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Proto$UpdateCredentialRequest)) {
            return false;
        }
        Proto$UpdateCredentialRequest other = (Proto$UpdateCredentialRequest) obj;
        // Presence counts for equality: a name set to "" is not equal to an unset name.
        if ((this.bitField0_ & 1) == (other.bitField0_ & 1) && this.accountName_.equals(other.accountName_) && (this.bitField0_ & 2) == (other.bitField0_ & 2) && this.accountType_.equals(other.accountType_)) {
            if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
                if (other.unknownFieldData == null || other.unknownFieldData.isEmpty()) {
                    return true;
                }
                return false;
            }
            return this.unknownFieldData.equals(other.unknownFieldData);
        }
        return false;
    }

    public final int hashCode() {
        // Presence bits are not hashed, which stays consistent because equals is the stricter
        // test.
        int result = ((((((getClass().getName().hashCode() + 527) * 31) + this.accountName_.hashCode()) * 31) + this.accountType_.hashCode()) * 31) + (this.unknownFieldData == null || this.unknownFieldData.isEmpty() ? 0 : this.unknownFieldData.hashCode());
        return result;
    }

    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano$OutOfSpaceException {
        if ((this.bitField0_ & 1) != 0) {
            output.writeString(1, this.accountName_);
        }
        if ((this.bitField0_ & 2) != 0) {
            output.writeString(2, this.accountType_);
        }
        super.writeTo(output);
    }

    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.accountName_);
        }
        if ((this.bitField0_ & 2) != 0) {
            // Must apply the same presence tests as writeTo or the precomputed size will be wrong.
            return size + CodedOutputByteBufferNano.computeStringSize(2, this.accountType_);
        }
        return size;
    }

    public final Proto$UpdateCredentialRequest mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            // 10 is field 1 and 18 is field 2, both length-delimited ((2 << 3) | 2 = 18). A
            // repeated field overwrites the earlier value, and tag 0 ends the input.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.accountName_ = input.readString();
                    this.bitField0_ |= 1;
                    break;
                case 18:
                    this.accountType_ = input.readString();
                    this.bitField0_ |= 2;
                    break;
                default:
                    // Unknown tags are kept so they are written back out. A false return stops
                    // parsing early.
                    if (super.storeUnknownField(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    public static Proto$UpdateCredentialRequest parseFrom(byte[] data) {
        return (Proto$UpdateCredentialRequest) MessageNano.mergeFrom(new Proto$UpdateCredentialRequest(), data);
    }

    public static Proto$UpdateCredentialRequest parseFrom(CodedInputByteBufferNano input) {
        return new Proto$UpdateCredentialRequest().mergeFrom(input);
    }
}
