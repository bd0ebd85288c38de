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
 * Nested message holding a phone number (field 1), a label (2), a primary flag (3) and a usage
 * timestamp in milliseconds (4). Their presence bits are 0x1, 0x2, 0x4 and 0x8, in field order.
 */
public final class MessagingPersona$PhoneNumberPersona extends ExtendableMessageNano {

    private static volatile MessagingPersona$PhoneNumberPersona[] _emptyArray;

    private int bitField0_;

    /** Phone number for this persona */
    private String phoneNumber_;

    private int label_;

    /** Primary phone number */
    private boolean primary_;

    /** Time stamp of phone call usage */
    private long phoneCallUsageTimestampMs_;

    /**
     * Shared zero-length array created on first use. The volatile field plus the re-check inside
     * the lock keeps a single instance across threads.
     */
    public static MessagingPersona$PhoneNumberPersona[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new MessagingPersona$PhoneNumberPersona[0];
                }
            }
        }
        return _emptyArray;
    }

    public MessagingPersona$PhoneNumberPersona() {
        clear();
    }

    /**
     * Resets to defaults and clears presence bits and unknown data. A cachedSize of -1 marks the
     * serialized size as not yet computed.
     */
    public MessagingPersona$PhoneNumberPersona clear() {
        bitField0_ = 0;
        phoneNumber_ = "";
        label_ = 0;
        primary_ = false;
        phoneCallUsageTimestampMs_ = 0L;
        unknownFieldData = null;
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano$OutOfSpaceException {
        if ((bitField0_ & 0x1) != 0) {
            output.writeString(1, phoneNumber_);
        }
        if ((bitField0_ & 0x2) != 0) {
            output.writeInt32(2, label_);
        }
        if ((bitField0_ & 0x4) != 0) {
            output.writeBool(3, primary_);
        }
        if ((bitField0_ & 0x8) != 0) {
            // Field 4 is written as an unsigned 64-bit varint from the long's raw bits, so a
            // negative value takes the full 10 bytes.
            output.writeUInt64(4, phoneCallUsageTimestampMs_);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((bitField0_ & 0x1) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(1, phoneNumber_);
        }
        if ((bitField0_ & 0x2) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, label_);
        }
        if ((bitField0_ & 0x4) != 0) {
            size += CodedOutputByteBufferNano.computeBoolSize(3, primary_);
        }
        if ((bitField0_ & 0x8) != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(4, phoneCallUsageTimestampMs_);
        }
        return size;
    }

    @Override
    public MessagingPersona$PhoneNumberPersona mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    phoneNumber_ = input.readString();
                    bitField0_ |= 0x1;
                    break;
                }
                // Tag 16 = 2 << 3 | 0. Only labels 0 to 3 are stored in label_. Any other number
                // is rewound and kept as unknown data under the same tag.
                case 16: {
                    bitField0_ |= 0x2;
                    int position = input.getPosition();
                    int value = input.readInt32();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                            label_ = value;
                            bitField0_ |= 0x2;
                            break;
                        default: {
                            input.rewindToPosition(position);
                            storeUnknownField(input, tag);
                            break;
                        }
                    }
                    break;
                }
                case 24: {
                    primary_ = input.readBool();
                    bitField0_ |= 0x4;
                    break;
                }
                // Tag 32 = 4 << 3 | 0, a varint.
                case 32: {
                    phoneCallUsageTimestampMs_ = input.readUInt64();
                    bitField0_ |= 0x8;
                    break;
                }
            }
        }
    }

    public static MessagingPersona$PhoneNumberPersona parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new MessagingPersona$PhoneNumberPersona().mergeFrom(input);
    }

    public static MessagingPersona$PhoneNumberPersona parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new MessagingPersona$PhoneNumberPersona(), data);
    }

    public String getPhoneNumber() {
        return phoneNumber_;
    }

    public boolean hasPhoneNumber() {
        return (bitField0_ & 0x1) != 0;
    }

    public MessagingPersona$PhoneNumberPersona clearPhoneNumber() {
        phoneNumber_ = "";
        bitField0_ &= ~0x1;
        return this;
    }

    public MessagingPersona$PhoneNumberPersona setPhoneNumber(String phoneNumber) {
        if (phoneNumber == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x1;
        phoneNumber_ = phoneNumber;
        return this;
    }

    public int getLabel() {
        return label_;
    }

    /**
     * Stores any int, unlike parsing, which accepts only 0 to 3.
     */
    public MessagingPersona$PhoneNumberPersona setLabel(int label) {
        label_ = label;
        bitField0_ |= 0x2;
        return this;
    }

    public boolean hasLabel() {
        return (bitField0_ & 0x2) != 0;
    }

    public MessagingPersona$PhoneNumberPersona clearLabel() {
        bitField0_ &= ~0x2;
        label_ = 0;
        return this;
    }

    public boolean getPrimary() {
        return primary_;
    }

    public boolean hasPrimary() {
        return (bitField0_ & 0x4) != 0;
    }

    public MessagingPersona$PhoneNumberPersona clearPrimary() {
        primary_ = false;
        bitField0_ &= ~0x4;
        return this;
    }

    public MessagingPersona$PhoneNumberPersona setPrimary(boolean primary) {
        bitField0_ |= 0x4;
        primary_ = primary;
        return this;
    }

    public long getPhoneCallUsageTimestampMs() {
        return phoneCallUsageTimestampMs_;
    }

    public boolean hasPhoneCallUsageTimestampMs() {
        return (bitField0_ & 0x8) != 0;
    }

    public MessagingPersona$PhoneNumberPersona clearPhoneCallUsageTimestampMs() {
        phoneCallUsageTimestampMs_ = 0L;
        bitField0_ &= ~0x8;
        return this;
    }

    public MessagingPersona$PhoneNumberPersona setPhoneCallUsageTimestampMs(long phoneCallUsageTimestampMs) {
        bitField0_ |= 0x8;
        phoneCallUsageTimestampMs_ = phoneCallUsageTimestampMs;
        return this;
    }


    /**
     * Every presence bit and every value must match. Null and empty unknown-field data count as
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MessagingPersona$PhoneNumberPersona)) {
            return false;
        }
        MessagingPersona$PhoneNumberPersona other = (MessagingPersona$PhoneNumberPersona) o;
        boolean rv = true;
        rv &= (bitField0_ & 0x1) == (other.bitField0_ & 0x1);
        rv &= phoneNumber_.equals(other.phoneNumber_);
        rv &= (bitField0_ & 0x2) == (other.bitField0_ & 0x2);
        rv &= label_ == other.label_;
        rv &= (bitField0_ & 0x4) == (other.bitField0_ & 0x4);
        rv &= primary_ == other.primary_;
        rv &= (bitField0_ & 0x8) == (other.bitField0_ & 0x8);
        rv &= phoneCallUsageTimestampMs_ == other.phoneCallUsageTimestampMs_;
        if (unknownFieldData == null || unknownFieldData.isEmpty()) {
            rv &= (other.unknownFieldData == null || other.unknownFieldData.isEmpty());
        } else {
            rv &= unknownFieldData.equals(other.unknownFieldData);
        }
        return rv;
    }

    @Override
    public int hashCode() {
        int rv = 17;
        rv = 31 * rv + getClass().getName().hashCode();
        rv = 31 * rv + phoneNumber_.hashCode();
        rv = 31 * rv + label_;
        rv = 31 * rv + (primary_ ? 1231 : 1237);
        // Folds the high and low 32 bits together, as Long.hashCode does. For example, 0x100000001
        // becomes 0x100000000, whose low int is 0.
        rv = 31 * rv + (int) (phoneCallUsageTimestampMs_ ^ (phoneCallUsageTimestampMs_ >>> 32));
        if (unknownFieldData == null || unknownFieldData.isEmpty()) {
            rv = 31 * rv + 0;
        } else {
            rv = 31 * rv + unknownFieldData.hashCode();
        }
        return rv;
    }
}
