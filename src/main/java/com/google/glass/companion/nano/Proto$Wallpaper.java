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
 * Message with one optional bytes field. Bit 1 of bitField0_ records whether it is present, and it
 * is serialized only when that bit is set.
 */
public final class Proto$Wallpaper extends ExtendableMessageNano {
    private static volatile Proto$Wallpaper[] _emptyArray;
    private int bitField0_;
    private byte[] wallpaperBytes_;

    /**
     * Shared zero-length array, double-checked under the library lock. The volatile field
     * publishes it fully built.
     */
    public static Proto$Wallpaper[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new Proto$Wallpaper[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * Returns the stored array itself, so writing into it changes this message.
     */
    public final byte[] getWallpaperBytes() {
        return this.wallpaperBytes_;
    }

    public final boolean hasWallpaperBytes() {
        return (this.bitField0_ & 1) != 0;
    }

    public final Proto$Wallpaper clearWallpaperBytes() {
        this.wallpaperBytes_ = WireFormatNano.EMPTY_BYTES;
        this.bitField0_ &= -2;
        return this;
    }

    /**
     * The caller's array is kept by reference, not copied. Later writes to it show up in equals,
     * hashCode and the serialized output.
     */
    public final Proto$Wallpaper setWallpaperBytes(byte[] wallpaperBytes) {
        if (wallpaperBytes == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 1;
        this.wallpaperBytes_ = wallpaperBytes;
        return this;
    }

    public Proto$Wallpaper() {
        clear();
    }

    public final Proto$Wallpaper clear() {
        this.bitField0_ = 0;
        this.wallpaperBytes_ = WireFormatNano.EMPTY_BYTES;
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Proto$Wallpaper)) {
            return false;
        }
        Proto$Wallpaper other = (Proto$Wallpaper) obj;
        // Arrays.equals compares contents, not identity. Presence must also match.
        if ((this.bitField0_ & 1) == (other.bitField0_ & 1) && Arrays.equals(this.wallpaperBytes_, other.wallpaperBytes_)) {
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
        int result = ((((getClass().getName().hashCode() + 527) * 31) + Arrays.hashCode(this.wallpaperBytes_)) * 31) + (this.unknownFieldData == null || this.unknownFieldData.isEmpty() ? 0 : this.unknownFieldData.hashCode());
        return result;
    }

    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano$OutOfSpaceException {
        if ((this.bitField0_ & 1) != 0) {
            output.writeBytes(1, this.wallpaperBytes_);
        }
        super.writeTo(output);
    }

    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            // Must use the same presence test as writeTo so the computed size matches the bytes
            // written.
            return size + CodedOutputByteBufferNano.computeBytesSize(1, this.wallpaperBytes_);
        }
        return size;
    }

    public final Proto$Wallpaper mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Tag 10 is field 1 length-delimited ((1 << 3) | 2). A second occurrence
                    // replaces the first, and tag 0 ends the input.
                    this.wallpaperBytes_ = input.readBytes();
                    this.bitField0_ |= 1;
                    break;
                default:
                    // Unknown tags are stored for re-serialization. A false return ends parsing
                    // with what was read.
                    if (super.storeUnknownField(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    public static Proto$Wallpaper parseFrom(byte[] data) {
        return (Proto$Wallpaper) MessageNano.mergeFrom(new Proto$Wallpaper(), data);
    }

    public static Proto$Wallpaper parseFrom(CodedInputByteBufferNano input) {
        return new Proto$Wallpaper().mergeFrom(input);
    }
}
