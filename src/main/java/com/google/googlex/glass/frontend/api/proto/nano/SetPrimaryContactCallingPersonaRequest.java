/*
 * Holds three optional string fields, a contact id, a source and a phone number, as a nano
 * protobuf request with extension support, and converts it to and from the wire format. Each field
 * has its own presence bit in bitField0_. The setters and mergeFrom set these bits, the clear
 * methods reset them, and writeTo, computeSerializedSize and equals rely on them to decide whether
 * a field exists. The strings are never null, because clear resets them and the setters reject
 * null. That lets equals and hashCode call methods on them without checks. Unrecognised tags are
 * kept in unknownFieldData and written after the known fields.
 */
package com.google.googlex.glass.frontend.api.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.Extension;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

// Set the calling persona for a contact.
public final class SetPrimaryContactCallingPersonaRequest extends ExtendableMessageNano implements Cloneable {
    public static final Extension setPrimaryContactCallingPersona =
        Extension.createMessageTyped(
            Extension.TYPE_MESSAGE, SetPrimaryContactCallingPersonaRequest.class, 511088138L);
    /**
     * The shared empty array avoids allocating one on each emptyArray call.
     */
    private static final SetPrimaryContactCallingPersonaRequest[] EMPTY_ARRAY = {  };

    public static SetPrimaryContactCallingPersonaRequest[] emptyArray() {
        return EMPTY_ARRAY;
    }

    private String contactId_;
    public final String getContactId() {
        return contactId_;
    }
    public final boolean hasContactId() {
        return (bitField0_ & 0x00000001) != 0;
    }
    public final SetPrimaryContactCallingPersonaRequest clearContactId() {
        contactId_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
    }
    public final SetPrimaryContactCallingPersonaRequest setContactId(String value) {
        // Refusing null keeps contactId_ non-null, which getContactId, equals and hashCode depend
        // on.
        if (value == null) {
          throw new NullPointerException();
        }
        // The bit is set even when the value equals the cleared default. From then on the field is
        // written out and counts in equals.
        bitField0_ |= 0x00000001;
        contactId_ = value;
        return this;
    }

    private String source_;
    public final String getSource() {
        return source_;
    }
    public final boolean hasSource() {
        return (bitField0_ & 0x00000002) != 0;
    }
    public final SetPrimaryContactCallingPersonaRequest clearSource() {
        source_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
    }
    public final SetPrimaryContactCallingPersonaRequest setSource(String value) {
        // This null check protects the same non-null rule for source_.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        source_ = value;
        return this;
    }

    private String phoneNumber_;
    public final String getPhoneNumber() {
        return phoneNumber_;
    }
    public final boolean hasPhoneNumber() {
        return (bitField0_ & 0x00000004) != 0;
    }
    public final SetPrimaryContactCallingPersonaRequest clearPhoneNumber() {
        phoneNumber_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
    }
    public final SetPrimaryContactCallingPersonaRequest setPhoneNumber(String value) {
        // This null check protects the same non-null rule for phoneNumber_.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        phoneNumber_ = value;
        return this;
    }

    /**
     * Bits 0x1, 0x2 and 0x4 mark contactId_, source_ and phoneNumber_ as present. No other bits
     * are used.
     */
    private int bitField0_;

    public SetPrimaryContactCallingPersonaRequest() {
        clear();
    }

    public final SetPrimaryContactCallingPersonaRequest clear() {
        bitField0_ = 0;
        contactId_ = "";
        source_ = "";
        phoneNumber_ = "";
        unknownFieldData = null;
        // A cachedSize of -1 marks any earlier computed size as stale after the fields are reset.
        cachedSize = -1;
        return this;
    }

    @Override
    public final SetPrimaryContactCallingPersonaRequest clone() {
        try {
            return (SetPrimaryContactCallingPersonaRequest) super.clone();
        } catch (CloneNotSupportedException ex) {
            // The class implements Cloneable, so this exception cannot occur and is rethrown as an
            // AssertionError.
            throw new AssertionError(ex);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SetPrimaryContactCallingPersonaRequest)) {
            return false;
        }
        SetPrimaryContactCallingPersonaRequest other = (SetPrimaryContactCallingPersonaRequest) o;
        // Each field must match in both presence bit and value. For example, a message whose
        // source was set to the cleared default holds the same string as one never set, but the
        // bits differ, so the two are unequal.
        if (((bitField0_ & 0x00000001) != (other.bitField0_ & 0x00000001)) ||
                !contactId_.equals(other.contactId_)) {
            return false;
        }
        if (((bitField0_ & 0x00000002) != (other.bitField0_ & 0x00000002)) ||
                !source_.equals(other.source_)) {
            return false;
        }
        if (((bitField0_ & 0x00000004) != (other.bitField0_ & 0x00000004)) ||
                !phoneNumber_.equals(other.phoneNumber_)) {
            return false;
        }
        // A null unknown-field store and an empty one count as equal.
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
        // Presence bits are left out of the hash. This still agrees with equals, because equal
        // messages always hold equal strings.
        result = 31 * result + contactId_.hashCode();
        result = 31 * result + source_.hashCode();
        result = 31 * result + phoneNumber_.hashCode();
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
        // Present fields are written in field-number order 1, 2, 3, and then the superclass
        // appends any unknown data.
        if ((bitField0_ & 0x00000001) != 0) {
            output.writeString(1, contactId_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            output.writeString(2, source_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
            output.writeString(3, phoneNumber_);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Each presence check here must match writeTo. Otherwise the length recorded for an
        // embedded copy would disagree with the bytes actually written.
        if ((bitField0_ & 0x00000001) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(1, contactId_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(2, source_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(3, phoneNumber_);
        }
        return size;
    }

    @Override
    public final SetPrimaryContactCallingPersonaRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // readTag returns 0 at the end of input, which ends the loop with the fields read so
            // far.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // Unrecognised tags are stored as unknown data. A false return from
                    // storeUnknownField stops parsing early.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // A tag is (field number << 3) | wire type, and wire type 2 means
                // length-delimited. So 10, 18 and 26 are fields 1, 2 and 3 read as strings. A
                // field that repeats in the input is overwritten by its last occurrence.
                case 10: {
                    contactId_ = input.readString();
                    bitField0_ |= 0x00000001;
                    break;
                }
                case 18: {
                    source_ = input.readString();
                    bitField0_ |= 0x00000002;
                    break;
                }
                case 26: {
                    phoneNumber_ = input.readString();
                    bitField0_ |= 0x00000004;
                    break;
                }
            }
        }
    }

    public static SetPrimaryContactCallingPersonaRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Parses a complete byte array into a new message. Malformed input surfaces as
        // InvalidProtocolBufferNanoException.
        return (SetPrimaryContactCallingPersonaRequest) MessageNano.mergeFrom(new SetPrimaryContactCallingPersonaRequest(), data);
    }

    public static SetPrimaryContactCallingPersonaRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
        // Reads from the stream into a new instance until the input ends or a stop tag is met.
        return new SetPrimaryContactCallingPersonaRequest().mergeFrom(input);
    }
}
