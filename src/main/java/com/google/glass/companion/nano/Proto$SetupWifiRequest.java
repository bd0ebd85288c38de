package com.google.glass.companion.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano$OutOfSpaceException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Message with four optional fields, each tracked by a bit in bitField0_: 1 for ssid, 2 for
 * encryption, 4 for signalLevel and 8 for cancelWifiRequest. Only fields whose bit is set are
 * serialized, so a field explicitly set to its default is still written.
 */
public final class Proto$SetupWifiRequest extends ExtendableMessageNano {
    private static volatile Proto$SetupWifiRequest[] _emptyArray;
    private int bitField0_;
    private boolean cancelWifiRequest_;
    private int encryption_;
    private int signalLevel_;
    private String ssid_;

    /**
     * Shared zero-length array, built once under the library-wide lock. The volatile field lets
     * the unlocked double-checked read see a fully built array.
     */
    public static Proto$SetupWifiRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new Proto$SetupWifiRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    public final String getSsid() {
        return this.ssid_;
    }

    public final boolean hasSsid() {
        return (this.bitField0_ & 1) != 0;
    }

    public final Proto$SetupWifiRequest clearSsid() {
        this.ssid_ = "";
        // -2 is ~1, so only the ssid bit is cleared and the other presence bits stay as they are.
        this.bitField0_ &= -2;
        return this;
    }

