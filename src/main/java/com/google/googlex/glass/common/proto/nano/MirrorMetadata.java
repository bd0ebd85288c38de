/*
 * Protobuf nano message holding one optional 64-bit number as field 1. Bit 0 of bitField0_ records
 * whether it was set, apart from its value, so a set zero differs from an unset field. Setters and
 * clearers change the value and the bit together. writeTo and computeSerializedSize emit the field
 * only when the bit is on, and mergeFrom sets the bit again when tag 8 arrives. Fields it does not
 * know are kept in unknownFieldData and written back after the known field, so a parse-then-write
 * round trip keeps them.
 */
package com.google.googlex.glass.common.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

public final class MirrorMetadata extends ExtendableMessageNano {
    /**
     * Shared zero-length array built on first use; the volatile read plus the second check inside
     * the lock stop two threads from publishing different arrays.
     */
    private static volatile MirrorMetadata[] _emptyArray;
    private int bitField0_;
    private long projectId_;

    public static MirrorMetadata[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new MirrorMetadata[0];
                }
            }
        }
        return _emptyArray;
    }

    public final long getProjectId() {
        return this.projectId_;
    }

    public final boolean hasProjectId() {
        return (this.bitField0_ & 1) != 0;
    }

    public final MirrorMetadata clearProjectId() {
        this.projectId_ = 0;
        // -2 is ~1, so only the presence bit is cleared.
        this.bitField0_ &= -2;
        return this;
    }

    public final MirrorMetadata setProjectId(long projectId) {
        this.bitField0_ |= 1;
        this.projectId_ = projectId;
        return this;
    }

    public MirrorMetadata() {
        clear();
    }

    public final MirrorMetadata clear() {
        this.bitField0_ = 0;
        this.projectId_ = 0;
        this.unknownFieldData = null;
        // -1 marks the cached serialized size as stale so the next size query recomputes it.
        this.cachedSize = -1;
        return this;
    }

    public final boolean equals(Object o) {
        boolean result = false;
        if (o == this) {
            result = true;
        } else if (o instanceof MirrorMetadata) {
            MirrorMetadata other = (MirrorMetadata) o;
            // Presence bits must match as well as values, so an unset field and a field set to 0
            // are not equal.
            if ((this.bitField0_ & 1) == (other.bitField0_ & 1) && this.projectId_ == other.projectId_) {
                // A null and an empty unknown-field store count as the same.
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
        // Folds the 64-bit value into an int by XOR of its high and low halves; presence is not
        // hashed, which still keeps equal messages hashing alike.
        int result = (((getClass().getName().hashCode() + 527) * 31) + ((int) (this.projectId_ ^ (this.projectId_ >>> 32)))) * 31;
        if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            result += this.unknownFieldData.hashCode();
        }
        return result;
    }

    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            output.writeInt64(1, this.projectId_);
        }
        super.writeTo(output);
    }

    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            // Field 1 is the only known field, so its size is added and returned at once.
            return size + CodedOutputByteBufferNano.computeInt64Size(1, this.projectId_);
        }
        return size;
    }

    public final MirrorMetadata mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 with varint wire type (1 << 3 | 0); a repeated field 1
                // overwrites the earlier value.
                case 8:
                    this.projectId_ = input.readInt64();
                    this.bitField0_ |= 1;
                    break;
                default:
                    // Any other tag is kept as unknown data; when storeUnknownField returns false,
                    // parsing stops and returns what was read so far.
                    if (super.storeUnknownField(input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    public static MirrorMetadata parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (MirrorMetadata) MessageNano.mergeFrom(new MirrorMetadata(), data);
    }

    /**
     * Reads from the stream's current position until tag 0 or a tag storeUnknownField refuses.
     */
    public static MirrorMetadata parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new MirrorMetadata().mergeFrom(input);
    }
}
