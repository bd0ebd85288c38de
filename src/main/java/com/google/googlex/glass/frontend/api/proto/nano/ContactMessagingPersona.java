/*
 * Holds one messaging identity of a contact as a protocol buffer nano message with seven optional
 * fields: an SMS flag, label, email, source, persona id, display id and a primary flag. Each field
 * has a presence bit in bitField0_ that setters and mergeFrom set, clear methods reset, and
 * writeTo, computeSerializedSize and equals consult. The bits follow declaration order rather than
 * wire field numbers: displayId_ uses bit 32 but is field 7, while primary_ uses bit 64 but is
 * field 6. Serialization therefore checks bit 64 before bit 32 so output stays in field-number
 * order. The constructor runs clear, so every string starts as "".
 */
package com.google.googlex.glass.frontend.api.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

public final class ContactMessagingPersona extends ExtendableMessageNano
        implements Cloneable {
    /**
     * Zero-length array created once by emptyArray and shared by all callers.
     */
    private static volatile ContactMessagingPersona[] _emptyArray;
    /**
     * Presence bits: 1 useSms_, 2 label_, 4 email_, 8 source_, 16 personaId_, 32 displayId_, 64
     * primary_. Bits 32 and 64 do not follow wire field order, so match each field by its bit, not
     * by its position.
     */
    private int bitField0_;
    private boolean useSms_;
    private String label_;
    private String email_;
    private String source_;
    private String personaId_;
    private String displayId_;
    private boolean primary_;

    /**
     * Double-checked locking on InternalNano.LAZY_INIT_LOCK; the volatile field lets later callers
     * skip the lock once the array exists.
     */
    public static ContactMessagingPersona[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ContactMessagingPersona[0];
                }
            }
        }
        return _emptyArray;
    }

    public final boolean getUseSms() {
        return useSms_;
    }

    public final boolean hasUseSms() {
        return (bitField0_ & 1) != 0;
    }

    public final ContactMessagingPersona clearUseSms() {
        useSms_ = false;
        bitField0_ &= ~1;
        return this;
    }

    /**
     * Passing false still sets bit 1, so field 1 is written with false; clearUseSms is what omits
     * it.
     */
    public final ContactMessagingPersona setUseSms(boolean useSms_) {
        bitField0_ |= 1;
        this.useSms_ = useSms_;
        return this;
    }

    public final String getLabel() {
        return label_;
    }

    public final boolean hasLabel() {
        return (bitField0_ & 2) != 0;
    }

    public final ContactMessagingPersona clearLabel() {
        label_ = "";
        bitField0_ &= ~2;
        return this;
    }

    /**
     * Null is rejected before the bit is set, keeping label_ non-null for equals and hashCode and
     * leaving the message unchanged on failure.
     */
    public final ContactMessagingPersona setLabel(String label_) {
        if (label_ == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 2;
        this.label_ = label_;
        return this;
    }

    public final String getEmail() {
        return email_;
    }

    public final boolean hasEmail() {
        return (bitField0_ & 4) != 0;
    }

    public final ContactMessagingPersona clearEmail() {
        email_ = "";
        bitField0_ &= ~4;
        return this;
    }

    public final ContactMessagingPersona setEmail(String email_) {
        if (email_ == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 4;
        this.email_ = email_;
        return this;
    }

    public final String getSource() {
        return source_;
    }

    public final boolean hasSource() {
        return (bitField0_ & 8) != 0;
    }

    public final ContactMessagingPersona clearSource() {
        source_ = "";
        bitField0_ &= ~8;
        return this;
    }

    public final ContactMessagingPersona setSource(String source_) {
        if (source_ == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 8;
        this.source_ = source_;
        return this;
    }

    public final String getPersonaId() {
        return personaId_;
    }

    public final boolean hasPersonaId() {
        return (bitField0_ & 16) != 0;
    }

    public final ContactMessagingPersona clearPersonaId() {
        personaId_ = "";
        bitField0_ &= ~16;
        return this;
    }

    /**
     * Same null rule as the other string setters; bit 16 pairs with wire field 5.
     */
    public final ContactMessagingPersona setPersonaId(String personaId_) {
        if (personaId_ == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 16;
        this.personaId_ = personaId_;
        return this;
    }

    public final String getDisplayId() {
        return displayId_;
    }

    public final boolean hasDisplayId() {
        return (bitField0_ & 32) != 0;
    }

    /**
     * Resets to "" and drops bit 32; displayId_ is wire field 7 even though its bit comes before
     * primary_'s.
     */
    public final ContactMessagingPersona clearDisplayId() {
        displayId_ = "";
        bitField0_ &= ~32;
        return this;
    }

    public final ContactMessagingPersona setDisplayId(String displayId_) {
        if (displayId_ == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 32;
        this.displayId_ = displayId_;
        return this;
    }

    public final boolean getPrimary() {
        return primary_;
    }

    public final boolean hasPrimary() {
        return (bitField0_ & 64) != 0;
    }

    public final ContactMessagingPersona clearPrimary() {
        primary_ = false;
        bitField0_ &= ~64;
        return this;
    }

    /**
     * Bit 64 pairs with wire field 6; as with useSms_, setting false still marks the field
     * present.
     */
    public final ContactMessagingPersona setPrimary(boolean primary_) {
        bitField0_ |= 64;
        this.primary_ = primary_;
        return this;
    }

    public ContactMessagingPersona() {
        clear();
    }

    /**
     * Restores every field and bit to its default, drops unknown data and sets cachedSize to -1 so
     * no stale serialized size is kept.
     */
    public final ContactMessagingPersona clear() {
        bitField0_ = 0;
        useSms_ = false;
        label_ = "";
        email_ = "";
        source_ = "";
        personaId_ = "";
        displayId_ = "";
        primary_ = false;
        unknownFieldData = null;
        cachedSize = -1;
        return this;
    }

    @Override
    public final ContactMessagingPersona clone() {
        try {
            return (ContactMessagingPersona) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = false;
        if (other == this) {
            result = true;
        } else if (other instanceof ContactMessagingPersona) {
            ContactMessagingPersona otherMessage = (ContactMessagingPersona) other;
            // All seven fields must agree on both presence bit and value, so a field set to its
            // default differs from an unset one. The unknown-data check afterwards treats null and
            // empty as the same.
            if ((bitField0_ & 1) == (otherMessage.bitField0_ & 1)
                    && useSms_ == otherMessage.useSms_
                    && (bitField0_ & 2) == (otherMessage.bitField0_ & 2)
                    && label_.equals(otherMessage.label_)
                    && (bitField0_ & 4) == (otherMessage.bitField0_ & 4)
                    && email_.equals(otherMessage.email_)
                    && (bitField0_ & 8) == (otherMessage.bitField0_ & 8)
                    && source_.equals(otherMessage.source_)
                    && (bitField0_ & 16) == (otherMessage.bitField0_ & 16)
                    && personaId_.equals(otherMessage.personaId_)
                    && (bitField0_ & 32) == (otherMessage.bitField0_ & 32)
                    && displayId_.equals(otherMessage.displayId_)
                    && (bitField0_ & 64) == (otherMessage.bitField0_ & 64)
                    && primary_ == otherMessage.primary_) {
                if (unknownFieldData != null && !unknownFieldData.isEmpty()) {
                    result = unknownFieldData.equals(otherMessage.unknownFieldData);
                } else if (otherMessage.unknownFieldData == null
                        || otherMessage.unknownFieldData.isEmpty()) {
                    result = true;
                }
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Folds fields in declaration order: start from the class name hash plus 527, then for
        // each field multiply by 31 and add its hash, using 1231 or 1237 for booleans. Presence
        // bits are not included, which stays consistent with equals.
        int result = 31 * (31 * (31 * (31 * (31 * (31 * (31 * (getClass().getName().hashCode() + 527)
                + (useSms_ ? 1231 : 1237)) + label_.hashCode()) + email_.hashCode()) + source_.hashCode())
                + personaId_.hashCode()) + displayId_.hashCode()) + (primary_ ? 1231 : 1237);
        // Unknown data adds 0 when null or empty, matching equals, which treats those two states
        // as equal.
        return (unknownFieldData == null || unknownFieldData.isEmpty() ? 0
                : unknownFieldData.hashCode()) + (31 * result);
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        // Fields are emitted in ascending field number whenever their bit is set, and
        // super.writeTo adds unknown fields last.
        if ((bitField0_ & 1) != 0) {
            output.writeBool(1, useSms_);
        }
        if ((bitField0_ & 2) != 0) {
            output.writeString(2, label_);
        }
        if ((bitField0_ & 4) != 0) {
            output.writeString(3, email_);
        }
        if ((bitField0_ & 8) != 0) {
            output.writeString(4, source_);
        }
        if ((bitField0_ & 16) != 0) {
            output.writeString(5, personaId_);
        }
        // primary_ (field 6, bit 64) is written before displayId_ (field 7, bit 32) to keep
        // field-number order despite the bit order.
        if ((bitField0_ & 64) != 0) {
            output.writeBool(6, primary_);
        }
        if ((bitField0_ & 32) != 0) {
            output.writeString(7, displayId_);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Starts from the unknown-field size and adds each present field in the same order as
        // writeTo; the two methods must stay in step whenever a field is added.
        int size = super.computeSerializedSize();
        if ((bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeBoolSize(1, useSms_);
        }
        if ((bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(2, label_);
        }
        if ((bitField0_ & 4) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(3, email_);
        }
        if ((bitField0_ & 8) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(4, source_);
        }
        if ((bitField0_ & 16) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(5, personaId_);
        }
        if ((bitField0_ & 64) != 0) {
            size += CodedOutputByteBufferNano.computeBoolSize(6, primary_);
        }
        if ((bitField0_ & 32) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(7, displayId_);
        }
        return size;
    }

    @Override
    public final ContactMessagingPersona mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Tags are (field << 3) | wire type: 8 is (1<<3)|0 for the useSms_ varint, 18, 26, 34
            // and 42 are fields 2 through 5 length-delimited, 48 is (6<<3)|0 for primary_, and 58
            // is (7<<3)|2 for displayId_.
            int tag = input.readTag();
            switch (tag) {
                // readTag yields 0 once input runs out, which ends the loop through the return
                // below.
                case 0:
                    break;
                case 8:
                    // Each case overwrites the field and sets its bit, so a field seen twice keeps
                    // its last value and fields absent from the input keep their current value.
                    useSms_ = input.readBool();
                    bitField0_ |= 1;
                    continue;
                case 18:
                    label_ = input.readString();
                    bitField0_ |= 2;
                    continue;
                case 26:
                    email_ = input.readString();
                    bitField0_ |= 4;
                    continue;
                case 34:
                    source_ = input.readString();
                    bitField0_ |= 8;
                    continue;
                case 42:
                    personaId_ = input.readString();
                    bitField0_ |= 16;
                    continue;
                case 48:
                    // Field 6 sets bit 64, not 32; this pairing has to match hasPrimary and
                    // writeTo.
                    primary_ = input.readBool();
                    bitField0_ |= 64;
                    continue;
                case 58:
                    // Field 7 sets bit 32, matching hasDisplayId.
                    displayId_ = input.readString();
                    bitField0_ |= 32;
                    continue;
                default:
                    // storeUnknownField skips and keeps an unrecognised field, returning false for
                    // an end-group tag, which stops parsing like tag 0.
                    if (!super.storeUnknownField(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    /**
     * Parses a whole byte array into a fresh message; malformed input raises
     * InvalidProtocolBufferNanoException.
     */
    public static ContactMessagingPersona parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (ContactMessagingPersona) MessageNano.mergeFrom(
                new ContactMessagingPersona(), data);
    }

    /**
     * Reads from the stream until tag 0 or an end-group tag, so the caller decides where the
     * message ends.
     */
    public static ContactMessagingPersona parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new ContactMessagingPersona().mergeFrom(input);
    }
}
