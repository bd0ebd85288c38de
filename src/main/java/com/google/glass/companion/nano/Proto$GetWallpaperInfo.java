package com.google.glass.companion.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano$OutOfSpaceException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.util.Arrays;

/**
 * Message with one optional bytes field at number 1. Bit 0x1 of bitField0_ records whether it is
 * present, whatever the array's length.
 */
public final class Proto$GetWallpaperInfo extends ExtendableMessageNano {
  private static volatile Proto$GetWallpaperInfo[] _emptyArray;
  private int bitField0_;
  private byte[] sha1HashCode_;

  public static Proto$GetWallpaperInfo[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new Proto$GetWallpaperInfo[0];
        }
      }
    }
    return _emptyArray;
  }

  /**
   * Returns the stored array itself, so changing its contents changes this message.
   */
  public final byte[] getSha1HashCode()
  {
    return this.sha1HashCode_;
  }

  public final boolean hasSha1HashCode()
  {
    int i = this.bitField0_;
    boolean result = false;
    if ((i & 0x1) != 0)
      result = true;
    return result;
  }

  public final Proto$GetWallpaperInfo clearSha1HashCode()
  {
    this.sha1HashCode_ = WireFormatNano.EMPTY_BYTES;
    // Clears only bit 0x1 and leaves the other bits as they were.
    this.bitField0_ = (0xFFFFFFFE & this.bitField0_);
    return this;
  }

  /**
   * Stores the caller's array without copying and marks it present. Null is rejected. An empty
   * array set here is still written.
   */
  public final Proto$GetWallpaperInfo setSha1HashCode(byte[] sha1HashCode)
  {
    if (sha1HashCode == null)
      throw new NullPointerException();
    this.bitField0_ = (0x1 | this.bitField0_);
    this.sha1HashCode_ = sha1HashCode;
    return this;
  }

  public Proto$GetWallpaperInfo()
  {
    clear();
  }

  public final Proto$GetWallpaperInfo clear()
  {
    this.bitField0_ = 0;
    this.sha1HashCode_ = WireFormatNano.EMPTY_BYTES;
    this.unknownFieldData = null;
    this.cachedSize = -1;
    return this;
  }

  public final boolean equals(Object object) {
    boolean result = false;
    if (object == this) {
      result = true;
    } else if (object instanceof Proto$GetWallpaperInfo) {
      Proto$GetWallpaperInfo other = (Proto$GetWallpaperInfo)object;
      // Presence must match as well as contents, so a cleared field does not equal one set to an
      // empty array.
      if (((0x1 & this.bitField0_) == (0x1 & other.bitField0_))
          && Arrays.equals(this.sha1HashCode_, other.sha1HashCode_)) {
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
    // Presence is not hashed. Equal messages still hash alike, since equality also requires equal
    // contents.
    int j = 31 * (31 * (527 + getClass().getName().hashCode()) + Arrays.hashCode(this.sha1HashCode_));
    int i = 0;
    if ((this.unknownFieldData != null) && (!this.unknownFieldData.isEmpty()))
      i = this.unknownFieldData.hashCode();
    return i + j;
  }

  public final void writeTo(CodedOutputByteBufferNano output)
    throws CodedOutputByteBufferNano$OutOfSpaceException
  {
    // Nothing is written for field 1 unless its presence bit is set.
    if ((0x1 & this.bitField0_) != 0)
      output.writeBytes(1, this.sha1HashCode_);
    super.writeTo(output);
  }

  protected final int computeSerializedSize()
  {
    int i = super.computeSerializedSize();
    if ((0x1 & this.bitField0_) != 0)
      i += CodedOutputByteBufferNano.computeBytesSize(1, this.sha1HashCode_);
    return i;
  }

  public final Proto$GetWallpaperInfo mergeFrom(CodedInputByteBufferNano input)
  {
    while (true)
    {
      int tag = input.readTag();
      switch (tag)
      {
      case 0:
        return this;
      // Tag 10 is field 1 with length-delimited wire type (1 << 3 | 2). A later occurrence
      // replaces the earlier value.
      case 10:
        this.sha1HashCode_ = input.readBytes();
        this.bitField0_ = (0x1 | this.bitField0_);
        break;
      default:
        if (!super.storeUnknownField(input, tag)) {
          return this;
        }
        break;
      }
    }
  }

  public static Proto$GetWallpaperInfo parseFrom(byte[] data)
  {
    return (Proto$GetWallpaperInfo)MessageNano.mergeFrom(new Proto$GetWallpaperInfo(), data);
  }

  public static Proto$GetWallpaperInfo parseFrom(CodedInputByteBufferNano input)
  {
    return new Proto$GetWallpaperInfo().mergeFrom(input);
  }
}
