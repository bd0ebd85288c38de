/*
 * Holds a latitude and a longitude as doubles, each with a presence bit in bitField0_ that the
 * setters set and the clear methods reset. writeTo and computeSerializedSize emit only fields
 * whose bit is set, as 64-bit protobuf fields 1 and 2. mergeFrom reads those fields back and keeps
 * any other field as unknown data. equals compares the presence bits and the raw bit patterns of
 * the values, while hashCode uses only the values and the unknown data.
 */
package com.google.glass.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class LatLng extends ExtendableMessageNano {
  /**
   * Shared zero-length array, created lazily under the library lock; volatile so the
   * double-checked null test in emptyArray sees a fully built array.
   */
  private static volatile LatLng[] _emptyArray;
  private int bitField0_;
  private double lat_;
  private double lng_;

  public static LatLng[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new LatLng[0];
        }
      }
    }
    return _emptyArray;
  }

  public final double getLat() {
    return this.lat_;
  }

  public final boolean hasLat() {
    return (0x1 & this.bitField0_) != 0;
  }

  public final LatLng clearLat() {
    this.lat_ = 0.0D;
    // -2 is ~0x1, so only the lat presence bit is dropped; hasLat then returns false while getLat
    // returns 0.0.
    this.bitField0_ &= -2;
    return this;
  }

  public final LatLng setLat(double lat) {
    this.bitField0_ |= 1;
    this.lat_ = lat;
    return this;
  }

  public final double getLng() {
    return this.lng_;
  }

  public final boolean hasLng() {
    return (0x2 & this.bitField0_) != 0;
  }

  public final LatLng clearLng() {
    this.lng_ = 0.0D;
    // -3 is ~0x2, which clears only the lng presence bit.
    this.bitField0_ &= -3;
    return this;
  }

  public final LatLng setLng(double lng) {
    this.bitField0_ |= 2;
    this.lng_ = lng;
    return this;
  }

  public LatLng() {
    clear();
  }

  public final LatLng clear() {
    this.bitField0_ = 0;
    this.lat_ = 0.0D;
    this.lng_ = 0.0D;
    this.unknownFieldData = null;
    // -1 marks the cached serialized size as not yet computed.
    this.cachedSize = -1;
    return this;
  }

  public final boolean equals(Object o) {
    if (o == this)
      return true;
    if (!(o instanceof LatLng))
      return false;
    LatLng other = (LatLng)o;
    if ((this.bitField0_ & 0x1) != (0x1 & other.bitField0_))
      return false;
    // Comparing raw bits makes NaN equal to NaN and makes 0.0 differ from -0.0, which keeps equals
    // consistent with hashCode.
    if (Double.doubleToLongBits(this.lat_) != Double.doubleToLongBits(other.lat_))
      return false;
    if ((0x2 & this.bitField0_) != (0x2 & other.bitField0_))
      return false;
    if (Double.doubleToLongBits(this.lng_) != Double.doubleToLongBits(other.lng_))
      return false;
    // An empty unknown-field store counts the same as null on either side.
    if ((this.unknownFieldData != null) && (!this.unknownFieldData.isEmpty()))
      return this.unknownFieldData.equals(other.unknownFieldData);
    return (other.unknownFieldData == null) || (other.unknownFieldData.isEmpty());
  }

  public final int hashCode()
  {
    int result = 31 * (17 + getClass().getName().hashCode());
    long latBits = Double.doubleToLongBits(this.lat_);
    // Folds the 64-bit pattern into an int by XOR of its high and low halves, as Double.hashCode
    // does.
    result = 31 * (result + (int)(latBits ^ latBits >>> 32));
    long lngBits = Double.doubleToLongBits(this.lng_);
    result = 31 * (result + (int)(lngBits ^ lngBits >>> 32));
    int unknownHash;
    if ((this.unknownFieldData != null) && (!this.unknownFieldData.isEmpty()))
      unknownHash = this.unknownFieldData.hashCode();
    else
      unknownHash = 0;
    return result + unknownHash;
  }

  public final void writeTo(CodedOutputByteBufferNano output)
    throws IOException
  {
    if ((0x1 & this.bitField0_) != 0)
      output.writeDouble(1, this.lat_);
    if ((0x2 & this.bitField0_) != 0)
      output.writeDouble(2, this.lng_);
    super.writeTo(output);
  }

  protected final int computeSerializedSize()
  {
    int size = super.computeSerializedSize();
    if ((0x1 & this.bitField0_) != 0)
      size += CodedOutputByteBufferNano.computeDoubleSize(1, this.lat_);
    if ((0x2 & this.bitField0_) != 0)
      size += CodedOutputByteBufferNano.computeDoubleSize(2, this.lng_);
    return size;
  }

  public final LatLng mergeFrom(CodedInputByteBufferNano input)
    throws IOException
  {
    while (true)
    {
      // A tag is the field number shifted left by 3, with the wire type in the low bits: 9 is
      // field 1 and 17 is field 2, both 64-bit (wire type 1), and 0 means end of input.
      int tag = input.readTag();
      switch (tag)
      {
      default:
        // Any other tag is kept in unknownFieldData; a false return ends parsing of this message.
        if (!super.storeUnknownField(input, tag))
          return this;
        break;
      case 0:
        return this;
      case 9:
        this.lat_ = input.readDouble();
        this.bitField0_ = (0x1 | this.bitField0_);
        break;
      case 17:
        this.lng_ = input.readDouble();
        this.bitField0_ = (0x2 | this.bitField0_);
      }
    }
  }

  public static LatLng parseFrom(byte[] data)
    throws InvalidProtocolBufferNanoException
  {
    return (LatLng)MessageNano.mergeFrom(new LatLng(), data);
  }

  public static LatLng parseFrom(CodedInputByteBufferNano input)
    throws IOException
  {
    return new LatLng().mergeFrom(input);
  }
}
