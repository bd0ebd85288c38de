/*
 * Holds one installed glassware record as a protocol buffer nano message made of scalar and string
 * fields, two nested messages and a set of presence bits. Each setter stores a value and marks its
 * bit, each clear method restores the default and drops the bit, and the has methods read the bit
 * back. writeTo and computeSerializedSize walk the same presence checks in the same field order,
 * so the computed size matches the bytes written. mergeFrom reads tags from a coded input until
 * the input ends, fills the same fields and sets the same bits. Tags it does not know are kept as
 * unknown field data, which equals, hashCode and writeTo also take into account.
 */
package com.google.googlex.glass.common.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class InstalledGlassware extends ExtendableMessageNano {
    /**
     * Shared zero-length array handed out by emptyArray and created on first use; it is volatile
     * so that a thread which sees it non-null also sees the fully built array.
     */
    private static volatile InstalledGlassware[] _emptyArray;
    /**
     * Nested message for field 2; unlike the scalar fields it has no presence bit, so null means
     * absent and any non-null value is written.
     */
    public ApkMetadata apkMetadata;
    /**
     * Presence bits for the scalar and string fields: 1 glasswareId, 2 displayName, 4
     * speakableName, 8 iconUrl, 16 colorIconUrl, 32 brandColor, 64 isEnabled, 128 isHiddenFromUi,
     * 256 lastModifiedTimestampUs. A field whose bit is clear is left out of writeTo and
     * computeSerializedSize.
     */
    private int bitField0_;
    private String brandColor_;
    private String colorIconUrl_;
    private String displayName_;
    private long glasswareId_;
    private String iconUrl_;
    private boolean isEnabled_;
    private boolean isHiddenFromUi_;
    private long lastModifiedTimestampUs_;
    /**
     * Nested message for field 9; like apkMetadata, it counts as present exactly when it is
     * non-null.
     */
    public MirrorMetadata mirrorMetadata;
    private String speakableName_;

    /**
     * Double-checked locking: the unsynchronized read skips the lock once the array exists, and
     * the second null check inside the shared library lock keeps two racing threads from each
     * creating an array.
     */
    public static InstalledGlassware[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new InstalledGlassware[0];
                }
            }
        }
        return _emptyArray;
    }

    public final long getGlasswareId() {
        return this.glasswareId_;
    }

    public final boolean hasGlasswareId() {
        return (this.bitField0_ & 1) != 0;
    }

    public final InstalledGlassware clearGlasswareId() {
        this.glasswareId_ = 0L;
        // -2 has every bit set except bit 1, so this drops only the glasswareId presence bit; the
        // other clear methods use -3, -5, -9 and so on, each the complement of their own bit.
        this.bitField0_ &= -2;
        return this;
    }

    public final InstalledGlassware setGlasswareId(long value) {
        this.bitField0_ |= 1;
        this.glasswareId_ = value;
        return this;
    }

    public final String getDisplayName() {
        return this.displayName_;
    }

    public final boolean hasDisplayName() {
        return (this.bitField0_ & 2) != 0;
    }

    public final InstalledGlassware clearDisplayName() {
        this.displayName_ = "";
        this.bitField0_ &= -3;
        return this;
    }

    public final InstalledGlassware setDisplayName(String value) {
        // String fields never hold null, because equals and hashCode call methods on them without
        // null checks; a null argument is rejected before the presence bit is touched.
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 2;
        this.displayName_ = value;
        return this;
    }

    public final String getSpeakableName() {
        return this.speakableName_;
    }

    public final boolean hasSpeakableName() {
        return (this.bitField0_ & 4) != 0;
    }

    public final InstalledGlassware clearSpeakableName() {
        this.speakableName_ = "";
        this.bitField0_ &= -5;
        return this;
    }

    public final InstalledGlassware setSpeakableName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 4;
        this.speakableName_ = value;
        return this;
    }

    public final String getIconUrl() {
        return this.iconUrl_;
    }

    public final boolean hasIconUrl() {
        return (this.bitField0_ & 8) != 0;
    }

    public final InstalledGlassware clearIconUrl() {
        this.iconUrl_ = "";
        this.bitField0_ &= -9;
        return this;
    }

    public final InstalledGlassware setIconUrl(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 8;
        this.iconUrl_ = value;
        return this;
    }

    public final String getColorIconUrl() {
        return this.colorIconUrl_;
    }

    public final boolean hasColorIconUrl() {
        return (this.bitField0_ & 16) != 0;
    }

    public final InstalledGlassware clearColorIconUrl() {
        this.colorIconUrl_ = "";
        this.bitField0_ &= -17;
        return this;
    }

    public final InstalledGlassware setColorIconUrl(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 16;
        this.colorIconUrl_ = value;
        return this;
    }

    public final String getBrandColor() {
        return this.brandColor_;
    }

    public final boolean hasBrandColor() {
        return (this.bitField0_ & 32) != 0;
    }

    public final InstalledGlassware clearBrandColor() {
        this.brandColor_ = "";
        this.bitField0_ &= -33;
        return this;
    }

    public final InstalledGlassware setBrandColor(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 32;
        this.brandColor_ = value;
        return this;
    }

    public final boolean getIsEnabled() {
        return this.isEnabled_;
    }

    public final boolean hasIsEnabled() {
        return (this.bitField0_ & 64) != 0;
    }

    public final InstalledGlassware clearIsEnabled() {
        this.isEnabled_ = false;
        this.bitField0_ &= -65;
        return this;
    }

    public final InstalledGlassware setIsEnabled(boolean value) {
        this.bitField0_ |= 64;
        this.isEnabled_ = value;
        return this;
    }

    public final boolean getIsHiddenFromUi() {
        return this.isHiddenFromUi_;
    }

    public final boolean hasIsHiddenFromUi() {
        return (this.bitField0_ & 128) != 0;
    }

    public final InstalledGlassware clearIsHiddenFromUi() {
        this.isHiddenFromUi_ = false;
        this.bitField0_ &= -129;
        return this;
    }

    public final InstalledGlassware setIsHiddenFromUi(boolean value) {
        this.bitField0_ |= 128;
        this.isHiddenFromUi_ = value;
        return this;
    }

    public final long getLastModifiedTimestampUs() {
        return this.lastModifiedTimestampUs_;
    }

    public final boolean hasLastModifiedTimestampUs() {
        return (this.bitField0_ & 256) != 0;
    }

    public final InstalledGlassware clearLastModifiedTimestampUs() {
        this.lastModifiedTimestampUs_ = 0L;
        this.bitField0_ &= -257;
        return this;
    }

    public final InstalledGlassware setLastModifiedTimestampUs(long value) {
        this.bitField0_ |= 256;
        this.lastModifiedTimestampUs_ = value;
        return this;
    }

    /**
     * Starting from clear() means every string field begins as the empty string rather than null,
     * and the cached size starts out unknown.
     */
    public InstalledGlassware() {
        clear();
    }

    public final InstalledGlassware clear() {
        this.bitField0_ = 0;
        this.glasswareId_ = 0L;
        this.displayName_ = "";
        this.speakableName_ = "";
        this.iconUrl_ = "";
        this.colorIconUrl_ = "";
        this.brandColor_ = "";
        this.apkMetadata = null;
        this.mirrorMetadata = null;
        this.isEnabled_ = false;
        this.isHiddenFromUi_ = false;
        this.lastModifiedTimestampUs_ = 0L;
        // This drops any unknown fields kept from a previous mergeFrom; -1 in cachedSize marks the
        // serialized size as not yet computed, so the library recomputes it on next use.
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof InstalledGlassware)) {
            return false;
        }
        InstalledGlassware other = (InstalledGlassware) o;
        // Two messages are equal only when every presence bit and every value match, so a field
        // set explicitly to its default does not equal the same field left unset. Nested messages
        // compare by their own equals, and null matches only null.
        if ((this.bitField0_ & 1) == (other.bitField0_ & 1) && this.glasswareId_ == other.glasswareId_ && (this.bitField0_ & 2) == (other.bitField0_ & 2) && this.displayName_.equals(other.displayName_) && (this.bitField0_ & 4) == (other.bitField0_ & 4) && this.speakableName_.equals(other.speakableName_) && (this.bitField0_ & 8) == (other.bitField0_ & 8) && this.iconUrl_.equals(other.iconUrl_) && (this.bitField0_ & 16) == (other.bitField0_ & 16) && this.colorIconUrl_.equals(other.colorIconUrl_) && (this.bitField0_ & 32) == (other.bitField0_ & 32) && this.brandColor_.equals(other.brandColor_) && (this.apkMetadata == null ? other.apkMetadata == null : this.apkMetadata.equals(other.apkMetadata)) && (this.mirrorMetadata == null ? other.mirrorMetadata == null : this.mirrorMetadata.equals(other.mirrorMetadata)) && (this.bitField0_ & 64) == (other.bitField0_ & 64) && this.isEnabled_ == other.isEnabled_ && (this.bitField0_ & 128) == (other.bitField0_ & 128) && this.isHiddenFromUi_ == other.isHiddenFromUi_ && (this.bitField0_ & 256) == (other.bitField0_ & 256) && this.lastModifiedTimestampUs_ == other.lastModifiedTimestampUs_) {
            // Null and empty unknown field data count as the same, so a message that parsed no
            // unknown fields equals a freshly built one.
            if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
                return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
            }
            return this.unknownFieldData.equals(other.unknownFieldData);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each long is folded into an int by xoring its high and low halves; for example,
        // 0x100000002 gives 2 ^ 1 = 3. Presence bits are left out, so messages that differ only in
        // those bits are unequal but share a hash, which the hashCode contract allows.
        int result = (((getClass().getName().hashCode() + 527) * 31) + ((int) (this.glasswareId_ ^ (this.glasswareId_ >>> 32)))) * 31;
        int result2 = (((((((((((this.displayName_.hashCode() + result) * 31) + this.speakableName_.hashCode()) * 31) + this.iconUrl_.hashCode()) * 31) + this.colorIconUrl_.hashCode()) * 31) + this.brandColor_.hashCode()) * 31) + (this.apkMetadata == null ? 0 : this.apkMetadata.hashCode())) * 31;
        int result3 = ((this.mirrorMetadata == null ? 0 : this.mirrorMetadata.hashCode()) + result2) * 31;
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false; unknown field
        // data adds 0 when it is null or empty, matching how equals treats those two cases.
        return ((((((this.isEnabled_ ? 1231 : 1237) + result3) * 31) + (this.isHiddenFromUi_ ? 1231 : 1237)) * 31) + ((int) (this.lastModifiedTimestampUs_ ^ (this.lastModifiedTimestampUs_ >>> 32)))) * 31 + ((this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode());
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Fields are written in field-number order, 1 to 11. computeSerializedSize checks the same
        // conditions, so any field added here needs the same check there, or the cached size will
        // disagree with the written bytes.
        if ((this.bitField0_ & 1) != 0) {
            output.writeInt64(1, this.glasswareId_);
        }
        if (this.apkMetadata != null) {
            output.writeMessage(2, this.apkMetadata);
        }
        if ((this.bitField0_ & 64) != 0) {
            output.writeBool(3, this.isEnabled_);
        }
        if ((this.bitField0_ & 2) != 0) {
            output.writeString(4, this.displayName_);
        }
        if ((this.bitField0_ & 8) != 0) {
            output.writeString(5, this.iconUrl_);
        }
        if ((this.bitField0_ & 4) != 0) {
            output.writeString(6, this.speakableName_);
        }
        if ((this.bitField0_ & 32) != 0) {
            output.writeString(7, this.brandColor_);
        }
        if ((this.bitField0_ & 256) != 0) {
            output.writeInt64(8, this.lastModifiedTimestampUs_);
        }
        if (this.mirrorMetadata != null) {
            output.writeMessage(9, this.mirrorMetadata);
        }
        if ((this.bitField0_ & 128) != 0) {
            output.writeBool(10, this.isHiddenFromUi_);
        }
        if ((this.bitField0_ & 16) != 0) {
            output.writeString(11, this.colorIconUrl_);
        }
        // Unknown fields kept by mergeFrom are written after the known ones, so a parse followed
        // by a write keeps them.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // The count starts from the size of the unknown field data that super.writeTo will emit.
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(1, this.glasswareId_);
        }
        if (this.apkMetadata != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.apkMetadata);
        }
        if ((this.bitField0_ & 64) != 0) {
            size += CodedOutputByteBufferNano.computeBoolSize(3, this.isEnabled_);
        }
        if ((this.bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.displayName_);
        }
        if ((this.bitField0_ & 8) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(5, this.iconUrl_);
        }
        if ((this.bitField0_ & 4) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(6, this.speakableName_);
        }
        if ((this.bitField0_ & 32) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(7, this.brandColor_);
        }
        if ((this.bitField0_ & 256) != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(8, this.lastModifiedTimestampUs_);
        }
        if (this.mirrorMetadata != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(9, this.mirrorMetadata);
        }
        if ((this.bitField0_ & 128) != 0) {
            size += CodedOutputByteBufferNano.computeBoolSize(10, this.isHiddenFromUi_);
        }
        if ((this.bitField0_ & 16) != 0) {
            return size + CodedOutputByteBufferNano.computeStringSize(11, this.colorIconUrl_);
        }
        return size;
    }

    @Override
    public final InstalledGlassware mergeFrom(CodedInputByteBufferNano input) throws IOException {
        // Reads one tag at a time until the input ends; when a scalar or string field appears
        // twice, the last value wins.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // readTag returns 0 at the end of the input, which ends the parse.
                case 0:
                    return this;
                // Each tag is the field number shifted left by 3 plus the wire type: field 1 as a
                // varint is 1*8+0 = 8, field 2 as a length-delimited message is 2*8+2 = 18, and
                // field 11 as a string is 11*8+2 = 90.
                case 8:
                    this.glasswareId_ = input.readInt64();
                    this.bitField0_ |= 1;
                    break;
                case 18:
                    // An existing nested message is reused, so a repeated field 2 merges into what
                    // was read before instead of replacing it.
                    if (this.apkMetadata == null) {
                        this.apkMetadata = new ApkMetadata();
                    }
                    input.readMessage(this.apkMetadata);
                    break;
                case 24:
                    this.isEnabled_ = input.readBool();
                    this.bitField0_ |= 64;
                    break;
                case 34:
                    this.displayName_ = input.readString();
                    this.bitField0_ |= 2;
                    break;
                case 42:
                    this.iconUrl_ = input.readString();
                    this.bitField0_ |= 8;
                    break;
                case 50:
                    this.speakableName_ = input.readString();
                    this.bitField0_ |= 4;
                    break;
                case 58:
                    this.brandColor_ = input.readString();
                    this.bitField0_ |= 32;
                    break;
                case 64:
                    this.lastModifiedTimestampUs_ = input.readInt64();
                    this.bitField0_ |= 256;
                    break;
                case 74:
                    if (this.mirrorMetadata == null) {
                        this.mirrorMetadata = new MirrorMetadata();
                    }
                    input.readMessage(this.mirrorMetadata);
                    break;
                case 80:
                    this.isHiddenFromUi_ = input.readBool();
                    this.bitField0_ |= 128;
                    break;
                case 90:
                    this.colorIconUrl_ = input.readString();
                    this.bitField0_ |= 16;
                    break;
                // Any other tag is kept as unknown field data; when storeUnknownField returns
                // false, the loop stops and the message is returned as read so far.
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
     * Parses a whole byte array into a new message; malformed data raises
     * InvalidProtocolBufferNanoException instead of returning a partial result.
     */
    public static InstalledGlassware parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (InstalledGlassware) MessageNano.mergeFrom(new InstalledGlassware(), data);
    }

    /**
     * Parses from an open coded input into a new message, reading until readTag gives 0 or an
     * unknown tag cannot be stored.
     */
    public static InstalledGlassware parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new InstalledGlassware().mergeFrom(input);
    }
}
