/*
 * Holds one email address of a contact as a protocol buffer nano message with an optional label
 * string (field 1), email string (field 2) and primary flag (field 3). Setters set a presence bit
 * in bitField0_ alongside the value, and serialization, size computation and equality all branch
 * on those bits rather than on whether a value differs from its default. mergeFrom fills fields
 * from wire tags and hands unrecognised tags to the base class, and clear, which the constructor
 * calls, restores every default.
 */
package com.google.googlex.glass.frontend.api.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

public final class ContactEmail extends ExtendableMessageNano
        implements Cloneable {
    /**
     * Shared zero-length array, built lazily by emptyArray and handed to all callers.
     */
    private static volatile ContactEmail[] _emptyArray;
    /**
     * Bit 1 marks label_, bit 2 marks email_, bit 4 marks primary_ as explicitly set.
     */
    private int bitField0_;
    private String label_;
    private String email_;
    private boolean primary_;

    /**
     * The lock is taken only while the array is still null; the inner check stops a second thread
     * that was waiting on the lock from replacing it.
     */
    public static ContactEmail[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ContactEmail[0];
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
     * Clearing stores "" instead of null so that equals and hashCode can dereference the string
     * safely.
     */
    public final ContactEmail clearLabel() {
        label_ = "";
        bitField0_ &= ~1;
        return this;
    }

    public final ContactEmail setLabel(String label_) {
        // Keeps email_ non-null for equals, hashCode and writeTo; nothing is changed when the
        // exception is thrown.
        if (label_ == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 1;
        this.label_ = label_;
        return this;
    }

    public final String getEmail() {
        return email_;
    }

    public final boolean hasEmail() {
        return (bitField0_ & 2) != 0;
    }

    public final ContactEmail clearEmail() {
        email_ = "";
        bitField0_ &= ~2;
        return this;
    }

    public final ContactEmail setEmail(String email_) {
        if (email_ == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 2;
        this.email_ = email_;
        return this;
    }

    public final boolean getPrimary() {
        return primary_;
    }

    public final boolean hasPrimary() {
        return (bitField0_ & 4) != 0;
    }

    public final ContactEmail clearPrimary() {
        primary_ = false;
        bitField0_ &= ~4;
        return this;
    }

    /**
     * Calling this with false still marks field 3 present, so it is serialized and affects equals,
     * whereas a cleared primary_ is omitted.
     */
    public final ContactEmail setPrimary(boolean primary_) {
        bitField0_ |= 4;
        this.primary_ = primary_;
        return this;
    }

    public ContactEmail() {
        clear();
    }

    /**
     * Also drops unknown fields and sets cachedSize to -1 so any earlier serialized size is no
     * longer treated as current.
     */
    public final ContactEmail clear() {
        bitField0_ = 0;
        label_ = "";
        email_ = "";
        primary_ = false;
        unknownFieldData = null;
        cachedSize = -1;
        return this;
    }

    @Override
    public final ContactEmail clone() {
        try {
            return (ContactEmail) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = false;
        if (other == this) {
            result = true;
        } else if (other instanceof ContactEmail) {
            ContactEmail otherMessage = (ContactEmail) other;
            // Compares presence bits as well as values, so a message with email set to "" differs
            // from one where email was never set. Null and empty unknown data count as equal.
            if ((bitField0_ & 1) == (otherMessage.bitField0_ & 1)
                    && label_.equals(otherMessage.label_)
                    && (bitField0_ & 2) == (otherMessage.bitField0_ & 2)
                    && email_.equals(otherMessage.email_)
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
        // 527 is 17 times 31 added to the class name hash; each field then multiplies by 31 and
        // adds its own hash, with 1231 or 1237 for the boolean. A message with no unknown data
        // adds 0, in line with equals.
        int result = (31 * ((31 * ((31 * (getClass().getName().hashCode() + 527))
                + label_.hashCode())) + email_.hashCode())
                + (primary_ ? 1231 : 1237));
        return (unknownFieldData == null || unknownFieldData.isEmpty() ? 0
                : unknownFieldData.hashCode()) + (31 * result);
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        // Writes present fields in field-number order, then super.writeTo appends unknown fields
        // so they survive a round trip.
        if ((bitField0_ & 1) != 0) {
            output.writeString(1, label_);
        }
        if ((bitField0_ & 2) != 0) {
            output.writeString(2, email_);
        }
        if ((bitField0_ & 4) != 0) {
            output.writeBool(3, primary_);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // The base size covers unknown fields; each present field adds its tag plus encoded
        // length, exactly as writeTo writes them.
        int size = super.computeSerializedSize();
        if ((bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(1, label_);
        }
        if ((bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(2, email_);
        }
        if ((bitField0_ & 4) != 0) {
            size += CodedOutputByteBufferNano.computeBoolSize(3, primary_);
        }
        return size;
    }

    @Override
    public final ContactEmail mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Tag 10 is field 1 with wire type 2 ((1<<3)|2), 18 is field 2 with type 2, and 24 is
            // field 3 with varint type 0 ((3<<3)|0).
            int tag = input.readTag();
            switch (tag) {
                // A tag of 0 means input is exhausted; break exits the switch and returns this.
                case 0:
                    break;
                case 10:
                    // Merging onto an existing message overwrites only the fields present in the
                    // input; a repeated tag keeps the last value read.
                    label_ = input.readString();
                    bitField0_ |= 1;
                    continue;
                case 18:
                    email_ = input.readString();
                    bitField0_ |= 2;
                    continue;
                case 24:
                    primary_ = input.readBool();
                    bitField0_ |= 4;
                    continue;
                default:
                    // An unrecognised tag is skipped and kept as unknown data; false comes back
                    // for an end-group tag, which ends the loop.
                    if (!super.storeUnknownField(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    /**
     * Parses a complete byte array into a new message; bad bytes surface as
     * InvalidProtocolBufferNanoException.
     */
    public static ContactEmail parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (ContactEmail) MessageNano.mergeFrom(new ContactEmail(), data);
    }

    public static ContactEmail parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new ContactEmail().mergeFrom(input);
    }
}
