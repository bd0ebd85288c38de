package com.google.glass.companion.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano$OutOfSpaceException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Message with an optional id (bit 1 of bitField0_) and syncStatus (bit 2). A field is written
 * only when its bit is set, even if it holds the default value.
 */
public final class Proto$TimelineItemResponse extends ExtendableMessageNano {
    private static volatile Proto$TimelineItemResponse[] _emptyArray;
    private int bitField0_;
    private String id_;
    private int syncStatus_;

    /**
     * Lazily created shared zero-length array, double-checked under the library lock. The field is
     * volatile so other threads see the finished array.
     */
    public static Proto$TimelineItemResponse[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new Proto$TimelineItemResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    public final String getId() {
        return this.id_;
    }

    public final boolean hasId() {
        return (this.bitField0_ & 1) != 0;
    }

    public final Proto$TimelineItemResponse clearId() {
        this.id_ = "";
        this.bitField0_ &= -2;
        return this;
    }

    public final Proto$TimelineItemResponse setId(String id) {
        // Null is refused because equals, hashCode and writeTo call methods on id_ without a
        // check. Use clearId to unset it.
        if (id == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 1;
        this.id_ = id;
        return this;
    }

    public final int getSyncStatus() {
        return this.syncStatus_;
    }

    public final Proto$TimelineItemResponse setSyncStatus(int syncStatus) {
        this.syncStatus_ = syncStatus;
        this.bitField0_ |= 2;
        return this;
    }

    public final boolean hasSyncStatus() {
        return (this.bitField0_ & 2) != 0;
    }

    public final Proto$TimelineItemResponse clearSyncStatus() {
        // -3 is ~2, so only the syncStatus bit is cleared.
        this.bitField0_ &= -3;
        this.syncStatus_ = 0;
        return this;
    }

    public Proto$TimelineItemResponse() {
        clear();
    }

    /**
     * A cachedSize of -1 forces the serialized size to be recomputed on next use.
     */
    public final Proto$TimelineItemResponse clear() {
        this.bitField0_ = 0;
        this.id_ = "";
        this.syncStatus_ = 0;
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Proto$TimelineItemResponse)) {
            return false;
        }
        Proto$TimelineItemResponse other = (Proto$TimelineItemResponse) obj;
        // Presence bits take part in equality, so an unset syncStatus differs from one set to 0.
        if ((this.bitField0_ & 1) == (other.bitField0_ & 1) && this.id_.equals(other.id_) && (this.bitField0_ & 2) == (other.bitField0_ & 2) && this.syncStatus_ == other.syncStatus_) {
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
        // Presence bits are not hashed. Objects that are equal under equals still get the same
        // hash.
        int result = ((((((getClass().getName().hashCode() + 527) * 31) + this.id_.hashCode()) * 31) + this.syncStatus_) * 31) + (this.unknownFieldData == null || this.unknownFieldData.isEmpty() ? 0 : this.unknownFieldData.hashCode());
        return result;
    }

    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano$OutOfSpaceException {
        if ((this.bitField0_ & 1) != 0) {
            output.writeString(1, this.id_);
        }
        if ((this.bitField0_ & 2) != 0) {
            output.writeInt32(2, this.syncStatus_);
        }
        super.writeTo(output);
    }

    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.id_);
        }
        if ((this.bitField0_ & 2) != 0) {
            // Must use the same presence tests as writeTo so a buffer sized from this value fits
            // exactly.
            return size + CodedOutputByteBufferNano.computeInt32Size(2, this.syncStatus_);
        }
        return size;
    }

    public final Proto$TimelineItemResponse mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            // Tag 10 is field 1 length-delimited ((1 << 3) | 2), and 16 is field 2 as a varint (2
            // << 3). Tag 0 marks the end of input.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.id_ = input.readString();
                    this.bitField0_ |= 1;
                    break;
                case 16:
                    this.bitField0_ |= 2;
                    // Saved before reading so a value outside 0 to 3 can be rewound and stored raw
                    // under its tag.
                    int position = input.getPosition();
                    int value = input.readInt32();
                    // Values outside the known enum range are kept as unknown fields.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                            this.syncStatus_ = value;
                            this.bitField0_ |= 2;
                            break;
                        default:
                            input.rewindToPosition(position);
                            storeUnknownField(input, tag);
                            break;
                    }
                    break;
                default:
                    // A false return from storeUnknownField ends the parse with whatever fields
                    // were read so far.
                    if (super.storeUnknownField(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    public static Proto$TimelineItemResponse parseFrom(byte[] data) {
        return (Proto$TimelineItemResponse) MessageNano.mergeFrom(new Proto$TimelineItemResponse(), data);
    }

    public static Proto$TimelineItemResponse parseFrom(CodedInputByteBufferNano input) {
        return new Proto$TimelineItemResponse().mergeFrom(input);
    }
}
