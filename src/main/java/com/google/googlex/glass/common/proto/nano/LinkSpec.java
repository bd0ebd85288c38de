/*
 * Holds a link span as a protocol buffer nano message: a start position, an end position and a URL
 * string, each with its own presence bit. Setters mark the bit and clear methods reset the value
 * and drop the bit. writeTo, computeSerializedSize and mergeFrom all key off the same bits, and
 * unknown tags are kept and written back after the known fields.
 */
package com.google.googlex.glass.common.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class LinkSpec extends ExtendableMessageNano {
    private static volatile LinkSpec[] _emptyArray;
    /**
     * Presence bits are 1 for start, 2 for end and 4 for url; a field is serialized only when its
     * bit is set.
     */
    private int bitField0_;
    private int end_;
    private int start_;
    private String url_;

    /**
     * Lazily creates one shared zero-length array under the library's init lock, using the same
     * double-checked pattern as InstalledGlassware.
     */
    public static LinkSpec[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new LinkSpec[0];
                }
            }
        }
        return _emptyArray;
    }

    public final int getStart() {
        return this.start_;
    }

    public final boolean hasStart() {
        return (this.bitField0_ & 1) != 0;
    }

    public final LinkSpec clearStart() {
        this.start_ = 0;
        // -2 has every bit set except bit 1, so this drops only the start presence bit; clearEnd
        // uses -3 and clearUrl uses -5 for bits 2 and 4.
        this.bitField0_ &= -2;
        return this;
    }

    public final LinkSpec setStart(int value) {
        this.bitField0_ |= 1;
        this.start_ = value;
        return this;
    }

    public final int getEnd() {
        return this.end_;
    }

    public final boolean hasEnd() {
        return (this.bitField0_ & 2) != 0;
    }

    public final LinkSpec clearEnd() {
        this.end_ = 0;
        this.bitField0_ &= -3;
        return this;
    }

    public final LinkSpec setEnd(int value) {
        this.bitField0_ |= 2;
        this.end_ = value;
        return this;
    }

    public final String getUrl() {
        return this.url_;
    }

    public final boolean hasUrl() {
        return (this.bitField0_ & 4) != 0;
    }

    public final LinkSpec clearUrl() {
        this.url_ = "";
        this.bitField0_ &= -5;
        return this;
    }

    /**
     * Rejecting null keeps url_ from ever being null, which equals and hashCode depend on.
     */
    public final LinkSpec setUrl(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 4;
        this.url_ = value;
        return this;
    }

    /**
     * clear() sets url_ to the empty string and marks the cached size as not yet computed.
     */
    public LinkSpec() {
        clear();
    }

    public final LinkSpec clear() {
        this.bitField0_ = 0;
        this.start_ = 0;
        this.end_ = 0;
        this.url_ = "";
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LinkSpec)) {
            return false;
        }
        LinkSpec other = (LinkSpec) o;
        // Presence bits must match as well as values, so after setStart(0) a message is not equal
        // to one where start was never set.
        if ((this.bitField0_ & 1) == (other.bitField0_ & 1) && this.start_ == other.start_ && (this.bitField0_ & 2) == (other.bitField0_ & 2) && this.end_ == other.end_ && (this.bitField0_ & 4) == (other.bitField0_ & 4) && this.url_.equals(other.url_)) {
            if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
                return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
            }
            return this.unknownFieldData.equals(other.unknownFieldData);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Start and end enter the hash directly as ints; presence bits do not, so messages that
        // differ only in those bits share a hash.
        int result = (((((((getClass().getName().hashCode() + 527) * 31) + this.start_) * 31) + this.end_) * 31) + this.url_.hashCode()) * 31;
        return ((this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode()) + result;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // start and end are written as uint32 varints under fields 1 and 2, and the URL as a
        // length-delimited string under field 3.
        if ((this.bitField0_ & 1) != 0) {
            output.writeUInt32(1, this.start_);
        }
        if ((this.bitField0_ & 2) != 0) {
            output.writeUInt32(2, this.end_);
        }
        if ((this.bitField0_ & 4) != 0) {
            output.writeString(3, this.url_);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(1, this.start_);
        }
        if ((this.bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(2, this.end_);
        }
        if ((this.bitField0_ & 4) != 0) {
            return size + CodedOutputByteBufferNano.computeStringSize(3, this.url_);
        }
        return size;
    }

    @Override
    public final LinkSpec mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tags are the field number times 8 plus the wire type: 8 is field 1 as a varint, 16
            // is field 2 as a varint, 26 is field 3 length-delimited (3*8+2), and 0 means end of
            // input.
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.start_ = input.readUInt32();
                    this.bitField0_ |= 1;
                    break;
                case 16:
                    this.end_ = input.readUInt32();
                    this.bitField0_ |= 2;
                    break;
                case 26:
                    this.url_ = input.readString();
                    this.bitField0_ |= 4;
                    break;
                // Unknown tags are stored so writeTo can emit them later; a false return from
                // storeUnknownField ends the parse with what has been read.
                default:
                    if (super.storeUnknownField(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    /**
     * Parses a full byte array into a new LinkSpec, throwing InvalidProtocolBufferNanoException on
     * malformed data.
     */
    public static LinkSpec parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (LinkSpec) MessageNano.mergeFrom(new LinkSpec(), data);
    }

    public static LinkSpec parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new LinkSpec().mergeFrom(input);
    }
}
