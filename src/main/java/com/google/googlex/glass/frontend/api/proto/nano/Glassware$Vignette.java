package com.google.googlex.glass.frontend.api.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

/**
 * A screenshot and a background image of a glassware.
 */
public final class Glassware$Vignette extends ExtendableMessageNano
    implements Cloneable {

  private static volatile Glassware$Vignette[] _emptyArray;

  /**
   * Returns one shared zero-length array, used by Glassware.clear() for an empty vignette list.
   */
  public static Glassware$Vignette[] emptyArray() {

    if (_emptyArray == null) {
      synchronized (
          InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new Glassware$Vignette[0];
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
   * The URL of the screenshot image.
   *
   * optional string screenshotImageUrl = 1;
   */
  private java.lang.String screenshotImageUrl_;

  /**
   * The URL of the background image.
   *
   * optional string backgroundImageUrl = 2;
   */
  private java.lang.String backgroundImageUrl_;

  /**
   * The URL of the screenshot image.
   *
   * @return the screenshot image url
   */
  public java.lang.String getScreenshotImageUrl() {
    // Returns "" when unset. hasScreenshotImageUrl() separates unset from an explicit "".
    return screenshotImageUrl_;
  }

  /**
   * Whether an <code>string screenshotImageUrl = 1;</code> has been set.
   */
  public boolean hasScreenshotImageUrl() {
    return (bitField0_ & 0x00000001) != 0;
  }

  /**
   * Clears the current <code>string screenshotImageUrl = 1;</code> value.
   */
  public Glassware$Vignette clearScreenshotImageUrl() {
    screenshotImageUrl_ = "";
    bitField0_ &= ~0x00000001;
    return this;
  }

  /**
   * Sets <code>screenshotImageUrl = value</code>.
   *
   * @see #hasScreenshotImageUrl
   * @throws NullPointerException if value is null
   */
  public Glassware$Vignette setScreenshotImageUrl(java.lang.String value) {
    // Null is rejected because equals, hashCode and writeTo dereference this field without
    // checking.
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000001;
    screenshotImageUrl_ = value;
    return this;
  }

  /**
   * The URL of the background image.
   *
   * @return the background image url
   */
  public java.lang.String getBackgroundImageUrl() {
    return backgroundImageUrl_;
  }

  /**
   * Whether an <code>string backgroundImageUrl = 2;</code> has been set.
   */
  public boolean hasBackgroundImageUrl() {
    return (bitField0_ & 0x00000002) != 0;
  }

  /**
   * Clears the current <code>string backgroundImageUrl = 2;</code> value.
   */
  public Glassware$Vignette clearBackgroundImageUrl() {
    backgroundImageUrl_ = "";
    bitField0_ &= ~0x00000002;
    return this;
  }

  /**
   * Sets <code>backgroundImageUrl = value</code>.
   *
   * @see #hasBackgroundImageUrl
   * @throws NullPointerException if value is null
   */
  public Glassware$Vignette setBackgroundImageUrl(java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000002;
    backgroundImageUrl_ = value;
    return this;
  }

  public Glassware$Vignette() {
    clear();
  }

  /**
   * Resets both URLs to "" and clears their bits, drops unknown fields, and marks the size as not
   * yet computed.
   */
  public Glassware$Vignette clear() {
    bitField0_ = 0;
    screenshotImageUrl_ = "";
    backgroundImageUrl_ = "";
    unknownFieldData = null;
    cachedSize = -1;
    return this;
  }

  @Override
  public Glassware$Vignette clone() {
    Glassware$Vignette cloned;
    try {
      // A shallow copy suffices because both fields are immutable strings.
      cloned = (Glassware$Vignette) super.clone();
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
    if (!(o instanceof Glassware$Vignette)) {
      return false;
    }
    Glassware$Vignette other = (Glassware$Vignette) o;
    // Each URL must match in presence bit and value, so an unset URL differs from one explicitly
    // set to "".
    if (((this.bitField0_ & 0x00000001) == (other.bitField0_ & 0x00000001))
        && this.screenshotImageUrl_.equals(other.screenshotImageUrl_)
        && ((this.bitField0_ & 0x00000002) == (other.bitField0_ & 0x00000002))
        && this.backgroundImageUrl_.equals(other.backgroundImageUrl_)) {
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
    result = 31 * result + this.screenshotImageUrl_.hashCode();
    result = 31 * result + this.backgroundImageUrl_.hashCode();
    result =
        31 * result
            + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
    return result;
  }

  /**
   * Each URL is written only when its has-bit is set, even if the value is "". The conditions must
   * mirror computeSerializedSize.
   */
  @Override
  public void writeTo(CodedOutputByteBufferNano output)
      throws CodedOutputByteBufferNano.OutOfSpaceException {
    if ((this.bitField0_ & 0x00000001) != 0) {
      output.writeString(1, this.screenshotImageUrl_);
    }
    if ((this.bitField0_ & 0x00000002) != 0) {
      output.writeString(2, this.backgroundImageUrl_);
    }
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if ((this.bitField0_ & 0x00000001) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(1, this.screenshotImageUrl_);
    }
    if ((this.bitField0_ & 0x00000002) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(2, this.backgroundImageUrl_);
    }
    return size;
  }

  /**
   * Known keys are 10 = (1 << 3) | 2 and 18 = (2 << 3) | 2, both length-delimited. Later
   * occurrences overwrite earlier ones, and other keys are kept as unknown fields.
   */
  @Override
  public Glassware$Vignette mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          this.screenshotImageUrl_ = input.readString();
          this.bitField0_ |= 0x00000001;
          break;
        }
        case 18: {
          this.backgroundImageUrl_ = input.readString();
          this.bitField0_ |= 0x00000002;
          break;
        }
      }
    }
  }

  public static Glassware$Vignette parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new Glassware$Vignette(), data);
  }

  public static Glassware$Vignette parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
    return new Glassware$Vignette().mergeFrom(input);
  }
}
