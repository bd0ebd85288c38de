package com.google.glass.companion.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano$OutOfSpaceException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Message with two optional bools. Field 1 uses presence bit 0x1 and field 2 uses bit 0x2 of
 * bitField0_.
 */
public final class Proto$GlassFeatureInfo extends ExtendableMessageNano {
  private static volatile Proto$GlassFeatureInfo[] _emptyArray;
  private int bitField0_;
  private boolean isMediaRemoteControlEnabled_;
  private boolean isWallpaperFeatureEnabled_;

  public static Proto$GlassFeatureInfo[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new Proto$GlassFeatureInfo[0];
        }
      }
    }
    return _emptyArray;
  }

  /**
   * Returns false when unset. Use hasIsWallpaperFeatureEnabled to tell unset from an explicit
   * false.
   */
  public final boolean getIsWallpaperFeatureEnabled()
  {
    return this.isWallpaperFeatureEnabled_;
  }

  public final boolean hasIsWallpaperFeatureEnabled() {
    int i = this.bitField0_;
    boolean result = false;
    if ((i & 0x1) != 0)
      result = true;
    return result;
  }

  public final Proto$GlassFeatureInfo clearIsWallpaperFeatureEnabled()
  {
    this.isWallpaperFeatureEnabled_ = false;
    // Mask 0xFFFFFFFE clears only bit 0x1, so field 2's presence stays intact.
    this.bitField0_ = (0xFFFFFFFE & this.bitField0_);
    return this;
  }

  /**
   * Setting false still marks the field present, so it is written and compared.
   */
  public final Proto$GlassFeatureInfo setIsWallpaperFeatureEnabled(boolean value)
  {
    this.bitField0_ = (0x1 | this.bitField0_);
    this.isWallpaperFeatureEnabled_ = value;
    return this;
  }

  public final boolean getIsMediaRemoteControlEnabled()
  {
    return this.isMediaRemoteControlEnabled_;
  }

  public final boolean hasIsMediaRemoteControlEnabled()
  {
    int i = this.bitField0_;
    boolean result = false;
    if ((i & 0x2) != 0)
      result = true;
    return result;
  }

  public final Proto$GlassFeatureInfo clearIsMediaRemoteControlEnabled()
  {
    this.isMediaRemoteControlEnabled_ = false;
    // Mask 0xFFFFFFFD clears only bit 0x2.
    this.bitField0_ = (0xFFFFFFFD & this.bitField0_);
    return this;
  }

  public final Proto$GlassFeatureInfo setIsMediaRemoteControlEnabled(boolean value)
  {
    this.bitField0_ = (0x2 | this.bitField0_);
    this.isMediaRemoteControlEnabled_ = value;
    return this;
  }

  public Proto$GlassFeatureInfo()
  {
    clear();
  }

  public final Proto$GlassFeatureInfo clear()
  {
    this.bitField0_ = 0;
    this.isWallpaperFeatureEnabled_ = false;
    this.isMediaRemoteControlEnabled_ = false;
    this.unknownFieldData = null;
    this.cachedSize = -1;
    return this;
  }

  public final boolean equals(Object object) {
    boolean result = false;
    if (object == this) {
      result = true;
    }
    else if (object instanceof Proto$GlassFeatureInfo)
    {
      Proto$GlassFeatureInfo other = (Proto$GlassFeatureInfo)object;
      // Each field must match in both presence and value. An unset field and one explicitly set to
      // false are not equal.
      if (((0x1 & this.bitField0_) == (0x1 & other.bitField0_))
          && (this.isWallpaperFeatureEnabled_ == other.isWallpaperFeatureEnabled_)
          && ((0x2 & this.bitField0_) == (0x2 & other.bitField0_))
          && (this.isMediaRemoteControlEnabled_ == other.isMediaRemoteControlEnabled_)) {
        if ((this.unknownFieldData != null) && (!this.unknownFieldData.isEmpty())) {
          result = this.unknownFieldData.equals(other.unknownFieldData);
        } else if ((other.unknownFieldData == null) || (other.unknownFieldData.isEmpty())) {
          result = true;
        }
      }
    }
    return result;
  }

  public final int hashCode()
  {
    int k = 31 * (527 + getClass().getName().hashCode());
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false. Presence bits are
    // not hashed.
    int m = this.isWallpaperFeatureEnabled_ ? 1231 : 1237;
    int i = this.isMediaRemoteControlEnabled_ ? 1231 : 1237;
    int n = 31 * (31 * (k + m) + i);
    int j = 0;
    if ((this.unknownFieldData != null) && (!this.unknownFieldData.isEmpty()))
      j = this.unknownFieldData.hashCode();
    return j + n;
  }

  public final void writeTo(CodedOutputByteBufferNano output)
    throws CodedOutputByteBufferNano$OutOfSpaceException
  {
    // Fields are written in field-number order and only when their presence bit is set.
    // computeSerializedSize checks the same bits, so the computed size matches the bytes written.
    if ((0x1 & this.bitField0_) != 0)
      output.writeBool(1, this.isWallpaperFeatureEnabled_);
    if ((0x2 & this.bitField0_) != 0)
      output.writeBool(2, this.isMediaRemoteControlEnabled_);
    super.writeTo(output);
  }

  protected final int computeSerializedSize()
  {
    int i = super.computeSerializedSize();
    if ((0x1 & this.bitField0_) != 0)
      i += CodedOutputByteBufferNano.computeBoolSize(1, this.isWallpaperFeatureEnabled_);
    if ((0x2 & this.bitField0_) != 0)
      i += CodedOutputByteBufferNano.computeBoolSize(2, this.isMediaRemoteControlEnabled_);
    return i;
  }

  public final Proto$GlassFeatureInfo mergeFrom(CodedInputByteBufferNano input)
  {
    while (true)
    {
      int tag = input.readTag();
      switch (tag)
      {
      case 0:
        return this;
      // Tag 8 is field 1 and tag 16 is field 2, both with varint wire type (number << 3 | 0).
      case 8:
        this.isWallpaperFeatureEnabled_ = input.readBool();
        this.bitField0_ = (0x1 | this.bitField0_);
        break;
      case 16:
        this.isMediaRemoteControlEnabled_ = input.readBool();
        this.bitField0_ = (0x2 | this.bitField0_);
        break;
      default:
        // Other tags are kept as unknown fields. When that call returns false, parsing stops and
        // returns what has been read.
        if (!super.storeUnknownField(input, tag)) {
          return this;
        }
        break;
      }
    }
  }

  public static Proto$GlassFeatureInfo parseFrom(byte[] data)
  {
    return (Proto$GlassFeatureInfo)MessageNano.mergeFrom(new Proto$GlassFeatureInfo(), data);
  }

  public static Proto$GlassFeatureInfo parseFrom(CodedInputByteBufferNano input)
  {
    return new Proto$GlassFeatureInfo().mergeFrom(input);
  }
}
