/*
 * Holds two optional user settings, a terms-of-service URL string and a contacts-interstitial
 * flag, and converts them to and from protobuf wire bytes. Each setter, and each field read by
 * mergeFrom, turns on a presence bit in bitField0_. writeTo, computeSerializedSize and equals all
 * consult those bits, so a field set to its default value still differs from one never set. Tags
 * the parser does not recognize are kept as unknown field data and take part in equality and
 * hashing.
 */
package com.google.googlex.glass.frontend.api.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/**
 * User-specific configuration data.
 */
public final class UserConfig extends ExtendableMessageNano<UserConfig> implements Cloneable {

    /** The URL of the Terms of Service. */
    private String tosUrl_;

    /** Whether the user has seen the contacts interstitial. */
    private boolean hasSeenContactsInterstitial_;
    /**
     * Presence bits: 0x1 for tosUrl_ (field 2) and 0x2 for hasSeenContactsInterstitial_ (field 3);
     * only fields whose bit is on are serialized.
     */
    private int bitField0_;
    public String getTosUrl() { return tosUrl_; }

    public boolean hasTosUrl() { return (bitField0_ & 0x1) != 0; }

    /**
     * Resets the value to "" and drops bit 0x1, so the next writeTo omits field 2 entirely.
     */
    public UserConfig clearTosUrl() {
      tosUrl_ = "";
      bitField0_ &= ~0x1;
      return this;
    }

    /**
     * Rejecting null keeps tosUrl_ non-null, which equals and hashCode rely on when they call
     * methods on it directly.
     */
    public UserConfig setTosUrl(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x1;
      tosUrl_ = value;
      return this;
    }

    public boolean getHasSeenContactsInterstitial() { return hasSeenContactsInterstitial_; }

    public boolean hasHasSeenContactsInterstitial() { return (bitField0_ & 0x2) != 0; }

    public UserConfig clearHasSeenContactsInterstitial() {
      hasSeenContactsInterstitial_ = false;
      bitField0_ &= ~0x2;
      return this;
    }

    /**
     * The presence bit is set even for false, so false is then written as field 3 rather than
     * omitted.
     */
    public UserConfig setHasSeenContactsInterstitial(boolean value) {
      bitField0_ |= 0x2;
      hasSeenContactsInterstitial_ = value;
      return this;
    }


  public UserConfig() {
    clear();
  }

  /**
   * Resets every value and presence bit, which the constructor relies on; a cachedSize of -1 marks
   * the serialized size as not computed.
   */
  public UserConfig clear() {
    bitField0_ = 0;
    tosUrl_ = "";
    hasSeenContactsInterstitial_ = false;
    unknownFieldData = null;
    cachedSize = -1;
    return this;
  }

  /**
   * Declared fields need no deep copy here: the String is immutable and the flag is primitive.
   */
  @Override
  public UserConfig clone() {
    try {
      UserConfig cloned = (UserConfig) super.clone();
      return cloned;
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
    // Presence is compared before value, so an unset tosUrl_ and one explicitly set to "" are not
    // equal.
    if ((bitField0_ & 0x1) != (other.bitField0_ & 0x1)) {
      return false;
    }
    if (!tosUrl_.equals(other.tosUrl_)) {
      return false;
    }
    if ((bitField0_ & 0x2) != (other.bitField0_ & 0x2)) {
      return false;
    }
    if (hasSeenContactsInterstitial_ != other.hasSeenContactsInterstitial_) {
      return false;
    }
    // Null and empty unknown-field data count as equal, and hashCode maps both to 0 to match.
    if (unknownFieldData == null || unknownFieldData.isEmpty()) {
      return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
    }
    return unknownFieldData.equals(other.unknownFieldData);
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + getClass().getName().hashCode();
    result = 31 * result + tosUrl_.hashCode();
    // Uses the same 1231/1237 pair as Boolean.hashCode; presence bits are not hashed, which stays
    // consistent because equal messages also have equal values.
    result = 31 * result + (hasSeenContactsInterstitial_ ? 1231 : 1237);
    result = 31 * result + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 :
        unknownFieldData.hashCode());
    return result;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    // Field numbers match the tags in mergeFrom: field 2, length-delimited, gives (2 << 3) | 2 =
    // 18, and field 3, varint, gives (3 << 3) | 0 = 24.
    if ((bitField0_ & 0x1) != 0) {
      output.writeString(2, tosUrl_);
    }
    if ((bitField0_ & 0x2) != 0) {
      output.writeBool(3, hasSeenContactsInterstitial_);
    }
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    // Must add exactly what writeTo emits, one guarded term per field.
    int size = super.computeSerializedSize();
    if ((bitField0_ & 0x1) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(2, tosUrl_);
    }
    if ((bitField0_ & 0x2) != 0) {
      size += CodedOutputByteBufferNano.computeBoolSize(3, hasSeenContactsInterstitial_);
    }
    return size;
  }

  @Override
  public UserConfig mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        // Tag 0 means the input is exhausted; storeUnknownField returning false means an end-group
        // tag, which also ends this message.
        default: {
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 18: {
          tosUrl_ = input.readString();
          bitField0_ |= 0x1;
          break;
        }
        case 24: {
          hasSeenContactsInterstitial_ = input.readBool();
          bitField0_ |= 0x2;
          break;
        }
      }
    }
  }

  public static UserConfig parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new UserConfig(), data);
  }

  public static UserConfig parseFrom(CodedInputByteBufferNano input)
      throws IOException {
    return new UserConfig().mergeFrom(input);
  }


  private static volatile UserConfig[] _emptyArray;
  /**
   * Double-checked locking: the volatile field lets later callers skip the lock once the shared
   * zero-length array exists.
   */
  public static UserConfig[] emptyArray() {
    // Lazily initializes the empty array
    if (_emptyArray == null) {
      synchronized (
          InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new UserConfig[0];
        }
      }
    }
    return _emptyArray;
  }
}
