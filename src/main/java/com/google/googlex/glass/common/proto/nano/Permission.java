/*
 * Protobuf nano message with three optional fields: a string name (field 1) and two booleans,
 * requiresUserAcknowledgement (field 2) and isAcknowledged (field 3). Bits 0, 1 and 2 of
 * bitField0_ record which fields were set, apart from their values, so a false that was set
 * differs from one never set. Setters and clearers keep value and bit in step. writeTo and
 * computeSerializedSize emit fields in number order, each only when its bit is on, and mergeFrom
 * restores value and bit for each tag. Unrecognized fields are kept and written after the known
 * ones.
 */
package com.google.googlex.glass.common.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

public final class Permission extends ExtendableMessageNano {
    private static volatile Permission[] _emptyArray;
    private int bitField0_;
    private boolean isAcknowledged_;
    /**
     * Never null: clear and clearName reset it to an empty string and setName rejects null, so
     * equals and hashCode call its methods without a null check.
     */
    private String name_;
    private boolean requiresUserAcknowledgement_;

    public static Permission[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new Permission[0];
                }
            }
        }
        return _emptyArray;
    }

    public final String getName() {
        return this.name_;
    }

    public final boolean hasName() {
        return (this.bitField0_ & 1) != 0;
    }

    public final Permission clearName() {
        this.name_ = "";
        this.bitField0_ &= -2;
        return this;
    }

    public final Permission setName(String name) {
        // Null is rejected up front so the field stays non-null for equals, hashCode and
        // writeString.
        if (name == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 1;
        this.name_ = name;
        return this;
    }

    public final boolean getRequiresUserAcknowledgement() {
        return this.requiresUserAcknowledgement_;
    }

    public final boolean hasRequiresUserAcknowledgement() {
        return (this.bitField0_ & 2) != 0;
    }

    public final Permission clearRequiresUserAcknowledgement() {
        this.requiresUserAcknowledgement_ = false;
        // -3 is ~2: only bit 1 is cleared.
        this.bitField0_ &= -3;
        return this;
    }

    public final Permission setRequiresUserAcknowledgement(boolean requiresUserAcknowledgement) {
        this.bitField0_ |= 2;
        this.requiresUserAcknowledgement_ = requiresUserAcknowledgement;
        return this;
    }

    public final boolean getIsAcknowledged() {
        return this.isAcknowledged_;
    }

    public final boolean hasIsAcknowledged() {
        return (this.bitField0_ & 4) != 0;
    }

    public final Permission clearIsAcknowledged() {
        this.isAcknowledged_ = false;
        // -5 is ~4, clearing bit 2 alone.
        this.bitField0_ &= -5;
        return this;
    }

    public final Permission setIsAcknowledged(boolean isAcknowledged) {
        this.bitField0_ |= 4;
        this.isAcknowledged_ = isAcknowledged;
        return this;
    }

    public Permission() {
        clear();
    }

    public final Permission clear() {
        this.bitField0_ = 0;
        this.name_ = "";
        this.requiresUserAcknowledgement_ = false;
        this.isAcknowledged_ = false;
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    public final boolean equals(Object o) {
        boolean result = false;
        if (o == this) {
            result = true;
        } else if (o instanceof Permission) {
            Permission other = (Permission) o;
            // Each field needs equal presence bits and equal values; a name set to the empty
            // string does not equal an unset name.
            if ((this.bitField0_ & 1) == (other.bitField0_ & 1)
                    && this.name_.equals(other.name_)
                    && (this.bitField0_ & 2) == (other.bitField0_ & 2)
                    && this.requiresUserAcknowledgement_ == other.requiresUserAcknowledgement_
                    && (this.bitField0_ & 4) == (other.bitField0_ & 4)
                    && this.isAcknowledged_ == other.isAcknowledged_) {
                if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
                    result = other.unknownFieldData == null || other.unknownFieldData.isEmpty();
                } else {
                    result = this.unknownFieldData.equals(other.unknownFieldData);
                }
            }
        }
        return result;
    }

    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false; each field is
        // mixed in with a multiplier of 31, and presence bits are not hashed.
        int result = (((((getClass().getName().hashCode() + 527) * 31) + this.name_.hashCode()) * 31)
                + (this.requiresUserAcknowledgement_ ? 1231 : 1237))
                * 31;
        result = (result + (this.isAcknowledged_ ? 1231 : 1237)) * 31;
        if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            result += this.unknownFieldData.hashCode();
        }
        return result;
    }

    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            output.writeString(1, this.name_);
        }
        if ((this.bitField0_ & 2) != 0) {
            output.writeBool(2, this.requiresUserAcknowledgement_);
        }
        if ((this.bitField0_ & 4) != 0) {
            output.writeBool(3, this.isAcknowledged_);
        }
        // Unknown fields and extensions go out after the three known fields.
        super.writeTo(output);
    }

    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.name_);
        }
        if ((this.bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeBoolSize(2, this.requiresUserAcknowledgement_);
        }
        if ((this.bitField0_ & 4) != 0) {
            // Field 3 is the last known field, so its size is added and returned directly.
            return size + CodedOutputByteBufferNano.computeBoolSize(3, this.isAcknowledged_);
        }
        return size;
    }

    public final Permission mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 with length-delimited wire type (1 << 3 | 2); tags 16 and 24
                // below are fields 2 and 3 as varints.
                case 10:
                    this.name_ = input.readString();
                    this.bitField0_ |= 1;
                    break;
                case 16:
                    this.requiresUserAcknowledgement_ = input.readBool();
                    this.bitField0_ |= 2;
                    break;
                case 24:
                    this.isAcknowledged_ = input.readBool();
                    this.bitField0_ |= 4;
                    break;
                default:
                    // Other tags go to unknownFieldData; a false return stops the loop, and the
                    // message keeps what it has read.
                    if (super.storeUnknownField(input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    /**
     * Parses a whole byte array into a fresh message; malformed input can raise
     * InvalidProtocolBufferNanoException.
     */
    public static Permission parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (Permission) MessageNano.mergeFrom(new Permission(), data);
    }

    public static Permission parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new Permission().mergeFrom(input);
    }
}
