/*
 * Holds one location message in protobuf nano form: five optional scalar fields, each with a
 * presence bit, plus any unknown fields kept for passing through. Setters set the bit, and clear
 * methods reset the value and drop the bit. writeTo, computeSerializedSize and equals all consult
 * the bits, while mergeFrom reads tag by tag until the input ends. The parseFrom methods start
 * from a fresh, cleared instance.
 */
package com.google.googlex.glass.common.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;
import java.util.Arrays;

/**
 * Where a timeline item was made (TimelineItem.location, field 10): the phone's last known
 * fix, with the source of the item it belongs to.
 */
public final class Location extends ExtendableMessageNano {
    /**
     * Created once under the library's shared lock with double-checked locking; volatile makes the
     * finished array visible to every thread.
     */
    private static volatile Location[] _emptyArray;
    /**
     * Presence bits: 1 latitude, 2 longitude, 4 accuracy, 8 timestamp, 16 source. A value equal to
     * its default still counts as present when its bit is set.
     */
    private int bitField0_;
    private double latitude_;
    private double longitude_;
    private float accuracy_;
    private long timestamp_;
    private String source_;

    public static Location[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new Location[0];
                }
            }
        }
        return _emptyArray;
    }

    public final double getLatitude() {
        return this.latitude_;
    }

    public final boolean hasLatitude() {
        return (this.bitField0_ & 1) != 0;
    }

    public final Location clearLatitude() {
        this.latitude_ = 0.0;
        // -2 is every bit but the lowest, so the AND clears only the latitude bit; the other clear
        // methods use -3, -5, -9 and -17 in the same way.
        this.bitField0_ &= -2;
        return this;
    }

    public final Location setLatitude(double value) {
        this.bitField0_ |= 1;
        this.latitude_ = value;
        return this;
    }

    public final double getLongitude() {
        return this.longitude_;
    }

    public final boolean hasLongitude() {
        return (this.bitField0_ & 2) != 0;
    }

    public final Location clearLongitude() {
        this.longitude_ = 0.0;
        this.bitField0_ &= -3;
        return this;
    }

    public final Location setLongitude(double value) {
        this.bitField0_ |= 2;
        this.longitude_ = value;
        return this;
    }

    public final float getAccuracy() {
        return this.accuracy_;
    }

    public final boolean hasAccuracy() {
        return (this.bitField0_ & 4) != 0;
    }

    public final Location clearAccuracy() {
        this.accuracy_ = 0.0f;
        this.bitField0_ &= -5;
        return this;
    }

    public final Location setAccuracy(float value) {
        this.bitField0_ |= 4;
        this.accuracy_ = value;
        return this;
    }

    public final long getTimestamp() {
        return this.timestamp_;
    }

    public final boolean hasTimestamp() {
        return (this.bitField0_ & 8) != 0;
    }

    public final Location clearTimestamp() {
        this.timestamp_ = 0L;
        this.bitField0_ &= -9;
        return this;
    }

    public final Location setTimestamp(long value) {
        this.bitField0_ |= 8;
        this.timestamp_ = value;
        return this;
    }

    public final String getSource() {
        return this.source_;
    }

    public final boolean hasSource() {
        return (this.bitField0_ & 16) != 0;
    }

    public final Location clearSource() {
        this.source_ = "";
        this.bitField0_ &= -17;
        return this;
    }

    public final Location setSource(String value) {
        // Null is refused so source_ is never null, which equals and hashCode rely on when they
        // call methods on it.
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 16;
        this.source_ = value;
        return this;
    }

    public Location() {
        // Starting from clear gives every field its default and cachedSize its not-yet-computed
        // value.
        clear();
    }

    public final Location clear() {
        this.bitField0_ = 0;
        this.latitude_ = 0.0;
        this.longitude_ = 0.0;
        this.accuracy_ = 0.0f;
        this.timestamp_ = 0L;
        this.source_ = "";
        this.unknownFieldData = null;
        // -1 tells the library the serialized size must be recomputed before it is next used.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Location)) {
            return false;
        }
        Location other = (Location) o;
        // Each field must match in both presence bit and value; comparing bit patterns makes NaN
        // equal NaN and tells 0.0 from -0.0.
        if ((this.bitField0_ & 1) != (other.bitField0_ & 1)
            || Double.doubleToLongBits(this.latitude_) != Double.doubleToLongBits(other.latitude_)) {
            return false;
        }
        if ((this.bitField0_ & 2) != (other.bitField0_ & 2)
            || Double.doubleToLongBits(this.longitude_) != Double.doubleToLongBits(other.longitude_)) {
            return false;
        }
        if ((this.bitField0_ & 4) != (other.bitField0_ & 4)
            || Float.floatToIntBits(this.accuracy_) != Float.floatToIntBits(other.accuracy_)) {
            return false;
        }
        if ((this.bitField0_ & 8) != (other.bitField0_ & 8)
            || this.timestamp_ != other.timestamp_) {
            return false;
        }
        if ((this.bitField0_ & 16) != (other.bitField0_ & 16)
            || !this.source_.equals(other.source_)) {
            return false;
        }
        // A null and an empty unknown-field store count as the same, so a parsed message with no
        // unknown fields equals a fresh one.
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
        }
        return this.unknownFieldData.equals(other.unknownFieldData);
    }

    @Override
    public final int hashCode() {
        // Presence bits are left out, so a cleared field and one set to its default hash alike;
        // equals still separates them, which the hash contract allows.
        int result = 527 + getClass().getName().hashCode();
        // Folds the 64 bits to 32 by XOR of the two halves, the same way Double.hashCode does.
        result = 31 * result + (int) (Double.doubleToLongBits(this.latitude_) ^ (Double.doubleToLongBits(this.latitude_) >>> 32));
        result = 31 * result + (int) (Double.doubleToLongBits(this.longitude_) ^ (Double.doubleToLongBits(this.longitude_) >>> 32));
        result = 31 * result + Float.floatToIntBits(this.accuracy_);
        result = 31 * result + (int) (this.timestamp_ ^ (this.timestamp_ >>> 32));
        result = 31 * result + this.source_.hashCode();
        result = 31 * result
            + (this.unknownFieldData == null || this.unknownFieldData.isEmpty()
            ? 0 : this.unknownFieldData.hashCode());
        return result;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Only fields whose bit is set are written, in field-number order.
        if ((this.bitField0_ & 1) != 0) {
            output.writeDouble(1, this.latitude_);
        }
        if ((this.bitField0_ & 2) != 0) {
            output.writeDouble(2, this.longitude_);
        }
        if ((this.bitField0_ & 4) != 0) {
            output.writeFloat(3, this.accuracy_);
        }
        if ((this.bitField0_ & 8) != 0) {
            output.writeInt64(4, this.timestamp_);
        }
        if ((this.bitField0_ & 16) != 0) {
            output.writeString(5, this.source_);
        }
        // Unknown fields kept from parsing are written after the known ones, so they survive a
        // round trip.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Must match writeTo field for field, since the library sizes its output buffers from this
        // result.
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeDoubleSize(1, this.latitude_);
        }
        if ((this.bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeDoubleSize(2, this.longitude_);
        }
        if ((this.bitField0_ & 4) != 0) {
            size += CodedOutputByteBufferNano.computeFloatSize(3, this.accuracy_);
        }
        if ((this.bitField0_ & 8) != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(4, this.timestamp_);
        }
        if ((this.bitField0_ & 16) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(5, this.source_);
        }
        return size;
    }

    @Override
    public final Location mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Each tag is the field number times eight plus the wire type; 0 means the input has
            // ended.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default:
                    // storeUnknownField keeps the field's bytes and returns false at an end-group
                    // tag, which ends this message.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                // 9 is field 1 with wire type 1 (fixed 64-bit), 17 is field 2 likewise, 29 is
                // field 3 with wire type 5 (fixed 32-bit), 32 is field 4 with wire type 0 (varint)
                // and 42 is field 5 with wire type 2 (length-delimited); a field repeated in the
                // input keeps its last value.
                case 9:
                    this.latitude_ = input.readDouble();
                    this.bitField0_ |= 1;
                    break;
                case 17:
                    this.longitude_ = input.readDouble();
                    this.bitField0_ |= 2;
                    break;
                case 29:
                    this.accuracy_ = input.readFloat();
                    this.bitField0_ |= 4;
                    break;
                case 32:
                    this.timestamp_ = input.readInt64();
                    this.bitField0_ |= 8;
                    break;
                case 42:
                    this.source_ = input.readString();
                    this.bitField0_ |= 16;
                    break;
            }
        }
    }

    /**
     * Malformed bytes end in an InvalidProtocolBufferNanoException.
     */
    public static Location parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new Location(), data);
    }

    public static Location parseFrom(CodedInputByteBufferNano input) throws IOException {
        // Reads from the buffer's current position until a zero tag or an end-group tag.
        return new Location().mergeFrom(input);
    }
}
