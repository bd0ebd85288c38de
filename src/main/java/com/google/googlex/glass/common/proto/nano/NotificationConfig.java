/*
 * Protobuf nano message with two optional fields: an int level (field 1) and an unsigned 64-bit
 * delivery time (field 2), with presence in bits 0 and 1 of bitField0_. The unset value of level
 * is Level.DEFAULT (10), not 0, so getLevel returns 10 after clear() even though hasLevel is
 * false. Writing and sizing emit only fields whose bit is on, and mergeFrom sets the bits while
 * reading. Parsing accepts only listed level codes; any other level value is kept as an unknown
 * field so it survives re-serialization.
 */
package com.google.googlex.glass.common.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

public final class NotificationConfig extends ExtendableMessageNano {
    /**
     * Known level codes; mergeFrom accepts only values listed here.
     */
    public interface Level {
        public static final int DEFAULT = 10;
    }

    private static volatile NotificationConfig[] _emptyArray;
    private int bitField0_;
    private long deliveryTime_;
    private int level_;

    public static NotificationConfig[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new NotificationConfig[0];
                }
            }
        }
        return _emptyArray;
    }

    public final int getLevel() {
        return this.level_;
    }

    public final NotificationConfig setLevel(int level) {
        this.level_ = level;
        this.bitField0_ |= 1;
        return this;
    }

    public final boolean hasLevel() {
        return (this.bitField0_ & 1) != 0;
    }

    public final NotificationConfig clearLevel() {
        this.bitField0_ &= -2;
        // Clears bit 0 (-2 is ~1) and restores the default code 10 rather than 0.
        this.level_ = Level.DEFAULT;
        return this;
    }

    public final long getDeliveryTime() {
        return this.deliveryTime_;
    }

    public final boolean hasDeliveryTime() {
        return (this.bitField0_ & 2) != 0;
    }

    public final NotificationConfig clearDeliveryTime() {
        this.deliveryTime_ = 0;
        // -3 is ~2, clearing only the delivery time's presence bit.
        this.bitField0_ &= -3;
        return this;
    }

    public final NotificationConfig setDeliveryTime(long deliveryTime) {
        this.bitField0_ |= 2;
        this.deliveryTime_ = deliveryTime;
        return this;
    }

    public NotificationConfig() {
        clear();
    }

    public final NotificationConfig clear() {
        this.bitField0_ = 0;
        this.level_ = Level.DEFAULT;
        this.deliveryTime_ = 0;
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    public final boolean equals(Object o) {
        boolean result = false;
        if (o == this) {
            result = true;
        } else if (o instanceof NotificationConfig) {
            NotificationConfig other = (NotificationConfig) o;
            // Each field compares both presence bit and value, so a level explicitly set to 10
            // differs from an unset level that also reads 10.
            if ((this.bitField0_ & 1) == (other.bitField0_ & 1)
                    && this.level_ == other.level_
                    && (this.bitField0_ & 2) == (other.bitField0_ & 2)
                    && this.deliveryTime_ == other.deliveryTime_) {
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
        // A 31-multiplier hash over level and the delivery time folded to an int by XOR of its
        // halves; presence bits are not hashed.
        int result = (((((getClass().getName().hashCode() + 527) * 31) + this.level_) * 31)
                + ((int) (this.deliveryTime_ ^ (this.deliveryTime_ >>> 32)))) * 31;
        if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            result += this.unknownFieldData.hashCode();
        }
        return result;
    }

    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            output.writeInt32(1, this.level_);
        }
        if ((this.bitField0_ & 2) != 0) {
            // Written as an unsigned varint, so a negative long takes the full ten bytes.
            output.writeUInt64(2, this.deliveryTime_);
        }
        super.writeTo(output);
    }

    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.level_);
        }
        if ((this.bitField0_ & 2) != 0) {
            // Delivery time is the last known field, so its size is added and returned directly.
            return size + CodedOutputByteBufferNano.computeUInt64Size(2, this.deliveryTime_);
        }
        return size;
    }

    public final NotificationConfig mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    // The position is saved before reading so an unrecognized level can be re-read
                    // as raw unknown data.
                    int position = input.getPosition();
                    int value = input.readInt32();
                    switch (value) {
                        case Level.DEFAULT:
                            this.level_ = value;
                            this.bitField0_ |= 1;
                            continue;
                        default:
                            // For example a level of 5: the reader rewinds to the start of the
                            // varint and storeUnknownField records field 1 with value 5 in
                            // unknownFieldData, leaving level_ and bit 0 unchanged.
                            input.rewindToPosition(position);
                            storeUnknownField(input, tag);
                            continue;
                    }
                // Tag 16 is field 2 as a varint (2 << 3 | 0).
                case 16:
                    this.deliveryTime_ = input.readUInt64();
                    this.bitField0_ |= 2;
                    break;
                default:
                    if (super.storeUnknownField(input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    public static NotificationConfig parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (NotificationConfig) MessageNano.mergeFrom(new NotificationConfig(), data);
    }

    public static NotificationConfig parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new NotificationConfig().mergeFrom(input);
    }
}
