package com.google.googlex.glass.frontend.api.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

/**
 * Android glassware - APK format glassware.
 */
public final class Glassware$ApkGlassware extends ExtendableMessageNano
    implements Cloneable {

  private static volatile Glassware$ApkGlassware[] _emptyArray;

  /**
   * Returns one shared zero-length array, created once under the common lazy-initialization lock.
   */
  public static Glassware$ApkGlassware[] emptyArray() {

    if (_emptyArray == null) {
      synchronized (
          InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new Glassware$ApkGlassware[0];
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
   * The Android package name of this version of the glassware.
   *
   * optional string packageName = 1;
   */
  private java.lang.String packageName_;

  /**
   * The numeric version of this build.
   *
   * optional int32 versionNumber = 2;
   */
  private int versionNumber_;

  /**
   * The version label of this build.
   *
   * optional string versionLabel = 3;
   */
  private java.lang.String versionLabel_;

  public Glassware$ApkGlassware() {
    clear();
  }

  /**
   * Resets to defaults: strings become "", versionNumber becomes 0 and no has-bits are set.
   * cachedSize is set to -1 so the size is recomputed.
   */
  public Glassware$ApkGlassware clear() {
    bitField0_ = 0;
    packageName_ = "";
    versionNumber_ = 0;
    versionLabel_ = "";
    unknownFieldData = null;
    cachedSize = -1;
    return this;
  }

  @Override
  public Glassware$ApkGlassware clone() {
    Glassware$ApkGlassware cloned;
    try {
      // A shallow copy is a full copy here, because every field is a primitive or an immutable
      // String.
      cloned = (Glassware$ApkGlassware) super.clone();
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
    if (!(o instanceof Glassware$ApkGlassware)) {
      return false;
    }
    Glassware$ApkGlassware other = (Glassware$ApkGlassware) o;
    // Presence bits and values must both match, so an unset versionNumber differs from an explicit
    // 0.
    if (((this.bitField0_ & 0x00000001) == (other.bitField0_ & 0x00000001))
        && this.packageName_.equals(other.packageName_)
        && ((this.bitField0_ & 0x00000002) == (other.bitField0_ & 0x00000002))
        && this.versionNumber_ == other.versionNumber_
        && ((this.bitField0_ & 0x00000004) == (other.bitField0_ & 0x00000004))
        && this.versionLabel_.equals(other.versionLabel_)) {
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
    result = 31 * result + this.packageName_.hashCode();
    // An int32 contributes its own value to the hash.
    result = 31 * result
        + (int) (this.versionNumber_);
    result = 31 * result + this.versionLabel_.hashCode();
    result =
        31 * result
            + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
    return result;
  }

  /**
   * Fields are written in field-number order, only when their has-bit is set. The conditions must
   * mirror computeSerializedSize.
   */
  @Override
  public void writeTo(CodedOutputByteBufferNano output)
      throws CodedOutputByteBufferNano.OutOfSpaceException {
    if ((this.bitField0_ & 0x00000001) != 0) {
      output.writeString(1, this.packageName_);
    }
    if ((this.bitField0_ & 0x00000002) != 0) {
      output.writeInt32(2, this.versionNumber_);
    }
    if ((this.bitField0_ & 0x00000004) != 0) {
      output.writeString(3, this.versionLabel_);
    }
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if ((this.bitField0_ & 0x00000001) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(1, this.packageName_);
    }
    if ((this.bitField0_ & 0x00000002) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(2, this.versionNumber_);
    }
    if ((this.bitField0_ & 0x00000004) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(3, this.versionLabel_);
    }
    return size;
  }

  /**
   * Known keys are 10 = (1 << 3) | 2, 16 = (2 << 3) | 0 and 26 = (3 << 3) | 2. A repeated
   * occurrence overwrites the earlier value. Any other key is kept as an unknown field.
   */
  @Override
  public Glassware$ApkGlassware mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          this.packageName_ = input.readString();
          this.bitField0_ |= 0x00000001;
          break;
        }
        case 16: {
          this.versionNumber_ = input.readInt32();
          this.bitField0_ |= 0x00000002;
          break;
        }
        case 26: {
          this.versionLabel_ = input.readString();
          this.bitField0_ |= 0x00000004;
          break;
        }
      }
    }
  }

  /**
   * The Android package name of this version of the glassware.
   *
   * @return the package name
   */
  public java.lang.String getPackageName() {
    return packageName_;
  }

  /**
   * Whether an <code>string packageName = 1;</code> has been set.
   */
  public boolean hasPackageName() {
    return (bitField0_ & 0x00000001) != 0;
  }

  /**
   * Clears the current <code>string packageName = 1;</code> value.
   */
  public Glassware$ApkGlassware clearPackageName() {
    packageName_ = "";
    bitField0_ &= ~0x00000001;
    return this;
  }

  /**
   * Sets <code>packageName = value</code>.
   *
   * @see #hasPackageName
   * @throws NullPointerException if value is null
   */
  public Glassware$ApkGlassware setPackageName(java.lang.String value) {
    // Null is rejected because equals, hashCode and writeTo dereference this field without
    // checking.
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000001;
    packageName_ = value;
    return this;
  }

  /**
   * The numeric version of this build.
   *
   * @return the version number
   */
  public int getVersionNumber() {
    // Returns 0 when unset. hasVersionNumber() tells it apart from an explicit 0.
    return versionNumber_;
  }

  /**
   * Whether an <code>int32 versionNumber = 2;</code> has been set.
   */
  public boolean hasVersionNumber() {
    return (bitField0_ & 0x00000002) != 0;
  }

  /**
   * Clears the current <code>int32 versionNumber = 2;</code> value.
   */
  public Glassware$ApkGlassware clearVersionNumber() {
    versionNumber_ = 0;
    bitField0_ &= ~0x00000002;
    return this;
  }

  /**
   * Sets <code>versionNumber = value</code>.
   *
   * @see #hasVersionNumber
   */
  public Glassware$ApkGlassware setVersionNumber(int value) {
    bitField0_ |= 0x00000002;
    versionNumber_ = value;
    return this;
  }

  /**
   * The version label of this build.
   *
   * @return the version label
   */
  public java.lang.String getVersionLabel() {
    return versionLabel_;
  }

  /**
   * Whether an <code>string versionLabel = 3;</code> has been set.
   */
  public boolean hasVersionLabel() {
    return (bitField0_ & 0x00000004) != 0;
  }

  /**
   * Clears the current <code>string versionLabel = 3;</code> value.
   */
  public Glassware$ApkGlassware clearVersionLabel() {
    versionLabel_ = "";
    bitField0_ &= ~0x00000004;
    return this;
  }

  /**
   * Sets <code>versionLabel = value</code>.
   *
   * @see #hasVersionLabel
   * @throws NullPointerException if value is null
   */
  public Glassware$ApkGlassware setVersionLabel(java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000004;
    versionLabel_ = value;
    return this;
  }

  public static Glassware$ApkGlassware parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new Glassware$ApkGlassware(), data);
  }

  public static Glassware$ApkGlassware parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
    return new Glassware$ApkGlassware().mergeFrom(input);
  }
}
