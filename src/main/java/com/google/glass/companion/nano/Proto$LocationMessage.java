package com.google.glass.companion.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano$OutOfSpaceException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Message with fields 1 to 5. type and provider are always written. status and receiver are
 * written only when their bit in bitField0_ is set: 1 for status, 2 for receiver.
 */
public final class Proto$LocationMessage extends ExtendableMessageNano {
    private static volatile Proto$LocationMessage[] _emptyArray;
    private int bitField0_;
    public Proto$Location location;
    public String provider;
    private String receiver_;
    private int status_;
    public int type;

    /**
     * Returns one shared zero-length array, created once under the library lock. Because the field
     * is volatile, the unlocked first check sees a fully built array.
     */
    public static Proto$LocationMessage[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new Proto$LocationMessage[0];
                }
            }
        }
        return _emptyArray;
    }

    public final int getStatus() {
        return this.status_;
    }

    public final boolean hasStatus() {
        return (this.bitField0_ & 1) != 0;
    }

    public final Proto$LocationMessage clearStatus() {
        this.status_ = 0;
        // -2 is ~1, so this clears the status bit and leaves the receiver bit alone.
        this.bitField0_ &= -2;
        return this;
    }

    public final Proto$LocationMessage setStatus(int status) {
        this.bitField0_ |= 1;
        this.status_ = status;
        return this;
    }

    public final String getReceiver() {
        return this.receiver_;
    }

    public final boolean hasReceiver() {
        return (this.bitField0_ & 2) != 0;
    }

    public final Proto$LocationMessage clearReceiver() {
        this.receiver_ = "";
        // -3 is ~2, so this clears only the receiver bit.
        this.bitField0_ &= -3;
        return this;
    }

    public final Proto$LocationMessage setReceiver(String receiver) {
        // Rejecting null keeps receiver_ non-null. equals and hashCode call methods on it without
        // a null check.
        if (receiver == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 2;
        this.receiver_ = receiver;
        return this;
    }

    public Proto$LocationMessage() {
        clear();
    }

    public final Proto$LocationMessage clear() {
        this.bitField0_ = 0;
        this.type = 0;
        this.provider = "";
        this.location = null;
        this.status_ = 0;
        this.receiver_ = "";
        this.unknownFieldData = null;
        // -1 marks the cached serialized size as stale, so it is recomputed on the next request.
        this.cachedSize = -1;
        return this;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Proto$LocationMessage)) {
            return false;
        }
        Proto$LocationMessage other = (Proto$LocationMessage) obj;
        if (this.type != other.type) {
            return false;
        }
        if (this.provider == null) {
            if (other.provider != null) {
                return false;
            }
        } else if (!this.provider.equals(other.provider)) {
            return false;
        }
        if (this.location == null) {
            if (other.location != null) {
                return false;
            }
        } else if (!this.location.equals(other.location)) {
            return false;
        }
        // Presence bits are compared as well as values, so an unset status and an explicit status
        // of 0 are unequal.
        if ((this.bitField0_ & 1) != (other.bitField0_ & 1)) {
            return false;
        }
        if (this.status_ != other.status_) {
            return false;
        }
        if ((this.bitField0_ & 2) != (other.bitField0_ & 2)) {
            return false;
        }
        if (!this.receiver_.equals(other.receiver_)) {
            return false;
        }
        // Null and empty unknown-field data count as equal.
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            if (other.unknownFieldData == null || other.unknownFieldData.isEmpty()) {
                return true;
            }
            return false;
        }
        return this.unknownFieldData.equals(other.unknownFieldData);
    }

    public final int hashCode() {
        // hashCode leaves out the presence bits. Objects equal under equals still hash alike,
        // because equals is only the stricter of the two.
        int result = ((((((((getClass().getName().hashCode() + 527) * 31) + this.type) * 31) + (this.provider == null ? 0 : this.provider.hashCode())) * 31) + (this.location == null ? 0 : this.location.hashCode())) * 31) + this.status_;
        int hashCode = (result * 31) + this.receiver_.hashCode();
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            return hashCode * 31;
        }
        return (hashCode * 31) + this.unknownFieldData.hashCode();
    }

    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano$OutOfSpaceException {
        output.writeInt32(1, this.type);
        output.writeString(2, this.provider);
        if (this.location != null) {
            output.writeMessage(3, this.location);
        }
        if ((this.bitField0_ & 1) != 0) {
            output.writeInt32(4, this.status_);
        }
        if ((this.bitField0_ & 2) != 0) {
            output.writeString(5, this.receiver_);
        }
        super.writeTo(output);
    }

    protected final int computeSerializedSize() {
        // This must add the same fields under the same conditions as writeTo. Otherwise the
        // computed size will not match the bytes written.
        int size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt32Size(1, this.type) + CodedOutputByteBufferNano.computeStringSize(2, this.provider);
        if (this.location != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, this.location);
        }
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, this.status_);
        }
        if ((this.bitField0_ & 2) != 0) {
            return size + CodedOutputByteBufferNano.computeStringSize(5, this.receiver_);
        }
        return size;
    }

    public final Proto$LocationMessage mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            // A tag is (field number << 3) | wire type. 8 is field 1 varint, 18 is field 2
            // length-delimited, 26 is field 3, 32 is field 4 varint and 42 is field 5.
            int tag = input.readTag();
            // Tag 0 marks the end of the input.
            if (tag == 0) {
                return this;
            }
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    int position = input.getPosition();
                    int rawValue = input.readInt32();
                    // Only 0 to 3 are accepted. Any other value leaves type at its previous value.
                    switch (rawValue) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                            this.type = rawValue;
                            break;
                        default:
                            // Unrecognized enum value: keep it as an unknown field
                            input.rewindToPosition(position);
                            storeUnknownField(input, tag);
                            break;
                    }
                    break;
                case 18:
                    this.provider = input.readString();
                    break;
                case 26:
                    // Repeated occurrences of field 3 merge into the existing Location instead of
                    // replacing it.
                    if (this.location == null) {
                        this.location = new Proto$Location();
                    }
                    input.readMessage(this.location);
                    break;
                case 32:
                    this.status_ = input.readInt32();
                    this.bitField0_ |= 1;
                    break;
                case 42:
                    this.receiver_ = input.readString();
                    this.bitField0_ |= 2;
                    break;
                default:
                    // A false return stops parsing this message and returns whatever was read so
                    // far.
                    if (super.storeUnknownField(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    public static Proto$LocationMessage parseFrom(byte[] data) {
        return (Proto$LocationMessage) MessageNano.mergeFrom(new Proto$LocationMessage(), data);
    }

    public static Proto$LocationMessage parseFrom(CodedInputByteBufferNano input) {
        return new Proto$LocationMessage().mergeFrom(input);
    }
}
