/*
 * Holds one phone entry of a contact as a protocol buffer nano message with three optional fields:
 * a label string (field 1), a phone number string (field 2) and a primary flag (field 3). Each
 * setter records presence in bitField0_, and writeTo, computeSerializedSize and equals all consult
 * those bits, so a field set to its default value still counts as present. mergeFrom reads wire
 * tags until input ends, filling the matching field and bit and passing any other tag to the base
 * class as unknown data. The constructor runs clear, so both strings start as "" and never as
 * null.
 */
package com.google.googlex.glass.frontend.api.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

public final class ContactCallingPersona extends ExtendableMessageNano
        implements Cloneable {
    /**
     * One zero-length array, created on the first call to emptyArray and then returned to every
     * caller.
     */
    private static volatile ContactCallingPersona[] _emptyArray;
    /**
     * Presence bits: 1 for label_, 2 for phoneNumber_, 4 for primary_. A set bit means the field
     * is written by writeTo and counted by computeSerializedSize.
     */
    private int bitField0_;
    private String label_;
    private String phoneNumber_;
    private boolean primary_;

    /**
     * Double-checked locking: once the array exists, the volatile read skips the lock, and the
     * second null check under InternalNano.LAZY_INIT_LOCK keeps two threads from each creating an
     * array.
     */
    public static ContactCallingPersona[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ContactCallingPersona[0];
                }
            }
        }
        return _emptyArray;
    }

    public final String getLabel() {
        return label_;
    }

    public final boolean hasLabel() {
        return (bitField0_ & 1) != 0;
    }

    /**
     * Resets to "" rather than null, because equals and hashCode call methods on label_ without a
     * null check.
     */
    public final ContactCallingPersona clearLabel() {
        label_ = "";
        bitField0_ &= ~1;
        return this;
    }

    public final ContactCallingPersona setLabel(String label_) {
        // Rejecting null keeps label_ non-null for equals, hashCode and writeTo; the bit is set
        // only after this check passes, so a failed call leaves the message unchanged.
        if (label_ == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 1;
        this.label_ = label_;
        return this;
    }

    public final String getPhoneNumber() {
        return phoneNumber_;
    }

    public final boolean hasPhoneNumber() {
        return (bitField0_ & 2) != 0;
    }

    public final ContactCallingPersona clearPhoneNumber() {
        phoneNumber_ = "";
        bitField0_ &= ~2;
        return this;
    }

    public final ContactCallingPersona setPhoneNumber(String phoneNumber_) {
        if (phoneNumber_ == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 2;
        this.phoneNumber_ = phoneNumber_;
        return this;
    }

    public final boolean getPrimary() {
        return primary_;
    }

    public final boolean hasPrimary() {
        return (bitField0_ & 4) != 0;
    }

    public final ContactCallingPersona clearPrimary() {
        primary_ = false;
        bitField0_ &= ~4;
        return this;
    }

    /**
     * Setting false still sets bit 4, so hasPrimary then returns true and writeTo emits field 3
     * with value false, unlike after clearPrimary.
     */
    public final ContactCallingPersona setPrimary(boolean primary_) {
        bitField0_ |= 4;
        this.primary_ = primary_;
        return this;
    }

    public ContactCallingPersona() {
        clear();
    }

    /**
     * Resets presence bits, values and unknown fields together; cachedSize -1 marks any previously
     * computed serialized size as stale.
     */
    public final ContactCallingPersona clear() {
        bitField0_ = 0;
        label_ = "";
        phoneNumber_ = "";
        primary_ = false;
        unknownFieldData = null;
        cachedSize = -1;
        return this;
    }

    @Override
    public final ContactCallingPersona clone() {
        try {
            return (ContactCallingPersona) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = false;
        if (other == this) {
            result = true;
        } else if (other instanceof ContactCallingPersona) {
            ContactCallingPersona otherMessage = (ContactCallingPersona) other;
            // Equal only when every field matches in both presence bit and value. Unknown data
            // counts only when non-empty, so null and an empty list compare equal, and if this
            // side has none the other side must have none as well.
            if ((bitField0_ & 1) == (otherMessage.bitField0_ & 1)
                    && label_.equals(otherMessage.label_)
                    && (bitField0_ & 2) == (otherMessage.bitField0_ & 2)
                    && phoneNumber_.equals(otherMessage.phoneNumber_)
                    && (bitField0_ & 4) == (otherMessage.bitField0_ & 4)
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
        // Starts from the class name hash plus 527 and folds in each value times 31; 1231 and 1237
        // are the hashes Boolean gives true and false. Presence bits are left out, which still
        // agrees with equals because equal messages have equal values.
        int result = (31 * ((31 * ((31 * (getClass().getName().hashCode() + 527))
                + label_.hashCode())) + phoneNumber_.hashCode())
                + (primary_ ? 1231 : 1237));
        return (unknownFieldData == null || unknownFieldData.isEmpty() ? 0
                : unknownFieldData.hashCode()) + (31 * result);
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        // Fields go out in field-number order and only when their presence bit is set;
        // super.writeTo then appends the stored unknown fields.
        if ((bitField0_ & 1) != 0) {
            output.writeString(1, label_);
        }
        if ((bitField0_ & 2) != 0) {
            output.writeString(2, phoneNumber_);
        }
        if ((bitField0_ & 4) != 0) {
            output.writeBool(3, primary_);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Must mirror writeTo field by field, or the reported size would not match the bytes
        // writeTo produces.
        int size = super.computeSerializedSize();
        if ((bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(1, label_);
        }
        if ((bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(2, phoneNumber_);
        }
        if ((bitField0_ & 4) != 0) {
            size += CodedOutputByteBufferNano.computeBoolSize(3, primary_);
        }
        return size;
    }

    @Override
    public final ContactCallingPersona mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // A tag is the field number shifted left 3 and OR'd with the wire type: 10 is
            // (1<<3)|2, field 1 length-delimited; 18 is (2<<3)|2; 24 is (3<<3)|0, field 3 as a
            // varint.
            int tag = input.readTag();
            switch (tag) {
                // readTag returns 0 at end of input; this break leaves the switch and reaches
                // return this.
                case 0:
                    break;
                case 10:
                    // If field 1 appears twice, the later value wins, and fields missing from the
                    // input keep whatever this message already held.
                    label_ = input.readString();
                    bitField0_ |= 1;
                    continue;
                case 18:
                    phoneNumber_ = input.readString();
                    bitField0_ |= 2;
                    continue;
                case 24:
                    primary_ = input.readBool();
                    bitField0_ |= 4;
                    continue;
                default:
                    // storeUnknownField keeps unrecognised fields for later re-serialization and
                    // returns false on an end-group tag, which also stops parsing.
                    if (!super.storeUnknownField(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    /**
     * MessageNano.mergeFrom parses the whole array into a fresh message and reports malformed
     * bytes as InvalidProtocolBufferNanoException.
     */
    public static ContactCallingPersona parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (ContactCallingPersona) MessageNano.mergeFrom(
                new ContactCallingPersona(), data);
    }

    public static ContactCallingPersona parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new ContactCallingPersona().mergeFrom(input);
    }
}
