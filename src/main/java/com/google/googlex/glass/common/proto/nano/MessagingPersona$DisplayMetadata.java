package com.google.googlex.glass.common.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano$OutOfSpaceException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

/**
 * Nested message with one optional string, field 1 (tag 10), tracked by presence bit 0x1.
 */
public final class MessagingPersona$DisplayMetadata extends ExtendableMessageNano {

    /**
     * Shared zero-length array created on first use. The volatile field plus the re-check inside
     * the lock keeps a single instance across threads.
     */
    private static volatile MessagingPersona$DisplayMetadata[] _emptyArray;

    private int bitField0_;

    /** Profile email */
    private String profileEmail_;

    public static MessagingPersona$DisplayMetadata[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new MessagingPersona$DisplayMetadata[0];
                }
            }
        }
        return _emptyArray;
    }

    public MessagingPersona$DisplayMetadata() {
        clear();
    }

    public MessagingPersona$DisplayMetadata clear() {
        bitField0_ = 0;
        profileEmail_ = "";
        unknownFieldData = null;
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano$OutOfSpaceException {
        if ((bitField0_ & 0x1) != 0) {
            output.writeString(1, profileEmail_);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((bitField0_ & 0x1) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(1, profileEmail_);
        }
        return size;
    }

    /**
     * Reads until tag 0 (end of input). A repeated field 1 overwrites the earlier value, and
     * unknown tags are kept.
     */
    @Override
    public MessagingPersona$DisplayMetadata mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    if (super.storeUnknownField(input, tag)) {
                        continue;
                    } else {
                        return this;
                    }
                }
                case 10: {
                    profileEmail_ = input.readString();
                    bitField0_ |= 0x1;
                    break;
                }
            }
        }
    }

    public static MessagingPersona$DisplayMetadata parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new MessagingPersona$DisplayMetadata().mergeFrom(input);
    }

    public static MessagingPersona$DisplayMetadata parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new MessagingPersona$DisplayMetadata(), data);
    }

    public String getProfileEmail() {
        return profileEmail_;
    }

    public boolean hasProfileEmail() {
        return (bitField0_ & 0x1) != 0;
    }

    public MessagingPersona$DisplayMetadata clearProfileEmail() {
        profileEmail_ = "";
        bitField0_ &= ~0x1;
        return this;
    }

    /**
     * Null is rejected, so this setter never leaves profileEmail_ null; equals and hashCode depend
     * on that.
     */
    public MessagingPersona$DisplayMetadata setProfileEmail(String profileEmail) {
        if (profileEmail == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x1;
        profileEmail_ = profileEmail;
        return this;
    }


    /**
     * Presence must match as well as value, so an explicitly set "" differs from an unset field.
     * Null and empty unknown-field data are treated as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MessagingPersona$DisplayMetadata)) {
            return false;
        }
        MessagingPersona$DisplayMetadata other = (MessagingPersona$DisplayMetadata) o;
        boolean rv = true;
        rv &= (bitField0_ & 0x1) == (other.bitField0_ & 0x1);
        rv &= profileEmail_.equals(other.profileEmail_);
        if (unknownFieldData == null || unknownFieldData.isEmpty()) {
            rv &= (other.unknownFieldData == null || other.unknownFieldData.isEmpty());
        } else {
            rv &= unknownFieldData.equals(other.unknownFieldData);
        }
        return rv;
    }

    /**
     * The presence bit is left out of the hash, which keeps objects that equals() treats as equal
     * hashing alike.
     */
    @Override
    public int hashCode() {
        int rv = 17;
        rv = 31 * rv + getClass().getName().hashCode();
        rv = 31 * rv + profileEmail_.hashCode();
        if (unknownFieldData == null || unknownFieldData.isEmpty()) {
            rv = 31 * rv + 0;
        } else {
            rv = 31 * rv + unknownFieldData.hashCode();
        }
        return rv;
    }
}
