/*
 * Holds the descriptive fields of one attachment and converts them to and from the protocol buffer
 * wire format. Those fields are an identifier, a content type, content and thumbnail links, a
 * client cache path, a creation time, a processing flag and a source string. Each field has get,
 * has, set and clear methods that update both the value and one bit of bitField0_. writeTo,
 * computeSerializedSize and equals consult those bits, so only set fields are written or compared
 * as present. mergeFrom fills fields by tag and keeps unrecognised tags for re-emission, and
 * clear(), run by the constructor, returns the instance to the empty state.
 */
package com.google.googlex.glass.common.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class Attachment extends ExtendableMessageNano {

    /**
     * Lazily created shared empty array; volatile so the double-checked read in emptyArray sees it
     * fully published.
     */
    private static volatile Attachment[] _emptyArray;

    /**
     * The second null check under the lock keeps concurrent first callers from creating separate
     * arrays, so all callers get the same instance.
     */
    public static Attachment[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new Attachment[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * Presence bits, one per field in declaration order: 1 id_, 2 contentType_, 4 contentUrl_, 8
     * thumbnailUrl_, 16 clientCachePath_, 32 creationTime_, 64 isProcessingContent_, 128 source_.
     * Each clear method masks with the complement, e.g. -33 is ~32.
     */
    private int bitField0_;
    private String id_;
    private String contentType_;
    private String contentUrl_;
    private String thumbnailUrl_;
    private String clientCachePath_;
    private long creationTime_;
    private boolean isProcessingContent_;
    private String source_;

    public final String getId() {
        return id_;
    }

    public final boolean hasId() {
        return (bitField0_ & 1) != 0;
    }

    public final Attachment clearId() {
        id_ = "";
        bitField0_ &= -2;
        return this;
    }

    /**
     * Null is rejected so every string field stays non-null, which equals and hashCode rely on.
     */
    public final Attachment setId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 1;
        id_ = value;
        return this;
    }

    public final String getContentType() {
        return contentType_;
    }

    public final boolean hasContentType() {
        return (bitField0_ & 2) != 0;
    }

    public final Attachment clearContentType() {
        contentType_ = "";
        bitField0_ &= -3;
        return this;
    }

    public final Attachment setContentType(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 2;
        contentType_ = value;
        return this;
    }

    public final String getContentUrl() {
        return contentUrl_;
    }

    public final boolean hasContentUrl() {
        return (bitField0_ & 4) != 0;
    }

    public final Attachment clearContentUrl() {
        contentUrl_ = "";
        bitField0_ &= -5;
        return this;
    }

    public final Attachment setContentUrl(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 4;
        contentUrl_ = value;
        return this;
    }

    public final String getThumbnailUrl() {
        return thumbnailUrl_;
    }

    public final boolean hasThumbnailUrl() {
        return (bitField0_ & 8) != 0;
    }

    public final Attachment clearThumbnailUrl() {
        thumbnailUrl_ = "";
        bitField0_ &= -9;
        return this;
    }

    public final Attachment setThumbnailUrl(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 8;
        thumbnailUrl_ = value;
        return this;
    }

    public final String getClientCachePath() {
        return clientCachePath_;
    }

    public final boolean hasClientCachePath() {
        return (bitField0_ & 16) != 0;
    }

    public final Attachment clearClientCachePath() {
        clientCachePath_ = "";
        bitField0_ &= -17;
        return this;
    }

    public final Attachment setClientCachePath(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 16;
        clientCachePath_ = value;
        return this;
    }

    public final long getCreationTime() {
        return creationTime_;
    }

    public final boolean hasCreationTime() {
        return (bitField0_ & 32) != 0;
    }

    /**
     * Resets the value to 0 and drops bit 32, so hasCreationTime returns false and writeTo omits
     * field 6.
     */
    public final Attachment clearCreationTime() {
        creationTime_ = 0;
        bitField0_ &= -33;
        return this;
    }

    public final Attachment setCreationTime(long value) {
        bitField0_ |= 32;
        creationTime_ = value;
        return this;
    }

    public final boolean getIsProcessingContent() {
        return isProcessingContent_;
    }

    public final boolean hasIsProcessingContent() {
        return (bitField0_ & 64) != 0;
    }

    public final Attachment clearIsProcessingContent() {
        isProcessingContent_ = false;
        bitField0_ &= -65;
        return this;
    }

    public final Attachment setIsProcessingContent(boolean value) {
        bitField0_ |= 64;
        isProcessingContent_ = value;
        return this;
    }

    public final String getSource() {
        return source_;
    }

    public final boolean hasSource() {
        return (bitField0_ & 128) != 0;
    }

    public final Attachment clearSource() {
        source_ = "";
        bitField0_ &= -129;
        return this;
    }

    public final Attachment setSource(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 128;
        source_ = value;
        return this;
    }

    public Attachment() {
        clear();
    }

    /**
     * cachedSize of -1 marks any previously computed serialized size as unknown.
     */
    public final Attachment clear() {
        bitField0_ = 0;
        id_ = "";
        contentType_ = "";
        contentUrl_ = "";
        thumbnailUrl_ = "";
        clientCachePath_ = "";
        creationTime_ = 0;
        isProcessingContent_ = false;
        source_ = "";
        unknownFieldData = null;
        cachedSize = -1;
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Attachment)) {
            return false;
        }
        Attachment other = (Attachment) o;
        // A field matches only when presence bits and values both agree, so an id explicitly set
        // to "" differs from an unset one.
        if ((bitField0_ & 1) != (other.bitField0_ & 1) || !id_.equals(other.id_)) {
            return false;
        }
        if ((bitField0_ & 2) != (other.bitField0_ & 2) || !contentType_.equals(other.contentType_)) {
            return false;
        }
        if ((bitField0_ & 4) != (other.bitField0_ & 4) || !contentUrl_.equals(other.contentUrl_)) {
            return false;
        }
        if ((bitField0_ & 8) != (other.bitField0_ & 8) || !thumbnailUrl_.equals(other.thumbnailUrl_)) {
            return false;
        }
        if ((bitField0_ & 16) != (other.bitField0_ & 16) || !clientCachePath_.equals(other.clientCachePath_)) {
            return false;
        }
        if ((bitField0_ & 32) != (other.bitField0_ & 32) || creationTime_ != other.creationTime_) {
            return false;
        }
        if ((bitField0_ & 64) != (other.bitField0_ & 64) || isProcessingContent_ != other.isProcessingContent_) {
            return false;
        }
        if ((bitField0_ & 128) != (other.bitField0_ & 128) || !source_.equals(other.source_)) {
            return false;
        }
        // Null and empty unknown-field stores are treated alike, matching hashCode, which gives
        // both 0.
        if (unknownFieldData == null || unknownFieldData.isEmpty()) {
            return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
        }
        return unknownFieldData.equals(other.unknownFieldData);
    }

    @Override
    public final int hashCode() {
        // The long creation time is folded to an int by XORing its high and low halves, as
        // Long.hashCode does. Presence bits are not hashed, which stays consistent because equal
        // objects have equal values.
        return (((((((((getClass().getName().hashCode() + 527) * 31 + id_.hashCode()) * 31 + contentType_.hashCode()) * 31 + contentUrl_.hashCode()) * 31 + thumbnailUrl_.hashCode()) * 31 + clientCachePath_.hashCode()) * 31 + (int) (creationTime_ ^ (creationTime_ >>> 32))) * 31 + (isProcessingContent_ ? 1231 : 1237)) * 31 + source_.hashCode()) * 31 + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((bitField0_ & 1) != 0) {
            output.writeString(1, id_);
        }
        if ((bitField0_ & 2) != 0) {
            output.writeString(2, contentType_);
        }
        if ((bitField0_ & 4) != 0) {
            output.writeString(3, contentUrl_);
        }
        if ((bitField0_ & 8) != 0) {
            output.writeString(4, thumbnailUrl_);
        }
        if ((bitField0_ & 16) != 0) {
            output.writeString(5, clientCachePath_);
        }
        if ((bitField0_ & 32) != 0) {
            // Written as an unsigned varint, so a negative value occupies 10 bytes plus its tag.
            output.writeUInt64(6, creationTime_);
        }
        if ((bitField0_ & 64) != 0) {
            output.writeBool(7, isProcessingContent_);
        }
        if ((bitField0_ & 128) != 0) {
            output.writeString(8, source_);
        }
        // Unknown fields kept by mergeFrom are written after the known ones.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Must match writeTo byte for byte; e.g. a creationTime_ of 300 costs 1 tag byte plus 2
        // varint bytes, 3 in all.
        int size = super.computeSerializedSize();
        if ((bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(1, id_);
        }
        if ((bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(2, contentType_);
        }
        if ((bitField0_ & 4) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(3, contentUrl_);
        }
        if ((bitField0_ & 8) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(4, thumbnailUrl_);
        }
        if ((bitField0_ & 16) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(5, clientCachePath_);
        }
        if ((bitField0_ & 32) != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(6, creationTime_);
        }
        if ((bitField0_ & 64) != 0) {
            size += CodedOutputByteBufferNano.computeBoolSize(7, isProcessingContent_);
        }
        if ((bitField0_ & 128) != 0) {
            return size + CodedOutputByteBufferNano.computeStringSize(8, source_);
        }
        return size;
    }

    @Override
    public final Attachment mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Tags are (field number << 3) | wire type: 10 is field 1 length-delimited, 48 is
            // field 6 as a varint and 66 is field 8 length-delimited; 0 marks the end of input. A
            // repeated tag overwrites the earlier value.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    // end of input
                    return this;
                case 10:
                    id_ = input.readString();
                    bitField0_ |= 1;
                    break;
                case 18:
                    contentType_ = input.readString();
                    bitField0_ |= 2;
                    break;
                case 26:
                    contentUrl_ = input.readString();
                    bitField0_ |= 4;
                    break;
                case 34:
                    thumbnailUrl_ = input.readString();
                    bitField0_ |= 8;
                    break;
                case 42:
                    clientCachePath_ = input.readString();
                    bitField0_ |= 16;
                    break;
                case 48:
                    creationTime_ = input.readUInt64();
                    bitField0_ |= 32;
                    break;
                case 56:
                    isProcessingContent_ = input.readBool();
                    bitField0_ |= 64;
                    break;
                case 66:
                    source_ = input.readString();
                    bitField0_ |= 128;
                    break;
                default:
                    // Unrecognised tags are stored by the superclass; a false return ends parsing
                    // with what was read so far.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Malformed input raises InvalidProtocolBufferNanoException rather than returning a partial
     * message.
     */
    public static Attachment parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (Attachment) MessageNano.mergeFrom(new Attachment(), data);
    }

    /**
     * Reads from the stream's current position into a new instance, stopping on the same
     * conditions as mergeFrom.
     */
    public static Attachment parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new Attachment().mergeFrom(input);
    }
}
