/*
 * Holds per-user configuration as a string URL in field 2 and a boolean flag in field 3,
 * serialized through the nano runtime. Setters raise a bit in bitField0_ (1 for the URL, 2 for the
 * flag), and clear methods restore the defaults and drop the bit. writeTo and getSerializedSize
 * include only fields whose bit is set, and mergeFrom sets the bits again for fields it reads. A
 * field 1 in the input is skipped as unknown.
 */
package com.google.googlex.glass.frontend.api.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * This configuration proto carries per user flags to the client.
 */
public interface UserConfigProto {

  /**
   * Configuration specific to this user.
   */
  public static final class UserConfig extends MessageNano implements Cloneable {

    private String tosUrl_;
    private boolean hasSeenContactsInterstitial_;
    private int bitField0_;

    /**
     * The URL of the TOS.
     */
    public String getTosUrl() {
      return tosUrl_;
    }

    public UserConfig setTosUrl(String value) {
      // Keeps tosUrl_ non-null, which writeTo relies on once the bit is set.
      if (value == null) {
        throw new NullPointerException();
      }
      tosUrl_ = value;
      bitField0_ |= 1;
      return this;
    }

    public boolean hasTosUrl() {
      return (bitField0_ & 1) != 0;
    }

    public UserConfig clearTosUrl() {
      tosUrl_ = "";
      // -2 is ~1, so only the URL bit is dropped while the flag's bit 2 stays.
      bitField0_ &= -2;
      return this;
    }

    /**
     * If the user has seen the contacts interstitial.
     */
    public boolean getHasSeenContactsInterstitial() {
      return hasSeenContactsInterstitial_;
    }

    public UserConfig setHasSeenContactsInterstitial(boolean value) {
      hasSeenContactsInterstitial_ = value;
      bitField0_ |= 2;
      return this;
    }

    public boolean hasHasSeenContactsInterstitial() {
      return (bitField0_ & 2) != 0;
    }

    public UserConfig clearHasSeenContactsInterstitial() {
      hasSeenContactsInterstitial_ = false;
      bitField0_ &= -3;
      return this;
    }

    public static final UserConfig[] EMPTY_ARRAY = new UserConfig[0];

    @Override
    public UserConfig clone() {
      try {
        return (UserConfig) super.clone();
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof UserConfig)) {
        return false;
      }
      UserConfig other = (UserConfig) o;
      // Both values are compared but presence bits are not, so an empty URL that was set
      // explicitly equals an unset one.
      return (tosUrl_ == null ? other.tosUrl_ == null : tosUrl_.equals(other.tosUrl_)) &&
          hasSeenContactsInterstitial_ == other.hasSeenContactsInterstitial_;
    }

    @Override
    public int hashCode() {
      int result = 527 + getClass().getName().hashCode();
      result = 31 * result + (tosUrl_ == null ? 0 : tosUrl_.hashCode());
      // True adds 1 and false adds 2, so both states change the hash.
      result = 31 * result + (hasSeenContactsInterstitial_ ? 1 : 2);
      return result;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if ((bitField0_ & 1) != 0) {
        output.writeString(2, tosUrl_);
      }
      if ((bitField0_ & 2) != 0) {
        output.writeBool(3, hasSeenContactsInterstitial_);
      }
    }

    @Override
    public int getSerializedSize() {
      int size = 0;
      if ((bitField0_ & 1) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(2, tosUrl_);
      }
      if ((bitField0_ & 2) != 0) {
        size += CodedOutputByteBufferNano.computeBoolSize(3, hasSeenContactsInterstitial_);
      }
      cachedSize = size;
      return size;
    }

    @Override
    public UserConfig mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          // 18 is (2 << 3) | 2, meaning field 2 length-delimited. The 24 below is (3 << 3) | 0,
          // meaning field 3 as a varint.
          case 18:
            tosUrl_ = input.readString();
            bitField0_ |= 1;
            break;
          case 24:
            hasSeenContactsInterstitial_ = input.readBool();
            bitField0_ |= 2;
            break;
          default:
            // Any other tag, including field 1, is skipped. A false result ends parsing early.
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }

    public static UserConfig parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UserConfig(), data);
    }

    public static UserConfig parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new UserConfig().mergeFrom(input);
    }

    public UserConfig() {
      tosUrl_ = "";
      hasSeenContactsInterstitial_ = false;
      bitField0_ = 0;
      cachedSize = -1;
    }
  }

}
