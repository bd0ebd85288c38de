package com.google.glass.companion.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano$OutOfSpaceException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

/**
 * Message with one optional enum field, number 1, holding a SetupStatus value. Bit 1 of bitField0_
 * records presence.
 */
public final class Proto$GlassSetupResponse extends ExtendableMessageNano {
    private static volatile Proto$GlassSetupResponse[] _emptyArray;
    private int bitField0_;
    private int setupStatus_;

    public static Proto$GlassSetupResponse[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new Proto$GlassSetupResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    public final int getSetupStatus() {
        return this.setupStatus_;
    }

    /**
     * No range check here, so any int may be stored and written, although mergeFrom accepts only 1
     * and 2.
     */
    public final Proto$GlassSetupResponse setSetupStatus(int value) {
        this.setupStatus_ = value;
        this.bitField0_ |= 1;
        return this;
    }

    public final boolean hasSetupStatus() {
        return (this.bitField0_ & 1) != 0;
    }

    public final Proto$GlassSetupResponse clearSetupStatus() {
        this.bitField0_ &= -2;
        // Reset to 1 (OK), the same default clear() uses, so a cleared field reads as OK with
        // hasSetupStatus false.
        this.setupStatus_ = 1;
        return this;
    }

    public Proto$GlassSetupResponse() {
        clear();
    }

    public final Proto$GlassSetupResponse clear() {
        this.bitField0_ = 0;
        this.setupStatus_ = 1;
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Proto$GlassSetupResponse)) {
            return false;
        }
        Proto$GlassSetupResponse other = (Proto$GlassSetupResponse) o;
        if ((this.bitField0_ & 1) != (other.bitField0_ & 1) || this.setupStatus_ != other.setupStatus_) {
            return false;
        }
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
        }
        return this.unknownFieldData.equals(other.unknownFieldData);
    }

    @Override
    public final int hashCode() {
        int result = 527 + getClass().getName().hashCode();
        result = result * 31 + this.setupStatus_;
        result = result * 31
                + (this.unknownFieldData == null || this.unknownFieldData.isEmpty() ? 0 : this.unknownFieldData.hashCode());
        return result;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano$OutOfSpaceException {
        if ((this.bitField0_ & 1) != 0) {
            output.writeInt32(1, this.setupStatus_);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            // Negative values count as ten-byte varints here, matching what writeInt32 emits.
            return size + CodedOutputByteBufferNano.computeInt32Size(1, this.setupStatus_);
        }
        return size;
    }

    @Override
    public final Proto$GlassSetupResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // 8 is field 1 with wire type 0 (varint): 1 << 3 | 0.
            if (tag == 8) {
                this.bitField0_ |= 1;
                // The position after the tag is saved so an unrecognised value can be reread whole
                // by storeUnknownField.
                int startPos = input.getPosition();
                int value = input.readInt32();
                // Only 1 and 2 are taken. Any other number leaves setupStatus_ unchanged and is
                // written back out through the unknown field data.
                switch (value) {
                    case 1:
                    case 2:
                        this.setupStatus_ = value;
                        this.bitField0_ |= 1;
                        break;
                    default:
                        // Unknown enum value: keep it as an unknown field
                        input.rewindToPosition(startPos);
                        storeUnknownField(input, tag);
                        break;
                }
            } else if (!super.storeUnknownField(input, tag)) {
                // False means an end-group tag was read, which ends this message.
                return this;
            }
        }
    }

    public static Proto$GlassSetupResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (Proto$GlassSetupResponse) MessageNano.mergeFrom(new Proto$GlassSetupResponse(), data);
    }

    public static Proto$GlassSetupResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
        return new Proto$GlassSetupResponse().mergeFrom(input);
    }
}
