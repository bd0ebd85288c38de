package com.google.glass.companion.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano$OutOfSpaceException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

/**
 * id and update each carry a presence bit, 1 and 2. update holds a
 * Proto$SetWallpaperResponse$Update value.
 */
public final class Proto$SetWallpaperResponse extends ExtendableMessageNano {
    private static volatile Proto$SetWallpaperResponse[] _emptyArray;
    private int bitField0_;
    private int id_;
    private int update_;

    public static Proto$SetWallpaperResponse[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new Proto$SetWallpaperResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    public final int getId() {
        return id_;
    }

    public final boolean hasId() {
        return (bitField0_ & 1) != 0;
    }

    public final Proto$SetWallpaperResponse clearId() {
        id_ = 0;
        bitField0_ &= -2;
        return this;
    }

    public final Proto$SetWallpaperResponse setId(int value) {
        bitField0_ |= 1;
        id_ = value;
        return this;
    }

    public final int getUpdate() {
        return update_;
    }

    /**
     * Accepts any int. Only mergeFrom limits stored values to 0 through 3.
     */
    public final Proto$SetWallpaperResponse setUpdate(int value) {
        update_ = value;
        bitField0_ |= 2;
        return this;
    }

    public final boolean hasUpdate() {
        return (bitField0_ & 2) != 0;
    }

    public final Proto$SetWallpaperResponse clearUpdate() {
        // -3 is ~2, so only update's presence bit is cleared.
        bitField0_ &= -3;
        update_ = 0;
        return this;
    }

    public Proto$SetWallpaperResponse() {
        clear();
    }

    public final Proto$SetWallpaperResponse clear() {
        bitField0_ = 0;
        id_ = 0;
        update_ = 0;
        unknownFieldData = null;
        cachedSize = -1;
        return this;
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Proto$SetWallpaperResponse)) {
            return false;
        }
        Proto$SetWallpaperResponse other = (Proto$SetWallpaperResponse) o;
        // Presence bits and values must both match for each field.
        if ((bitField0_ & 1) == (other.bitField0_ & 1) && id_ == other.id_ && (bitField0_ & 2) == (other.bitField0_ & 2) && update_ == other.update_) {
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
        // Presence bits are not hashed, which keeps hashCode consistent with equals.
        int result = (((((getClass().getName().hashCode() + 527) * 31) + id_) * 31) + update_) * 31;
        if (unknownFieldData != null && !unknownFieldData.isEmpty()) {
            return result + unknownFieldData.hashCode();
        }
        return result;
    }

    /**
     * Fields are written only when their presence bit is set, followed by any stored unknown
     * fields.
     */
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano$OutOfSpaceException {
        if ((bitField0_ & 1) != 0) {
            output.writeInt32(1, id_);
        }
        if ((bitField0_ & 2) != 0) {
            output.writeInt32(2, update_);
        }
        super.writeTo(output);
    }

    protected final int computeSerializedSize() {
        // Must count exactly what writeTo writes.
        int size = super.computeSerializedSize();
        if ((bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, id_);
        }
        if ((bitField0_ & 2) != 0) {
            return size + CodedOutputByteBufferNano.computeInt32Size(2, update_);
        }
        return size;
    }

    public final Proto$SetWallpaperResponse mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    id_ = input.readInt32();
                    bitField0_ |= 1;
                    break;
                case 16: {
                    bitField0_ |= 2;
                    // The position is saved before reading, so an out-of-range value can be read
                    // again from its first byte.
                    int position = input.getPosition();
                    int value = input.readInt32();
                    // Only 0 to 3, the Proto$SetWallpaperResponse$Update values, are stored in
                    // update_.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                            update_ = value;
                            bitField0_ |= 2;
                            break;
                        default:
                            // Values outside the enum are kept as an unknown field
                            input.rewindToPosition(position);
                            storeUnknownField(input, tag);
                            break;
                    }
                    break;
                }
                default:
                    // Unrecognized fields are kept. A false return ends this message.
                    if (super.storeUnknownField(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    public static Proto$SetWallpaperResponse parseFrom(byte[] data) {
        return (Proto$SetWallpaperResponse) MessageNano.mergeFrom(new Proto$SetWallpaperResponse(), data);
    }

    public static Proto$SetWallpaperResponse parseFrom(CodedInputByteBufferNano input) {
        return new Proto$SetWallpaperResponse().mergeFrom(input);
    }
}
