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
 * Message with four optional fields. bitField0_ records which fields were set, using bits 1, 2, 4
 * and 8 in field order.
 */
public final class Proto$ScreenShot extends ExtendableMessageNano {
    private static volatile Proto$ScreenShot[] _emptyArray;
    private int bitField0_;
    private boolean isScreenOnG2C_;
    private byte[] screenshotBytesG2C_;
    private boolean startScreenshotRequestC2G_;
    private boolean stopScreenshotRequestC2G_;

    /**
     * Returns one shared zero-length array. The volatile field and the second null check under the
     * lock ensure only one array is ever published.
     */
    public static Proto$ScreenShot[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new Proto$ScreenShot[0];
                }
            }
        }
        return _emptyArray;
    }

    public final boolean getStartScreenshotRequestC2G() {
        return startScreenshotRequestC2G_;
    }

    public final boolean hasStartScreenshotRequestC2G() {
        return (bitField0_ & 1) != 0;
    }

    public final Proto$ScreenShot clearStartScreenshotRequestC2G() {
        startScreenshotRequestC2G_ = false;
        // -2 is ~1, so this clears only this field's presence bit. -3, -5 and -9 below do the same
        // for bits 2, 4 and 8.
        bitField0_ &= -2;
        return this;
    }

    public final Proto$ScreenShot setStartScreenshotRequestC2G(boolean value) {
        bitField0_ |= 1;
        startScreenshotRequestC2G_ = value;
        return this;
    }

    public final boolean getStopScreenshotRequestC2G() {
        return stopScreenshotRequestC2G_;
    }

    public final boolean hasStopScreenshotRequestC2G() {
        return (bitField0_ & 2) != 0;
    }

    public final Proto$ScreenShot clearStopScreenshotRequestC2G() {
        stopScreenshotRequestC2G_ = false;
        bitField0_ &= -3;
        return this;
    }

    public final Proto$ScreenShot setStopScreenshotRequestC2G(boolean value) {
        bitField0_ |= 2;
        stopScreenshotRequestC2G_ = value;
        return this;
    }

    public final byte[] getScreenshotBytesG2C() {
        return screenshotBytesG2C_;
    }

    public final boolean hasScreenshotBytesG2C() {
        return (bitField0_ & 4) != 0;
    }

    public final Proto$ScreenShot clearScreenshotBytesG2C() {
        screenshotBytesG2C_ = WireFormatNano.EMPTY_BYTES;
        bitField0_ &= -5;
        return this;
    }

    /**
     * Stores the caller's array without copying, so later changes to that array alter this
     * message. Null is rejected; absence is expressed through clear instead.
     */
    public final Proto$ScreenShot setScreenshotBytesG2C(byte[] value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 4;
        screenshotBytesG2C_ = value;
        return this;
    }

    public final boolean getIsScreenOnG2C() {
        return isScreenOnG2C_;
    }

    public final boolean hasIsScreenOnG2C() {
        return (bitField0_ & 8) != 0;
    }

    public final Proto$ScreenShot clearIsScreenOnG2C() {
        isScreenOnG2C_ = false;
        bitField0_ &= -9;
        return this;
    }

    public final Proto$ScreenShot setIsScreenOnG2C(boolean value) {
        bitField0_ |= 8;
        isScreenOnG2C_ = value;
        return this;
    }

    public Proto$ScreenShot() {
        clear();
    }

    public final Proto$ScreenShot clear() {
        bitField0_ = 0;
        startScreenshotRequestC2G_ = false;
        stopScreenshotRequestC2G_ = false;
        // Empty rather than null, so the getter, equals and hashCode never see null.
        screenshotBytesG2C_ = WireFormatNano.EMPTY_BYTES;
        isScreenOnG2C_ = false;
        unknownFieldData = null;
        // -1 marks the serialized size as not yet computed.
        cachedSize = -1;
        return this;
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Proto$ScreenShot)) {
            return false;
        }
        Proto$ScreenShot other = (Proto$ScreenShot) o;
        // Presence bits are compared along with values, so an unset field and one set to false or
        // empty bytes are unequal.
        if ((bitField0_ & 1) == (other.bitField0_ & 1) && startScreenshotRequestC2G_ == other.startScreenshotRequestC2G_ && (bitField0_ & 2) == (other.bitField0_ & 2) && stopScreenshotRequestC2G_ == other.stopScreenshotRequestC2G_ && (bitField0_ & 4) == (other.bitField0_ & 4) && Arrays.equals(screenshotBytesG2C_, other.screenshotBytesG2C_) && (bitField0_ & 8) == (other.bitField0_ & 8) && isScreenOnG2C_ == other.isScreenOnG2C_) {
            // A null and an empty unknown-field store count as equal.
            if (unknownFieldData == null || unknownFieldData.isEmpty()) {
                return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
            } else {
                return unknownFieldData.equals(other.unknownFieldData);
            }
        } else {
            return false;
        }
    }

    public final int hashCode() {
        // Presence bits are not hashed, which stays consistent with equals. 1231 and 1237 are the
        // values Boolean.hashCode uses for true and false.
        int result = (((((((((getClass().getName().hashCode() + 527) * 31) + (startScreenshotRequestC2G_ ? 1231 : 1237)) * 31) + (stopScreenshotRequestC2G_ ? 1231 : 1237)) * 31) + Arrays.hashCode(screenshotBytesG2C_)) * 31) + (isScreenOnG2C_ ? 1231 : 1237)) * 31;
        if (unknownFieldData != null && !unknownFieldData.isEmpty()) {
            return result + unknownFieldData.hashCode();
        }
        return result;
    }

    /**
     * A field is written only when its presence bit is set, in field-number order, followed by any
     * stored unknown fields.
     */
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano$OutOfSpaceException {
        if ((bitField0_ & 1) != 0) {
            output.writeBool(1, startScreenshotRequestC2G_);
        }
        if ((bitField0_ & 2) != 0) {
            output.writeBool(2, stopScreenshotRequestC2G_);
        }
        if ((bitField0_ & 4) != 0) {
            output.writeBytes(3, screenshotBytesG2C_);
        }
        if ((bitField0_ & 8) != 0) {
            output.writeBool(4, isScreenOnG2C_);
        }
        super.writeTo(output);
    }

    /**
     * Must count exactly what writeTo writes, field for field, or the size given for the output
     * buffer will be wrong.
     */
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeBoolSize(1, startScreenshotRequestC2G_);
        }
        if ((bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeBoolSize(2, stopScreenshotRequestC2G_);
        }
        if ((bitField0_ & 4) != 0) {
            size += CodedOutputByteBufferNano.computeBytesSize(3, screenshotBytesG2C_);
        }
        if ((bitField0_ & 8) != 0) {
            return size + CodedOutputByteBufferNano.computeBoolSize(4, isScreenOnG2C_);
        }
        return size;
    }

    public final Proto$ScreenShot mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            // Each tag is the field number times 8 plus the wire type: 8 is field 1 varint, 16 is
            // field 2, 26 is field 3 length-delimited (3*8+2), and 32 is field 4.
            int tag = input.readTag();
            switch (tag) {
                // Tag 0 means the input is exhausted.
                case 0:
                    return this;
                case 8:
                    startScreenshotRequestC2G_ = input.readBool();
                    bitField0_ |= 1;
                    break;
                case 16:
                    stopScreenshotRequestC2G_ = input.readBool();
                    bitField0_ |= 2;
                    break;
                case 26:
                    // A repeated field replaces the earlier value rather than appending.
                    screenshotBytesG2C_ = input.readBytes();
                    bitField0_ |= 4;
                    break;
                case 32:
                    isScreenOnG2C_ = input.readBool();
                    bitField0_ |= 8;
                    break;
                default:
                    // Unrecognized fields are kept for re-serialization. A false return ends this
                    // message.
                    if (super.storeUnknownField(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    public static Proto$ScreenShot parseFrom(byte[] data) {
        return (Proto$ScreenShot) MessageNano.mergeFrom(new Proto$ScreenShot(), data);
    }

    public static Proto$ScreenShot parseFrom(CodedInputByteBufferNano input) {
        return new Proto$ScreenShot().mergeFrom(input);
    }
}