    public final Proto$SetupWifiRequest setSsid(String ssid) {
        // Null is refused because equals, hashCode and writeTo call methods on ssid_ without a
        // check.
        if (ssid == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 1;
        this.ssid_ = ssid;
        return this;
    }

    public final int getEncryption() {
        return this.encryption_;
    }

    public final Proto$SetupWifiRequest setEncryption(int encryptionType) {
        this.encryption_ = encryptionType;
        this.bitField0_ |= 2;
        return this;
    }

    public final boolean hasEncryption() {
        return (this.bitField0_ & 2) != 0;
    }

    public final Proto$SetupWifiRequest clearEncryption() {
        this.bitField0_ &= -3;
        this.encryption_ = 0;
        return this;
    }

    public final int getSignalLevel() {
        return this.signalLevel_;
    }

    public final boolean hasSignalLevel() {
        return (this.bitField0_ & 4) != 0;
    }

    public final Proto$SetupWifiRequest clearSignalLevel() {
        this.signalLevel_ = 0;
        this.bitField0_ &= -5;
        return this;
    }

    public final Proto$SetupWifiRequest setSignalLevel(int signalStrength) {
        this.bitField0_ |= 4;
        this.signalLevel_ = signalStrength;
        return this;
    }

    public final boolean getCancelWifiRequest() {
        return this.cancelWifiRequest_;
    }

    public final boolean hasCancelWifiRequest() {
        return (this.bitField0_ & 8) != 0;
    }

    public final Proto$SetupWifiRequest clearCancelWifiRequest() {
        this.cancelWifiRequest_ = false;
        this.bitField0_ &= -9;
        return this;
    }

    public final Proto$SetupWifiRequest setCancelWifiRequest(boolean cancelRequest) {
        this.bitField0_ |= 8;
        this.cancelWifiRequest_ = cancelRequest;
        return this;
    }

    public Proto$SetupWifiRequest() {
        clear();
    }

    /**
     * Resets every value and every presence bit. A cachedSize of -1 marks the serialized size as
     * not yet computed.
     */
    public final Proto$SetupWifiRequest clear() {
        this.bitField0_ = 0;
        this.ssid_ = "";
        this.encryption_ = 0;
        this.signalLevel_ = 0;
        this.cancelWifiRequest_ = false;
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Proto$SetupWifiRequest)) {
            return false;
        }
        Proto$SetupWifiRequest other = (Proto$SetupWifiRequest) obj;
        // Presence bits are compared as well as values, so an unset field is not equal to one
        // explicitly set to 0, false or "".
        if ((this.bitField0_ & 1) == (other.bitField0_ & 1) && this.ssid_.equals(other.ssid_) && (this.bitField0_ & 2) == (other.bitField0_ & 2) && this.encryption_ == other.encryption_ && (this.bitField0_ & 4) == (other.bitField0_ & 4) && this.signalLevel_ == other.signalLevel_ && (this.bitField0_ & 8) == (other.bitField0_ & 8) && this.cancelWifiRequest_ == other.cancelWifiRequest_) {
            // Null and empty unknown-field data are treated as the same.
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
        int i;
        // Presence bits are left out of the hash. This stays consistent with equals, which only
        // adds conditions. 1231 and 1237 are the values Boolean.hashCode uses.
        int result = (((((((((getClass().getName().hashCode() + 527) * 31) + this.ssid_.hashCode()) * 31) + this.encryption_) * 31) + this.signalLevel_) * 31) + (this.cancelWifiRequest_ ? 1231 : 1237)) * 31;
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            i = 0;
        } else {
            i = this.unknownFieldData.hashCode();
        }
        return result + i;
    }

    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano$OutOfSpaceException {
        // Fields go out in ascending field number, followed by any stored unknown fields from
        // super.writeTo.
        if ((this.bitField0_ & 1) != 0) {
            output.writeString(1, this.ssid_);
        }
        if ((this.bitField0_ & 2) != 0) {
            output.writeInt32(2, this.encryption_);
        }
        if ((this.bitField0_ & 4) != 0) {
            output.writeInt32(3, this.signalLevel_);
        }
        if ((this.bitField0_ & 8) != 0) {
            output.writeBool(4, this.cancelWifiRequest_);
        }
        super.writeTo(output);
    }

    protected final int computeSerializedSize() {
        // Must test the same presence bits as writeTo, or the precomputed size will not match the
        // bytes written.
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.ssid_);
        }
        if ((this.bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.encryption_);
        }
        if ((this.bitField0_ & 4) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, this.signalLevel_);
        }
        if ((this.bitField0_ & 8) != 0) {
            return size + CodedOutputByteBufferNano.computeBoolSize(4, this.cancelWifiRequest_);
        }
        return size;
    }

    /**
     * Merges into this instance. A field that appears more than once keeps the last value read.
     */
    public final Proto$SetupWifiRequest mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            // A tag is (field number << 3) | wire type. 10 is field 1 length-delimited ((1 << 3) |
            // 2), and 16, 24 and 32 are fields 2, 3 and 4 as varints. Tag 0 means the input is
            // exhausted.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.ssid_ = input.readString();
                    this.bitField0_ |= 1;
                    break;
                case 16:
                    this.bitField0_ |= 2;
                    // The position is saved before the value so an unknown value can be rewound
                    // and stored with its original bytes under the same tag.
                    int position = input.getPosition();
                    int value = input.readInt32();
                    // Values outside the known enum range are kept as unknown fields.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                            this.encryption_ = value;
                            this.bitField0_ |= 2;
                            break;
                        default:
                            input.rewindToPosition(position);
                            storeUnknownField(input, tag);
                            break;
                    }
                    break;
                case 24:
                    this.signalLevel_ = input.readInt32();
                    this.bitField0_ |= 4;
                    break;
                case 32:
                    this.cancelWifiRequest_ = input.readBool();
                    this.bitField0_ |= 8;
                    break;
                default:
                    // Unrecognised tags are kept as unknown data. A false return stops parsing and
                    // returns the fields read so far.
                    if (super.storeUnknownField(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    public static Proto$SetupWifiRequest parseFrom(byte[] data) {
        return (Proto$SetupWifiRequest) MessageNano.mergeFrom(new Proto$SetupWifiRequest(), data);
    }

    public static Proto$SetupWifiRequest parseFrom(CodedInputByteBufferNano input) {
        return new Proto$SetupWifiRequest().mergeFrom(input);
    }
}
