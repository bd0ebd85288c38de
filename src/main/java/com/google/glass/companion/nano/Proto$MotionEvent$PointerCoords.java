package com.google.glass.companion.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano$OutOfSpaceException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Coordinates of one pointer, held as nine optional float fields numbered 1 to 9. bitField0_
 * records which fields were set, so an explicit 0.0 is told apart from an unset field.
 */
public final class Proto$MotionEvent$PointerCoords
  extends ExtendableMessageNano
{
  private static volatile Proto$MotionEvent$PointerCoords[] _emptyArray;
  /**
   * Presence bits: orientation 0x1, pressure 0x2, size 0x4, toolMajor 0x8, toolMinor 0x10,
   * touchMajor 0x20, touchMinor 0x40, x 0x80, y 0x100.
   */
  private int bitField0_;
  private float orientation_;
  private float pressure_;
  private float size_;
  private float toolMajor_;
  private float toolMinor_;
  private float touchMajor_;
  private float touchMinor_;
  private float x_;
  private float y_;

  public static Proto$MotionEvent$PointerCoords[] emptyArray()
  {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null)
          _emptyArray = new Proto$MotionEvent$PointerCoords[0];
      }
    }
    return _emptyArray;
  }

  public final float getOrientation()
  {
    return this.orientation_;
  }

  public final boolean hasOrientation() {
    return (this.bitField0_ & 0x1) != 0;
}

  public final Proto$MotionEvent$PointerCoords clearOrientation() {
    this.orientation_ = 0.0F;
    // -2 is ~0x1. Resetting the value as well makes a cleared field equal to one that was never
    // set.
    this.bitField0_ &= -2;
    return this;
  }

  public final Proto$MotionEvent$PointerCoords setOrientation(float orientation)
  {
    // The bit is set even for 0.0F, so a zero passed here is still written on output.
    this.bitField0_ |= 1;
    this.orientation_ = orientation;
    return this;
  }

  public final float getPressure()
  {
    return this.pressure_;
  }

  public final boolean hasPressure() {
    return (this.bitField0_ & 0x2) != 0;
  }

  public final Proto$MotionEvent$PointerCoords clearPressure() {
    this.pressure_ = 0.0F;
    // Each clear method masks with the complement of its bit. Here -3 is ~0x2, and y's -257 is
    // ~0x100.
    this.bitField0_ &= -3;
    return this;
  }

  public final Proto$MotionEvent$PointerCoords setPressure(float pressure)
  {
    this.bitField0_ |= 2;
    this.pressure_ = pressure;
    return this;
  }

  public final float getSize()
  {
    return this.size_;
  }

  public final boolean hasSize() {
    return (this.bitField0_ & 0x4) != 0;
  }

  public final Proto$MotionEvent$PointerCoords clearSize() {
    this.size_ = 0.0F;
    this.bitField0_ &= -5;
    return this;
  }

  public final Proto$MotionEvent$PointerCoords setSize(float size)
  {
    this.bitField0_ |= 4;
    this.size_ = size;
    return this;
  }

  public final float getToolMajor()
  {
    return this.toolMajor_;
  }

  public final boolean hasToolMajor() {
    return (this.bitField0_ & 0x8) != 0;
  }

  public final Proto$MotionEvent$PointerCoords clearToolMajor() {
    this.toolMajor_ = 0.0F;
    this.bitField0_ &= -9;
    return this;
  }

  public final Proto$MotionEvent$PointerCoords setToolMajor(float toolMajor)
  {
    this.bitField0_ |= 8;
    this.toolMajor_ = toolMajor;
    return this;
  }

  public final float getToolMinor()
  {
    return this.toolMinor_;
  }

  public final boolean hasToolMinor() {
    return (this.bitField0_ & 0x10) != 0;
  }

  public final Proto$MotionEvent$PointerCoords clearToolMinor() {
    this.toolMinor_ = 0.0F;
    this.bitField0_ &= -17;
    return this;
  }

  public final Proto$MotionEvent$PointerCoords setToolMinor(float toolMinor)
  {
    this.bitField0_ |= 16;
    this.toolMinor_ = toolMinor;
    return this;
  }

  public final float getTouchMajor()
  {
    return this.touchMajor_;
  }

  public final boolean hasTouchMajor() {
    return (this.bitField0_ & 0x20) != 0;
  }

  public final Proto$MotionEvent$PointerCoords clearTouchMajor() {
    this.touchMajor_ = 0.0F;
    this.bitField0_ &= -33;
    return this;
  }

  public final Proto$MotionEvent$PointerCoords setTouchMajor(float touchMajor)
  {
    this.bitField0_ |= 32;
    this.touchMajor_ = touchMajor;
    return this;
  }

  public final float getTouchMinor()
  {
    return this.touchMinor_;
  }

  public final boolean hasTouchMinor() {
    return (this.bitField0_ & 0x40) != 0;
  }

  public final Proto$MotionEvent$PointerCoords clearTouchMinor() {
    this.touchMinor_ = 0.0F;
    this.bitField0_ &= -65;
    return this;
  }

  public final Proto$MotionEvent$PointerCoords setTouchMinor(float touchMinor)
  {
    this.bitField0_ |= 64;
    this.touchMinor_ = touchMinor;
    return this;
  }

  public final float getX()
  {
    return this.x_;
  }

  public final boolean hasX() {
    return (this.bitField0_ & 0x80) != 0;
  }

  public final Proto$MotionEvent$PointerCoords clearX() {
    this.x_ = 0.0F;
    this.bitField0_ &= -129;
    return this;
  }

  public final Proto$MotionEvent$PointerCoords setX(float x)
  {
    this.bitField0_ |= 128;
    this.x_ = x;
    return this;
  }

  public final float getY()
  {
    return this.y_;
  }

  public final boolean hasY() {
    return (this.bitField0_ & 0x100) != 0;
  }

  public final Proto$MotionEvent$PointerCoords clearY() {
    this.y_ = 0.0F;
    this.bitField0_ &= -257;
    return this;
  }

  public final Proto$MotionEvent$PointerCoords setY(float y)
  {
    this.bitField0_ |= 256;
    this.y_ = y;
    return this;
  }

  public Proto$MotionEvent$PointerCoords()
  {
    clear();
  }

  public final Proto$MotionEvent$PointerCoords clear()
  {
    // Dropping every bit makes all nine fields read as absent; the zeroed values keep equals and
    // hashCode stable.
    this.bitField0_ = 0;
    this.orientation_ = 0.0F;
    this.pressure_ = 0.0F;
    this.size_ = 0.0F;
    this.toolMajor_ = 0.0F;
    this.toolMinor_ = 0.0F;
    this.touchMajor_ = 0.0F;
    this.touchMinor_ = 0.0F;
    this.x_ = 0.0F;
    this.y_ = 0.0F;
    this.unknownFieldData = null;
    this.cachedSize = -1;
    return this;
  }

  @Override
  public final boolean equals(Object object)
  {
    // b starts false, so any check in the nested chain below that fails assigns nothing and the
    // method returns false.
    boolean b = false;
    if (object == this) {
        b = true;
    }else if (!(object instanceof Proto$MotionEvent$PointerCoords)) {
        b = false;
    }else {
        Proto$MotionEvent$PointerCoords other = (Proto$MotionEvent$PointerCoords)object;
        // Each field must match in presence bit and in bit pattern. floatToIntBits makes NaN equal
        // to NaN and tells 0.0 from -0.0, the same bits hashCode uses.
        if ((this.bitField0_ & 0x1) == (other.bitField0_ & 0x1))

        if (Float.floatToIntBits(this.orientation_) == Float.floatToIntBits(other.orientation_))
          if ((this.bitField0_ & 0x2) == (other.bitField0_ & 0x2))
            if (Float.floatToIntBits(this.pressure_) == Float.floatToIntBits(other.pressure_))
              if ((this.bitField0_ & 0x4) == (other.bitField0_ & 0x4))
                if (Float.floatToIntBits(this.size_) == Float.floatToIntBits(other.size_))
                  if ((this.bitField0_ & 0x8) == (other.bitField0_ & 0x8))
                    if (Float.floatToIntBits(this.toolMajor_) == Float.floatToIntBits(other.toolMajor_))
                      if ((this.bitField0_ & 0x10) == (other.bitField0_ & 0x10))
                        if (Float.floatToIntBits(this.toolMinor_) == Float.floatToIntBits(other.toolMinor_))
                          if ((this.bitField0_ & 0x20) == (other.bitField0_ & 0x20))
                            if (Float.floatToIntBits(this.touchMajor_) == Float.floatToIntBits(other.touchMajor_))
                              if ((this.bitField0_ & 0x40) == (other.bitField0_ & 0x40))
                                if (Float.floatToIntBits(this.touchMinor_) == Float.floatToIntBits(other.touchMinor_))
                                  if ((this.bitField0_ & 0x80) == (other.bitField0_ & 0x80))
                                    if (Float.floatToIntBits(this.x_) == Float.floatToIntBits(other.x_))
                                      if ((this.bitField0_ & 0x100) == (other.bitField0_ & 0x100))
                                        if (Float.floatToIntBits(this.y_) == Float.floatToIntBits(other.y_))
            if ((this.unknownFieldData == null) || (this.unknownFieldData.isEmpty()))
                b = (other.unknownFieldData == null) || (other.unknownFieldData.isEmpty());
            else
                b = this.unknownFieldData.equals(other.unknownFieldData);
        else
                b = false;
}
    return b;
  }

  @Override
  public final int hashCode()
  {
    // Only the value bit patterns are hashed, not the presence bits. Equal objects still hash
    // alike, because equals compares those same bits.
    int i = 31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (527 + getClass().getName().hashCode()) + Float.floatToIntBits(this.orientation_)) + Float.floatToIntBits(this.pressure_)) + Float.floatToIntBits(this.size_)) + Float.floatToIntBits(this.toolMajor_)) + Float.floatToIntBits(this.toolMinor_)) + Float.floatToIntBits(this.touchMajor_)) + Float.floatToIntBits(this.touchMinor_)) + Float.floatToIntBits(this.x_));
    // Null and empty unknown-field data both hash to 0, matching equals.
    int j = 31 * (i + Float.floatToIntBits(this.y_)) + ((this.unknownFieldData == null) || (this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode());
    return j;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
    throws CodedOutputByteBufferNano$OutOfSpaceException
  {
      // Fields are written in field-number order and only when their presence bit is set; unknown
      // fields follow last.
      if ((this.bitField0_ & 0x1) != 0)
          output.writeFloat(1, this.orientation_);
      if ((this.bitField0_ & 0x2) != 0)
          output.writeFloat(2, this.pressure_);
      if ((this.bitField0_ & 0x4) != 0)
          output.writeFloat(3, this.size_);
      if ((this.bitField0_ & 0x8) != 0)
          output.writeFloat(4, this.toolMajor_);
      if ((this.bitField0_ & 0x10) != 0)
          output.writeFloat(5, this.toolMinor_);
      if ((this.bitField0_ & 0x20) != 0)
          output.writeFloat(6, this.touchMajor_);
      if ((this.bitField0_ & 0x40) != 0)
          output.writeFloat(7, this.touchMinor_);
      if ((this.bitField0_ & 0x80) != 0)
          output.writeFloat(8, this.x_);
      if ((this.bitField0_ & 0x100) != 0)
          output.writeFloat(9, this.y_);
      super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize()
  {
      int i = super.computeSerializedSize();
      // This must test the same bits as writeTo, or the size will not match the bytes written.
      // Each set float costs 5 bytes, a one-byte tag plus 4 fixed bytes. With only x and y set,
      // that is 10 bytes plus any unknown fields.
      if ((this.bitField0_ & 0x1) != 0)
          i += CodedOutputByteBufferNano.computeFloatSize(1, this.orientation_);
      if ((this.bitField0_ & 0x2) != 0)
          i += CodedOutputByteBufferNano.computeFloatSize(2, this.pressure_);
      if ((this.bitField0_ & 0x4) != 0)
          i += CodedOutputByteBufferNano.computeFloatSize(3, this.size_);
      if ((this.bitField0_ & 0x8) != 0)
          i += CodedOutputByteBufferNano.computeFloatSize(4, this.toolMajor_);
      if ((this.bitField0_ & 0x10) != 0)
          i += CodedOutputByteBufferNano.computeFloatSize(5, this.toolMinor_);
      if ((this.bitField0_ & 0x20) != 0)
          i += CodedOutputByteBufferNano.computeFloatSize(6, this.touchMajor_);
      if ((this.bitField0_ & 0x40) != 0)
          i += CodedOutputByteBufferNano.computeFloatSize(7, this.touchMinor_);
      if ((this.bitField0_ & 0x80) != 0)
          i += CodedOutputByteBufferNano.computeFloatSize(8, this.x_);
      if ((this.bitField0_ & 0x100) != 0)
          i += CodedOutputByteBufferNano.computeFloatSize(9, this.y_);
      return i;
  }

  @Override
  public final Proto$MotionEvent$PointerCoords mergeFrom(CodedInputByteBufferNano input)
  {
    while (true)
      {
        int tag = input.readTag();
        switch (tag)
        {
        // Tag 0 marks the end of the input.
        case 0:
          return this;
        // Tags are (field << 3) | 5, where wire type 5 is a fixed 32-bit value. Orientation is 13
        // = (1 << 3) | 5, up to y at 77 = (9 << 3) | 5.
        case 13:
          // A field that repeats overwrites the earlier value, so the last one read wins.
          this.orientation_ = input.readFloat();
          this.bitField0_ |= 1;
          break;
        case 21:
          this.pressure_ = input.readFloat();
          this.bitField0_ |= 2;
          break;
        case 29:
          this.size_ = input.readFloat();
          this.bitField0_ |= 4;
          break;
        case 37:
          this.toolMajor_ = input.readFloat();
          this.bitField0_ |= 8;
          break;
        case 45:
          this.toolMinor_ = input.readFloat();
          this.bitField0_ |= 16;
          break;
        case 53:
          this.touchMajor_ = input.readFloat();
          this.bitField0_ |= 32;
          break;
        case 61:
          this.touchMinor_ = input.readFloat();
          this.bitField0_ |= 64;
          break;
        case 69:
          this.x_ = input.readFloat();
          this.bitField0_ |= 128;
          break;
        case 77:
          this.y_ = input.readFloat();
          this.bitField0_ |= 256;
          break;
        default:
            // A declined tag ends parsing, keeping whatever was read before it.
            if (!super.storeUnknownField(input, tag))
              return this;
            break;
          }
      }
  }

  public static Proto$MotionEvent$PointerCoords parseFrom(byte[] bytes)
  {
      return (Proto$MotionEvent$PointerCoords)MessageNano.mergeFrom(new Proto$MotionEvent$PointerCoords(), bytes);
  }

  public static Proto$MotionEvent$PointerCoords parseFrom(CodedInputByteBufferNano input)
  {
      return new Proto$MotionEvent$PointerCoords().mergeFrom(input);
  }
}
