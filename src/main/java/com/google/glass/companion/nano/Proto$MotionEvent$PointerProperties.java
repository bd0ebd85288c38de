package com.google.glass.companion.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano$OutOfSpaceException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Identity and tool type of one pointer, as two optional int32 fields numbered 1 and 2. Their
 * presence is kept in bitField0_: id 0x1, toolType 0x2.
 */
public final class Proto$MotionEvent$PointerProperties
  extends ExtendableMessageNano
{
  private static volatile Proto$MotionEvent$PointerProperties[] _emptyArray;
  private int bitField0_;
  private int id_;
  private int toolType_;

  public static Proto$MotionEvent$PointerProperties[] emptyArray()
  {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null)
          _emptyArray = new Proto$MotionEvent$PointerProperties[0];
      }
    }
    return _emptyArray;
  }

  public final int getId()
  {
    return this.id_;
  }

  public final boolean hasId() {
    return (this.bitField0_ & 0x1) != 0;
  }

  public final Proto$MotionEvent$PointerProperties clearId() {
    this.id_ = 0;
    // -2 is ~0x1. Zeroing the value too makes a cleared id equal to one never set.
    this.bitField0_ &= -2;
    return this;
  }

  public final Proto$MotionEvent$PointerProperties setId(int id)
  {
    this.bitField0_ |= 1;
    this.id_ = id;
    return this;
  }

  public final int getToolType()
  {
    return this.toolType_;
  }

  public final boolean hasToolType() {
    return (this.bitField0_ & 0x2) != 0;
  }

  public final Proto$MotionEvent$PointerProperties clearToolType() {
    this.toolType_ = 0;
    this.bitField0_ &= -3;
    return this;
  }

  public final Proto$MotionEvent$PointerProperties setToolType(int toolType)
  {
    this.bitField0_ |= 2;
    this.toolType_ = toolType;
    return this;
  }

  public Proto$MotionEvent$PointerProperties()
  {
    clear();
  }

  public final Proto$MotionEvent$PointerProperties clear()
  {
    this.bitField0_ = 0;
    this.id_ = 0;
    this.toolType_ = 0;
    this.unknownFieldData = null;
    this.cachedSize = -1;
    return this;
  }

  @Override
  public final boolean equals(Object object)
  {
    boolean b = false;
    if (object == this) {
        b = true;
    }
    else if (!(object instanceof Proto$MotionEvent$PointerProperties)){
        b = false;
    }
    else {
        Proto$MotionEvent$PointerProperties other = (Proto$MotionEvent$PointerProperties)object;
        // Presence bits must match as well as values, so an explicitly set 0 differs from an unset
        // field. If any check fails, b keeps its initial false.
        if ((this.bitField0_ & 0x1) == (other.bitField0_ & 0x1))
        if (this.id_ == other.id_)
          if ((this.bitField0_ & 0x2) == (other.bitField0_ & 0x2))
            if (this.toolType_ == other.toolType_)
                if ((this.unknownFieldData == null) || (this.unknownFieldData.isEmpty()))
                    b = (other.unknownFieldData == null) || (other.unknownFieldData.isEmpty());
                else
                    b =  this.unknownFieldData.equals(other.unknownFieldData);
            else
                b = false;
        }

    return b;
  }

  @Override
  public final int hashCode()
  {
    int k = 31;
    // Presence bits are left out of the hash. That stays consistent with equals, which only adds
    // stricter checks.
    int i = ((31 * (31 * (527 + getClass().getName().hashCode()) + this.id_) + this.toolType_) * k);
    int j;
    if ((this.unknownFieldData == null) || (this.unknownFieldData.isEmpty()))
      j = 0;
    else
      j = this.unknownFieldData.hashCode();

    return i + j;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
    throws CodedOutputByteBufferNano$OutOfSpaceException
  {
      // int32 values go out as varints. A negative value is sign-extended to 64 bits and so takes
      // 10 bytes after the tag.
      if ((this.bitField0_ & 1) != 0)
          output.writeInt32(1, this.id_);
      if ((this.bitField0_ & 2) != 0)
          output.writeInt32(2, this.toolType_);
      super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize()
  {
      int i = super.computeSerializedSize();
      // This must mirror the bit tests in writeTo so the computed size matches the output.
      if ((this.bitField0_ & 1) != 0)
          i += CodedOutputByteBufferNano.computeInt32Size(1, this.id_);
      if ((this.bitField0_ & 2) != 0)
          i += CodedOutputByteBufferNano.computeInt32Size(2, this.toolType_);
      return i;
  }

  @Override
  public final Proto$MotionEvent$PointerProperties mergeFrom(CodedInputByteBufferNano input)
  {
    while (true)
      {
        int tag = input.readTag();
        switch (tag)
        {
        // Tag 0 marks the end of the input.
        case 0:
            return this;
        // Tag 8 is field 1 and tag 16 is field 2, both wire type 0 (varint): (1 << 3) | 0 and (2
        // << 3) | 0.
        case 8:
          this.id_ = input.readInt32();
          this.bitField0_ |= 1;
          break;
        case 16:
          this.toolType_ = input.readInt32();
          this.bitField0_ |= 2;
          break;
        default:
            // A declined tag stops parsing and returns the fields read so far.
            if (!super.storeUnknownField(input, tag)) return this;
            break;
          }
      }
  }

  public static Proto$MotionEvent$PointerProperties parseFrom(byte[] bytes)
  {
    return (Proto$MotionEvent$PointerProperties)MessageNano.mergeFrom(new Proto$MotionEvent$PointerProperties(), bytes);
  }

  public static Proto$MotionEvent$PointerProperties parseFrom(CodedInputByteBufferNano input)
  {
      return new Proto$MotionEvent$PointerProperties().mergeFrom(input);
  }
}
