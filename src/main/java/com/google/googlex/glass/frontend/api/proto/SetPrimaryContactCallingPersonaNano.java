/*
 * Defines a request carrying three optional strings under field numbers 1 to 3, together with a
 * response that has no fields. The request marks which strings are set with bits 0x1, 0x2 and 0x4.
 * writeTo, getSerializedSize and mergeFrom all read or set these same bits, so the counted size
 * matches what is written. Strings default to the empty string, so a getter for a field that was
 * never set returns the empty string.
 */
package com.google.googlex.glass.frontend.api.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public interface SetPrimaryContactCallingPersonaNano {
  public static final class SetPrimaryContactCallingPersonaRequest extends MessageNano
      implements Cloneable {
    public static final SetPrimaryContactCallingPersonaRequest[] EMPTY_ARRAY =
        new SetPrimaryContactCallingPersonaRequest[0];

    // optional string contact_id = 1;
    private String contactId_ = "";

    // optional string source = 2;
    private String source_ = "";

    // optional string phone_number = 3;
    private String phoneNumber_ = "";

    /**
     * Bit 0x1 is contact_id, 0x2 is source and 0x4 is phone_number. Each setter ORs in its bit and
     * each clear method masks it out with the complement, leaving the other bits alone; for
     * example, with all three set (0x7), clearSource leaves 0x5.
     */
    private int bitField0_;

    // optional string contact_id = 1;
    public String getContactId() {
      return contactId_;
    }
    /**
     * Null is refused so the field stays a non-null String; the empty string is accepted and still
     * marks the field as set, so it is written with zero length.
     */
    public SetPrimaryContactCallingPersonaRequest setContactId(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      contactId_ = value;
      bitField0_ |= 0x00000001;
      return this;
    }
    public boolean hasContactId() {
      return (bitField0_ & 0x00000001) != 0;
    }
    /**
     * Restores the default and clears only bit 0x1, so writeTo omits field 1 from then on.
     */
    public SetPrimaryContactCallingPersonaRequest clearContactId() {
      contactId_ = "";
      bitField0_ = (bitField0_ & ~0x00000001);
      return this;
    }

    // optional string source = 2;
    public String getSource() {
      return source_;
    }
    public SetPrimaryContactCallingPersonaRequest setSource(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      source_ = value;
      bitField0_ |= 0x00000002;
      return this;
    }
    public boolean hasSource() {
      return (bitField0_ & 0x00000002) != 0;
    }
    public SetPrimaryContactCallingPersonaRequest clearSource() {
      source_ = "";
      bitField0_ = (bitField0_ & ~0x00000002);
      return this;
    }

    // optional string phone_number = 3;
    public String getPhoneNumber() {
      return phoneNumber_;
    }
    public SetPrimaryContactCallingPersonaRequest setPhoneNumber(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      phoneNumber_ = value;
      bitField0_ |= 0x00000004;
      return this;
    }
    public boolean hasPhoneNumber() {
      return (bitField0_ & 0x00000004) != 0;
    }
    public SetPrimaryContactCallingPersonaRequest clearPhoneNumber() {
      phoneNumber_ = "";
      bitField0_ = (bitField0_ & ~0x00000004);
      return this;
    }

    @Override
    public SetPrimaryContactCallingPersonaRequest clone() {
      SetPrimaryContactCallingPersonaRequest cloned;
      try {
        cloned = (SetPrimaryContactCallingPersonaRequest) super.clone();
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
      return cloned;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof SetPrimaryContactCallingPersonaRequest)) {
        return false;
      }
      SetPrimaryContactCallingPersonaRequest other = (SetPrimaryContactCallingPersonaRequest) o;
      if (contactId_ == null) {
        if (other.contactId_ != null) {
          return false;
        }
      } else if (!contactId_.equals(other.contactId_)) {
        return false;
      }
      if (source_ == null) {
        if (other.source_ != null) {
          return false;
        }
      } else if (!source_.equals(other.source_)) {
        return false;
      }
      if (phoneNumber_ == null) {
        if (other.phoneNumber_ != null) {
          return false;
        }
      } else if (!phoneNumber_.equals(other.phoneNumber_)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 17;
      result = 31 * result + getClass().getName().hashCode();
      result = 31 * result + (contactId_ == null ? 0 : contactId_.hashCode());
      result = 31 * result + (source_ == null ? 0 : source_.hashCode());
      result = 31 * result + (phoneNumber_ == null ? 0 : phoneNumber_.hashCode());
      return result;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeString(1, contactId_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        output.writeString(2, source_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        output.writeString(3, phoneNumber_);
      }
    }

    /**
     * Uses the same bit tests as writeTo, so the stored cachedSize matches the bytes written; for
     * example, with only contact_id set to a 5-character ASCII id, the size is 1 tag byte plus 1
     * length byte plus 5, which is 7.
     */
    @Override
    public int getSerializedSize() {
      int size = 0;
      if ((bitField0_ & 0x00000001) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(1, contactId_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(2, source_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(3, phoneNumber_);
      }
      cachedSize = size;
      return size;
    }

    /**
     * Tags 10, 18 and 26 are fields 1, 2 and 3 with the length-delimited wire type (number << 3 |
     * 2). A field that appears twice keeps the last value, and fields absent from the input keep
     * what this object already held.
     */
    @Override
    public SetPrimaryContactCallingPersonaRequest mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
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

    public static SetPrimaryContactCallingPersonaRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SetPrimaryContactCallingPersonaRequest(), data);
    }

    public static SetPrimaryContactCallingPersonaRequest parseFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      return new SetPrimaryContactCallingPersonaRequest().mergeFrom(input);
    }
  }

  public static final class SetPrimaryContactCallingPersonaResponse extends MessageNano
      implements Cloneable {
    public static final SetPrimaryContactCallingPersonaResponse[] EMPTY_ARRAY =
        new SetPrimaryContactCallingPersonaResponse[0];

    @Override
    public SetPrimaryContactCallingPersonaResponse clone() {
      SetPrimaryContactCallingPersonaResponse cloned;
      try {
        cloned = (SetPrimaryContactCallingPersonaResponse) super.clone();
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
      return cloned;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) {
    }

    @Override
    public SetPrimaryContactCallingPersonaResponse mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
      // Skips every field until the input ends or parseUnknownField returns false; the object
      // gains no state either way.
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    /**
     * An empty byte array also parses: readTag returns 0 at once and the fresh response is
     * returned.
     */
    public static SetPrimaryContactCallingPersonaResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SetPrimaryContactCallingPersonaResponse(), data);
    }

    public static SetPrimaryContactCallingPersonaResponse parseFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      return new SetPrimaryContactCallingPersonaResponse().mergeFrom(input);
    }
  }
}
