/*
 * Holds one optional boolean flag as a nano protobuf message that can also carry extensions, and
 * converts it to and from the wire format. A bit in bitField0_ records whether the flag was
 * explicitly set: the setter and mergeFrom set it, the clear methods reset it, and writeTo,
 * computeSerializedSize and equals all check it. Unrecognised tags are kept in the inherited
 * unknownFieldData, so they survive a parse-and-write round trip. The static setAcknowledgements
 * extension attaches this type to a containing message under the same field number that the
 * response class uses.
 */
package com.google.googlex.glass.frontend.api.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.Extension;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

public final class SetAcknowledgementsRequest extends ExtendableMessageNano implements Cloneable {
    public static final Extension setAcknowledgements =
        Extension.createMessageTyped(
            Extension.TYPE_MESSAGE, SetAcknowledgementsRequest.class, 530063738L);
    /**
     * One shared zero-length array is handed out by emptyArray, so callers never allocate a new
     * empty array.
     */
    private static final SetAcknowledgementsRequest[] EMPTY_ARRAY = {  };

    public static SetAcknowledgementsRequest[] emptyArray() {
        return EMPTY_ARRAY;
    }

    private boolean contactsInterstitial_;
    public final boolean getContactsInterstitial() {
        return contactsInterstitial_;
    }
    public final boolean hasContactsInterstitial() {
        // The presence bit stays set even when the stored value is false. A flag explicitly set to
        // false still counts as present and is serialized.
        return (bitField0_ & 0x00000001) != 0;
    }
    public final SetAcknowledgementsRequest clearContactsInterstitial() {
        contactsInterstitial_ = false;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
    }
    public final SetAcknowledgementsRequest setContactsInterstitial(boolean value) {
        bitField0_ |= 0x00000001;
        contactsInterstitial_ = value;
        return this;
    }

    private int bitField0_;

    public SetAcknowledgementsRequest() {
        clear();
    }

    public final SetAcknowledgementsRequest clear() {
        bitField0_ = 0;
        contactsInterstitial_ = false;
        unknownFieldData = null;
        // Resetting cachedSize to -1 marks any earlier computed size as stale, since clearing
        // changes what would be written.
        cachedSize = -1;
        return this;
    }

    @Override
    public final SetAcknowledgementsRequest clone() {
        try {
            return (SetAcknowledgementsRequest) super.clone();
        } catch (CloneNotSupportedException ex) {
            // The class implements Cloneable, so this exception cannot occur; it is rethrown as an
            // AssertionError.
            throw new AssertionError(ex);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SetAcknowledgementsRequest)) {
            return false;
        }
        SetAcknowledgementsRequest other = (SetAcknowledgementsRequest) o;
        // Presence bits are compared as well as values. A new message and one with the flag set to
        // false both hold false, but they are not equal.
        if (((bitField0_ & 0x00000001) != (other.bitField0_ & 0x00000001)) ||
                (contactsInterstitial_ != other.contactsInterstitial_)) {
            return false;
        }
        if (unknownFieldData == null || unknownFieldData.isEmpty()) {
            return other.unknownFieldData == null ||
                other.unknownFieldData.isEmpty();
        } else {
            return unknownFieldData.equals(other.unknownFieldData);
        }
    }

    @Override
    public final int hashCode() {
        int result = 17;
        result = 31 * result + getClass().getName().hashCode();
        // 1231 and 1237 are the values Boolean.hashCode uses. The presence bit is left out, which
        // still agrees with equals, because equal messages always have equal values.
        result = 31 * result + (contactsInterstitial_ ? 1231 : 1237);
        if (unknownFieldData == null || unknownFieldData.isEmpty()) {
            result = 31 * result;
        } else {
            result = 31 * result + unknownFieldData.hashCode();
        }
        return result;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        if ((bitField0_ & 0x00000001) != 0) {
            output.writeBool(1, contactsInterstitial_);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((bitField0_ & 0x00000001) != 0) {
            // This check must match writeTo exactly, or the size recorded for an embedded copy of
            // this message would disagree with the bytes actually written.
            size += CodedOutputByteBufferNano.computeBoolSize(1, contactsInterstitial_);
        }
        return size;
    }

    @Override
    public final SetAcknowledgementsRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // Every tag except field 1 is stored as unknown data. If storeUnknownField
                    // returns false, parsing stops and the message read so far is returned.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // Tag 8 is (1 << 3) | 0, which is field 1 with the varint wire type. If the field
                // appears twice, the last value read wins.
                case 8: {
                    contactsInterstitial_ = input.readBool();
                    bitField0_ |= 0x00000001;
                    break;
                }
            }
        }
    }

    public static SetAcknowledgementsRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Builds a fresh message from a complete byte array. Malformed input surfaces as
        // InvalidProtocolBufferNanoException.
        return (SetAcknowledgementsRequest) MessageNano.mergeFrom(new SetAcknowledgementsRequest(), data);
    }

    public static SetAcknowledgementsRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new SetAcknowledgementsRequest().mergeFrom(input);
    }
}
