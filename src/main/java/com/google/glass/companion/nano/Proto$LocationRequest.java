package com.google.glass.companion.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano$OutOfSpaceException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

/**
 * type and provider are always written. The optional fields use bitField0_ bits: 1 minTime, 2
 * minDistance, 4 sendLastKnownLocation, 8 priority and 16 fastestInterval.
 */
public final class Proto$LocationRequest extends ExtendableMessageNano {
    private static volatile Proto$LocationRequest[] _emptyArray;
    private int bitField0_;
    private long fastestInterval_;
    private float minDistance_;
    private long minTime_;
    private int priority_;
    public String provider;
    private boolean sendLastKnownLocation_;
    public int type;

    public static Proto$LocationRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new Proto$LocationRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    public final long getMinTime() {
        return this.minTime_;
    }

    public final boolean hasMinTime() {
        return (this.bitField0_ & 1) != 0;
    }

    public final Proto$LocationRequest clearMinTime() {
        this.minTime_ = 0;
        // -2 is ~1, so only the minTime bit is cleared.
        this.bitField0_ &= -2;
        return this;
    }

    public final Proto$LocationRequest setMinTime(long minTime) {
        this.bitField0_ |= 1;
        this.minTime_ = minTime;
        return this;
    }

    public final float getMinDistance() {
        return this.minDistance_;
    }

    public final boolean hasMinDistance() {
        return (this.bitField0_ & 2) != 0;
    }

    public final Proto$LocationRequest clearMinDistance() {
        this.minDistance_ = 0.0f;
        // -3 is ~2, so only the minDistance bit is cleared.
        this.bitField0_ &= -3;
        return this;
    }

    public final Proto$LocationRequest setMinDistance(float minDistance) {
        this.bitField0_ |= 2;
        this.minDistance_ = minDistance;
        return this;
    }

    public final boolean getSendLastKnownLocation() {
        return this.sendLastKnownLocation_;
    }

    public final boolean hasSendLastKnownLocation() {
        return (this.bitField0_ & 4) != 0;
    }

    public final Proto$LocationRequest clearSendLastKnownLocation() {
        this.sendLastKnownLocation_ = false;
        // -5 is ~4, so only the sendLastKnownLocation bit is cleared.
        this.bitField0_ &= -5;
        return this;
    }

    public final Proto$LocationRequest setSendLastKnownLocation(boolean sendLastKnownLocation) {
        this.bitField0_ |= 4;
        this.sendLastKnownLocation_ = sendLastKnownLocation;
        return this;
    }

    public final int getPriority() {
        return this.priority_;
    }

    public final Proto$LocationRequest setPriority(int priority) {
        this.priority_ = priority;
        this.bitField0_ |= 8;
        return this;
    }

    public final boolean hasPriority() {
        return (this.bitField0_ & 8) != 0;
    }

    public final Proto$LocationRequest clearPriority() {
        // -9 is ~8, so only the priority bit is cleared.
        this.bitField0_ &= -9;
        this.priority_ = 0;
        return this;
    }

    public final long getFastestInterval() {
        return this.fastestInterval_;
    }

    public final boolean hasFastestInterval() {
        return (this.bitField0_ & 16) != 0;
    }

    public final Proto$LocationRequest clearFastestInterval() {
        this.fastestInterval_ = 0;
        // -17 is ~16, so only the fastestInterval bit is cleared.
        this.bitField0_ &= -17;
        return this;
    }

    public final Proto$LocationRequest setFastestInterval(long fastestInterval) {
        this.bitField0_ |= 16;
        this.fastestInterval_ = fastestInterval;
        return this;
    }

    public Proto$LocationRequest() {
        clear();
    }

