package com.google.googlex.glass.frontend.api.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

/**
 * A permission of a glassware.
 */
public final class Glassware$Permission extends ExtendableMessageNano
    implements Cloneable {

  private static volatile Glassware$Permission[] _emptyArray;

  /**
   * Returns one shared zero-length array, used by Glassware.clear() for an empty permission list.
   */
  public static Glassware$Permission[] emptyArray() {

    if (_emptyArray == null) {
      synchronized (
          InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new Glassware$Permission[0];
        }
      }
    }
    return _emptyArray;
  }

  /**
   * Bits marking which optional fields have been set.
   */
  private int bitField0_;

  /**
   * The label of the permission.
   *
   * optional string label = 1;
   */
  private java.lang.String label_;

  /**
   * Whether the permission requires the user's consent.
   *
   * optional bool requiresUserConsent = 3;
   */
  private boolean requiresUserConsent_;

  /**
   * The label of the permission.
   *
   * @return the permission label
   */
  public java.lang.String getLabel() {
    return label_;
  }

  /**
   * Whether an <code>string label = 1;</code> has been set.
   */
  public boolean hasLabel() {
    return (bitField0_ & 0x00000001) != 0;
  }

  /**
   * Clears the current <code>string label = 1;</code> value.
   */
  public Glassware$Permission clearLabel() {
    label_ = "";
    bitField0_ &= ~0x00000001;
    return this;
  }

  /**
   * Sets <code>label = value</code>.
   *
   * @see #hasLabel
   * @throws NullPointerException if value is null
   */
  public Glassware$Permission setLabel(java.lang.String value) {
    // Null is rejected because equals, hashCode and writeTo dereference this field without
    // checking.
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000001;
    label_ = value;
    return this;
  }

  /**
   * Whether the permission requires the user's consent.
   */
  public boolean getRequiresUserConsent() {
    // Returns false when unset. hasRequiresUserConsent() tells it apart from an explicit false.
    return requiresUserConsent_;
  }

  /**
   * Whether an <code>bool requiresUserConsent = 3;</code> has been set.
   */
  public boolean hasRequiresUserConsent() {
    return (bitField0_ & 0x00000002) != 0;
  }

  /**
   * Clears the current <code>bool requiresUserConsent = 3;</code> value.
   */
  public Glassware$Permission clearRequiresUserConsent() {
    requiresUserConsent_ = false;
    bitField0_ &= ~0x00000002;
    return this;
  }

  /**
   * Sets <code>requiresUserConsent = value</code>.
   *
   * @see #hasRequiresUserConsent
   */
  public Glassware$Permission setRequiresUserConsent(boolean value) {
    bitField0_ |= 0x00000002;
    requiresUserConsent_ = value;
    return this;
  }

  public Glassware$Permission() {
    clear();
  }

  /**
   * Resets both fields and their bits, drops unknown fields, and marks the size as not yet
   * computed.
   */
  public Glassware$Permission clear() {
    bitField0_ = 0;
    label_ = "";
    requiresUserConsent_ = false;
    unknownFieldData = null;
    cachedSize = -1;
    return this;
  }

  @Override
  public Glassware$Permission clone() {
    Glassware$Permission cloned;
    try {
      // A shallow copy suffices because the fields are a String and a boolean.
      cloned = (Glassware$Permission) super.clone();
    } catch (java.lang.CloneNotSupportedException e) {
      throw new java.lang.AssertionError(e);
    }
    return cloned;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof Glassware$Permission)) {
      return false;
    }
    Glassware$Permission other = (Glassware$Permission) o;
    if (((this.bitField0_ & 0x00000001) == (other.bitField0_ & 0x00000001))
        && this.label_.equals(other.label_)
        && ((this.bitField0_ & 0x00000002) == (other.bitField0_ & 0x00000002))
        && this.requiresUserConsent_ == other.requiresUserConsent_) {
      if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
        return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
      } else {
        return this.unknownFieldData.equals(other.unknownFieldData);
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + getClass().getName().hashCode();
    result = 31 * result + this.label_.hashCode();
    // 1231 and 1237 are the Boolean.hashCode values for true and false.
    result = 31 * result + (requiresUserConsent_ ? 1231 : 1237);
    result =
        31 * result
            + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
    return result;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output)
      throws CodedOutputByteBufferNano.OutOfSpaceException {
    if ((this.bitField0_ & 0x00000001) != 0) {
      output.writeString(1, this.label_);
    }
    if ((this.bitField0_ & 0x00000002) != 0) {
      // The flag is field 3; no field 2 is read or written here.
      output.writeBool(3, this.requiresUserConsent_);
    }
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if ((this.bitField0_ & 0x00000001) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(1, this.label_);
    }
    if ((this.bitField0_ & 0x00000002) != 0) {
      size += CodedOutputByteBufferNano.computeBoolSize(3, this.requiresUserConsent_);
    }
    return size;
  }

  /**
   * Known keys are 10 = (1 << 3) | 2 for label and 24 = (3 << 3) | 0 for the flag. Later
   * occurrences overwrite earlier ones, and other keys are kept as unknown fields.
   */
  @Override
  public Glassware$Permission mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
    while (true) {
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
        case 10: {
          this.label_ = input.readString();
          this.bitField0_ |= 0x00000001;
          break;
        }
        case 24: {
          this.requiresUserConsent_ = input.readBool();
          this.bitField0_ |= 0x00000002;
          break;
        }
      }
    }
  }

  public static Glassware$Permission parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new Glassware$Permission(), data);
  }

  public static Glassware$Permission parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
    return new Glassware$Permission().mergeFrom(input);
  }
}
