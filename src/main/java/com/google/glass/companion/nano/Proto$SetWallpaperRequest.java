package com.google.glass.companion.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano$OutOfSpaceException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Optional id tracked by a presence bit, plus an optional wallpaper message whose only presence
 * marker is being non-null.
 */
public final class Proto$SetWallpaperRequest extends ExtendableMessageNano {
    private static volatile Proto$SetWallpaperRequest[] _emptyArray;
    private int bitField0_;
    private int id_;
    public Proto$Media wallpaper;

    public static Proto$SetWallpaperRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new Proto$SetWallpaperRequest[0];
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

    public final Proto$SetWallpaperRequest clearId() {
        id_ = 0;
        bitField0_ &= -2;
        return this;
    }

    public final Proto$SetWallpaperRequest setId(int value) {
        bitField0_ |= 1;
        id_ = value;
        return this;
    }

    public Proto$SetWallpaperRequest() {
        clear();
    }

    public final Proto$SetWallpaperRequest clear() {
        bitField0_ = 0;
        id_ = 0;
        // wallpaper has no bit in bitField0_; null is its only absent state.
        wallpaper = null;
        unknownFieldData = null;
        cachedSize = -1;
        return this;
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Proto$SetWallpaperRequest)) {
            return false;
        }
        Proto$SetWallpaperRequest other = (Proto$SetWallpaperRequest) o;
        // The presence of id and its value must both match.
        if ((bitField0_ & 1) != (other.bitField0_ & 1) || id_ != other.id_) {
            return false;
        }
        // Nested messages compare with their own equals, and two nulls are equal.
        if (wallpaper == null) {
            if (other.wallpaper != null) {
                return false;
            }
        } else if (!wallpaper.equals(other.wallpaper)) {
            return false;
        }
        if (unknownFieldData == null || unknownFieldData.isEmpty()) {
            return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
        } else {
            return unknownFieldData.equals(other.unknownFieldData);
        }
    }

    public final int hashCode() {
        int result = ((getClass().getName().hashCode() + 527) * 31) + id_;
        // A null wallpaper hashes as 0.
        result = ((result * 31) + (wallpaper == null ? 0 : wallpaper.hashCode())) * 31;
        if (unknownFieldData != null && !unknownFieldData.isEmpty()) {
            return result + unknownFieldData.hashCode();
        }
        return result;
    }

    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano$OutOfSpaceException {
        if ((bitField0_ & 1) != 0) {
            output.writeInt32(1, id_);
        }
        // wallpaper is written whenever it is non-null, not according to a bit.
        if (wallpaper != null) {
            output.writeMessage(2, wallpaper);
        }
        super.writeTo(output);
    }

    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, id_);
        }
        if (wallpaper != null) {
            // Must match writeTo exactly, including the unknown fields counted by the super call.
            return size + CodedOutputByteBufferNano.computeMessageSize(2, wallpaper);
        }
        return size;
    }

    public final Proto$SetWallpaperRequest mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    id_ = input.readInt32();
                    bitField0_ |= 1;
                    break;
                case 18:
                    // 18 is field 2 length-delimited (2*8+2). A second occurrence merges into the
                    // existing wallpaper instead of replacing it.
                    if (wallpaper == null) {
                        wallpaper = new Proto$Media();
                    }
                    input.readMessage(wallpaper);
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

    public static Proto$SetWallpaperRequest parseFrom(byte[] data) {
        return (Proto$SetWallpaperRequest) MessageNano.mergeFrom(new Proto$SetWallpaperRequest(), data);
    }

    public static Proto$SetWallpaperRequest parseFrom(CodedInputByteBufferNano input) {
        return new Proto$SetWallpaperRequest().mergeFrom(input);
    }
}
