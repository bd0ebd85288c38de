package com.google.glass.companion.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano$OutOfSpaceException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

/**
 * Message with one optional int32 field, sdkVersion (field 1). Bit 0x1 of bitField0_ records
 * whether it is set.
 */
public final class Proto$AndroidDeviceInfo extends ExtendableMessageNano
{
  private static volatile Proto$AndroidDeviceInfo[] _emptyArray;
  private int bitField0_;
  private int sdkVersion_;

  /**
   * Builds one shared zero-length array on first use. The second null check, made under the lock,
   * stops two threads from each building one.
   */
  public static Proto$AndroidDeviceInfo[] emptyArray()
  {
    if (_emptyArray == null)
      synchronized (InternalNano.LAZY_INIT_LOCK)
      {
        if (_emptyArray == null)
          _emptyArray = new Proto$AndroidDeviceInfo[0];
      }
    return _emptyArray;
  }

  public final int getSdkVersion()
  {
    return this.sdkVersion_;
  }

  public final boolean hasSdkVersion()
  {
    return (0x1 & this.bitField0_) != 0;
  }

  public final Proto$AndroidDeviceInfo clearSdkVersion()
  {
    this.sdkVersion_ = 0;
    // Clearing bit 0x1 makes hasSdkVersion false and keeps field 1 out of writeTo and
    // computeSerializedSize.
    this.bitField0_ = (0xFFFFFFFE & this.bitField0_);
    return this;
  }

  public final Proto$AndroidDeviceInfo setSdkVersion(int sdkVersion)
  {
    this.bitField0_ = (0x1 | this.bitField0_);
    this.sdkVersion_ = sdkVersion;
    return this;
  }

  public Proto$AndroidDeviceInfo()
  {
    clear();
  }

  public final Proto$AndroidDeviceInfo clear()
  {
    this.bitField0_ = 0;
    this.sdkVersion_ = 0;
    this.unknownFieldData = null;
    this.cachedSize = -1;
    return this;
  }

  public final boolean equals(Object other)
  {
    boolean bool = false;
    if (other == this)
      bool = true;
    else if ((other instanceof Proto$AndroidDeviceInfo))
    {
      Proto$AndroidDeviceInfo info = (Proto$AndroidDeviceInfo)other;
      // Presence bits are compared as well as values, so an unset field is not equal to one set to
      // 0.
      if (((0x1 & this.bitField0_) == (0x1 & info.bitField0_)) && (this.sdkVersion_ == info.sdkVersion_))
      {
        // Null unknown-field data and empty unknown-field data count as equal.
        if ((this.unknownFieldData != null) && (!this.unknownFieldData.isEmpty()))
          bool = this.unknownFieldData.equals(info.unknownFieldData);
        else if ((info.unknownFieldData == null) || (info.unknownFieldData.isEmpty()))
          bool = true;
      }
    }
    return bool;
  }

  public final int hashCode()
  {
    int i = 31 * (31 * (527 + getClass().getName().hashCode()) + this.sdkVersion_);
    int j;
    if ((this.unknownFieldData == null) || (this.unknownFieldData.isEmpty()))
      j = 0;
    else
      j = this.unknownFieldData.hashCode();
    return j + i;
  }

  public final void writeTo(CodedOutputByteBufferNano output)
    throws CodedOutputByteBufferNano$OutOfSpaceException
  {
    // Written only when the presence bit is set, so setSdkVersion(0) still sends field 1 with
    // value 0.
    if ((0x1 & this.bitField0_) != 0)
      output.writeInt32(1, this.sdkVersion_);
    super.writeTo(output);
  }

  protected final int computeSerializedSize()
  {
    int i = super.computeSerializedSize();
    if ((0x1 & this.bitField0_) != 0)
      i += CodedOutputByteBufferNano.computeInt32Size(1, this.sdkVersion_);
    return i;
  }

  public final Proto$AndroidDeviceInfo mergeFrom(CodedInputByteBufferNano input)
    throws IOException
  {
    while (true)
    {
      int i = input.readTag();
      switch (i)
      {
      default:
        // Unrecognised tags are stored as unknown fields. Parsing stops when storeUnknownField
        // returns false.
        if (!super.storeUnknownField(input, i))
          return this;
        break;
      // Tag 0 means the input has ended.
      case 0:
        return this;
      // Tag 8 is (field 1 << 3) | wire type 0, which is a varint.
      case 8:
        this.sdkVersion_ = input.readInt32();
        this.bitField0_ = (0x1 | this.bitField0_);
        break;
      }
    }
  }

  public static Proto$AndroidDeviceInfo parseFrom(byte[] data)
    throws InvalidProtocolBufferNanoException
  {
    return (Proto$AndroidDeviceInfo)MessageNano.mergeFrom(new Proto$AndroidDeviceInfo(), data);
  }

  public static Proto$AndroidDeviceInfo parseFrom(CodedInputByteBufferNano input)
    throws IOException
  {
    return new Proto$AndroidDeviceInfo().mergeFrom(input);
  }
}
