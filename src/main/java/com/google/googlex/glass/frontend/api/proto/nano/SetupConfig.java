/*
 * Holds setup configuration as a protobuf nano message: an int status drawn from the nested Status
 * constants and two booleans. Each field is tracked by a bit in bitField0_. Setters and mergeFrom
 * raise the bits and the clear methods lower them, while writeTo and computeSerializedSize emit
 * only fields whose bit is up, followed by unknown data kept by the base class. While parsing,
 * only the four Status values are stored in the status field. Any other number read for field 1 is
 * kept as an unknown field, so it survives a parse-and-write round trip without ever showing
 * through getStatus.
 */
package com.google.googlex.glass.frontend.api.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

/**
 * A message containing setup configuration parameters.
 */
public final class SetupConfig extends ExtendableMessageNano
        implements Cloneable {
    /**
     * Zero-length array created on first call to emptyArray; volatile so a read outside the lock
     * sees a fully built array.
     */
    private static volatile SetupConfig[] _emptyArray;

    public static SetupConfig[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                // This repeated null test under the lock keeps two racing threads from each
                // assigning a new array.
                if (_emptyArray == null) {
                    _emptyArray = new SetupConfig[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * Has-bits: 0x1 for status_, 0x2 for setupComplete_, 0x4 for autoEnableGoogleNow_.
     */
    private int bitField0_;
    // optional Status status = 1;
    private int status_;
    // optional bool setup_complete = 2;
    private boolean setupComplete_;
    // optional bool auto_enable_google_now = 3;
    private boolean autoEnableGoogleNow_;

    // optional Status status = 1;
    public final int getStatus() {
        // Returns 1 when status was never set or was cleared; only hasStatus tells that default
        // apart from an explicit UNKNOWN.
        return status_;
    }
    /**
     * Any int is accepted here, and values outside SetupConfig.Status are written as they are.
     */
    public final SetupConfig setStatus(int value) {
        // A negative value is stored as is and would go out as a ten-byte varint under the int32
        // encoding.
        status_ = value;
        bitField0_ |= 0x00000001;
        return this;
    }
    public final boolean hasStatus() {
        return (bitField0_ & 0x00000001) != 0;
    }
    /**
     * A cleared status falls back to 1, SetupConfig.Status.UNKNOWN, the same default clear() uses.
     */
    public final SetupConfig clearStatus() {
        bitField0_ = (bitField0_ & ~0x00000001);
        status_ = 1;
        return this;
    }

    // optional bool setup_complete = 2;
    public final boolean getSetupComplete() {
        return setupComplete_;
    }
    public final boolean hasSetupComplete() {
        return (bitField0_ & 0x00000002) != 0;
    }
    public final SetupConfig clearSetupComplete() {
        setupComplete_ = false;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
    }
    public final SetupConfig setSetupComplete(boolean value) {
        bitField0_ |= 0x00000002;
        setupComplete_ = value;
        return this;
    }

    // optional bool auto_enable_google_now = 3;
    public final boolean getAutoEnableGoogleNow() {
        return autoEnableGoogleNow_;
    }
    public final boolean hasAutoEnableGoogleNow() {
        return (bitField0_ & 0x00000004) != 0;
    }
    public final SetupConfig clearAutoEnableGoogleNow() {
        autoEnableGoogleNow_ = false;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
    }
    public final SetupConfig setAutoEnableGoogleNow(boolean value) {
        bitField0_ |= 0x00000004;
        autoEnableGoogleNow_ = value;
        return this;
    }

    public SetupConfig() {
        // Starting from clear() gives status_ its default of 1 with no has-bit set.
        clear();
    }

    public final SetupConfig clear() {
        bitField0_ = 0;
        // The default is SetupConfig.Status.UNKNOWN (1), not 0.
        status_ = 1;
        setupComplete_ = false;
        autoEnableGoogleNow_ = false;
        unknownFieldData = null;
        // -1 marks the cached size as stale so it is recomputed on the next size query.
        cachedSize = -1;
        return this;
    }

    @Override
    public final SetupConfig clone() {
        try {
            // Cloneable is implemented, so this catch cannot run; the AssertionError only
            // documents that.
            return (SetupConfig) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SetupConfig)) {
            return false;
        }
        SetupConfig other = (SetupConfig) o;
        // Presence and value are compared together: an unset status of 1 does not equal an
        // explicitly set UNKNOWN.
        if ((bitField0_ & 0x00000001) != (other.bitField0_ & 0x00000001)
                || status_ != other.status_) {
            return false;
        }
        if ((bitField0_ & 0x00000002) != (other.bitField0_ & 0x00000002)
                || setupComplete_ != other.setupComplete_) {
            return false;
        }
        if ((bitField0_ & 0x00000004) != (other.bitField0_ & 0x00000004)
                || autoEnableGoogleNow_ != other.autoEnableGoogleNow_) {
            return false;
        }
        // Null and empty unknown-field stores are treated as equal.
        if (unknownFieldData == null || unknownFieldData.isEmpty()) {
            return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
        } else {
            return unknownFieldData.equals(other.unknownFieldData);
        }
    }

    @Override
    public final int hashCode() {
        int result = 17;
        // status_ is mixed in as a plain int, and the has-bits are ignored, which keeps equal
        // messages hashing equally.
        result = 31 * result + getClass().getName().hashCode();
        result = 31 * result + status_;
        result = 31 * result + (setupComplete_ ? 1231 : 1237);
        result = 31 * result + (autoEnableGoogleNow_ ? 1231 : 1237);
        result = 31 * result +
                (unknownFieldData == null || unknownFieldData.isEmpty() ? 0 : unknownFieldData.hashCode());
        return result;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output)
                    throws IOException {
        if ((bitField0_ & 0x00000001) != 0) {
            // Whatever int status_ holds is written, including values outside Status that were
            // passed to setStatus.
            output.writeInt32(1, status_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            output.writeBool(2, setupComplete_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
            output.writeBool(3, autoEnableGoogleNow_);
        }
        // Out-of-range status values that mergeFrom kept as unknown fields are written here, after
        // the known fields.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((bitField0_ & 0x00000001) != 0) {
            // Has to match writeTo check for check, or the size the library reserves would differ
            // from the bytes written.
            size += CodedOutputByteBufferNano.computeInt32Size(1, status_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            size += CodedOutputByteBufferNano.computeBoolSize(2, setupComplete_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
            size += CodedOutputByteBufferNano.computeBoolSize(3, autoEnableGoogleNow_);
        }
        return size;
    }

    @Override
    public final SetupConfig mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Tag 8 is field 1 as a varint, 16 and 24 are fields 2 and 3 as varints, and 0 ends
            // the input.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 8: {
                    // The position is saved before reading so that an out-of-range value can be
                    // re-read from its first byte and stored whole as an unknown field.
                    int position = input.getPosition();
                    int value = input.readInt32();
                    switch (value) {
                        case SetupConfig.Status.UNKNOWN:
                        case SetupConfig.Status.PERMITTED:
                        case SetupConfig.Status.NOT_GOOGLE_PLUS_USER:
                        case SetupConfig.Status.DOMAIN_SETUP_NOT_PERMITTED: {
                            // E.g. a wire value of 3 lands here: status_ becomes 3 and bit 0x1 is
                            // raised.
                            status_ = value;
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        default: {
                            // unknown enum value, keep it as an unknown field
                            input.rewindToPosition(position);
                            storeUnknownField(input, tag);
                            break;
                        }
                    } 
                    break;
                }
                case 16: {
                    setupComplete_ = input.readBool();
                    bitField0_ |= 0x00000002;
                    break;
                }
                case 24: {
                    autoEnableGoogleNow_ = input.readBool();
                    bitField0_ |= 0x00000004;
                    break;
                }
            }
        }
    }

    public static SetupConfig parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Merges the bytes into a fresh instance, so the status defaults to 1 unless the input
        // supplies a valid one.
        return (SetupConfig) MessageNano.mergeFrom(new SetupConfig(), data);
    }

    public static SetupConfig parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new SetupConfig().mergeFrom(input);
    }

      /**
       * Status enum
       *
       */
      public static interface Status {
          /**
           * The values start at 1, so a 0 read from the wire is not a member and is kept as an
           * unknown field rather than stored.
           */
          int UNKNOWN = 1;
          int PERMITTED = 2;
          int NOT_GOOGLE_PLUS_USER = 3;
          int DOMAIN_SETUP_NOT_PERMITTED = 4;
      }
}
