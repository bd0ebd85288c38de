/*
 * Defines the messages for one acknowledgements call: a request with a single optional boolean and
 * a response with no fields. The request records in bit 0x1 whether the boolean was set and
 * serializes it only then. The response writes nothing, and its parser skips every field until the
 * input ends or parseUnknownField stops it.
 */
package com.google.googlex.glass.frontend.api.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public interface SetAcknowledgementsNano {
  public static final class SetAcknowledgementsRequest extends MessageNano
      implements Cloneable {
    public static final SetAcknowledgementsRequest[] EMPTY_ARRAY = new SetAcknowledgementsRequest[0];

    // optional bool contacts_interstitial = 1;
    private boolean contactsInterstitial_ = false;

    /**
     * Bit 0x1 marks contacts_interstitial as set, which is how an explicit false is told apart
     * from a value that was never set.
     */
    private int bitField0_;

    // optional bool contacts_interstitial = 1;
    public boolean getContactsInterstitial() {
      return contactsInterstitial_;
    }
    /**
     * The bit is set together with the value, so setting false still puts the field on the wire.
     */
    public SetAcknowledgementsRequest setContactsInterstitial(boolean value) {
      contactsInterstitial_ = value;
      bitField0_ |= 0x00000001;
      return this;
    }
    public boolean hasContactsInterstitial() {
      return (bitField0_ & 0x00000001) != 0;
    }
    public SetAcknowledgementsRequest clearContactsInterstitial() {
      contactsInterstitial_ = false;
      bitField0_ = (bitField0_ & ~0x00000001);
      return this;
    }

    @Override
    public SetAcknowledgementsRequest clone() {
      SetAcknowledgementsRequest cloned;
      try {
        cloned = (SetAcknowledgementsRequest) super.clone();
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
      return cloned;
    }

    /**
     * Only the boolean is compared; the presence bit is not part of equality, so an explicit false
     * equals an unset field.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof SetAcknowledgementsRequest)) {
        return false;
      }
      SetAcknowledgementsRequest other = (SetAcknowledgementsRequest) o;
      if (contactsInterstitial_ != other.contactsInterstitial_) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 17;
      result = 31 * result + getClass().getName().hashCode();
      // A boolean hashes as 1 for true and 2 for false.
      result = 31 * result + (contactsInterstitial_ ? 1 : 2);
      return result;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeBool(1, contactsInterstitial_);
      }
    }

    /**
     * Sums only what writeTo would emit and stores the total in cachedSize; with the bit clear the
     * size is 0.
     */
    @Override
    public int getSerializedSize() {
      int size = 0;
      if ((bitField0_ & 0x00000001) != 0) {
        size += CodedOutputByteBufferNano.computeBoolSize(1, contactsInterstitial_);
      }
      cachedSize = size;
      return size;
    }

    @Override
    public SetAcknowledgementsRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
          // Tag 8 is field 1 with the varint wire type (1 << 3 | 0), which is how a bool is
          // encoded.
          case 8: {
            contactsInterstitial_ = input.readBool();
            bitField0_ |= 0x00000001;
            break;
          }
        }
      }
    }

    public static SetAcknowledgementsRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SetAcknowledgementsRequest(), data);
    }

    public static SetAcknowledgementsRequest parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new SetAcknowledgementsRequest().mergeFrom(input);
    }
  }

  public static final class SetAcknowledgementsResponse extends MessageNano
      implements Cloneable {
    public static final SetAcknowledgementsResponse[] EMPTY_ARRAY = new SetAcknowledgementsResponse[0];

    @Override
    public SetAcknowledgementsResponse clone() {
      SetAcknowledgementsResponse cloned;
      try {
        cloned = (SetAcknowledgementsResponse) super.clone();
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
      return cloned;
    }

    /**
     * The message has no fields, so nothing is written.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output) {
    }

    @Override
    public SetAcknowledgementsResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
      // Reads and discards every field until the input ends or parseUnknownField returns false, so
      // content sent with this message is skipped rather than rejected.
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

    public static SetAcknowledgementsResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SetAcknowledgementsResponse(), data);
    }

    public static SetAcknowledgementsResponse parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new SetAcknowledgementsResponse().mergeFrom(input);
    }
  }
}
