/*
 * Holds one protobuf nano message with two optional string fields, each tracked by a presence bit,
 * plus unknown fields kept for passing through. Setters reject null and set the bit, clear methods
 * restore the empty string and drop the bit, and only fields whose bit is set are written or
 * sized. mergeFrom reads tag by tag, so a field seen twice keeps its last value.
 */
package com.google.googlex.glass.frontend.api.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;
import java.util.Arrays;

/**
 * Asks the frontend to remove one contact from the contacts shared with Glass. The contact
 * is named by its id and source, as Contact gives them.
 */
public final class RemoveContactRequest extends ExtendableMessageNano {
    private static volatile RemoveContactRequest[] _emptyArray;
    /**
     * Bit 1 marks contactId_ as present and bit 2 marks source_; an empty string with its bit set
     * is still written.
     */
    private int bitField0_;
    private String contactId_;
    private String source_;

    /**
     * Shares one zero-length array among callers, built lazily under the library lock; the
     * volatile field makes it visible to other threads.
     */
    public static RemoveContactRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new RemoveContactRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    public final String getContactId() {
        return this.contactId_;
    }

    public final boolean hasContactId() {
        return (this.bitField0_ & 1) != 0;
    }

    public final RemoveContactRequest clearContactId() {
        this.contactId_ = "";
        // -2 keeps every bit but bit 1; clearSource uses -3 to drop bit 2 the same way.
        this.bitField0_ &= -2;
        return this;
    }

    public final RemoveContactRequest setContactId(String value) {
        // Refusing null keeps both strings non-null, which equals and hashCode need because they
        // call methods on them directly.
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 1;
        this.contactId_ = value;
        return this;
    }

    public final String getSource() {
        return this.source_;
    }

    public final boolean hasSource() {
        return (this.bitField0_ & 2) != 0;
    }

    public final RemoveContactRequest clearSource() {
        this.source_ = "";
        this.bitField0_ &= -3;
        return this;
    }

    public final RemoveContactRequest setSource(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 2;
        this.source_ = value;
        return this;
    }

    public RemoveContactRequest() {
        clear();
    }

    /**
     * Resets to the state of a new instance, also dropping unknown fields and marking the cached
     * size as not yet computed.
     */
    public final RemoveContactRequest clear() {
        this.bitField0_ = 0;
        this.contactId_ = "";
        this.source_ = "";
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RemoveContactRequest)) {
            return false;
        }
        RemoveContactRequest other = (RemoveContactRequest) o;
        // A field must agree in presence and content; an unset field and one set to "" differ.
        if ((this.bitField0_ & 1) != (other.bitField0_ & 1)
            || !this.contactId_.equals(other.contactId_)) {
            return false;
        }
        if ((this.bitField0_ & 2) != (other.bitField0_ & 2)
            || !this.source_.equals(other.source_)) {
            return false;
        }
        // Null and empty unknown-field stores count as equal.
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
        }
        return this.unknownFieldData.equals(other.unknownFieldData);
    }

    @Override
    public final int hashCode() {
        // Presence bits are not hashed, so objects that differ only in them hash alike; that is
        // allowed, since equal objects still hash the same.
        int result = 527 + getClass().getName().hashCode();
        result = 31 * result + this.contactId_.hashCode();
        result = 31 * result + this.source_.hashCode();
        result = 31 * result
            + (this.unknownFieldData == null || this.unknownFieldData.isEmpty()
            ? 0 : this.unknownFieldData.hashCode());
        return result;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            output.writeString(1, this.contactId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            output.writeString(2, this.source_);
        }
        // Unknown fields are written last, after the known ones.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Must add exactly what writeTo writes, or the serialized size will not match the bytes
        // produced.
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.contactId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.source_);
        }
        return size;
    }

    @Override
    public final RemoveContactRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default:
                    // Any other tag is stored as unknown data; false comes back at an end-group
                    // tag and stops parsing.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                // 10 is field 1 and 18 is field 2, both with wire type 2 (length-delimited), the
                // encoding strings use.
                case 10:
                    this.contactId_ = input.readString();
                    this.bitField0_ |= 1;
                    break;
                case 18:
                    this.source_ = input.readString();
                    this.bitField0_ |= 2;
                    break;
            }
        }
    }

    /**
     * Parses into a fresh instance; bad bytes raise InvalidProtocolBufferNanoException.
     */
    public static RemoveContactRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new RemoveContactRequest(), data);
    }

    public static RemoveContactRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new RemoveContactRequest().mergeFrom(input);
    }
}