    public final Proto$LocationRequest clear() {
        this.bitField0_ = 0;
        this.type = 0;
        this.provider = "";
        this.minTime_ = 0;
        this.minDistance_ = 0.0f;
        this.sendLastKnownLocation_ = false;
        this.priority_ = 0;
        this.fastestInterval_ = 0;
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Proto$LocationRequest)) {
            return false;
        }
        Proto$LocationRequest other = (Proto$LocationRequest) obj;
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
        // Presence is part of equality. An unset minTime is not equal to minTime set to 0.
        if ((this.bitField0_ & 1) != (other.bitField0_ & 1)) {
            return false;
        }
        if (this.minTime_ != other.minTime_) {
            return false;
        }
        if ((this.bitField0_ & 2) != (other.bitField0_ & 2)) {
            return false;
        }
        // Comparing raw bits makes NaN equal to NaN and 0.0f unequal to -0.0f. This matches the
        // floatToIntBits term in hashCode.
        if (Float.floatToIntBits(this.minDistance_) != Float.floatToIntBits(other.minDistance_)) {
            return false;
        }
        if ((this.bitField0_ & 4) != (other.bitField0_ & 4)) {
            return false;
        }
        if (this.sendLastKnownLocation_ != other.sendLastKnownLocation_) {
            return false;
        }
        if ((this.bitField0_ & 8) != (other.bitField0_ & 8)) {
            return false;
        }
        if (this.priority_ != other.priority_) {
            return false;
        }
        if ((this.bitField0_ & 16) != (other.bitField0_ & 16)) {
            return false;
        }
        if (this.fastestInterval_ != other.fastestInterval_) {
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
        int i = 0;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. (int) (v ^ (v
        // >>> 32)) folds a long into an int the same way Long.hashCode does.
        int hashCode = (this.sendLastKnownLocation_ ? 1231 : 1237) + ((((((((((getClass().getName().hashCode() + 527) * 31) + this.type) * 31) + (this.provider == null ? 0 : this.provider.hashCode())) * 31) + ((int) (this.minTime_ ^ (this.minTime_ >>> 32)))) * 31) + Float.floatToIntBits(this.minDistance_)) * 31);
        // Presence bits are left out here as well. Since equals is stricter, equal objects still
        // get equal hashes.
        int hashCode2 = (((((hashCode * 31) + this.priority_) * 31) + ((int) (this.fastestInterval_ ^ (this.fastestInterval_ >>> 32)))) * 31);
        if (!(this.unknownFieldData == null || this.unknownFieldData.isEmpty())) {
            i = this.unknownFieldData.hashCode();
        }
        return hashCode2 + i;
    }

    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano$OutOfSpaceException {
        output.writeInt32(1, this.type);
        output.writeString(2, this.provider);
        if ((this.bitField0_ & 1) != 0) {
            output.writeInt64(3, this.minTime_);
        }
        if ((this.bitField0_ & 2) != 0) {
            output.writeFloat(4, this.minDistance_);
        }
        if ((this.bitField0_ & 4) != 0) {
            output.writeBool(5, this.sendLastKnownLocation_);
        }
        if ((this.bitField0_ & 8) != 0) {
            output.writeInt32(6, this.priority_);
        }
        if ((this.bitField0_ & 16) != 0) {
            output.writeInt64(7, this.fastestInterval_);
        }
        super.writeTo(output);
    }

    protected final int computeSerializedSize() {
        // This must follow writeTo field for field. A mismatch makes the precomputed size disagree
        // with the bytes written.
        int size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt32Size(1, this.type) + CodedOutputByteBufferNano.computeStringSize(2, this.provider);
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(3, this.minTime_);
        }
        if ((this.bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeFloatSize(4, this.minDistance_);
        }
        if ((this.bitField0_ & 4) != 0) {
            size += CodedOutputByteBufferNano.computeBoolSize(5, this.sendLastKnownLocation_);
        }
        if ((this.bitField0_ & 8) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(6, this.priority_);
        }
        if ((this.bitField0_ & 16) != 0) {
            return size + CodedOutputByteBufferNano.computeInt64Size(7, this.fastestInterval_);
        }
        return size;
    }

    public final Proto$LocationRequest mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            // Tags: 8 is field 1 varint, 18 is field 2 string, 24 is field 3 varint, 37 is field 4
            // fixed32 (4 << 3 | 5), 40 is field 5, 48 is field 6 and 56 is field 7 varint.
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    int position = input.getPosition();
                    int rawValue = input.readInt32();
                    // Only the two RequestType values, 0 and 1, are accepted. Any other value
                    // leaves type unchanged.
                    switch (rawValue) {
                        case 0:
                        case 1:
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
                case 24:
                    this.minTime_ = input.readInt64();
                    this.bitField0_ |= 1;
                    break;
                case 37:
                    this.minDistance_ = input.readFloat();
                    this.bitField0_ |= 2;
                    break;
                case 40:
                    this.sendLastKnownLocation_ = input.readBool();
                    this.bitField0_ |= 4;
                    break;
                case 48:
                    this.bitField0_ |= 8;
                    int position2 = input.getPosition();
                    int rawValue2 = input.readInt32();
                    // Only the Priority values 0 to 2 are accepted. Anything else is rewound and
                    // stored as an unknown field.
                    switch (rawValue2) {
                        case 0:
                        case 1:
                        case 2:
                            this.priority_ = rawValue2;
                            this.bitField0_ |= 8;
                            break;
                        default:
                            input.rewindToPosition(position2);
                            storeUnknownField(input, tag);
                            break;
                    }
                    break;
                case 56:
                    this.fastestInterval_ = input.readInt64();
                    this.bitField0_ |= 16;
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

    public static Proto$LocationRequest parseFrom(byte[] data) {
        return (Proto$LocationRequest) MessageNano.mergeFrom(new Proto$LocationRequest(), data);
    }

    public static Proto$LocationRequest parseFrom(CodedInputByteBufferNano input) {
        return new Proto$LocationRequest().mergeFrom(input);
    }
}
