/*
 * Holds one setup message with an integer status and two boolean flags, serialized in protocol
 * buffer wire format through the nano runtime. Each setter stores the value and raises a bit in
 * bitField0_. Each clear method restores the default and drops that bit, and the has methods test
 * the bit. writeTo and getSerializedSize emit only fields whose bit is set, and mergeFrom sets the
 * bits for fields it reads, so presence survives a round trip.
 */
package com.google.googlex.glass.frontend.api.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Defines the setup config message used by the setup flow.
 */
public interface SetupConfigProto {

  /**
   * A config message which allows the setup flow to happen on the glass side.
   */
  public static final class SetupConfig extends MessageNano implements Cloneable {

    /**
     * These are the values mergeFrom accepts for the status field. They start at 1, and the
     * constructor and clearStatus use UNKNOWN as the default.
     */
    public interface Status {
      int UNKNOWN = 1;
      int PERMITTED = 2;
      int NOT_GOOGLE_PLUS_USER = 3;
      int DOMAIN_SETUP_NOT_PERMITTED = 4;
    }
    private int status_;
    private boolean setupComplete_;
    private boolean autoEnableGoogleNow_;
    /**
     * Presence bits are 1 for status, 2 for setupComplete_ and 4 for autoEnableGoogleNow_. Each
     * bit decides whether its field is written.
     */
    private int bitField0_;

    /**
     * The status of glass in the context of setup, one of the {@link Status} values.
     */
    public int getStatus() {
      return status_;
    }

    public SetupConfig setStatus(int value) {
      status_ = value;
      bitField0_ |= 1;
      return this;
    }

    public boolean hasStatus() {
      return (bitField0_ & 1) != 0;
    }

    public SetupConfig clearStatus() {
      status_ = Status.UNKNOWN;
      // -2 is ~1 in two's complement, so only the status bit is cleared. The -3 and -5 below clear
      // bits 2 and 4 the same way.
      bitField0_ &= -2;
      return this;
    }

    /**
     * Representation of whether the given user has completed setup.
     */
    public boolean getSetupComplete() {
      return setupComplete_;
    }

    public SetupConfig setSetupComplete(boolean value) {
      setupComplete_ = value;
      bitField0_ |= 2;
      return this;
    }

    public boolean hasSetupComplete() {
      return (bitField0_ & 2) != 0;
    }

    public SetupConfig clearSetupComplete() {
      setupComplete_ = false;
      bitField0_ &= -3;
      return this;
    }

    /**
     * Whether Google Now should be turned on automatically.
     */
    public boolean getAutoEnableGoogleNow() {
      return autoEnableGoogleNow_;
    }

    public SetupConfig setAutoEnableGoogleNow(boolean value) {
      autoEnableGoogleNow_ = value;
      bitField0_ |= 4;
      return this;
    }

    public boolean hasAutoEnableGoogleNow() {
      return (bitField0_ & 4) != 0;
    }

    public SetupConfig clearAutoEnableGoogleNow() {
      autoEnableGoogleNow_ = false;
      bitField0_ &= -5;
      return this;
    }

    public static final SetupConfig[] EMPTY_ARRAY = new SetupConfig[0];

    @Override
    public SetupConfig clone() {
      try {
        // The class implements Cloneable and every field is a primitive, so the shallow copy from
        // Object.clone is complete and the catch cannot be reached.
        return (SetupConfig) super.clone();
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof SetupConfig)) {
        return false;
      }
      SetupConfig other = (SetupConfig) o;
      // Presence bits are not compared, so a message with status explicitly set to UNKNOWN equals
      // a fresh one.
      return status_ == other.status_ &&
          setupComplete_ == other.setupComplete_ &&
          autoEnableGoogleNow_ == other.autoEnableGoogleNow_;
    }

    @Override
    public int hashCode() {
      // 527 is 17 * 31. Each boolean adds 1 for true and 2 for false, so a false value still
      // changes the hash.
      int result = 527 + getClass().getName().hashCode();
      result = 31 * result + status_;
      result = 31 * result + (setupComplete_ ? 1 : 2);
      result = 31 * result + (autoEnableGoogleNow_ ? 1 : 2);
      return result;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if ((bitField0_ & 1) != 0) {
        output.writeInt32(1, status_);
      }
      if ((bitField0_ & 2) != 0) {
        output.writeBool(2, setupComplete_);
      }
      if ((bitField0_ & 4) != 0) {
        output.writeBool(3, autoEnableGoogleNow_);
      }
    }

    @Override
    public int getSerializedSize() {
      int size = 0;
      if ((bitField0_ & 1) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, status_);
      }
      if ((bitField0_ & 2) != 0) {
        size += CodedOutputByteBufferNano.computeBoolSize(2, setupComplete_);
      }
      if ((bitField0_ & 4) != 0) {
        size += CodedOutputByteBufferNano.computeBoolSize(3, autoEnableGoogleNow_);
      }
      // The size is stored so the runtime can reuse it, for example when this message is written
      // nested inside another.
      cachedSize = size;
      return size;
    }

    @Override
    public SetupConfig mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        // A tag is the field number shifted left three bits, OR'd with the wire type. So 8 is
        // field 1, 16 is field 2 and 24 is field 3, each a varint, and 0 means the input is
        // exhausted.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            int value = input.readInt32();
            switch (value) {
              case Status.UNKNOWN:
              case Status.PERMITTED:
              case Status.NOT_GOOGLE_PLUS_USER:
              case Status.DOMAIN_SETUP_NOT_PERMITTED:
                status_ = value;
                bitField0_ |= 1;
                break;
              default:
                // An unrecognized number is replaced by UNKNOWN and the presence bit is left as it
                // was. For example, a value of 9 on a fresh message leaves hasStatus false, and
                // writeTo then skips the field.
                status_ = Status.UNKNOWN;
                break;
            }
            break;
          }
          case 16:
            setupComplete_ = input.readBool();
            bitField0_ |= 2;
            break;
          case 24:
            autoEnableGoogleNow_ = input.readBool();
            bitField0_ |= 4;
            break;
          default:
            // Skips fields this message does not define. A false result, such as for an end-group
            // tag, stops parsing.
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }

    public static SetupConfig parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SetupConfig(), data);
    }

    public static SetupConfig parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new SetupConfig().mergeFrom(input);
    }

    public SetupConfig() {
      status_ = Status.UNKNOWN;
      setupComplete_ = false;
      autoEnableGoogleNow_ = false;
      bitField0_ = 0;
      // -1 marks the size as not yet computed.
      cachedSize = -1;
    }
  }

}
