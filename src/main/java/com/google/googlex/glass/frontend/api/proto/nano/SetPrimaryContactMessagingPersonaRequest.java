/*
 * Holds a request message with six optional fields (a contact ID, a source, an SMS flag, an email,
 * a messaging source and a messaging persona ID) and converts it to and from protocol buffer wire
 * format through the nano runtime. Each setter stores a value and turns on that field's bit in
 * bitField0_, and each clear method resets the value and turns the bit off. writeTo,
 * computeSerializedSize and equals check those bits, so only fields that were set reach the wire.
 * mergeFrom reads tagged fields from an input buffer and sets both the value and the bit, and the
 * parseFrom helpers merge into a fresh, cleared instance.
 */
package com.google.googlex.glass.frontend.api.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.Extension;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

/**
 * A request to set the primary Contact messaging persona.
 */
public final class SetPrimaryContactMessagingPersonaRequest extends ExtendableMessageNano implements Cloneable {

    /**
     * Shared zero-length array returned by emptyArray, so callers that need an empty array of this
     * type do not allocate one each time.
     */
    private static final SetPrimaryContactMessagingPersonaRequest[] EMPTY_ARRAY = {};

    /**
     * The ID of the contact.
     */
    private String contactId_;

    public String getContactId() {
        return contactId_;
    }

    /**
     * Presence comes from bit 0x1 of bitField0_, not from the value, so a field set to the same
     * value as its default still counts as present and is written by writeTo.
     */
    public boolean hasContactId() {
        return (bitField0_ & 0x1) != 0;
    }

    public SetPrimaryContactMessagingPersonaRequest clearContactId() {
        // Both steps are needed because writeTo tests only the bit, while getContactId returns the
        // value.
        contactId_ = "";
        bitField0_ = (bitField0_ & ~0x1);
        return this;
    }

    public SetPrimaryContactMessagingPersonaRequest setContactId(String value) {
        // Null is rejected so the string fields stay non-null, since equals and hashCode call
        // methods on them without null checks.
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x1;
        contactId_ = value;
        return this;
    }

    /**
     * The source of the contact.
     */
    private String source_;

    public String getSource() {
        return source_;
    }

    public boolean hasSource() {
        return (bitField0_ & 0x2) != 0;
    }

    public SetPrimaryContactMessagingPersonaRequest clearSource() {
        // Restores the default and drops bit 0x2; leaving the bit set would keep the old presence
        // while the value reads as the default.
        source_ = "";
        bitField0_ = (bitField0_ & ~0x2);
        return this;
    }

    public SetPrimaryContactMessagingPersonaRequest setSource(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x2;
        source_ = value;
        return this;
    }

    /**
     * Whether SMS should be used.
     */
    private boolean useSms_;

    public boolean getUseSms() {
        return useSms_;
    }

    public boolean hasUseSms() {
        return (bitField0_ & 0x4) != 0;
    }

    public SetPrimaryContactMessagingPersonaRequest clearUseSms() {
        useSms_ = false;
        bitField0_ = (bitField0_ & ~0x4);
        return this;
    }

    /**
     * No null check is needed for a primitive, and false is still recorded as present through bit
     * 0x4, so it is written out.
     */
    public SetPrimaryContactMessagingPersonaRequest setUseSms(boolean value) {
        bitField0_ |= 0x4;
        useSms_ = value;
        return this;
    }

    /**
     * The email address.
     */
    private String email_;

    public String getEmail() {
        return email_;
    }

    public boolean hasEmail() {
        return (bitField0_ & 0x8) != 0;
    }

    public SetPrimaryContactMessagingPersonaRequest clearEmail() {
        email_ = "";
        bitField0_ = (bitField0_ & ~0x8);
        return this;
    }

    /**
     * Same contract as the other string setters: a null value throws before the bit is touched, so
     * a failed call leaves the message unchanged.
     */
    public SetPrimaryContactMessagingPersonaRequest setEmail(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x8;
        email_ = value;
        return this;
    }

    /**
     * The source of the new primary messaging persona for the given contact.
     */
    private String messagingSource_;

    public String getMessagingSource() {
        return messagingSource_;
    }

    public boolean hasMessagingSource() {
        return (bitField0_ & 0x10) != 0;
    }

