/*
 * Holds a locale value and two display-name strings and converts them to and from the protobuf
 * nano wire format. Setters store a value and set its presence bit in bitField0_, and clear
 * methods restore "" and drop the bit. writeTo, computeSerializedSize and equals act only on
 * fields whose bit is set. mergeFrom decodes tags 10, 18 and 26 into the three fields and keeps
 * anything else as unknown fields for a later write.
 */
package com.google.googlex.glass.frontend.api.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

public final class GlassLocale extends ExtendableMessageNano
    implements Cloneable {
  /**
   * Lazily created shared zero-length array; volatile lets the double-checked initialisation in
   * emptyArray publish it safely.
   */
  private static volatile GlassLocale[] _emptyArray;
  /**
   * Presence bits: 0x1 locale_, 0x2 nativeDisplayName_, 0x4 localDisplayName_.
   */
  private int bitField0_;
  private String locale_ = "";
  private String nativeDisplayName_ = "";
  private String localDisplayName_ = "";
  
  public static GlassLocale[] emptyArray()
  {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK)
      {
        if (_emptyArray == null) {
          _emptyArray = new GlassLocale[0];
        }
      }
    }
    return _emptyArray;
  }
  
  public final String getLocale()
  {
    return this.locale_;
  }
  
  public final boolean hasLocale()
  {
    return (0x1 & this.bitField0_) != 0;
  }
  
  public final GlassLocale clearLocale()
  {
    this.locale_ = "";
    this.bitField0_ &= 0xFFFFFFFE;
    return this;
  }
  
  public final GlassLocale setLocale(String locale)
  {
    // Null is rejected so the field is never null, which equals and hashCode rely on when they
    // call methods on it.
    if (locale == null) {
      throw new NullPointerException();
    }
    // The bit is set even for "", so an explicitly empty locale is still written as field 1.
    this.bitField0_ = (0x1 | this.bitField0_);
    this.locale_ = locale;
    return this;
  }
  
  public final String getNativeDisplayName()
  {
    return this.nativeDisplayName_;
  }
  
  public final boolean hasNativeDisplayName()
  {
    return (0x2 & this.bitField0_) != 0;
  }
  
  public final GlassLocale clearNativeDisplayName()
  {
    this.nativeDisplayName_ = "";
    this.bitField0_ &= 0xFFFFFFFD;
    // 0xFFFFFFFD clears only bit 0x2.
    return this;
  }
  
  public final GlassLocale setNativeDisplayName(String nativeDisplayName)
  {
    if (nativeDisplayName == null) {
      throw new NullPointerException();
    }
    this.bitField0_ = (0x2 | this.bitField0_);
    this.nativeDisplayName_ = nativeDisplayName;
    return this;
  }
  
  public final String getLocalDisplayName()
  {
    return this.localDisplayName_;
  }
  
  public final boolean hasLocalDisplayName()
  {
    return (0x4 & this.bitField0_) != 0;
  }
  
  public final GlassLocale clearLocalDisplayName()
  {
    this.localDisplayName_ = "";
    this.bitField0_ &= 0xFFFFFFFB;
    return this;
  }
  
  public final GlassLocale setLocalDisplayName(String localDisplayName)
  {
    if (localDisplayName == null) {
      throw new NullPointerException();
    }
    this.bitField0_ = (0x4 | this.bitField0_);
    this.localDisplayName_ = localDisplayName;
    return this;
  }
  
  public GlassLocale()
  {
    clear();
  }
  
  public final GlassLocale clear()
  {
    this.bitField0_ = 0;
    this.locale_ = "";
    this.nativeDisplayName_ = "";
    this.localDisplayName_ = "";
    this.unknownFieldData = null;
    // -1 marks the cached serialized size as stale after the reset.
    this.cachedSize = -1;
    return this;
  }
  
  @Override
  public final GlassLocale clone()
  {
    try
    {
      // A shallow copy suffices because all fields are immutable Strings or an int.
      GlassLocale locale = (GlassLocale)super.clone();
      return locale;
    }
    catch (CloneNotSupportedException e)
    {
      throw new AssertionError(e);
    }
  }
  
  @Override
  public final boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof GlassLocale)) {
      return false;
    }
    GlassLocale locale = (GlassLocale)other;
    // Presence is checked before the value, so an unset locale and one set to "" compare unequal.
    if ((0x1 & this.bitField0_) != (0x1 & locale.bitField0_)) {
      return false;
    }
    if (!this.locale_.equals(locale.locale_)) {
      return false;
    }
    if ((0x2 & this.bitField0_) != (0x2 & locale.bitField0_)) {
      return false;
    }
    if (!this.nativeDisplayName_.equals(locale.nativeDisplayName_)) {
      return false;
    }
    if ((0x4 & this.bitField0_) != (0x4 & locale.bitField0_)) {
      return false;
    }
    if (!this.localDisplayName_.equals(locale.localDisplayName_)) {
      return false;
    }
    // A null container and an empty unknown-field container are treated alike, matching hashCode's
    // use of 0 for both.
    if ((this.unknownFieldData == null) || (this.unknownFieldData.isEmpty())) {
      return (locale.unknownFieldData == null) || (locale.unknownFieldData.isEmpty());
    }
    return this.unknownFieldData.equals(locale.unknownFieldData);
  }
  
  @Override
  public final int hashCode()
  {
    // Starts from 527 (17 * 31) and multiplies by 31 before adding each string's hash; presence
    // bits are not included.
    int i = 31 * (31 * (527 + getClass().getName().hashCode()) + this.locale_.hashCode()) + this.nativeDisplayName_.hashCode();
    int j = this.localDisplayName_.hashCode();
    int k = 31 * (31 * i + j);
    int m;
    if ((this.unknownFieldData == null) || (this.unknownFieldData.isEmpty())) {
      m = 0;
    } else {
      m = this.unknownFieldData.hashCode();
    }
    return k + m;
  }
  
  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
    throws IOException
  {
    if ((0x1 & this.bitField0_) != 0) {
      output.writeString(1, this.locale_);
    }
    if ((0x2 & this.bitField0_) != 0) {
      output.writeString(2, this.nativeDisplayName_);
    }
    if ((0x4 & this.bitField0_) != 0) {
      output.writeString(3, this.localDisplayName_);
    }
    // Unknown fields and extensions are written after the three known fields.
    super.writeTo(output);
  }
  
  @Override
  protected final int computeSerializedSize()
  {
    int i = super.computeSerializedSize();
    // These conditions must match writeTo exactly, or the computed size will not equal the bytes
    // written.
    if ((0x1 & this.bitField0_) != 0) {
      i += CodedOutputByteBufferNano.computeStringSize(1, this.locale_);
    }
    if ((0x2 & this.bitField0_) != 0) {
      i += CodedOutputByteBufferNano.computeStringSize(2, this.nativeDisplayName_);
    }
    if ((0x4 & this.bitField0_) != 0) {
      i += CodedOutputByteBufferNano.computeStringSize(3, this.localDisplayName_);
    }
    return i;
  }
  
  @Override
  public final GlassLocale mergeFrom(CodedInputByteBufferNano input) throws IOException
  {
    for (;;)
    {
      int i = input.readTag();
      switch (i)
      {
      default: 
        // A false result means an end-group tag; with no break, control falls into case 0 and
        // returns.
        if (super.storeUnknownField(input, i)) {
          break;
        }
      case 0: 
        return this;
      // Tags 10, 18 and 26 are fields 1, 2 and 3 with the length-delimited wire type (n << 3 | 2);
      // a later occurrence of the same field overwrites the earlier one.
      case 10: 
        this.locale_ = input.readString();
        this.bitField0_ = (0x1 | this.bitField0_);
        break;
      case 18: 
        this.nativeDisplayName_ = input.readString();
        this.bitField0_ = (0x2 | this.bitField0_);
        break;
      case 26: 
        this.localDisplayName_ = input.readString();
        this.bitField0_ = (0x4 | this.bitField0_);
      }
    }
  }
  
  public static GlassLocale parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException
  {
    // Parses a whole byte array into a new instance; malformed bytes raise
    // InvalidProtocolBufferNanoException.
    return (GlassLocale)MessageNano.mergeFrom(new GlassLocale(), bytes);
  }
  
  public static GlassLocale parseFrom(CodedInputByteBufferNano input) throws IOException
  {
    return new GlassLocale().mergeFrom(input);
  }
}
