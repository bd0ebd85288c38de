package com.google.glass.companion.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano$OutOfSpaceException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Message with two optional bools, both defaulting to false. Presence bits in bitField0_ keep an
 * explicit false distinct from absence.
 */
public final class Proto$CompanionFeatureInfo extends ExtendableMessageNano {
  private static volatile Proto$CompanionFeatureInfo[] _emptyArray;
  // Presence bits of the optional fields
  private int bitField0_;
  private boolean isPhotoSyncEnabled_;
  private boolean isKeyboardTextEntrySupported_;

  /**
   * Lazily created shared zero-length array. It is double-checked under the shared lock and relies
   * on the field being volatile.
   */
  public static Proto$CompanionFeatureInfo[] emptyArray()
  {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new Proto$CompanionFeatureInfo[0];
        }
      }
    }
    return _emptyArray;
  }

  public final boolean getIsPhotoSyncEnabled()
  {
    return this.isPhotoSyncEnabled_;
  }

  public final boolean hasIsPhotoSyncEnabled()
  {
    return (this.bitField0_ & 0x1) != 0;
  }

  public final Proto$CompanionFeatureInfo clearIsPhotoSyncEnabled()
  {
    this.isPhotoSyncEnabled_ = false;
    // -2 is ~0x1, so only the photo-sync presence bit is dropped.
    this.bitField0_ &= -2;
    return this;
  }

  public final Proto$CompanionFeatureInfo setIsPhotoSyncEnabled(boolean value)
  {
    this.bitField0_ |= 1;
    this.isPhotoSyncEnabled_ = value;
    return this;
  }

  public final boolean getIsKeyboardTextEntrySupported()
  {
    return this.isKeyboardTextEntrySupported_;
  }

  public final boolean hasIsKeyboardTextEntrySupported()
  {
    return (this.bitField0_ & 0x2) != 0;
  }

  public final Proto$CompanionFeatureInfo clearIsKeyboardTextEntrySupported()
  {
    this.isKeyboardTextEntrySupported_ = false;
    // -3 is ~0x2, so only the keyboard presence bit is dropped.
    this.bitField0_ &= -3;
    return this;
  }

  public final Proto$CompanionFeatureInfo setIsKeyboardTextEntrySupported(boolean value)
  {
    this.bitField0_ |= 2;
    this.isKeyboardTextEntrySupported_ = value;
    return this;
  }

  public Proto$CompanionFeatureInfo()
  {
    clear();
  }

  /**
   * Also runs from the constructor. cachedSize -1 forces the size to be recomputed before the next
   * serialization, and unknown fields are discarded.
   */
  public final Proto$CompanionFeatureInfo clear()
  {
    this.bitField0_ = 0;
    this.isPhotoSyncEnabled_ = false;
    this.isKeyboardTextEntrySupported_ = false;
    this.unknownFieldData = null;
    this.cachedSize = -1;
    return this;
  }

  /**
   * Presence bits are compared along with values, so a set false and an absent field are unequal.
   * Null and empty unknown-field data are treated alike.
   */
  public final boolean equals(Object o)
  {
    boolean equals = true;
    if (o == this)
      return true;
    if (!(o instanceof Proto$CompanionFeatureInfo)) {
      return false;
    }
    Proto$CompanionFeatureInfo other = (Proto$CompanionFeatureInfo)o;
    if (((this.bitField0_ & 0x1) != (other.bitField0_ & 0x1)) || (this.isPhotoSyncEnabled_ != other.isPhotoSyncEnabled_) || ((this.bitField0_ & 0x2) != (other.bitField0_ & 0x2)) || (this.isKeyboardTextEntrySupported_ != other.isKeyboardTextEntrySupported_))
    {
      return false;
    }if ((this.unknownFieldData == null) || (this.unknownFieldData.isEmpty()))
    {
      if ((other.unknownFieldData != null) && (!other.unknownFieldData.isEmpty())) {
        equals = false;
      }
    }
    else equals = this.unknownFieldData.equals(other.unknownFieldData);
    return equals;
  }

  /**
   * Presence bits are not hashed, which is still consistent with equals. 1231/1237 are the Boolean
   * hash values.
   */
  public final int hashCode()
  {
    int result = 17;
    result = 31 * result + getClass().getName().hashCode();
    result = 31 * result + (this.isPhotoSyncEnabled_ ? 1231 : 1237);
    result = 31 * result + (this.isKeyboardTextEntrySupported_ ? 1231 : 1237);
    result = 31 * result + ((this.unknownFieldData == null) || (this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode());

    return result;
  }

  /**
   * Absent fields are not written at all. Field order and conditions must stay identical in
   * computeSerializedSize.
   */
  public final void writeTo(CodedOutputByteBufferNano output)
    throws CodedOutputByteBufferNano$OutOfSpaceException
  {
    if ((this.bitField0_ & 0x1) != 0)
      output.writeBool(1, this.isPhotoSyncEnabled_);
    if ((this.bitField0_ & 0x2) != 0)
      output.writeBool(2, this.isKeyboardTextEntrySupported_);
    super.writeTo(output);
  }

  protected final int computeSerializedSize()
  {
    int size = super.computeSerializedSize();
    if ((this.bitField0_ & 0x1) != 0)
      size += CodedOutputByteBufferNano.computeBoolSize(1, this.isPhotoSyncEnabled_);
    if ((this.bitField0_ & 0x2) != 0)
      size += CodedOutputByteBufferNano.computeBoolSize(2, this.isKeyboardTextEntrySupported_);
    return size;
  }

  /**
   * 8 and 16 are fields 1 and 2 with varint wire type ((n << 3) | 0). When a field occurs twice,
   * the last value wins and its presence bit is set.
   */
  public final Proto$CompanionFeatureInfo mergeFrom(CodedInputByteBufferNano input)
  {
    while (true)
    {
      int tag = input.readTag();
      switch (tag)
      {
      case 0:
        // End of input
        return this;
      case 8:
        this.isPhotoSyncEnabled_ = input.readBool();
        this.bitField0_ |= 1;
        break;
      case 16:
        this.isKeyboardTextEntrySupported_ = input.readBool();
        this.bitField0_ |= 2;
        break;
      default:
        // Unknown tags are preserved. A false return ends parsing.
        if (!super.storeUnknownField(input, tag))
          return this;
      }
    }
  }

  public static Proto$CompanionFeatureInfo parseFrom(byte[] data)
  {
    return (Proto$CompanionFeatureInfo)MessageNano.mergeFrom(new Proto$CompanionFeatureInfo(), data);
  }

  public static Proto$CompanionFeatureInfo parseFrom(CodedInputByteBufferNano input)
  {
    return new Proto$CompanionFeatureInfo().mergeFrom(input);
  }
}