    public SetPrimaryContactMessagingPersonaRequest clearMessagingSource() {
        messagingSource_ = "";
        bitField0_ = (bitField0_ & ~0x10);
        return this;
    }

    public SetPrimaryContactMessagingPersonaRequest setMessagingSource(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x10;
        messagingSource_ = value;
        return this;
    }

    /**
     * The new primary messaging persona for the given contact.
     */
    private String messagingPersonaId_;

    public String getMessagingPersonaId() {
        return messagingPersonaId_;
    }

    public boolean hasMessagingPersonaId() {
        return (bitField0_ & 0x20) != 0;
    }

    public SetPrimaryContactMessagingPersonaRequest clearMessagingPersonaId() {
        messagingPersonaId_ = "";
        bitField0_ = (bitField0_ & ~0x20);
        return this;
    }

    public SetPrimaryContactMessagingPersonaRequest setMessagingPersonaId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x20;
        messagingPersonaId_ = value;
        return this;
    }

    public static SetPrimaryContactMessagingPersonaRequest[] emptyArray() {
        return EMPTY_ARRAY;
    }

    /**
     * Presence bits, one per field: 0x1 contactId, 0x2 source, 0x4 useSms, 0x8 email, 0x10
     * messagingSource, 0x20 messagingPersonaId; only the low six bits are used.
     */
    private int bitField0_;

    /**
     * Runs clear so a new instance starts with every field at its default and no presence bits
     * set.
     */
    public SetPrimaryContactMessagingPersonaRequest() {
        clear();
    }

    /**
     * Drops all presence bits and unknown fields and sets cachedSize to -1 to mark the serialized
     * size as not yet computed; returns this for chaining.
     */
    public SetPrimaryContactMessagingPersonaRequest clear() {
        bitField0_ = 0;
        contactId_ = "";
        source_ = "";
        useSms_ = false;
        email_ = "";
        messagingSource_ = "";
        messagingPersonaId_ = "";
        unknownFieldData = null;
        cachedSize = -1;
        return this;
    }

    /**
     * Descriptor that lets this message be carried as a message-typed extension of another
     * extendable message, keyed by the given number.
     */
    public static final Extension
            setPrimaryContactMessagingPersona =
                    Extension.createMessageTyped(Extension.TYPE_MESSAGE,
                            SetPrimaryContactMessagingPersonaRequest.class, 510655690L);

    @Override
    public SetPrimaryContactMessagingPersonaRequest clone() {
        try {
            // All six fields hold immutable strings or a primitive boolean, so nothing further is
            // copied here.
            SetPrimaryContactMessagingPersonaRequest cloned =
                    (SetPrimaryContactMessagingPersonaRequest) super.clone();

            return cloned;
        } catch (CloneNotSupportedException e) {
            // Cannot occur while the class implements Cloneable; the AssertionError turns it into
            // an unchecked failure if it ever does.
            throw new AssertionError(e);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SetPrimaryContactMessagingPersonaRequest)) {
            return false;
        }
        SetPrimaryContactMessagingPersonaRequest other = (SetPrimaryContactMessagingPersonaRequest) o;
        // Each field must agree on both its presence bit and its value, so a cleared contactId and
        // one set to the default value are not equal; unknown field data counts as equal when both
        // sides are null or empty.
        return ((bitField0_ & 0x1) == (other.bitField0_ & 0x1)) &&
               contactId_.equals(other.contactId_) &&
               ((bitField0_ & 0x2) == (other.bitField0_ & 0x2)) &&
               source_.equals(other.source_) &&
               ((bitField0_ & 0x4) == (other.bitField0_ & 0x4)) &&
               (useSms_ == other.useSms_) &&
               ((bitField0_ & 0x8) == (other.bitField0_ & 0x8)) &&
               email_.equals(other.email_) &&
               ((bitField0_ & 0x10) == (other.bitField0_ & 0x10)) &&
               messagingSource_.equals(other.messagingSource_) &&
               ((bitField0_ & 0x20) == (other.bitField0_ & 0x20)) &&
               messagingPersonaId_.equals(other.messagingPersonaId_) &&
               ((unknownFieldData == null || unknownFieldData.isEmpty()) ? (other.unknownFieldData == null || other.unknownFieldData.isEmpty()) :
                   unknownFieldData.equals(other.unknownFieldData));
    }

    @Override
    public int hashCode() {
        // Combines the class name with each field value, using 1231 and 1237 for true and false as
        // Boolean.hashCode does; presence bits are left out, but equal objects still hash alike
        // because they have equal values, and null or empty unknown data both add 0, matching
        // equals.
        int result = 527 + getClass().getName().hashCode();
        result = 31 * result + contactId_.hashCode();
        result = 31 * result + source_.hashCode();
        result = 31 * result + (useSms_ ? 1231 : 1237);
        result = 31 * result + email_.hashCode();
        result = 31 * result + messagingSource_.hashCode();
        result = 31 * result + messagingPersonaId_.hashCode();
        result = 31 * result + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
        return result;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        // Fields are written in ascending field-number order and only when their presence bit is
        // set; extensions and unknown fields follow through super.writeTo.
        if ((bitField0_ & 0x1) != 0) {
            output.writeString(1, contactId_);
        }
        if ((bitField0_ & 0x2) != 0) {
            output.writeString(2, source_);
        }
        if ((bitField0_ & 0x4) != 0) {
            output.writeBool(3, useSms_);
        }
        if ((bitField0_ & 0x8) != 0) {
            output.writeString(4, email_);
        }
        if ((bitField0_ & 0x10) != 0) {
            output.writeString(5, messagingSource_);
        }
        if ((bitField0_ & 0x20) != 0) {
            output.writeString(6, messagingPersonaId_);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // Must mirror writeTo field for field, or the computed size would no longer match the
        // bytes writeTo emits; the superclass size covers extensions and unknown fields.
        int size = super.computeSerializedSize();
        if ((bitField0_ & 0x1) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(1, contactId_);
        }
        if ((bitField0_ & 0x2) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(2, source_);
        }
        if ((bitField0_ & 0x4) != 0) {
            size += CodedOutputByteBufferNano.computeBoolSize(3, useSms_);
        }
        if ((bitField0_ & 0x8) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(4, email_);
        }
        if ((bitField0_ & 0x10) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(5, messagingSource_);
        }
        if ((bitField0_ & 0x20) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(6, messagingPersonaId_);
        }
        return size;
    }

    @Override
    public SetPrimaryContactMessagingPersonaRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        // Reads tags until the end of the input; each tag is the field number shifted left three
        // bits plus the wire type, so 10 is field 1 length-delimited (1<<3|2) and 24 is field 3
        // varint (3<<3|0); a field that appears twice keeps the last value read.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // A zero tag means the input is exhausted, so the merge is complete.
                case 0:
                    return this;
                default: {
                    // Unrecognised tags are kept as unknown field data so they survive
                    // re-serialization; a false return from this call ends the merge.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 10: {
                    contactId_ = input.readString();
                    bitField0_ |= 0x1;
                    break;
                }
                case 18: {
                    source_ = input.readString();
                    bitField0_ |= 0x2;
                    break;
                }
                case 24: {
                    // Wire type 0: the flag is read as a varint, and the bit is set afterward so
                    // it is marked present even when false.
                    useSms_ = input.readBool();
                    bitField0_ |= 0x4;
                    break;
                }
                case 34: {
                    email_ = input.readString();
                    bitField0_ |= 0x8;
                    break;
                }
                case 42: {
                    messagingSource_ = input.readString();
                    bitField0_ |= 0x10;
                    break;
                }
                case 50: {
                    messagingPersonaId_ = input.readString();
                    bitField0_ |= 0x20;
                    break;
                }
            }
        }
    }

    /**
     * Parses a complete byte array into a fresh instance; malformed data surfaces as
     * InvalidProtocolBufferNanoException.
     */
    public static SetPrimaryContactMessagingPersonaRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException
            {
        return (SetPrimaryContactMessagingPersonaRequest) MessageNano.mergeFrom(new SetPrimaryContactMessagingPersonaRequest(), data);
    }

    /**
     * Reads from the buffer's current position until a zero tag, merging into a new cleared
     * instance.
     */
    public static SetPrimaryContactMessagingPersonaRequest parseFrom(CodedInputByteBufferNano input) throws IOException
            {
        return new SetPrimaryContactMessagingPersonaRequest().mergeFrom(input);
    }
}
